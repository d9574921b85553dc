/*
 * Holds one page of system notices with paging counters; each notice has a nullable title and
 * content, an integer type and read flag, and a nullable TimeBean.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 系统通知.2304
 */
class Entity2304 {
    var messageList: ArrayList<MessageListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    /**
     * type 6 为禁言通知，photoUrl 为其禁言id（申诉用）；checked 为 1 表示已读
     */
    class MessageListItem {
        var id: Long = 0L
        var photoUrl: String = ""
        var title: String? = null
        var content: String? = null
        var type: Int = 0
        var checked: Int = 0
        var createTime: TimeBean? = null
    }
}
