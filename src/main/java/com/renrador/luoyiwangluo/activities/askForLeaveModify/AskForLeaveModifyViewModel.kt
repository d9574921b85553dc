/*
 * Holds the state for editing an existing leave request. initView copies dates, reason and image
 * URLs from data into LiveData, and the upload callbacks track progress per file path. doModify
 * sends the edit through AskForLeaveModifyModel and posts success to sendSuc. data must be set
 * before initView or doModify; otherwise the leave id falls back to Long.MAX_VALUE.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveModify

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2003
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class AskForLeaveModifyViewModel:BaseViewModel() {
    private val model = AskForLeaveModifyModel(this)
    var data: Entity2003.LeaveListBean? = null

    val topHeight = SingleMutableLiveDate<Int>()
    val askTime = SingleMutableLiveDate<String>()
    val endTime = SingleMutableLiveDate<String>()
    val reasonText = SingleMutableLiveDate<String>()


    var startTimeMills:Long = 0
    var endTimeMills:Long = 0

    val images = ArrayList<String>()
    val imageGet = SingleMediatorLiveData<List<String>>()

    var classId: Long = Long.MAX_VALUE
    var teacherId: Long = Long.MAX_VALUE

    val imageMap = ConcurrentHashMap<String, Int>()
    val imageUploadMap = ConcurrentHashMap<String, String>()
    val onProgress = SingleMutableLiveDate<String>()
    val onFinish = SingleMutableLiveDate<String>()
    val onFail = SingleMutableLiveDate<String>()

    val sendSuc = SingleMediatorLiveData<Boolean>()

    /**
     * These defaults apply until data is loaded: both times show the current moment in the display
     * pattern, and the reason is empty.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        askTime.postValue(SimpleDateFormat("yyyy年MM月dd日 HH点mm分",Locale.CHINA).format(Date(System.currentTimeMillis())))
        endTime.postValue(SimpleDateFormat("yyyy年MM月dd日 HH点mm分",Locale.CHINA).format(Date(System.currentTimeMillis())))
        reasonText.postValue("")
    }

    fun initView() {
        val s:String
        val e:String
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA)
        data?.let {
            // A missing date falls back to a fixed 1900 string in the server pattern, and a null
            // parse result falls back to the current time.
            s = it.startDate?:"1900-01-01 00:00:00"
            e = it.endDate?:"1900-01-01 00:00:00"
            startTimeMills = f.parse(s)?.time?:Date().time
            endTimeMills = f.parse(e)?.time ?: Date().time
            askTime.postValue(SimpleDateFormat("yyyy年MM月dd日 HH点mm分",Locale.CHINA).format(Date(startTimeMills)))
            endTime.postValue(SimpleDateFormat("yyyy年MM月dd日 HH点mm分",Locale.CHINA).format(Date(endTimeMills)))

            reasonText.postValue(data?.reason?:"")
            val datas = it.userResourceList
            // With no resource list, initView returns here, so imageGet is never posted.
            datas?:return
            datas.forEach { d ->
                d.photoUrl.let { url ->
                    images.add(url?:return@let)
                }
            }
            imageGet.postValue(images)
        }
    }

    fun onUploadProgress(path: String, percent: Int) {
        // A value of -1 marks a failed upload. It is still stored in imageMap and announced
        // through onProgress after onFail.
        if (percent == -1) {
            dismissLoading()
            onFail.postValue(path)
        }
        imageMap[path] = percent
        onProgress.postValue(path)
    }

    fun onUploadFinish(path: String, url: String) {
        imageUploadMap[path] = url
        onUploadProgress(path, 100)
        onFinish.postValue(path)
    }

    /**
     * Returns the comma-joined ids of existing resources whose photoUrl is not among the kept
     * URLs. For example, if resources 3 and 7 were both dropped, this builds ",3,7" and trims it
     * to "3,7"; if none were dropped, it returns "".
     */
    fun getDeleteIds(uploaded: ArrayList<String>): String {
        var s = ""

        data?.userResourceList?.forEach {
            if (!uploaded.contains(it.photoUrl)) {
                s += ",${it.id}"
            }
        }
        if (s.length > 1) s = s.removeRange(0,1)
        return s
    }

    fun doModify(reason: String, deleteId: String, images: ArrayList<String>){
        val list = ArrayList<Files>()
        images.forEach { url ->
            list.add(Files().also {
                // indexOf gives the position of the first equal URL, so duplicate URLs share a
                // seqNum.
                it.seqNum = images.indexOf(url)
                it.type = 1
                it.url = url
            })
        }
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA)
        // Arguments follow the model's parameter order, with the end date before the start date,
        // and both are formatted back to the server pattern.
        sendSuc.addSource(model.doModify(
            reason,
            deleteId,
            f.format(endTimeMills),
            f.format(startTimeMills),
            GsonBuilder().create().toJson(list),
            data?.id ?: Long.MAX_VALUE,
            teacherId
        )) {
            sendSuc.postValue(it.code == 0)
        }
    }

    inner class Files {
        var seqNum:Int = 0
        var type:Int = 1
        var url = ""
    }
}
