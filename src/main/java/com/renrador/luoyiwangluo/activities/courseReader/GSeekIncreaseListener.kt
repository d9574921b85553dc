/*
 * Click handler that raises the g_seek bar in pickerView by one each tap; progress is clamped at
 * the bar's maximum.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

class GSeekIncreaseListener(private val pickerView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val gSeek = pickerView.findViewById<AppCompatSeekBar>(R.id.g_seek)
        gSeek.progress += 1
    }
}
