/*
 * Holds one page of exam info entries and its paging counters; the entry list stays null until it
 * is assigned.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 描述： 考试
 */
class Entity2402 {
    var pageNo: Int = 0
    var pageTotal: Int = 0
    var schoolExaminationInfoList: ArrayList<SchoolExaminationInfo>? = null

    class SchoolExaminationInfo {
        var isCollection: Int = 0
        var author: String = ""
        var content: String = ""
        /**
         * Starts at Long.MAX_VALUE rather than zero until an id is set.
         */
        var id: Long = Long.MAX_VALUE
        var titile: String = ""
        var url: String = ""
    }
}
