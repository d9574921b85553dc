/*
 * Holds one page of library resources; each item has a type, URLs, a file size, an isCollection
 * flag and a nullable courseware list typed as Entity1916.CoursewareItem, so changing that type
 * changes this one.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 资源库.2706
 */
class Entity2706 {
    var appResourceList: ArrayList<AppResourceListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class AppResourceListItem {
        var id: Long = 0L
        var name: String = ""
        var type: Int = 0
        var photoUrl: String = ""
        var coverUrl: String = ""
        var fileSize: Long = 0L
        var isCollection: Int = 0
        var courseware: ArrayList<Entity1916.CoursewareItem>? = null
    }
}
