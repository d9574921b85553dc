/*
 * Holds one page of list items as plain mutable fields: a nullable list of CallNameListItem plus a
 * page number and a page total. Each item carries ids, string dates, a status and an optional
 * nested CalledUser. Nothing here computes or checks values. Every Int or Long starts at 0 and
 * every String at empty, so an unset field cannot be told apart from a real zero or empty value.
 * Both nested classes are inner, so each instance keeps a reference to its enclosing object and
 * can only be created through one.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity2002 {
    /**
     * Stays null, not empty, until assigned, so readers must handle both null and an empty list.
     */
    var callNameList: List<CallNameListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    inner class CallNameListItem {
        var explainBeforeStatus: Int = 0
        var callNameTotalId: Int = 0
        var schoolId: Int = 0
        var courseId: Int = 0
        var callDate: String = ""
        var callUserPhotoUrl: String = ""
        /**
         * Stays null unless set, so any read of the nested user needs a null check first.
         */
        var calledUser: CalledUser? = null
        /**
         * Declared as Long while the other ids here are Int, so only this id holds values beyond
         * Int range.
         */
        var id: Long = 0
        var callUserName: String = ""
        var explainReason: String = ""
        var classId: Int = 0
        var callMessage: String = ""
        var callUserId: Int = 0
        var calledUserId: Int = 0
        var status: Int = 0
        var explainDate: String = ""
        var createTime: String = ""

        inner class CalledUser {
            var id: Int = 0
            var type: Int = 0
            var roleType: Int = 0
            var parentId: Int = 0
            var sex: Int = 0
            var description: String = ""
            var password: String = ""
            var photoUrl: String = ""
            var status: Int = 0
            var schoolId: Int = 0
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
            var deviceType: Int = 0
            var roleIds: String = ""
            var deviceImsi: String = ""
            var sign: String = ""
            var email: String = ""
            var tximAdded: String = ""
            var fromSchool: String = ""
            var fromCity: String = ""
        }
    }
}
