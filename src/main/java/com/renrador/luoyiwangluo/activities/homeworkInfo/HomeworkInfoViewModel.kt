/*
 * Backs a screen showing one course job and its comments, exposing LiveData fields that the view
 * observes. Each server action calls a method on HomeworkInfoModel and attaches the returned
 * LiveData as a source of a mediator, which turns a response code of 0 into a success flag or
 * posted data. Image sizes are fetched one request per resource straight from an OSS image-info
 * query. A background thread counts 100 ms ticks up to five minutes, posting the elapsed time and
 * flashing a colour near the end. `job` must be assigned before any method that reads it.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.graphics.Color
import android.util.Size
import androidx.lifecycle.MediatorLiveData
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity3337
import com.renrador.luoyiwangluo.dataBeans.EntityImage
import com.renrador.luoyiwangluo.dataBeans.UserResourceListItem
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import java.util.concurrent.ConcurrentHashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeworkInfoViewModel: BaseViewModel() {
    private val model = HomeworkInfoModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val name = SingleMutableLiveDate<String>()
    val content = SingleMutableLiveDate<String>()
    val discussCount = SingleMutableLiveDate<String>()
    val showMore = SingleMutableLiveDate<DataBinding.Visible>()
    val countOfComments = SingleMutableLiveDate<String>()
    val isLikes = SingleMutableLiveDate<Int>()

    val newPicComment = SingleMutableLiveDate<String>()
    val newVideoComment = SingleMutableLiveDate<String>()
    val newAudioComment = SingleMutableLiveDate<String>()
    val recordState = SingleMutableLiveDate<RecordHelper.RecordState>()
    val showRecordingDialog = SingleMutableLiveDate<Boolean>()
    val voiceStrong = SingleMutableLiveDate<Int>()

    val commentGet = SingleMediatorLiveData<Entity3337>()
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()
    val showSave = SingleMutableLiveDate<DataBinding.Visible>()
    val showOrient = SingleMutableLiveDate<DataBinding.Visible>()
    val showGrade = SingleMutableLiveDate<DataBinding.Visible>()
    val orientMap = ConcurrentHashMap<Int, Boolean>()
    val sended = SingleMediatorLiveData<Boolean>()
    /**
     * Read by every send, chosen, delete, comment, score and image method; using them before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var job: Entity2008.StudentCourseJobListItem
    /**
     * Keyed by position in job.userResourceList; getImagesInfo only posts to entries already
     * placed here and never creates them.
     */
    val imgList: ConcurrentHashMap<Int, SingleMutableLiveDate<Size>> = ConcurrentHashMap()

    val chosenRefresh = SingleMediatorLiveData<Boolean>()
    val deleted = SingleMediatorLiveData<Boolean>()
    var currentImage: UserResourceListItem? = null
    var recordThread: RecordingThread? = null
    /**
     * getComment sends this value as the page number and steps it back by one when the request
     * fails.
     */
    var pageNo = 1
    val pageSize = 10
    var isRunning = false
    var isPause = false
    /**
     * Elapsed recording time in tenths of a second, advanced by RecordingThread, reset by
     * startRecord and set to -1 when the thread's loop ends.
     */
    var count = 0
    val scored = SingleMediatorLiveData<Boolean>()
    var currentPosition = 0

    val needSendUrl = 1982
    val scoreNeedRefresh = SingleMediatorLiveData<String>()
    val infoDetail = MediatorLiveData<Entity2008.StudentCourseJobListItem>()
    /**
     * With SLEEP at 100 ms, the thread's cap is 5*60*10 = 3000 ticks.
     */
    val MAX_MINUTES = 5
    val SLEEP: Long = 100

    val textCount = SingleMutableLiveDate<String>()
    val recordingColor = SingleMutableLiveDate<Int>()

    /**
     * Posts starting values so bound views receive empty text, a divider colour and hidden images
     * instead of no value.
     */
    init {

        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        name.postValue("")
        content.postValue("")
        discussCount.postValue("")
        countOfComments.postValue("")
        isLikes.postValue(R.color.colorDivider)
        showImages.postValue(DataBinding.Visible.Gone)
    }

    fun sendText(trim: String) {
        showLoading()
        // The last argument sets the message kind: 0 for text here, then 1 for image, 2 for video
        // and 3 for audio in the methods below.
        sended.addSource(model.sendMessage(trim, job.id, 0)) {
            sended.postValue(it.code == 0)
        }
    }

    fun sendImage(url: String) {
        showLoading()
        sended.addSource(model.sendMessage(url, job.id, 1)) {
            sended.postValue(it.code == 0)
        }
    }

    fun sendVideo(url: String) {
        showLoading()
        sended.addSource(model.sendMessage(url, job.id, 2)) {
            sended.postValue(it.code == 0)
        }
    }

    fun sendAudio(url: String) {
        showLoading()
        sended.addSource(model.sendMessage(url, job.id, 3)) {
            sended.postValue(it.code == 0)
        }
    }

    // Asks the OSS image info endpoint for each image's size and posts it to the matching imgList entry
    fun getImagesInfo() {
        // Each resource fires its own asynchronous request, and the callbacks run off the main
        // thread, which is why results use postValue.
        job.userResourceList?.let { list ->
            list.forEach { item ->
                RetrofitDownloadManager.getInstance().getService(Apis::class.java, item.photoUrl.split("?").first()).getImageInfo(item.photoUrl.split("?").first()+"?x-oss-process=image/info").enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        response.body()?.string()?.let {
                            val entity = GsonBuilder().create().fromJson(it, EntityImage::class.java)
                            // Falls back from the image width field to the pixel dimension field,
                            // then to "0" when neither is present.
                            val width = entity.imageWidth?.value ?: entity.pixelXDimension?.value ?: "0"
                            val height = entity.imageHeight?.value ?: entity.pixelYDimension?.value ?: "0"
                            // The resource's position in the list picks the imgList entry; a
                            // missing entry is skipped by the safe call.
                            imgList[list.indexOf(item)]?.postValue(Size(width.toInt(), height.toInt()))
                        }
                    }
                })
            }
        }
    }

    fun setChosen() {
        // 1 - chosen toggles the flag, e.g. a chosen value of 1 is sent as 0.
        chosenRefresh.addSource(model.setChosen(job.id, 1-job.chosen)) {
            chosenRefresh.postValue(it.code == 0)
        }
    }

    fun delete() {
        deleted.addSource(model.delete(job.id)) {
            deleted.postValue(it.code == 0)
        }
    }

    /**
     * Resets the counter and flags; a new thread is started only when none is held, so calling
     * this while a thread runs just restarts its count.
     */
    fun startRecord() {
        showRecordingDialog.postValue(true)
        count = 0
        isPause = false
        isRunning = true
        textCount.postValue("00'00\"")
        recordingColor.postValue(Color.WHITE)
        if(recordThread == null) {
            recordThread = RecordingThread()
            recordThread?.start()
        }
    }

    /**
     * Clears the pause flag only when the thread is alive, which lets its inner wait loop exit.
     */
    fun recording() {
        if(recordThread?.isAlive == true) {
            if(count < MAX_MINUTES*60*1000) {
                if(isPause) {
                    isPause = false
                }
            }
        }
    }

    fun pauseRecording() {
        isPause = true
    }

    /**
     * Clearing isPause first lets a paused thread leave its wait loop; isRunning false ends the
     * outer loop, and dropping the reference lets startRecord create a fresh thread.
     */
    fun stopRecording() {
        isPause = false
        isRunning = false
        recordThread?.interrupt()
        recordThread = null
    }

    fun getComment() {
        commentGet.addSource(model.getComment(job.id, pageSize, pageNo)) {
            if(it.code == 0) {
                commentGet.postValue(it.data)
            } else {
                pageNo--
                showToast(it.message)
            }
        }
    }

    /**
     * The list position is stored for the view, and on success the submitted score string is
     * posted to scoreNeedRefresh.
     */
    fun doScore(currentScore: String, id: Long, position: Int) {
        showLoading()
        currentPosition = position
        scored.addSource(model.doScore(job.id, id, currentScore)) {
            scored.postValue(it.code == 0)
            dismissLoading()
            if(it.code == 0) {
                scoreNeedRefresh.postValue(currentScore)
            }
        }
    }

    fun getInfo(id: Long) {
        infoDetail.addSource(model.getInfo(id)) {
            if(it.code == 0) {
                infoDetail.postValue(it.data?.studentCourseJob)
            } else {
                showToast(it.message)
                // Posting null on failure still gives observers a value to react to.
                infoDetail.postValue(null)
            }
        }
    }

    inner class RecordingThread: Thread() {
        override fun run() {
            super.run()
            // Runs for up to 3000 ticks (about five minutes) or until isRunning is cleared.
            while (count < MAX_MINUTES*60*10 && isRunning) {
                // While paused, the thread polls every 50 ms without advancing count, so paused
                // time is not counted.
                while (isPause) {
                    try { sleep(SLEEP/2) } catch (e: InterruptedException) { }
                }
                count++

                if(count%10 == 0) textCount.postValue(String.format("%02d", count/600)+"'"+String.format("%02d", count/10%60)+"\"")
                // In the last 300 ticks (30 s) the colour changes every 5 ticks, red on whole
                // seconds and white on half seconds; e.g. 2710 leaves 290 and is red, while 2715
                // is white.
                if((MAX_MINUTES*60*10 - count) < 300 && count%5 == 0) {
                    if(count%10 == 0) {
                        recordingColor.postValue(Color.RED)
                    } else {
                        recordingColor.postValue(Color.WHITE)
                    }
                }
                try {
                    sleep(SLEEP)
                } catch (e: Exception) {
                }
            }
            // Marks that the counting loop has finished.
            count = -1
        }
    }

}
