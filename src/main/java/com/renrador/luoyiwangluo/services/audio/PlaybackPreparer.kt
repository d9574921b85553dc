/*
 * Turns session prepare and play requests into an ExoPlayer playlist. A media id or search query
 * is resolved against the music source once it has loaded, and the whole album of the chosen track
 * is queued as one concatenated source. Playback then seeks to the chosen track and starts or
 * waits according to playWhenReady. URI requests and custom commands are not handled.
 */
package com.renrador.luoyiwangluo.services.audio

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.renrador.luoyiwangluo.services.audio.exts.toUri
import com.renrador.luoyiwangluo.services.audio.labs.MusicSource

/**
 * 按媒体id或搜索词准备播放：播放列表为同一专辑的全部音频，从选中的一首开始
 */
class PlaybackPreparer(
    private val musicSource: MusicSource,
    private val exoPlayer: ExoPlayer,
    private val dataSourceFactory: DefaultDataSourceFactory
) : MediaSessionConnector.PlaybackPreparer {

    /**
     * Only media id and search requests are advertised, which matches onPrepareFromUri doing
     * nothing.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

    //没有指定时从列表第一首开始
    override fun onPrepare(playWhenReady: Boolean) {
        // Unlike the media id and search paths, this call does not go through whenReady. If the
        // source yields no item, the player is left untouched.
        musicSource.firstOrNull()?.let { prepare(it, playWhenReady) }
    }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        // The action is deferred until loading completes, so requests that arrive before the
        // catalog has loaded still run. The success flag passed in is ignored.
        musicSource.whenReady {
            // An unknown id matches nothing, and nothing is prepared.
            musicSource.find { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId }
                ?.let { prepare(it, playWhenReady) }
        }
    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        musicSource.whenReady {
            // Only the first search result is played. A missing extras bundle is replaced with an
            // empty one, because search takes a non-null Bundle.
            musicSource.search(query, extras ?: Bundle.EMPTY).firstOrNull()?.let { prepare(it, playWhenReady) }
        }
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit

    override fun onCommand(player: Player, controlDispatcher: ControlDispatcher, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false

    /**
     * Example: if album X holds tracks A, B and C in source order, choosing B builds a three-item
     * source and seeks to window 1 at position 0.
     */
    private fun prepare(item: MediaMetadataCompat, playWhenReady: Boolean) {
        val album = item.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
        // Tracks whose album is null match the chosen item when its album is also null, because
        // two null strings compare equal.
        val playlist = musicSource.filter { it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) == album }
        val source = ConcatenatingMediaSource()
        playlist.forEach {
            // The description tag stays with each window, so it can be read back from the player's
            // timeline for the current item.
            source.addMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory)
                .setTag(it.description)
                .createMediaSource(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUri()))
        }
        // prepare replaces whatever was queued before, so each request starts a fresh playlist.
        exoPlayer.prepare(source)
        // indexOf finds the chosen item because both item and playlist come from the same music
        // source.
        exoPlayer.seekTo(playlist.indexOf(item), 0)
        exoPlayer.playWhenReady = playWhenReady
    }
}
