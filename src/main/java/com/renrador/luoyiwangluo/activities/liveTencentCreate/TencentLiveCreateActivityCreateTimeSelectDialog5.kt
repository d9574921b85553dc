/*
 * Reacts to the hour picker in a time dialog. It writes the chosen hour into the shared calendar
 * and clamps the minute picker so the combined time cannot fall before minDate. It then shows the
 * result as HH:mm on the second tab.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.renrador.generalutils.isSameHour
import com.renrador.luoyiwangluo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TencentLiveCreateActivityCreateTimeSelectDialog5(
        private val calendars: Calendar,
        private val minDateCalendar: Calendar,
        private val minDate: Long,
        private val timeView: View,
        private val containerView: View
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        calendars.set(Calendar.HOUR_OF_DAY, newVal)
        // Minutes are picked in 15-minute steps
        if (calendars.isSameHour(minDateCalendar)) {
            // Example: minDateCalendar is at 10:37 and the user picks 10 while calendars holds
            // 10:05, so the picker jumps to index 2 and the minute becomes 37.
            if (calendars.timeInMillis < minDate) {
                timeView.findViewById<NumberPicker>(R.id.minutes).value = minDateCalendar.get(Calendar.MINUTE) / 15
                calendars.set(Calendar.MINUTE, minDateCalendar.get(Calendar.MINUTE))
            } else {
                timeView.findViewById<NumberPicker>(R.id.minutes).value = calendars.get(Calendar.MINUTE) / 15
            }
            // The index minute/15 rounds down, so 37 gives 2 and earlier quarters of that hour are
            // hidden.
            timeView.findViewById<NumberPicker>(R.id.minutes).minValue = minDateCalendar.get(Calendar.MINUTE) / 15
        } else {
            // Any other hour allows every quarter again.
            timeView.findViewById<NumberPicker>(R.id.minutes).minValue = 0
        }
        containerView.findViewById<TabLayout>(R.id.tab).getTabAt(1)?.text =
                SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(calendars.timeInMillis))
    }
}
