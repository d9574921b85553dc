/*
 * Holds one page of collected resources; each item has type codes, photo and cover URLs, a file
 * size, a price, a shop status and its own pageNo, separate from the outer page counter.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 收藏.2601
 */
class Entity2601 {
    var resourceList: ArrayList<ResourceListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class ResourceListItem {
        var id: Long = 0L
        var name: String = ""
        var type: Int = 0
        var resourceType: Int = 0
        var photoUrl: String = ""
        var coverUrl: String = ""
        var fileSize: Long = 0L
        var isCollection: Int = 0
        var price: Float = 0f
        var shopstatus: Int = 0
        var pageNo: Int = 0
        var mapperId: Long = 0L
    }
}
