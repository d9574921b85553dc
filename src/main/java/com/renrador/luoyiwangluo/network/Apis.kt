/*
 * Declares the Retrofit service for the backend. Every method except getImageInfo POSTs a
 * BaseRequestJson to the same relative path app/trade, so which server operation runs is carried
 * only in the request body, never in the URL. Each of those methods returns
 * LiveData<APIResponse<T>>, where T is the bean the configured converter builds from the reply.
 * The Retrofit instance created from this interface therefore needs a body converter and a call
 * adapter that produces that LiveData shape. The one exception, getImageInfo, takes a
 * caller-supplied URL and returns a plain Call with the raw body.
 */
package com.renrador.luoyiwangluo.network

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.dataBeans.Entity1106
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.Entity1205
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.dataBeans.Entity1301
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.dataBeans.Entity1307
import com.renrador.luoyiwangluo.dataBeans.Entity1308
import com.renrador.luoyiwangluo.dataBeans.Entity1310
import com.renrador.luoyiwangluo.dataBeans.Entity1311
import com.renrador.luoyiwangluo.dataBeans.Entity1312
import com.renrador.luoyiwangluo.dataBeans.Entity1501
import com.renrador.luoyiwangluo.dataBeans.Entity1502
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.Entity1613
import com.renrador.luoyiwangluo.dataBeans.Entity1801
import com.renrador.luoyiwangluo.dataBeans.Entity1804
import com.renrador.luoyiwangluo.dataBeans.Entity1901
import com.renrador.luoyiwangluo.dataBeans.Entity1904
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1917
import com.renrador.luoyiwangluo.dataBeans.Entity1920
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2002
import com.renrador.luoyiwangluo.dataBeans.Entity2003
import com.renrador.luoyiwangluo.dataBeans.Entity2005
import com.renrador.luoyiwangluo.dataBeans.Entity2007
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity2024
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.dataBeans.Entity2029
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.luoyiwangluo.dataBeans.Entity2201
import com.renrador.luoyiwangluo.dataBeans.Entity2301
import com.renrador.luoyiwangluo.dataBeans.Entity2304
import com.renrador.luoyiwangluo.dataBeans.Entity2306
import com.renrador.luoyiwangluo.dataBeans.Entity2309
import com.renrador.luoyiwangluo.dataBeans.Entity2312
import com.renrador.luoyiwangluo.dataBeans.Entity2314
import com.renrador.luoyiwangluo.dataBeans.Entity2315
import com.renrador.luoyiwangluo.dataBeans.Entity2401
import com.renrador.luoyiwangluo.dataBeans.Entity2402
import com.renrador.luoyiwangluo.dataBeans.Entity2506
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.Entity2520
import com.renrador.luoyiwangluo.dataBeans.Entity2522
import com.renrador.luoyiwangluo.dataBeans.Entity2524
import com.renrador.luoyiwangluo.dataBeans.Entity2531
import com.renrador.luoyiwangluo.dataBeans.Entity2601
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.dataBeans.Entity2708
import com.renrador.luoyiwangluo.dataBeans.Entity2719
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import com.renrador.luoyiwangluo.dataBeans.Entity2730
import com.renrador.luoyiwangluo.dataBeans.Entity2732
import com.renrador.luoyiwangluo.dataBeans.Entity2802
import com.renrador.luoyiwangluo.dataBeans.Entity2803
import com.renrador.luoyiwangluo.dataBeans.Entity2902
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.luoyiwangluo.dataBeans.Entity2906
import com.renrador.luoyiwangluo.dataBeans.Entity2908
import com.renrador.luoyiwangluo.dataBeans.Entity2909
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.dataBeans.Entity2918
import com.renrador.luoyiwangluo.dataBeans.Entity2920
import com.renrador.luoyiwangluo.dataBeans.Entity3001
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.dataBeans.Entity3204
import com.renrador.luoyiwangluo.dataBeans.Entity3206
import com.renrador.luoyiwangluo.dataBeans.Entity3208
import com.renrador.luoyiwangluo.dataBeans.Entity3214
import com.renrador.luoyiwangluo.dataBeans.Entity3218
import com.renrador.luoyiwangluo.dataBeans.Entity3220
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.dataBeans.Entity3226
import com.renrador.luoyiwangluo.dataBeans.Entity3228
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.dataBeans.Entity3337
import com.renrador.luoyiwangluo.dataBeans.Entity3401
import com.renrador.luoyiwangluo.dataBeans.Entity3402
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import com.renrador.luoyiwangluo.dataBeans.Entity4017
import com.renrador.luoyiwangluo.dataBeans.Entity4020
import com.renrador.luoyiwangluo.dataBeans.Entity4028
import com.renrador.luoyiwangluo.dataBeans.Entity4031
import com.renrador.luoyiwangluo.dataBeans.EntityAccessKey
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.dataBeans.EntityClassAlreadyIn
import com.renrador.luoyiwangluo.dataBeans.EntityCourseJob
import com.renrador.luoyiwangluo.dataBeans.EntityInfoDetail
import com.renrador.luoyiwangluo.dataBeans.EntityLeaveType
import com.renrador.luoyiwangluo.dataBeans.EntityPullUrl
import com.renrador.luoyiwangluo.dataBeans.EntitySections
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.network.commonRetrofit.APIResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime from these annotations, so method names matter
 * only to callers. Most methods here share identical annotations and parameter types and differ
 * only in the generic type used to parse the reply. Because app/trade has no leading slash, it is
 * resolved under the base URL's path: a base ending in /v1/ gives .../v1/app/trade. A base URL
 * lacking the trailing slash is rejected by Retrofit when the instance is built.
 */
