/*
 * Closing the image viewer posts Gone to the view model's showImages, so the bound image layer
 * hides.
 */
package com.renrador.luoyiwangluo.activities.chats

import android.view.View
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class ImageExitListener(
    private val imagePath: String,
    private val info: MessageInfo,
    private val adapter: PagerAdapter,
    private val activity: ChatsActivity,
    private val view: View
) : OnImageExit{
    override fun onExit() {
        // postValue queues the change for the main thread, so it works from any thread but is not
        // applied at once.
        activity.viewModel.showImages.postValue(DataBinding.Visible.Gone)
    }

}
