/*
 * Serves a list of fragments as pager pages, taking each page title from titles at the same index,
 * so titles needs an entry for every fragment. Only the visible page is resumed.
 */
package com.renrador.luoyiwangluo.tools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    val data = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    override fun getItem(position: Int) = data[position]
    override fun getCount() = data.size
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
