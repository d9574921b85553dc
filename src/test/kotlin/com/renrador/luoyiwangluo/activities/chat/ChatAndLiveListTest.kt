/*
 * Opens two screens directly with Robolectric after logging in by role. The teacher sees the list
 * of relation requests waiting for an answer, and the admin sees the live list. Each test first
 * checks that the ACTIVITIES entry points at the activity it builds. It then waits for the backend
 * answer to reach the adapter before asserting. The companion's @BeforeClass method starts the
 * backend once for the whole class.
 */
package com.renrador.luoyiwangluo.activities.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.login
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity
import com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity
import com.renrador.luoyiwangluo.tools.adapter.UnCheckListAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * T3: the unanswered relations list asks the backend (2920) and shows its answer.
 * V1: the live list shows one tab per section the backend gives (4009).
 */
@RunWith(RobolectricTestRunner::class)
class ChatAndLiveListTest {

    @Test
    fun t3_uncheckedRelationsListLoads() {
        login(TEACHER)
        assertEquals(ChatUnCheckListActivity::class.java, ACTIVITIES.ChatUnCheckList.activity)
        val activity = Robolectric.buildActivity(ChatUnCheckListActivity::class.java).setup().get()
        // The cast expects rc_list's adapter to be an UnCheckListAdapter, whose showText is the
        // footer text.
        val adapter = activity.findViewById<RecyclerView>(R.id.rc_list).adapter as UnCheckListAdapter
        // The stand-in has no pending relation for this teacher: the footer ends the list.
        TestSupport.waitFor(what = "2920 answer") { adapter.showText == "已加载所有消息" }
        // With no pending relation, the only item counted is the footer row.
        assertEquals(1, adapter.itemCount)
        ScreenCheck.look(activity)
    }

    @Test
    fun v1_liveListShowsTheSections() {
        login(ADMIN)
        assertEquals(TencentLiveActivity::class.java, ACTIVITIES.Live.activity)
        val activity = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.vp_container)
        // The adapter may be null or empty until the sections arrive, hence the ?: 0.
        TestSupport.waitFor(what = "4009 sections") { (pager.adapter?.itemCount ?: 0) > 0 }
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // There must be one tab per page, so the tab count has to equal the pager's page count.
        assertEquals(pager.adapter!!.itemCount, tabs.tabCount)
        assertTrue(tabs.getTabAt(0)!!.text!!.isNotEmpty())
        ScreenCheck.look(activity)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        const val ADMIN = "13800000001"
        const val TEACHER = "13800000002"
    }
}
