/*
 * Runs a media browser service that plays audio lists with ExoPlayer, publishes them through a
 * MediaSession, and mirrors playback in a notification and in a floating window owned by the
 * application object. onCreate builds the session, a controller on that session, the notification
 * helper, the noisy-audio receiver and an empty JsonSource. Browse, search and custom-action
 * replies all wait on mediaSource.whenReady, and they detach their Result when that call returns
 * false. The "change_list" action swaps in a new source and, once it loads, attaches the player to
 * the session through a MediaSessionConnector. State changes then come back through
 * mediaControllerCallback, which updates the notification, the foreground status and the window
 * according to the showWindow, canShow and isForegroundService flags.
 */
package com.renrador.luoyiwangluo.services.audio

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.services.audio.common.NOTHING_PLAYING
import com.renrador.luoyiwangluo.services.audio.exts.toUri
import com.renrador.luoyiwangluo.services.audio.labs.AudioTree
import com.renrador.luoyiwangluo.services.audio.labs.JsonSource
import com.renrador.luoyiwangluo.services.audio.labs.MusicSource
import com.renrador.selfview.CircleProgressPercent
import com.tencent.qcloud.tim.uikit.component.CircleImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * This class is the entry point for browsing and playback commands from the APP's UI
 * and other apps that wish to play music via LywlMusic.
 *
 * Browsing begins with the method [AudioPlayerService.onGetRoot], and continues in
 * the callback [AudioPlayerService.onLoadChildren].
 */
class AudioPlayerService : MediaBrowserServiceCompat() {

    /**
     * Created on first access with whichever mediaSource is current at that moment. Later lists
     * reach the same tree through refresh in change_list.
     */
    private val browserTree: AudioTree by lazy {
        AudioTree(applicationContext, mediaSource)
    }
    /**
     * Configure ExoPlayer to handle audio focus for us.
     * See [Player.AudioComponent.setAudioAttributes] for details.
     */
    private val mAudioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
    /**
     * Built on first access, and every use below reads this one instance. A speed set before
     * change_list therefore stays on the player that the connector later attaches.
     */
    private val exoPlayer: ExoPlayer by lazy {
        val newPlayer =
            ExoPlayerFactory.newSimpleInstance(this@AudioPlayerService)
        newPlayer.setAudioAttributes(mAudioAttributes, true)

        newPlayer

    }

    /**
     * Registered only while updateNotification sees a buffering or playing state.
     */
    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver


    /**
     * Replaced on each change_list, and its whenReady gates every browse, search and custom-action
     * reply.
     */
    private lateinit var mediaSource: MusicSource


    /**
     * Assigned only in change_list after a source loads successfully. Until then no connector
     * exists and the player is not attached to the session.
     */
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var mediaSession: MediaSessionCompat
    /**
     * Controller on this service's own session. Its callback drives the notification and the
     * floating window.
     */
    private lateinit var mediaController: MediaControllerCompat

    /**
     * A SupervisorJob keeps a failing child coroutine from cancelling the others. Cancelling it in
     * onDestroy ends pending loads and notification updates.
     */
    private val serviceJob = SupervisorJob()

    /**
     * Every method of this callback keeps the default no-op behaviour, so transport commands that
     * arrive before a connector is set up do nothing.
     */
    val mediasessionCallback: MediaSessionCompat.Callback = object : MediaSessionCompat.Callback() {}
    private lateinit var notificationBuilder: AudioNotificationBuilder
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * Set when startForeground is called and cleared on stopForeground, so updateNotification
     * changes the foreground status once per transition.
     */
    private var isForegroundService: Boolean = false
    private val serviceScope: CoroutineScope = CoroutineScope(Dispatchers.Main + serviceJob)
    /**
     * Last value sent by show_windows. The remove, speed and show_windows replies return it under
     * "finsh".
     */
    private var showWindow: Boolean = false
    /**
     * Set by can_show_windows and cleared by a successful dismissWindow. showWindow() adds the
     * view only while this is true.
     */
    private var canShow: Boolean = false
    override fun onCreate() {
        super.onCreate()

        // Build a PendingIntent that can be used to launch the UI.
        val sessionActivityPendingIntent =
                packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                    PendingIntent.getActivity(this, 0, sessionIntent, 0)
                }

