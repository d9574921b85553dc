/*
 * Keeps a MediaBrowserCompat connection to a media browser service and mirrors the service's
 * session state into live-data fields: playback state, metadata, queue, repeat mode, speed,
 * connection status and network failure. The browser starts connecting in the constructor. When
 * onConnected fires, a MediaControllerCompat is built and its callback feeds the live data, so
 * mediaController and transportControls only work after that point. Commands and custom actions
 * are sent only while the browser is connected. A background CountThread copies the playback
 * position into a progress view once a second. getInstance hands out one lazily created instance.
 */
package com.renrador.luoyiwangluo.services.audio.common

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.selfview.CircleProgressPercent

/**
 * Connects to the audio media browser service and exposes its state as live data.
 */
class AudioServiceConnection(var context: Context, serviceComponentName: ComponentName) {

    /**
     * Set true in onConnected and false on suspension, failure or session destruction.
     */
    val isConnected = SingleMutableLiveDate<Boolean>().apply { postValue(false) }

    /**
     * Only ever posted true, when the session event "lywl_net_failed" arrives.
     */
    val networkFailed = SingleMutableLiveDate<Boolean>().apply { postValue(false) }

    /**
     * Loop flag for CountThread. Play sets it true; pause, stop and none clear it, so the running
     * thread exits at its next loop check.
     */
    var threadOn = true

    /**
     * A null state from the controller falls back to EMPTY_PLAYBACK_STATE, so observers never
     * receive null from that path.
     */
    val playbackState = SingleMutableLiveDate<PlaybackStateCompat>().apply { postValue(
        EMPTY_PLAYBACK_STATE
    ) }

    val nowPlaying = SingleMutableLiveDate<MediaMetadataCompat>().apply { postValue(
        NOTHING_PLAYING
    ) }

    /**
     * Reads the lateinit mediaController, so calling it before onConnected throws
     * UninitializedPropertyAccessException.
     */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls
    /**
     * Must be declared before mediaBrowser, because property initializers run in order and the
     * browser constructor needs this callback.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    private val mediaBrowser = MediaBrowserCompat(context, serviceComponentName, mediaBrowserConnectionCallback, null)
    /**
     * MediaBrowserCompat.getRoot throws IllegalStateException while the browser is not connected.
     */
    val rootMediaId: String
        get() = mediaBrowser.root
    /**
     * Assigned only in onConnected.
     */
    private lateinit var mediaController: MediaControllerCompat
    val mediaRepeatMode = SingleMutableLiveDate<Int>().apply { postValue(0) }
    /**
     * Posted true once the service acknowledges a change-list action.
     */
    val needPlay = SingleMutableLiveDate<Boolean>()
    val speed = SingleMutableLiveDate<Float>().apply { postValue(1f) }
    init {
        // connect() is asynchronous. The controller and the queue snapshot arrive later, in
        // onConnected.
        mediaBrowser.connect()
    }

