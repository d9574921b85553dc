/*
 * Holds the state for a broadcaster picker: the paged list, the search key, the selected teachers
 * and the labels derived from them. initList resets to page 1 and getMore moves to the next page.
 * Both call getList, which adds the model's LiveData to listGet as a source and reposts its data.
 * When a page fails or returns no data, pageNo is moved back, so the next getMore asks for the
 * same page again. listGet hands each posted value to an observer at most once, so a
 * re-subscribing view does not get the old list again.
 */
package com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SelectBroadcasterAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.StatusBarUtils

import java.util.concurrent.atomic.AtomicBoolean

class LiveTencentBroadcasterSelectionViewModel : BaseViewModel() {

    private val model = LiveTencentBroadcasterSelectionModel(this)
    val topHeight = MutableLiveData<Int>()
    val canEnsure = MutableLiveData<Boolean>()
    val alreadText = MutableLiveData<String>()
    val searchText = MutableLiveData<String>()
    val showDelete = MutableLiveData<DataBinding.Visible>()

    var pageNo = 1
    val pageSize = 18
    var searchKey:String?=null

    /**
     * This list is changed only through the adapter callback below, and its size drives alreadText
     * and canEnsure.
     */
    var selectedTeacher = arrayListOf<EntityBroadcaster.Teacher>()

    init {
        // postValue is used, so these starting values reach observers later on the main thread,
        // not at once.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        canEnsure.postValue(false)
        alreadText.postValue("已选(0)")
        showDelete.postValue(DataBinding.Visible.Gone)
        searchText.postValue(null)
    }

    fun initList(){
        pageNo = 1
        getList()
    }

    fun getMore(){
        pageNo++
        getList()
    }

    private fun getList() {
        // The adapter and listGet are declared further down the class body. getList therefore must
        // not run from init, where both are still null.
        adapter.isLoading = true
        // Each call adds a new source to listGet. If there is no current user or school code, the
        // schoolId falls back to 0. toLong throws if the code is not numeric.
        listGet.addSource(model.getAllBroadcaster(AppHolder.currentUser?.schoolCode?.toLong()?:0,pageNo,pageSize,searchKey)){
            if (it.code == 0){
                if (it.data == null){
                    // For example, getMore raises pageNo from 2 to 3. If page 3 comes back with
                    // null data, pageNo returns to 2.
                    pageNo--
                }
                listGet.postValue(it.data)
            }else{
                // In the error path the page number is also rolled back, and null is posted so the
                // observer still gets a result.
                showToast(it.message)
                pageNo--
                listGet.postValue(null)
            }
        }
    }

    val adapter = SelectBroadcasterAdapter(object : SelectBroadcasterAdapter.OnClicked{

        override fun onSelected(isSelected: Boolean, data: EntityBroadcaster.Teacher) {
            if (isSelected){
                // This check keeps a teacher from being added twice when the same selection is
                // reported again.
                if (!selectedTeacher.contains(data)){
                    selectedTeacher.add(data)
                }
            }else{
                selectedTeacher.remove(data)
            }
            alreadText.postValue("已选(${selectedTeacher.size})")
            // Confirming is allowed only while at least one teacher is selected.
            if (selectedTeacher.isEmpty()) canEnsure.postValue(false)
            else canEnsure.postValue(true)
        }

        override fun onCanNotAddMore() {
            showToast("最多只能选择3位主播")
        }

    })

    /**
     * 需要mediator非粘性
     */
    val listGet = object : MediatorLiveData<EntityBroadcaster>(){
        val mPending = AtomicBoolean(false)
        override fun observe(owner: LifecycleOwner, observer: Observer<in EntityBroadcaster>) {
            super.observe(owner, object :Observer<EntityBroadcaster>{
                override fun onChanged(broadcaster: EntityBroadcaster?) {
                    // compareAndSet clears the flag on the first delivery. Only one wrapped
                    // observer receives each posted value, and an observer added later gets
                    // nothing until the next post.
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(broadcaster);
                    }
                }

            })
        }

        override fun postValue(value: EntityBroadcaster?) {
            // The flag is set before posting so the dispatch that follows gets past the gate in
            // the observer.
            mPending.set(true)
            super.postValue(value)
        }
    }
}
