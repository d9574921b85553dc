/*
 * Serves a prebuilt list of WebFragment pages to a ViewPager2. createFragment returns the instance
 * already held in list, and the page count follows the list size.
 */
package com.renrador.luoyiwangluo.tools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrador.luoyiwangluo.activities.newWeb.fragment.WebFragment

class NewWebAdapter(
    fragmentManager: FragmentManager,
    life: Lifecycle,
    val list: ArrayList<WebFragment>
) :
    FragmentStateAdapter(fragmentManager, life) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
