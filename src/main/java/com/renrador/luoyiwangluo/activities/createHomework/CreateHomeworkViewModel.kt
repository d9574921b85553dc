/*
 * Holds the form state for creating a homework and relays image-upload events. setPercent and
 * uploaded record each path's percent or URL in the concurrent maps, and they and setError post
 * the path on needRefresh, isFinished or isError. send builds the file list, widens the chosen
 * days to full-day timestamps, and reports the result on onCompleted.
 */
package com.renrador.luoyiwangluo.activities.createHomework

import android.text.TextUtils

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

import java.util.concurrent.ConcurrentHashMap

class CreateHomeworkViewModel : BaseViewModel()
{
    private val model = CreateHomeworkModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val startTime = SingleMutableLiveDate<String>()
    val endTime = SingleMutableLiveDate<String>()
    var courseId = Long.MAX_VALUE
    val imageGet = SingleMutableLiveDate<ArrayList<String>>()
    val onCompleted = SingleMediatorLiveData<Boolean>()
    val needRefresh = SingleMutableLiveDate<String>()
    val isFinished = SingleMutableLiveDate<String>()
    val isError = SingleMutableLiveDate<String>()
    val imagePercent = ConcurrentHashMap<String, Int>()
    val imageUrl = ConcurrentHashMap<String, String>()

    init
    {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    fun send(content: String, images: ArrayList<String>)
    {
        val pics = if (images.isNotEmpty())
        {
            val list = ArrayList<Files>()
            images.forEach {
                // Blank paths are dropped, but seqNum still comes from the full list, so ["a", "",
                // "b"] yields seqNum 0 and 2.
                if (!TextUtils.isEmpty(it))
                    list.add(Files().apply {
                        seqNum = images.indexOf(it)
                        url = it
                        type = 1
                    })
            }
            GsonBuilder().create().toJson(list)
        } else "[]"
        // startTime and endTime need values before this call, since a null one is interpolated as
        // the text null; the suffixes run the range from the first second of the start day to the
        // last second of the end day.
        onCompleted.addSource(model.doCreateHomework(courseId, content, "${startTime.value} 00:00:00", "${endTime.value} 23:59:59", pics)) {
            if (it.code == 0)
            {
                onCompleted.postValue(true)
            } else
            {
                showToast(it.message)
                onCompleted.postValue(false)
            }
        }
    }

    fun setPercent(path: String, percent: Int)
    {
        imagePercent[path] = percent
        needRefresh.postValue(path)
    }

    /**
     * Only the URL is recorded; imagePercent keeps whatever setPercent last stored for the path.
     */
    fun uploaded(path: String, url: String)
    {
        imageUrl[path] = url
        isFinished.value = path
    }

    fun setError(path: String)
    {
        // Neither map is changed, so an errored path keeps its last percent.
        isError.postValue(path)
    }

    inner class Files
    {
        var type = 1
        var url = ""
        var seqNum = 0
    }
}
