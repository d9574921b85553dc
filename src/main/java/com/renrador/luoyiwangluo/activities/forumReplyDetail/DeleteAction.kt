package com.renrador.luoyiwangluo.activities.forumReplyDetail

import com.renrador.mvvm.OnAction

class DeleteAction(private val activity: ForumReplyDetailActivity, private val id: Long, private val type: Int) : OnAction {
    override fun onAction(type: Int) {
        // The positive button ("删除评论") deletes the comment (type 1) or the reply (type 2).
        if (type == 1) activity.getViewModel(ForumReplyDetailViewModel::class.java).deleteReply(id, this.type)
    }
}
