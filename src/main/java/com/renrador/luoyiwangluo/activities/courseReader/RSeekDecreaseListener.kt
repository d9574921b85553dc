/*
 * Click handler that lowers the r_seek bar in pickerView by one; SeekBar clamps progress, so a bar
 * at its minimum stays put.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

class RSeekDecreaseListener(private val pickerView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val rSeek = pickerView.findViewById<AppCompatSeekBar>(R.id.r_seek)
        rSeek.progress -= 1
    }
}
