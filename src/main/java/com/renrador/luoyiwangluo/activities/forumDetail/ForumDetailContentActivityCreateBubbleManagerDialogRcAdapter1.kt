/*
 * Handles the choices in the post's manager bubble menu. Each click first closes the bubble, then
 * either opens the silence dialog for the post author, goes to the report screen, or asks for
 * confirmation before deleting the post or blacklisting its author. It can also toggle the post's
 * elite state. Most branches read viewModel.current, the loaded post.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.os.Bundle

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerAdapter
import com.renrador.mvvm.DialogType

class ForumDetailContentActivityCreateBubbleManagerDialogRcAdapter1(
    private val activity: ForumDetailContentActivity
) : ForumManagerAdapter.OnItemClickListener {
    override fun onItemClicked(type: ForumManagerAdapter.ForumManagerType) {
        // The bubble is closed before any branch runs, so it is gone even for types that do
        // nothing.
        activity.managerBubbleDialog?.dismiss()
        when (type) {
            ForumManagerAdapter.ForumManagerType.SELENCE -> {
                // The dialog is rebuilt on each choice, so it carries the post author's user id.
                activity.silenceDialog = activity.createSilenceDialog(
                    activity.viewModel.current?.appUserId ?: Long.MAX_VALUE
                )
                activity.silenceDialog?.show()
                activity.silenceDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            }

            ForumManagerAdapter.ForumManagerType.REPORT -> {
                // The report screen receives only the post id, stored under the "postId" key.
                activity.viewModel.changeActivity(ACTIVITIES.ForumReport.activity, Bundle().apply {
                    putLong("postId", activity.viewModel.postId)
                })
            }

            ForumManagerAdapter.ForumManagerType.DELETE -> {
                activity.viewModel.showDialog(
                    DialogType.TWO,
                    "删除帖子",
                    "确定删除此朋友圈吗？\n删除后不可恢复\n请谨慎操作", {
                        // The positive button (1) deletes the post; the deleted observer closes the
                        // loading.
                        if (it == 1) {
                            activity.viewModel.showLoading()
                            activity.viewModel.deletePost()
                        }
                    },
                    confirmText = "删帖"
                )
            }

            ForumManagerAdapter.ForumManagerType.BLACKLIST -> {
                // If no post is loaded, Long.MAX_VALUE is sent as the user id instead of a real
                // author.
                activity.viewModel.showDialog(
                    DialogType.TWO,
                    "拉黑",
                    "确定拉黑此用户吗？\n拉黑后您的学习圈将不再显示此用户发表的内容\n拉黑后，可在设置页面移除黑名单",
                    {
                        // The positive button (1) puts the post's author on the blacklist.
                        if (it == 1) activity.viewModel.doAddToBlackList(activity.viewModel.current?.appUserId ?: Long.MAX_VALUE)
                    },
                    confirmText = "拉黑"
                )
            }

            ForumManagerAdapter.ForumManagerType.TOPPING -> {
                // Toggles between states 2 and 0: a post with isElite 2 is set to 0, and anything
                // else, including a missing post, is set to 2.
                activity.viewModel.setBrilliantType(
                    if (activity.viewModel.current?.isElite == 2) {
                        0
                    } else {
                        2
                    }
                )
            }

            ForumManagerAdapter.ForumManagerType.MARVELLOUS -> {
                // Works like the branch above with state 1: isElite 1 becomes 0, and any other
                // value becomes 1. Choosing this on a post at 2 moves it straight to 1.
                activity.viewModel.setBrilliantType(
                    if (activity.viewModel.current?.isElite == 1) {
                        0
                    } else {
                        1
                    }
                )
            }

            else -> {

            }
        }
    }
}
