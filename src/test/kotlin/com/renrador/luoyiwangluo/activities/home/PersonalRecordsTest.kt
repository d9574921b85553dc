/*
 * Checks the screens reached from the personal tab of the main page: grades with their scores, the
 * growth track, system notifications and the campus ambassador page. Most tests get there through
 * tapMenu, which switches the bottom navigation to the personal tab, waits for the SettingAdapter
 * menu and taps the row of a given type. P2 and P3 first create data by direct trades as the
 * student or the teacher. Each of them tags its post with a nanoTime text, so the test can find
 * its own entry among posts left by earlier runs.
 */
package com.renrador.luoyiwangluo.activities.home

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.trade
import com.renrador.luoyiwangluo.activities.gradeDetail.GradeDetailActivity
import com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.STUDENT
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.TEACHER
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.loadedUrl
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.mainPage
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.open
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.tapRow
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity
import com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity
import com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.tools.adapter.GradeDetailAdapter
import com.renrador.luoyiwangluo.tools.adapter.GradeListAdapter
import com.renrador.luoyiwangluo.tools.adapter.GrowthAdapter
import com.renrador.luoyiwangluo.tools.adapter.NoticeAdapter
import com.renrador.luoyiwangluo.tools.adapter.SettingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Personal records (survey jobs P1-P4): the student's grades, growth track and system
 * notifications, and the campus ambassador page, opened from the personal tab of the main page.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalRecordsTest {

    @Test
    fun p1_myGradesListTheExamsAndOpenTheScores() {
        // Menu type 8 must start MyGradeActivity.
        val grades = open(tapMenu(mainPage(), 8), MyGradeActivity::class.java)
        val list = grades.findViewById<RecyclerView>(R.id.rc_grade)
        // orientList fills asynchronously, so the exam title is read only after the list has
        // entries.
        TestSupport.waitFor(what = "2108 grades") { (list.adapter as GradeListAdapter).orientList.isNotEmpty() }
        assertEquals("月考", (list.adapter as GradeListAdapter).orientList[0].examTitle)
        ScreenCheck.look(grades)

        // Tapping the first exam opens its detail.
        tapRow(list, 0)
        val detail = open(StartSupport.nextStarted(), GradeDetailActivity::class.java)
        val scores = (detail.findViewById<RecyclerView>(R.id.rc_detail).adapter as GradeDetailAdapter).items
        // Scores are compared as ordered name-to-score pairs, so a different order of the detail
        // rows fails the test.
        assertEquals(listOf("素描" to "85", "色彩" to "90"), scores.map { it.name to it.score })
        ScreenCheck.look(detail)
    }

    @Test
    fun p2_growthTrackShowsWhatTheStudentDid() {
        // nanoTime makes the post text unique, so old posts cannot satisfy the check.
        val text = "P2 " + System.nanoTime()
        // The post is created by a direct 3207 trade before the screen opens, so the growth list
        // loads with it already present.
        trade(STUDENT, "3207", JsonObject().apply { addProperty("text", text) })
        val track = open(tapMenu(mainPage(), 9), MyGrowthTrackActivity::class.java)
        val items = (track.findViewById<RecyclerView>(R.id.rc_growth).adapter as GrowthAdapter).items
        TestSupport.waitFor(what = "2201 growth") { items.isNotEmpty() }
        // The failure message lists every context that was shown, so a mismatch shows what arrived
        // instead.
        assertTrue(items.map { it.context }.toString(), items.any { it.context == "发布了帖子：$text" })
        ScreenCheck.look(track)
    }

    @Test
    fun p3_systemNotificationShowsTheCommentNotice() {
        val text = "P3 " + System.nanoTime()
        // This is the same kind of 3207 post as in P2, with its own unique text.
        trade(STUDENT, "3207", JsonObject().apply { addProperty("text", text) })
        // Trade 3208 asks for page 1 with up to 50 posts. The post is picked by its unique text
        // anywhere in the JSON, and first throws if it is not on that page.
        val post = trade(STUDENT, "3208", JsonObject().apply { addProperty("pageNo", 1); addProperty("pageSize", 50) })
            .getAsJsonObject("data").getAsJsonArray("forumPostlist").map { it.asJsonObject }
            .first { it.toString().contains(text) }.get("id").asLong
        // The teacher comments on the student's post, which produces the notice the student's
        // screen must show.
        trade(TEACHER, "3209", JsonObject().apply { addProperty("postId", post); addProperty("content", "写得好") })

        // Only the login matters here: the student's session must exist before the notifications
        // screen asks for its data.
        mainPage()
        // No menu entry leads here (the personal tab's type 0 has no item): the screen opens as it is.
        val notices = open(Intent(RuntimeEnvironment.getApplication(), SystemNotificationActivity::class.java),
            SystemNotificationActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.rc_notice)
        val adapter = list.adapter as NoticeAdapter
        // The notice is recognized by its photoUrl field, which holds the post id as text.
        TestSupport.waitFor(what = "2304 notices") { adapter.orientList.any { it.photoUrl == post.toString() } }
        ScreenCheck.look(notices)

        // The row shows the notice as 2304 answers it; only a ban notice (F7) leads to the appeal.
        val position = adapter.orientList.indexOfFirst { it.photoUrl == post.toString() }
        // The holder is created and bound by hand, so the row's views can be read without any
        // layout.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        assertEquals("论坛回复", holder.itemView.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(holder.itemView.findViewById<TextView>(R.id.leave_title).text.endsWith("评论了您的帖子"))
        // performClick returns false when the view has no click listener, so this asserts that the
        // row ignores taps.
        assertEquals(false, holder.itemView.performClick())
    }

    @Test
    fun p4_campusAmbassadorOpensTheInvitePage() {
        // Menu type 16 must start NewWebViewActivity.
        val page = open(tapMenu(mainPage(), 16), NewWebViewActivity::class.java)
        // currentUser is set by the login inside mainPage, and !! fails the test if no user is
        // logged in.
        val user = AppHolder.currentUser!!
        // The info extra carries Entity1206 as JSON, which is parsed back to read the URL the page
        // was given.
        val info = GsonBuilder().create().fromJson(page.intent.getStringExtra("info"), Entity1206::class.java)
        assertEquals("校园大使", page.intent.getStringExtra("title"))
        // The URL must end with the user's school code and user id as query parameters, in the
        // form schoolId=S&userId=U.
        assertTrue(info.url!!.endsWith("schoolId=${user.schoolCode}&userId=${user.userId}"))
        // The web view must load that URL exactly as the info extra gives it.
        assertEquals(info.url, loadedUrl(page, R.id.web_container))
    }

    /** Opens the personal tab and taps its menu item of [type]; returns the Intent the app starts. */
    private fun tapMenu(main: MainPageActivity, type: Int): Intent {
        // The first child of the BottomNavigationView is its menu view, which holds one item view
        // per entry.
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_menu).getChildAt(0) as ViewGroup
        (0 until bar.childCount).map { bar.getChildAt(it) as BottomNavigationItemView }
            .single { it.itemData.title == main.getString(R.string.bottom_personal) }.performClick()
        // The lateinit is reassigned on every poll, so it holds the personal tab's list once the
        // wait passes.
        lateinit var menu: RecyclerView
        TestSupport.waitFor(what = "personal menu") {
            // rc_list exists only after the personal tab has been shown. Until then, a null view
            // makes the poll return false.
            menu = main.findViewById(R.id.rc_list) ?: return@waitFor false
            // The adapter type is checked before the cast, so a different adapter on rc_list
            // cannot end the wait.
            menu.adapter is SettingAdapter && (menu.adapter as SettingAdapter).items.isNotEmpty()
        }
        // The item is looked up by its type rather than by a fixed position, so the menu's order
        // does not matter.
        tapRow(menu, (menu.adapter as SettingAdapter).items.indexOfFirst { it.type == type })
        // The tap starts a screen, and nextStarted returns its Intent for open to check.
        return StartSupport.nextStarted(what = "the screen of menu $type")
    }

    /**
     * JUnit starts the backend once before the first test, and mainPage calls startBackend again
     * for each test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()
    }
}
