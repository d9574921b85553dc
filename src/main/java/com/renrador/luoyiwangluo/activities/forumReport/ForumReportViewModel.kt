/*
 * Drives the report screen: it loads the report reasons, tracks upload progress and results for
 * each attached image, and submits the report. The caller sets userId, groupId or postId before
 * calling getTypeList or send. Both methods use the same precedence to pick the target, so they
 * agree. Model results pass through mediator LiveData and become a list or a success flag, and a
 * failure shows the server message as a toast.
 */
package com.renrador.luoyiwangluo.activities.forumReport

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3228
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.ConcurrentHashMap

class ForumReportViewModel : BaseViewModel() {
    private val model = ForumReportModel(this)

    val topHeight = SingleMutableLiveDate<Int>()

    /**
     * Stays at Long.MAX_VALUE unless the caller sets it, and it is sent only when both userId and
     * groupId are empty.
     */
    var postId = Long.MAX_VALUE
    var userId: String? = null
    var groupId: String? = null

    val imageGet = SingleMutableLiveDate<List<String>>()

    val typeGet = SingleMediatorLiveData<ArrayList<Entity3228.ListItem>>()

    val needRefresh = SingleMutableLiveDate<String>()

    val isFinished = SingleMutableLiveDate<String>()

    val isError = SingleMutableLiveDate<String>()

    /**
     * Keyed by local image path and written by setPercent. Observers of needRefresh receive only
     * the path and read the percentage from this map.
     */
    val imagePercent = ConcurrentHashMap<String, Int>()

    /**
     * Keyed by local image path and filled by uploaded. isFinished carries only the path, so
     * observers look the URL up here.
     */
    val imageUrl = ConcurrentHashMap<String, String>()

    val onCompleted = SingleMediatorLiveData<Boolean>()

    init {
        topHeight.postValue(
            StatusBarUtils.getStatusBarHeight(LywlApplication.appContext)
        )
    }

    fun getTypeList() {
        // Report target: 4 = user, 5 = group, 1 = post
        val type=when{
            // userId is checked first, so when both userId and groupId are set the user is the
            // target.
            !TextUtils.isEmpty(userId)->4
            !TextUtils.isEmpty(groupId)->5
            else ->1
        }
        typeGet.addSource(
            model.getTypeList(type),
            object : Observer<APIResponse<Entity3228>> {
                override fun onChanged(t: APIResponse<Entity3228>) {
                    if (t.code == 0) {
                        val list = ArrayList<Entity3228.ListItem>()
                        // If data or its list is null, the elvis falls back to the empty list
                        // itself, so an empty list is posted. Null is posted only on a non-zero
                        // code.
                        list.addAll(t.data?.list ?: list)
                        typeGet.postValue(list)
                    } else {
                        typeGet.postValue(null)
                        showToast(t.message)
                    }
                }
            })
    }

    fun setPercent(path: String, percent: Int) {
        // The map is written before the path is posted, so an observer reacting to needRefresh
        // finds the new value.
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

    fun send(text: String, violationId: Long, value: String, picture: ArrayList<String>) {
        var imageStr = ""
        picture.forEach {
            imageStr += "," + it
        }

        // Drops the leading comma that the loop adds: ["a", "b"] builds ",a,b", which becomes
        // "a,b". An empty list leaves an empty string.
        if (imageStr.length > 1) imageStr = imageStr.removeRange(0, 1)
        if (!TextUtils.isEmpty(userId)){
            onCompleted.addSource(model.submitUserOrGroup(text,imageStr,userId!!,4,value,violationId),object : Observer<APIResponse<EntitySimple>>{
                override fun onChanged(t: APIResponse<EntitySimple>) {
                    // Posts a result for both outcomes, true only for code 0.
                    onCompleted.postValue(t.code==0)
                    if (t.code!=0){
                        showToast(t.message)
                    }
                }
            })
        }else if (!TextUtils.isEmpty(groupId)){
            onCompleted.addSource(model.submitUserOrGroup(text,imageStr,groupId!!,5,value,violationId),object : Observer<APIResponse<EntitySimple>>{
                override fun onChanged(t: APIResponse<EntitySimple>) {
                    onCompleted.postValue(t.code==0)
                    if (t.code!=0){
                        showToast(t.message)
                    }
                }
            })
        }else {
            onCompleted.addSource(
                model.submit(text, imageStr, postId, 1, value, violationId),
                object : Observer<APIResponse<EntitySimple>> {
                    override fun onChanged(t: APIResponse<EntitySimple>) {
                        onCompleted.postValue(t.code == 0)
                        if (t.code != 0) {
                            showToast(t.message)
                        }
                    }
                })
        }
    }
}
