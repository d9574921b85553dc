package com.renrador.luoyiwangluo.dataBeans

/**
 * 帖子评论回复列表.3204
 */
class Entity3204 {

    var commentDetailList: List<CommentDetailListItem>? = null
    var pageTotal = 0
    var pageNo = 0

    /**
     * Each item is a reply under commentId. createTime uses the same TimeBean shape as Entity3203.
     */
    inner class CommentDetailListItem {
                var appUserId = 0
                var commentId = 0
                var createTime:TimeBean? = null
                var appUserName = ""
                var content = ""
                var replyUserName = ""
                var id = 0
                var replyUserId = 0
                var schoolId = 0
                var status = 0
    }
}
