/*
 * Backs the homework submission screen: send turns the picked image paths into a JSON array and
 * submits it with the text, then reports the outcome through onCompleted. Upload progress, final
 * URLs and errors are stored or broadcast keyed by the local image path, so the screen can match
 * each event to its item.
 */
package com.renrador.luoyiwangluo.activities.submitHomework

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class SubmitHomeworkViewModel : BaseViewModel() {
    private val model: SubmitHomeworkModel = SubmitHomeworkModel(this)
    val topHeight = SingleMutableLiveDate<Int>()

    var teacherCourseJobId: Long = Long.MAX_VALUE

    val imageGet = SingleMutableLiveDate<ArrayList<String>>()

    val onCompleted = SingleMediatorLiveData<Boolean>()

    val needRefresh = SingleMutableLiveDate<String>()
    val isFinished = SingleMutableLiveDate<String>()
    val isError = SingleMutableLiveDate<String>()


    val imagePercent = ConcurrentHashMap<String, Int>()
    val imageUrl = ConcurrentHashMap<String, String>()


    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
    }

    fun send(content: String, images: ArrayList<String>) {
        // An empty list sends the literal "[]". Otherwise blank paths are dropped, but seqNum
        // keeps the position in the full list, so ["a", "", "b"] gives seqNum 0 and 2. A repeated
        // path takes the index of its first occurrence.
        val jsonGroup = if (images.isEmpty()) "[]" else {
            val files = ArrayList<Files>()
            images.forEach {
                if (!TextUtils.isEmpty(it)) {
                    val file = Files()
                    file.seqNum = images.indexOf(it)
                    file.url = it
                    file.type = 1
                    files.add(file)
                }
            }
            GsonBuilder().create().toJson(files)
        }


        // As a MediatorLiveData, onCompleted only forwards the model's response while onCompleted
        // itself has an active observer.
        onCompleted.addSource(model.doSumbitHomewor(teacherCourseJobId, content, jsonGroup), Observer {
            if (it.code == 0) {
                onCompleted.postValue(true)
            } else {
                showToast(it.message)
                onCompleted.postValue(false)
            }
        })
    }


    fun setPercent(path: String, percent: Int) {
        imagePercent[path] = percent
        needRefresh.postValue(path)
    }

    fun uploaded(path: String, url: String) {
        imageUrl[path] = url
        // This uses setValue, so unlike the postValue calls here it must run on the main thread.
        isFinished.value = path
    }

    fun setError(path: String) {
        isError.postValue(path)
    }


    inner class Files {
        var seqNum: Int = 0
        var type: Int = 1
        var url: String = ""
    }

}
