/*
 * Holds one page of comment replies along with its page counters; each reply links a comment id,
 * its author and the user replied to.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 帖子评论回复列表.3204
 */
class Entity3204 {

    var commentDetailList: List<CommentDetailListItem>? = null
    var pageTotal = 0
    var pageNo = 0

    /**
     * As an inner class, each instance needs an enclosing Entity3204.
     */
    inner class CommentDetailListItem {
                var appUserId = 0L
                var commentId = 0L
                var createTime:TimeBean? = null
                var appUserName = ""
                var content = ""
                var replyUserName = ""
                var id = 0L
                var replyUserId = 0L
                var schoolId = 0
                var status = 0
    }
}
