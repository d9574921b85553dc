/*
 * Hides the show-room image viewer when the viewer reports an exit, by posting Gone to showImages
 * of ShowRoomActivity's ShowRoomViewModel.
 */
package com.renrador.luoyiwangluo.activities.showRoom

import android.view.View
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.popup.OnImageExit

class ShowAllImageViewExitListener(
    private val url: String,
    private val activity: ShowRoomActivity,
    private val data: List<String>,
    private val view: View
) : OnImageExit {
    override fun onExit() {
        // Leaving a picture closes the image viewer.
        activity.getViewModel(ShowRoomViewModel::class.java).showImages.postValue(DataBinding.Visible.Gone)
    }
}
