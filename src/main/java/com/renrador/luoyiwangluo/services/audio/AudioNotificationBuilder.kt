/*
 * Builds the media-style playback notification from a media session's current state. It reads
 * metadata and playback state through a controller for the given token and adds previous,
 * play-or-pause and next actions as media button intents. It loads the cover art with Glide off
 * the main thread. On Android O and above it creates the notification channel first if it does not
 * exist. buildNotification suspends while the cover loads, so it must be called from a coroutine.
 */
package com.renrador.luoyiwangluo.services.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.services.audio.exts.toUri
import com.renrador.luoyiwangluo.services.audio.labs.NOTIFICATION_LARGE_ICON_SIZE
import com.renrador.luoyiwangluo.services.audio.labs.glideOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//音频播放通知的渠道
const val NOW_PLAYING_CHANNEL = "audio_now_playing"

/**
 * 音频播放的通知：上一首、播放/暂停、下一首，封面为当前音频的图片
 */
class AudioNotificationBuilder(private val context: Context) {

    private val platformNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    suspend fun buildNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // Channels exist only from API 26. Creating the channel once, when it is absent, lets
        // every later call reuse it. Low importance means updates make no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && platformNotificationManager.getNotificationChannel(NOW_PLAYING_CHANNEL) == null) {
            platformNotificationManager.createNotificationChannel(
                NotificationChannel(NOW_PLAYING_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The controller gives read access to the session's metadata and playback state. Metadata
        // is read without a null check, so the session must already have metadata set.
        val controller = MediaControllerCompat(context, sessionToken)
        val description = controller.metadata.description
        val playbackState = controller.playbackState
        // Buffering counts as playing, so the middle button still shows pause while playback waits
        // for data.
        val isPlaying = playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                playbackState.state == PlaybackStateCompat.STATE_BUFFERING

        val builder = NotificationCompat.Builder(context, NOW_PLAYING_CHANNEL)
        builder.addAction(android.R.drawable.ic_media_previous, "上一首",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
        // This button is fixed when the notification is built, so the notification has to be
        // rebuilt after a play or pause change for the icon to follow.
        if (isPlaying) {
            builder.addAction(android.R.drawable.ic_media_pause, "暂停",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE))
        } else {
            builder.addAction(android.R.drawable.ic_media_play, "播放",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY))
        }
        builder.addAction(android.R.drawable.ic_media_next, "下一首",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))

        // With no icon URI, largeIcon stays null and the notification has no cover.
        val largeIcon = description.iconUri?.let {
            // Glide's blocking get() cannot run on the main thread, so the load moves to the IO
            // dispatcher and requests a bitmap at the fixed large-icon size.
            withContext(Dispatchers.IO) {
                try {
                    Glide.with(context).applyDefaultRequestOptions(glideOption).asBitmap()
                        .load(it.toString().toUri())
                        .submit(NOTIFICATION_LARGE_ICON_SIZE, NOTIFICATION_LARGE_ICON_SIZE).get()
                } catch (e: Exception) {
                    // Any failure to load gives null, so a broken cover never stops the
                    // notification from being built.
                    null
                }
            }
        }

        // Tapping opens the session's activity, and swiping the notification away sends a stop
        // event. Compact view index 1 is the play or pause action, because previous was added
        // first at index 0 and next last at index 2.
        return builder.setContentIntent(controller.sessionActivity)
            .setContentText(description.subtitle)
            .setContentTitle(description.title)
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
            .setLargeIcon(largeIcon)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.mipmap.icon)
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(sessionToken)
                .setShowActionsInCompactView(1))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }
}
