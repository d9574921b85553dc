/*
 * Drives the screen for adding selected resources to a course. It loads the top directory listing,
 * keeps the user's selected items, and submits them together as one comma-joined add request. It
 * also previews audio through an AudioServiceConnection, which must be assigned before playAudio,
 * playMediaId or needDisplay is used, or the lateinit access throws. Server replies arrive through
 * SingleMediatorLiveData sources, and failures are shown as a toast.
 */
package com.renrador.luoyiwangluo.activities.itemAddToCourse

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1920
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class ItemAddToCourseViewModel : BaseViewModel() {
    private val model = ItemAddToCourseModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val alreadyText = SingleMutableLiveDate<String>()
    val ids = ArrayList<Long>()
    val selected = ArrayList<Entity1921.AppResourceListItem>()

    val idStatusChanged = SingleMutableLiveDate<Long>()
    /**
     * Starts at Long.MAX_VALUE until it is set. addItems sends whatever value is stored here, so
     * set it before submitting.
     */
    var courseId: Long = Long.MAX_VALUE
    var resourceType = 1

    val unSelected = SingleMediatorLiveData<Long>()
    val added = SingleMediatorLiveData<Boolean>()
    val dirs = SingleMediatorLiveData<Entity1920>()

    init {
        // postValue delivers these initial values to observers later, on the main thread.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        alreadyText.postValue("查看已选")
    }

    fun getTopDirInfo() {
        dirs.addSource(model.getTopDirInfo()) {
            if (it.code == 0) {
                dirs.postValue(it.data)
            } else {
                // On failure dirs still emits null, so observers always get a reply, and the
                // message is also toasted.
                dirs.postValue(null)
                showToast(it.message)
            }
        }
    }

    lateinit var audioServiceConnection: AudioServiceConnection

    fun playAudio(jsonMusic: JsonCatalog, mediaId: String, parentId: String) {
        // The catalog is only sent while the connection reports connected. mediaId and parentId
        // are stored either way, for needDisplay to report.
        if (audioServiceConnection.isConnected.value == true) {
            val str = Gson().toJson(jsonMusic)

            audioServiceConnection.sendChangeListCommand(str)
        }
        this.mediaId = mediaId
        this.parentId = parentId
    }

    fun playMediaId(mediaId: String) {
        val nowPlaying: MediaMetadataCompat? = audioServiceConnection.nowPlaying.value
        val transportControls = audioServiceConnection.transportControls

        val playbackState = audioServiceConnection.playbackState.value

        // isPrepared is null when there is no playback state yet. The == true check below treats
        // that as not prepared.
        val isPrepared = playbackState?.let {
            (it.state == PlaybackStateCompat.STATE_BUFFERING) ||
                    (it.state == PlaybackStateCompat.STATE_PLAYING) ||
                    (it.state == PlaybackStateCompat.STATE_PAUSED)
        }
        if (isPrepared == true && mediaId == nowPlaying?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        ) {
            // If the requested id is the one already loaded, this toggles: buffering or playing
            // pauses, and a state allowing ACTION_PLAY, such as paused, resumes. Anything else
            // does nothing. Any other id is started through playFromMediaId.
            audioServiceConnection.playbackState.value?.let { playbackState ->
                when {
                    // Buffering or playing: toggle to pause
                    (playbackState.state == PlaybackStateCompat.STATE_BUFFERING) ||
                            (playbackState.state == PlaybackStateCompat.STATE_PLAYING) -> transportControls.pause()
                    ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L) ||
                            (((playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L) &&
                                    (playbackState.state == PlaybackStateCompat.STATE_PLAYING)) -> transportControls.play()
                    else -> {

                    }
                }
            }
        } else {
            transportControls.playFromMediaId(mediaId, null)
        }
    }

    /**
     * Lazy, so audioServiceConnection is only read on first access. Each needPlay emission maps to
     * the mediaId stored at that moment, not to the emitted value.
     */
    val needDisplay: LiveData<String> by lazy {
        Transformations.map(audioServiceConnection.needPlay) {
            mediaId
        }
    }

    var mediaId = ""
    var parentId = ""

    fun addItems() {
        // This local string shadows the ids field, which this method leaves untouched.
        var ids = ""
        selected.forEach {
            ids += ",${it.id}"
        }
        // Drop the leading comma
        if (ids.length > 1) ids = ids.removeRange(0, 1)
        // Every call adds another source. added gets true on code 0; otherwise it gets false and
        // the message is toasted.
        added.addSource(model.addCourse(courseId, ids, resourceType)) {
            if (it.code != 0) showToast(it.message)
            added.postValue(it.code == 0)
        }
    }
}
