/*
 * Backs the scoring features of the video player screen for the post held in data. Because data is
 * lateinit, it must be set before getScoreList runs. The score list, the scored flag and the
 * submit result each come through a mediator LiveData, which adds the model's request as a source
 * and posts a processed value. getScoreList turns the raw response into one display string per
 * post id.
 */
package com.renrador.luoyiwangluo.activities.forumVideoPlayer

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.Entity3205
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class ForumVideoPlayerViewModel : BaseViewModel() {

//---------Members-----------
    lateinit var data: Entity3201.ForumData

//---------Model------------
    private val model = ForumVideoPlayerModel(this)

//---------LiveData--------
    val titleText = SingleMutableLiveDate<String>()
    val topHeight = SingleMutableLiveDate<Int>()
    val showScore = SingleMutableLiveDate<DataBinding.Visible>()
    val scoreGet = SingleMediatorLiveData<ConcurrentHashMap<Long, String>>()
    val isScored = SingleMediatorLiveData<Boolean>()
    val submitScore = SingleMediatorLiveData<Boolean>()

    init {
        titleText.postValue("")
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showScore.postValue(DataBinding.Visible.Gone)
    }

    fun getScoreList() {
        // Only a zero code posts a map; other codes post nothing to scoreGet.
        scoreGet.addSource(model.getScoreList(data.id)){ response ->
            if (response.code == 0) {
                val scoreMap = ConcurrentHashMap<Long, String>()
                response.data?.let {
                    for (key in it.keySet()) {
                        // Every key must be a numeric string, since parseLong throws
                        // NumberFormatException on anything else.
                        val postId = java.lang.Long.parseLong(key)
                        var value = ""
                        // Each value is parsed as a JsonArray, and each element is decoded into a
                        // ScoreBean.
                        val array = GsonBuilder().serializeNulls().create().fromJson(it[key], JsonArray::class.java)
                        array?.forEach {elm ->
                            val jo = GsonBuilder().create().fromJson(elm.toString(), Entity3205.ScoreBean::class.java)
                            // Appends "name:score" and then "分" unless the score is a letter a to
                            // e in any case. For example, score "8" gives "X:8分;" and "B" gives
                            // "X:B;", with every entry ending in a semicolon.
                            value +=  "${jo.appUserName}:${jo.score}${if(jo.score.equals("a",true)
                                        || jo.score.equals("b",true)
                                        || jo.score.equals("c",true)
                                        || jo.score.equals("d",true)
                                        || jo.score.equals("e",true)) "" else "分"};"
                        }
                        // A post whose array is empty maps to an empty string.
                        scoreMap[postId] = value
                    }
                }
                scoreGet.postValue(scoreMap)
            }
        }
    }

    fun getIsScored(id: Long) {
        // Posts true only when the call succeeds and isScore is 1; a failed call or missing data
        // posts false.
        isScored.addSource(model.getIsScored(id)) {response ->
            isScored.postValue(response.code == 0 && response.data?.isScore == 1)
        }
    }

    fun doScore(score: String, id: Long, scoreType: Any, type: Int) {
        // Only the response code is checked; the EntitySimple data is not read.
        submitScore.addSource(model.doScore(score, id, scoreType, type)) {response ->
            submitScore.postValue(response.code == 0)
        }
    }
}
