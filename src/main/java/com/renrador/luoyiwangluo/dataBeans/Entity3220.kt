/*
 * Holds one page of forum posts: page counters, then per post its author, block name, creation
 * TimeBean and Content with text, pictures and video.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity3220 {
    var pageNo: Int = 0
    var totalCount: Int = 0
    var pageTotal: Int = 0
    var forumPostlist: List<ForumPostlistItem>? = null

    inner class ForumPostlistItem {
        var content: Content? = null
        var id: Int = 0
        var blockName: String = ""
        var createTime: TimeBean? = null
        var appUserName: String = ""
        var appUserId: Int = 0
        var appUserCover: String = ""

        inner class Content {
            var text: String = ""
            /**
             * Pictures reuse the Video type, so each one also carries photoUrl, fileSize, id and
             * score.
             */
            var picture: List<Video>? = null
            var video: Video? = null

            inner class Video {
                var photoUrl: String = ""
                var fileSize: Int = 0
                var id: Int = 0
                var score: String = ""
            }
        }
    }
}
