/*
 * Titles each recorded-session tab from sectionData.nameList at the tab's position, so nameList
 * must cover every pager page.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 录播Tab名称获取
 */
internal class SectionTabConfigurator(private val outer: SectionInfoObserver): TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = outer.activity.viewModel.sectionData.nameList[position]
    }
}
