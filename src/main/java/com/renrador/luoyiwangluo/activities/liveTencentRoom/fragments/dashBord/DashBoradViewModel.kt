/*
 * Keeps the dashboard's UI state and turns the model's request LiveData into MediatorLiveData
 * results for the screen. Each action adds the request's LiveData as a source of its result
 * mediator. Code 0 posts the data or true; any other code shows the response message as a toast
 * and posts null or false. broadcastId must be set before listing or sending, and commentId is the
 * paging cursor.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord

import androidx.lifecycle.MediatorLiveData
import com.renrador.luoyiwangluo.dataBeans.Entity4031
import com.renrador.mvvm.BaseViewModel

class DashBoradViewModel :BaseViewModel(){

    private val model = DashBoradModel()
    /**
     * Assigned 20 in init and sent with every list and send request.
     */
    val pageSize: Int
    /**
     * Only initList changes this here, resetting it to 0; moreList sends whatever value the caller
     * has stored.
     */
    var commentId = 0L
    var broadcastId = 0L
    val data = MediatorLiveData<Entity4031>()
    val sendSuc = MediatorLiveData<Entity4031?>()

    val shutupModel = ShutupData()
    val shutSuc = MediatorLiveData<Boolean>()

    val added = MediatorLiveData<Boolean>()

    val inputData = InputData()

    init {
        pageSize = 20
        // The send control starts disabled until the input state enables it.
        inputData.canSend.postValue(false)
    }

    fun initList() {
        commentId = 0
        getList()
    }

    fun moreList() = getList()
    fun getList() {
        data.addSource(
            model.getBroadcastComment(broadcastId, commentId, pageSize)
        ) { response ->
            if (response.code == 0) {
                data.postValue(response.data)
            } else {
                showToast(response.message)
                // Observers get null on failure, so they must handle a missing list.
                data.postValue(null)
            }
        }
    }

    fun doSendMessage(comment: String) {
        dismissLoading()
        sendSuc.addSource(
            model.sendToBroadcast(broadcastId, comment, pageSize)
        ) { response ->
            if (response.code == 0) {
                sendSuc.postValue(response.data)
            } else {
                showToast(response.message)
                sendSuc.postValue(null)
            }
        }
    }

    /**
     * The flags are checked in order 1, 7, 30, so with is1D and is30D both true the ban is 1 day.
     * isAlawysD is not read, so choosing it also sends 0.
     */
    fun shutUp(id: Long) {
        // Ban length in days from the selected option, 0 when none of 1/7/30 is selected
        val to = if (shutupModel.is1D.value == true) 1
        else if (shutupModel.is7D.value == true) 7
        else if (shutupModel.is30D.value == true) 30
        else 0

        shutSuc.addSource(
        shutupModel.shutUp(id, to)
        ) { response ->
            if (response.code != 0) showToast(response.message)
            // True only for code 0; the failure message was already shown as a toast.
            shutSuc.postValue(response.code == 0)
        }
    }

    fun addToBlackList(id: Long) {
        added.addSource(
        model.addToBlackList(id)
        ) {
            if (it.code != 0) showToast(it.message)
            // Same outcome mapping as shutUp: true for code 0, false after a toast.
            added.postValue(it.code == 0)
        }
    }

}
