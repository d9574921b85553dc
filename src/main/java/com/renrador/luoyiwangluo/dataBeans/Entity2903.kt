/*
 * Holds one page of live broadcasts, paged by pageNum and pageTotal rather than pageNo; each
 * broadcast has its broadcaster, a status code, cover and record URLs, a chat room id and a
 * nullable TimeBean. Entity2918 reuses the item type.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 直播列表.2903
 */
class Entity2903 {
    var broadcasts: ArrayList<BroadCastBean>? = null
    var pageNum: Int = 0
    var pageTotal: Int = 0

    class BroadCastBean {
        var id: Long = 0L
        var userId: Long = 0L
        var title: String = ""
        var description: String = ""
        var password: String = ""
        var broadcasterName: String = ""
        var broadcasterPhotoUrl: String = ""
        var status: Int = 0
        var coverUrl: String = ""
        var chattingRoomId: String = ""
        var recordUrl: String = ""
        var broadcastTime: TimeBean? = null
    }
}
