/*
 * Drives the leave-request screens end to end under Robolectric against a test backend that is
 * started once for the whole class, checking each job mostly through the activities' view models.
 * Each test logs in as the student or the head teacher, builds the real activities, and then uses
 * TestSupport.waitFor to poll until live data shows the server's answer. So the order in every
 * step is act, idle the main looper or wait, then assert. The private helpers hold the shared
 * steps: filing a request, reading the student's list, opening a detail by id, picking a day in a
 * popup, and taking the newest dialog. Every request carries a reason ending in System.nanoTime(),
 * so tests that share the backend and one lazily made class can still find their own data.
 */
package com.renrador.luoyiwangluo.activities.leave

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.renrador.luoyiwangluo.TestSupport.trade
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.login
import com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity
import com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveViewModel
import com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity
import com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity
import com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel
import com.renrador.luoyiwangluo.activities.askForLeaveManager.fragments.LeaveManagerViewModel
import com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity
import com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListViewModel
import com.renrador.luoyiwangluo.activities.myLeaveDetal.MyLeaveDetailActivity
import com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity
import com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListViewModel
import com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity
import com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Leave requests (survey jobs L1-L4), each through its own screen and view model against the
 * backend stand-in: a student asks for leave with a photo (L1), sees it in the list (L2) and in
 * the detail (L3); the class's head teacher finds it among the requests to review (L4), approves
 * it, and the student's detail then offers the return (销假), which the student asks, withdraws
 * and asks again, and whose reason and place the head teacher sees and approves. The head
 * teacher's leave notices lead to the request (L6), which the head teacher refuses there, and
 * the older form still sends one (L7).
 */
