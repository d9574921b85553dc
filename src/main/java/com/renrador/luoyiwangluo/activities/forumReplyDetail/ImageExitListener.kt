/*
 * Hides the reply detail's image viewer on exit. It asks the activity for
 * ForumReplyDetailViewModel on every exit instead of keeping a reference to it.
 */
package com.renrador.luoyiwangluo.activities.forumReplyDetail

import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit

class ImageExitListener(
    private val url: String,
    private val adapter: PagerAdapter,
    private val activity: ForumReplyDetailActivity
) : OnImageExit {
    override fun onExit() {
        // Leaving the picture closes the image viewer.
        activity.getViewModel(ForumReplyDetailViewModel::class.java).showImages.postValue(DataBinding.Visible.Gone)
    }
}
