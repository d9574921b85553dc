/*
 * Swaps the container's content, showing the time view for the second tab and the date view for
 * any other tab.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R

class TimerSelectorTabListener(private val view:View,private val viewTime:View,private val viewDate:View) : TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 1) {
            // Clearing first is needed because a view can have only one parent, and adding a view
            // still attached to the container would throw IllegalStateException.
            view.findViewById<FrameLayout>(R.id.container).removeAllViews()
            view.findViewById<FrameLayout>(R.id.container).addView(viewTime)
        } else {
            view.findViewById<FrameLayout>(R.id.container).removeAllViews()
            view.findViewById<FrameLayout>(R.id.container).addView(viewDate)
        }
    }
}
