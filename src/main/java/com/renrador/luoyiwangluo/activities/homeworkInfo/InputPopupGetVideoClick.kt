/*
 * Forwards a click to the popup's get_video FrameLayout through performClick, so that view's own
 * listener runs as on a direct tap.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import android.widget.FrameLayout
import com.renrador.luoyiwangluo.R

class InputPopupGetVideoClick(private val popupView:View): View.OnClickListener {
    override fun onClick(v: View?) {
        popupView.findViewById<FrameLayout>(R.id.get_video).performClick()
    }

}
