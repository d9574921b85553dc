/*
 * Maps an integer index to the fragment class of a live-room sub-screen, returning a Class rather
 * than an instance, so building the fragment is left to the caller.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments

import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.DashBoradFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.detail.LiveDetailFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.interviewBillboard.InterviewBillboardFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.shop.ShopListFragment

/**
 * 直播间二级界面
 */
object RoomFragments {
    /**
     * 用于获取对应索引的碎片
     */
    fun getFragment(type:Int):Class<*>{
        // Index 0 has no branch of its own; -1 selects the dashboard.
        when(type){
            -1->{
                return  DashBoradFragment::class.java
            }
            1->{
                return ChatRoomFragment::class.java
            }
            2->{
                return InterviewBillboardFragment::class.java
            }
            3->{
                return LiveDetailFragment::class.java
            }
            4->{
                return ShopListFragment::class.java
            }
            else->{
                // Any unlisted index, for example 0 or 5, falls back to the detail screen, the
                // same result as 3.
                return LiveDetailFragment::class.java
            }
        }
    }
}
