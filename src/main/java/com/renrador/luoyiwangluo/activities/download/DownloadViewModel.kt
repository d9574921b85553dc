/*
 * Holds the download screen's state and links it to the audio service connection and to the
 * activity. showImage and startReadTbs post to single-event LiveData that DownloadActivity
 * observes, and playMediaId drives the service's transport controls. audioServiceConnection must
 * be assigned before playAudio, playMediaId or the first read of needDisplay.
 */
package com.renrador.luoyiwangluo.activities.download

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.google.gson.Gson
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class DownloadViewModel : BaseViewModel() {
    private val model : DownloadModel = DownloadModel(this)
    lateinit var audioServiceConnection : AudioServiceConnection
    val topHeight = SingleMutableLiveDate<Int>()
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()
    
    /**
     * Every needPlay emission becomes the current mediaId, whatever value was emitted; lazy defers
     * touching the lateinit connection until first access.
     */
    val needDisplay : LiveData<String> by lazy { Transformations.map(audioServiceConnection.needPlay) { mediaId } }
    var mediaId = "";
    var parentId = "";
    val showImg = SingleMediatorLiveData<ArrayList<CacheSource>>()
    var clickView : View? = null
    var position = 0
    
    val officeSourceDisplay = SingleMediatorLiveData<String>()
    
    /**
     * Initial values: the status bar height and a hidden image overlay.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        showImages.postValue(DataBinding.Visible.Gone)
    }
    
    
    fun playAudio(jsonMusic : JsonCatalog, mediaId : String, parentId : String) {
        
        audioServiceConnection.apply {
            // The new list is sent only while connected, but mediaId and parentId are stored
            // either way.
            if (isConnected.value == true) {
                val params = Gson().toJson(jsonMusic)
                sendChangeListCommand(params)
            }
        }
        this.mediaId = mediaId
        this.parentId = parentId
        
    }
    
    fun playMediaId(mediaId : String) {
        val nowPlaying = audioServiceConnection.nowPlaying.value
        val transportControls = audioServiceConnection.transportControls
        
        val playbackState = audioServiceConnection.playbackState.value
        // toggle play/pause when the requested item is already the loaded one
        if (playbackState != null) {
            // A matching id in buffering, playing or paused state toggles; any other state, a
            // different id, or no state yet starts playback with playFromMediaId.
            if ((playbackState.state == PlaybackStateCompat.STATE_BUFFERING || playbackState.state == PlaybackStateCompat.STATE_PLAYING || playbackState.state == PlaybackStateCompat.STATE_PAUSED) && (mediaId == nowPlaying?.getString(
                    MediaMetadataCompat.METADATA_KEY_MEDIA_ID
                ))) {
                if (playbackState.state == PlaybackStateCompat.STATE_PLAYING || playbackState.state == PlaybackStateCompat.STATE_BUFFERING) {
                    transportControls.pause()
                } else if ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L || ((playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L && playbackState.state == PlaybackStateCompat.STATE_PAUSED)) {
                    transportControls.play()
                }
            } else
                transportControls.playFromMediaId(mediaId, null)
        } else transportControls.playFromMediaId(mediaId, null)
        
    }
    
    fun showImage(position : Int, list : ArrayList<CacheSource>, view : View) {
        // position and view are stored before showImg fires because the activity's observer reads
        // them; visibility is posted first, even if the list later yields no URLs.
        showImages.postValue(DataBinding.Visible.Visible)
        this.position = position
        this.clickView = view
        showImg.postValue(list)
    }
    
    fun startReadTbs(uri : String) {
        // The activity's observer opens this URI in the file reader.
        officeSourceDisplay.postValue(uri)
    }
}
