/*
 * Backs a video-viewing screen that can also forward a message to chosen chats. Single-shot
 * LiveData fields feed the layout: status-bar padding, overlay and screen visibility, and the time
 * texts. A Played thread adds 200 ms to playedLong while startCount(true) holds, and an
 * OverlayShow thread hides the overlay after an idle countdown that resetDelay restarts. Outgoing
 * messages go from waitingQueue through the one-slot sendingQueue to SendThread, so only one IM
 * send is in flight at a time. onCleared stops both the clock and the sender.
 */
package com.renrador.luoyiwangluo.activities.simpleChatVideo

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SeletctedAdapter
import com.renrador.luoyiwangluo.tools.adapter.TransAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.LinkedBlockingQueue

class SimpleChatVideoViewModel:BaseViewModel() {
    private val model = SimpleChatVideoModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val showOverlay = SingleMutableLiveDate<DataBinding.Visible>()
    val showScreenPlay = SingleMutableLiveDate<DataBinding.Visible>()
    val durationText = SingleMutableLiveDate<String>()
    val playedText = SingleMutableLiveDate<String>()
    var overlayShow:OverlayShow?=null
    val progressSize= SingleMutableLiveDate<Int>()
    var played = SingleMutableLiveDate<Long>()
    /**
     * Only the Played thread changes this, and startCount never resets it, so starting the clock
     * again resumes from the previous total.
     */
    var playedLong:Long=0
    var totalDuration:Long=0
    private var started = false
    var playedThread:Played?=null
    var conversationId = ""
    var videoPath = ""
    var snapshotImage = ""
    var state = -1
    inner class Played:Thread(){
        override fun run() {
            super.run()
            // Comparing against playedThread lets a thread that startCount has replaced or nulled
            // exit at its next check, even if started is true again.
            while (started && playedThread===this){
                sleep(200)
                playedLong+=200
                // Checked again after the sleep so that a clock stopped mid-sleep posts no stale
                // tick.
                if (started && playedThread===this){
                    played.postValue(playedLong)
                }
            }
        }
    }
    /**
     * Does nothing when the state is unchanged, so repeated start calls never spawn extra threads;
     * on a restart the old thread stops because it is no longer the current playedThread.
     */
    fun startCount(start: Boolean) {
        if (start!=started){
            started = start
            if (!start){
                playedThread=null
            }else{
                playedThread=null
                playedThread=Played()
                playedThread?.start()
            }
        }
    }

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showOverlay.postValue(DataBinding.Visible.Visible)
        showScreenPlay.postValue(DataBinding.Visible.Gone)
        durationText.postValue("00:00")
        playedText.postValue("00:00")
    }

    inner class OverlayShow:Thread(){
        /**
         * Counts seconds since the last reset. With count at 2, resetDelay sets it to -1, so four
         * more one-second ticks (-1 to 3) pass before the overlay hides.
         */
        var count = 0
        override fun run() {
            super.run()
            showOverlay.postValue(DataBinding.Visible.Visible)
            while (count<3){
                sleep(1000)
                count++
            }
            showOverlay.postValue(DataBinding.Visible.Gone)
        }
    }
    /**
     * The first call creates and starts the overlay thread, and every call then sets count to -1,
     * restarting the countdown.
     */
    fun resetDelay(){
        if (overlayShow==null){
            OverlayShow().apply {
                overlayShow = this
                start()
            }
        }
        overlayShow?.count=-1
    }

    fun sendToOthers(msg: V2TIMMessage, toUser: String?, toGroup: String?)
    {
        V2TIMManager.getMessageManager().sendMessage(
            msg,
            toUser,
            toGroup,
            0,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    // Emptying the single slot unblocks SendThread's pending put for the next
                    // message. This runs on error too, so a failed send does not stall the queue.
                    sendingQueue.clear()
                    // Loading is dismissed only when no further message is waiting.
                    if (waitingQueue.isEmpty()){
                        dismissLoading()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    sendingQueue.clear()
                    if (waitingQueue.isEmpty()){
                        dismissLoading()
                    }
                }

                override fun onProgress(progress: Int) {}
            })

    }
    data class SendBean(val msg: V2TIMMessage, val toUser:String?,val toGroup:String?)
    /**
     * Bounded at 512 entries, so put blocks the caller once it is full.
     */
    val waitingQueue = LinkedBlockingQueue<SendBean>(512)
    /**
     * With capacity 1 this acts as a gate: each put waits until the previous send's callback has
     * cleared the slot.
     */
    val sendingQueue = ArrayBlockingQueue<SendBean>(1)

    private val sendThread = SendThread()

    // The sender thread starts only once both queues exist; it runs until the view model is cleared
    init {
        sendThread.start()
    }

    override fun onCleared() {
        super.onCleared()
        // A released player reports no last state change, so the playback clock is stopped here too.
        startCount(false)
        // The interrupt breaks SendThread out of its blocking take or put, and run catches the
        // resulting exception and ends.
        sendThread.interrupt()
    }

    inner class SendThread:Thread(){
        override fun run() {
            super.run()
            try {
                while (true){
                    val temp = waitingQueue.take()
                    sendingQueue.put(temp)
                    sendToOthers(temp.msg,temp.toUser,temp.toGroup)
                }
            } catch (e: InterruptedException) {
            }
        }
    }
    /**
     * Queues one SendBean per selected item. Group items fill toGroup with the IMID and the others
     * fill toUser, so three selected chats produce three sends that run one after another.
     */
    fun sendMessageToOthers(msg: V2TIMMessage, selectedData: ArrayList<SeletctedAdapter.ShowItem>) {
        showLoading()
        selectedData.forEach {
            val data = it.data as TransAdapter.ShowData
            val imid = data.IMID
            // Every item's data must be a TransAdapter.ShowData, or the cast above throws.
            waitingQueue.put(SendBean(msg,if (data.isGroup)null else imid,if (data.isGroup)imid else null))
        }
    }

    val releationList = SingleMediatorLiveData<Entity2911>()
    /**
     * Adds a fresh source on each call. Code 0 posts the data, and any other code posts null and
     * shows the server message.
     */
    fun loadReleationList() {
        releationList.addSource(model.getRelation()){
            if (it.code==0){
                releationList.postValue(it.data)
            }else{
                releationList.postValue(null)
                showToast(it.message)
            }
        }
    }
}
