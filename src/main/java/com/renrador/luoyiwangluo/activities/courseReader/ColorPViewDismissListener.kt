/*
 * Persists the six color picker bars when their popup closes, reading each bar's current progress
 * and passing it to LywlSpOperator under the "SP_COLOR" group with one key per bar.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatSeekBar

import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R

/**
 * Saves the color picker's seek bar values when the popup is dismissed.
 */
class ColorPViewDismissListener(private val pickerView: View) : PopupWindow.OnDismissListener {
    /**
     * Progress is read at dismissal time, so changes made by the step and reset buttons are
     * captured along with dragging.
     */
    override fun onDismiss() {
        // The six writes are separate calls in r, g, b, lum, ratio, saturation order, and each bar
        // is looked up again by its id.
        LywlSpOperator.getInstance().write(
            "SP_COLOR",
            "SP_R",
            pickerView.findViewById<AppCompatSeekBar>(R.id.r_seek).progress
        )
        LywlSpOperator.getInstance().write(
            "SP_COLOR",
            "SP_G",
            pickerView.findViewById<AppCompatSeekBar>(R.id.g_seek).progress
        )
        LywlSpOperator.getInstance().write(
            "SP_COLOR",
            "SP_B",
            pickerView.findViewById<AppCompatSeekBar>(R.id.b_seek).progress
        )
        LywlSpOperator.getInstance().write(
            "SP_COLOR",
            "SP_LUM",
            pickerView.findViewById<AppCompatSeekBar>(R.id.lum_seek).progress
        )
        LywlSpOperator.getInstance().write(
            "SP_COLOR",
            "SP_RATIO",
            pickerView.findViewById<AppCompatSeekBar>(R.id.ratio_seek).progress
        )
        LywlSpOperator.getInstance().write(
            "SP_COLOR",
            "SP_SATURATION",
            pickerView.findViewById<AppCompatSeekBar>(R.id.saturation_seek).progress
        )
    }
}
