/*
 * Reacts to hour-picker changes by narrowing the quarter-hour picker d_m's range. It then rebuilds
 * the first tab's duration title from both pickers.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R

class DurationRangeListener(
    private val timeView: View,
    private val containerView: View,
) :
    NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // At 0 hours, d_m runs from 1 to 3, so the shortest duration is 15 minutes. At 72 hours no
        // extra quarters are allowed. Any other hour allows 0 to 3 quarters.
        when (newVal) {
            0 -> {
                timeView.findViewById<NumberPicker>(R.id.d_m).minValue = 1
                timeView.findViewById<NumberPicker>(R.id.d_m).maxValue = 3
            }
            72 -> {
                timeView.findViewById<NumberPicker>(R.id.d_m).maxValue = 0
                timeView.findViewById<NumberPicker>(R.id.d_m).minValue = 0
            }
            else -> {
                timeView.findViewById<NumberPicker>(R.id.d_m).minValue = 0
                timeView.findViewById<NumberPicker>(R.id.d_m).maxValue = 3
            }
        }
        // The title is built after the range change, so it reads d_m after NumberPicker has
        // clamped it into the new range. Example: going from 1 hour 0 minutes to 0 hours lifts d_m
        // to 1, and the title shows "15分钟".
        containerView.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text = "预计时长：" + "${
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
