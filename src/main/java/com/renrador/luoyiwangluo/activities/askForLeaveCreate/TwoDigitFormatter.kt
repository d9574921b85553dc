/*
 * Pads NumberPicker values to two digits, so 5 shows as "05".
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.widget.NumberPicker

internal object TwoDigitFormatter : NumberPicker.Formatter {
    //两位数字进行转换
    override fun format(value: Int): String {
        return String.format("%02d", value)
    }
}
