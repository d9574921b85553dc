/*
 * Holds user search results as one nullable list with no paging counters; each entry carries both
 * id and userId, contact details, role and status codes, and class names.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 搜索用户.2309
 */
class Entity2309 {
    var list: ArrayList<UserListItem>? = null

    class UserListItem {
        var id: Long = 0L
        var userId: Long = 0L
        var name: String = ""
        var mobile: String = ""
        var photoUrl: String = ""
        var roleType: Int = 0
        /** The user's class names; BindStudent lists them. */
        var className: ArrayList<String>? = null
        var status: Int = 0
        var parentStatus: Int = 0
        var type: String = ""
    }
}
