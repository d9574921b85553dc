/*
 * Turns the network LiveData from InterviewModel into two streams for the fragment. listGet
 * carries the interviewer list or null, and showError carries a server message.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.interviewBillboard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity4028

class InterviewViewModel:ViewModel() {
    private val model = InterviewModel()
    val listGet = MediatorLiveData<List<Entity4028.Interviewer>>()
    val showError= MutableLiveData<String>()
    fun getList(broadcastId:Long){
        // Each call adds the new response LiveData as a source of listGet.
        listGet.addSource(model.getList(broadcastId)) { t ->
            if(t.code == 0){
                // With code 0, an empty or missing list is posted as null, so the fragment treats
                // it like a failure.
                if(t?.data?.list.isNullOrEmpty()){
                    listGet.postValue(null)
                }else{
                    listGet.postValue(t?.data?.list)
                }
            }else{
                // For a non-zero code the message goes to showError first, then null ends the
                // refresh.
                showError.postValue(t.message)
                listGet.postValue(null)
            }
        }
    }
}
