package com.renrador.luoyiwangluo.dataBeans

/**
 * 话题评论列表.3203
 *  //{"forumPostCommentList"   :
 *  [
 *  {"content": "可以发吗？",
 * "createTime": {"date": 26,
 * "day": 6,
 * "hours": 10,
 * "minutes": 41,
 * "month": 8,
 * "seconds": 39,
 * "time": 1540527699000,
 * "timezoneOffset": -480,
 * "year": 118},
 * "detailList": [
 * {"content": "发生什么事了？", "createTime": {"date": 26, "day": 6, "hours": 10, "minutes": 41, "month": 8, "seconds": 39, "time": 1540527699000, "timezoneOffset": -480, "year": 118}, "appUserId": 8904105081, "appUserName": "...", "id": 9911802239, "replyUserId": 8904105081, "replyUserName": "..."}],
 * "detailSize": 1,
 * "id": 9911802239,
 * "type": 1,
 * "appUserCover": null,
 * "appUserId": 8904105081,
 * "appUserName": "..."}
 * ],
 * "pageTotal": 1,
 * "pageNo": 1}
 */
 class Entity3203 {
    var forumPostCommentList: List<PostComment>? = null
    var pageTotal = 0
    var pageNo = 0

    /**
     * A nested class rather than an inner one, so PostComment and Detail can be created without an
     * Entity3203.
     */
    class PostComment {
        /**
         * appUserCover is null in the sample, hence nullable.
         */
        var appUserCover: String? = null
        var appUserId = Long.MAX_VALUE
        var appUserName: String? = null
        var content = ""
        /**
         * In the sample, time is epoch milliseconds. year counts from 1900 (118) and month is
         * zero-based, as in java.util.Date fields.
         */
        var createTime: TimeBean? = null
        var detailList: List<Detail>? = null
        /**
         * detailSize gives the reply count. In the sample it is 1, matching the single detailList
         * entry.
         */
        var detailSize = 0
        var id = Long.MAX_VALUE
        var type = 0

        class Detail {
            var createTime: TimeBean? = null
            var appUserId = Long.MAX_VALUE
            var appUserName = ""
            var content = ""
            var id = Long.MAX_VALUE
            var replyUserId = Long.MAX_VALUE
            var replyUserName = ""
        }
    }
}
