/*
 * Holds a nullable member list with no paging counters; each member has a name, a photo URL, a
 * content string and integer codes for roleType, master, shutUp, status and memberType.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 班级成员.2719
 */
class Entity2719 {
    var memberList: ArrayList<MemberBean>? = null

    class MemberBean {
        var id: Long = 0L
        var userName: String = ""
        var photoUrl: String = ""
        var roleType: Int = 0
        var master: Int = 0
        var shutUp: Int = 0
        var status: Int = 0
        var memberType: Int = 0
        var content: String = ""
    }
}
