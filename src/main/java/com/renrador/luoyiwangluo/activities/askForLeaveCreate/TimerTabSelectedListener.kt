/*
 * Swaps the content under the tabs: the second tab shows the time pickers and any other tab the
 * date picker, clearing the container first each time.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.databinding.TimeContainerBinding
import com.renrador.luoyiwangluo.databinding.TimeTimeBinding
import com.renrador.luoyiwangluo.databinding.TimeYearDateBinding

internal class TimerTabSelectedListener(private val viewDataBinding: TimeContainerBinding,
                                        private val viewTimeDataBinding: TimeTimeBinding,
                                        private val viewDateDataBinding: TimeYearDateBinding): TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 1) {
            // addView throws if the root still has a parent, so the container is emptied before
            // adding.
            viewDataBinding.container.removeAllViews()
            viewDataBinding.container.addView(viewTimeDataBinding.root)
        } else {
            viewDataBinding.container.removeAllViews()
            viewDataBinding.container.addView(viewDateDataBinding.root)
        }
    }

    /**
     * Only selection matters; unselecting or reselecting a tab leaves the container as is.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
