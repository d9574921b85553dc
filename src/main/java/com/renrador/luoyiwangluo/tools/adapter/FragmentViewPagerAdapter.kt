/*
 * Supplies ViewPager2 with fragments from a list the caller fills. The page count and each page's
 * fragment come straight from that list, indexed by position.
 */
package com.renrador.luoyiwangluo.tools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(var manager: FragmentManager, var lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {
    val items = arrayListOf<Fragment>()
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

}
