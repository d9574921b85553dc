/*
 * Backs the main page with LiveData for visibility flags, search state, scores and orientation. It
 * also relays audio playback commands and runs a token re-login flow. The init block seeds
 * defaults with postValue. Every audio method and needDisplay reads audioServiceConnection, so
 * that field must be assigned before any of them is used. loginToken observes the model's login
 * result and reports either through relogined or through needReLogin plus a toast.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.gson.Gson
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

import java.util.concurrent.ConcurrentHashMap

class MainPageViewModel : BaseViewModel() {

    /**
     * The model gets this view model as its owner, so it can call back into it.
     */
    private val model = MainPageModel(this)

    val showBottom = SingleMutableLiveDate<DataBinding.Visible>()

    val showAdd = SingleMutableLiveDate<DataBinding.Visible>()

    val personalRefresh = SingleMutableLiveDate<Boolean>()

    val showNetworkError = MutableLiveData<DataBinding.Visible>()

    val showImages = MutableLiveData<DataBinding.Visible>()

    val showSave = MutableLiveData<DataBinding.Visible>()

    val showScore = MutableLiveData<DataBinding.Visible>()

    val showManager = MutableLiveData<DataBinding.Visible>()

    val scoreText = MutableLiveData<String>()

    val showOrient = MutableLiveData<DataBinding.Visible>()

    val showHasNavigate = MutableLiveData<Boolean>()

    val navigateHeight = MutableLiveData<Int>()

    val imageBottomHeight = MutableLiveData<Int>()

    val scoreMap = ConcurrentHashMap<Long, String>()

    val moreClicked = SingleMediatorLiveData<View>()

    val searchKey = MutableLiveData<String>()

    val searchSelf: Int = 2998

    val searchType = MutableLiveData<String>()

    val showClear = MutableLiveData<DataBinding.Visible>()

    var data: Entity3201.ForumData? = null

    val changeSelf: Int = 9910

    // Emits the current media id whenever the audio service signals that something should play
    val needDisplay: LiveData<String> by lazy {
        // Because this is lazy, the first read of needDisplay touches the lateinit
        // audioServiceConnection and throws if it is still unassigned. The emitted value is
        // ignored, and the current mediaId field is read at emission time instead, so the last id
        // stored by playAudio is what gets shown.
        Transformations.map(audioServiceConnection.needPlay) {
            mediaId
        }
    }

    /**
     * Starts empty and is only replaced by playAudio, so needDisplay emits an empty string until
     * then.
     */
    var mediaId: String = ""

    var parentId: String = ""

    val officeSourceDisplay = SingleMediatorLiveData<String>()

    var currentImage: Entity3201.ForumData.Content.PictureBean? = null

    val needReLogin = MutableLiveData<Boolean>()

    val relogined = MediatorLiveData<Boolean>()

    lateinit var audioServiceConnection: AudioServiceConnection

    val orientMap = ConcurrentHashMap<Int, Boolean>()

    /**
     * postValue delivers on the main thread later, so reading any of these right after
     * construction can still give null.
     */
    init {
        showBottom.postValue(DataBinding.Visible.Visible)
        showAdd.postValue(DataBinding.Visible.Visible)
        showImages.postValue(DataBinding.Visible.Gone)
        showSave.postValue(DataBinding.Visible.Gone)
        showScore.postValue(DataBinding.Visible.Gone)
        scoreText.postValue("")
        showManager.postValue(DataBinding.Visible.Gone)
        showHasNavigate.postValue(false)
        // Read once at construction from the application context and not refreshed afterwards.
        navigateHeight.postValue(
            StatusBarUtils.getNavigationBarHeight(LywlApplication.appContext)
        )
        searchKey.postValue("")
        searchType.postValue("书架")
        showClear.postValue(DataBinding.Visible.Gone)
        showOrient.postValue(DataBinding.Visible.Gone)
    }

    fun showPlusBubble(more: AppCompatImageView) {
        moreClicked.postValue(more)
    }

    fun playAudio(jsonMusic: JsonCatalog, mediaId: String, parentId: String) {
        // The list is sent only while connected, but mediaId and parentId are stored either way. A
        // later playMediaId may therefore target an id whose list never reached the service.
        if (audioServiceConnection.isConnected.value == true) {
            val string = Gson().toJson(jsonMusic)
            audioServiceConnection.sendChangeListCommand(string)
        }
        this.mediaId = mediaId
        this.parentId = parentId
    }

    // Toggles play/pause when the requested item is already loaded, otherwise starts it
    fun playMediaId(mediaId: String) {
        val mediaMetadata = audioServiceConnection.nowPlaying.value
        val transportControls = audioServiceConnection.transportControls
        val playbackState = audioServiceConnection.playbackState.value
        // True only when the service is playing, paused or buffering the same id that was
        // requested. For example, if "a" is playing and "b" is requested, this is false and
        // playback starts fresh from "b".
        val enabled = playbackState != null &&
                (playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                        playbackState.state == PlaybackStateCompat.STATE_PAUSED ||
                        playbackState.state == PlaybackStateCompat.STATE_BUFFERING) &&
                mediaId == mediaMetadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        if (enabled) {
            audioServiceConnection.playbackState.value?.let { pbState ->
                when {
                    // Tapping the active item while it plays or buffers pauses it.
                    pbState.state == PlaybackStateCompat.STATE_BUFFERING || pbState.state == PlaybackStateCompat.STATE_PLAYING -> {
                        transportControls.pause()
                    }

                    // && binds tighter than ||, so this reads as ACTION_PLAY allowed, or
                    // ACTION_PLAY_PAUSE allowed while paused. If neither branch matches, the tap
                    // does nothing.
                    pbState.actions and PlaybackStateCompat.ACTION_PLAY != 0L || pbState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && pbState.state == PlaybackStateCompat.STATE_PAUSED -> {
                        transportControls.play()
                    }
                }
            }
        } else {
            transportControls.playFromMediaId(mediaId, null)
        }
    }

    fun startReadTbs(uri: String) {
        officeSourceDisplay.postValue(uri)
    }

    fun loginToken() {
        // Each call adds the model's returned LiveData as a new source, and results reach
        // observers through relogined.
        relogined.addSource(model.loginToken()) {
            // Code 0 with a body refreshes the stored user. Code 0 without a body reports failure.
            if (it.code == 0) {
                val response = it.data
                if (response != null) {
                    val saved = AppHolder.currentUser
                    // If no current user is held, nothing is updated or written, yet relogined
                    // still becomes true below.
                    saved?.setAll(response)
                    saved?.let { user ->
                        LywlSpOperator.getInstance().write("USER", "USER_ID", user.id)
                        // Both callbacks are empty, so the IM login outcome never affects
                        // relogined.
                        TUIKit.login(user.mobile, user.userSig, object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {}
                            override fun onError(
                                module: String?,
                                errCode: Int,
                                errMsg: String?
                            ) {}
                        })
                    }
                    relogined.postValue(true)
                } else relogined.postValue(false)
            } else if (it.code == 4) {
                // Code 4 asks for a full re-login instead, and relogined is not posted in this
                // branch.
                showToast("当前账号登录信息有出错，请重新登录！")
                needReLogin.postValue(true)
            } else {
                // Any other code counts as a failed re-login.
                relogined.postValue(false)
            }
        }
    }

}
