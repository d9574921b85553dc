/*
 * Click handler that lowers the lum_seek bar in pickerView by one per tap; at the bar's minimum
 * the clamped value does not change.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.luoyiwangluo.R

class LumSeekDecreaseListener(private val pickerView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val lumSeek = pickerView.findViewById<AppCompatSeekBar>(R.id.lum_seek)
        lumSeek.progress -= 1
    }
}
