/*
 * Closes the course screen's image viewer when a picture is exited, by posting Gone to showImages
 * of the CourseViewModel the activity returns.
 */
package com.renrador.luoyiwangluo.activities.course

import android.view.View
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.popup.OnImageExit

class ImageExitListener(
    private val url: String,
    private val activity: CourseActivity,
    private val data: List<String>,
    private val view: View
) : OnImageExit {
    override fun onExit() {
        // Leaving a picture closes the image viewer.
        activity.getViewModel(CourseViewModel::class.java).showImages.postValue(DataBinding.Visible.Gone)
    }
}
