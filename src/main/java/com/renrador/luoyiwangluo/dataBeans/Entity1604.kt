/*
 * Holds one page of school classes, with pageNo and pageTotal both starting at 1.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 学校班级列表接口
 */
@Suppress("PropertyName")
class Entity1604 {
    var schoolClassList: ArrayList<SchoolClass>? = null
    var pageNo: Int = 1
    var pageTotal: Int = 1

    class SchoolClass {
        var closeTime: TimeBean? = null
        var code: String = ""
        var description: String = ""
        /**
         * The id starts at Long.MAX_VALUE, not zero, so an unset class is not caught by a zero
         * check.
         */
        var id = Long.MAX_VALUE
        var ifMaster = false
        var isAdd = 0
        var minMembershipLevel = 0
        var name: String = ""
        var openTime: TimeBean? = null
        var photoUrl: String = ""
        var purchases = 0
        var schoolId = 0
        var status = 0
        var txgroupId: String = ""
        var type = 0
    }
}
