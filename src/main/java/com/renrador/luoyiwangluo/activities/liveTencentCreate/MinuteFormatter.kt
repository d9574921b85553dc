/*
 * Formats quarter-hour indexes as two-digit minutes, for example 2 becomes 30.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.widget.NumberPicker

object MinuteFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String {
        return String.format("%02d", value * 15)
    }
}
