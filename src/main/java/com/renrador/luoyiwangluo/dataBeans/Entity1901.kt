/*
 * Holds one page of platform resources plus paging numbers, which start at 0 here rather than 1.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 平台全部资源接口
 *  "platformResourceList":[
 * {
 * "coverUrl":"",
 * "fileSize":600687,
 * "id":1,
 * "name":"统计视频调查测试1",
 * "sysUserId":6,
 * "type":1,
 * "isCollection":0,
 * "purchases":0
 * }]
 */
@Suppress("PropertyName")
class Entity1901 {
    var platformResourceList: List<PlatformResourceListItem>? = null
    var pageTotal: Int = 0
    var pageNo: Int = 0

    /**
     * Inner, so each item is tied to an Entity1901 instance; it also has its own pageNo apart from
     * the outer one.
     */
    inner class PlatformResourceListItem {
        var coverUrl: String = ""
        var fileSize: Long = 0
        var id: Long = 0
        var name: String = ""
        var photoUrl: String = ""
        var sysUserId: Int = 0
        var type: Int = 0
        var isCollection: Int = 0
        /**
         * Reuses Entity1916's courseware type, and stays null when none is set.
         */
        var courseware: Entity1916.CoursewareItem? = null
        var purchases: Int = 0
        var sysUserName: String = ""
        var pageNo: Int = 0
    }
}
