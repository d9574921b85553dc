/*
 * Holds an optional list of user records as plain mutable properties. Strings start empty and
 * numbers start at zero, so only userList and tokenDeadTime can be null. Nothing here parses,
 * checks or computes values.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity2517 {

    var userList: List<UserListItem>? = null

    /**
     * Declared inner, so every UserListItem keeps a reference to an Entity2517 and can only be
     * created through one.
     */
    inner class UserListItem {

        var tokenDeadTime: TimeBean? = null

        var address = ""
        var broadcastToken = ""
        var clount: Int = 0
        var deviceImsi = ""
        var deviceType: Int = 0
        var description = ""
        var email = ""
        var endTime = ""
        var familyMobile = ""
        var familyName = ""
        var fromCity = ""
        var fromSchool = ""
        /**
         * id is a Long here, while parentId and schoolId are Int.
         */
        var id: Long = 0
        var identityCard = ""
        var imAdded: Int = 0
        var keyword = ""
        var limitCount: Int = 0
        var loginName = ""
        var loginNameOrMobile = ""
        var membershipLevel: Int = 0
        var mobile = ""
        var name = ""
        var parentId: Int = 0
        var password = ""
        var photoUrl = ""
        var roleIds = ""
        var roleType: Int = 0
        var schoolId: Int = 0
        var sex: Int = 0
        var sign = ""
        var startTime = ""
        var status: Int = 0
        var token = ""
        var tximAdded = ""
        var type: Int = 0

    }
}
