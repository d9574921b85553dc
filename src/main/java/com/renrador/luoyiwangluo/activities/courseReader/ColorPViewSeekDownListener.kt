/*
 * Handles each click by moving the b_seek seek bar in the given view down one step; SeekBar clamps
 * any value below its minimum.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

internal class ColorPViewSeekDownListener(private val view: View) : View.OnClickListener {

    override fun onClick(v: View) {

        val seekBar = view.findViewById<AppCompatSeekBar>(R.id.b_seek)
        seekBar.progress = seekBar.progress - 1
    }
}
