/*
 * Robolectric tests that drive the class home screen of a new class, one tab at a time. Each test
 * logs in through ClassesTestSupport and creates its data by calling the app's models directly. It
 * then opens the class home and polls the screen's ViewModel LiveData with TestSupport.waitFor
 * until the backend's answer shows up. The login is shared state: each model call and each screen
 * opened acts as whoever logged in last, so the order of the ADMIN and STUDENT logins decides who
 * makes each request. Rows in a list are clicked only after layOut, and ScreenCheck.look captures
 * the screens along the way.
 */
package com.renrador.luoyiwangluo.classes

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateModel
import com.renrador.luoyiwangluo.activities.classesIn.ClassInViewModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.album.AlbumFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.leave.LeaveFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.leave.LeaveViewModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListViewModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleViewModel
import com.renrador.luoyiwangluo.activities.classesOut.ClassOutModel
import com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateModel
import com.renrador.luoyiwangluo.tools.adapter.AlbumAdapter
import com.renrador.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C4 class home, C5 album, C6 timetable, C7 courses, C8 members, C10 leave tab. */
@RunWith(RobolectricTestRunner::class)
class ClassHomeTest {

    /**
     * Appends nanoTime modulo 100000, a number from 0 to 99999, so each run asks the same backend
     * for a class name it has most likely not seen yet.
     */
    private fun newClass(prefix: String) =
        ClassesTestSupport.createClass("$prefix${System.nanoTime() % 100000}")

    @Test
    fun classHomeShowsMasterTabsAndGroupChat() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val cls = newClass("主页班")
        // The second argument is true wherever the admin opens the class, and false in the leave
        // test where the student opens it.
        val activity = ClassesTestSupport.openClassHome(cls, true)
        // ViewModelProvider(activity) returns the instance the screen itself holds for this owner
        // and class, so the test reads the screen's live state rather than a fresh copy.
        val vm = ViewModelProvider(activity).get(ClassInViewModel::class.java)
        // The head teacher comes from 2005; the tabs include the leave tab.
        TestSupport.waitFor(what = "head teacher") { vm.master.value == "王老师" }
        // The pager adapter's titles list is compared as a whole, so the order of the tabs matters
        // as well as their names.
        val tabs = (activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)!!.adapter
                as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles
        assertEquals(listOf("课程", "相册", "课程表", "点名", "请假", "成员"), tabs)
        TestSupport.waitFor(what = "course button") { vm.managerText.value == "添加课程" }
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        activity.findViewById<View>(R.id.conversation)!!.performClick()
        // peekNextStartedActivity leaves the intent in place, so the poll does not consume it;
        // nextStartedActivity on the next line takes it and checks which screen was started.
        TestSupport.waitFor(what = "group chat") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ACTIVITIES.ChatMessage.activity.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun albumUploadAndDelete() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val activity = ClassesTestSupport.openClassHome(newClass("相册班"), true)
        val vm = ViewModelProvider(activity).get(ClassInViewModel::class.java)
        val album = ClassesTestSupport.showTab(activity, "相册") as AlbumFragment
        TestSupport.waitFor(what = "album button") { vm.managerText.value == "添加图片" }
        // "添加图片" opens the picker; both picked pictures are uploaded and added to the album; a third,
        // gone before its upload, fails and stays in the upload dialog with its error mark until 取消.
        vm.managerClicked()
        TestSupport.waitFor(what = "picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Makes a picture, then deletes the file and keeps its path, so the third entry points at
        // nothing and its upload must fail.
        val gone = java.io.File(ClassesTestSupport.picture()).apply { delete() }.path
        // receiveResult delivers the picker's answer to the activity as RESULT_OK, with the three
        // paths under the selectItems key.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(ClassesTestSupport.picture(), ClassesTestSupport.picture(), gone)))
        val adapter = album.requireView().findViewById<RecyclerView>(R.id.rc_album)!!.adapter as AlbumAdapter
        // The 20 second limit allows for two real uploads. The size must reach exactly 2, because
        // the deleted picture never reaches the album.
        TestSupport.waitFor(20_000, "pictures in album") { adapter.data.size == 2 }
        ClassesTestSupport.lookAtFailedUpload("ClassAlbumUploadDialog")
        com.renrador.luoyiwangluo.ScreenCheck.look(activity, "ClassIn_album")
        // A long press offers the delete to the master.
        val list = album.requireView().findViewById<RecyclerView>(R.id.rc_album)!!
        // Gives the list a layout pass so that findViewHolderForAdapterPosition(0) finds a bound
        // row to long-press; without it there may be no holder.
        ClassesTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        ClassesTestSupport.confirmDialog()
        // Two pictures minus the deleted one leaves 1.
        TestSupport.waitFor(what = "picture deleted") { adapter.data.size == 1 }
    }

