package com.renrador.luoyiwangluo.dataBeans

/**
 * 待审核列表.2920
 */
class Entity2920 {
    var list: ArrayList<ListItem>? = null
    var totalPage: Int = 0

    class ListItem {
        var id: Long = 0L
        var name: String = ""
        var photoUrl: String = ""
        var type: String = ""
        var status: String = ""
        var parentStatus: Int = 0
    }
}
