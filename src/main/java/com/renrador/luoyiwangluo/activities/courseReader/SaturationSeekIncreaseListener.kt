/*
 * Click handler that raises the saturation_seek bar in pickerView by one; the bar is looked up on
 * each tap and clamps at its maximum.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

class SaturationSeekIncreaseListener(private val pickerView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val saturationSeek = pickerView.findViewById<AppCompatSeekBar>(R.id.saturation_seek)
        saturationSeek.progress += 1
    }
}
