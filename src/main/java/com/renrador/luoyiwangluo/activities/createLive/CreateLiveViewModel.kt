/*
 * Holds the state of a screen that either creates a live broadcast or edits an existing one,
 * exposing each field and button press as single-event LiveData that the view observes. createView
 * or modifyView fills the initial state. modifyView copies its values from item, which must be set
 * first, or only the heading changes. Clicks go to ModifyEvent, which turns a view id into a
 * pressed flag. Submission goes through createLive, which forwards to CreateLiveModel and sends
 * item's id only when editing.
 */
package com.renrador.luoyiwangluo.activities.createLive

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2902
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

import java.text.SimpleDateFormat
import java.util.Locale

class CreateLiveViewModel : BaseViewModel() {
    /**
     * Passes this view model to the model as its OnEvent.
     */
    private val model = CreateLiveModel(this)
    val title = SingleMutableLiveDate<String>().also {
        it.postValue("")
    }
    val textTitle = SingleMutableLiveDate<String>().also {
        it.postValue("")
    }
    val showTitleHelper = SingleMutableLiveDate<Boolean>().also {
        it.postValue(false)
    }
    val showExchangeCover = SingleMutableLiveDate<Boolean>().also {
        it.postValue(false)
    }
    val showExchangeAuthor = SingleMutableLiveDate<Boolean>().also {
        it.postValue(false)
    }
    val txvExchangeAuthor = SingleMutableLiveDate<String>()
    val startTime = SingleMutableLiveDate<String>().also {
        // Defaults to the current time to the minute, in the format that the model extends with
        // seconds on submit.
        it.postValue(SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA).format(System.currentTimeMillis()))
    }
    val showPasswordInput = SingleMutableLiveDate<Boolean>().also {
        it.postValue(false)
    }
    val showPasswordHelper = SingleMutableLiveDate<Boolean>().also {
        it.postValue(false)
    }
    val authorName = SingleMutableLiveDate<String>().also {
        it.postValue("")
    }
    val authorIcon = SingleMutableLiveDate<String>()
    val txvDescription = SingleMutableLiveDate<String>()
    val txvPassword = SingleMutableLiveDate<String>()
    val userSelected = SingleMutableLiveDate<Entity2902.Broadcaster>()
    val cover = SingleMutableLiveDate<String>()
    val needSubmit = SingleMutableLiveDate<Boolean>()

    val backSpacePressed = SingleMutableLiveDate<Boolean>()
    val submitIsClicked = SingleMutableLiveDate<Boolean>()
    val startTimePressed = SingleMutableLiveDate<Boolean>()
    val insertCoverPressed = SingleMutableLiveDate<Boolean>()
    val coverPressed = SingleMutableLiveDate<Boolean>()
    val exchangeAnchorPressed = SingleMutableLiveDate<Boolean>()

    val needUploadImage = SingleMutableLiveDate<String>()


    /**
     * modifyView sets coverUrl from item and clears coverPath.
     */
    var coverUrl:String? = null
    var coverPath:String? = null
    /**
     * The broadcast being edited. Null means create mode, both for modifyView and for createLive.
     */
    var item:Entity2903.BroadCastBean?= null

    fun onUserSelected(item:Entity2902.Broadcaster){
        userSelected.postValue(item)
    }
    fun modifyView(){
        title.postValue("修改直播信息")
        item?.let {
            textTitle.postValue(it.title)
            showTitleHelper.postValue(false)
            showExchangeCover.postValue(true)
            showExchangeAuthor.postValue(true)
            coverUrl = it.coverUrl
            cover.postValue(coverUrl)
            // Rebuilds a Broadcaster from the item's flat fields and sends it through
            // onUserSelected, so the view gets the same event as a manual choice. A null name
            // becomes an empty string.
            val user = Entity2902.Broadcaster()
            user.broadcasterId = it.userId
            user.name = it.broadcasterName?:""
            user.photoUrl = it.broadcasterPhotoUrl
            onUserSelected(user)
            // A null broadcastTime falls back to 0L, which formats as the epoch start in the
            // device's default time zone instead of leaving the field blank.
            startTime.postValue(SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA).format(it.broadcastTime?.time?:0L))
            txvDescription.postValue(it.description)
            // The password input is shown only when the item has a non-empty password.
            showPasswordInput.postValue(!TextUtils.isEmpty(it.password))
            showPasswordHelper.postValue(false)
            txvPassword.postValue(it.password)
            coverPath = null
        }
    }
    fun createView(){
        title.postValue("创建直播")
        showTitleHelper.postValue(false)
        showExchangeCover.postValue(false)
        txvExchangeAuthor.postValue("选择主播")
        showPasswordHelper.postValue(false)
        showPasswordInput.postValue(false)
    }

    inner class ModifyEvent{
        fun onEvent(v:View){
            // Each recognised id posts true to exactly one pressed flag, and any other id is
            // ignored.
            when(v.id){
                com.renrador.www.yinglanghuashi.R.id.cover-> coverPressed.postValue(true)
                R.id.back_view-> backSpacePressed.postValue(true)
                R.id.exchange_author-> exchangeAnchorPressed.postValue(true)
                com.renrador.www.yinglanghuashi.R.id.start_time-> startTimePressed.postValue(true)
                R.id.insert_cover-> insertCoverPressed.postValue(true)
                R.id.ensurecreate ->submitIsClicked.postValue(true)

            }
        }
    }
    fun createLive(title:String,coverUrl:String,broadcasterId:Long,broadcastTime:String,passWord:String?,description:String):LiveData<APIResponse<EntitySimple>>{
        // When item is set, its id is passed so the model includes broadcastId; otherwise null
        // leaves it out. The argument order differs from this method's own, with broadcastTime
        // moved to the end.
        return item?.let {
            model.createLive(it.id,title,coverUrl,broadcasterId,passWord,description,broadcastTime)
        }?:model.createLive(null,title,coverUrl,broadcasterId,passWord,description,broadcastTime)
    }
    /**
     * Each call builds and returns a new request LiveData.
     */
    fun getAnchorList():LiveData<APIResponse<Entity2902>>{
        return model.getBroadcasterList()
    }
    // A fresh request each time it is read; emits the broadcasters, or an empty list on a refusal.
    @get:JvmName("anchorList")
    val anchorList: LiveData<List<Entity2902.Broadcaster>>
        get() = Transformations.map(getAnchorList()) { it.data?.broadcasters ?: listOf() }
}
