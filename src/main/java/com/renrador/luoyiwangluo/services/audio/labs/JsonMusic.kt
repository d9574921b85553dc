/*
 * Gson-mapped fields for one catalog track. When a field is absent from the JSON, it keeps its
 * default: empty strings and zero track counts.
 */
package com.renrador.luoyiwangluo.services.audio.labs

/**
 * 播放列表中的一条音频
 * source为音频地址或本地路径，image为封面，duration为秒数（未知时为-1）
 */
class JsonMusic {
    var id: String? = ""
    var title: String? = ""
    var album: String? = ""
    var artist: String? = ""
    var genre: String? = ""
    var source: String? = ""
    var image: String? = ""
    var trackNumber: Int = 0
    var totalTrackCount: Int = 0
    var duration: Long = -1
}
