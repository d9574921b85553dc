/*
 * Holds the state that the Tencent live list page binds to. init seeds the fields with the status
 * bar height, an empty search key, hidden tab, clear and manager views, and type 1. getTabs,
 * getIsManager and getLasted each add a model request as a source of a MediatorLiveData. They turn
 * the response code into a posted value and show a toast on failure. isManager and canCreate pass
 * each posted value to at most one observer callback, and getLasted also corrects isManager when
 * the role has changed.
 */
package com.renrador.luoyiwangluo.activities.liveTencent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.EntitySections
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.atomic.AtomicBoolean

class TencentLiveViewModel : BaseViewModel() {
    private val model = TencentLiveModel(this)
    var sectionList: List<EntitySections.Section>? = null
    val topHeight = MutableLiveData<Int>()
    val searchKey = MutableLiveData<String>()
    val showTab = MutableLiveData<DataBinding.Visible>()
    val showClear = MutableLiveData<DataBinding.Visible>()
    val showManager = MutableLiveData<DataBinding.Visible>()
    val currentType = MutableLiveData<Int>()
    val needRefresh = MutableLiveData<Long>()
    val sections: MediatorLiveData<EntitySections> = MediatorLiveData()
    /**
     * postValue sets mPending, and the first wrapped observer to see the change clears it. A
     * re-observing view therefore gets no stale value on resubscribe. setValue is not overridden,
     * so values set directly are never delivered.
     */
    val isManager: MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        val mPending = AtomicBoolean(false)

        override fun postValue(value: Boolean?) {
            mPending.set(true)
            super.postValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
            super.observe(owner, Observer {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(it)
                }
            })
        }
    }
    /**
     * Same one-shot delivery as isManager, used for the result of getLasted.
     */
    val canCreate: MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        val mPending = AtomicBoolean(false)

        override fun postValue(value: Boolean?) {
            mPending.set(true)
            super.postValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
            super.observe(owner, Observer {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(it)
                }
            })
        }
    }

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext));
        searchKey.postValue("")
        showTab.postValue(DataBinding.Visible.Gone)
        showClear.postValue(DataBinding.Visible.Gone)
        showManager.postValue(DataBinding.Visible.Gone)
        // postValue applies these on the main thread later, so they are not readable right after
        // construction.
        currentType.postValue(1)
    }

    fun getTabs() {
        // Without a current user no request is made and sections keeps its value.
        val cureentUser = AppHolder.getCurrentUser() ?: return
        val schoolId = cureentUser.schoolCode
        sections.addSource(model.getSections(schoolId.toLong()), Observer {
            when (it.code) {
                0 -> {
                    sections.postValue(it.data)
                }
                // Code 404 is reported as a network problem; both failure branches post null to
                // sections.
                404 -> {
                    showToast("请检查网络！")
                    sections.postValue(null)
                }
                else -> {
                    showToast(it.message)
                    sections.postValue(null)
                }
            }
        })
    }

    fun getIsManager() {
        isManager.addSource(model.getIsManager(2), Observer {
            when (it.code) {
                0 -> {
                    // Only admin equal to 1 gives true; missing data or any other value gives
                    // false.
                    isManager.postValue(it.data?.admin == 1)
                }
                404 -> {
                    showToast("请检查网络")
                    // Unlike the other failure branch, this posts null rather than false, so
                    // observers must handle a null role.
                    isManager.postValue(null)
                }
                else -> {
                    showToast(it.message)
                    isManager.postValue(false)
                }
            }
        })
    }

    fun getLasted() {
        canCreate.addSource(model.getIsManager(2), Observer {
            // Any non-zero code posts nothing and shows no toast.
            if (it.code == 0) {
                val aBoolean = (it.data?.admin ?: 0) == 1
                // A null current value, before any check has posted, counts as different and is
                // reposted.
                if (aBoolean != isManager.value) {
                    isManager.postValue(aBoolean)
                }
                if ((it.data?.admin ?: 0) == 1) {
                    // For example, admin 1 with number 3 posts true, while number 0 shows the
                    // limit toast and posts false.
                    if ((it.data?.number ?: 0) > 0) {
                        canCreate.postValue(true)
                    } else {
                        showToast("当前活跃直播间数量已达上限，请联系管理员！")
                        canCreate.postValue(false)
                    }
                } else {
                    showToast("您不是管理员了！")
                    canCreate.postValue(false)
                }
            }
        })
    }
}
