/*
 * Forwards one chat message to a set of selected users or groups, and holds the screen state of
 * the chat page. sendMessageToOthers rebuilds the message by its type, first downloading any
 * missing sound, image, video or snapshot file, then puts one SendBean per recipient into
 * waitingQueue. A SendThread started in init takes the beans one at a time, parks each in the
 * single-slot sendingQueue and calls sendToOthers, whose SDK callback empties that slot so the
 * next bean can go. Loading is shown when forwarding starts and dismissed after a failed download
 * or when a send callback finds waitingQueue empty; onCleared interrupts the thread.
 */
package com.renrador.luoyiwangluo.activities.chats

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SeletctedAdapter
import com.renrador.luoyiwangluo.tools.adapter.TransAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

import java.io.File
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

class ChatsViewModel : BaseViewModel() {

    /**
     * One message bound for one recipient; as built in sendMessageToOthers, exactly one of toUser
     * and toGroup is non-null, chosen by ShowData.isGroup.
     */
    data class SendBean(val msg: V2TIMMessage, val toUser: String?, val toGroup: String?)

    /**
     * The model is given this view model; in this class it only supplies the relation LiveData
     * read by loadReleationList.
     */
    private val model = ChatsModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val title = SingleMutableLiveDate<String>()
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()
    val showSave = SingleMutableLiveDate<DataBinding.Visible>()
    val showMore = SingleMutableLiveDate<DataBinding.Visible>()
    val showDianping = SingleMutableLiveDate<DataBinding.Visible>()
    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException; nothing in this class assigns it.
     */
    lateinit var chatInfo: ChatInfo
    val orientDownloadedMap = ConcurrentHashMap<Int, Boolean>()
    val orientMap = ConcurrentHashMap<Int, Boolean>()

    val releationList = SingleMediatorLiveData<Entity2911>()

    /**
     * Connects the model's relation LiveData to releationList; each emission is unwrapped here
     * rather than passed through, so observers see only the payload or null.
     */
    fun loadReleationList(){
        releationList.addSource(model.getRelation()){
            // Code 0 counts as success and posts the data; any other code posts null so observers
            // see an empty result, and shows the response message as a toast.
            if(it.code == 0){
                releationList.postValue(it.data);
            }else{
                releationList.postValue(null)
                showToast(it.message)
            }
        }
    }

    // Messages waiting to be forwarded; at most one is in flight at a time
    val waitingQueue = LinkedBlockingQueue<SendBean>(512)
    /**
     * Capacity 1 makes this a token: the put in SendThread blocks while the previous bean is still
     * here, and only the callbacks in sendToOthers clear it.
     */
    val sendingQueue = ArrayBlockingQueue<SendBean>(1)

    private val sendThread = SendThread()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        title.postValue("")
        showImages.postValue(DataBinding.Visible.Gone)
        showSave.postValue(DataBinding.Visible.Gone)
        showMore.postValue(DataBinding.Visible.Gone)
        orientDownloadedMap.clear()
        orientMap.clear()

