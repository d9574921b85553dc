/*
 * Holds a nullable list of entries, each carrying an id, a photo URL and a name.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 人脸搜索成人.2802
 *  {"sonList":[{"id":6902163831,"photoUrl":null,"name":"..."}]
 */
class Entity2802 {
    var sonList: List<SonListItem>? = null

    inner class SonListItem {
        var id: Long = 0
        var photoUrl: String = ""
        var name: String = ""
    }
}
