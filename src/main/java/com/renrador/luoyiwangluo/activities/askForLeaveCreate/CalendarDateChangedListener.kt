/*
 * Writes a picked date into the shared Calendar, labels the first tab with it and its weekday,
 * then selects the second tab.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.widget.DatePicker
import com.renrador.luoyiwangluo.databinding.TimeContainerBinding
import java.util.Calendar

internal class CalendarDateChangedListener(private val calendars: Calendar,
                                           private val viewDataBinding: TimeContainerBinding,
                                           private val week: Array<String>): DatePicker.OnDateChangedListener{
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendars.set(year, monthOfYear, dayOfMonth)
        // monthOfYear is zero-based, hence +1; DAY_OF_WEEK is 1 for Sunday through 7, so Sunday
        // reads week[0].
        viewDataBinding.tab.getTabAt(0)?.text = "$year-${monthOfYear + 1}-$dayOfMonth(${week[calendars.get(
            Calendar.DAY_OF_WEEK
        ) -1]})"
        viewDataBinding.tab.selectTab(viewDataBinding.tab.getTabAt(1))
    }
}
