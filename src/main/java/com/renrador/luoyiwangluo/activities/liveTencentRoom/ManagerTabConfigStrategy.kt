/*
 * Labels each tab of the manager dialog with the name at its position; tabNames needs an entry for
 * every page.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 管理弹窗Tab名称获取
 */
internal class ManagerTabConfigStrategy(private val tabNames: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabNames[position]
    }
}
