/*
 * Builds an in-memory browse tree from the music source. The root id "/" lists one generated entry
 * per album, and each album name lists that album's tracks in source order. Tracks with no album
 * are grouped under the empty string.
 */
package com.renrador.luoyiwangluo.services.audio.labs

import android.content.Context
import android.support.v4.media.MediaMetadataCompat

/**
 * 浏览树：根"/"下为各专辑，专辑（以专辑名为id）下为其中的音频
 */
class AudioTree(private val context: Context, musicSource: MusicSource) {

    private val mediaIdToChildren = mutableMapOf<String, MutableList<MediaMetadataCompat>>()

    init {
        refresh(musicSource)
    }

    operator fun get(mediaId: String): List<MediaMetadataCompat>? = mediaIdToChildren[mediaId]

    /**
     * 按新的音频来源重建
     */
    fun refresh(musicSource: MusicSource) {
        mediaIdToChildren.clear()
        val root = mutableListOf<MediaMetadataCompat>()
        mediaIdToChildren["/"] = root
        musicSource.forEach { music ->
            val album = music.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ?: ""
            // The first time an album name appears, getOrPut adds that album's entry under the
            // root, taking its art from that first track.
            val children = mediaIdToChildren.getOrPut(album) {
                root += MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, album)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, album)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, album)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, music.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
                    .build()
                mutableListOf()
            }
            children += music
        }
    }
}
