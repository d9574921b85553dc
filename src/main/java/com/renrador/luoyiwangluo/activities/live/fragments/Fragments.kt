/*
 * Defines the live home page's two tab pages, live and replay, each as a fragment class with its
 * tab title.
 */
package com.renrador.luoyiwangluo.activities.live.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.live.fragments.living.LivingFragment
import com.renrador.luoyiwangluo.activities.live.fragments.reward.RewardFragment

/**
 * 直播主页的页面，顺序即标签顺序
 */
enum class Fragments(val fragment: Class<out Fragment>, val title: String) {
    Living(LivingFragment::class.java, "直播"),
    Reward(RewardFragment::class.java, "回放")
}
