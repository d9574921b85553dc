/*
 * Click handler that lowers the ratio_seek bar in pickerView by one each tap; the bar clamps
 * progress, so nothing changes at its minimum.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

class RatioSeekDecreaseListener(private val pickerView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val ratioSeek = pickerView.findViewById<AppCompatSeekBar>(R.id.ratio_seek)
        ratioSeek.progress -= 1
    }
}