        // Create a new MediaSession.
        mediaSession = MediaSessionCompat(this, "LywlAudioPlayerService")
                .apply {
                    // May be null when the package has no launch intent, and the session then has
                    // no activity to open.
                    setSessionActivity(sessionActivityPendingIntent)
                    setCallback(mediasessionCallback)
                    isActive = true
                }
        mediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or
                        MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
        )
        // Publishing the token lets browser clients connect their controllers to this session.
        sessionToken = mediaSession.sessionToken

        // Because ExoPlayer will manage the MediaSession, add the service as a callback for
        // state changes.
        mediaController = MediaControllerCompat(this, mediaSession).apply {
            // Without this registration, metadata and state changes from the session would never
            // reach the notification and window code.
            registerCallback(mediaControllerCallback)
        }
        notificationBuilder = AudioNotificationBuilder(this)
        notificationManager = NotificationManagerCompat.from(this)


        // Built from the same token, so its pause goes through this session's transport controls.
        becomingNoisyReceiver =
                BecomingNoisyReceiver(this, mediaSession.sessionToken)

        // An empty list until the first change_list, so that browsing and the other actions are
        // answered before any list is sent.
        mediaSource = JsonSource(applicationContext).also { source ->
            serviceScope.launch {
                // Launched on the main dispatcher, so loading begins after onCreate returns.
                // Requests that arrive before it finishes are answered from the whenReady callback
                // and not at once.
                source.load("{}")
            }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // stop(true) also resets the player, clearing its playlist and position, when the user
        // removes the app's task.
        exoPlayer.stop(true)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: first deactivate and release the session, then cancel coroutines,
        // unregister the receiver and release the player.
        mediaSession.run {
            isActive = false
            release()
        }

        serviceJob.cancel()
        // unregister checks its own flag, so this call is harmless when the receiver was never
        // registered.
        becomingNoisyReceiver.unregister()
        exoPlayer.release()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // Every caller gets the same root "/" whatever its package or uid, so "/" is the first
        // parent id that onLoadChildren sees.
        return MediaBrowserServiceCompat.BrowserRoot(
                "/",
                null
        )
    }


    override fun onLoadChildren(parentMediaId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {

        if (!mediaSource.whenReady { successfullyInitialized ->
                if (successfullyInitialized) {
                    // An id that is not in the tree yields null children. Every item that is found
                    // is marked playable.
                    val children = browserTree[parentMediaId]?.map { item ->
                        MediaBrowserCompat.MediaItem(item.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
                    }
                    // Any exception from sendResult is swallowed here, so it never leaves the
                    // whenReady callback.
                    try {
                        result.sendResult(children)
                    }catch (e: Exception) {

                    }


                } else {
                    //没连接到网络
                    mediaSession.sendSessionEvent("lywl_net_failed", null)
                    // A null result makes the browser side treat the load as failed.
                    result.sendResult(null)
                }
            }) {
            // When whenReady returns false the callback runs later. Detaching lets this method
            // return without a result, which sendResult then delivers afterwards.
            result.detach()
        }
    }

    override fun onCustomAction(action: String, extras: Bundle?, result: Result<Bundle>) {

        when (action) {
            "remove" -> {
                // Null extras compare null with each Long id, so nothing is removed. A bundle
                // without the key makes getLong return 0, which matches an item whose queueId is
                // 0.
                val list = mutableListOf<MediaSessionCompat.QueueItem>()
                mediaController.queue?.forEach { it ->

                    if (extras?.getLong("remove") == it.queueId)

                        mediaController.removeQueueItem(it.description)
                    else
                        list.add(it)
                }
                if (!mediaSource.whenReady {
                            try {
                                result.sendResult(Bundle().apply {
                                    putBoolean("finsh", showWindow)
                                })
                            } catch (e: Exception) {

                            }
                        }) {

                    result.detach()
                }
            }
            "speed" -> {

                // Only null extras fall back to 1f. A bundle without the key gives getFloat's
                // default of 0f.
                val speed = extras?.getFloat("speed") ?: 1f

                // Pitch stays at 1f, so changing the speed does not change the pitch.
                exoPlayer.playbackParameters = PlaybackParameters(speed, 1f);
                if (!mediaSource.whenReady {
                            try {
                                result.sendResult(Bundle().apply {
                                    putBoolean("finsh", showWindow)
                                })
                            } catch (e: Exception) {

                            }
                        }) {

                    result.detach()
                }
            }
            "show_windows" -> {
                // Null extras and a missing key both give false, which hides the window with
                // INVISIBLE.
                setShowWindow(extras?.getBoolean("show_windows") ?: false)
                if (!mediaSource.whenReady {
                            try {
                                result.sendResult(Bundle().apply {
                                    putBoolean("finsh", showWindow)
                                })
                            } catch (e: Exception) {

                            }
                        }) {

                    result.detach()
                }
            }
            "can_show_windows" -> {
                // This only decides whether later showWindow calls add the view. A window that is
                // already shown stays as it is.
                canShow = extras?.getBoolean("can_show_windows") ?: false
                if (!mediaSource.whenReady {
                            try {
                                result.sendResult(Bundle().apply {
                                    // Unlike the other actions, this reply carries canShow rather
                                    // than showWindow.
                                    putBoolean("finsh", canShow)
                                })
                            } catch (e: Exception) {

                            }
                        }) {

                    result.detach()
                }
            }
            "change_list" -> {

                // The old source is replaced at once, so from here on every request waits on the
                // new source's readiness.
                mediaSource = JsonSource(applicationContext)


                serviceScope.launch {
                    // Null extras or a missing key load "{}".
                    mediaSource.load(extras?.getString("change_list") ?: "{}")

                }

                // The Boolean this returns is ignored. Setup happens only when the callback
                // reports success, and the reply below has its own whenReady.
                mediaSource.whenReady { successfullyInitialized ->
                    if (successfullyInitialized) {
                        mediaSource.forEach { }
                        // Updates the existing tree so that browsing reflects the new list. If the
                        // tree is first created here, it starts from the new source.
                        browserTree.refresh(mediaSource)


                        // Connects the player to the session with the new source
                        val dataSourceFactory = DefaultDataSourceFactory(
                                this, Util.getUserAgent(this, "LYWL_AUDIO"), null
                        )
                        val playbackPreparer = PlaybackPreparer(mediaSource, exoPlayer, dataSourceFactory)
                        // Each successful change_list builds a new connector for the same session
                        // and player. setPlayer makes it publish player state to the session, and
                        // that fires mediaControllerCallback.
                        mediaSessionConnector = MediaSessionConnector(mediaSession).also {
                            it.setPlayer(exoPlayer)
                            it.setPlaybackPreparer(playbackPreparer)
                            // Queue entries take their descriptions from the timeline tags that
                            // AudioQueueNavigator reads.
                            it.setQueueNavigator(AudioQueueNavigator(mediaSession))
                        }
                        // Sets the same flags as onCreate once the connector has been set up.
                        mediaSession.setFlags(
                                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or
                                        MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
                        )
                    }

                }
                // This reply is sent whether or not loading succeeded, with the string "finsh"
                // under "finsh".
                if (!mediaSource.whenReady { successfullyInitialized ->
                            try {
                                result.sendResult(Bundle().apply { putString("finsh", "finsh") })
                            } catch (e: Exception) {

                            }
                        }) {

                    result.detach()
                }

            }
            else -> super.onCustomAction(action, extras, result)
        }
    }

    override fun onSearch(query: String, extras: Bundle?, result: Result<List<MediaBrowserCompat.MediaItem>>) {

        // Results are sent only when the source reports success.
        if (!mediaSource.whenReady { successfullyInitialized ->
                    if (successfullyInitialized) {
                        // Null extras are replaced by Bundle.EMPTY before the search, and every
                        // match is marked playable.
                        val children =
                                mediaSource.search(query, extras ?: Bundle.EMPTY).map { item ->
                                    MediaBrowserCompat.MediaItem(item.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
                                }
                        result.sendResult(children)
                    }
                }) {
            result.detach()
        }
    }

    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            // Once the session is gone, the floating window is removed.
            dismissWindow()
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)

            // The notification is rebuilt from the controller's current playback state, not from
            // this metadata argument.
            mediaController.playbackState?.let { state ->
                serviceScope.launch {
                    updateNotification(state)
                }
            }
            // Metadata whose media id equals NOTHING_PLAYING's does not touch the window. Any
            // other item shows the window and fills in its duration and cover.
            if (metadata != null && metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != NOTHING_PLAYING.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                showWindow()

                // Assumes the application's window layout contains views with ids cover and pause.
                val view = LywlApplication.instance.windowView as View
                val cover = view.findViewById<CircleImageView>(R.id.cover)
                val pause =  view.findViewById<CircleProgressPercent>(R.id.pause)

                // A missing duration key reads as 0 from MediaMetadataCompat.getLong.
                pause.duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

                Glide.with(applicationContext).load(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI).toUri())
                        .into(cover)
            }


        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            // Uses the controller's current state, not the parameter, both for the notification
            // and for the window below.
            mediaController.playbackState?.let { state ->
                serviceScope.launch {
                    updateNotification(state)
                }
            }
            mediaController.playbackState?.let { state ->
                val view = LywlApplication.instance.windowView as View
                val cover = view.findViewById<CircleImageView>(R.id.cover)
                val pause =  view.findViewById<CircleProgressPercent>(R.id.pause)
                // NONE stops everything and removes the window, STOPPED and PAUSED keep it, and
                // PLAYING starts the spin. Any other state, such as buffering, leaves the view
                // unchanged.
                when (state.state) {
                    PlaybackStateCompat.STATE_NONE -> {
                        cover.clearAnimation()
                        pause.stop();
                        dismissWindow()
                    }
                    PlaybackStateCompat.STATE_STOPPED -> {
                        cover.clearAnimation()
                        pause.stop();
                    }
                    PlaybackStateCompat.STATE_PAUSED -> {
                        cover.clearAnimation()
                        pause.pause();
                    }
                    PlaybackStateCompat.STATE_PLAYING -> {
                        // With 0 to 359 degrees over 5000 ms, linear and repeating forever, the
                        // cover turns at about 72 degrees per second. The pivot is given in
                        // absolute pixels of the view.
                        val an = RotateAnimation(0f, 359f, cover.pivotX, cover.pivotY)
                        an.repeatMode = Animation.RESTART
                        an.fillAfter = false
                        an.repeatCount = Animation.INFINITE
                        an.interpolator = LinearInterpolator()
                        an.duration = 5000
                        cover.startAnimation(an)
                        pause.start();
                    }
                }
            }
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            super.onQueueChanged(queue)

            // The queue contents are unused, and only the notification is refreshed.
            mediaController.playbackState?.let { state ->
                serviceScope.launch {
                    updateNotification(state)
                }
            }
        }

        override fun onQueueTitleChanged(title: CharSequence?) {
            super.onQueueTitleChanged(title)

            // As with queue changes, the title itself is unused and only the notification is
            // refreshed.
            mediaController.playbackState?.let { state ->
                serviceScope.launch {
                    updateNotification(state)
                }
            }

        }

        // A notification is built only when the controller has metadata and the state is not NONE.
        // Otherwise it is null.
        private suspend fun updateNotification(state: PlaybackStateCompat) {
            val updatedState = state.state
            val notification = if (mediaController.metadata != null && updatedState != PlaybackStateCompat.STATE_NONE) {
                notificationBuilder.buildNotification(mediaSession.sessionToken)
            } else {
                null
            }
            when (updatedState) {
                // Buffering and playing register the noisy receiver, post the notification and
                // promote the service to foreground once.
                PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                    becomingNoisyReceiver.register()

                    if (notification != null) {

                        notificationManager.notify(11411984, notification)
                        if (!isForegroundService) {

                            // Starting the service, and not only binding to it, keeps it alive
                            // when clients unbind. startForeground must then follow, as it does on
                            // the next line.
                            ContextCompat.startForegroundService(
                                    applicationContext,
                                    Intent(applicationContext, this@AudioPlayerService.javaClass)
                            )
                            startForeground(11411984, notification)
                            isForegroundService = true
                        }
                    }
                }
                else -> {
                    // Every other state unregisters the receiver. Only when the service was in the
                    // foreground does it also leave foreground and update or remove the
                    // notification.
                    becomingNoisyReceiver.unregister()
                    if (isForegroundService) {
                        // Passing false keeps the notification on screen after leaving foreground.
                        stopForeground(false)
                        isForegroundService = false
                        if (updatedState == PlaybackStateCompat.STATE_NONE) {
                            // stopSelf ends the service once no clients remain bound.
                            this@AudioPlayerService.stopSelf()
                        }

                        if (notification != null) {
                            notificationManager.notify(11411984, notification)
                        } else {
                            // With no notification to show, for example in state NONE, this
                            // removes the one tied to the foreground.
                            this@AudioPlayerService.removeNowPlayingNotification()
                        }
                    }
                }
            }

        }
    }

    private fun removeNowPlayingNotification() {
        // Remove notification
        stopForeground(true)
    }

    private fun showWindow() {
        if (canShow)
            try {
                // addView throws when the view is already attached, and the catch lets repeated
                // metadata changes pass without crashing.
                LywlApplication.instance.wm.addView(LywlApplication.instance.windowView as View, LywlApplication.instance.layoutParams as ViewGroup.LayoutParams)
            } catch (e: Exception) {
            }

    }

    private fun visibleWindow() {

        // Uses VISIBLE, like setShowWindow with true.
        LywlApplication.instance.windowView.visibility = View.VISIBLE

    }

    private fun invisibleWindow() {
        // Uses GONE, while setShowWindow hides with INVISIBLE, which keeps the view's layout
        // space.
        LywlApplication.instance.windowView.visibility = View.GONE
    }

    private fun dismissWindow() {
        try {

            // removeView throws when the view is not attached, and in that case canShow stays
            // unchanged. After a successful removal the window returns only after can_show_windows
            // sends true again.
            LywlApplication.instance.wm.removeView(LywlApplication.instance.windowView as View)
            canShow = false

        } catch (e: Exception) {
        }
    }

    private fun setShowWindow(value: Boolean) {
        // Stored before the try, so replies report the requested value even when updating the view
        // fails.
        showWindow = value
        try {
            LywlApplication.instance.windowView.visibility = if (value) View.VISIBLE else View.INVISIBLE
            LywlApplication.instance.wm.updateViewLayout(LywlApplication.instance.windowView as View, LywlApplication.instance.layoutParams as ViewGroup.LayoutParams)
        } catch (e: Exception) {


        }
    }

    class AudioQueueNavigator(mediaSession: MediaSessionCompat) : TimelineQueueNavigator(mediaSession) {

        /**
         * A single reused Window object serves every lookup, so no Window is allocated per call.
         */
        private val window = Timeline.Window()

        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            // Passing true fills the window's tag, and the cast expects each tag to be a
            // MediaDescriptionCompat.
            return player.currentTimeline.getWindow(windowIndex, window, true).tag as MediaDescriptionCompat
        }
    }

    class BecomingNoisyReceiver(
            private val context: Context,
            sessionToken: MediaSessionCompat.Token
    ) : BroadcastReceiver() {

        private val noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

        /**
         * Pauses through the session rather than the player, so the pause follows the same path as
         * other transport commands.
         */
        private val controller: MediaControllerCompat = MediaControllerCompat(context, sessionToken)

        /**
         * The flag prevents double registration and also prevents unregistering a receiver that is
         * not registered, which Android rejects with an exception.
         */
        private var registered = false

        fun register() {
            if (!registered) {
                context.registerReceiver(this, noisyIntentFilter)
                registered = true
            }
        }

        fun unregister() {
            if (registered) {
                context.unregisterReceiver(this)
                registered = false
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                // Pausing when output becomes noisy, such as when headphones are unplugged, keeps
                // audio from switching to the speaker.
                controller.transportControls.pause()
            }
        }

    }


}
