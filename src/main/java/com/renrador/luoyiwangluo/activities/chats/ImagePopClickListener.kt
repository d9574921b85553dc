/*
 * Click handler for the image popup button. It closes the bubble dialog, shows loading and starts
 * downloading the first image to imagePath; ImagePopDownloadCallback gets this listener to reach
 * the activity and the path.
 */
package com.renrador.luoyiwangluo.activities.chats

import android.view.View
import com.tencent.imsdk.v2.V2TIMImageElem
import com.xujiaji.happybubble.BubbleDialog

class ImagePopClickListener(
    internal val activity: ChatsActivity,
    private val dialog: BubbleDialog,
    private val images: List<Any>,
    internal val imagePath: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // Loading stays up until the download callback dismisses it on success or on error; images
        // must start with a V2TIMImage, or the cast throws.
        activity.viewModel.showLoading()
        (images[0] as V2TIMImageElem.V2TIMImage)
            .downloadImage(imagePath, ImagePopDownloadCallback(this@ImagePopClickListener))
    }

}
