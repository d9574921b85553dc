/*
 * Titles each live tab from sectionData.nameList at the tab's position, so nameList needs an entry
 * for every pager page or the indexing throws.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 直播Tab
 */
internal class BroadcastTabConfigurator(private val outer: BroadcastInfosObserver): TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = outer.activity.viewModel.sectionData.nameList[position]
    }
}
