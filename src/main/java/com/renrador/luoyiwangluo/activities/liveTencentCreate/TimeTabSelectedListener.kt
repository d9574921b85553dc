/*
 * Switches the container between a date view and a time view as tabs are selected. Selecting tab 1
 * sets lower bounds on the hour and quarter-hour pickers from minDateCalendar when the shared
 * calendar falls on the same day, and on the same hour for minutes. It then loads the calendar's
 * time into the pickers and shows the time view. Any other tab shows the date view.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.renrador.generalutils.isSameDay
import com.renrador.generalutils.isSameHour
import com.renrador.luoyiwangluo.R
import java.util.Calendar

class TimeTabSelectedListener(private val calendars:Calendar,
                              private val minDateCalendar: Calendar,
                              private val timeView: View,
                              private val containerView: View,
                              private val dateView: View
): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 1) {
            // Example: if minDateCalendar is at 14:20 and calendars is on the same day at 14:xx,
            // the hours minimum is 14 and the minutes minimum is 20 / 15 = 1, which is 15 minutes.
            // On a later day both minimums are 0.
            if (calendars.isSameDay(minDateCalendar)) {
                timeView.findViewById<NumberPicker>(R.id.hours).minValue = minDateCalendar.get(
                    Calendar.HOUR_OF_DAY
                )
                if (calendars.isSameHour(minDateCalendar)) {
                    timeView.findViewById<NumberPicker>(R.id.minutes).minValue = minDateCalendar[Calendar.MINUTE] / 15
                } else {
                    timeView.findViewById<NumberPicker>(R.id.minutes).minValue = 0
                }
            } else {
                timeView.findViewById<NumberPicker>(R.id.hours).minValue = 0
                timeView.findViewById<NumberPicker>(R.id.minutes).minValue = 0
            }
            // Values are set after the minimums, so NumberPicker raises a time earlier than the
            // minimum up to it. The calendar itself is not changed here.
            timeView.findViewById<NumberPicker>(R.id.hours).value = calendars[Calendar.HOUR_OF_DAY]
            timeView.findViewById<NumberPicker>(R.id.minutes).value = calendars[Calendar.MINUTE] / 15
            // Clearing the container first keeps it to a single child, since a view is added again
            // on every selection.
            containerView.findViewById<FrameLayout>(R.id.container).removeAllViews()
            containerView.findViewById<FrameLayout>(R.id.container).addView(timeView)
            timeView.findViewById<NumberPicker>(R.id.minutes).getChildAt(0).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<FrameLayout>(R.id.container).removeAllViews()
            containerView.findViewById<FrameLayout>(R.id.container).addView(dateView)
        }
    }
}
