/*
 * Handles the answer to the refuse dialog in post review by passing the post's id to the
 * fragment's VerifyViewModel. Any other answer does nothing.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.verify

import com.renrador.luoyiwangluo.dataBeans.Entity3220
import com.renrador.mvvm.OnAction

class RefuseAction(private val fragment: VerifyFragment, private val data: Entity3220.ForumPostlistItem) : OnAction {
    override fun onAction(type: Int) {
        // The positive button ("拒绝") refuses the post.
        if (type == 1) fragment.getViewModel(VerifyViewModel::class.java).refuse(data.id)
    }
}
