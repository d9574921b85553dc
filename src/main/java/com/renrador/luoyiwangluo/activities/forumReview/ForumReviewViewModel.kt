/*
 * Tracks image uploads and submits a post built from text plus uploaded picture strings. The view
 * reports progress, finished URLs and errors per local path; each report is stored in a map keyed
 * by that path, and the path is posted as a one-off signal. send joins the pictures and feeds the
 * model's submit result into onCompleted.
 */
package com.renrador.luoyiwangluo.activities.forumReview

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class ForumReviewViewModel : BaseViewModel() {
    private val model = ForumReviewModel(this)
    /**
     * Sent with every submit; stays Long.MAX_VALUE unless the caller assigns it first.
     */
    var prohibitId: Long = Long.MAX_VALUE
    val topHeight = SingleMutableLiveDate<Int>()
    val imageGet = SingleMutableLiveDate<MutableList<String>>()
    val needRefresh = SingleMutableLiveDate<String>()
    val isFinished = SingleMutableLiveDate<String>()
    val isError = SingleMutableLiveDate<String>()
    val imagePercent = ConcurrentHashMap<String, Int>()
    val imageUrl = ConcurrentHashMap<String, String>()

    //发表时是否完成
    val onCompleted = SingleMediatorLiveData<Boolean>()

    init {
        topHeight.postValue(
            StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    fun setPercent(path: String, percent: Int) {
        imagePercent[path] = percent
        needRefresh.postValue(path)
    }

    fun uploaded(path: String, url: String) {
        imageUrl[path] = url
        isFinished.postValue(path)
    }

    fun setError(path: String) {
        isError.postValue(path)
    }

    fun send(text: String, picture: ArrayList<String>) {
        // Joins entries with commas, e.g. ["a","b"] builds ",a,b" and drops the leading comma to
        // give "a,b"; an empty list leaves "".
        var picStr = ""
        for (entry in picture) {
            picStr += "," + entry
        }
        if (picStr.length > 1) picStr = picStr.removeRange(0, 1)
        // Every call adds the newly returned submit source. A zero code posts true; any other code
        // posts false and toasts the message.
        onCompleted.addSource(model.submit(text, picStr, prohibitId)) {
            onCompleted.postValue(it.code == 0)
            if (it.code != 0) showToast(it.message)
        }
    }
}
