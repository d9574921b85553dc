/*
 * Plain mutable data holder: one nullable list of UserListItem records, each a flat set of user
 * fields with zero or empty-string defaults. UserListItem is an inner class, so each item holds a
 * reference to an Entity2527 and must be created from one.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * List of users.
 */
class Entity2527 {

    /**
     * Stays null until it is assigned, which differs from an empty list.
     */
    var userList: List<UserListItem>? = null

    inner class UserListItem {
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
