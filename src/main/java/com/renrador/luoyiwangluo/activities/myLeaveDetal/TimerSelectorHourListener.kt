/*
 * Sets the calendar hour from the picker and relabels the second tab as hour:minute.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import java.util.Calendar

class TimerSelectorHourListener(private val calendars: Calendar,private val view: View,private val viewTime:View):NumberPicker.OnValueChangeListener{
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        this.calendars.set(Calendar.HOUR_OF_DAY, newVal)
        val tab = view.findViewById<TabLayout>(R.id.tab).getTabAt(1)
        if (tab != null) {
            // The minute text is looked up in the minutes picker's displayed values at index
            // MINUTE / 15, so minute 45 gives index 3. Those displayed values must already be set.
            tab.text =
                "${this.calendars.get(Calendar.HOUR_OF_DAY)}:${viewTime.findViewById<NumberPicker>(R.id.minutes).displayedValues[this.calendars.get(Calendar.MINUTE) / 15]}"
        }
    }

}
