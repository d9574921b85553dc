/*
 * Wraps a single optional Teacher record made of plain mutable fields with no logic. Its four
 * TimeBean fields are nullable objects, while startTime and endTime are plain strings defaulting
 * to empty. Teacher is inner, so it can only be created through an Entity2005 instance.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity2005 {
    /**
     * Null until assigned, so consumers must check it before reading any teacher field.
     */
    var teacher: Teacher? = null

    inner class Teacher {
        var birthday: TimeBean? = null
        var createTime: TimeBean? = null
        /**
         * Long, unlike the Int ids beside it.
         */
        var id: Long = 0
        var lastLoginTime: TimeBean? = null
        var tokenDeadTime: TimeBean? = null
        var schoolId: Int = 0
        var type: Int = 0
        var deviceType: Int = 0
        var roleType: Int = 0
        var parentId: Int = 0
        var sex: Int = 0
        var description: String = ""
        var password: String = ""
        var photoUrl: String = ""
        var status: Int = 0
        var startTime: String = ""
        var familyName: String = ""
        var keyword: String = ""
        var familyMobile: String = ""
        var loginName: String = ""
        var broadcastToken: String = ""
        var address: String = ""
        var mobile: String = ""
        var identityCard: String = ""
        var membershipLevel: Int = 0
        var loginNameOrMobile: String = ""
        var token: String = ""
        var clount: Int = 0
        var name: String = ""
        var endTime: String = ""
        var imAdded: Int = 0
        var limitCount: Int = 0
        var roleIds: String = ""
        var deviceImsi: String = ""
        var sign: String = ""
        var email: String = ""
        var tximAdded: String = ""
        var fromSchool: String = ""
        var fromCity: String = ""
    }

}
