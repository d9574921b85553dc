package com.renrador.luoyiwangluo.dataBeans

/**
 * 系统通知.2304
 */
class Entity2304 {
    var messageList: ArrayList<MessageListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class MessageListItem {
        var id: Long = 0L
        var photoUrl: String = ""
    }
}
