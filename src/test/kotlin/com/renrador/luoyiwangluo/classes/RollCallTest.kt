/*
 * Tests roll calls, with each test building a fresh class that has one accepted student. The
 * private helpers set up state through the app's models, not the screens. classWithStudent
 * switches logins so the student can request to join and the admin can accept. lateSession submits
 * a call marking that student late and returns the session id. studentRecord logs in as the
 * student and returns the student's own record id. Each test then opens one screen and checks
 * view-model or adapter state. The helpers change the logged-in user, so the call order decides
 * whose view each screen loads.
 */
package com.renrador.luoyiwangluo.classes

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity
import com.renrador.luoyiwangluo.activities.callDetail.CallDetailViewModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call.RollingCallModel
import com.renrador.luoyiwangluo.activities.classesOut.ClassOutModel
import com.renrador.luoyiwangluo.activities.createExplain.CreateExplainActivity
import com.renrador.luoyiwangluo.activities.createExplain.CreateExplainModel
import com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity
import com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailViewModel
import com.renrador.luoyiwangluo.activities.obtainRollCall.ObtainRollCallActivity
import com.renrador.luoyiwangluo.activities.obtainRollCall.ObtainRollCallModel
import com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity
import com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.tools.adapter.CallingStudent
import com.renrador.luoyiwangluo.tools.adapter.CallingTeacher
import com.renrador.luoyiwangluo.tools.adapter.UserCallAdapter
import com.renrador.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** R1 take a roll call, R2 its history, R3 session result, R4 record, R5 explain, R6 review. */
@RunWith(RobolectricTestRunner::class)
class RollCallTest {

    /** A class of the admin with the student as an accepted member. */
    private fun classWithStudent(): Entity1604.SchoolClass {
        // The admin owns the class; the student then logs in to ask to join, and the admin logs in
        // again to accept the request.
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val cls = ClassesTestSupport.createClass("点名班${System.nanoTime() % 100000}")
        ClassesTestSupport.login(ClassesTestSupport.STUDENT)
        // The join request's answer is not checked; if it did not land, no member with the
        // student's name exists and first() below throws.
        ClassesTestSupport.answer(ClassOutModel(object : BaseViewModel() {}).require(cls.id, "加入", 0))
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        // The membership relation is picked by the student's display name from the class's member
        // list.
        val rel = ClassesTestSupport.answer(MemberListModel().getMemberList(cls.id)).data!!.memberList!!
            .first { it.userName == "张同学" }
        // This operate call on the relation is what the helper relies on to make the student an
        // accepted member.
        ClassesTestSupport.answer(MemberListModel().operate(opType = 1, relationId = rel.id, status = 1))
        return cls
    }

    /** The roll call of such a class with the student late (2508), as the admin; returns the session id. */
    private fun lateSession(cls: Entity1604.SchoolClass): Long {
        // first() takes the only listed user; takeRollCall shows such a class lists exactly one
        // user to call.
        val student = ClassesTestSupport.answer(ObtainRollCallModel(object : BaseViewModel() {}).getUserList(cls.id))
            .data!!.userList!!.first()
        // The submission is a JSON array with one entry per student. Status 2 is what the later
        // tests read back as late (迟到), and lateCount 1 in takeRollCall matches it.
        val sent = ClassesTestSupport.answer(ObtainRollCallModel(object : BaseViewModel() {})
            .doSubmit("[{\"status\":2,\"userId\":${student.id}}]", cls.id, 1, ""))
        assertEquals(sent.message, 0, sent.code)
        // The class is fresh, so the first page holds just this one session and first() is it.
        return ClassesTestSupport.answer(RollingCallModel().getAllList("2506", cls.id, 10, 1))
            .data!!.callNameTotalInfoList!!.first().id
    }

    /** The student's record of the latest session, as the student sees it (2002). */
    private fun studentRecord(cls: Entity1604.SchoolClass): Long {
        // The student login is left in place, and callers that need the admin log in again
        // themselves.
        ClassesTestSupport.login(ClassesTestSupport.STUDENT)
        return ClassesTestSupport.answer(RollingCallModel().getSelfList("2002", cls.id, 10, 1))
            .data!!.callNameList!!.first().id
    }

