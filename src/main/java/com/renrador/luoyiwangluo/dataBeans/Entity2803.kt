package com.renrador.luoyiwangluo.dataBeans

/**
 * 考勤列表.2803
 */
class Entity2803 {
    var callNameList: ArrayList<CallNameListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class CallNameListItem {
        var id: Long = 0L
        var callDate: TimeBean? = null
        var status: Int = 0
    }
}
