/*
 * Click handler that raises the b_seek bar in pickerView by one; SeekBar clamps progress, so a bar
 * already at its max stays unchanged.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

class BSeekIncreaseListener(private val pickerView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val bSeek = pickerView.findViewById<AppCompatSeekBar>(R.id.b_seek)
        bSeek.progress += 1
    }
}
