/*
 * Handles the choices in the bubble menu for a single comment. Each click first closes the bubble,
 * then opens the silence dialog for the comment's author, goes to the report screen, or asks for
 * confirmation before deleting the comment or blacklisting its author. Unlike the post menu, it
 * has no elite options, and the user id comes from the comment held by this listener.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.os.Bundle

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerAdapter
import com.renrador.mvvm.DialogType

class ForumDetailContentActivityCreateBubbleMoreDialogRcAdapter1(
    private val activity: ForumDetailContentActivity,
    private val comment: Entity3203.PostComment
) : ForumManagerAdapter.OnItemClickListener {
    override fun onItemClicked(type: ForumManagerAdapter.ForumManagerType) {
        // The bubble is closed first, so it is gone even when the type does nothing.
        activity.moreBubbleDialog?.dismiss()
        when (type) {
            ForumManagerAdapter.ForumManagerType.SELENCE -> {
                // Builds the dialog anew for each comment, so it carries that comment's
                // appUserId.
                activity.silenceDialog = activity.createSilenceDialog(
                    comment.appUserId
                )
                activity.silenceDialog?.show()
                activity.silenceDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            }

            ForumManagerAdapter.ForumManagerType.REPORT -> {
                // The report screen gets the post id under "postId", not the comment's id.
                activity.viewModel.changeActivity(ACTIVITIES.ForumReport.activity, Bundle().apply {
                    putLong("postId", activity.viewModel.postId)
                })
            }

            // The dialog text says that deleting a comment also deletes its second-level replies.
            ForumManagerAdapter.ForumManagerType.DELETE -> {
                activity.viewModel.showDialog(
                    DialogType.TWO,
                    "删除评论",
                    "确定删除该条评论？\n删除后删除后二级评论同时删除并不可恢复\n请谨慎操作", {
                        // The flag is set before deleteComment runs, and only once the user
                        // confirms (the positive button, 1).
                        if (it == 1) {
                            activity.viewModel.isDeleteCommentReply = true
                            activity.viewModel.deleteComment(comment.id)
                        }
                    },
                    confirmText = "删除评论"
                )
            }

            ForumManagerAdapter.ForumManagerType.BLACKLIST -> {
                activity.viewModel.showDialog(
                    DialogType.TWO,
                    "拉黑",
                    "确定拉黑此用户吗？\n拉黑后您的学习圈将不再显示此用户发表的内容\n拉黑后，可在设置页面移除黑名单",
                    {
                        // The positive button (1) puts the comment's author on the blacklist.
                        if (it == 1) activity.viewModel.doAddToBlackList(comment.appUserId)
                    },
                    confirmText = "拉黑"
                )
            }

            else -> {

            }
        }
    }
}
