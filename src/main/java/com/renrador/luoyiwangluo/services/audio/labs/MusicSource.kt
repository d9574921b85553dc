package com.renrador.luoyiwangluo.services.audio.labs

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

/**
 * 音频来源：加载播放列表后可遍历其中的音频
 */
interface MusicSource : Iterable<MediaMetadataCompat> {

    /**
     * 加载播放列表（JsonCatalog的json）
     */
    suspend fun load(json: String)

    /**
     * 加载完成后执行performAction，参数表示是否加载成功
     * 已完成时立即执行并返回true，否则返回false并在加载完成后执行
     */
    fun whenReady(performAction: (Boolean) -> Unit): Boolean

    /**
     * 按标题、专辑、艺术家搜索
     */
    fun search(query: String, extras: Bundle): List<MediaMetadataCompat>
}
