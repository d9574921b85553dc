/*
 * Resets the comment input popup. It empties and unfocuses the text field, then shows the image
 * and video picker buttons and their labels again.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.renrador.luoyiwangluo.R

class InputPopupClearClick(private val popupView:View): View.OnClickListener {
    override fun onClick(v: View?) {
        // Setting empty text notifies the field's TextWatchers, just as if the user had deleted
        // everything.
        popupView.findViewById<AppCompatEditText>(R.id.input).setText("")
        popupView.findViewById<AppCompatEditText>(R.id.input).clearFocus()
        popupView.findViewById<FrameLayout>(R.id.get_img).visibility = View.VISIBLE
        popupView.findViewById<AppCompatTextView>(R.id.get_img_txv).visibility = View.VISIBLE
        popupView.findViewById<FrameLayout>(R.id.get_video).visibility = View.VISIBLE
        popupView.findViewById<AppCompatTextView>(R.id.get_video_txv).visibility = View.VISIBLE
    }

}