interface Apis {

    /**
     * The converter serializes the whole BaseRequestJson, so every field the server needs,
     * including whatever selects the operation, must be set before calling. The reply is parsed as
     * Entity1305.
     */
    @POST("app/trade")
    fun getPageContent(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1305>>

    @POST("app/trade")
    fun getLivingData(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2903>>

    /**
     * Sends the same kind of body as doLogin at the end of this interface and parses into the same
     * Entity1203, so one result handler fits both. Only the request body's contents can make the
     * server treat the two differently.
     */
    @POST("app/trade")
    fun login(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1203>>

    @GET
    fun getImageInfo(@Url url: String): Call<ResponseBody>

    @POST("app/trade")
    fun checkUpdata(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1104>>

    @POST("app/trade")
    fun getOfficeUrl(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1206>>

    @POST("app/trade")
    fun getAd(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1205>>

    @POST("app/trade")
    fun getBookShelf(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1901>>

    @POST("app/trade")
    fun getNewCourseWareId(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1904>>

    @POST("app/trade")
    fun getPrivateBank(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1907>>

    @POST("app/trade")
    fun getRole(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1307>>

    @POST("app/trade")
    fun getSchools(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1301>>

    @POST("app/trade")
    fun getQr(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1312>>

    @POST("app/trade")
    fun canCommunit(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1311>>

    @POST("app/trade")
    fun addPermission(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1310>>

    @POST("app/trade")
    fun getShowRoom(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1501>>

    /**
     * Nothing in the URL separates this call from its neighbours. If the body names a different
     * operation, the reply is still parsed as Entity1502, so the declared type is the only thing
     * tying this method to its result.
     */
    @POST("app/trade")
    fun getGategories(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1502>>

    @POST("app/trade")
    fun getCurrentLive(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2918>>

    @POST("app/trade")
    fun getTopDir(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1920>>

    @POST("app/trade")
    fun getSource(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1921>>

    /**
     * Shares the reply type Entity1916 with getCourseware further down, so a field change in that
     * bean affects how both replies are parsed.
     */
    @POST("app/trade")
    fun getResourceDetail(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1916>>

    @POST("app/trade")
    fun getCollection(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2601>>

    @POST("app/trade")
    fun getGrowth(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2201>>

    @POST("app/trade")
    fun getGradeList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2108>>

    /**
     * Declares the same reply type, Entity2920, as getChatPermission near the end, so both results
     * are parsed by one bean's fields.
     */
    @POST("app/trade")
    fun getUnCheckList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2920>>

    @POST("app/trade")
    fun getAttendanceList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2803>>

    @POST("app/trade")
    fun getSonList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2802>>


    @POST("app/trade")
    fun getForumTypeList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3206>>

    /**
     * Returns the outer Entity3201, while getCurrentPost just below uses its nested ForumData
     * class.
     */
    @POST("app/trade")
    fun getForumList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3201>>

    @POST("app/trade")
    fun getPersonForum(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3208>>

    /**
     * The reply must match the nested Entity3201.ForumData fields directly at the top level, not
     * the outer Entity3201 wrapper that getForumList expects.
     */
    @POST("app/trade")
    fun getCurrentPost(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3201.ForumData>>


    @POST("app/trade")
    fun getBroadCastPushUrl(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2909>>

    @POST("app/trade")
    fun getRelationShip(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2911>>

    @POST("app/trade")
    fun getLeaveDetail(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2029>>

    @POST("app/trade")
    fun getCourseList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1605>>

    @POST("app/trade")
    fun getCourseDetailList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1801>>

    @POST("app/trade")
    fun getClasses(@Body date: BaseRequestJson): LiveData<APIResponse<Entity1604>>

    @POST("app/trade")
    fun getStudentList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2517>>

    @POST("app/trade")
    fun getCallDetail(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2531>>

    @POST("app/trade")
    fun getAllList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2506>>

    @POST("app/trade")
    fun getManagedCourseList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2520>>

    @POST("app/trade")
    fun getExplainDetail(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2522>>

    @POST("app/trade")
    fun getExplainList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2306>>

    @POST("app/trade")
    fun getCallDetailInfo(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2524>>

    @POST("app/trade")
    fun getTeacherList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2701>>

    @POST("app/trade")
    fun getAlreadyInList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1804>>

    /**
     * Unlike its neighbours, the reply stays an untyped Gson JsonObject, so callers read members
     * by key and must handle absent or differently typed members themselves. The configured
     * converter must be able to produce this type.
     */
    @POST("app/trade")
    fun getScoreList(@Body data: BaseRequestJson): LiveData<APIResponse<JsonObject>>

    @POST("app/trade")
    fun getClassLeaveUser(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2732>>

    @POST("app/trade")
    fun getLiveUrl(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2908>>

    /**
     * Parsed into Entity1916, the same bean as getResourceDetail, even though the method name
     * differs.
     */
    @POST("app/trade")
    fun getCourseware(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1916>>

    @POST("app/trade")
    fun getMyLeavesList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2028>>


    @POST("app/trade")
    fun getLiveList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity4014>>

    @POST("app/trade")
    fun getMaster(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2005>>


    @POST("app/trade")
    fun getAlbum(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1613>>

    @POST("app/trade")
    fun getInnerPermission(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1917>>

    @POST("app/trade")
    fun getLeaveNotice(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2315>>

    @POST("app/trade")
    fun getCourseAlbum(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2708>>

    @POST("app/trade")
    fun getListBank(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2706>>

    @POST("app/trade")
    fun getSelfList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2002>>

    @POST("app/trade")
    fun getSelfClass(@Body data: BaseRequestJson): LiveData<APIResponse<EntityClassAlreadyIn>>

    @POST("app/trade")
    fun getHomeworkInfo(@Body data: BaseRequestJson): LiveData<APIResponse<EntityCourseJob>>

    @POST("app/trade")
    fun getSignUpModel(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3001>>


    /**
     * getHomeworkList, getHomeworkDetailInfo and getHomeworkDetailList each fix a distinct reply
     * type (Entity2007, EntityInfoDetail, Entity2008). Swapping one for another changes how the
     * reply is parsed, not what is sent.
     */
    @POST("app/trade")
    fun getHomeworkList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2007>>

    @POST("app/trade")
    fun getHomeworkDetailInfo(@Body data: BaseRequestJson): LiveData<APIResponse<EntityInfoDetail>>

    @POST("app/trade")
    fun getHomeworkDetailList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2008>>

    @POST("app/trade")
    fun getIsScored(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3214>>

    /**
     * getVeri, signUp, bindUser and createClass all parse into EntitySimple, so a change to that
     * bean alters the parsing of all four replies.
     */
    @POST("app/trade")
    fun getVeri(@Body data: BaseRequestJson): LiveData<APIResponse<EntitySimple>>

    @POST("app/trade")
    fun signUp(@Body data: BaseRequestJson): LiveData<APIResponse<EntitySimple>>

    @POST("app/trade")
    fun getBroadcasterList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2902>>

    @POST("app/trade")
    fun getBroadcastCommentList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity4031>>

    /**
     * Parses its reply into the same Entity4031 as getBroadcastCommentList just above, so both
     * results can go through one handler.
     */
    @POST("app/trade")
    fun sendComment(@Body data: BaseRequestJson): LiveData<APIResponse<Entity4031>>

    @POST("app/trade")
    fun getNoticeList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2304>>

    @POST("app/trade")
    fun getInterviewList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity4028>>

    @POST("app/trade")
    fun getBlackList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity4017>>

    @POST("app/trade")
    fun getShutUpList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity4020>>

    @POST("app/trade")
    fun getReplies(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3203>>

    @POST("app/trade")
    fun getSecondaryReply(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3204>>

    @POST("app/trade")
    fun modifyUser(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1106>>

    @POST("app/trade")
    fun getInformation(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2401>>

    @POST("app/trade")
    fun getInformationDetail(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2402>>

    @POST("app/trade")
    fun getAccessKey(@Body data: BaseRequestJson): LiveData<APIResponse<EntityAccessKey>>

    @POST("app/trade")
    fun getDicList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3402>>

    @POST("app/trade")
    fun getOpenClassPermission(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3401>>

    @POST("app/trade")
    fun searchUser(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2309>>

    /**
     * Differs from getLeaveTypes further down only in its reply type: this one parses into
     * Entity2026, that one into EntityLeaveType. Picking the wrong method mismatches the bean, not
     * the request.
     */
    @POST("app/trade")
    fun getLeaveTypeList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2026>>

    @POST("app/trade")
    fun getBroadcastInfo(@Body data: BaseRequestJson): LiveData<APIResponse<EntityBroadcastInfo>>

    @POST("app/trade")
    fun getLeaveList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2003>>

    @POST("app/trade")
    fun getReportList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3230>>

    @POST("app/trade")
    fun bindUser(@Body data: BaseRequestJson): LiveData<APIResponse<EntitySimple>>

    @POST("app/trade")
    fun getReviewList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3226>>

    @POST("app/trade")
    fun forumHornor(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3218>>

    @POST("app/trade")
    fun getPullUrl(@Body data: BaseRequestJson): LiveData<APIResponse<EntityPullUrl>>

    /**
     * getCustomSections parses into EntityBroadcastMoreInfos while getSections below uses
     * EntitySections; their requests are alike in form and differ only in body contents.
     */
    @POST("app/trade")
    fun getCustomSections(@Body data: BaseRequestJson): LiveData<APIResponse<EntityBroadcastMoreInfos>>

    @POST("app/trade")
    fun getSections(@Body data: BaseRequestJson): LiveData<APIResponse<EntitySections>>

    /**
     * Uses the nested Entity1605.CourseListBean instead of the outer Entity1605 that getCourseList
     * returns, so the reply body must carry that inner class's fields at its top level.
     */
    @POST("app/trade")
    fun getCourseDetail(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1605.CourseListBean>>

    @POST("app/trade")
    fun getAllBroadcaster(@Body data: BaseRequestJson): LiveData<APIResponse<EntityBroadcaster>>

    @POST("app/trade")
    fun getNews(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2301>>

    @POST("app/trade")
    fun getSilenceList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3224>>

    @POST("app/trade")
    fun getLeaveInfo(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2024>>


    @POST("app/trade")
    fun getMemberList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2719>>

    @POST("app/trade")
    fun getMemberOutList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2720>>

    /**
     * Parsed as Entity2920, the same bean getUnCheckList uses.
     */
    @POST("app/trade")
    fun getChatPermission(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2920>>

    @POST("app/trade")
    fun getLeaveTypes(@Body data: BaseRequestJson): LiveData<APIResponse<EntityLeaveType>>

    @POST("app/trade")
    fun getReportTypeList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3228>>

    @POST("app/trade")
    fun getVerifyList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3220>>

    /**
     * Like getCourseDetail, this expects a nested class, Entity1604.SchoolClass, at the top level
     * of the reply rather than the outer Entity1604 returned by getClasses.
     */
    @POST("app/trade")
    fun getClassInfo(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1604.SchoolClass>>

    @POST("app/trade")
    fun checkIsCardUser(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1308>>

    @POST("app/trade")
    fun checkLiveManager(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2906>>

    @POST("app/trade")
    fun getCommentList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity3337>>

    @POST("app/trade")
    fun getSystemUnReadCount(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2312>>

    @POST("app/trade")
    fun createClass(@Body data: BaseRequestJson): LiveData<APIResponse<EntitySimple>>

    @POST("app/trade")
    fun getReleationShipTypeList(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2314>>

    @POST("app/trade")
    fun getScheduleImage(@Body data: BaseRequestJson): LiveData<APIResponse<Entity2730>>

    /**
     * Has the same annotation, body type and reply type as login, so only the body's contents can
     * make the two requests differ.
     */
    @POST("app/trade")
    fun doLogin(@Body data: BaseRequestJson): LiveData<APIResponse<Entity1203>>

}
