/*
 * Shows a duration picker's value as two-digit minutes, so 0 shows as 00 and 3 as 45.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.widget.NumberPicker

// Picker values are quarter-hour steps.
object DurationMinuteFormatter : NumberPicker.Formatter {
    override fun format(value: Int): String {
        return String.format("%02d", value * 15)
    }


}
