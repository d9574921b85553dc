/*
 * Applies the minute picker value to the shared calendar and refreshes the HH:mm label on the
 * second tab.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TencentLiveCreateActivityCreateTimeSelectDialog6(
        private val calendars: Calendar,
        private val containerView: View
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Picker values are quarter-hour indexes, so 3 becomes minute 45; the hour and date stay
        // as they were set elsewhere.
        calendars.set(Calendar.MINUTE, newVal * 15)
        containerView.findViewById<TabLayout>(R.id.tab).getTabAt(1)?.text =
                SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(calendars.timeInMillis))
    }
}
