/*
 * Stores the picked minute slot in the shared Calendar as a multiple of 15 and relabels the second
 * tab as hour:minute.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.widget.NumberPicker
import com.renrador.luoyiwangluo.databinding.TimeContainerBinding
import com.renrador.luoyiwangluo.databinding.TimeTimeBinding
import java.util.Calendar

internal class MinuteChangeListener(private val calendars: Calendar,
                                    private val viewDataBinding: TimeContainerBinding,
                                    private val viewTimeDataBinding: TimeTimeBinding
): NumberPicker.OnValueChangeListener{
    //分钟选择器值改变时回调此方法
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // The picker value is a slot index: newVal 2 sets 30 minutes, and 30 / 15 reads back
        // displayedValues[2] for the label.
        calendars.set(Calendar.MINUTE, newVal * 15)
        viewDataBinding.tab.getTabAt(1)?.text = "${calendars.get(Calendar.HOUR_OF_DAY)}:${viewTimeDataBinding.minutes.displayedValues[calendars.get(
            Calendar.MINUTE) / 15]}"
    }
}
