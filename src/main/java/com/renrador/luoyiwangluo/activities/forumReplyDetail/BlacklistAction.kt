package com.renrador.luoyiwangluo.activities.forumReplyDetail

import com.renrador.mvvm.OnAction

class BlacklistAction(private val activity: ForumReplyDetailActivity, private val appUserId: Long) : OnAction {
    override fun onAction(type: Int) {
        // The positive button ("拉黑") puts the author on the blacklist.
        if (type == 1) activity.getViewModel(ForumReplyDetailViewModel::class.java).doAddToBlackList(appUserId)
    }
}