        // Started once per view model. It loops until the view model is cleared, taking beans from waitingQueue.
        sendThread.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Interrupting makes the blocked take or put in SendThread throw InterruptedException,
        // which ends its loop; beans still in waitingQueue are then never sent.
        sendThread.interrupt()
    }

    val imageList = ArrayList<MessageInfo>()
    var currentImage = 0

    val whiteBoardRequest = 4041


    // Takes queued messages and sends them one by one; sendingQueue blocks until the previous send finishes
    inner class SendThread : Thread() {

        override fun run() {
            super.run()
            try {
                while (true) {
                    // Blocks while nothing is queued, so the thread idles between forwards.
                    val bean = waitingQueue.take()
                    // Blocks until the previous send's callback clears the slot, so at most one
                    // sendMessage call is outstanding. Example: with beans A and B queued, B is
                    // taken and waits here until A's onSuccess or onError runs.
                    sendingQueue.put(bean)
                    // Returns once the SDK has the call; the outcome arrives later in the
                    // callback, which is what releases sendingQueue.
                    sendToOthers(bean.msg, bean.toUser, bean.toGroup)
                }
            } catch (e: InterruptedException) {
            }
        }
    }

    /**
     * Sends one message to one receiver through the IM SDK with the fixed arguments 0, false and
     * null; the callback, not this method, decides when SendThread may send the next bean.
     */
    fun sendToOthers(msg: V2TIMMessage, toUser: String?, toGroup: String?) {
        V2TIMManager.getMessageManager().sendMessage(
                msg, toUser, toGroup,
                0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(p0: V2TIMMessage?) {
                // Success and error release the slot alike, so a recipient whose send fails is
                // skipped, not retried.
                sendingQueue.clear()
                // Only waitingQueue is checked, so loading is dismissed once no bean is queued
                // behind this one.
                if (waitingQueue.isEmpty()) {
                    dismissLoading()
                }
            }

            // p0 is the SDK error code and p1 its text; neither is reported here.
            override fun onError(p0: Int, p1: String?) {
                sendingQueue.clear()
                if (waitingQueue.isEmpty()) {
                    dismissLoading()
                }
            }

            override fun onProgress(progress: Int) {

            }

        })
    }

    fun sendMessageToOthers(msg: MessageInfo, data: ArrayList<SeletctedAdapter.ShowItem>) {
        // With no recipients nothing is queued and loading is never shown.
        if (data.isEmpty()) return
        showLoading()
        // Each branch creates a new message from the original's content instead of resending
        // timMessage itself; message types not listed here only dismiss loading.
        when (msg.msgType) {
            MessageInfo.MSG_TYPE_TEXT -> {
                val manager = V2TIMManager.getMessageManager()
                // One message object is built and that same instance is queued for every
                // recipient.
                val m = manager.createTextMessage(msg.timMessage.textElem.text)
                data.forEach {
                    // Every selected item must hold a TransAdapter.ShowData, or the cast throws;
                    // isGroup decides whether IMID goes in as the user or the group receiver.
                    val data = it.data as TransAdapter.ShowData
                    // put blocks the calling thread once 512 beans are waiting.
                    waitingQueue.put(SendBean(m,
                            if (data.isGroup) null else data.IMID,
                            if (data.isGroup) data.IMID else null))
                }
            }
            MessageInfo.MSG_TYPE_SOUND -> {
                val dirPath = TUIKitConstants.RECORD_DOWNLOAD_DIR
                val elem = msg.timMessage.soundElem
                // The local copy is named by the sound's uuid inside the record download dir, so a
                // sound fetched earlier is reused without downloading.
                val filePath = dirPath + elem.uuid
                if (File(filePath).exists()) {
                    val manager = V2TIMManager.getMessageManager()
                    val m = manager.createSoundMessage(filePath, elem.duration)
                    data.forEach {
                        val data = it.data as TransAdapter.ShowData
                        waitingQueue.put(SendBean(m,
                                if (data.isGroup) null else data.IMID,
                                if (data.isGroup) data.IMID else null))
                    }
                } else {
                    showLoading()
                    msg.timMessage.soundElem
                            .downloadSound(filePath, object : V2TIMDownloadCallback {
                                override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                                }

                                // Runs on the SDK callback's thread, so the beans are queued from
                                // there; the file now exists at filePath and the message is built
                                // from it as in the cached case.
                                override fun onSuccess() {
                                    dismissLoading()
                                    val manager = V2TIMManager.getMessageManager()
                                    val m = manager.createSoundMessage(filePath, elem.duration)
                                    data.forEach {
                                        val data = it.data as TransAdapter.ShowData
                                        waitingQueue.put(SendBean(m,
                                                if (data.isGroup) null else data.IMID,
                                                if (data.isGroup) data.IMID else null))
                                    }
                                }

                                // Deletes whatever partial file the failed download left, so a
                                // later forward does not find it and take it as complete; errors
                                // while deleting are ignored.
                                override fun onError(p0: Int, p1: String?) {
                                    dismissLoading()
                                    try {
                                        File(filePath).delete()
                                    } catch (e: Exception) {

                                    }
                                }

                            })
                }
            }
            MessageInfo.MSG_TYPE_IMAGE -> {
                val dirPath = TUIKitConstants.VIDEO_DOWNLOAD_DIR
                val elem = msg.timMessage.imageElem
                // Only the first entry of imageList is used; its uuid names the file under the
                // video download dir.
                val filePath = dirPath + (elem.imageList[0] as V2TIMImageElem.V2TIMImage).uuid
                if (File(filePath).exists()) {
                    val manager = V2TIMManager.getMessageManager()
                    val m = manager.createImageMessage(filePath)
                    data.forEach {
                        val data = it.data as TransAdapter.ShowData
                        waitingQueue.put(SendBean(m,
                                if (data.isGroup) null else data.IMID,
                                if (data.isGroup) data.IMID else null))
                    }
                } else {
                    showLoading()
                    (elem.imageList[0] as V2TIMImageElem.V2TIMImage)
                            .downloadImage(filePath, object : V2TIMDownloadCallback {
                                override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                                }

                                // Queues exactly as the cached branch does, once the first image
                                // is on disk.
                                override fun onSuccess() {
                                    dismissLoading()
                                    val manager = V2TIMManager.getMessageManager()
                                    val m = manager.createImageMessage(filePath)
                                    data.forEach {
                                        val data = it.data as TransAdapter.ShowData
                                        waitingQueue.put(SendBean(m,
                                                if (data.isGroup) null else data.IMID,
                                                if (data.isGroup) data.IMID else null))
                                    }
                                }

                                // Removes the partial image so the exists check above does not
                                // accept it next time.
                                override fun onError(p0: Int, p1: String?) {
                                    dismissLoading()
                                    try {
                                        File(filePath).delete()
                                    } catch (e: Exception) {

                                    }
                                }

                            })
                }
            }
            MessageInfo.MSG_TYPE_VIDEO -> {
                val dirPath = TUIKitConstants.VIDEO_DOWNLOAD_DIR
                val elem = msg.timMessage.videoElem
                // Video and snapshot are cached under their own uuid names; a video message is
                // created only when both files exist.
                val fileVideoPath = dirPath + elem.videoUUID
                val fileVideoSnapshot = dirPath + elem.snapshotUUID

                if (File(fileVideoPath).exists() && File(fileVideoSnapshot).exists()) {
                    val manager = V2TIMManager.getMessageManager()
                    // The video type is passed as the fixed string mp4, together with the original
                    // duration and the local snapshot path.
                    val m = manager.createVideoMessage(fileVideoPath, "mp4",
                            elem.duration, fileVideoSnapshot)
                    data.forEach {
                        val data = it.data as TransAdapter.ShowData
                        waitingQueue.put(SendBean(m,
                                if (data.isGroup) null else data.IMID,
                                if (data.isGroup) data.IMID else null))
                    }
                } else {
                    showLoading()
                    // Snapshot cached but video missing: only the video is fetched.
                    if (File(fileVideoSnapshot).exists()) {
                        msg.timMessage.videoElem
                                .downloadVideo(fileVideoPath, object : V2TIMDownloadCallback {
                                    override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                                    }

                                    // Both files are now local, so the message can be built the
                                    // same way as in the cached branch.
                                    override fun onSuccess() {
                                        dismissLoading()
                                        val manager = V2TIMManager.getMessageManager()
                                        val m = manager.createVideoMessage(fileVideoPath, "mp4",
                                                elem.duration, fileVideoSnapshot)
                                        data.forEach {
                                            val data = it.data as TransAdapter.ShowData
                                            waitingQueue.put(SendBean(m,
                                                    if (data.isGroup) null else data.IMID,
                                                    if (data.isGroup) data.IMID else null))
                                        }
                                    }

                                    // Only the video file is deleted; the cached snapshot stays
                                    // for the next attempt.
                                    override fun onError(p0: Int, p1: String?) {
                                        dismissLoading()
                                        try {
                                            File(fileVideoPath).delete()
                                        } catch (e: Exception) {

                                        }
                                    }

                                })
                    } else if (File(fileVideoPath).exists()) {
                        // Video cached but snapshot missing: only the snapshot is fetched.
                        msg.timMessage.videoElem
                                .downloadSnapshot(fileVideoSnapshot, object : V2TIMDownloadCallback {
                                    override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                                    }

                                    override fun onSuccess() {
                                        dismissLoading()
                                        val manager = V2TIMManager.getMessageManager()
                                        val m = manager.createVideoMessage(fileVideoPath, "mp4",
                                                elem.duration, fileVideoSnapshot)
                                        data.forEach {
                                            val data = it.data as TransAdapter.ShowData
                                            waitingQueue.put(SendBean(m,
                                                    if (data.isGroup) null else data.IMID,
                                                    if (data.isGroup) data.IMID else null))
                                        }
                                    }

                                    // Only the snapshot is deleted here, leaving the cached video
                                    // in place.
                                    override fun onError(p0: Int, p1: String?) {
                                        dismissLoading()
                                        try {
                                            File(fileVideoSnapshot).delete()
                                        } catch (e: Exception) {

                                        }

                                    }

                                })
                    } else {
                        // Neither file is local: fetch the snapshot first, then the video
                        msg.timMessage.videoElem
                                .downloadSnapshot(fileVideoSnapshot, object : V2TIMDownloadCallback {
                                    override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                                    }

                                    // Loading stays shown through this first step; it is dismissed
                                    // only when the video download ends or either download fails.
                                    override fun onSuccess() {
                                        msg.timMessage.videoElem
                                                .downloadVideo(fileVideoPath, object : V2TIMDownloadCallback {
                                                    override fun onProgress(p0: V2TIMElem.V2ProgressInfo?) {
                                                    }

                                                    // Reached only after both downloads succeeded, so
                                                    // both paths exist when the message is built.
                                                    override fun onSuccess() {
                                                        dismissLoading()
                                                        val manager = V2TIMManager.getMessageManager()
                                                        val m = manager.createVideoMessage(fileVideoPath, "mp4",
                                                                elem.duration, fileVideoSnapshot)
                                                        data.forEach {
                                                            val data = it.data as TransAdapter.ShowData
                                                            waitingQueue.put(SendBean(m,
                                                                    if (data.isGroup) null else data.IMID,
                                                                    if (data.isGroup) data.IMID else null))
                                                        }
                                                    }

                                                    // The snapshot downloaded in the outer step is kept;
                                                    // only the failed video file is removed.
                                                    override fun onError(p0: Int, p1: String?) {
                                                        dismissLoading()
                                                        try {
                                                            File(fileVideoPath).delete()
                                                        } catch (e: Exception) {

                                                        }
                                                    }

                                                })
                                    }

                                    // A failed snapshot download ends the chain before the video
                                    // is requested, so nothing is queued for this forward.
                                    override fun onError(p0: Int, p1: String?) {
                                        dismissLoading()
                                        try {
                                            File(fileVideoSnapshot).delete()
                                        } catch (e: Exception) {

                                        }

                                    }

                                })
                    }
                }
            }
            else -> dismissLoading()
        }
    }

}
