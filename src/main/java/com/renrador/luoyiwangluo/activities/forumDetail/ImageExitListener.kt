/*
 * Does the same exit handling for a picture attached to a comment: showImages on the comment
 * listener's activity view model becomes Gone.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.view.View
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit

class ImageExitListener(
    private val imageUrl: String,
    private val adapter: PagerAdapter,
    private val listener: CommentItemClickListener,
    private val data: Entity3203.PostComment,
    private val view: View
) : OnImageExit {
    /**
     * Posting rather than setting moves the change onto the main thread.
     */
    override fun onExit() {
        // Leaving the comment's picture closes the image viewer.
        listener.activity.viewModel.showImages.postValue(DataBinding.Visible.Gone)
    }
}
