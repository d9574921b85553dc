package com.renrador.luoyiwangluo.activities.forum

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel
import com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity
import com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel
import com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity
import com.renrador.luoyiwangluo.activities.forumManager.fragments.report.ReportListViewModel
import com.renrador.luoyiwangluo.activities.forumManager.fragments.silence.SilenceViewModel
import com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity
import com.renrador.luoyiwangluo.activities.forumReport.ForumReportViewModel
import com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity
import com.renrador.luoyiwangluo.activities.forumReview.ForumReviewViewModel
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendActivity
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendViewModel
import com.renrador.luoyiwangluo.activities.login.LoginViewModel
import com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListActivity
import com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListAdapter
import com.renrador.luoyiwangluo.activities.myReportList.MyReportListActivity
import com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter
import com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.services.UploadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The forum jobs (survey 3.9, F1-F8), each through the app's own screens against the backend
 * stand-in: a post published in ForumSend (F3) shows in the forum list (F1) and in my posts (F4),
 * takes a comment in its detail (F2), is reported (F5) and the report decided by a forum admin
 * (F6); a silenced user appeals (F7); reports and appeals show in their lists (F8).
 */
@RunWith(RobolectricTestRunner::class)
class ForumJobsTest {

    @Before
    fun setUp() {
        val service = Robolectric.buildService(UploadService::class.java).create().get()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, UploadService::class.java), service.onBind(Intent()))
    }

    @Test
    fun f1_publishedPostShowsInTheForumList() {
        val text = publish("F1 " + System.nanoTime())
        assertTrue(forumPosts().any { it.content?.text == text })
    }

    @Test
    fun f2_postTakesAComment() {
        val text = publish("F2 " + System.nanoTime())
        val post = forumPosts().first { it.content?.text == text }
        val detail = Robolectric.buildActivity(ForumDetailContentActivity::class.java,
            Intent().putExtras(Bundle().apply { putLong("postId", post.id) })).setup()
        val vm = detail.get().getViewModel(ForumDetailViewModel::class.java)
        TestSupport.waitFor(what = "post") { vm.current?.id == post.id }
        val comment = "comment " + System.nanoTime()
        vm.postComment(comment, post.id, 1)
        TestSupport.waitFor(what = "commented") { vm.commentReply.value != null }
        assertEquals(true, vm.commentReply.value)
        vm.getReply()
        TestSupport.waitFor(what = "comments") { vm.replyGet.value?.any { it.content == comment } == true }
    }

    @Test
    fun f3_publishAPost() {
        publish("F3 " + System.nanoTime())
    }

    @Test
    fun f4_myPostsShowThePost() {
        val text = publish("F4 " + System.nanoTime())
        val mine = Robolectric.buildActivity(PersonnalForumListActivity::class.java).setup()
        val vm = mine.get().getViewModel(ForumFramentListViewModel::class.java)
        TestSupport.waitFor(what = "my posts") { vm.forumList.value?.any { it.content?.text == text } == true }
    }

    @Test
    fun f5_f6_f8_reportedPostIsDecidedByTheForumAdmin() {
        login(TEACHER)
        val text = publish("F5 " + System.nanoTime())
        val post = forumPosts().first { it.content?.text == text }
        val reason = "report " + System.nanoTime()
        val report = Robolectric.buildActivity(ForumReportActivity::class.java,
            Intent().putExtras(Bundle().apply { putLong("postId", post.id) })).setup()
        val vm = report.get().getViewModel(ForumReportViewModel::class.java)
        TestSupport.waitFor(what = "violation types") { !vm.typeGet.value.isNullOrEmpty() }
        val type = vm.typeGet.value!!.first()
        vm.send(reason, type.id, type.showValue, arrayListOf())
        TestSupport.waitFor(what = "reported") { vm.onCompleted.value != null }
        assertEquals(true, vm.onCompleted.value)

        // F8: the reporter's own list.
        val myReports = Robolectric.buildActivity(MyReportListActivity::class.java).setup()
        TestSupport.waitFor(what = "my reports") {
            myReports.get().viewModel.adapter?.items?.any { (it as? MyReportListAdapter.ReportData)?.showContent?.value == reason } == true
        }

        // F6: the forum admin decides it in the report tab.
        login(ADMIN)
        val manager = Robolectric.buildActivity(ForumManagerActivity::class.java).setup()
        val reports = manager.get().getViewModel(ReportListViewModel::class.java)
        reports.getList()
        TestSupport.waitFor(what = "reports") { reports.listGet.value?.any { it.content?.text == reason } == true }
        val item = reports.listGet.value!!.first { it.content?.text == reason }
        var code: Int? = null
        reports.doReview(item.id, "属实", 1).observeForever { code = it.code }
        TestSupport.waitFor(what = "decided") { code != null }
        assertEquals(0, code)
    }

    @Test
    fun f7_f8_silencedUserAppeals() {
        login(STUDENT)
        val studentId = AppHolder.currentUser!!.id
        login(ADMIN)
        val text = publish("F7 " + System.nanoTime())
        val post = forumPosts().first { it.content?.text == text }
        val detail = Robolectric.buildActivity(ForumDetailContentActivity::class.java,
            Intent().putExtras(Bundle().apply { putLong("postId", post.id) })).setup()
        detail.get().getViewModel(ForumDetailViewModel::class.java).silenceUser(studentId, 1)
        val manager = Robolectric.buildActivity(ForumManagerActivity::class.java).setup()
        val silenced = manager.get().getViewModel(SilenceViewModel::class.java)
        silenced.getList()
        TestSupport.waitFor(what = "silence list") { silenced.listGet.value?.any { it.appUserId == studentId } == true }
        val prohibit = silenced.listGet.value!!.first { it.appUserId == studentId }

        login(STUDENT)
        val appeal = "appeal " + System.nanoTime()
        val review = Robolectric.buildActivity(ForumReviewActivity::class.java,
            Intent().putExtras(Bundle().apply { putLong("id", prohibit.id) })).setup()
        val vm = review.get().getViewModel(ForumReviewViewModel::class.java)
        vm.send(appeal, arrayListOf())
        TestSupport.waitFor(what = "appealed") { vm.onCompleted.value != null }
        assertEquals(true, vm.onCompleted.value)

        // F8: the appeal shows in my appeals.
        val explains = Robolectric.buildActivity(MyExplainListActivity::class.java).setup()
        TestSupport.waitFor(what = "my appeals") {
            explains.get().viewModel.adapter?.items?.any { (it as? MyExplainListAdapter.ExplainData)?.showContent?.value == appeal } == true
        }
    }

    /** Publishes through ForumSend in the first board and returns the text. */
    private fun publish(text: String): String {
        // The student may be silenced by f7, so the posts come from the teacher or the admin.
        if (AppHolder.currentUser == null || AppHolder.currentUser?.mobile == STUDENT) login(TEACHER)
        val send = Robolectric.buildActivity(ForumSendActivity::class.java).setup()
        val vm = send.get().getViewModel(ForumSendViewModel::class.java)
        TestSupport.waitFor(what = "boards") { vm.blockId != Long.MAX_VALUE }
        vm.send(text, arrayListOf())
        TestSupport.waitFor(what = "published") { vm.onCompleted.value != null }
        assertEquals(true, vm.onCompleted.value)
        return text
    }

    /** The posts the forum list screen shows. */
    private fun forumPosts(): List<Entity3201.ForumData> {
        val list = Robolectric.buildActivity(ForumListActivity::class.java).setup()
        val vm = list.get().getViewModel(ForumFramentListViewModel::class.java)
        TestSupport.waitFor(what = "forum list") { vm.forumList.value != null }
        return vm.forumList.value!!
    }

    private fun login(mobile: String) {
        if (AppHolder.currentUser?.mobile == mobile) return
        val vm = LoginViewModel()
        var done: Boolean? = null
        vm.loginSuc.observeForever { done = it }
        vm.login(mobile, PASSWORD)
        TestSupport.waitFor(what = "login $mobile") { done != null }
        assertEquals(true, done)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        const val ADMIN = "13800000001"
        const val TEACHER = "13800000002"
        const val STUDENT = "13800000003"
        const val PASSWORD = "123456"
    }
}
