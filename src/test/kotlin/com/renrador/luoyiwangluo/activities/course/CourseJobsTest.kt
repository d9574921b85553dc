/*
 * Robolectric tests drive the course screens from the UI. Each test logs in through
 * ClassesTestSupport, then follows the app's own path: the intent one screen starts is taken with
 * next() or nextForResult() and launched with open(), so each screen gets the same extras the app
 * would pass. Server replies arrive asynchronously, so every check polls a view model's LiveData
 * or an adapter's list with TestSupport.waitFor rather than reading it once. The private helpers
 * at the end share the course form, the category manager, icon clicks and the open-class list
 * between tests. The companion's @BeforeClass starts the backend once, before any test runs.
 */
package com.renrador.luoyiwangluo.activities.course

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import android.widget.TextView
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.tools.adapter.HomeMainClassAdapter
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.activities.classesIn.ClassInViewModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.clickRow
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.courseFromTeachTab
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.createCourse
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.dialog
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.mainPage
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.n
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.next
import com.renrador.luoyiwangluo.activities.course.CoursesTestSupport.open
import com.renrador.luoyiwangluo.activities.course.fragments.album.CourseAlbumViewModel
import com.renrador.luoyiwangluo.activities.course.fragments.list.DetailListViewModel
import com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentActivity
import com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity
import com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity
import com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateViewModel
import com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity
import com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseViewModel
import com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachFragment
import com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity
import com.renrador.luoyiwangluo.activities.openClass.OpenClassViewModel
import com.renrador.luoyiwangluo.activities.openClass.fragments.OpenClassListFragment
import com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseActivity
import com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity
import com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerModel
import androidx.recyclerview.widget.ItemTouchHelper
import com.renrador.mvvm.BaseViewModel
import com.renrador.luoyiwangluo.classes.ClassesTestSupport
import com.renrador.luoyiwangluo.classes.ClassesTestSupport.ADMIN
import com.renrador.luoyiwangluo.classes.ClassesTestSupport.STUDENT
import com.renrador.luoyiwangluo.tools.adapter.CourseListAdapter
import com.renrador.luoyiwangluo.tools.adapter.DialogUserListAdapter
import com.renrador.luoyiwangluo.tools.adapter.IconAdapter
import com.renrador.luoyiwangluo.tools.adapter.OpenClassTypeAdapter
import com.renrador.luoyiwangluo.tools.adapter.OpenCourseListAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel as ClassCoursesViewModel

