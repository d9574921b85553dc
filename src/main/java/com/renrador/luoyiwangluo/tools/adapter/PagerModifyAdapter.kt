/*
 * Serves the fragments in data as pager pages by index, without titles. Only the current page
 * reaches the resumed state.
 */
package com.renrador.luoyiwangluo.tools.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerModifyAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(
    fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    val data = ArrayList<Fragment>()
    override fun getItem(position: Int) = data[position]
    override fun getCount() = data.size
}
