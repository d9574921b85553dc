/*
 * Runs the homework flows between a teacher, a student and a parent against the backend started
 * before the class. The setup helpers mostly skip the screens: courseWithStudent, assign and
 * submitted call the models directly and assert answer code 0, switching accounts with
 * ClassesTestSupport.login. Every test therefore creates its own course and assignment. The tests
 * then open the screen under test by Intent or from the activity a click started, drive it through
 * its views or view model, and wait for the asynchronous answers. courseWithStudent and
 * assignmentId end with the teacher logged in, but submitted leaves the student logged in, so the
 * order of login calls decides whose session each request uses.
 */
package com.renrador.luoyiwangluo.activities.homework

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.renrador.luoyiwangluo.Microphone
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.course.CourseActivity
import com.renrador.luoyiwangluo.activities.course.CourseViewModel
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.clickRow
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.courseFromTeachTab
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.createCourse
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.n
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.next
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.open
import com.renrador.luoyiwangluo.activities.course.fragments.homework.HomeWorkViewModel
import com.renrador.luoyiwangluo.activities.courseCover.CourseCoverModel
import com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity
import com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkModel
import com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkViewModel
import com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel
import com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity
import com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoViewModel
import com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity
import com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity
import com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkModel
import com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkViewModel
import com.renrador.luoyiwangluo.classes.ClassesTestSupport
import com.renrador.luoyiwangluo.classes.ClassesTestSupport.STUDENT
import com.renrador.luoyiwangluo.classes.ClassesTestSupport.TEACHER
import com.renrador.luoyiwangluo.classes.ClassesTestSupport.answer
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.tools.adapter.HomeworkCommentAdapter
import com.renrador.luoyiwangluo.tools.adapter.HomeworkDetailAdapter
import com.lcw.library.imagepicker.activity.ImagePickerActivity
import com.renrador.luoyiwangluo.tools.adapter.HomeworkListAdapter
import com.renrador.luoyiwangluo.tools.adapter.ImageNeedUploadAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.UnDoUserAdapter
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadDoModel
import org.robolectric.shadows.ShadowToast
import com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolModel
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework.SonHomeworkFragment
import com.renrador.luoyiwangluo.tools.adapter.SonHomeworkAdapter
import com.renrador.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Homework (survey jobs W1-W5) against the backend stand-in: the teacher assigns it from the
 * course home's homework tab, both sides find it in "我的作业", the student submits it, the
 * teacher reviews the submissions in the assignment detail and comments, marks and deletes one,
 * reminds who has not submitted, likes a submission and picks one student's page; a parent
 * opens the child's homework.
 */
@RunWith(RobolectricTestRunner::class)
class HomeworkJobsTest {

