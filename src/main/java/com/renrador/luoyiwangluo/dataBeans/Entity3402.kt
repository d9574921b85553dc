/*
 * Holds commonDictionaryList entries with the same fields as Entity3228's list items, except that
 * id is an Int here rather than a Long.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity3402 {
    var commonDictionaryList: List<CommonDictionaryListItem>? = null

    inner class CommonDictionaryListItem {
        var code: String = ""
        var id: Int = 0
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
