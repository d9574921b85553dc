/*
 * Holds a list of entries, each with an app user, school, status, prohibitId, creation TimeBean
 * and a Content whose pictures are plain strings rather than objects.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity3226 {
    var list: List<ListItem>? = null

    inner class ListItem {
        var content: Content? = null
        var createTime: TimeBean? = null
        var id: Int = 0
        var schoolId: Int = 0
        var status: Int = 0
        var prohibitId: Int = 0
        var appUserId: Int = 0
        var appUserName: String = ""
        var appUserCover: String = ""

        inner class Content {
            var text: String = ""
            var picture: List<String>? = null
        }
    }
}