@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {

    @Before
    fun setUp() {
        // This runs before every test rather than once per class, so its setup is in place for the
        // fresh application that Robolectric builds for each test.
        TestSupport.serveUploads()
    }

    @Test
    fun l1_studentAsksForLeaveWithAPhoto() {
        // The nanoTime suffix makes the reason unique, so the lookups below pick this test's
        // request even though the backend keeps the requests of earlier tests.
        val reason = "L1 " + System.nanoTime()
        askForLeave(reason, withPhoto = true)
        val mine = myLeaves()
        // first throws NoSuchElementException when no request carries the reason, which fails the
        // test.
        val item = mine.first { it.reason == reason }
        // A new request has status 0. In the other jobs, approval gives 1, an approved return
        // gives 2, a refusal gives -1 and a withdrawal gives -2.
        assertEquals(0, item.status)
        // The days picked in the form's date popups.
        assertEquals(day(1), DAY.format(item.startDate!!.time))
        // day(2) formats today plus two days with the same DAY pattern, so the stored end date and
        // the day picked in the popup compare as plain strings.
        assertEquals(day(2), DAY.format(item.endDate!!.time))
    }

    @Test
    fun l2_myLeaveListShowsTheRequest() {
        val reason = "L2 " + System.nanoTime()
        askForLeave(reason, withPhoto = false)
        // This uses any rather than first because only the request's presence in the list is
        // checked.
        assertTrue(myLeaves().any { it.reason == reason })
    }

    @Test
    fun l3_detailShowsTheRequestAndItsOwnerEditsAndWithdrawsIt() {
        val reason = "L3 " + System.nanoTime()
        askForLeave(reason, withPhoto = false)
        // The list entry gives the server's id, which openDetail needs and which the detail's own
        // wait checks.
        val id = myLeaves().first { it.reason == reason }.id
        val detail = openDetail(id)
        val vm = detail.get().viewModel
        assertEquals(reason, vm.leaveReason.value)
        com.renrador.luoyiwangluo.ScreenCheck.look(detail.get())
        // Edit the reason in the detail's own dialog.
        detail.get().dataBinding.btnLeft.performClick()
        // latestDialog idles the main looper first, so the dialog that the click posts is already
        // showing.
        val edit = latestDialog("LeaveModifyDialog")
        edit.findViewById<android.widget.EditText>(com.renrador.luoyiwangluo.R.id.reason)!!.setText("$reason edited")
        // The end moves to three days from today in the dialog's own date and time picker.
        edit.findViewById<android.view.View>(com.renrador.luoyiwangluo.R.id.end_time)!!.performClick()
        // The picker opens on top of the edit dialog, so the newest dialog is now the picker; edit
        // still refers to the dialog underneath.
        val picker = latestDialog("LeaveModifyTimePicker")
        val end = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        // Calendar.MONTH is zero-based, which is the form DatePicker.updateDate takes, so the
        // values pass straight through.
        picker.findViewById<DatePicker>(com.renrador.luoyiwangluo.R.id.timer)!!
            .updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE))
        com.renrador.luoyiwangluo.ScreenCheck.look(picker.window!!.decorView, "LeaveModifyTimePickerTime")
        picker.findViewById<android.view.View>(com.renrador.luoyiwangluo.R.id.ensure)!!.performClick()
        // Idling lets the picker's confirm work run, so end_time shows the new day before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val endText = edit.findViewById<android.widget.TextView>(com.renrador.luoyiwangluo.R.id.end_time)!!.text.toString()
        // The field shows the date followed by a time, so only its start is compared; endText is
        // also the failure message, so a mismatch shows what was displayed.
        assertTrue(endText, endText.startsWith(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(end.time)))
        edit.findViewById<android.view.View>(com.renrador.luoyiwangluo.R.id.ensure)!!.performClick()
        // The reason changes only after the server replies to the edit, so the test polls instead
        // of asserting at once.
        TestSupport.waitFor(what = "edited") { vm.leaveReason.value == "$reason edited" }
        // The stored end is day(3), the same day that was picked, three days from today.
        assertEquals(day(3), DAY.format(vm.detail.value!!.endDate!!.time))
        // The shown period ends with "至 " followed by exactly the text of the dialog's end field.
        assertTrue(vm.leaveTime.value!!.endsWith("至 $endText"))
        com.renrador.luoyiwangluo.ScreenCheck.look(detail.get(), "MyLeaveDetailEdited")
        // Then withdraw it.
        assertEquals(vm.btnRightCancel, vm.btnRight.value)
        detail.get().dataBinding.btnRight.performClick()
        confirmLatestDialog("LeaveWithdrawDialog")
        TestSupport.waitFor(what = "withdrawn") { vm.detail.value?.status == -2 }
        // An empty label on the right button means the withdrawn request offers no further action.
        TestSupport.waitFor(what = "no more actions") { vm.btnRight.value == "" }
    }

    @Test
    fun l4_headTeacherApprovesAndTheStudentSeesIt() {
        val reason = "L4 " + System.nanoTime()
        askForLeave(reason, withPhoto = false)
        val id = myLeaves().first { it.reason == reason }.id

        // From here on, the activities that are built use the head teacher's session until the
        // login below.
        login(TEACHER)
        val manager = Robolectric.buildActivity(AskForLeaveManagerActivity::class.java).setup()
        val managerVm = manager.get().getViewModel(AskForLeaveManagerViewModel::class.java)
        // The pager reaching four pages shows that the manager screen has loaded its tabs.
        TestSupport.waitFor(what = "tabs") { manager.get().findViewById<androidx.viewpager.widget.ViewPager>(com.renrador.luoyiwangluo.R.id.pager).adapter?.count == 4 }
        assertTrue(managerVm.types.isNotEmpty())
        // requestMap is read at key 0, and the wait ends only when that entry's list contains the
        // new id.
        val lists = manager.get().getViewModel(LeaveManagerViewModel::class.java)
        TestSupport.waitFor(what = "requests to review") {
            lists.requestMap[0]?.value?.list?.any { it.id == id } == true
        }
        com.renrador.luoyiwangluo.ScreenCheck.look(manager.get())

        val detail = openDetail(id)
        val vm = detail.get().viewModel
        // Opened by the head teacher, the same detail offers acceptance on the right button
        // instead of cancellation.
        assertEquals(vm.btnRightAccept, vm.btnRight.value)
        detail.get().dataBinding.btnRight.performClick()
        confirmLatestDialog("LeaveApproveDialog")
        // Status 1 marks the request as approved, which is what the student's detail checks next.
        TestSupport.waitFor(what = "approved") { vm.detail.value?.status == 1 }

        login(STUDENT)
        val own = openDetail(id)
        val mine = own.get().viewModel
        assertEquals(1, mine.detail.value?.status)
        assertEquals(mine.btnRightWantCanc, mine.btnRight.value)

        // The student, who has let the app use the camera and the place, asks to return (2034)
        // in the detail's dialog: a reason, the place the phone reports and a photo taken now.
        val app = RuntimeEnvironment.getApplication()
        // Robolectric reports permissions as not granted until a test grants them, so they are
        // granted before askToReturn opens the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        askToReturn(own, "$reason 返校")
        com.renrador.luoyiwangluo.ScreenCheck.look(own.get(), "MyLeaveDetailReturnAsked")
        // Then withdraws that request (2035), confirmed in the dialog: the detail is back as before.
        own.get().dataBinding.btnRight.performClick()
        confirmLatestDialog("LeaveReturnWithdrawDialog")
        // After the withdrawal, the right button again offers a return, the status stays 1 and
        // canceStatus is back to 0.
        TestSupport.waitFor(what = "return withdrawn") { mine.btnRight.value == mine.btnRightWantCanc }
        assertEquals(1, mine.detail.value?.status)
        assertEquals(0, mine.detail.value?.canceStatus)
        // The student asks again, so the head teacher has a pending return to approve.
        askToReturn(own, "$reason 返校")
        login(TEACHER)
        val back = openDetail(id)
        // With a return pending, the head teacher's right button shows btnRightCanc.
        assertEquals(back.get().viewModel.btnRightCanc, back.get().viewModel.btnRight.value)
        back.get().dataBinding.btnRight.performClick()
        val info = latestDialog("LeaveReturnInfoDialog")
        assertEquals("$reason 返校", info.findViewById<android.widget.TextView>(com.renrador.luoyiwangluo.R.id.reason)!!.text.toString())
        // The place is the location that askToReturn simulates, written as longitude, then a
        // comma, then latitude: 121.5 and 31.25 give "121.5,31.25".
        assertEquals("121.5,31.25", info.findViewById<android.widget.TextView>(com.renrador.luoyiwangluo.R.id.address)!!.text.toString())
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Status 2 follows the head teacher's approval of the return.
        TestSupport.waitFor(what = "returned") { back.get().viewModel.detail.value?.status == 2 }
    }

    @Test
    fun l6_headTeacherIsNotifiedAndOpensTheRequest() {
        val reason = "L6 " + System.nanoTime()
        askForLeave(reason, withPhoto = false)
        val id = myLeaves().first { it.reason == reason }.id

        login(TEACHER)
        val notices = Robolectric.buildActivity(NoticeLeaveActivity::class.java).setup()
        val vm = notices.get().getViewModel(NoticeLeaveViewModel::class.java)
        // messageList becomes non-null once the first page of notices has arrived.
        TestSupport.waitFor(what = "leave notices") { vm.listGet.value?.messageList != null }
        com.renrador.luoyiwangluo.ScreenCheck.look(notices.get())
        var notice = vm.listGet.value!!.messageList!!.firstOrNull { it.leaveId == id }
        // The loop stops when the notice is found or when pageNo reaches totalPage. For example,
        // starting at page 1 of 3 it loads at most two more pages; if the notice never appears,
        // notice!! below throws.
        while (notice == null && vm.pageNo < vm.listGet.value!!.totalPage) {
            vm.getMore()
            // pageNo is read after getMore, and the wait ends when the loaded page reports that
            // same number.
            val page = vm.pageNo
            TestSupport.waitFor(what = "notice page $page") { vm.listGet.value?.pageNo == page }
            notice = vm.listGet.value!!.messageList!!.firstOrNull { it.leaveId == id }
        }
        // The notice names the student who asked, not the reader.
        assertEquals("张同学", notice!!.userName)
        // Marking the notice as read is what starts the detail activity, which is captured next.
        vm.setRead(notice)
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        TestSupport.waitFor(what = "detail opened") {
            // generateSequence drains the started-for-result queue until it is empty. The ?:
            // started keeps a match from an earlier poll, because the intents that were drained
            // are gone.
            started = generateSequence { shadowOf(notices.get()).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == MyLeaveDetailActivity::class.java.name } ?: started
            started != null
        }
        // The detail must be started with request code 1940.
        assertEquals(1940, started!!.requestCode)
        // The id travels as a Long extra, and 0 is returned if it is missing.
        assertEquals(id, started!!.intent.getLongExtra("id", 0L))

        // There the head teacher refuses it (L4), with a reason typed in the dialog.
        val detail = openDetail(id)
        // For a request that is still pending, the head teacher's left button offers refusal.
        assertEquals(detail.get().viewModel.btnLeftRefuse, detail.get().viewModel.btnLeft.value)
        detail.get().dataBinding.btnLeft.performClick()
        val refuse = latestDialog("LeaveRefuseDialog")
        refuse.findViewById<android.widget.EditText>(com.renrador.luoyiwangluo.R.id.input)!!.setText("$reason 不准")
        refuse.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Status -1 marks the refusal.
        TestSupport.waitFor(what = "refused") { detail.get().viewModel.detail.value?.status == -1 }
    }

    @Test
    fun l7_olderFormSendsARequest() {
        login(STUDENT)
        val reason = "L7 " + System.nanoTime()
        val intent = Intent(RuntimeEnvironment.getApplication(), AskForLeaveActivity::class.java)
            .putExtras(Bundle().apply {
                // This form takes the class and the teacher as Long extras named "id" and
                // "teacher".
                putLong("id", classId)
                putLong("teacher", 12L)
            })
        val ask = Robolectric.buildActivity(AskForLeaveActivity::class.java, intent).setup()
        val activity = ask.get()
        val vm = activity.getViewModel(AskForLeaveViewModel::class.java)
        // Integer division by 86,400,000 ms truncates to whole days since the epoch (UTC days);
        // adding 1 and multiplying back gives the start of the next such day. For day count N the
        // result is (N+1)×86,400,000.
        val tomorrow = (System.currentTimeMillis() / 86_400_000L + 1) * 86_400_000L
        // The request then runs from 14 h to 16 h after that day's start, 50,400,000 ms and
        // 57,600,000 ms past it, and the times are set on the view model directly.
        vm.startTimeMills = tomorrow + 14 * 3_600_000L
        vm.endTimeMills = tomorrow + 16 * 3_600_000L
        activity.findViewById<android.widget.EditText>(com.renrador.luoyiwangluo.R.id.input_reason).setText(reason)
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        // Pending main-looper work runs before send is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(com.renrador.luoyiwangluo.R.id.send).performClick()
        // The activity finishing is the sign that the request was accepted, and the result code
        // confirms it.
        TestSupport.waitFor(what = "request sent") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(myLeaves().any { it.reason == reason })
    }

    // ---- the jobs' steps ---------------------------------------------------------------------

    /**
     * L1 as the student: the template list opens the form for template 21 in the student's class
     * (picked in the class chooser when the student is in several); first type, from tomorrow to
     * the day after, picked in the date popups.
     */
    private fun askForLeave(reason: String, withPhoto: Boolean) {
        // askForLeave always switches to the student, so tests that act as the head teacher
        // afterwards must log in again.
        login(STUDENT)
        val templates = Robolectric.buildActivity(AskForLeaveTypeListActivity::class.java).setup()
        val tvm = templates.get().getViewModel(AskForLeaveTypeListViewModel::class.java)
        TestSupport.waitFor(what = "leave templates") { tvm.typeList.value?.list?.isNotEmpty() == true }
        com.renrador.luoyiwangluo.ScreenCheck.look(templates.get())
        // Template 21 must be in the loaded list; first throws otherwise.
        tvm.currentChoosen = tvm.typeList.value!!.list!!.first { it.id == 21L }
        tvm.checkStudent()
        val shadowTemplates = shadowOf(templates.get())
        TestSupport.waitFor(what = "student's classes") { tvm.classAlreadyIn.value != null }
        // If no form has started once the classes are known, a class still has to be chosen, and
        // posting classId makes that choice.
        if (shadowTemplates.peekNextStartedActivity() == null) tvm.schoolChosen.postValue(classId)
        TestSupport.waitFor(what = "form opened") { shadowTemplates.peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, and the form is then built from
        // it.
        val intent = shadowTemplates.nextStartedActivity
        assertEquals(21L, intent.getLongExtra("leaveModelId", 0L))
        assertEquals(classId, intent.getLongExtra("classId", 0L))
        // Building the activity from the captured intent gives the form the same extras that the
        // template list sent.
        val create = Robolectric.buildActivity(AskForLeaveCreateActivity::class.java, intent).setup()
        val activity = create.get()
        val vm = activity.viewModel
        // enableAll together with a loaded type list marks the form as ready to be filled.
        TestSupport.waitFor(what = "template and types") {
            vm.enableAll.value == true && vm.typeList.value?.list?.isNotEmpty() == true
        }
        assertTrue(activity.dataBinding.memberCheck.text.isNotEmpty())
        // Tomorrow to the day after, each picked in the form's date popup.
        pickDay(activity.dataBinding.timeStart, 1, "LeaveStartPicker")
        pickDay(activity.dataBinding.timeEnd, 2, "LeaveEndPicker")
        activity.dataBinding.inputReason.setText(reason)
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        if (withPhoto) {
            // This is a 2048-byte temporary file with a .jpg name, so the adapter has a real path
            // to upload.
            val photo = File.createTempFile("leave", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            vm.imagesGet.postValue(arrayListOf(photo.absolutePath))
            // A non-empty needUpload shows that the adapter took the path and will upload it on
            // submit.
            TestSupport.waitFor(what = "photo shown") {
                (activity.dataBinding.rcPic.adapter as com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter).needUpload.isNotEmpty()
            }
        }
        // Submit is tapped only once the upload service is bound, so that the photo can be sent.
        TestSupport.waitFor(what = "upload service") { activity.uploader != null }
        activity.dataBinding.submit.performClick()
        // The longer 20-second wait leaves room for the upload before the request is sent.
        TestSupport.waitFor(20_000, "request sent") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** L2 as the student: the list as MyLeavesListActivity loads it. */
    private fun myLeaves(): List<Entity2028.DataItem> {
        // Logging in as the student each time means callers get the student's own list whatever
        // session came before.
        login(STUDENT)
        val list = Robolectric.buildActivity(MyLeavesListActivity::class.java).setup()
        val vm = list.get().getViewModel(MyLeavesListViewModel::class.java)
        TestSupport.waitFor(what = "my leave list") { vm.list.value?.list != null }
        com.renrador.luoyiwangluo.ScreenCheck.look(list.get())
        return vm.list.value!!.list!!
    }

    /** L3 as the owner: the return request's dialog (2034), with a reason, the place the phone reports and a photo taken now. */
    private fun askToReturn(own: ActivityController<MyLeaveDetailActivity>, text: String) {
        val mine = own.get().viewModel
        own.get().dataBinding.btnRight.performClick()
        val ask = latestDialog("LeaveReturnDialog")
        // The location is simulated before the dialog is filled, so the place that the dialog
        // reads is this one.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { longitude = 121.5; latitude = 31.25 })
        ask.findViewById<android.widget.EditText>(com.renrador.luoyiwangluo.R.id.canc_reason)!!.setText(text)
        ask.findViewById<android.view.View>(com.renrador.luoyiwangluo.R.id.canc_photo)!!.performClick()
        // Tapping the photo field starts an image-capture activity for result, and this takes it
        // off the queue.
        val camera = shadowOf(own.get()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Without an output URI, an ACTION_IMAGE_CAPTURE result carries its bitmap under "data",
        // so a 64×48 bitmap is returned there.
        shadowOf(own.get()).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()
        ask.findViewById<android.view.View>(com.renrador.luoyiwangluo.R.id.ensure)!!.performClick()
        // When the right button turns to btnRightWantCancCancel, the return request has been
        // accepted.
        TestSupport.waitFor(20_000, "return asked") { mine.btnRight.value == mine.btnRightWantCancCancel }
    }

    /** L3: the detail as every caller opens it, with a Long "id". */
    private fun openDetail(id: Long): ActivityController<MyLeaveDetailActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyLeaveDetailActivity::class.java)
            .putExtras(Bundle().apply { putLong("id", id) })
        val detail = Robolectric.buildActivity(MyLeaveDetailActivity::class.java, intent).setup()
        TestSupport.waitFor(what = "leave detail") {
            // Waiting for both the id and a non-empty reason lets callers read leaveReason as soon
            // as this returns.
            detail.get().viewModel.detail.value?.id == id && detail.get().viewModel.leaveReason.value?.isNotEmpty() == true
        }
        return detail
    }

    /** The date and time popup a form field opens: the day [offset] days from today in its calendar, then the time tab, then 确定. */
    private fun pickDay(field: android.view.View, offset: Int, name: String) {
        field.performClick()
        // Idling lets the click show the popup before the latest popup window is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is taken from the application's shadow as the latest PopupWindow shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        com.renrador.luoyiwangluo.ScreenCheck.look(popup.rootView, name)
        // offset counts days from today, so 1 is tomorrow and 2 is the day after.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, offset) }
        popup.findViewById<DatePicker>(com.renrador.luoyiwangluo.R.id.timer)
            .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE))
        com.renrador.luoyiwangluo.ScreenCheck.look(popup.rootView, name + "Time")
        popup.findViewById<android.view.View>(com.renrador.luoyiwangluo.R.id.ensure).performClick()
        // This idle lets the confirm update the form field before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This formats today plus offset days with DAY, the pattern the assertions compare against.
     */
    private fun day(offset: Int) = DAY.format(Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time)

    /** The dialog the last tap opened, looked at. */
    private fun latestDialog(name: String): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws ClassCastException if the newest dialog is not an appcompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        com.renrador.luoyiwangluo.ScreenCheck.look(dialog.window!!.decorView, name)
        return dialog
    }

    private fun confirmLatestDialog(name: String) {
        // The positive button is the confirmation in the approve, withdraw and return-withdraw
        // dialogs.
        latestDialog(name).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    companion object {
        /** Before any application is made, since the app reads the backend's port when it starts. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        /**
         * These are the two accounts the tests switch between with login and trade.
         */
        const val TEACHER = "13800000002"
        const val STUDENT = "13800000003"
        /**
         * The yyyy-MM-dd pattern is shared by day() and the stored dates, so both sides of each
         * assertion are formatted alike.
         */
        val DAY = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        /**
         * A class with the teacher at its head and the student in it, made once per JVM (the
         * stand-in keeps it) by the calls the class screens send.
         */
        val classId: Long by lazy {
            // The nanoTime suffix lets the name find exactly this class among all of the head
            // teacher's classes.
            val name = "请假测试班" + System.nanoTime()
            // The three trade calls run in order: one sends the new name, the next lists the head
            // teacher's classes, and the last sends the found id with a memberList holding 13.
            trade(TEACHER, "2729", JsonObject().apply { addProperty("name", name) })
            val classes = trade(TEACHER, "2025", JsonObject()).getAsJsonObject("data").getAsJsonArray("schoolClassList")
            // first throws if no listed class has the name, which fails whichever test first reads
            // classId.
            val id = classes.map { it.asJsonObject }.first { it.get("name")?.asString == name }.get("id").asLong
            trade(TEACHER, "2721", JsonObject().apply {
                addProperty("classId", id)
                add("memberList", com.google.gson.JsonArray().apply { add(13L) })
            })
            id
        }

    }
}
