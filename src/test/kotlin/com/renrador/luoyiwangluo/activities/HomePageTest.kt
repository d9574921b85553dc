package com.renrador.luoyiwangluo.activities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.StartSupport.views
import com.renrador.luoyiwangluo.TestSupport
import com.xujiaji.happybubble.BubbleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** H1: after login the home tab shows the icons, banners and featured sections the backend serves (1305). */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @Before
    fun setUp() {
        TestSupport.startBackend()
        StartSupport.hostServices()
    }

    @Test
    fun homeShowsTheBackendsContent() {
        val main = StartSupport.logInByPassword("13800000003")
        val icons = main.findViewById<RecyclerView>(R.id.rc_icon)
        TestSupport.waitFor(what = "the home content") {
            (icons.adapter?.itemCount ?: 0) > 0 && main.views<TextView>().any { it.text.toString() == "精品班级" }
        }
        val texts = main.views<TextView>().map { it.text.toString() }

        assertTrue(texts.toString(), texts.containsAll(listOf("官网", "报名", "在线课")))
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rc_banner).adapter?.itemCount)
        assertTrue(texts.toString(), texts.containsAll(listOf("精品班级", "在线课程")))
        ScreenCheck.look(main)
        main.findViewById<View>(R.id.more).performClick()
        TestSupport.waitFor(what = "the plus bubble") { ShadowDialog.getLatestDialog() is BubbleDialog }
        ShadowDialog.getLatestDialog().also { ScreenCheck.look(it.window!!.decorView, "PlusBubble") }.dismiss()
        for (tab in listOf("教学", "资料", "我的")) {
            main.views<BottomNavigationItemView>().first { it.itemData.title == tab }.performClick()
            ScreenCheck.look(main, "MainPageActivity-$tab")
        }
    }
}