    @Test
    fun timetableTab() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val activity = ClassesTestSupport.openClassHome(newClass("课表班"), true)
        val vm = ViewModelProvider(activity).get(ScheduleViewModel::class.java)
        ClassesTestSupport.showTab(activity, "课程表")
        // 2730 answers; a class without a timetable shows the empty note.
        TestSupport.waitFor(what = "timetable") { vm.imageGet.value != null || vm.showNone.value != null }
        assertEquals(com.renrador.luoyiwangluo.tools.DataBinding.Visible.Visible, vm.showNone.value)
        com.renrador.luoyiwangluo.ScreenCheck.look(activity, "ClassIn_timetable")
        // The seeded class has one: the tab shows the picture.
        val seeded = ClassesTestSupport.openClassHome(ClassesTestSupport.createdClass("示范班"), true)
        val tab = ClassesTestSupport.showTab(seeded, "课程表")
        // The ImageView gets a drawable only once the timetable picture has loaded.
        TestSupport.waitFor(what = "timetable picture") { tab.requireView().findViewById<android.widget.ImageView>(R.id.image).drawable != null }
    }

    @Test
    fun courseListAndDelete() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val cls = newClass("课程班")
        // Creates the course through the model, bypassing the create screen. answer returns the
        // backend's reply, and code 0 is taken as success, with the reply's message shown if it
        // fails.
        val created = ClassesTestSupport.answer(CourseCreateModel(object : BaseViewModel() {})
            .doComplete(cls.id, "班级课程", "", arrayListOf(), 1, 1))
        assertEquals(created.message, 0, created.code)
        val activity = ClassesTestSupport.openClassHome(cls, true)
        val vm = ViewModelProvider(activity).get(CourseViewModel::class.java)
        val fragment = ClassesTestSupport.showTab(activity, "课程") as CourseFragment
        TestSupport.waitFor(what = "course list") { vm.list.value?.any { it.name == "班级课程" } == true }
        com.renrador.luoyiwangluo.ScreenCheck.look(activity, "ClassIn_courses")
        // The row's "more" opens the bubble; its 删除 asks first, and Confirm sends the delete (2710).
        val list = fragment.dataBinding.rcCourse
        ClassesTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.more).performClick()
        com.renrador.luoyiwangluo.ScreenCheck.look(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "ClassCourseBubble")
        // Searches the latest dialog's touchable views for the TextView whose text equals the
        // delete string, so the test does not depend on the bubble's layout ids.
        val bubble = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.touchables
            .first { (it as? android.widget.TextView)?.text == activity.getString(R.string.delete) }
        bubble.performClick()
        ClassesTestSupport.confirmDialog()
        var polls = 0
        TestSupport.waitFor(what = "course gone") {
            // On the first poll and on every 25th poll after it (0, 25, 50, and so on), initList
            // asks for the list again. This lets the deletion show up in a fresh list from the
            // backend.
            if (polls++ % 25 == 0) fragment.initList()
            vm.list.value?.none { it.name == "班级课程" } == true
        }
    }

    @Test
    fun membersApproveJoinRequest() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val cls = newClass("成员班")
        // The join request must come from the student, so the login switches before require and
        // switches back to the admin afterwards.
        ClassesTestSupport.login(ClassesTestSupport.STUDENT)
        assertEquals(0, ClassesTestSupport.answer(ClassOutModel(object : BaseViewModel() {}).require(cls.id, "加入", 0)).code)
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val activity = ClassesTestSupport.openClassHome(cls, true)
        val vm = ViewModelProvider(activity).get(MemberListViewModel::class.java)
        ClassesTestSupport.showTab(activity, "成员")
        TestSupport.waitFor(what = "members") { vm.refresh.value?.any { it.userName == "张同学" } == true }
        com.renrador.luoyiwangluo.ScreenCheck.look(activity, "ClassIn_members")
        activity.findViewById<View>(R.id.manager)!!.performClick()
        TestSupport.waitFor(what = "add member bubble") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.add_teacher) != null }
        com.renrador.luoyiwangluo.ScreenCheck.look(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "AddMemberBubble")
        // Dismissing the bubble keeps getLatestDialog below pointing at the review dialog instead.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        // Status 0 marks the request as still waiting, before the head teacher acts on it.
        assertEquals(0, vm.refresh.value!!.first { it.userName == "张同学" }.status)
        // The request's row offers 审核: its dialog's 同意 accepts.
        val list = activity.findViewById<RecyclerView>(R.id.rc_list_user)
        ClassesTestSupport.layOut(list)
        (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.check_out) }
            .first { it.isShown }.performClick()
        val check = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        com.renrador.luoyiwangluo.ScreenCheck.look(check.window!!.decorView, "JoinRequestDialog")
        check.findViewById<View>(R.id.accept).performClick()
        // Status 1 is the accepted state that follows the 同意 click.
        TestSupport.waitFor(what = "accepted") { vm.refresh.value?.any { it.userName == "张同学" && it.status == 1 } == true }
    }

    @Test
    fun leaveTabStudentAndTeacher() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val cls = newClass("请假班")
        ClassesTestSupport.login(ClassesTestSupport.STUDENT)
        ClassesTestSupport.answer(ClassOutModel(object : BaseViewModel() {}).require(cls.id, "加入", 0))
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        // As the admin, the test finds the student's membership row and accepts it with
        // operate(opType 1, status 1). This makes the student a member before asking for leave.
        val rel = ClassesTestSupport.answer(com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListModel()
            .getMemberList(cls.id)).data!!.memberList!!.first { it.userName == "张同学" }
        ClassesTestSupport.answer(com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListModel()
            .operate(opType = 1, relationId = rel.id, status = 1))

        // The student asks for leave in the class (2027) and sees it in the class leave tab (2003).
        ClassesTestSupport.login(ClassesTestSupport.STUDENT)
        // The two times handed to submit are now plus one day (86,400,000 ms) and now plus one
        // hour (3,600,000 ms).
        val now = System.currentTimeMillis()
        val asked = ClassesTestSupport.answer(AskForLeaveCreateModel(object : BaseViewModel() {})
            .submit(cls.id, now + 86_400_000, now + 3_600_000, 21, "", "发烧", "", 2))
        assertEquals(asked.message, 0, asked.code)
        val student = ClassesTestSupport.openClassHome(cls, false)
        val svm = ViewModelProvider(student).get(LeaveViewModel::class.java)
        val sFragment = ClassesTestSupport.showTab(student, "请假") as LeaveFragment
        // A new class holds only this one request, so the list size is exactly 1.
        TestSupport.waitFor(what = "own leave") { svm.listOfLeave.value?.size == 1 }
        val sList = sFragment.requireView().findViewById<RecyclerView>(R.id.rc_leave)!!
        assertEquals(1, sList.adapter!!.itemCount)
        com.renrador.luoyiwangluo.ScreenCheck.look(student, "ClassIn_leave_student")

        // The teacher sees it (2504) and approves it (2505).
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val teacher = ClassesTestSupport.openClassHome(cls, true)
        val tvm = ViewModelProvider(teacher).get(LeaveViewModel::class.java)
        val tFragment = ClassesTestSupport.showTab(teacher, "请假")
        TestSupport.waitFor(what = "class leaves") { tvm.listOfLeave.value?.size == 1 }
        com.renrador.luoyiwangluo.ScreenCheck.look(teacher, "ClassIn_leave_teacher")
        val tList = tFragment.requireView().findViewById<RecyclerView>(R.id.rc_leave)!!
        ClassesTestSupport.layOut(tList)
        // The approval button sits inside the first row's view, which exists only after layOut has
        // bound it.
        tList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.approval)!!.performClick()
        ClassesTestSupport.confirmDialog()
        // status is the ViewModel's result for the approval. The row in listOfLeave must also read
        // 1 afterwards.
        TestSupport.waitFor(what = "approved") { tvm.status.value == 1 }
        assertEquals(1, tvm.listOfLeave.value!![0].status)
    }
}
