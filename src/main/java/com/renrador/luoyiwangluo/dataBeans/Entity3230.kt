/*
 * Holds one page of school tips with page counters; each tip ties an app user and a system user to
 * a violation, its content, a reply and a Long resourceId.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity3230 {
    var totalCount: Int = 0
    var schoolTipList: List<SchoolTipListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    inner class SchoolTipListItem {
        var sysUserName: String = ""
        var id: Int = 0
        var violationContent: String = ""
        var violationId: Int = 0
        var schoolId: Int = 0
        var sysUserId: Int = 0
        var status: Int = 0
        var updateTime: TimeBean? = null
        var content: Content? = null
        var type: Int = 0
        var createTime: TimeBean? = null
        /**
         * identifierIcon and identifierName default to null rather than empty, unlike the other
         * strings here, so readers must null-check them.
         */
        var identifierIcon: String? = null
        var resourceId: Long = 0
        var appUserName: String = ""
        var appUserId: Int = 0
        var reply: String = ""
        var identifierName: String? = null

        inner class Content {
            var text: String = ""
            var picture: List<String>? = null
        }
    }
}
