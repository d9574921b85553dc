/*
 * Holds the blacklist screen's state and turns model results into values the fragment observes.
 * Each request's LiveData is added as a source of a mediator, whose callback copies data or error
 * messages into the exposed LiveData. A mediator only listens to its sources while it has an
 * active observer, so the fragment observes before calling the fetch methods.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.blackList

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity4017
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.atomic.AtomicBoolean

class BlackListManagerViewModel: ViewModel() {
    private val model=BlackListManagerModel()
    val errorMsg = MutableLiveData<String>()
    val blackList = MediatorLiveData<Entity4017>()
    // delivers each posted value only once to observers
    val isRemoved = object : MediatorLiveData<Int>() {
        // Set by postValue and cleared by the first wrapped observer that sees it. With several
        // observers only one receives each value, and a value replayed on re-subscription is
        // dropped.
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in Int>) {
            super.observe(
                owner,
                object :Observer<Int>{
                    override fun onChanged(p0: Int?) {
                        if (mPending.compareAndSet(true, false)) {
                            observer.onChanged(p0)
                        }
                    }
                }
            )
        }

        override fun postValue(value: Int?) {
            mPending.set(true)
            super.postValue(value)
        }
    }

    fun removeFromBlacklist(id: Long, position: Int) {
        isRemoved.addSource(model.removeFromBlacklist(id),
            object :Observer<APIResponse<EntitySimple>>{
                override fun onChanged(it: APIResponse<EntitySimple>) {
                    if(it.code==0){
                        isRemoved.postValue(position)
                    }else{
                        errorMsg.postValue(it.message)
                        // Null still reaches the fragment, which removes nothing for it.
                        isRemoved.postValue(null)
                    }
                }
            })
    }

    fun getBlacklist() {
        blackList.addSource(model.getBlackList(),object :Observer<APIResponse<Entity4017>>{
            override fun onChanged(it: APIResponse<Entity4017>) {
                // Data is posted even when code is nonzero, so a failed response can deliver null,
                // which the fragment ignores.
                if(it.code!=0){
                    errorMsg.postValue(it.message)
                }
                blackList.postValue(it.data)
            }
        })
    }
}
