/*
 * Holds one page of forum posts with a page-level isScore flag. Each post has its author fields,
 * integer flags, counts for likes, shares and replies, a score string and a nullable Content.
 * Content holds text, a nullable picture list and a nullable video, and every picture and video
 * keeps its own score. Entity3208 reuses ForumData for its page.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 论坛帖子列表.3201
 */
class Entity3201 {
    var forumPostlist: ArrayList<ForumData>? = null
    /**
     * Separate from each post's own isScore field.
     */
    var isScore: Int = 0
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class ForumData {
        var id: Long = 0L
        var appUserId: Long = 0L
        var url: String = ""
        var appUserName: String = ""
        var appUserCover: String = ""
        var blockName: String = ""
        var content: Content? = null
        var isLike: Int = 0
        var likes: Int = 0
        var isScore: Int = 0
        var shared: Int = 0
        var replies: Int = 0
        var isElite: Int = 0
        var score: String = ""
        var status: Int = 0
        var createTime: TimeBean? = null

        class Content {
            var text: String = ""
            var picture: ArrayList<PictureBean>? = null
            var video: VideoBean? = null

            class PictureBean {
                var id: Long = 0L
                var photoUrl: String = ""
                var score: String = ""
            }

            class VideoBean {
                var id: Long = 0L
                var photoUrl: String = ""
                var coverUrl: String = ""
                var score: String = ""
            }
        }
    }
}
