/*
 * Holds one page of note entries with paging counters; each entry has a nullable time and a
 * Content whose text and picture list may each be null.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 说明列表.2306
 */
class Entity2306 {
    var list: ArrayList<ListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class ListItem {
        var id: Long = 0L
        var createTime: TimeBean? = null
        var content: Content? = null

        class Content {
            var text: String? = null
            var picture: ArrayList<String>? = null
        }
    }
}
