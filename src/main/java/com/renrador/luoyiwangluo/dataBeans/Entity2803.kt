/*
 * Holds one page of attendance entries, each typed as Entity2002.CallNameListItem, with paging
 * counters.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 考勤列表.2803
 */
class Entity2803 {
    var callNameList: ArrayList<Entity2002.CallNameListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

}
