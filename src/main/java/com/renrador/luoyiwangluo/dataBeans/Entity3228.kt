/*
 * Holds per-school entries pairing a code and int value with a showValue label, sortCode,
 * resourceCategory, status and create/update TimeBeans.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity3228 {
    var list: List<ListItem>? = null

    inner class ListItem {
        var code: String = ""
        var id: Long = 0
        var createTime: TimeBean? = null
        var value: Int = 0
        var schoolId: Int = 0
        var resourceCategory: String = ""
        var status: Int = 0
        var sortCode: Int = 0
        var showValue: String = ""
        var updateTime: TimeBean? = null
    }
}
