/*
 * Handles the recorded-session flag, and does nothing when the flag is false or null. On true it
 * marks the section data as coming from a record. If sectionInfos exists, it rebuilds the pager
 * fragments from its column list and logs each fragment's class name. It then reassigns the pager
 * adapter, attaches tabs and selects the first tab.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.renrador.generalutils.LogerUtils

/**
 * 录播 info更新
 */
internal class SectionInfoObserver(val activity: TencentLiveRoomNewActivity): Observer<Boolean> {
    override fun onChanged(booleanLiveData: Boolean?) {
        if (booleanLiveData == true) {
            activity.viewModel.sectionData.sectionInfos?.let {
                activity.viewModel.sectionData.isFromRecord = true
                //Tab
                activity.viewModel.sectionData.setColumnlist(it.columnList)
                // An empty fragment list leaves the current adapter and tabs as they are.
                if (activity.viewModel.sectionData.fragmentList.isNotEmpty()) {
                    val adapter = activity.viewModel.pagerAdapter
                    adapter?.items?.clear()
                    adapter?.items?.addAll(activity.viewModel.sectionData.fragmentList)
                    activity.viewModel.sectionData.fragmentList.forEach { fragment ->
                        LogerUtils.e("it.name: " + fragment.javaClass.simpleName)
                    }
                    activity.dataBinding.fragmentContainer.adapter = activity.viewModel.pagerAdapter
                    activity.dataBinding.fragmentContainer.adapter?.notifyDataSetChanged()
                    TabLayoutMediator(activity.dataBinding.tabs, activity.dataBinding.fragmentContainer, SectionTabConfigurator(this)).attach()
                    activity.dataBinding.tabs.selectTab(activity.dataBinding.tabs.getTabAt(0))
                }
            } ?: run {
                // The record flag is set whether or not sectionInfos is present.
                activity.viewModel.sectionData.isFromRecord = true
            }
        }
    }
}
