/*
 * Rebuilds the room's custom-section pages whenever the section info changes. Sections are sorted
 * and type 4 is dropped. Each remaining section becomes a fragment of the class RoomFragments
 * gives for its type, carrying its content as JSON. Every update installs a fresh pager adapter
 * and tab mediator.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.RoomFragments
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.tools.adapter.FragmentViewPagerAdapter

/**
 * 自定义栏目更新：按sortCode排序生成Tab与页面，type 4的栏目不显示
 */
internal class SectionListObserver(val activity: TencentLiveRoomActivity) : Observer<EntityBroadcastMoreInfos?> {
    override fun onChanged(info: EntityBroadcastMoreInfos?) {
        // null comes with an error already shown, and leaves the pages as they are
        info ?: return
        // names and fragments grow in step, so tab n is labelled with the name of page n.
        val names = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        (info.columnList ?: listOf()).sorted().filter { it.type != 4 }.forEach { column ->
            names.add(column.name ?: "自定义")
            val fragment = RoomFragments.getFragment(column.type).newInstance() as Fragment
            fragment.arguments = Bundle().apply {
                // serializeNulls writes null fields as explicit nulls in the content string
                // instead of leaving them out.
                putString("content", GsonBuilder().serializeNulls().create().toJson(column.content))
            }
            fragments.add(fragment)
        }
        // A new adapter on each update replaces the old pages rather than adding to them.
        activity.dataBinding.fragmentContainer.adapter = FragmentViewPagerAdapter(activity.supportFragmentManager, activity.lifecycle).also {
            it.items.clear()
            it.items.addAll(fragments)
        }
        TabLayoutMediator(activity.dataBinding.tabs, activity.dataBinding.fragmentContainer) { tab, position ->
            tab.text = names[position]
        }.attach()
    }
}
