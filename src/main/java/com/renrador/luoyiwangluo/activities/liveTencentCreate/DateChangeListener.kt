/*
 * Keeps a caller-supplied Calendar in step with a DatePicker and shows the chosen date as the
 * first tab's title.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.view.View
import android.widget.DatePicker
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateChangeListener(private val calendars: Calendar, private val containerView: View) :
    DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The Calendar passed in is changed in place, and only year, month and day are set, so its
        // hour and minute fields stay as they were.
        calendars.set(year, monthOfYear, dayOfMonth)
        // The title uses the yyyy-MM-dd pattern followed by the short Chinese weekday name in
        // parentheses; if getTabAt(0) returns null, nothing is shown.
        containerView.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text =
            SimpleDateFormat("yyyy-MM-dd(EE)", Locale.CHINA).format(Date(calendars.timeInMillis))
    }
}
