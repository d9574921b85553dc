/*
 * Holds one page of addable members with totalPage; each has an id, name, photo URL and mobile.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 可添加的成员.2720
 */
class Entity2720 {
    var memberList: ArrayList<MemberListItem>? = null
    var totalPage: Int = 0

    class MemberListItem {
        var id: Long = 0L
        var name: String = ""
        var photoUrl: String = ""
        var mobile: String = ""
    }
}
