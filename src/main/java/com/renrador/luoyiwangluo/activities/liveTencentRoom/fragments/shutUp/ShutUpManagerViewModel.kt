/*
 * Holds the state behind a paged list and a per-item action, and feeds the results into LiveData
 * for the screen to observe. initList resets pageNo to 1, and getMore increments it; both then
 * call loadShutUpList. That call attaches the model's LiveData as a source of shutUpList. Each
 * response posts its data to shutUpList and, when the code is non-zero, posts its message to
 * errorMsg. unShutUp reports through unShutUpSuc, which passes each posted value on once rather
 * than replaying it to later observers.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.shutUp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.atomic.AtomicBoolean

class ShutUpManagerViewModel : ViewModel() {
    var broadcastId = 0L
        set(value) {field = value}
        get() = field


    private val model = ShutUpManagerModel()
    val shutUpList = MediatorLiveData<Entity3224>()
    var pageNo = 1
    val pageSize = 20
    fun initList(){
        pageNo = 1
        loadShutUpList()
    }
    fun getMore(){
        // The page advances before the request is made.
        pageNo ++
        loadShutUpList()
    }
    fun loadShutUpList(){
        // Each call adds another source; this code never removes earlier ones, so they stay
        // attached to shutUpList.
        shutUpList.addSource(model.getShutupList(pageNo,pageSize),object : Observer<APIResponse<Entity3224>>{
            override fun onChanged(t: APIResponse<Entity3224>?) {
                if(t!!.code!=0){
                    errorMsg.postValue(t.message)
                }
                // This runs whatever the code is, so the list observer also fires after an error
                // response.
                shutUpList.postValue(t.data)
            }
        })
    }

    // Each posted value reaches the observer only once
    val unShutUpSuc = object : MediatorLiveData<Long>(){
        // postValue sets this flag, and the first wrapped observer to see the value clears it.
        // With several observers, only the first to run receives each value.
        val mPending = AtomicBoolean(false)
        override fun observe(owner: LifecycleOwner, observer: Observer<in Long>) {
            super.observe(owner, object : Observer<Long>{
                override fun onChanged(t: Long?) {
                    if(mPending.compareAndSet(true,false)){
                        observer.onChanged(t)
                    }
                }

            })
        }

        override fun postValue(value: Long?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    fun unShutUp(
        groupId:String?,
        prohibitId:Long
    ){
        unShutUpSuc.addSource(model.unShutUp(groupId?:"",prohibitId),object : Observer<APIResponse<EntitySimple>>{
            override fun onChanged(t: APIResponse<EntitySimple>?) {
                if(t!!.code!=0){
                    errorMsg.postValue(t.message)
                    // Null is posted so that observers still hear back on failure; success posts
                    // the prohibitId passed into this call.
                    unShutUpSuc.postValue(null)
                }else{
                    unShutUpSuc.postValue(prohibitId)
                }

            }
        })
    }

    /**
     * It is declared after the members that use it, which is harmless because they read it only
     * inside callbacks that run after construction.
     */
    val errorMsg = MutableLiveData<String>()
}
