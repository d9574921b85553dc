/*
 * Forwards a click to the container's get_img view, so this control does the same thing as that
 * image picker.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.view.View
import android.widget.FrameLayout

import com.renrador.luoyiwangluo.R

class ForumDetailContentActivityCreateShowInputPopupWindow7(
    private val container: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        container.findViewById<FrameLayout>(R.id.get_img).performClick()
    }
}
