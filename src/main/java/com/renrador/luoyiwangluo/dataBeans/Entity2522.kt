/*
 * Wraps one callName record, null until assigned, which nests an optional calledUser and an
 * optional userResourceList. Each nested type is inner, so every instance is tied to an instance
 * of its enclosing class. Strings default to empty and numbers to zero.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity2522 {

    var callName: CallName? = null

    inner class CallName {

        var callDate: String = ""
        /**
         * callUserId is a Long while calledUserId is an Int, so moving an id between them needs a
         * conversion.
         */
        var callUserId: Long = 0
        var callUserName = ""
        var callUserPhotoUrl = ""
        var calledUser: CalledUser? = null
        var calledUserId: Int = 0
        var callMessage = ""
        var callNameTotalId: Int = 0
        var classId: Int = 0
        var courseId: Int = 0
        var createTime = ""
        var explainBeforeStatus: Int = 0
        var explainDate = ""
        var explainReason = ""
        var id: Int = 0
        /**
         * processDate and reason are the only nullable strings here, so readers must check them
         * for null.
         */
        var processDate: String? = null
        var reason: String? = null
        var schoolId: Int = 0
        var status: Int = 0
        var userResourceList: List<UserResourceListItem>? = null

        /**
         * Has the same property names as Entity2517.UserListItem except tokenDeadTime, but it is a
         * separate type whose id is an Int rather than a Long.
         */
        inner class CalledUser {

            var clount: Int = 0
            var deviceType: Int = 0
            var id: Int = 0
            var imAdded: Int = 0
            var limitCount: Int = 0
            var membershipLevel: Int = 0
            var parentId: Int = 0
            var roleType: Int = 0
            var schoolId: Int = 0
            var sex: Int = 0
            var status: Int = 0
            var type: Int = 0
            var sign = ""
            var description = ""
            var photoUrl = ""
            var password = ""
            var fromSchool = ""
            var familyName = ""
            var loginName = ""
            var startTime = ""
            var keyword = ""
            var email = ""
            var familyMobile = ""
            var broadcastToken = ""
            var address = ""
            var mobile = ""
            var identityCard = ""
            var loginNameOrMobile = ""
            var token = ""
            var roleIds = ""
            var tximAdded = ""
            var name = ""
            var deviceImsi = ""
            var endTime = ""
            var fromCity = ""
        }

        /**
         * score is stored as a String, so it must be parsed before any arithmetic.
         */
        inner class UserResourceListItem {

            var businessId: Int = 0
            var id: Int = 0
            var sortCode: Int = 0
            var source: Int = 0
            var status: Int = 0
            var type: Int = 0
            var score = ""
            var photoUrl = ""
            var minUrl = ""
        }
    }
}
