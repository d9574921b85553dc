/*
 * Holds the leave screen's state: display times, status bar height, chosen IDs and uploaded image
 * URLs. Upload callbacks fill images and imageMap and count successes and failures. Once every
 * file has settled they end the loading state and signal onFinish. doCreateAsk turns images into a
 * numbered file list and formats both millis values. It posts true to sendSuc only when the reply
 * code is 0.
 */
package com.renrador.luoyiwangluo.activities.askForLeave

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class AskForLeaveViewModel : BaseViewModel() {

    private val model = AskForLeaveModel(this)

    val topHeight = SingleMutableLiveDate<Int>().apply {
        postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    val askTime = SingleMutableLiveDate<String>().apply {
        postValue(SimpleDateFormat("yyyy年MM月dd日 HH点mm分", Locale.CHINA).format(Date(System.currentTimeMillis())))
    }

    val endTime = SingleMutableLiveDate<String>().apply {
        postValue(SimpleDateFormat("yyyy年MM月dd日 HH点mm分", Locale.CHINA).format(Date(System.currentTimeMillis())))
    }
    val imageGet = SingleMutableLiveDate<ArrayList<String>>()

    val images = ArrayList<String>()

    val sendSuc = SingleMediatorLiveData<Boolean>()

    var startTimeMills = 0L

    var endTimeMills = 0L

    inner class Files {
        var seqNum = 0 // 序号

        var type = 1 // 文件类型 1:图片

        var url = "" // 路径
    }

    /**
     * Long.MAX_VALUE is sent if the screen never sets these IDs.
     */
    var classId = Long.MAX_VALUE

    var teacherId = Long.MAX_VALUE

    fun doCreateAsk(reason:String){
        val files = ArrayList<Files>()
        if(images.isNotEmpty()){
            for (index in images){
                val file = Files()
                // indexOf returns the first match, so duplicate URLs share a seqNum. images is
                // filled in upload-completion order.
                file.seqNum = images.indexOf(index)
                file.type = 1
                file.url = index
                files.add(file)
            }
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        sendSuc.run {
            // Each call adds a new source to sendSuc. format accepts the Long millis, so an unset
            // 0 formats as the epoch in the local zone.
            addSource(model.doAskForLive(reason,classId,teacherId,GsonBuilder().create().toJson(files),
                    sdf.format(startTimeMills),sdf.format(endTimeMills))
            ){
                if (it.code == 0) {
                    postValue(true)
                } else {
                    postValue(false)
                }
            }
        }
    }

    val imageMap = ConcurrentHashMap<String,Int>()

    val onProgress = SingleMutableLiveDate<String>()

    val onFinish = SingleMutableLiveDate<Boolean>()

    var uploaded = 0

    var error = 0

    // percent == -1 marks a failed upload
    fun onUploadProgress(path:String,percent:Int){
        if(percent==-1){
            dismissLoading()
            error++
            onFinish.postValue(false)
        }
        // Recorded even on failure, so observers of onProgress read -1 from imageMap for that
        // path.
        imageMap[path]=percent
        onProgress.postValue(path)
    }

    fun onUploadFinish(path:String,url:String,totalSize:Int){
        images.add(url)
        onUploadProgress(path,100)
        uploaded++
        if(error+uploaded==totalSize){
            dismissLoading()
        }
        if(uploaded==totalSize){
            onFinish.postValue(true)
        }
    }

}