    @Test
    fun w1_assignHomeworkFromCourseHome() {
        // After this call the teacher is logged in, which is the session the course home is opened
        // with.
        val course = courseWithStudent()
        // courseFromTeachTab finds the new course by its name through the teacher's tab, and open
        // builds CourseActivity from that Intent.
        val home = open<CourseActivity>(courseFromTeachTab(course.name))
        val pager = home.findViewById<ViewPager>(R.id.pager)
        val vm = ViewModelProvider(home).get(CourseViewModel::class.java)
        // Page 2 of the course home's pager is the homework tab.
        pager.currentItem = 2
        // The wait needs both the manager text switched to the assign label and the tab's fragment
        // view created, because the click below acts on that state.
        TestSupport.waitFor(what = "homework tab") { vm.managerText.value == "发布作业" && (pager.adapter as PagerAdapter).data[2].view != null }
        home.findViewById<View>(R.id.manager).performClick()
        // The create screen is started for a result. nextForResult returns that request so its
        // result can be fed back to the course home later.
        val started = com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.nextForResult(home, CreateHomeworkActivity::class.java.name)
        // The course id must arrive in the courseId extra.
        assertEquals(course.id, started.intent.getLongExtra("courseId", 0))
        val create = open<CreateHomeworkActivity>(started.intent)
        val form = ViewModelProvider(create).get(CreateHomeworkViewModel::class.java)
        // n() makes the homework text unique, so later lookups match only this assignment.
        val content = "作业${n()}"
        create.findViewById<EditText>(R.id.input_description).setText(content)
        // From tomorrow to a week from today, each picked in the form's date popup.
        pickDay(create.findViewById(R.id.btn_start), 1, "HomeworkStartPicker")
        // The end date is picked after the start date, in a second popup.
        pickDay(create.findViewById(R.id.btn_end), 7, "HomeworkEndPicker")
        // Posting two picture paths to imageGet feeds the form the way a picker result would.
        form.imageGet.postValue(arrayListOf(ClassesTestSupport.picture(), ClassesTestSupport.picture()))
        val pics = create.findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter
        // The uploader exists only once pictures are queued, and submit needs both the shown
        // pictures and the uploader.
        TestSupport.waitFor(what = "picture shown") { pics.needUpload.isNotEmpty() && create.uploader != null }
        com.renrador.luoyiwangluo.ScreenCheck.look(create)
        create.findViewById<View>(R.id.submit).performClick()
        // Both uploads end before the main thread runs again, and each still counts.
        repeat(1000) { if (create.uploader!!.tasks.isNotEmpty()) Thread.sleep(20) }
        // The wait allows 20,000 ms, because the request to create the homework follows the
        // uploads.
        TestSupport.waitFor(20_000, "homework assigned") { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        // The recorded result is handed to the course home as RESULT_OK. After that, the wait
        // below expects the new homework in its list.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
        val list = ViewModelProvider(home).get(HomeWorkViewModel::class.java)
        TestSupport.waitFor(what = "homework listed (2007) with both pictures") {
            // The check requires both uploaded pictures in userResourceList, not just the homework
            // text.
            list.refresh.value?.any { it.content == content && it.userResourceList.size == 2 } == true
        }
        val listed = list.refresh.value!!.first { it.content == content }
        // The dates come back as strings that begin with yyyy-MM-dd. take(10) compares only the
        // date part with day(1) and day(7).
        assertEquals(day(1), listed.startDate.take(10))
        assertEquals(day(7), listed.endDate.take(10))
    }

    /** The date popup a form field opens: the day [offset] days from today picked in its calendar, then 确定. */
    private fun pickDay(field: View, offset: Int, name: String) {
        field.performClick()
        TestSupport.waitFor(what = "idle") { true }
        // latestPopupWindow is the popup the click opened, and !! fails the test if none was
        // shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        // Calendar.add rolls over months and years. For example, an offset of 7 from the 28th of a
        // 30-day month lands on the 5th of the next month.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, offset) }
        // DatePicker months are zero-based, like Calendar.MONTH, so the three fields pass straight
        // across.
        popup.findViewById<android.widget.DatePicker>(R.id.timer)
            .updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DATE))
        com.renrador.luoyiwangluo.ScreenCheck.look(popup.rootView, name)
        // The ensure button confirms the picked day into the form field.
        popup.findViewById<View>(R.id.ensure).performClick()
        TestSupport.waitFor(what = "idle") { true }
    }

    @Test
    fun w2_myHomeworkListsForStudentAndTeacher() {
        // This leaves the teacher logged in.
        val course = courseWithStudent()
        // assign creates the homework through the model as the teacher and returns its text.
        val content = assign(course)
        ClassesTestSupport.login(STUDENT)
        // myHomework opens a new screen each time, so each role's list is fetched under that
        // role's own session.
        assertEquals(true, myHomework().items.any { it.content == content })
        ClassesTestSupport.login(TEACHER)
        assertEquals(true, myHomework().items.any { it.content == content })
    }

    @Test
    fun w3_studentSubmitsHomework() {
        val course = courseWithStudent()
        val content = assign(course)
        ClassesTestSupport.login(STUDENT)
        // The screen is opened the way the personal menu opens it, as the logged-in student.
        val mine = open<MyHomeworkActivity>(Intent(RuntimeEnvironment.getApplication(), MyHomeworkActivity::class.java))
        val rc = mine.findViewById<RecyclerView>(R.id.rc_list_homework)
        val rows = rc.adapter as HomeworkListAdapter
        TestSupport.waitFor(what = "my homework") { rows.items.any { it.content == content } }
        com.renrador.luoyiwangluo.ScreenCheck.look(mine)
        // clickRow is given R.id.submit_btn, so it clicks the submit button inside this homework's
        // row rather than the row itself.
        clickRow(rc, rows.items.indexOfFirst { it.content == content }, R.id.submit_btn)
        // That button starts SubmitHomeworkActivity, and next returns its Intent.
        val submit = open<SubmitHomeworkActivity>(next(SubmitHomeworkActivity::class.java))
        val vm = ViewModelProvider(submit).get(SubmitHomeworkViewModel::class.java)
        submit.findViewById<EditText>(R.id.input_description).setText("我的作业")
        vm.imageGet.postValue(arrayListOf(ClassesTestSupport.picture(), ClassesTestSupport.picture()))
        val pics = submit.findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter
        TestSupport.waitFor(what = "picture shown") { pics.needUpload.isNotEmpty() && submit.uploader != null }
        com.renrador.luoyiwangluo.ScreenCheck.look(submit)
        submit.findViewById<View>(R.id.submit).performClick()
        // This is the same drain as in w1: up to 1000 rounds of 20 ms while the uploader still has
        // tasks.
        repeat(1000) { if (submit.uploader!!.tasks.isNotEmpty()) Thread.sleep(20) }
        TestSupport.waitFor(20_000, "homework submitted") { submit.isFinishing }
        // A successful submit finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(submit).resultCode)
    }

    @Test
    fun w4_detailShowsSubmissionsToTeacherAndTabsToStudent() {
        val course = courseWithStudent()
        val content = assign(course)
        // submitted leaves the student logged in, which is why the teacher logs in again before
        // opening the detail.
        val jobId = submitted(content)
        ClassesTestSupport.login(TEACHER)
        val detail = detail(jobId)
        // As the teacher, the detail has exactly two pages: the not-submitted list and the
        // submitted list, in that order.
        assertEquals(listOf("未交", "已交"), (detail.findViewById<ViewPager>(R.id.fragment_container).adapter as PagerAdapter).titles)
        // The view model is taken from the activity's store, and the submitted list is awaited
        // through it.
        val up = ViewModelProvider(detail).get(AlreadUpViewModel::class.java)
        // Switching to page 1 shows the submitted page, whose list the wait below expects to
        // contain the student's text.
        detail.findViewById<ViewPager>(R.id.fragment_container).currentItem = 1
        TestSupport.waitFor(what = "submissions (2501)") { up.list.value?.any { it.content == "我的作业" } == true }
        com.renrador.luoyiwangluo.ScreenCheck.look(detail)
        ClassesTestSupport.login(STUDENT)
        // A new detail is opened under the student's session, and it must show a different pair of
        // tabs.
        assertEquals(listOf("我的作业", "精选"), (detail(jobId).findViewById<ViewPager>(R.id.fragment_container).adapter as PagerAdapter).titles)
    }

    @Test
    fun w5_teacherCommentsScoresMarksAndOwnerDeletesASubmission() {
        val course = courseWithStudent()
        // The three helpers run as teacher, then student. submissionAsTeacher logs the teacher in
        // again and opens the first submission.
        val info = submissionAsTeacher(submitted(assign(course)))
        val vm = ViewModelProvider(info).get(HomeworkInfoViewModel::class.java)
        // countOfComments holds a string, so the zero is compared as text.
        TestSupport.waitFor(what = "submission shown") { vm.content.value == "我的作业" && vm.countOfComments.value == "0" }
        com.renrador.luoyiwangluo.ScreenCheck.look(info)
        // The comment dialog is answered, and the count is then expected to reach "1".
        answerDialog(info, R.id.dianping, "写得好")
        TestSupport.waitFor(what = "comment listed (3340, 3337)") { vm.countOfComments.value == "1" }
        // The score dialog takes the text "90", which job.score must then equal.
        answerDialog(info, R.id.pingfeng, "90")
        TestSupport.waitFor(what = "scored (3342)") { vm.job.score == "90" }
        // setChosen is called on the view model directly, with no click on a view.
        vm.setChosen()
        TestSupport.waitFor(what = "marked excellent (2513)") { vm.job.chosen == 1 }
        // Its owner deletes it, from the submission opened by id as the push opens it (3336).
        ClassesTestSupport.login(STUDENT)
        // The submission is opened only by its id from vm.job, under the student's session.
        val own = open<HomeworkInfoActivity>(Intent(RuntimeEnvironment.getApplication(), HomeworkInfoActivity::class.java)
            .putExtra("id", vm.job.id))
        val ownVm = ViewModelProvider(own).get(HomeworkInfoViewModel::class.java)
        TestSupport.waitFor(what = "own submission") { ownVm.content.value == "我的作业" }
        // delete is called on the view model, and the screen finishing marks success.
        ownVm.delete()
        TestSupport.waitFor(what = "deleted (2009)") { own.isFinishing }
    }

    @Test
    fun w5_teacherCommentsASubmissionWithAnImage() {
        val info = submissionAsTeacher(submitted(assign(courseWithStudent())))
        val vm = ViewModelProvider(info).get(HomeworkInfoViewModel::class.java)
        // upLoader must exist before the image path starts, because the picked picture is uploaded
        // through it.
        TestSupport.waitFor(what = "submission shown") { vm.countOfComments.value == "0" && info.upLoader != null }
        // The comment bar's popup: the media button, then "image"; the picker hands back one picture.
        info.findViewById<View>(R.id.input).performClick()
        com.renrador.luoyiwangluo.ScreenCheck.look(info.popupView!!.rootView, "HomeworkInputPopup")
        info.popupView!!.findViewById<View>(R.id.btn_get_media).performClick()
        info.popupView!!.findViewById<View>(R.id.get_img_txv).performClick()
        // The image option starts ImagePickerActivity for a result, and nextForResult returns that
        // request.
        val picker = com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.nextForResult(info, ImagePickerActivity::class.java.name)
        // The picker's answer is fed back by hand: one picture path in the selectItems list.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(ClassesTestSupport.picture())))
        val comments = info.findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkCommentAdapter
        TestSupport.waitFor(20_000, "image comment listed (upload, 3340, 3337)") {
            // Each poll looks for a comment of type 1 whose content ends in ".jpg", which is the
            // uploaded picture's URL.
            comments.orientList.any { it.type == 1 && it.content.endsWith(".jpg") }
        }
    }

    /** W5: a voice comment held and released in the comment popup is uploaded and sent (3340 type 3). */
    @Test
    fun w5_teacherCommentsASubmissionWithVoice() {
        val info = submissionAsTeacher(submitted(assign(courseWithStudent())))
        val vm = ViewModelProvider(info).get(HomeworkInfoViewModel::class.java)
        // upLoader is required before recording starts.
        TestSupport.waitFor(what = "submission shown") { vm.countOfComments.value == "0" && info.upLoader != null }
        info.findViewById<View>(R.id.input).performClick()
        // holdToRecord works on the popup that the input click just opened, and its lambda reads
        // vm.voiceStrong.
        Microphone.holdToRecord(info, info.popupView!!) { vm.voiceStrong.value }
        val comments = info.findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkCommentAdapter
        TestSupport.waitFor(20_000, "voice comment listed (upload, 3340 type 3, 3337)") {
            // The voice comment is recognized as type 3 with content ending in ".mp3".
            comments.orientList.any { it.type == 3 && it.content.endsWith(".mp3") }
        }
        Microphone.off()
    }

    @Test
    fun w6_teacherRemindsAStudentWhoHasNotSubmitted() {
        // assignmentId returns with the teacher logged in, so the detail opens under the teacher's
        // session.
        val jobId = assignmentId(assign(courseWithStudent()))
        // Page 0 of the detail lists the students who have not submitted.
        val rc = page(detail(jobId), 0)
        TestSupport.waitFor(what = "not submitted (2528)") { (rc.adapter as UnDoUserAdapter).items.isNotEmpty() }
        // Clicking the first row of that list sends the reminder, and the toast confirms it.
        clickRow(rc, 0)
        TestSupport.waitFor(what = "reminded (2529)") { ShadowToast.getTextOfLatestToast() == "已提醒" }
    }

    @Test
    fun w7_teacherLikesASubmission() {
        val jobId = submitted(assign(courseWithStudent()))
        ClassesTestSupport.login(TEACHER)
        // Page 1 of the detail lists the submissions.
        val rc = page(detail(jobId), 1)
        TestSupport.waitFor(what = "submission row") { (rc.adapter as HomeworkDetailAdapter).items.isNotEmpty() }
        // R.id.v3 is the view inside the first row that gets clicked.
        clickRow(rc, 0, R.id.v3)
        TestSupport.waitFor(what = "liked (3339)") {
            // Each poll reads the submissions again through AlreadDoModel and checks isLike on the
            // first one. The !! calls fail the test if the answer has no data or no list.
            answer(AlreadDoModel().getList(jobId, 10, 1, arrayListOf())).data!!.studentCourseJobList!![0].isLike == 1
        }
    }

    @Test
    fun w8_teacherPicksAStudentAndSeesTheirPage() {
        val jobId = submitted(assign(courseWithStudent()))
        ClassesTestSupport.login(TEACHER)
        val detail = detail(jobId)
        // The chosen view opens a dialog that lists the students.
        detail.findViewById<View>(R.id.chosen).performClick()
        // CoursesTestSupport.dialog returns that dialog, so its list and button can be reached.
        val dialog = com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.dialog()
        val students = dialog.findViewById<RecyclerView>(R.id.rc_dialog_teacher)!!
        TestSupport.waitFor(what = "students (2527)") { students.adapter!!.itemCount > 0 }
        // Row 0 is clicked before ensure, so the dialog confirms that student.
        clickRow(students, 0)
        dialog.findViewById<View>(R.id.ensure)!!.performClick()
        val tabs = detail.findViewById<ViewPager>(R.id.fragment_container).adapter as PagerAdapter
        // Picking a student adds a third tab to the detail.
        TestSupport.waitFor(what = "student's tab") { tabs.data.size == 3 }
        val rc = page(detail, 2)
        // as? keeps the poll from failing while page 2's list has no adapter yet.
        TestSupport.waitFor(what = "student's submission (2501)") {
            (rc.adapter as? HomeworkDetailAdapter)?.items?.any { it.content == "我的作业" } == true
        }
    }

    @Test
    fun w9_parentSeesTheChildsHomework() {
        val jobId = submitted(assign(courseWithStudent()))
        // A new account relates the student as its child (1102 type 5, 2801), as T5 does.
        com.renrador.luoyiwangluo.account.AccountTestSupport.register()
        // HomeSchoolModel is given an empty BaseViewModel so its requests can be made outside any
        // screen.
        val family = HomeSchoolModel(object : BaseViewModel() {})
        // The SMS store is cleared before the code is requested, so the sms call reads this
        // request's code.
        com.renrador.luoyiwangluo.account.AccountTestSupport.clearSms()
        answer(family.getVeri(STUDENT, 5))
        // The relation is made with the student's number and the code read back for type 5, and
        // answer code 0 means it was accepted.
        assertEquals(0, answer(family.releat(STUDENT, com.renrador.luoyiwangluo.account.AccountTestSupport.sms(STUDENT, 5))).code)
        // The first child in the list is taken, which is expected to be the student related above.
        val son = answer(family.getSonList()).data!!.sonList!!.first()
        // The child's page, as the family list opens it; its homework tab (2805) opens the assignment with sonId.
        val home = open<HomeSchoolDetailActivity>(Intent(RuntimeEnvironment.getApplication(), HomeSchoolDetailActivity::class.java)
            .putExtra("id", son.id).putExtra("name", son.name))
        // Page 2 of the child's page holds the homework tab.
        home.findViewById<ViewPager>(R.id.vp).currentItem = 2
        // tab is reassigned on each poll until some SonHomeworkFragment has a created view.
        var tab: SonHomeworkFragment? = null
        TestSupport.waitFor(what = "child's homework tab") {
            tab = home.supportFragmentManager.fragments.filterIsInstance<SonHomeworkFragment>().firstOrNull { it.view != null }
            tab != null
        }
        val rc = tab!!.requireView().findViewById<RecyclerView>(R.id.rc_homework)
        val rows = rc.adapter as SonHomeworkAdapter
        // The assignment is matched by id, because the parent's list rows carry the assignment id.
        TestSupport.waitFor(what = "child's homework (2805)") { rows.orientList.any { it.id == jobId } }
        // The row click starts HomeworkDetailActivity, and next returns its Intent.
        clickRow(rc, rows.orientList.indexOfFirst { it.id == jobId })
        val detail = open<HomeworkDetailActivity>(next(HomeworkDetailActivity::class.java))
        val tabs = detail.findViewById<ViewPager>(R.id.fragment_container).adapter as PagerAdapter
        TestSupport.waitFor(what = "detail tabs") { tabs.data.isNotEmpty() }
        // As a parent, the detail's first tab is the child's submission, followed by the selected
        // ones.
        assertEquals(listOf("孩子的作业", "精选"), tabs.titles)
        // Page 0's list must show the text that submitted() sent as the student.
        val mine = page(detail, 0)
        TestSupport.waitFor(what = "child's submission (2008)") {
            (mine.adapter as? HomeworkDetailAdapter)?.items?.any { it.content == "我的作业" } == true
        }
    }

    // ---- steps -----------------------------------------------------------------------------------

    /** The teacher opens the first submission from the assignment detail's "已交" page. */
    private fun submissionAsTeacher(jobId: Long): HomeworkInfoActivity {
        // The detail is opened as the teacher, because the submitted helper leaves the student
        // logged in.
        ClassesTestSupport.login(TEACHER)
        val rc = page(detail(jobId), 1)
        TestSupport.waitFor(what = "submission row") { (rc.adapter as HomeworkDetailAdapter).items.isNotEmpty() }
        // A plain click on row 0 opens that submission rather than a control inside the row.
        clickRow(rc, 0)
        return open(next(HomeworkInfoActivity::class.java))
    }

    /** Clicks [id], types [text] into the dialog it opens and confirms. */
    private fun answerDialog(activity: Activity, id: Int, text: String) {
        // The clicked view opens an AlertDialog, which CoursesTestSupport.dialog returns.
        activity.findViewById<View>(id).performClick()
        val dialog = com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.dialog()
        // The first EditText anywhere under the dialog's decor view receives the text.
        com.renrador.luoyiwangluo.StartSupport.allViews(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(text)
        // The positive button sends what was typed.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** A course of the teacher (2702) that the student has joined (1803); the teacher stays logged in. */
    private fun courseWithStudent(): Entity1605.CourseListBean {
        // The course is created under the teacher's session.
        ClassesTestSupport.login(TEACHER)
        // n() makes the course name unique, so courseFromTeachTab can find it by name.
        val course = createCourse("作业课${n()}", 2, 61)
        ClassesTestSupport.login(STUDENT)
        // The student joins through addToMyList with "1803" and the course id, and code 0 is
        // required.
        assertEquals(0, answer(CourseCoverModel(object : BaseViewModel() {}).addToMyList("1803", course.id)).code)
        // The teacher logs in again so that callers start as the teacher.
        ClassesTestSupport.login(TEACHER)
        return course
    }

    /** Assigns homework to the course as its teacher (2526), as W1 does; returns its text. */
    private fun assign(course: Entity1605.CourseListBean): String {
        val content = "作业${n()}"
        // The model is used directly with an empty BaseViewModel, so no screen is involved.
        val r = answer(CreateHomeworkModel(object : BaseViewModel() {})
            .doCreateHomework(course.id, content, "${day(0)} 00:00:00", "${day(7)} 23:59:59", "[]"))
        // The answer's message becomes the failure text when the code is not 0.
        assertEquals(r.message, 0, r.code)
        return content
    }

    /** The id of the assignment of this text, as the student's "我的作业" lists it; the teacher stays logged in. */
    private fun assignmentId(content: String): Long {
        ClassesTestSupport.login(STUDENT)
        // The id is read from the student's list, and first throws if the assignment is not there.
        val id = myHomework().items.first { it.content == content }.id
        ClassesTestSupport.login(TEACHER)
        return id
    }

    /** The detail's page [index], shown, and its list. */
    private fun page(detail: HomeworkDetailActivity, index: Int): RecyclerView {
        val pager = detail.findViewById<ViewPager>(R.id.fragment_container)
        // Selecting the page makes the pager create its fragment.
        pager.currentItem = index
        val tab = (pager.adapter as PagerAdapter).data[index]
        // The fragment's view exists only after it is created, so rc_list is looked up after this
        // wait.
        TestSupport.waitFor(what = "page $index") { tab.view != null }
        // requireView throws if the view is gone, but the wait has just seen it exist.
        return tab.requireView().findViewById(R.id.rc_list)
    }

    /** The student submits the homework of this text (2012), as W3 does; returns the assignment id. */
    private fun submitted(content: String): Long {
        ClassesTestSupport.login(STUDENT)
        // The assignment id is found by its text in the student's own list.
        val id = myHomework().items.first { it.content == content }.id
        // The submission sends the text that later checks look for, plus one picture record.
        assertEquals(0, answer(SubmitHomeworkModel(object : BaseViewModel() {}).doSumbitHomewor(id, "我的作业",
            "[{\"seqNum\":0,\"url\":\"${com.renrador.network.httpConfig.HttpConfig.baseUrl}wied-oss/seed/icon5.png\",\"type\":1}]")).code)
        return id
    }

    /** "我的作业" as the personal menu opens it (2014 for students, 2511 for teachers). */
    private fun myHomework(): HomeworkListAdapter {
        // A new screen is opened on every call, so the list reflects whoever is logged in at that
        // moment.
        val mine = open<MyHomeworkActivity>(Intent(RuntimeEnvironment.getApplication(), MyHomeworkActivity::class.java))
        val rows = mine.findViewById<RecyclerView>(R.id.rc_list_homework).adapter as HomeworkListAdapter
        // The wait ends once any item is listed. Callers then use first, which throws if their own
        // item is missing.
        TestSupport.waitFor(what = "my homework") { rows.items.isNotEmpty() }
        return rows
    }

    /** The assignment detail as the lists and the push open it, by id (2532). */
    private fun detail(id: Long): HomeworkDetailActivity {
        // The detail is opened by id only.
        val detail = open<HomeworkDetailActivity>(Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity::class.java).putExtra("id", id))
        // The pager's fragments exist only after the detail's answer, so callers can index data
        // once this wait passes.
        TestSupport.waitFor(what = "detail tabs") {
            (detail.findViewById<ViewPager>(R.id.fragment_container).adapter as PagerAdapter).data.isNotEmpty()
        }
        return detail
    }

    /**
     * Adds offset × 86,400,000 ms to now and formats the date in the default time zone as
     * yyyy-MM-dd. The Long literal keeps the product Long, so an offset of 7 adds 604,800,000 ms.
     */
    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    /**
     * JUnit starts the backend once before any homework test runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()
    }
}
