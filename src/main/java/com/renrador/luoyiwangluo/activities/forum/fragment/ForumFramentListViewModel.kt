/*
 * Fetches forum post lists, per-post score summaries, comment results and scoring results through
 * ForumFragmentModel, and republishes them to the UI as LiveData. Each request method adds the
 * model's LiveData as a source of one of the mediator fields, and its observer turns the
 * APIResponse into a plain value: a list, a map or a success Boolean. The fields isPerson,
 * isScore, blockId, currentPage, defaultPageSize and searchKey are read when getForumDatas builds
 * its request, so they must be set before calling it.
 */
package com.renrador.luoyiwangluo.activities.forum.fragment

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.Entity3205
import com.renrador.luoyiwangluo.dataBeans.Entity3208
import com.renrador.luoyiwangluo.dataBeans.Entity3214
import com.renrador.luoyiwangluo.dataBeans.Entity3218
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

import java.util.concurrent.ConcurrentHashMap

class ForumFramentListViewModel : ViewModel() {

    val model = ForumFragmentModel()

    /**
     * Chooses the endpoint getForumDatas calls: the personal list when true, the filtered general
     * list otherwise.
     */
    var isPerson: Boolean = false
    var isScore = 2
    var blockId = ""
    /**
     * Passed to the model as the page number, with defaultPageSize as the page size.
     */
    var currentPage = 1
    var defaultPageSize=10

    val forumList = SingleMediatorLiveData<List<Entity3201.ForumData>>()
    val errorMsg = SingleMediatorLiveData<String>()
    /**
     * Its current value is sent as the search keyword, or an empty string when nothing has been
     * set.
     */
    val searchKey = SingleMutableLiveDate<String>()
    val needRefresh = SingleMutableLiveDate<Boolean>()
    val needDisplayVideo = SingleMutableLiveDate<Bundle>()
    val needGoDetail = SingleMutableLiveDate<Long>()
    val showImages = SingleMutableLiveDate<Bundle>()
    val scoreGet=SingleMediatorLiveData<ConcurrentHashMap<Long, String>>()
    val commentReply=SingleMediatorLiveData<Boolean>()
    val isScored=SingleMediatorLiveData<Boolean>()
    val submitScore=SingleMediatorLiveData<Boolean>()


    fun getPersonalDatas() {

    }

    fun getForumDatas() {
        LogerUtils.e("这里被调用了？？？？？")
        if (isPerson)
            // The personal list is scoped by the current user's school code, falling back to 0
            // when there is no user or no code.
            forumList.addSource(model.getPersonForumList(currentPage,defaultPageSize,AppHolder.getCurrentUser()?.schoolCode?:0),object :Observer<APIResponse<Entity3208>>{
                override fun onChanged(t: APIResponse<Entity3208>) {
                    t.run {
                        if (code==0){
                            val list=ArrayList<Entity3201.ForumData>()
                            // A successful response with null data or a null post list still posts
                            // an empty list.
                            this.data?.forumPostlist?.let { list.addAll(it) }
                            forumList.postValue(list)
                        }else{
                            errorMsg.postValue("访问错误：($code),错误原因：($message)")
                            // On failure a null list is posted, which is distinct from the empty
                            // list a successful empty page produces.
                            forumList.postValue(null)
                        }
                    }
                }
            })
        else
            forumList.addSource(model.getForumList(currentPage,defaultPageSize,isScore,blockId,searchKey.value?:""),object :Observer<APIResponse<Entity3201>>{
                override fun onChanged(t: APIResponse<Entity3201>) {
                    t.run {
                        if (code==0){
                            val list=ArrayList<Entity3201.ForumData>()
                            this.data?.forumPostlist?.let { list.addAll(it) }
                            forumList.postValue(list)
                        }else{
                            errorMsg.postValue("访问错误：($code),错误原因：($message)")
                            forumList.postValue(null)
                        }
                    }
                }
            })
    }

    fun sendHornor(status: Int,bean:Entity3201.ForumData):LiveData<APIResponse<Entity3218>>{
        // Returns the model's LiveData directly, so the caller observes the result itself.
        return model.honor(status,bean.id)
    }

    fun getScoreList(id:Long){
        // Each response key is parsed as a post id, and its value as an array of score entries
        // joined into one string, e.g. entries u1/5 and u2/B give "u1:5分;u2:B;".
        scoreGet.addSource(model.getScoreList(id),object :Observer<APIResponse<JsonObject>>{
            override fun onChanged(t: APIResponse<JsonObject>) {
                t.run {
                    if (code==0){
                        val map=ConcurrentHashMap<Long,String>()
                        data?.apply {
                            for (key in keySet()){
                                    // A key that is not a number makes toLong throw a
                                    // NumberFormatException.
                                    val bb=key.toLong()
                                    // The value is re-read as a JsonArray; a null result skips the
                                    // loop and maps the id to an empty string.
                                    val arrayDatas=GsonBuilder().serializeNulls().create().fromJson(get(key),JsonArray::class.java)
                                    var value=""
                                    arrayDatas?.forEach {
                                        val scoreBean= GsonBuilder().create().fromJson(it.toString(),Entity3205.ScoreBean::class.java)
                                        // letter grades (a-e) get no "分" suffix
                                        value="${value}${scoreBean.appUserName}:${scoreBean.score}${if(scoreBean.score.equals("a",true)||scoreBean.score.equals("b",true)||
                                            scoreBean.score.equals("c",true)||scoreBean.score.equals("d",true)||scoreBean.score.equals("e",true))"" else "分"};"
                                    }
                                map[bb]=value
                            }
                        }
                        // Posted only when code is 0; on failure scoreGet receives nothing.
                        scoreGet.postValue(map)
                    }
                }
            }
        })
    }

    fun postComment(content:String,id:Long,type:Int){
        // Each call adds a new source, and commentReply receives true only when code is 0.
        commentReply.addSource(model.postComment(content,id,type),object :Observer<APIResponse<EntitySimple>>{
            override fun onChanged(t: APIResponse<EntitySimple>) {
                commentReply.postValue(t.code==0)
            }

        })
    }


    fun getIsScored(id:Long){
        isScored.addSource(model.getIsScored(id),object :Observer<APIResponse<Entity3214>>{
            override fun onChanged(t: APIResponse<Entity3214>) {
                // Null data, an isScore other than 1, or a non-zero code all post false.
                isScored.postValue(t.code==0 && t.data?.isScore==1)
            }

        })
    }

    fun doScore(content:String,id:Long,ind:Any,type:Int){
        // ind is passed to the model untyped, and submitScore receives true only when code is 0.
        submitScore.addSource(model.doScore(content,id,ind,type),object :Observer<APIResponse<EntitySimple>>{
            override fun onChanged(t: APIResponse<EntitySimple>) {
                submitScore.postValue(t.code==0)
            }

        })
    }
}
