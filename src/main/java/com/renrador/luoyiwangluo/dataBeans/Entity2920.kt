package com.renrador.luoyiwangluo.dataBeans

/**
 * 待审核列表.2920
 */
class Entity2920 {
    var list: ArrayList<ListItem>? = null
    var totalPage: Int = 0

    class ListItem {
        var id: Long = 0L
        /** BindStudent reads the row as a 2309 user: it searches again by mobile and opens the detail by userId. */
        var userId: Long = 0L
        var mobile: String = ""
        var name: String = ""
        var photoUrl: String = ""
        var type: String = ""
        var status: String = ""
        var parentStatus: Int = 0
    }
}
