/*
 * Tracks image-upload progress and sends an explanation request. Upload callbacks store each
 * path's percent in conImageMap and final URL in conUrlMap, then post the path on onProgress or
 * onFinish so observers can look it up in the maps. doSend turns the image list into a JSON array,
 * passes it with callNameId to the model, and reports success or failure on onCompleted.
 */
package com.renrador.luoyiwangluo.activities.createExplain

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

import java.util.concurrent.ConcurrentHashMap

class CreateExplainViewModel : BaseViewModel()
{
    private val model = CreateExplainModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val imageGet = SingleMutableLiveDate<ArrayList<String>>()
    var callNameId = Long.MAX_VALUE
    val conImageMap = ConcurrentHashMap<String, Int>()
    val conUrlMap = ConcurrentHashMap<String, String>()
    val onProgress = SingleMediatorLiveData<String>()
    val onFinish = SingleMediatorLiveData<String>()
    val onCompleted = SingleMediatorLiveData<Boolean>()

    init
    {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    fun onProgress(path: String, percent: Int)
    {
        // A percent of -1 marks a failed upload
        if (percent == -1)
        {
            dismissLoading()
            showToast("上传失败，请重试")
        }
        // The -1 is stored too, so an observer reading conImageMap for the posted path sees the
        // failed state.
        conImageMap[path] = percent
        onProgress.postValue(path)
    }

    fun onFinish(path: String, url: String)
    {
        // Progress is set to 100 before the URL is stored, so onProgress fires for the path ahead
        // of onFinish.
        onProgress(path, 100)
        conUrlMap[path] = url
        onFinish.postValue(path)
    }

    inner class Files
    {
        var type = 1
        var url = ""
        var seqNum = 0
    }

    fun doSend(content: String, images: ArrayList<String>? = null)
    {
        // Null or empty images send "[]"; otherwise paths a and b become objects with type 1,
        // their url, and seqNum 0 and 1.
        val pics = if (!images.isNullOrEmpty())
        {
            val list = ArrayList<Files>()
            images.forEach {
                list.add(Files().apply {
                    seqNum = images.indexOf(it)
                    url = it
                    type=1
                })
            }
            GsonBuilder().create().toJson(list)
        }
        else "[]"
        onCompleted.addSource(model.doExplained(callNameId, content, pics)) {
            // A code of 0 means success; any other code shows the server message and posts false.
            if (it.code == 0)
            {
                onCompleted.postValue(true)
            }
            else
            {
                showToast(it.message)
                onCompleted.postValue(false)
            }
        }
    }
}
