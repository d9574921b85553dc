/*
 * Turns a JSON catalog string into a list of MediaMetadataCompat items and serves it as a
 * MusicSource. load parses on the IO dispatcher and maps each JsonMusic through the Builder.from
 * extension. It then swaps the list in and sets the state to loaded or failed. Setting a final
 * state runs and clears the queued whenReady callbacks under a lock. Iteration and search read
 * whatever catalog is current, which stays empty until a load succeeds.
 */
package com.renrador.luoyiwangluo.services.audio.labs

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.renrador.luoyiwangluo.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val NOTIFICATION_LARGE_ICON_SIZE = 144
/**
 * Shared Glide request options: a null model falls back to the default art drawable, and decoded
 * resources are cached on disk.
 */
val glideOption = RequestOptions()
    .fallback(R.drawable.default_art)
    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

/**
 * 为[MediaMetadataCompat.Builder]扩展一个方法from[jsonMusic]
 */
fun MediaMetadataCompat.Builder.from(jsonMusic: JsonMusic): MediaMetadataCompat.Builder{
    // 总时间的毫秒数
    val durationMs = TimeUnit.SECONDS.toMillis(jsonMusic.duration)
    // Each put copies one JsonMusic field unchanged; the URI keys take the source and image
    // strings exactly as the catalog JSON gives them.
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, jsonMusic.id)
    putString(MediaMetadataCompat.METADATA_KEY_TITLE, jsonMusic.title)
    putString(MediaMetadataCompat.METADATA_KEY_ARTIST, jsonMusic.artist)
    putString(MediaMetadataCompat.METADATA_KEY_ALBUM, jsonMusic.album)
    putString(MediaMetadataCompat.METADATA_KEY_GENRE, jsonMusic.genre)
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, jsonMusic.source)
    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, jsonMusic.image)

    // Track number and count are widened to Long because these keys are stored with putLong; e.g.
    // trackNumber 3 becomes 3L.
    putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, jsonMusic.trackNumber.toLong())
    putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, jsonMusic.totalTrackCount.toLong())
    // To make things easier for *displaying* these, set the display properties as well.
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, jsonMusic.title)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, jsonMusic.artist)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, jsonMusic.image)

    // 下载状态：未下载
    putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0L)
    // Returns the same builder so the call chains, as in Builder().from(it).build() inside load.
    return this
}

/**
 * 从JsonCatalog的json加载音频
 */
class JsonSource(private val context: Context) : MusicSource {

    /**
     * Replaced whole only after a successful parse; a failed load leaves the previous list in
     * place.
     */
    private var catalog: List<MediaMetadataCompat> = emptyList()
    /**
     * Callbacks queued by whenReady while the state is 0 or 1; every access synchronizes on the
     * list itself.
     */
    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    //0未加载，1加载中，2加载完成，-1加载失败
    private var state = 0
        set(value) {
            field = value
            // Only the final states 2 and -1 flush listeners: each gets true for 2 and false for
            // -1, and the list is then cleared so a later load does not call them again.
            if (value == 2 || value == -1) {
                synchronized(onReadyListeners) {
                    onReadyListeners.forEach { it(value == 2) }
                    onReadyListeners.clear()
                }
            }
        }

    override fun iterator(): Iterator<MediaMetadataCompat> = catalog.iterator()

    override suspend fun load(json: String) {
        // Set before parsing starts, so whenReady calls made in the meantime are queued rather
        // than answered.
        state = 1
        val music = withContext(Dispatchers.IO) {
            try {
                // A null parse result or a null music field yields an empty list, which still
                // counts as a successful load.
                Gson().fromJson(json, JsonCatalog::class.java)?.music?.map {
                    MediaMetadataCompat.Builder().from(it).build()
                } ?: emptyList()
            } catch (e: Exception) {
                // Any exception while parsing or building becomes null, which the code below turns
                // into the failed state.
                null
            }
        }
        if (music != null) {
            catalog = music
            state = 2
        } else {
            state = -1
        }
    }

    /**
     * Returns false when the action was queued and true when it ran at once; it receives true for
     * state 2 and false for -1.
     */
    override fun whenReady(performAction: (Boolean) -> Unit): Boolean =
        when (state) {
            0, 1 -> {
                synchronized(onReadyListeners) { onReadyListeners += performAction }
                false
            }
            else -> {
                performAction(state == 2)
                true
            }
        }

    /**
     * Case-insensitive substring match on title, album or artist, e.g. query "love" matches the
     * title "Lovely"; a missing key never matches, and extras are ignored.
     */
    override fun search(query: String, extras: Bundle): List<MediaMetadataCompat> =
        catalog.filter {
            listOf(MediaMetadataCompat.METADATA_KEY_TITLE, MediaMetadataCompat.METADATA_KEY_ALBUM, MediaMetadataCompat.METADATA_KEY_ARTIST)
                .any { key -> it.getString(key)?.contains(query, ignoreCase = true) == true }
        }
}
