package com.renrador.luoyiwangluo.activities.forum

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.renrador.luoyiwangluo.activities.comment.CommentActivity
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.services.MineDownloadService
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.activities.forumManager.fragments.silence.SilenceListFragment
import com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailActivity
import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerActivity
import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerViewModel
import com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailViewModel
import com.renrador.luoyiwangluo.tools.adapter.CommentReplyAdapter
import com.renrador.luoyiwangluo.tools.adapter.SilenceAdapter
import com.renrador.luoyiwangluo.tools.adapter.ManagerSilenceAdapter
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrador.luoyiwangluo.Microphone
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.login
import com.renrador.luoyiwangluo.TestSupport.trade
import com.renrador.network.httpConfig.HttpConfig
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumListFragment
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity
import com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel
import com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity
import com.renrador.luoyiwangluo.activities.forumManager.fragments.report.ReportListFragment
import com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity
import com.renrador.luoyiwangluo.activities.forumReport.ForumReportViewModel
import com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity
import com.renrador.luoyiwangluo.activities.forumReview.ForumReviewViewModel
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendActivity
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendViewModel
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment
import com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListActivity
import com.renrador.luoyiwangluo.activities.myReport.MyReportAndExplainActivity
import com.renrador.luoyiwangluo.activities.myReportList.MyReportListActivity
import com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter
import com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity
import com.renrador.luoyiwangluo.activities.setting.SettingActivity
import com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.services.DownloadService
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerAdapter.ForumManagerType
import com.renrador.luoyiwangluo.tools.adapter.ImageNeedUploadAdapter
import com.renrador.luoyiwangluo.tools.adapter.NoticeAdapter
import com.renrador.luoyiwangluo.tools.adapter.ReportListAdapter
import com.renrador.luoyiwangluo.tools.adapter.SettingAdapter
import com.renrador.selfview.LabsView
import com.renrador.selfview.NineGridLayout
import com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * The forum jobs (survey 3.9, F1-F8), each opened the way the app opens it (home page, personal
 * menu, list rows, the post's menu, the notices) against the backend stand-in: a post published
 * from the home page (F3) shows in the forum list (F1) and in my posts (F4), takes a comment in its
 * detail (F2), is reported from its menu (F5) and the report decided by a forum admin (F6), who also
 * deletes posts from their menu, as a user blacklists their author from it (F2); a
 * silenced student appeals from the notice (F7); reports and appeals show in settings (F8).
 */
@RunWith(RobolectricTestRunner::class)
class ForumJobsTest {

    @Before
    fun setUp() {
        StartSupport.hostServices()
        val app = RuntimeEnvironment.getApplication()
        for (cls in listOf(UploadService::class.java, DownloadService::class.java, MineDownloadService::class.java)) {
            val intent = Intent(app, cls)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, ComponentName(app, cls), Robolectric.setupService(cls).onBind(intent))
        }
        // The application bound its download service at start, before it had a binder.
        LywlApplication::class.java.getDeclaredMethod("startDownloadService").apply { isAccessible = true }.invoke(app)
    }

    @Test
    fun f1_homeOpensTheForumListWithThePost() {
        val text = publish(TEACHER, "F1")
        val list = click(home(TEACHER).findViewById(R.id.more_forum), ForumListActivity::class.java)
        val vm = list.getViewModel(ForumFramentListViewModel::class.java)
        TestSupport.waitFor(what = "forum list") { vm.forumList.value?.any { it.content?.text == text } == true }
        ScreenCheck.look(list)
        // A board's label shows that board's posts only (each tap waits for the list it asked for).
        val board = vm.forumList.value!!.first { it.content?.text == text }.blockName
        val labs = list.findViewById<LabsView>(R.id.labs)
        fun shown(action: () -> Unit): List<Entity3201.ForumData> {
            val before = vm.forumList.value
            action()
            TestSupport.waitFor(what = "the list read again") { vm.forumList.value !== before }
            return vm.forumList.value!!
        }
        val other = labs.viewItemList.first { it.view.text != board }.view
        assertEquals(true, shown { other.performClick() }.none { it.content?.text == text })
        val inBoard = shown { labs.viewItemList.first { it.view.text == board }.view.performClick() }
        assertEquals(true, inBoard.all { it.blockName == board } && inBoard.any { it.content?.text == text })
        // The search screen's key shows the posts that match it (in the board chosen).
        list.findViewById<View>(R.id.search).performClick()
        val asked = CoursesTestSupport.nextForResult(list, ForumSearchActivity::class.java.name)
        val search = Robolectric.buildActivity(ForumSearchActivity::class.java, asked.intent).setup().get()
        search.findViewById<EditText>(R.id.input_search).setText(text)
        search.findViewById<View>(R.id.send_search).performClick()
        assertEquals(listOf(text), shown {
            shadowOf(list).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        }.map { it.content?.text })
    }

    @Test
    fun f1_likeAPostFromTheList() {
        val text = publish(TEACHER, "like")
        val list = forumList(TEACHER, text)
        val vm = list.getViewModel(ForumFramentListViewModel::class.java)
        bind(list.findViewById(R.id.rc_forum), vm.forumList.value!!.indexOfFirst { it.content?.text == text })
            .findViewById<View>(R.id.honor).performClick()
        // The list read again shows the like the backend took.
        val again = forumList(TEACHER, text).getViewModel(ForumFramentListViewModel::class.java)
        assertEquals(1, again.forumList.value!!.first { it.content?.text == text }.isLike)
    }

    @Test
    fun f1_scoreCritiqueAndDownloadAPictureInTheHomePagesViewer() {
        val text = publish(ADMIN, "score", photo = true, score = true)
        login(TEACHER)
        val user = AppHolder.currentUser!!
        user.homePageType = 2 // the home page's body is then the forum list
        try {
            val main = home(TEACHER)
            val vm = main.getViewModel(ForumFramentListViewModel::class.java)
            var rc: RecyclerView? = null
            TestSupport.waitFor(what = "the post on the home page") {
                rc = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .firstOrNull { it is ForumListFragment }?.view?.findViewById(R.id.rc_forum)
                vm.forumList.value?.any { it.content?.text == text } == true && rc!!.adapter!!.itemCount > vm.forumList.value!!.size
            }
            val grid = bind(rc!!, vm.forumList.value!!.indexOfFirst { it.content?.text == text }).findViewById<NineGridLayout>(R.id.resource)
            TestSupport.waitFor(what = "the picture") { grid.getItems().isNotEmpty() }
            // Laid out as the list would, which places the picture.
            grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST))
            grid.getChildAt(0).performClick()
            TestSupport.waitFor(what = "the viewer") { main.viewModel.showImages.value == DataBinding.Visible.Visible }
            // Laid out as the next frame would, which makes the viewer's page (the pager makes it on its first layout).
            TestSupport.waitFor(what = "the viewer shown") { main.findViewById<View>(R.id.image_container).isShown }
            main.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)); layout(left, top, right, bottom) }
            main.findViewById<View>(R.id.score).performClick()
            TestSupport.waitFor(what = "score dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.grade_level) != null }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.grade_level).performClick()
            val letters = dialog.findViewById<ViewGroup>(R.id.grade_container_char)
            TestSupport.waitFor(what = "letters") { (letters.getChildAt(0) as? ViewGroup)?.childCount ?: 0 > 1 }
            ScreenCheck.look(dialog.window!!.decorView, "ScoreDialog")
            // Child 0 is the selection frame, then "a" to "e".
            (letters.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
            dialog.findViewById<View>(R.id.dialog_ensure).performClick()
            TestSupport.waitFor(what = "the score shown") { main.viewModel.scoreText.value?.endsWith(":a;") == true }

            // Critique: the whiteboard hands back the url of its recorded critique, sent as a video comment.
            main.findViewById<View>(R.id.mark_down).performClick()
            var board: ShadowActivity.IntentForResult? = null
            TestSupport.waitFor(what = "whiteboard started") {
                board = generateSequence { shadowOf(main).nextStartedActivityForResult }
                    .firstOrNull { it.intent.component?.className == CommentActivity::class.java.name }
                board != null
            }
            shadowOf(main).receiveResult(board!!.intent, Activity.RESULT_OK, Intent().putExtra("url", "critique.jpg"))
            TestSupport.waitFor(what = "critique sent") { vm.commentReply.value == true }

            val downloaded = CacheSource.box.all.count { it.type == 2 && it.state == 3 }
            main.findViewById<View>(R.id.download).performClick()
            confirm() // off Wi-Fi the app asks first
            TestSupport.waitFor(20_000, "picture downloaded") { CacheSource.box.all.count { it.type == 2 && it.state == 3 } > downloaded }
        } finally {
            user.homePageType = 1
        }
    }

    @Test
    fun f2_postTakesAComment() {
        comment(openPost(TEACHER, publish(TEACHER, "F2")))
    }

    @Test
    fun f2_replyToAComment() {
        val detail = openPost(TEACHER, publish(TEACHER, "reply"))
        val comment = comment(detail)
        val rc = detail.findViewById<RecyclerView>(R.id.rc_comment)
        val adapter = rc.adapter as CommentReplyAdapter
        TestSupport.waitFor(what = "the comment's row") { adapter.items.any { it.position >= 0 && adapter.orientData[it.position].content == comment } }
        val replies = clickRow(rc, adapter.items.indexOfFirst { it.position >= 0 && adapter.orientData[it.position].content == comment },
            ForumReplyDetailActivity::class.java)
        val reply = "reply " + System.nanoTime()
        replies.findViewById<View>(R.id.input).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.input).setText(reply)
        ScreenCheck.look(replies)
        // Meanwhile the admin answers the comment from their own phone (3210), to a user whose id
        // runs past 32 bits as in the comment list sample; the list read after sending shows both.
        val wide = "wide " + System.nanoTime()
        trade(ADMIN, "3210", JsonObject().apply {
            addProperty("id", replies.getViewModel(ForumReplyDetailViewModel::class.java).data.id)
            addProperty("content", wide)
            addProperty("replyUserId", 8904105081L)
            addProperty("replyUserName", "用户5081")
        })
        popup.findViewById<View>(R.id.btn_send_msg).performClick()
        val vm = replies.getViewModel(ForumReplyDetailViewModel::class.java)
        TestSupport.waitFor(what = "the admin's reply") { vm.replyGet.value?.any { it.content == wide } == true }
        TestSupport.waitFor(what = "the reply") { vm.replyGet.value?.any { it.content == reply } == true }
        ScreenCheck.look(replies, "ForumReplyDetailReplies")
    }

    /** F2: in the post's detail, the input popup that took a comment (and was left in voice mode) types and sends a reply to it. */
    @Test
    fun f2_replyToACommentInThePost() {
        val detail = openPost(TEACHER, publish(TEACHER, "reply in post"))
        val said = comment(detail)
        val popup = detail.popupView!!
        shadowOf(detail.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        popup.findViewById<View>(R.id.btn_select_type).performClick()
        val rc = detail.findViewById<RecyclerView>(R.id.rc_comment)
        val comments = rc.adapter as CommentReplyAdapter
        val row = { comments.items.indexOfFirst { it.position >= 0 && comments.orientData[it.position].content == said } }
        TestSupport.waitFor(what = "the comment's row") { row() >= 0 }
        bind(rc, row()).findViewById<View>(R.id.discuss).performClick()
        val reply = "reply " + System.nanoTime()
        popup.findViewById<EditText>(R.id.input).setText(reply)
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.input).visibility)
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.btn_send_msg).visibility)
        ScreenCheck.look(popup.rootView, "ReplyInputPopup")
        popup.findViewById<View>(R.id.btn_send_msg).performClick()
        TestSupport.waitFor(what = "the reply") {
            detail.viewModel.replyGet.value?.any { it.content == said && it.detailList?.any { d -> d.content == reply } == true } == true
        }
    }

    /** F2: in the post's detail, the input popup opened first to reply to a comment then takes a comment on the post. */
    @Test
    fun f2_commentAfterAReplyInThePost() {
        val detail = openPost(TEACHER, publish(TEACHER, "comment after reply"))
        commentFrom(ADMIN, detail).findViewById<View>(R.id.discuss).performClick()
        detail.findViewById<View>(R.id.input).performClick()
        val mine = "comment " + System.nanoTime()
        detail.popupView!!.findViewById<EditText>(R.id.input).setText(mine)
        assertEquals(View.VISIBLE, detail.popupView!!.findViewById<View>(R.id.btn_send_msg).visibility)
        detail.popupView!!.findViewById<View>(R.id.btn_send_msg).performClick()
        TestSupport.waitFor(what = "the comment") { detail.viewModel.replyGet.value?.any { it.content == mine } == true }
    }

    /**
     * F2: a voice comment held and released in the detail's input popup is uploaded and sent (type 3);
     * a tap on a voice comment plays it once loaded, a tap on another plays that one in its place, and
     * so does a tap on it in its reply detail.
     */
    @Test
    fun f2_voiceComment() {
        val detail = openPost(TEACHER, publish(TEACHER, "voice"))
        val vm = detail.getViewModel(ForumDetailViewModel::class.java)
        TestSupport.waitFor(what = "uploader") { detail.upLoader != null }
        detail.findViewById<View>(R.id.input).performClick()
        Microphone.holdToRecord(detail, detail.popupView!!) { vm.voiceStrong.value }
        TestSupport.waitFor(20_000, "voice comment (upload, 3209 type 3)") {
            vm.replyGet.value?.any { it.type == 3 && it.content.endsWith(".mp3") } == true
        }
        Microphone.off()
        // A second voice comment, from the admin's phone (3209); the detail reads the post again.
        trade(ADMIN, "3209", JsonObject().apply {
            addProperty("postId", vm.postId)
            addProperty("content", HttpConfig.baseUrl + "wied-oss/seed/audio.mp3")
            addProperty("type", 3)
        })
        vm.loadCurrent()
        TestSupport.waitFor(what = "both voice comments") { vm.replyGet.value?.count { it.type == 3 } == 2 }
        ScreenCheck.look(detail, "ForumDetailVoiceComments")
        val rc = detail.findViewById<RecyclerView>(R.id.rc_comment)
        val comments = rc.adapter as CommentReplyAdapter
        for (voice in vm.replyGet.value!!.filter { it.type == 3 }.map { it.content }) {
            // Each takes two seconds to load; the screen goes on meanwhile, and it plays once loaded.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(8000, 2000))
            val row = bind(rc, comments.items.indexOfFirst { it.position >= 0 && comments.orientData[it.position].content == voice })
            val tapped = SystemClock.uptimeMillis()
            row.findViewById<View>(R.id.content_a).performClick()
            assertEquals(tapped, SystemClock.uptimeMillis())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            assertEquals(DataSource.toDataSource(voice), shadowOf(detail.mediaPlayer!!).dataSource)
            assertTrue(detail.mediaPlayer!!.isPlaying)
        }
        // The comment's reply detail plays it the same way.
        val voice = vm.replyGet.value!!.first { it.type == 3 }.content
        val replies = clickRow(rc, comments.items.indexOfFirst { it.position >= 0 && comments.orientData[it.position].content == voice },
            ForumReplyDetailActivity::class.java)
        val top = replies.findViewById<View>(R.id.top_container)
        val tapped = SystemClock.uptimeMillis()
        top.findViewById<View>(R.id.content_a).performClick()
        assertEquals(tapped, SystemClock.uptimeMillis())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(replies.mediaPlayer!!.isPlaying)
    }

    @Test
    fun f2_videoOfAPostPlaysInThePlayer() {
        val detail = openPost(TEACHER, publish(TEACHER, "video", video = true))
        val grid = detail.findViewById<NineGridLayout>(R.id.pictures)
        TestSupport.waitFor(what = "the video's frame") { grid.getItems().isNotEmpty() }
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST))
        drain()
        grid.getChildAt(0).performClick()
        val player = opened(ForumVideoPlayerActivity::class.java)
        val vm = player.getViewModel(ForumVideoPlayerViewModel::class.java)
        // The player reads the scores of the post's video.
        TestSupport.waitFor(what = "scores") { vm.scoreGet.value != null }
        ScreenCheck.look(player)
    }

    @Test
    fun f2_blacklistThePostsAuthorFromItsMenu() {
        val text = publish(TEACHER, "blacklist")
        val detail = openPost(STUDENT, text)
        postMenu(detail, ForumManagerType.BLACKLIST)
        confirm()
        // The detail says so and closes once the backend takes it (3232).
        TestSupport.waitFor(what = "blacklisted") { detail.isFinishing }
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast())
        // The student's forum list no longer shows the teacher's posts.
        val list = click(home(STUDENT).findViewById(R.id.more_forum), ForumListActivity::class.java)
        val vm = list.getViewModel(ForumFramentListViewModel::class.java)
        TestSupport.waitFor(what = "the forum list") { vm.forumList.value != null }
        assertEquals(false, vm.forumList.value!!.any { it.content?.text == text })
    }

    @Test
    fun f3_publishAPostWithAPhotoFromHome() {
        publish(TEACHER, "F3", photo = true)
    }

    @Test
    fun f4_myPostsShowThePost() {
        val text = publish(TEACHER, "F4")
        val mine = personalMenu(home(TEACHER), "我的帖子", PersonnalForumListActivity::class.java)
        val vm = mine.getViewModel(ForumFramentListViewModel::class.java)
        TestSupport.waitFor(what = "my posts") { vm.forumList.value?.any { it.content?.text == text } == true }
        ScreenCheck.look(mine)
    }

    @Test
    fun f5_reportAPostFromItsMenu() {
        report("F5 " + System.nanoTime())
    }

    @Test
    fun f5_reportAChatUser() {
        login(TEACHER)
        // With the Intent a one-to-one chat's menu opens it with.
        val report = Robolectric.buildActivity(ForumReportActivity::class.java,
            Intent().putExtras(Bundle().apply { putString("user_id", STUDENT) })).setup().get()
        fillReport(report, "chat " + System.nanoTime())
    }

    @Test
    fun f6_forumAdminDecidesTheReport() {
        val reason = "F6 " + System.nanoTime()
        val post = report(reason)
        login(ADMIN)
        // With the Intent the report notice (push 309) opens it with, on the report tab (the push
        // receiver's routing is BackgroundPartsTest's).
        val manager = Robolectric.buildActivity(ForumManagerActivity::class.java,
            Intent().putExtras(Bundle().apply { putString("id", "309") })).setup().get()
        val fragment = manager.supportFragmentManager.fragments.first { it is ReportListFragment }
        var rc: RecyclerView? = null
        TestSupport.waitFor(what = "the report") {
            rc = fragment.view?.findViewById(R.id.rc_report)
            (rc?.adapter as? ReportListAdapter)?.orientList?.any { it.content?.text == reason } == true
        }
        val adapter = rc!!.adapter as ReportListAdapter
        // The list's title row opens the panel of the reports already handled.
        bind(rc!!, adapter.items.indexOfFirst { it.type == 0 }).performClick()
        val panels = manager.findViewById<ViewGroup>(R.id.container)
        TestSupport.waitFor(what = "handled panel") { panels.findViewById<View>(R.id.rc_review) != null }
        ScreenCheck.look(manager, "ForumManagerHandled")
        panels.findViewById<View>(R.id.btn_close).performClick()
        val row = adapter.items.indexOfFirst { it.type == 1 && adapter.orientList[it.position].content?.text == reason }
        bind(rc!!, row).findViewById<View>(R.id.btn_review).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.rb_del).performClick()
        dialog.findViewById<EditText>(R.id.input_reason).setText("属实")
        ScreenCheck.look(dialog.window!!.decorView, "dialog_review")
        ScreenCheck.look(manager)
        dialog.findViewById<View>(R.id.btn_ensure).performClick()
        // A decision that the backend takes closes the manager; 删除 removed the reported post from the list.
        TestSupport.waitFor(what = "decided") { manager.isFinishing }
        val vm = click(home(ADMIN).findViewById(R.id.more_forum), ForumListActivity::class.java).getViewModel(ForumFramentListViewModel::class.java)
        TestSupport.waitFor(what = "the forum list") { vm.forumList.value != null }
        assertTrue(vm.forumList.value!!.none { it.content?.text == post })
    }

    @Test
    fun f6_forumAdminPinsAPostFromItsMenu() {
        val detail = openPost(ADMIN, publish(TEACHER, "pin"))
        val vm = detail.getViewModel(ForumDetailViewModel::class.java)
        postMenu(detail, ForumManagerType.TOPPING)
        // The detail reads the post again once the backend takes it.
        TestSupport.waitFor(what = "pinned") { vm.current?.isElite == 2 }
    }

    @Test
    fun f6_forumAdminDeletesAPostFromItsMenu() {
        val text = publish(TEACHER, "delete")
        val list = forumList(ADMIN, text)
        val vm = list.getViewModel(ForumFramentListViewModel::class.java)
        val detail = clickRow(list.findViewById(R.id.rc_forum), vm.forumList.value!!.indexOfFirst { it.content?.text == text },
            ForumDetailContentActivity::class.java)
        TestSupport.waitFor(what = "the post's menu") { detail.viewModel.bubbleManagerList.value != null }
        postMenu(detail, ForumManagerType.DELETE)
        confirm()
        // The detail closes with -99 once the backend deletes the post (3211); the list reads itself again.
        TestSupport.waitFor(what = "deleted") { detail.isFinishing }
        shadowOf(list).receiveResult(detail.intent, shadowOf(detail).resultCode, null)
        TestSupport.waitFor(what = "the post gone from the list") { vm.forumList.value?.none { it.content?.text == text } == true }
    }

    @Test
    fun f6_forumAdminLiftsASilenceFromTheList() {
        silence(openPost(ADMIN, publish(TEACHER, "silence")))
        val (_, adapter, row) = silenced(TEACHER)
        row.findViewById<View>(R.id.relieve).performClick()
        confirm()
        // The list is read again once the backend lifts it.
        TestSupport.waitFor(what = "lifted") { adapter.orientList.none { it.mobile == TEACHER } }
    }

    @Test
    fun f6_forumAdminSilencesACommentsAuthorThenThePostsAuthor() {
        val detail = openPost(ADMIN, publish(STUDENT, "silence two"))
        // The comment's more menu silences its author (the teacher), then the post's menu the post's author.
        commentFrom(TEACHER, detail).findViewById<View>(R.id.more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = detail.moreBubbleDialog!!.findViewById<RecyclerView>(R.id.rc_add_list)
        (0 until menu.adapter!!.itemCount).map { bind(menu, it) }
            .first { it.findViewById<TextView>(R.id.tips_item).text == "禁言" }.performClick()
        forADay(detail)
        silence(detail)
        // Each is in the forum manager's silence list, and is lifted again for the jobs after this one.
        for (mobile in listOf(STUDENT, TEACHER)) {
            val (_, adapter, silencedRow) = silenced(mobile)
            silencedRow.findViewById<View>(R.id.relieve).performClick()
            confirm()
            TestSupport.waitFor(what = "lifted") { adapter.orientList.none { it.mobile == mobile } }
        }
    }

    @Test
    fun f7_silencedStudentAppealsFromTheNotice() {
        silence(openPost(ADMIN, publish(STUDENT, "F7")))

        login(STUDENT)
        val notices = Robolectric.buildActivity(SystemNotificationActivity::class.java).setup().get()
        val rc = notices.findViewById<RecyclerView>(R.id.rc_notice)
        val adapter = rc.adapter as NoticeAdapter
        // The ban notice is the student's newest.
        TestSupport.waitFor(what = "ban notice") { adapter.orientList.isNotEmpty() }
        assertEquals("禁言通知", bind(rc, 0).findViewById<TextView>(R.id.title).text.toString())
        val review = clickRow(rc, 0, ForumReviewActivity::class.java)
        TestSupport.waitFor(what = "upload service") { review.uploader != null }
        val appeal = "appeal " + System.nanoTime()
        review.findViewById<EditText>(R.id.input).setText(appeal)
        ScreenCheck.look(review)
        withPhoto(review.getViewModel(ForumReviewViewModel::class.java).imageGet, review.findViewById(R.id.rc_image))
        review.findViewById<View>(R.id.submit).performClick()
        TestSupport.waitFor(20_000, "appealed") { review.isFinishing }

        // The forum admin reads the appeal from the silence list (3226) and lifts the silence.
        login(ADMIN)
        val (manager, silences, row) = silenced(STUDENT)
        row.findViewById<View>(R.id.voir_review).performClick()
        val container = manager.findViewById<ViewGroup>(R.id.container)
        TestSupport.waitFor(what = "the appeal") { container.findViewById<View>(R.id.release) != null }
        val appeals = container.getChildAt(container.childCount - 1).findViewById<RecyclerView>(R.id.rc_silence).adapter as ManagerSilenceAdapter
        assertEquals(true, appeals.items.any { it.content?.text == appeal })
        ScreenCheck.look(manager, "ForumManagerAppeal")
        container.findViewById<View>(R.id.release).performClick()
        // The list is read again once the backend lifts it.
        TestSupport.waitFor(what = "lifted") { silences.orientList.none { it.mobile == STUDENT } }
    }

    @Test
    fun f8_settingsShowMyReportsAndAppeals() {
        val reason = "F8 " + System.nanoTime()
        report(reason)
        val setting = personalMenu(home(TEACHER), "设置", SettingActivity::class.java)
        val both = click(setting.findViewById(R.id.setting_my_report), MyReportAndExplainActivity::class.java)
        ScreenCheck.look(both)
        val reports = click(both.findViewById(R.id.my_report), MyReportListActivity::class.java)
        TestSupport.waitFor(what = "my reports") {
            reports.viewModel.adapter?.items?.any { (it as? MyReportListAdapter.ReportData)?.showContent?.value == reason } == true
        }
        ScreenCheck.look(reports)
        // Turned, the screen is made anew on the view model it had: its rows bind to the new screen.
        val turned = Robolectric.buildActivity(MyReportListActivity::class.java, reports.intent).setup().recreate().get()
        TestSupport.waitFor(what = "my reports turned") {
            turned.viewModel.adapter?.items?.any { (it as? MyReportListAdapter.ReportData)?.showContent?.value == reason } == true
        }
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(bind(turned.dataBinding.rcList, 0))?.lifecycleOwner === turned)
        val appeals = click(both.findViewById(R.id.my_explain), MyExplainListActivity::class.java)
        TestSupport.waitFor(what = "my appeals") { appeals.viewModel.adapter?.items?.isNotEmpty() == true }
        ScreenCheck.look(appeals)
    }

    /** F3 from the home page's send button, as [mobile]; returns the text. */
    private fun publish(mobile: String, tag: String, photo: Boolean = false, score: Boolean = false, video: Boolean = false): String {
        val text = tag + " " + System.nanoTime()
        val send = click(home(mobile).findViewById(R.id.send), ForumSendActivity::class.java)
        val vm = send.getViewModel(ForumSendViewModel::class.java)
        TestSupport.waitFor(what = "boards") { vm.blockId != Long.MAX_VALUE }
        send.findViewById<EditText>(R.id.input_content).setText(text)
        ScreenCheck.look(send)
        if (photo || video) {
            // The add tile, then "images" or "video" in its chooser.
            val rc = send.findViewById<RecyclerView>(R.id.rc_more)
            bind(rc, 0).findViewById<View>(R.id.input_img).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "ForumSendChooser")
            ShadowDialog.getLatestDialog().findViewById<View>(if (video) R.id.txv_second else R.id.txv_first).performClick()
            withPhoto(vm.imageGet, rc, if (video) ".mp4" else ".jpg")
            send.findViewById<CompoundButton>(R.id.sw_acquire_score).isChecked = score
        }
        send.findViewById<View>(R.id.send).performClick()
        TestSupport.waitFor(20_000, "published") { vm.onCompleted.value != null }
        assertEquals(true, vm.onCompleted.value)
        return text
    }

    /** F2 as [mobile]: home, the forum list, then the post's row. */
    /**
     * [mobile] comments on the post from their own phone (3209); the detail reads the post again, as
     * its pull to refresh does. Gives the comment's row.
     */
    private fun commentFrom(mobile: String, detail: ForumDetailContentActivity): View {
        val said = "comment " + System.nanoTime()
        trade(mobile, "3209", JsonObject().apply {
            addProperty("postId", detail.viewModel.postId)
            addProperty("content", said)
            addProperty("type", 0)
        })
        detail.viewModel.loadCurrent()
        val rc = detail.findViewById<RecyclerView>(R.id.rc_comment)
        val comments = rc.adapter as CommentReplyAdapter
        val row = { comments.items.indexOfFirst { it.position >= 0 && comments.orientData[it.position].content == said } }
        TestSupport.waitFor(what = "the comment from $mobile") { row() >= 0 }
        return bind(rc, row())
    }

    private fun openPost(mobile: String, text: String): ForumDetailContentActivity {
        val list = forumList(mobile, text)
        val vm = list.getViewModel(ForumFramentListViewModel::class.java)
        val rc = list.findViewById<RecyclerView>(R.id.rc_forum)
        val detail = clickRow(rc, vm.forumList.value!!.indexOfFirst { it.content?.text == text }, ForumDetailContentActivity::class.java)
        val dvm = detail.getViewModel(ForumDetailViewModel::class.java)
        TestSupport.waitFor(what = "post and its menu") { dvm.current?.content?.text == text && dvm.bubbleManagerList.value != null }
        ScreenCheck.look(detail)
        return detail
    }

    /** F1 as [mobile]: home, then the forum list, once it shows the post of [text]. */
    private fun forumList(mobile: String, text: String): ForumListActivity {
        val list = click(home(mobile).findViewById(R.id.more_forum), ForumListActivity::class.java)
        val vm = list.getViewModel(ForumFramentListViewModel::class.java)
        val rc = list.findViewById<RecyclerView>(R.id.rc_forum)
        TestSupport.waitFor(what = "the post in the list") {
            vm.forumList.value?.any { it.content?.text == text } == true && rc.adapter!!.itemCount > vm.forumList.value!!.size
        }
        return list
    }

    /** The post's menu (manager button, then the row of [type]). */
    private fun postMenu(detail: ForumDetailContentActivity, type: ForumManagerType) {
        detail.findViewById<View>(R.id.manager).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "PostMenu")
        val rc = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rc_add_list)
        val items = detail.getViewModel(ForumDetailViewModel::class.java).bubbleManagerList.value!!
        bind(rc, items.indexOfFirst { it.type == type }).performClick()
    }

    /** F5: the teacher reports the admin's post from its menu for [reason]; returns the post's text. */
    private fun report(reason: String): String {
        val post = publish(ADMIN, "post")
        val detail = openPost(TEACHER, post)
        drain()
        postMenu(detail, ForumManagerType.REPORT)
        fillReport(opened(ForumReportActivity::class.java), reason)
        return post
    }

    /** Fills the report form with a type, [reason] and a photo, and sends it. */
    private fun fillReport(report: ForumReportActivity, reason: String) {
        val vm = report.getViewModel(ForumReportViewModel::class.java)
        TestSupport.waitFor(what = "violation types") { !vm.typeGet.value.isNullOrEmpty() && report.uploader != null }
        bind(report.findViewById(R.id.rc_type), 0).performClick()
        report.findViewById<EditText>(R.id.input_content).setText(reason)
        ScreenCheck.look(report)
        withPhoto(vm.imageGet, report.findViewById(R.id.rc_pic))
        report.findViewById<View>(R.id.submit).performClick()
        TestSupport.waitFor(20_000, "reported") { report.isFinishing }
    }

    /** F2: a comment on the post, through the detail's input popup; returns its text. */
    private fun comment(detail: ForumDetailContentActivity): String {
        val vm = detail.getViewModel(ForumDetailViewModel::class.java)
        val comment = "comment " + System.nanoTime()
        detail.findViewById<View>(R.id.input).performClick()
        detail.popupView!!.findViewById<EditText>(R.id.input).setText(comment)
        ScreenCheck.look(detail.popupView!!.rootView, "CommentInputPopup")
        detail.popupView!!.findViewById<View>(R.id.btn_send_msg).performClick()
        // The detail reloads its comments once the backend takes one.
        TestSupport.waitFor(what = "comments") { vm.replyGet.value?.any { it.content == comment } == true }
        return comment
    }

    /** F6: the admin silences the post's author for a day from its menu. */
    private fun silence(detail: ForumDetailContentActivity) {
        postMenu(detail, ForumManagerType.SELENCE)
        forADay(detail)
    }

    /** The silence dialog a menu opened: a day, then 确定; it closes once the backend takes it. */
    private fun forADay(detail: ForumDetailContentActivity) {
        val vm = detail.getViewModel(ForumDetailViewModel::class.java)
        detail.silenceDialog!!.findViewById<View>(R.id.day_1)!!.performClick()
        ScreenCheck.look(detail.silenceDialog!!.window!!.decorView, "SilenceDialog")
        detail.silenceDialog!!.findViewById<View>(R.id.ensure)!!.performClick()
        TestSupport.waitFor(what = "silenced") { vm.commentReply.value == true && !detail.silenceDialog!!.isShowing }
    }

    /** A photo as the image picker hands it back, shown among those to upload. */
    private fun withPhoto(picked: MutableLiveData<in ArrayList<String>>, rc: RecyclerView, suffix: String = ".jpg") {
        val photo = File.createTempFile("forum", suffix).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        picked.postValue(arrayListOf(photo.absolutePath))
        TestSupport.waitFor(what = "photo shown") { (rc.adapter as ImageNeedUploadAdapter).needUpload.isNotEmpty() }
    }

    private fun home(mobile: String): MainPageActivity {
        login(mobile)
        val main = Robolectric.buildActivity(MainPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainPageActivity::class.java)).setup().get()
        TestSupport.waitFor(what = "home") { main.findViewById<View>(R.id.more_forum) != null }
        return main
    }

    /** The personal tab's menu row named [name]. */
    private fun <T : Activity> personalMenu(main: MainPageActivity, name: String, cls: Class<T>): T {
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_menu).getChildAt(0) as ViewGroup
        tabs.getChildAt(tabs.childCount - 1).performClick()
        var rc: RecyclerView? = null
        TestSupport.waitFor(what = "personal menu") {
            rc = main.supportFragmentManager.fragments.firstOrNull { it is PersonalFragment }?.view?.findViewById(R.id.rc_list)
            (rc?.adapter as? SettingAdapter)?.items?.any { it.name == name } == true
        }
        return clickRow(rc!!, (rc!!.adapter as SettingAdapter).items.indexOfFirst { it.name == name }, cls)
    }

    private fun <T : Activity> click(view: View, cls: Class<T>): T {
        drain()
        view.performClick()
        return opened(cls)
    }

    private fun <T : Activity> clickRow(rc: RecyclerView, position: Int, cls: Class<T>): T {
        drain()
        bind(rc, position).performClick()
        return opened(cls)
    }

    /** The row at [position] as the list shows it. */
    private fun bind(rc: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = rc.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(rc, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** The forum manager (as the home page's manager button opens it) on its silence tab, and the row of [mobile]. */
    private fun silenced(mobile: String): Triple<ForumManagerActivity, SilenceAdapter, View> {
        val manager = Robolectric.buildActivity(ForumManagerActivity::class.java).setup().get()
        manager.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        var rc: RecyclerView? = null
        TestSupport.waitFor(what = "$mobile silenced") {
            rc = manager.supportFragmentManager.fragments.firstOrNull { it is SilenceListFragment }?.view?.findViewById(R.id.rc_silence)
            (rc?.adapter as? SilenceAdapter)?.orientList?.any { it.mobile == mobile } == true
        }
        val adapter = rc!!.adapter as SilenceAdapter
        return Triple(manager, adapter, bind(rc!!, adapter.items.indexOfFirst { it.type == 1 && adapter.orientList[it.position].mobile == mobile }))
    }

    /** Presses the positive button of the dialog the app shows. */
    private fun confirm() {
        TestSupport.waitFor(what = "dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Creates the activity of [cls] from the Intent the app started it with. */
    private fun <T : Activity> opened(cls: Class<T>): T {
        var intent: Intent? = null
        TestSupport.waitFor(what = "${cls.simpleName} started") {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name }
            intent != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        /** F7 bans the student: the classes after this one get the stand-in afresh. */
        @AfterClass
        @JvmStatic
        fun stopBackend() = TestSupport.stopBackend()

        const val ADMIN = "13800000001"
        const val TEACHER = "13800000002"
        const val STUDENT = "13800000003"
    }
}
