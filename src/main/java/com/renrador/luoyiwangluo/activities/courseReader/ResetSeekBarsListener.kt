/*
 * Click handler that sets all six color picker bars in pickerView back to 0.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

class ResetSeekBarsListener(private val pickerView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the bars change here; this handler writes nothing to storage, and a bar whose min
        // is above 0 is clamped to that min instead.
        pickerView.findViewById<AppCompatSeekBar>(R.id.r_seek).progress = 0
        pickerView.findViewById<AppCompatSeekBar>(R.id.g_seek).progress = 0
        pickerView.findViewById<AppCompatSeekBar>(R.id.b_seek).progress = 0
        pickerView.findViewById<AppCompatSeekBar>(R.id.lum_seek).progress = 0
        pickerView.findViewById<AppCompatSeekBar>(R.id.ratio_seek).progress = 0
        pickerView.findViewById<AppCompatSeekBar>(R.id.saturation_seek).progress = 0
    }
}
