/*
 * Pairs each room-management sub-screen's fragment class with its tab label; declaration order
 * sets ordinals, ShutUp 0 and BlackList 1.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments

import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.blackList.BlackListManagerFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.shutUp.ShutUpManagerFragment

/**
 * 房间管理可用的二级界面
 */
enum class ManagerFragments(val fragment:Class<*>,val tabName:String) {
    ShutUp(ShutUpManagerFragment::class.java,"禁言"),
    BlackList(BlackListManagerFragment::class.java,"黑名单"),
}
