/*
 * Holds a flat list of items, each naming a fatherNodeId and an isFather flag; no tree is built
 * from them here.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity1907 {
    var list: List<ListItem>? = null

    /**
     * Inner, so creating an item needs an Entity1907 instance.
     */
    inner class ListItem {
        var appUserId: Long = 0
        var fatherNodeId: Long = 0
        var code: String = ""
        var classId: Int = 0
        var courseId: Long = 0
        var sortCode: Int = 0
        var id: Long = 0
        var source: Int = 0
        var isFather: Int = 0
        var sortType: Int = 0
        var type: Int = 0
        var schoolId: Int = 0
        var name: String = ""
        var tag: String = ""
        var status: Int = 0
    }
}
