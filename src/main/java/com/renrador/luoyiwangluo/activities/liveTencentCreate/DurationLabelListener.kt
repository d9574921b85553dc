/*
 * Rebuilds the first tab's duration title whenever a picker changes, reading both the hour picker
 * d_h and the quarter-hour picker d_m from timeView.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R

class DurationLabelListener(
    private val containerView: View,
    private val timeView: View
) :
    NumberPicker.OnValueChangeListener {

    /**
     * The callback's arguments are ignored, so this listener fits either picker. A part that is
     * zero is left out: d_h 2 with d_m 0 gives the prefix plus "2 小时", d_h 0 with d_m 3 gives
     * "45分钟", and both zero leave only the prefix.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        containerView.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text =
            "预计时长：" + "${
                if (timeView.findViewById<NumberPicker>(R.id.d_h).value == 0)
                    ""
                else
                    "${timeView.findViewById<NumberPicker>(R.id.d_h).value} 小时"
            }${
                if (timeView.findViewById<NumberPicker>(R.id.d_m).value == 0)
                    ""
                else
                    "${timeView.findViewById<NumberPicker>(R.id.d_m).value * 15}分钟"
            }"
    }
}
