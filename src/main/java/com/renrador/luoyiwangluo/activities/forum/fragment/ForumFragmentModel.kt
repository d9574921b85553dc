/*
 * Builds requests for the forum endpoints and returns the result of the matching Apis call from
 * RetrofitManager. Each method fills a BaseRequestJson with a fixed trade code and a data body
 * built as an org.json JSONObject. That body is turned into a Gson JsonObject by printing it and
 * parsing the string. The class holds no state and, unlike ForumListModel, takes no OnEvent, so
 * each call stands alone.
 */
package com.renrador.luoyiwangluo.activities.forum.fragment

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ForumFragmentModel{

    /**
     * For pageNo 1 and pageSize 10, the data body starts {"pageNo":1,"pageSize":10,...}; numbers
     * keep their JSON type through the string round trip.
     */
    fun getForumList(pageNo:Int,pageSize:Int,isScore:Int,blockId:String,searchKey:String)
            = BaseRequestJson().apply {
        tradeCode = "3201"
        data = JSONObject().apply {
            put("pageNo",pageNo)
            put("pageSize",pageSize)
            put("isScore",isScore)
            put("blockId",blockId)
            put("searchKey",searchKey)
            // schoolId comes from schoolCode, not from a parameter, unlike getPersonForumList.
            put("schoolId",schoolCode)
        }.let { GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)}
    }.run { RetrofitManager.getInstance().getService(Apis::class.java).getForumList(this)}

    fun honor(status:Int,postId:Long)
            = BaseRequestJson().apply {
        tradeCode = "3218"
        data = JSONObject().apply {
            put("status",status)
            put("postId",postId)
        }.let { GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)}
    }.run { RetrofitManager.getInstance().getService(Apis::class.java).forumHornor(this)}

    fun getScoreList(postId:Long)
            = BaseRequestJson().apply {
        tradeCode = "3205"
        data = JSONObject().apply {
           put("postId",postId)
        }.let { GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)}
    }.run { RetrofitManager.getInstance().getService(Apis::class.java).getScoreList(this)}

    /**
     * Shares the Apis getVeri call with doScore; only the trade code and the data keys tell the
     * two requests apart.
     */
    fun postComment(content:String,postId:Long,type:Int)
            = BaseRequestJson().apply {
        tradeCode = "3209"
        data = JSONObject().apply {
            put("postId",postId)
            put("content",content)
            put("type",type)
        }.let { GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)}
    }.run { RetrofitManager.getInstance().getService(Apis::class.java).getVeri(this)}

    fun getIsScored(id:Long)
            = BaseRequestJson().apply {
        tradeCode = "3214"
        data = JSONObject().apply {
            put("id",id)
        }.let { GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)}
    }.run { RetrofitManager.getInstance().getService(Apis::class.java).getIsScored(this)}

    /**
     * score is a String, so it is sent as a JSON string, not a number.
     */
    fun doScore(score:String,id:Long,scoreType:Any,type:Int)
            = BaseRequestJson().apply {
        tradeCode = "3213"
        data = JSONObject().apply {
            put("id",id)
            put("score",score)
            // scoreType is typed Any, so it goes through JSONObject.put(String, Object) and is
            // written in whatever JSON form org.json gives its runtime type.
            put("scoreType",scoreType)
            put("type",type)
        }.let { GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)}
    }.run { RetrofitManager.getInstance().getService(Apis::class.java).getVeri(this)}

    /**
     * The school id here is supplied by the caller, so the same request can target any school.
     */
    fun getPersonForumList(pageNo:Int,pageSize:Int,schoolId:Int)
            = BaseRequestJson().apply {
        tradeCode = "3208"
        data = JSONObject().apply {
            put("pageNo",pageNo)
            put("pageSize",pageSize)
            put("schoolId",schoolId)
        }.let { GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)}
    }.run { RetrofitManager.getInstance().getService(Apis::class.java).getPersonForum(this)}
}
