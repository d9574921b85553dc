/*
 * Holds one page of leave types with totalPage; each type has a title, an integer status and date,
 * showValue and cance strings, and a nullable AuditList of five string slots named one to five.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 请假类型.2023
 */
class EntityLeaveType {
    var list: ArrayList<TypeItem>? = null
    var totalPage: Int = 0

    class TypeItem {
        var id: Long = 0L
        var title: String = ""
        var status: Int = 0
        var showValue: String = ""
        var date: Int = 0
        var cance: String = ""
        var auditList: AuditList? = null

        class AuditList {
            var one: String = ""
            var two: String = ""
            var three: String = ""
            var four: String = ""
            var five: String = ""
        }
    }
}
