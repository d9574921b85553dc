/*
 * Stores the picked hour in the shared Calendar and relabels the second tab as hour:minute,
 * reading the minute text from the minute picker.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.widget.NumberPicker
import com.renrador.luoyiwangluo.databinding.TimeContainerBinding
import com.renrador.luoyiwangluo.databinding.TimeTimeBinding
import java.util.Calendar

internal class HourChangeListener(private val calendars: Calendar,
                                  private val viewDataBinding: TimeContainerBinding,
                                  private val viewTimeDataBinding: TimeTimeBinding
): NumberPicker.OnValueChangeListener{
    //小时选择器值改变时回调此方法
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        calendars.set(Calendar.HOUR_OF_DAY, newVal)
        // Minutes are kept in quarter-hour steps, so MINUTE / 15 picks the picker label, e.g. 45
        // minutes shows displayedValues[3].
        viewDataBinding.tab.getTabAt(1)?.text = "${calendars.get(Calendar.HOUR_OF_DAY)}:${viewTimeDataBinding.minutes.displayedValues[calendars.get(
            Calendar.MINUTE) / 15]}"
    }
}
