/*
 * Holds the LiveData state of a source package screen. The init block posts defaults: the status
 * bar height, hidden image, save, clear and orient panels, an empty search key and a default
 * search type. getTopDirInfo feeds the model's response into dirs. playAudio and playMediaId drive
 * the audio service, and needDisplay reports the current mediaId. showImage and startReadTbs
 * publish what the view should open. audioServiceConnection is lateinit, so it must be assigned
 * before needDisplay, playAudio or playMediaId is used, or access throws.
 */
package com.renrador.luoyiwangluo.activities.sourcePackage

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1920
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class SourcePackageViewModel : BaseViewModel() {
    private val model = SourcePackageModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()
    val showSave = SingleMutableLiveDate<DataBinding.Visible>()
    val showClear = SingleMutableLiveDate<DataBinding.Visible>()
    val showOrient = SingleMutableLiveDate<DataBinding.Visible>()
    val needRefresh = ConcurrentHashMap<Long, SingleMediatorLiveData<Boolean>>()
    val searchKey = SingleMutableLiveDate<String>()
    val searchType = SingleMutableLiveDate<String>()
    val dirs = SingleMediatorLiveData<Entity1920>()
    /**
     * Lazy, so the lateinit connection is read only on first access. Each needPlay emission is
     * mapped to the mediaId held at that moment; the emitted value itself is ignored.
     */
    val needDisplay: LiveData<String> by lazy {
        Transformations.map(audioServiceConnection.needPlay) { mediaId }
    }
    lateinit var audioServiceConnection: AudioServiceConnection
    var mediaId = ""
    var parentId = ""
    val showImg = SingleMediatorLiveData<ArrayList<Entity1921.AppResourceListItem>>()
    var currentImage: Entity1921.AppResourceListItem? = null
    var position = 0
    var clickView: View? = null
    val orientMap = ConcurrentHashMap<Int, Boolean>()
    val officeSourceDisplay = SingleMediatorLiveData<String>()

    /**
     * postValue delivers on the main thread later, so these defaults may not be readable right
     * after construction.
     */
    init {
        topHeight.postValue(
            StatusBarUtils.getStatusBarHeight(LywlApplication.appContext)
        )
        showSave.postValue(
            DataBinding.Visible.Gone
        )
        showClear.postValue(
            DataBinding.Visible.Gone
        )
        showImages.postValue(
            DataBinding.Visible.Gone
        )
        showOrient.postValue(
            DataBinding.Visible.Gone
        )
        searchKey.postValue(
            ""
        )
        searchType.postValue(
            "内部资料"
        )
    }

    fun getTopDirInfo() {
        // Each call adds the model's new LiveData as a further source of dirs. Code 0 posts the
        // data. Any other code posts null, so observers can clear, and shows the message.
        dirs.addSource(
            model.getTopDirInfo()
        ) { response ->
            if (response.code == 0) {
                dirs.postValue(
                    response.data
                )
            } else {
                dirs.postValue(
                    null
                )
                showToast(response.message)
            }
        }
    }

    fun playAudio(jsonMusic: JsonCatalog, mediaId: String, parentId: String) {
        // A null connection state counts as not connected. The ids below are stored even when the
        // catalog is not sent.
        val isConnected = audioServiceConnection.isConnected.value
        if (isConnected == true) {
            val json = Gson().toJson(jsonMusic)
            audioServiceConnection.sendChangeListCommand(json)
        }
        this.mediaId = mediaId
        this.parentId = parentId
    }


    fun playMediaId(mediaId: String) {
        val nowPlaying = audioServiceConnection.nowPlaying.value
        val transportControls = audioServiceConnection.transportControls

        // The player counts as prepared only when buffering, playing or paused. A missing playback
        // state gives false.
        val isPrepared = audioServiceConnection.playbackState.value?.let { it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_PAUSED } ?: false
        // The same id on a prepared player toggles playback. For example, while playing or
        // buffering it calls pause, and while paused it calls play only if ACTION_PLAY is
        // advertised. A different id, or an unprepared player, starts the item anew with no
        // extras.
        if (isPrepared && mediaId == nowPlaying?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
            audioServiceConnection.playbackState.value?.let { playbackState ->
                when {
                    // 处于播放状态
                    playbackState.state == PlaybackStateCompat.STATE_BUFFERING || playbackState.state == PlaybackStateCompat.STATE_PLAYING -> transportControls.pause()
                    // 可以操作的状态：播放/播放标识
                    (playbackState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                            ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                                    playbackState.state == PlaybackStateCompat.STATE_PLAYING) -> {
                        transportControls.play()
                    }
                }
            }
        } else {
            transportControls.playFromMediaId(mediaId, null)
        }
    }

    /**
     * Shows the image panel and records the tapped position and view before posting the list, so
     * observers of showImg can read both.
     */
    fun showImage(position: Int, items: ArrayList<Entity1921.AppResourceListItem>, it: View?) {
        showImages.postValue(
            DataBinding.Visible.Visible
        )
        this.position = position
        clickView = it
        showImg.postValue(items)
    }

    /**
     * Observers of officeSourceDisplay receive the uri and open the document.
     */
    fun startReadTbs(uri: String) {
        officeSourceDisplay.postValue(uri)
    }
}
