/*
 * Holds a page of records, each linking an app user (name, cover, Long id, nullable mobile) to a
 * school and system user, with status, creation and dead times.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity3224 {
    var pageNo: Int = 0
    var pageTotal: Int = 0
    var list: List<ListItem>? = null

    inner class ListItem {

        var createTime: TimeBean? = null
        var id: Long = 0
        var schoolId: Int = 0
        var deadTime: TimeBean? = null
        var status: Int = 0
        var sysUserId: Int = 0
        var appUserName: String = ""
        var nameLike: String = ""
        var appUserId: Long = 0
        var mobile: String? = null
        var appUserCover: String = ""
    }
}
