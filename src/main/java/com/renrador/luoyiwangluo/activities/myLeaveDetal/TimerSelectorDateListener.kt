/*
 * Applies a picked date to the shared calendar, labels the first tab with that date and then
 * selects the second tab.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View
import android.widget.DatePicker
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import java.util.Calendar

class TimerSelectorDateListener(private val calendars: Calendar,
                                private val view: View,
                                private val week: Array<String>) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this.calendars.set(year, monthOfYear, dayOfMonth)

        // Month is zero-based, so it is shown plus one. DAY_OF_WEEK runs from 1 (Sunday) to 7, so
        // week must hold seven names starting at Sunday.
        this.view.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text = "$year-${monthOfYear+1}-$dayOfMonth(${week[this.calendars.get(Calendar.DAY_OF_WEEK) - 1]})"
        this.view.findViewById<TabLayout>(R.id.tab).selectTab(this.view.findViewById<TabLayout>(R.id.tab).getTabAt(1))
    }

}
