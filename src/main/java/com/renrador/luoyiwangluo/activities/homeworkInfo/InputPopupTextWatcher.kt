/*
 * Swaps the popup's action button as the user types. Empty text shows the media button, and any
 * text shows the send button instead.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.renrador.luoyiwangluo.R

class InputPopupTextWatcher(private val popupView:View): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Null and empty are treated alike. For example, deleting the last character hides
        // btn_send_msg and brings back btn_get_media.
        if(s==null || s.isEmpty()){
            // GONE rather than INVISIBLE, so the hidden button gives up its layout space to the
            // other.
            popupView.findViewById<AppCompatButton>(R.id.btn_send_msg).visibility = View.GONE
            popupView.findViewById<AppCompatImageView>(R.id.btn_get_media).visibility = View.VISIBLE
        }else{
            popupView.findViewById<AppCompatImageView>(R.id.btn_get_media).visibility = View.GONE
            popupView.findViewById<AppCompatButton>(R.id.btn_send_msg).visibility = View.VISIBLE
        }
    }

    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
