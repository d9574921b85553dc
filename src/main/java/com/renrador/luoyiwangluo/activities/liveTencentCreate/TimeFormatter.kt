/*
 * Zero-pads a picker value to two digits: 7 shows as 07.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.widget.NumberPicker

object TimeFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String {
        return String.format("%02d", value)
    }
}