    /**
     * Clicks an entry of the latest AlertDialog's list. performItemClick needs a row view, so one
     * is made from the adapter for that position, and the row id is passed with it.
     */
    private fun pickDialogItem(position: Int) {
        TestSupport.waitFor(what = "choice dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    @Test
    fun takeRollCall() {
        val cls = classWithStudent()
        // The screen takes the class id and name from extras, so no class home is needed to reach
        // it.
        val activity = Robolectric.buildActivity(ObtainRollCallActivity::class.java,
            Intent().putExtra("classId", cls.id).putExtra("className", cls.name)).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rc_user_call)!!.adapter as UserCallAdapter
        // The list holds one row, the accepted student; the admin who owns the class is not among
        // those called.
        TestSupport.waitFor(what = "students") { adapter.getData().size == 1 }
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        // "迟到" for everyone, then submit.
        activity.findViewById<View>(R.id.late)!!.performClick()
        activity.findViewById<View>(R.id.submit)!!.performClick()
        // The activity finishes once the submit call returns, and the result code is checked next.
        TestSupport.waitFor(what = "roll call sent") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The session is read back from the backend: one session with lateCount 1 shows the late
        // button covered the only student.
        val sessions = ClassesTestSupport.answer(RollingCallModel().getAllList("2506", cls.id, 10, 1)).data!!.callNameTotalInfoList!!
        assertEquals(1, sessions.size)
        assertEquals(1, sessions[0].lateCount)
    }

    @Test
    fun rollCallHistoryForTeacherAndStudent() {
        val cls = classWithStudent()
        // Only the session's existence matters here; its returned id is not used.
        lateSession(cls)
        val teacher = ClassesTestSupport.openClassHome(cls, true)
        // showTab waits until the tab fragment has a view, so requireView below does not throw.
        val tTab = ClassesTestSupport.showTab(teacher, "点名")
        val tAdapter = tTab.requireView().findViewById<RecyclerView>(R.id.rc_list_call)!!.adapter as CallingTeacher
        TestSupport.waitFor(what = "sessions") { tAdapter.data.size == 1 }
        com.renrador.luoyiwangluo.ScreenCheck.look(teacher, "ClassIn_rollcall_teacher")
        // Nobody explained: the row shows no "个人申诉".
        val rc = tTab.requireView().findViewById<RecyclerView>(R.id.rc_list_call)!!
        // Rows are only bound after layout; without layOut, findViewHolderForAdapterPosition(0)
        // returns null.
        ClassesTestSupport.layOut(rc)
        assertEquals(View.GONE, rc.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txv_explain).visibility)

        // The login switches whose records the class home loads, and isManager false gives the
        // student's adapter type instead of the teacher's.
        ClassesTestSupport.login(ClassesTestSupport.STUDENT)
        val student = ClassesTestSupport.openClassHome(cls, false)
        val sTab = ClassesTestSupport.showTab(student, "点名")
        val sAdapter = sTab.requireView().findViewById<RecyclerView>(R.id.rc_list_call)!!.adapter as CallingStudent
        TestSupport.waitFor(what = "own records") { sAdapter.data.size == 1 }
        com.renrador.luoyiwangluo.ScreenCheck.look(student, "ClassIn_rollcall_student")
        // Status 2 is the late mark submitted in lateSession.
        assertEquals(2, sAdapter.data[0].status)
    }

