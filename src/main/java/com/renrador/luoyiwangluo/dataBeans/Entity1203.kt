/*
 * Holds the 1203 answer: the user and their school, both nullable. SchoolBean is reused by
 * Entity1301's school list, and UserBean by Entity1106.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 登录.1203
 */
class Entity1203 {
    var user: UserBean? = null
    var school: SchoolBean? = null

    /**
     * Fields have non-null defaults, so a key missing from the answer reads as zero, empty or
     * false. Only photoId can stay null.
     */
    class UserBean {
        var id: Long = 0L
        var loginName: String = ""
        var mobile: String = ""
        var photoUrl: String = ""
        var photoId: Long? = null
        var nickName: String = ""
        var identifier: String = ""
        var userSig: String = ""
        var token: String = ""
        var ifHighRole: Boolean = false
        var ifForumAdmin: Int = 0
        var ifConsoleAdmin: Int = 0
        var homePageType: Int = 0
        var vip: Int = 0
        var name: String = ""
        var sex: Int = 0
        var description: String = ""
        var parentId: Int = 0
        var familyName: String = ""
        var familyMobile: String = ""
        var deviceType: Int = 0
        var deviceImsi: String = ""
        var ifForum: Int = 0
        var roleType: Int = 0
    }

    class SchoolBean {
        var id: Int = 0
        var name: String = ""
        var code: String = ""
    }
}
