/*
 * Turns the model's LiveData responses into LiveData the screen observes. Each public method
 * attaches the model's LiveData as a source of one mediator and, when the response arrives, posts
 * the data on code 0, or else null plus a message to error. Sources are only observed while the
 * mediator has active observers, so the view must observe the matching field for a request's
 * result to be handled. Sources are never removed, so each call adds one more attached source.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1801
import com.renrador.luoyiwangluo.dataBeans.Entity1804
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate

import java.util.concurrent.atomic.AtomicBoolean

class DetailListViewModel : ViewModel() {
    private val model = DetailListModel()
    /**
     * Sent as pageNo by getList; nothing in this class changes it, so the owner must advance it
     * between pages.
     */
    var currentPage = 1
    val pageSize = 6
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val noneText = SingleMutableLiveDate<String>()
    val needRefresh = SingleMediatorLiveData<Entity1801>()
    val error = SingleMediatorLiveData<String>()
    // Delivers each posted value to the observer only once.
    val goAdd = object : MediatorLiveData<Entity1804>() {
        // Set by postValue and cleared by the first wrapped observer that sees the value, so a
        // value replayed on resubscription is dropped and, with several observers, only one
        // receives it; values set through setValue are never delivered.
        val mPending = AtomicBoolean(false)
        override fun observe(owner: LifecycleOwner, observer: Observer<in Entity1804>) {
            super.observe(owner, Observer { t: Entity1804? ->
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            })
        }

        override fun postValue(value: Entity1804?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    val deleted = SingleMediatorLiveData<Boolean>()
    /**
     * Starts with the empty-state view visible showing the loading text, so a placeholder stays up
     * until a list result arrives.
     */
    init {
        showNone.postValue(DataBinding.Visible.Visible)
        noneText.postValue(LywlApplication.appContext.getString(R.string.loading))
    }


    // Delivers each posted value to the observer only once.
    val hasInner = object : MediatorLiveData<Boolean>(){
        // Works the same way as the flag in goAdd.
        val mPending = AtomicBoolean(false)
        override fun postValue(value: Boolean?) {
            mPending.set(true)
            super.postValue(value)
        }
        override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
            super.observe(owner, Observer { b: Boolean? ->
                if (mPending.compareAndSet(true, false)) observer.onChanged(b)
            })
        }
    }
    val detail = SingleMediatorLiveData<Entity1916>()

    fun getList(courseId: Long){
        needRefresh.addSource(model.getList(courseId, pageSize, currentPage), Observer {
            // On failure null is also posted here, so observers of needRefresh must handle a null
            // list.
            if (it.code == 0) needRefresh.postValue(it.data)
            else{
                LogerUtils.e("出错， ${it.code}$$$$$$$$$$$$$$$$$${it.message}")
                needRefresh.postValue(null)
                error.postValue("加载列表出错：${it.message}")
            }
        })
    }
    fun checkInner(){
        hasInner.addSource(model.getInnerPermission(), Observer {
            // True only when code is 0 and authority equals 1; a failed call, missing data or any
            // other authority gives false, and no error message is posted.
            hasInner.postValue(it.code == 0 && it.data?.authority == 1)
        })
    }
    fun getAlreadyInList(courseId: Long){
        goAdd.addSource(model.getAlreadyInList(courseId), Observer {
            if (it.code == 0) goAdd.postValue(it.data)
            else {
                // The pending flag is set for null too, so the observer receives this null and
                // must handle it.
                goAdd.postValue(null)
                error.postValue("获取已选列表失败:${it.message}")
            }
        })
    }
    fun delete(id:Long){
        deleted.addSource(model.delete(id), Observer {
            // deleted always receives a value, false on failure, with the server message also sent
            // to error.
            if (it.code != 0) error.postValue(it.message)
            deleted.postValue(it.code == 0)
        })
    }

    fun getDetail(id:Long, resourceType:Int){
        detail.addSource(model.getDetail(id, resourceType), Observer {
            if (it.code == 0) detail.postValue(it.data)
            else{
                // As in getList, a failure posts null to detail and the message to error.
                detail.postValue(null)
                error.postValue(it.message)
            }
        })
    }
}
