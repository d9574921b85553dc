/*
 * Robolectric tests for making a class, asking to join one and adding members to one. Each screen
 * is built with Robolectric.buildActivity(...).setup() and driven by clicks on its views or by
 * calls on its ViewModel. Outcomes are checked on the screen, through its result code, and by
 * asking the backend again through MemberListModel. The companion's @BeforeClass starts the
 * backend through TestSupport once, before any test in the class runs. As with the class home
 * tests, ClassesTestSupport.login sets which user each later request acts as.
 */
package com.renrador.luoyiwangluo.classes

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity
import com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity
import com.renrador.luoyiwangluo.tools.adapter.AddMemberAdapter
import com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity
import com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateModel
import com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateViewModel
import com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListModel
import com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity
import com.renrador.luoyiwangluo.activities.classesOut.ClassOutViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.databinding.ActivityClassCreateBinding
import com.renrador.luoyiwangluo.tools.adapter.ClassAddMembersAdapter
import com.renrador.luoyiwangluo.tools.adapter.DialogTeacherListAdapter
import com.renrador.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** C2 create a class, C3 ask to join one, C9 add members to one. */
@RunWith(RobolectricTestRunner::class)
class ClassJoinTest {

    @Test
    fun createClassWithCoverAndHeadTeacher() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val name = "创建班${System.nanoTime() % 100000}"
        // setup() takes the activity through create, start and resume, and makes it visible,
        // before the test touches it.
        val controller = Robolectric.buildActivity(ClassCreateActivity::class.java).setup()
        val activity = controller.get()
        val vm = ViewModelProvider(activity).get(ClassCreateViewModel::class.java)
        val binding = ClassesTestSupport.binding<ActivityClassCreateBinding>(activity)
        // The head teacher comes from the teacher dialog's list (2701).
        binding.btnAddMaster.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val teachers = dialog.findViewById<RecyclerView>(R.id.rc_dialog_teacher)
        val adapter = teachers.adapter as DialogTeacherListAdapter
        // The teacher list loads asynchronously into the dialog's adapter. The row index is read
        // only after the wanted teacher appears.
        TestSupport.waitFor(what = "teachers") { adapter.items.any { it.data?.name == "李老师" } }
        val row = adapter.items.indexOfFirst { it.data?.name == "李老师" }
        // A row can be clicked only once its holder is bound, so this waits for that as well.
        TestSupport.waitFor(what = "teacher row") { teachers.findViewHolderForAdapterPosition(row) != null }
        teachers.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        com.renrador.luoyiwangluo.ScreenCheck.look(dialog.window!!.decorView, "ClassMasterDialog")
        dialog.findViewById<View>(R.id.ensure).performClick()
        // Confirming the dialog hands the chosen teacher to the ViewModel's teacherSelected.
        TestSupport.waitFor(what = "head teacher chosen") { vm.teacherSelected.value?.name == "李老师" }
        binding.inputName.setText(name)
        binding.inputDescription.setText("一个新班级")
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        // Setting imagePath directly stands in for picking a cover, so the complete click has a
        // real file to upload.
        vm.imagePath = ClassesTestSupport.picture()
        binding.complete.performClick()
        // The cover is uploaded first, then the class is created (2729) and the screen closes.
        TestSupport.waitFor(20_000, "class created") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cls = ClassesTestSupport.createdClass(name)
        // A non-empty photoUrl on the stored class shows that the uploaded cover was saved with
        // it.
        assertTrue(cls.photoUrl.isNotEmpty())
    }

    @Test
    fun classNameTakenIsToldAndTheLoadingGoes() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val name = "同名班${System.nanoTime() % 100000}"
        // Making a class with the same name first ensures that the screen's attempt below is
        // refused.
        ClassesTestSupport.createClass(name)
        val activity = Robolectric.buildActivity(ClassCreateActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity).get(ClassCreateViewModel::class.java)
        val binding = ClassesTestSupport.binding<ActivityClassCreateBinding>(activity)
        // The head teacher as the teacher dialog hands it over (2701).
        val teachers = ClassesTestSupport.answer(ClassCreateModel(object : BaseViewModel() {}).getTeacherList(15, 1))
        vm.teacherSelected.value = teachers.data!!.teacherList!!.first { it.name == "李老师" }
        binding.inputName.setText(name)
        binding.inputDescription.setText("同名的班级")
        vm.imagePath = ClassesTestSupport.picture()
        binding.complete.performClick()
        // The backend refuses the taken name (2729): the screen says so and stays, its loading dialog gone.
        TestSupport.waitFor(20_000, "refused") { ShadowToast.getTextOfLatestToast() == "创建班级失败，请重试" }
        assertTrue(!activity.isFinishing)
        // getShownDialogs also keeps dialogs that were shown earlier, so the check is that none
        // still showing holds a loading_progress view.
        assertTrue("loading dialog gone", ShadowDialog.getShownDialogs()
            .none { it.isShowing && it.findViewById<View>(R.id.loading_progress) != null })
    }

    @Test
    fun askToJoinClass() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val cls = ClassesTestSupport.createClass("申请班${System.nanoTime() % 100000}")
        ClassesTestSupport.login(ClassesTestSupport.STUDENT)
        // The class reaches the screen as JSON under the class extra, serialised with Gson the
        // same way the screen will read it.
        val activity = Robolectric.buildActivity(ClassOutActivity::class.java,
            Intent().putExtra("class", GsonBuilder().create().toJson(cls))).setup().get()
        val vm = ViewModelProvider(activity).get(ClassOutViewModel::class.java)
        // className is filled once the screen has read the class from its extra.
        TestSupport.waitFor(what = "class name") { vm.className.value == cls.name }
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        vm.doEnterIntoClass("我想加入")
        // The require button turns disabled once the request has gone out. requiredText then shows
        // the waitting string.
        TestSupport.waitFor(what = "request sent") { !activity.findViewById<AppCompatTextView>(R.id.require)!!.isEnabled }
        assertEquals(activity.getString(R.string.waitting), vm.requiredText.value)
        // The head teacher sees the request among the members, waiting (status 0).
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val members = ClassesTestSupport.answer(MemberListModel().getMemberList(cls.id))
        assertTrue(members.data!!.memberList!!.any { it.userName == "张同学" && it.status == 0 })
    }

    @Test
    fun addStudentsToClass() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        val cls = ClassesTestSupport.createClass("加人班${System.nanoTime() % 100000}")
        // The class home's "添加班级成员" opens this screen with the class and the role to add.
        val activity = Robolectric.buildActivity(ClassAddMembersActivity::class.java,
            Intent().putExtra("classId", cls.id).putExtra("roleType", 1)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rc_list_members)!!
        val adapter = list.adapter as ClassAddMembersAdapter
        TestSupport.waitFor(what = "students") { adapter.itemCount > 0 }
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)
        ClassesTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // One click on one row must leave exactly one selected member.
        assertEquals(1, adapter.getSelectedMembers().size)
        activity.findViewById<View>(R.id.ensure)!!.performClick()
        TestSupport.waitFor(what = "members added") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val members = ClassesTestSupport.answer(MemberListModel().getMemberList(cls.id))
        // Members added this way are accepted at once (status 1), unlike a join request, which
        // waits at status 0.
        assertTrue(members.data!!.memberList!!.any { it.userName == "张同学" && it.status == 1 })

        // The other add-member screen (AddMemberActivity) adds a teacher the same way (2720, 2721).
        val other = Robolectric.buildActivity(AddMemberActivity::class.java,
            Intent().putExtra("classId", cls.id).putExtra("roleType", 2)).setup().get()
        val teachers = other.findViewById<RecyclerView>(R.id.rc_list_member)!!
        TestSupport.waitFor(what = "teachers") { (teachers.adapter as AddMemberAdapter).data.any { it.name == "李老师" } }
        com.renrador.luoyiwangluo.ScreenCheck.look(other)
        ClassesTestSupport.layOut(teachers)
        // The teacher's row index is taken from the adapter's data after layOut, so the holder at
        // that position can be clicked.
        val index = (teachers.adapter as AddMemberAdapter).data.indexOfFirst { it.name == "李老师" }
        teachers.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        other.findViewById<View>(R.id.ensure)!!.performClick()
        TestSupport.waitFor(what = "teacher added") { other.isFinishing }
        val after = ClassesTestSupport.answer(MemberListModel().getMemberList(cls.id))
        assertTrue(after.data!!.memberList!!.any { it.userName == "李老师" && it.status == 1 })
    }

    companion object {
        /** Before the app starts: it points its uploader at the stand-in's port when it starts. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()
    }
}
