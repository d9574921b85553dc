/*
 * Exercises the main page after a password login. The first test waits for the icons, banner and
 * section titles on the home tab. It then opens the plus bubble and visits the other bottom tabs.
 * The second test adds unread notices through direct backend trades. It then checks that the count
 * badge grows wider after a pull to refresh. Backend data carries over between tests, so the badge
 * test reads the current unread count and tops it up only as far as needed.
 */
package com.renrador.luoyiwangluo.activities

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.StartSupport.views
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.trade
import com.renrador.selfview.CountView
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
        // Both parts must hold: icons alone do not mean the featured section titles have been
        // shown.
        TestSupport.waitFor(what = "the home content") {
            (icons.adapter?.itemCount ?: 0) > 0 && main.views<TextView>().any { it.text.toString() == "精品班级" }
        }
        val texts = main.views<TextView>().map { it.text.toString() }

        // Passing texts.toString() as the message prints every visible text if a title is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("官网", "报名", "在线课")))
        // Exactly one banner is expected from the backend's data.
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

    /** H1: the unread badge (2312) widens when a pull to refresh reads a longer count. */
    @Test
    fun unreadBadgeTakesTheWidthOfItsCount() {
        // The teacher's comments on the student's post are unread notices for the student (3207, 3209).
        val block = trade(STUDENT, "3206", JsonObject()).getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject.get("blockId").asLong
        trade(STUDENT, "3207", JsonObject().apply { addProperty("text", "H1 " + System.nanoTime()); addProperty("blockId", block) })
        val post = trade(STUDENT, "3208", JsonObject().apply { addProperty("pageNo", 1); addProperty("pageSize", 1) })
            .getAsJsonObject("data").getAsJsonArray("forumPostlist")[0].asJsonObject.get("id").asLong
        // unread() asks the backend each time, so the expected badge text always follows the live
        // count.
        fun unread() = trade(STUDENT, "2312", JsonObject()).getAsJsonObject("data").get("count").asInt
        // The expected badge text caps counts above 99. For example, 150 gives "99+" and 42 gives
        // "42".
        fun shown() = unread().let { if (it > 99) "99+" else it.toString() }
        fun noticesUpTo(count: Int) {
            // Each 3209 trade is a teacher comment on the student's post. The loop repeats until
            // the unread count reaches count, and it does nothing if the count is already there.
            while (unread() < count) trade(TEACHER, "3209", JsonObject().apply { addProperty("postId", post); addProperty("content", "H1"); addProperty("type", 0) })
        }
        noticesUpTo(1)
        val main = StartSupport.logInByPassword(STUDENT)
        val badge = main.findViewById<CountView>(R.id.count)
        // width > 0 waits for layout, so the width kept as the baseline is a measured one.
        TestSupport.waitFor(what = "the badge") { badge.isShown && badge.text == shown() && badge.width > 0 }
        val width = badge.width
        // Moves the count into a wider text. Below 10 it is raised to 10, for example from "1" to
        // "10". Otherwise it is raised to 100, which shows as "99+".
        noticesUpTo(if (unread() < 10) 10 else 100)
        val refresh = main.findViewById<View>(R.id.sr_refresh)
        val t = SystemClock.uptimeMillis()
        // A down, two moves and an up, all at x 100, make one downward drag from y 10 to y 900 on
        // the refresh layout. The wait below depends on that pull to refresh reloading the count.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        // The text is checked first, because the width can only change once the new text has been
        // laid out.
        TestSupport.waitFor(what = "the longer count") { badge.text == shown() }
        TestSupport.waitFor(what = "the badge widened") { badge.width > width }
    }

    companion object {
        /**
         * These mobiles serve as user keys for both trade() and logins.
         */
        const val TEACHER = "13800000002"
        const val STUDENT = "13800000003"
    }
}
