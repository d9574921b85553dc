/*
 * Pads picker values to two digits, so 5 displays as 05.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.widget.NumberPicker

object MyLeaveDetailTimeFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String {
        return String.format("%02d", value)
    }
}
