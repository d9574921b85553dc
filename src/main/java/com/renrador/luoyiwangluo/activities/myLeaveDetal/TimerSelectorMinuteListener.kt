/*
 * Stores the minute picker's index as a count of quarter hours and relabels the second tab as
 * hour:minute.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import java.util.Calendar

class TimerSelectorMinuteListener(private val calendars: Calendar,private val view: View,private val viewTime:View):NumberPicker.OnValueChangeListener{
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Index 2 becomes minute 30, and the label maps that back to index 30 / 15 = 2 to find the
        // displayed text.
        this.calendars.set(Calendar.MINUTE, newVal * 15)
        val tab = view.findViewById<TabLayout>(R.id.tab).getTabAt(1)
        if (tab != null) {
            tab.text =
                "${this.calendars.get(Calendar.HOUR_OF_DAY)}:${viewTime.findViewById<NumberPicker>(R.id.minutes).displayedValues[this.calendars.get(Calendar.MINUTE) / 15]}"
        }
    }

}