    @Test
    fun sessionResultAndCorrection() {
        val cls = classWithStudent()
        val total = lateSession(cls)
        // The current user is passed as the calling teacher, matching the admin who submitted the
        // call in lateSession.
        val activity = Robolectric.buildActivity(TeacherDetailActivity::class.java, Intent()
            .putExtra("callNameTotalId", total).putExtra("classId", cls.id)
            .putExtra("teacherId", AppHolder.getCurrentUser()!!.userId)).setup().get()
        val vm = ViewModelProvider(activity).get(TeacherDetailViewModel::class.java)
        // refresh holds the session split into lists by status; one entry in lateList means the
        // student's late mark has loaded.
        TestSupport.waitFor(what = "session result") { vm.refresh.value?.lateList?.size == 1 }
        assertEquals(cls.name, vm.className.value)
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        // The calling teacher changes the late student to "到校" from the row's button.
        val list = activity.findViewById<RecyclerView>(R.id.rc_detail)!!
        ClassesTestSupport.layOut(list)
        // Rows whose control is missing or hidden are skipped, and the first laid-out row with it
        // visible is the one corrected.
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .first { it.itemView.findViewById<View>(R.id.control)?.visibility == View.VISIBLE }
        row.itemView.findViewById<View>(R.id.control)!!.performClick()
        TestSupport.waitFor(what = "status choice") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        com.renrador.luoyiwangluo.ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "StatusChoiceDialog")
        // Item 0 of the status choice moves the student from lateList to arriveList, which the
        // next two checks confirm.
        pickDialogItem(0)
        TestSupport.waitFor(what = "corrected") { vm.refresh.value?.arriveList?.size == 1 }
        assertEquals(0, vm.refresh.value!!.lateList!!.size)
    }

    @Test
    fun recordDetail() {
        val cls = classWithStudent()
        lateSession(cls)
        // studentRecord leaves the student logged in, so the detail screen below loads as the
        // student.
        val record = studentRecord(cls)
        // The explanation is made through the model first, so the record's log holds an entry that
        // links to it.
        ClassesTestSupport.answer(CreateExplainModel(object : BaseViewModel() {}).doExplained(record, "路上堵车", ""))
        val activity = Robolectric.buildActivity(CallDetailActivity::class.java,
            Intent().putExtra("callNameId", record)).setup().get()
        val vm = ViewModelProvider(activity).get(CallDetailViewModel::class.java)
        // status becomes the text 迟到 once the record has loaded, which matches the status 2 sent
        // in lateSession.
        TestSupport.waitFor(what = "record") { vm.status.value == "迟到" }
        assertEquals("张同学", vm.name.value)
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        // The log tells the call and the explanation, which links to the explanation's detail.
        val log = activity.findViewById<TextView>(R.id.record)!!
        assertTrue(log.text.toString(), log.text.contains("王老师点名：迟到") && log.text.contains("张同学发起了申诉"))
        (log.text as Spanned).getSpans(0, log.text.length, ClickableSpan::class.java).single().onClick(log)
        TestSupport.waitFor(what = "explanation opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ExplainDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun explainRecord() {
        val cls = classWithStudent()
        lateSession(cls)
        val record = studentRecord(cls)
        // The record id is the student's, and the student is still logged in from studentRecord.
        val activity = Robolectric.buildActivity(CreateExplainActivity::class.java,
            Intent().putExtra("callNameId", record)).setup().get()
        activity.findViewById<AppCompatEditText>(R.id.input_reason)!!.setText("路上堵车")
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        // complete sends the reason typed above, and the activity finishing with RESULT_OK shows
        // the explanation was sent.
        activity.findViewById<View>(R.id.complete)!!.performClick()
        TestSupport.waitFor(what = "explained") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Read back as the student, the record's explainBeforeStatus is 1 once an explanation
        // exists.
        val detail = ClassesTestSupport.answer(RollingCallModel().getSelfList("2002", cls.id, 10, 1)).data!!.callNameList!!.first()
        assertEquals(1, detail.explainBeforeStatus)
        // The session (2506) now lists the one explanation.
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        // The admin login above is needed because studentRecord left the student logged in, and
        // the session list is read as the admin.
        val session = ClassesTestSupport.answer(RollingCallModel().getAllList("2506", cls.id, 10, 1)).data!!.callNameTotalInfoList!!.first()
        assertEquals(1, session.callNameList!!.size)
    }

    @Test
    fun reviewExplanation() {
        val cls = classWithStudent()
        lateSession(cls)
        val record = studentRecord(cls)
        // The student is still logged in from studentRecord, so the explanation is the student's
        // own and the detail opens for its author.
        ClassesTestSupport.answer(CreateExplainModel(object : BaseViewModel() {}).doExplained(record, "路上堵车", ""))
        // The author may withdraw it.
        val own = Robolectric.buildActivity(ExplainDetailActivity::class.java, Intent().putExtra("callNameId", record)).setup().get()
        val ovm = ViewModelProvider(own).get(ExplainDetailViewModel::class.java)
        // Waiting on fBackText ensures the detail has loaded before the withdraw button is
        // pressed.
        TestSupport.waitFor(what = "withdraw offered") { ovm.fBackText.value == "撤销申诉" }
        com.renrador.luoyiwangluo.ScreenCheck.look(own, "ExplainDetail_own")
        // Pressing f_back and confirming the dialog withdraws the explanation; the screen
        // finishing marks that it is done.
        own.findViewById<View>(R.id.f_back)!!.performClick()
        ClassesTestSupport.confirmDialog()
        TestSupport.waitFor(what = "withdrawn") { own.isFinishing }

        // Explained again, the teacher who called accepts it with a new status.
        ClassesTestSupport.answer(CreateExplainModel(object : BaseViewModel() {}).doExplained(record, "路上堵车", ""))
        // The second explanation is sent before this login, so it is still the student's; the
        // review then runs as the admin who made the call.
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val activity = Robolectric.buildActivity(ExplainDetailActivity::class.java, Intent().putExtra("callNameId", record)).setup().get()
        val vm = ViewModelProvider(activity).get(ExplainDetailViewModel::class.java)
        TestSupport.waitFor(what = "explanation") { vm.explainReason.value == "路上堵车" }
        assertEquals(com.renrador.luoyiwangluo.tools.DataBinding.Visible.Visible, vm.showAccept.value)
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        activity.findViewById<View>(R.id.f_accept)!!.performClick()
        // Item 0 of the status choice is the new status; the checks below read it back as status
        // 1, shown as 到校.
        pickDialogItem(0)
        // explainBeforeStatus reaching 3 is the sign that the acceptance has been saved and
        // reloaded.
        TestSupport.waitFor(what = "accepted") { vm.detailGenerated.value?.explainBeforeStatus == 3 }
        assertEquals(1, vm.detailGenerated.value!!.status)
        assertEquals("当前考勤状态：到校", vm.status.value)
    }
}
