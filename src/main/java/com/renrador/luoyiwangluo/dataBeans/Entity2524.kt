/*
 * Plain mutable data holder with no behaviour. A top-level record carries the class, teacher and
 * date of a roll call, plus seven nullable lists of UserItem, and each UserItem may carry a nested
 * CalledUser. Because UserItem and CalledUser are inner classes, each instance holds a reference
 * to its enclosing object and can only be constructed through one.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * Roll-call result of a class, with the called users grouped by attendance status.
 */
class Entity2524 {

    var callDate: TimeBean? = null
    /**
     * Each of the seven lists stays null until it is assigned, which is distinct from an empty
     * list, so callers must check for null before iterating.
     */
    var earlyList: List<UserItem>? = null
    var explainList: List<UserItem>? = null
    var arriveList: List<UserItem>? = null
    var escapeList: List<UserItem>? = null
    var lateList: List<UserItem>? = null
    var leaveList: List<UserItem>? = null
    var teacherName = ""
    var photoUrl: String? = null
    var className: String? = null

    inner class UserItem {

        /**
         * The identifiers mix types: callUserId, callNameTotalId and id are Long, while
         * calledUserId, classId, schoolId and courseId are Int.
         */
        var callUserId: Long = 0
        var callDate = ""
        var calledUserId = 0
        var callNameTotalId: Long = 0
        var explainBeforeStatus = 0
        var explainDate = ""
        var callMessage = ""
        var classId = 0
        var callUserPhotoUrl = ""
        var createTime = ""
        var schoolId = 0
        var explainReason = ""
        var id: Long = 0
        var callUserName = ""
        var courseId = 0
        var status = 0
        var calledUser: CalledUser? = null

        inner class CalledUser {

            var clount = 0
            var membershipLevel = 0
            var sign = ""
            var description = ""
            var type = 0
            var roleType = 0
            var imAdded = 0
            var photoUrl = ""
            var password = ""
            var fromSchool = ""
            var familyName = ""
            var loginName = ""
            var schoolId = 0
            var startTime = ""
            var id = 0
            var keyword = ""
            var email = ""
            var deviceType = 0
            var familyMobile = ""
            var broadcastToken = ""
            var address = ""
            var limitCount = 0
            var sex = 0
            var mobile = ""
            var identityCard = ""
            var loginNameOrMobile = ""
            var parentId = 0
            var token = ""
            var roleIds = ""
            var tximAdded = ""
            var name = ""
            var deviceImsi = ""
            var endTime = ""
            var fromCity = ""
            var status = 0
        }
    }
}
