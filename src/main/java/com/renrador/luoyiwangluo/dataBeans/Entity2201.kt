/*
 * Holds one page of timeline entries with paging counters; each entry has an id, a message and two
 * time-related strings.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 成长轨迹.2201
 */
class Entity2201 {
    var operationList: ArrayList<OperationListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class OperationListItem {
        var id: Long = 0L
        var createTime: String = ""
        var message: String = ""
        var date: String = ""
    }
}
