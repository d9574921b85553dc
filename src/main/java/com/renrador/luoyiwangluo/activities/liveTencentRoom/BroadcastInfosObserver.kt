/*
 * Applies a new live-broadcast info object to the activity's view model and views, and ignores a
 * null value. It sets the section data first, then the like record, the banners with a countdown
 * from 0, the buttons and the pager fragments. When fragments exist, it also attaches tabs to the
 * pager.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos

/**
 * 直播 info更新
 */
internal class BroadcastInfosObserver(val activity: TencentLiveRoomNewActivity): Observer<EntityBroadcastMoreInfos?> {
    override fun onChanged(booleanLiveData: EntityBroadcastMoreInfos?) {
        booleanLiveData?.let {

            activity.viewModel.sectionData.setSection(it)
            activity.viewModel.oldRecord = it.likes


            it.bannerList?.let { bannerList ->
                activity.viewModel.chatBannerAdapter?.init(bannerList)
                activity.viewModel.startBannerCountDown(0)
            }

            // btnItems and fragmentList are read only after setSection has run on this value.
            if (activity.viewModel.sectionData.btnItems.isNotEmpty()) {
                activity.viewModel.btnAdapter?.insertItems(activity.viewModel.sectionData.btnItems)
            }

            if (activity.viewModel.sectionData.fragmentList.isNotEmpty()) {
                val adapter = activity.viewModel.pagerAdapter
                adapter?.items?.clear()
                adapter?.items?.addAll(activity.viewModel.sectionData.fragmentList)
                adapter?.notifyDataSetChanged()
                // Every update with fragments attaches a new mediator, and tab titles come from
                // nameList by position.
                TabLayoutMediator(activity.dataBinding.tabs, activity.dataBinding.fragmentContainer, BroadcastTabConfigurator(this)).attach()
            }
        }
    }
}