    val currentQueue = SingleMutableLiveDate<MutableList<MediaSessionCompat.QueueItem>>().apply { postValue(
        ArrayList()
    ) }
    /**
     * Returns the position stored in the last playback state, without extrapolating the elapsed
     * time. Returns 0 when disconnected.
     */
    val currentPosition: Long get() = if (mediaBrowser.isConnected) {
        mediaController.playbackState.position
    } else {
        0L
    }

    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }

    /**
     * REMOVE serves as both the action name and the bundle key. The result is ignored, and nothing
     * is sent while disconnected.
     */
    fun removeItem(description: Long){
        if (mediaBrowser.isConnected) {
            mediaBrowser.sendCustomAction(REMOVE, Bundle().apply {
                putLong(REMOVE, description)
            }, object : MediaBrowserCompat.CustomActionCallback() {})
        }
    }
    fun unSubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.unsubscribe(parentId, callback)
    }

    fun sendCommand(command: String, parameters: Bundle?): Boolean =
        sendCommand(command, parameters) { _, _ -> }

    /**
     * true only means the command was dispatched, not that it succeeded. Handler() binds the
     * ResultReceiver to the calling thread's Looper, so that thread needs a Looper and
     * resultCallback runs on it.
     */
    fun sendCommand(command: String, parameters: Bundle?, resultCallback: (Int, Bundle?) -> Unit): Boolean = if (mediaBrowser.isConnected) {
        mediaController.sendCommand(command, parameters, object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                resultCallback(resultCode, resultData)
            }
        })
        true
    } else {
        false
    }
    /**
     * The catalog travels as a JSON string under CHANGE_LIST. needPlay is raised only on onResult,
     * so an error reply leaves it untouched.
     */
    fun sendChangeListCommand(jsonCatalog: String) {
        if (mediaBrowser.isConnected) {
            mediaBrowser.sendCustomAction(CHANGE_LIST, Bundle().apply {
                putString(CHANGE_LIST, jsonCatalog)
            }, object :MediaBrowserCompat.CustomActionCallback(){
                override fun onResult(action: String?, extras: Bundle?, resultData: Bundle?) {
                    super.onResult(action, extras, resultData)
                    needPlay.postValue(true)
                }
            })
        }
    }

    fun sendCanShowWindowCommand(canShow:Boolean) {
        if (mediaBrowser.isConnected) {
            mediaBrowser.sendCustomAction(CAN_SHOW_WINDOWS,Bundle().apply {
                putBoolean(CAN_SHOW_WINDOWS,canShow)
            },object : MediaBrowserCompat.CustomActionCallback() {})
        }
    }

    fun sendShowWindowCommand(show:Boolean) {
        if (mediaBrowser.isConnected) {
            mediaBrowser.sendCustomAction(SHOW_WINDOWS,Bundle().apply {
                putBoolean(SHOW_WINDOWS,show)
            },object : MediaBrowserCompat.CustomActionCallback() {})
        }
    }

    /**
     * The speed field is updated only after the service acknowledges the action, so it holds the
     * last accepted rate rather than the requested one.
     */
    fun sendSpeed(speed:Float){
        if (mediaBrowser.isConnected) {
            mediaBrowser.sendCustomAction(SPEED,Bundle().apply {
                putFloat(SPEED,speed)
            },object :MediaBrowserCompat.CustomActionCallback(){
                override fun onResult(action: String?, extras: Bundle?, resultData: Bundle?) {
                    super.onResult(action, extras, resultData)
                    this@AudioServiceConnection.speed.postValue(speed)
                }
            })
        }
    }
    /**
     * Jumps to the first queue item and plays it. An empty queue, or a controller that is not yet
     * initialized, throws, and the catch turns this into a no-op.
     */
    fun skipToQueueItemFirst(){
        try{
        LogerUtils.e("0号为： "+mediaController.queue[0].queueId)
        transportControls.skipToQueueItem(mediaController.queue[0].queueId)
        transportControls.play()}catch (e:Exception){

        }
    }

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // The callback is registered before the queue and repeat mode are snapshotted, so
            // later changes also reach the live data.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            currentQueue.postValue(mediaController.queue)
            mediaRepeatMode.postValue(mediaController.repeatMode)
            isConnected.postValue(true)
            // Starts a poller only when none exists. This avoids a second thread if play already
            // started one.
            if (countThread == null){
                countThread = CountThread()
                countThread?.start()
            }
        }

        override fun onConnectionSuspended() {
            isConnected.postValue(false)
        }

        override fun onConnectionFailed() {
            isConnected.postValue(false)
        }
    }
    inner class CountThread:Thread(){
        override fun run() {
            super.run()
            // threadOn is checked before each one-second sleep, so one more position update can
            // happen after it is cleared.
            while (threadOn){
                sleep(1000)
                try{
                    (LywlApplication.getInstance().windowView as View).findViewById<CircleProgressPercent>(R.id.pause).current = currentPosition
                }catch (e:Exception){}
            }
        }
    }
    /**
     * null means no poller is tracked. Pause and stop null it so that the next play creates a
     * fresh thread, while the old one exits on threadOn.
     */
    var countThread:CountThread? = null

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
            when {
                // The duration falls back to 1 only when nowPlaying has no value. NOTHING_PLAYING
                // itself passes 0. The exception catch covers a missing window view.
                state?.state == PlaybackStateCompat.STATE_PLAYING -> {
                    threadOn = true
                    if (countThread == null){
                        countThread = CountThread()
                        countThread?.start()
                    }
                    try {
                        (LywlApplication.getInstance().windowView as View).findViewById<CircleProgressPercent>(R.id.pause)
                            .refresh(nowPlaying.value?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?:1L)
                        (LywlApplication.getInstance().windowView as View).findViewById<CircleProgressPercent>(R.id.pause)
                            .start()
                    } catch (e: Exception) {
                    }
                }
                // Stops polling and pauses the progress view. Clearing countThread lets the next
                // play start a new poller.
                state?.state == PlaybackStateCompat.STATE_PAUSED -> {
                    threadOn = false
                    countThread = null
                    try {
                        (LywlApplication.getInstance().windowView as View).findViewById<CircleProgressPercent>(R.id.pause)
                            .pause()
                    } catch (e: Exception) {
                    }
                }
                // STOPPED and NONE share one branch, which stops both the poller and the progress
                // view. Other states, such as buffering, change only playbackState.
                state?.state == PlaybackStateCompat.STATE_STOPPED ||
                        state?.state == PlaybackStateCompat.STATE_NONE -> {
                    threadOn = false
                    countThread = null
                    try {
                        (LywlApplication.getInstance().windowView as View).findViewById<CircleProgressPercent>(R.id.pause)
                            .stop()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
            mediaRepeatMode.postValue(repeatMode)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            nowPlaying.postValue(metadata ?: NOTHING_PLAYING)
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            super.onQueueChanged(queue)
            // A null queue is ignored, so observers keep the previous list.
            queue?:return
            currentQueue.postValue(queue)
        }
        override fun onSessionEvent(event: String?, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            // Other session events fall through without effect.
            when (event) {
                "lywl_net_failed" -> {
                    networkFailed.postValue(true)//网络加载失败
                }
            }
        }
        /**
         * Treats a destroyed media session like a suspended connection.
         */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }

    companion object {
        fun getInstance(context: Context, serviceComponentName: ComponentName) =
            mInstance ?: synchronized(this) {
                mInstance ?: AudioServiceConnection(context, serviceComponentName)
                    .also { mInstance = it }
            }
        @Volatile
        private var mInstance: AudioServiceConnection? = null
    }
}

/**
 * These constants serve both as custom action names and as the keys of their bundle values.
 */
const val REMOVE = "remove"
const val CHANGE_LIST = "change_list"
/**
 * STATE_NONE at position 0 and speed 0, used as the placeholder before any real state.
 */
val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()
/**
 * An empty media id and zero duration mark that nothing is loaded.
 */
val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    .build()
const val CAN_SHOW_WINDOWS = "can_show_windows"
const val SHOW_WINDOWS = "show_windows"
const val SPEED = "speed"