/**
 * Courses (survey jobs K1-K7), each opened the way the app opens it, against the backend stand-in:
 * the class home's "添加课程", the teaching tab, the course home and its tabs, adding resources,
 * the home icons 5 (online courses) and 15 (open classes), the category manager and the
 * open-class course form.
 */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {

    @Test
    fun k1_createCourseFromClassHome() {
        // Each test logs in first because the screens opened next work for the current user, and
        // the role decides which manager buttons they offer.
        ClassesTestSupport.login(ADMIN)
        val cls = ClassesTestSupport.createClass("课程班${n()}")
        val home = ClassesTestSupport.openClassHome(cls, true)
        val homeVm = ViewModelProvider(home).get(ClassInViewModel::class.java)
        // managerText is set asynchronously, so the click below waits until the home's button
        // shows the add-course label.
        TestSupport.waitFor(what = "course button") { homeVm.managerText.value == "添加课程" }
        homeVm.managerClicked()
        // next() returns the intent the home started, and open() launches it, so the classId
        // assertion checks what the home really passed.
        val create = open<CourseCreateActivity>(next(CourseCreateActivity::class.java))
        val vm = ViewModelProvider(create).get(CourseCreateViewModel::class.java)
        assertEquals(cls.id, vm.classId)
        // completeCourseForm returns only after the form has finished with RESULT_OK, so the
        // course exists before the class's course tab is read.
        val name = completeCourseForm(create)
        // The class home's course tab lists it (1605).
        val courses = ViewModelProvider(home).get(ClassCoursesViewModel::class.java)
        (ClassesTestSupport.showTab(home, "课程") as CourseFragment).initList()
        // The `== true` turns a list that is still null into false, so waitFor keeps polling until
        // the reply arrives.
        TestSupport.waitFor(what = "course listed") { courses.list.value?.any { it.name == name } == true }
    }

    /** Fills the course form (name, cover, a teacher from 2701) and completes it (upload, 2702). */
    private fun completeCourseForm(create: CourseCreateActivity): String {
        // The provider returns the same view model the activity uses, so the fields set and read
        // here are the screen's own.
        val vm = ViewModelProvider(create).get(CourseCreateViewModel::class.java)
        val name = "新课程${n()}"
        ScreenCheck.look(create)
        create.findViewById<EditText>(R.id.input_name).setText(name)
        // The cover path is set on the view model directly, so no image picker is launched.
        vm.imagePath = ClassesTestSupport.picture()
        // The teachers come from 2701 in the add-teacher dialog.
        create.findViewById<View>(R.id.btn_add_teacher).performClick()
        val teachers = dialog()
        val rc = teachers.findViewById<RecyclerView>(R.id.rc_dialog_teacher)!!
        // The teacher list fills asynchronously; clicking row 0 before it has rows would hit an
        // empty list.
        TestSupport.waitFor(what = "teachers") { (rc.adapter as DialogUserListAdapter).itemCount > 0 }
        ScreenCheck.look(teachers.window!!.decorView, "dialog_add_teacher")
        clickRow(rc, 0)
        teachers.findViewById<View>(R.id.ensure)!!.performClick()
        // Exactly one selected teacher shows that the single row click was kept when ensure closed
        // the dialog.
        TestSupport.waitFor(what = "teacher chosen") { vm.teacherSelected.value?.size == 1 }
        // The completion click waits until the activity's uploader is non-null, since completing
        // includes uploading the cover.
        TestSupport.waitFor(what = "upload service") { create.uploader != null }
        create.findViewById<View>(R.id.btn_complete).performClick()
        // A 20-second limit covers the upload plus the creation; isFinishing turns true once the
        // activity calls finish.
        TestSupport.waitFor(20_000, "course created") { create.isFinishing }
        // The result code is what the calling screen sees, so RESULT_OK is the success signal
        // passed back.
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        return name
    }

    @Test
    fun k1_createCourseFromTheOpenClassScreen() {
        ClassesTestSupport.login(ADMIN)
        // isOnline false with isManager 1 opens the offline open-class screen with its manager
        // button.
        val screen = open<OpenClassActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), OpenClassActivity::class.java)
            .putExtra("isOnline", false).putExtra("isManager", 1))
        val vm = ViewModelProvider(screen).get(OpenClassViewModel::class.java)
        // The assertion below reads addCourseObserver[0], so the categories must be loaded before
        // the manager menu is used.
        TestSupport.waitFor(what = "categories") { vm.addCourseObserver.isNotEmpty() }
        ScreenCheck.look(screen)
        screen.findViewById<View>(R.id.btn_manager).performClick()
        // Position 0 of the manager menu is the item that leads to the course form.
        dialog().listView.performItemClick(null, 0, 0)
        val intent = next(CourseCreateActivity::class.java)
        assertTrue(intent.getBooleanExtra("isOpen", false))
        // The form's type extra equals the first category's value; for example, if that entry
        // holds 63, the intent carries type 63.
        assertEquals(vm.addCourseObserver[0]!!.value, intent.getIntExtra("type", -1))
        completeCourseForm(open(intent))
    }

    @Test
    fun k2_teachingTabListsAndOpensMyCourses() {
        ClassesTestSupport.login(ADMIN)
        // The course is created through CoursesTestSupport instead of the form, so this test only
        // covers the teaching tab.
        val course = createCourse("教学课${n()}", 2, 61)
        // courseFromTeachTab returns the intent the teaching tab started for the named course;
        // with asManager true, the isManager extra must be true.
        val intent = courseFromTeachTab(course.name, asManager = true)
        assertTrue(intent.getBooleanExtra("isManager", false))
        // The bean extra is a string, so finding the course name in it is enough to show the right
        // course was passed.
        assertTrue(intent.getStringExtra("bean")!!.contains(course.name))
    }

    @Test
    fun k3_courseHomeListAlbumAndHomework() {
        ClassesTestSupport.login(ADMIN)
        val course = createCourse("主页课${n()}", 2, 61)
        // Opening with the teaching tab's intent gives CourseActivity the same bean extra a user's
        // click would.
        val home = open<CourseActivity>(courseFromTeachTab(course.name))
        val pager = home.findViewById<ViewPager>(R.id.pager)
        val tabs = pager.adapter as PagerAdapter
        // The tab order gives the indices used below: 0 content, 1 album, 2 homework.
        assertEquals(listOf("课程内容", "相册", "作业"), tabs.titles)
        val vm = ViewModelProvider(home).get(CourseViewModel::class.java)
        // The content list (1805) of a new course is empty.
        val list = ViewModelProvider(home).get(DetailListViewModel::class.java)
        // noneText takes this text when the list has finished loading with nothing left, which is
        // how an empty new course shows.
        TestSupport.waitFor(what = "content list") { list.noneText.value == "已加载所有课程" }
        ScreenCheck.look(home)
        // The album: "添加图片" opens the picker, both pictures are uploaded and attached (1103).
        pager.currentItem = 1
        // managerText follows the selected page; the fragment's view must also exist before the
        // manager button is clicked.
        TestSupport.waitFor(what = "album button") { vm.managerText.value == "添加图片" && tabs.data[1].view != null }
        home.findViewById<View>(R.id.manager).performClick()
        // The peek waits without taking the intent; the next line takes it.
        TestSupport.waitFor(what = "picker") { shadowOf(home).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(home).nextStartedActivityForResult
        // The request code must equal uploadImage so the result delivered below reaches the album
        // upload.
        assertEquals(vm.uploadImage, picker.requestCode)
        // A picture file is made and then deleted, keeping only its path, so this entry points to
        // a file that no longer exists.
        val gone = java.io.File(ClassesTestSupport.picture()).apply { delete() }.path
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(ClassesTestSupport.picture(), ClassesTestSupport.picture(), gone)))
        val album = ViewModelProvider(home).get(CourseAlbumViewModel::class.java)
        // The album ends with 2 pictures, not 3, because the missing file cannot be uploaded.
        TestSupport.waitFor(20_000, "pictures in album") { album.albumGet.value?.size == 2 }
        // The third, gone before its upload, stays in the upload dialog with its error mark until 取消.
        ClassesTestSupport.lookAtFailedUpload("CourseAlbumUploadDialog")
        ScreenCheck.look(home, "CourseActivity-album")
        // The homework tab offers the teacher to assign homework.
        pager.currentItem = 2
        TestSupport.waitFor(what = "homework button") { vm.managerText.value == "发布作业" && tabs.data[2].view != null }
        ScreenCheck.look(home, "CourseActivity-homework")
    }

    @Test
    fun k4_addResourcesToCourse() {
        ClassesTestSupport.login(ADMIN)
        val course = createCourse("资源课${n()}", 2, 61)
        val home = open<CourseActivity>(courseFromTeachTab(course.name))
        val vm = ViewModelProvider(home).get(CourseViewModel::class.java)
        // "添加课单" is the content tab's label, so this also shows the course opened on page 0.
        TestSupport.waitFor(what = "list button") { vm.managerText.value == "添加课单" }
        // "添加课单" checks the inner permission (1917) and the items already in (1804).
        home.findViewById<View>(R.id.manager).performClick()
        // The request code is checked against addSuc so that the result fed back at the end of
        // adding triggers the content reload.
        val started = CoursesTestSupport.nextForResult(home, ItemAddToCourseActivity::class.java.name)
        assertEquals(vm.addSuc, started.requestCode)
        val add = open<ItemAddToCourseActivity>(started.intent)
        val addVm = ViewModelProvider(add).get(ItemAddToCourseViewModel::class.java)
        // The top categories (1920), then the first category's resources (1921): pick the first.
        val pager = add.findViewById<ViewPager>(R.id.pager)
        // The safe casts and firstOrNull make the check return false, instead of throwing, until
        // the adapter and the first page's view exist.
        TestSupport.waitFor(what = "categories") { (pager.adapter as? PagerAdapter)?.data?.firstOrNull()?.view != null }
        val rc = (pager.adapter as PagerAdapter).data[0].requireView().findViewById<RecyclerView>(R.id.rc_list)
        val adapter = rc.adapter as com.renrador.luoyiwangluo.tools.adapter.DirSourceSelectableAdapter
        TestSupport.waitFor(what = "resources") { adapter.orientSourceList.isNotEmpty() }
        // Rows list the directories first and then the resources, so index orientDirList.size is
        // the first resource; with 3 directories it is row 3. Clicking its cover_f view selects
        // it.
        clickRow(rc, adapter.orientDirList.size, R.id.cover_f)
        ScreenCheck.look(add)
        assertEquals(1, addVm.selected.size)
        // 已选 drops down the chosen items; 提交 asks first, listing them.
        add.findViewById<View>(R.id.voir_review).performClick()
        // The latest popup window is taken from the application shadow, checked, and dismissed
        // before submitting.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.also { ScreenCheck.look(it.contentView.rootView, "AddedItemsPopup") }.dismiss()
        add.findViewById<View>(R.id.submit).performClick()
        // The positive button of the confirmation dialog sends the chosen items.
        dialog().also { ScreenCheck.look(it.window!!.decorView, "AddToCourseDialog") }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor(what = "added") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // Robolectric does not pass a finished activity's result to its caller, so RESULT_OK is
        // delivered to the home by hand under the original request.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
        val list = ViewModelProvider(home).get(DetailListViewModel::class.java)
        // showNone turns Gone once the reloaded content list is no longer empty.
        TestSupport.waitFor(what = "content listed") { list.showNone.value == com.renrador.luoyiwangluo.tools.DataBinding.Visible.Gone }
        // Its row opens the resource's reader; "more" deletes it after confirming (2703).
        val rc2 = (home.findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).data[0].requireView()
            .findViewById<RecyclerView>(R.id.rc_list_content)
        val rows = rc2.adapter as com.renrador.luoyiwangluo.tools.adapter.DetailListAdapter
        TestSupport.waitFor(what = "content row") { rows.datas.size == 1 }
        ScreenCheck.look(home, "CourseActivity-content")
        clickRow(rc2, 0)
        // Any of these three readers counts, since which one opens depends on the resource.
        val readers = listOf(ACTIVITIES.LiveVideo, ACTIVITIES.CourseWareRead, ACTIVITIES.ResourceWeb).map { it.activity.name }
        TestSupport.waitFor(what = "reader") {
            // generateSequence takes started activities until none is left; any stops at the first
            // reader. Intents taken before it are dropped, and waitFor retries when none matches
            // yet.
            generateSequence { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
                .any { it.component?.className in readers }
        }
        clickRow(rc2, 0, R.id.more)
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "CourseActivity-more")
        // The delete entry is found by its text among every view of the latest dialog.
        StartSupport.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .first { it.text == "删除" }.performClick()
        ClassesTestSupport.confirmDialog()
        // The list is empty again once the deletion is confirmed and the list reloads.
        TestSupport.waitFor(what = "content deleted") { rows.datas.isEmpty() }
        // The older add screen opens with the same extras and shows its directories (1907).
        val older = open<CourseAddContentActivity>(Intent(started.intent).setClass(add, CourseAddContentActivity::class.java))
        // A missing pager or adapter counts as 0 through the elvis, so the poll stays false
        // instead of throwing.
        TestSupport.waitFor(what = "older add screen") { older.findViewById<ViewPager>(R.id.pager)?.adapter?.count ?: 0 > 0 }
        ScreenCheck.look(older)
        // A directory's list that the server refuses (the session ran out) ends the loading and says why.
        val banks = (older.findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).data[0].requireView()
            .findViewById<RecyclerView>(R.id.rc_primary)
        TestSupport.waitFor(what = "directories") { (banks.adapter?.itemCount ?: 0) > 0 }
        val user = AppHolder.currentUser!!
        // The real token is saved so the finally block can put it back.
        val token = user.token
        // With this token, the next directory request is refused by the server.
        user.token = "expired"
        try {
            clickRow(banks, 0)
            TestSupport.waitFor(what = "refusal shown") { ShadowToast.getTextOfLatestToast() == "账号验证失败，请重新登录" }
            // The latest dialog must no longer be showing, meaning the loading did not stay open
            // after the refusal.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // Restoring in finally keeps the shared current user usable even when an assertion
            // above fails.
            user.token = token
        }
    }

    @Test
    fun k5_onlineCoursesFromFeaturedAndHomeIconCoverAndDelete() {
        ClassesTestSupport.login(ADMIN)
        val course = createCourse("在线课${n()}", 2, 61)
        val main = mainPage()
        // The featured section of online courses opens the course's cover (1305, 1307).
        val featured = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        // row is a var because it is found inside the polling lambda and used after it.
        var row: RecyclerView? = null
        TestSupport.waitFor(what = "featured course") {
            // Every RecyclerView in the featured fragment is searched; `as?` skips adapters of
            // other kinds and items whose data is not a course entry.
            row = featured.view?.let { StartSupport.allViews(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull { rc ->
                (rc.adapter as? HomeMainClassAdapter)?.items?.any { (it.data as? Entity1305.ClassifyChoiceBean.ClassifyItemBean)?.id == course.id } == true
            }
            row != null
        }
        // The clicked position is the index of the item carrying the course id, found with the
        // same test as above.
        clickRow(row!!, (row!!.adapter as HomeMainClassAdapter).items
            .indexOfFirst { (it.data as? Entity1305.ClassifyChoiceBean.ClassifyItemBean)?.id == course.id })
        // The default of 0 makes a missing courseId extra fail the comparison.
        assertEquals(course.id, next(CourseCoverActivity::class.java).getLongExtra("courseId", 0))
        // "5" is matched against the icon's name, not its position.
        clickIcon(main, "5")
        val intent = next(OpenClassActivity::class.java)
        assertTrue(intent.getBooleanExtra("isOnline", false))
        // The admin gets isManager 1; the default of 0 makes a missing extra fail.
        assertEquals(1, intent.getIntExtra("isManager", 0))
        val online = open<OpenClassActivity>(intent)
        val rows = openClassRows(online)
        TestSupport.waitFor(what = "course listed") { rows.orientList.any { it.id == course.id } }
        ScreenCheck.look(online)
        // The clicked row index is the course's position in orientList.
        clickRow(online.supportFragmentManager.fragments.filterIsInstance<OpenClassListFragment>().first()
            .requireView().findViewById(R.id.rc_list), rows.orientList.indexOfFirst { it.id == course.id })
        val coverIntent = next(CourseCoverActivity::class.java)
        assertEquals(course.id, coverIntent.getLongExtra("courseId", 0))
        val cover = open<CourseCoverActivity>(coverIntent)
        TestSupport.waitFor(what = "cover detail") {
            ViewModelProvider(cover).get(com.renrador.luoyiwangluo.activities.courseCover.CourseCoverViewModel::class.java).bean.value != null
        }
        ScreenCheck.look(cover)
        // From the cover, btn_add starts CourseActivity with a bean carrying the course's name.
        cover.findViewById<View>(R.id.btn_add).performClick()
        assertTrue(next(CourseActivity::class.java).getStringExtra("bean")!!.contains(course.name))
        // The manager deletes it from the list, after confirming (2710).
        clickRow(online.supportFragmentManager.fragments.filterIsInstance<OpenClassListFragment>().first()
            .requireView().findViewById(R.id.rc_list), rows.orientList.indexOfFirst { it.id == course.id }, R.id.more)
        StartSupport.allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .first { it.text == "删除" }.performClick()
        ClassesTestSupport.confirmDialog()
        TestSupport.waitFor(what = "course deleted") { rows.orientList.none { it.id == course.id } }
    }

    @Test
    fun k5_studentJoinsOpenClassFromHomeIcon() {
        ClassesTestSupport.login(ADMIN)
        val name = "公开课${n()}"
        createCourse(name, 3, 63)
        // Two courses share the prefix; the search at the end must return only the first.
        createCourse("公开课${n()}", 3, 63) // one the search leaves out
        // The courses were made by the admin; the rest runs as a student.
        ClassesTestSupport.login(STUDENT)
        val main = mainPage()
        clickIcon(main, "15")
        val intent = next(OpenClassActivity::class.java)
        // The default of -1 makes a missing extra fail; a student gets 0.
        assertEquals(0, intent.getIntExtra("isManager", -1))
        val open = open<OpenClassActivity>(intent)
        val rows = openClassRows(open)
        TestSupport.waitFor(what = "open class listed") { rows.orientList.any { it.name == name } }
        // A student who has not joined joins first (3403), then the course opens.
        clickRow(open.supportFragmentManager.fragments.filterIsInstance<OpenClassListFragment>().first()
            .requireView().findViewById(R.id.rc_list), rows.orientList.indexOfFirst { it.name == name })
        assertTrue(next(CourseActivity::class.java).getStringExtra("bean")!!.contains(name))
        // A key typed in the search bar (searchText, two-way) and the search lists the courses that match it.
        StartSupport.allViews(open.window.decorView).filterIsInstance<EditText>().single().setText(name)
        // The binding copies the typed text into searchText without any further step.
        assertEquals(name, ViewModelProvider(open).get(OpenClassViewModel::class.java).searchText.value)
        open.findViewById<View>(R.id.search).performClick()
        // The whole list must equal [name], so the second course and any duplicate would fail the
        // check.
        TestSupport.waitFor(what = "courses matching $name") {
            open.supportFragmentManager.fragments.filterIsInstance<OpenClassListFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.rc_list)?.adapter.let { it as? OpenCourseListAdapter }?.orientList?.map { it.name } == listOf(name)
        }
    }

    @Test
    fun k6_manageCourseCategories() {
        ClassesTestSupport.login(ADMIN)
        val manager = categoryManager()
        // The adapter is read once; the same instance is polled after each change.
        val adapter = manager.findViewById<RecyclerView>(R.id.rc_types).adapter as OpenClassTypeAdapter
        val name = "栏目${n()}"
        ScreenCheck.look(manager)
        manager.findViewById<View>(R.id.add).performClick()
        val add = dialog()
        ScreenCheck.look(add.window!!.decorView, "CategoryAddDialog")
        com.renrador.luoyiwangluo.StartSupport.allViews(add.window!!.decorView).filterIsInstance<EditText>().first().setText(name)
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor(what = "category added (3302)") { adapter.orientationItems.any { it.showValue == name } }
        // Its row's delete asks first, then deletes it (3304).
        clickRow(manager.findViewById(R.id.rc_types), adapter.getOrderedList().indexOfFirst { it.showValue == name }, R.id.delete)
        ClassesTestSupport.confirmDialog()
        TestSupport.waitFor(what = "category deleted") { adapter.orientationItems.none { it.showValue == name } }
    }

    @Test
    fun k6_renameAndDragCourseCategory() {
        ClassesTestSupport.login(ADMIN)
        val added = "栏目${n()}"
        // The category is created through the model directly, with an anonymous BaseViewModel;
        // code 0 is asserted as success.
        assertEquals(0, ClassesTestSupport.answer(OpenClassTypeManagerModel(object : BaseViewModel() {}).createType("3302", added)).code)
        val manager = categoryManager()
        val rc = manager.findViewById<RecyclerView>(R.id.rc_types)
        val adapter = rc.adapter as OpenClassTypeAdapter
        TestSupport.waitFor(what = "added category") { adapter.orientationItems.any { it.showValue == added } }
        // The last row is the one renamed and dragged; its id is kept so later checks follow the
        // id and not the position.
        val last = adapter.itemCount - 1
        val id = adapter.getOrderedList()[last].id
        clickRow(rc, last, R.id.rename)
        val name = "改名${n()}"
        val rename = dialog()
        StartSupport.allViews(rename.window!!.decorView).filterIsInstance<EditText>().first().setText(name)
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the id and the new name must match, so the rename applied to that same row.
        TestSupport.waitFor(what = "category renamed (3303)") { adapter.orientationItems.any { it.id == id && it.showValue == name } }
        // A long press on a name allows dragging; ItemTouchHelper then moves the row up one and drops it (3305).
        rc.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<View>(R.id.name).performLongClick()
        // Laying out the list makes view holders exist for the positions read below.
        ClassesTestSupport.layOut(rc)
        // The ItemTouchHelper is attached to the list as its first item decoration.
        val helper = rc.getItemDecorationAt(0) as ItemTouchHelper
        // The helper's mCallback field is not public, so it is read by reflection to call the drag
        // callbacks directly, without touch events.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val moved = rc.findViewHolderForAdapterPosition(last)!!
        // Non-zero movement flags show the row may be dragged after the long press.
        assertTrue(drag.getMovementFlags(rc, moved) != 0)
        // onMove moves the last row up one place, then clearView ends the drag; with 5 rows, last
        // is 4 and the row goes to 3.
        drag.onMove(rc, moved, rc.findViewHolderForAdapterPosition(last - 1)!!)
        drag.clearView(rc, moved)
        // The reloaded order must hold the id at last - 1, showing the new order was saved and
        // read back.
        TestSupport.waitFor(what = "order saved and reloaded") { adapter.orientationItems.indexOfFirst { it.id == id } == last - 1 }
    }

    @Test
    fun k7_createOpenClassCourse() {
        ClassesTestSupport.login(ADMIN)
        // The extras "laber" and type 63 are the ones this form reads for its category.
        val create = open<OpenClassCreateCourseActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(),
            OpenClassCreateCourseActivity::class.java).putExtra("laber", "速写").putExtra("type", 63))
        val vm = ViewModelProvider(create).get(com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseViewModel::class.java)
        val name = "公开课程${n()}"
        ScreenCheck.look(create)
        create.findViewById<EditText>(R.id.input_name).setText(name)
        // As in completeCourseForm, the cover path is set without the picker, but here the
        // uploader is not awaited.
        vm.imagePath = ClassesTestSupport.picture()
        create.findViewById<View>(R.id.btn_add_teacher).performClick()
        val teachers = dialog()
        val rc = teachers.findViewById<RecyclerView>(R.id.rc_dialog_teacher)!!
        TestSupport.waitFor(what = "teachers") { (rc.adapter as DialogUserListAdapter).itemCount > 0 }
        clickRow(rc, 0)
        teachers.findViewById<View>(R.id.ensure)!!.performClick()
        TestSupport.waitFor(what = "teacher chosen") { vm.teacherSelected.value?.size == 1 }
        create.findViewById<View>(R.id.btn_complete).performClick()
        TestSupport.waitFor(20_000, "course created") { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
    }

    // ---- steps -----------------------------------------------------------------------------------

    /** Clicks the home icon of this name (the icons come from 1305). */
    /** The online categories' manager, as the online courses screen opens it for a manager. */
    private fun categoryManager(): OpenClassTypeManagerActivity {
        // Same screen as in k1, but online and in manager mode.
        val online = open<OpenClassActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), OpenClassActivity::class.java)
            .putExtra("isOnline", true).putExtra("isManager", 1))
        online.findViewById<View>(R.id.btn_manager).performClick()
        // Position 1 of the manager menu opens the category manager, where position 0 led to the
        // course form.
        dialog().listView.performItemClick(null, 1, 1)
        val manager = open<OpenClassTypeManagerActivity>(next(OpenClassTypeManagerActivity::class.java))
        val adapter = manager.findViewById<RecyclerView>(R.id.rc_types).adapter as OpenClassTypeAdapter
        // Waiting for a non-empty list lets callers read the adapter right away.
        TestSupport.waitFor(what = "categories") { adapter.orientationItems.isNotEmpty() }
        return manager
    }

    /**
     * Waits until the icon list holds an entry with this name, then clicks the row at that entry's
     * index in datas.
     */
    private fun clickIcon(main: com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity, name: String) {
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        val icons = home.requireView().findViewById<RecyclerView>(R.id.rc_icon)
        TestSupport.waitFor(what = "icons") { (icons.adapter as IconAdapter).datas.any { it.name == name } }
        clickRow(icons, (icons.adapter as IconAdapter).datas.indexOfFirst { it.name == name })
    }

    /** The first category's list of the open-class screen (categories 3301/3402, courses 1605). */
    private fun openClassRows(screen: OpenClassActivity): OpenCourseListAdapter {
        // Waits only for the first list fragment's view; the returned adapter may still be empty,
        // so callers poll orientList.
        TestSupport.waitFor(what = "category tabs") {
            screen.supportFragmentManager.fragments.filterIsInstance<OpenClassListFragment>().firstOrNull()?.view != null
        }
        return screen.supportFragmentManager.fragments.filterIsInstance<OpenClassListFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()
    }
}
