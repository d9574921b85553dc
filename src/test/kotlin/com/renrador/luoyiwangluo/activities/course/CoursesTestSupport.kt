package com.renrador.luoyiwangluo.activities.course

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateModel
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachFragment
import com.renrador.luoyiwangluo.tools.adapter.CourseListAdapter
import com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.classes.ClassesTestSupport
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the course and homework tests share: the screens the app starts, made from its Intents. */
object CoursesTestSupport {

    fun n() = System.nanoTime() % 1_000_000

    /** The next Intent the app starts for [cls] (skipping others). */
    fun next(cls: Class<out Activity>, timeoutMs: Long = 10_000): Intent {
        var found: Intent? = null
        TestSupport.waitFor(timeoutMs, "start of ${cls.simpleName}") {
            found = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** The next screen [activity] starts for a result, of class [cls] (skipping others). */
    fun nextForResult(activity: Activity, cls: String): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        TestSupport.waitFor(what = "start of $cls for a result") {
            found = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == cls }
            found != null
        }
        return found!!
    }

    /** Creates the activity [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The main page of the logged-in user, on the bottom tab with this title. */
    fun mainPage(tab: Int? = null): MainPageActivity {
        StartSupport.hostServices()
        val main = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        if (tab != null) {
            val menu = main.findViewById<BottomNavigationView>(R.id.bottom_menu)
            val index = (0 until menu.menu.size()).first { menu.menu.getItem(it).title == main.getString(tab) }
            ((menu.getChildAt(0) as android.view.ViewGroup).getChildAt(index)).performClick()
        }
        TestSupport.waitFor(what = "main page") { main.supportFragmentManager.fragments.isNotEmpty() }
        return main
    }

    /** Creates a course as the current user (2702) and finds it in the user's courses (2011). */
    fun createCourse(name: String, source: Int, type: Int = 0, classId: Long = 0): Entity1605.CourseListBean {
        val created = ClassesTestSupport.answer(CourseCreateModel(object : BaseViewModel() {})
            .doComplete(classId, name, "", arrayListOf(), source, type))
        assertEquals(created.message, 0, created.code)
        val mine = ClassesTestSupport.answer(TeachModel().getCourseList(1, 100, AppHolder.currentUser!!.schoolCode))
        return mine.data!!.courseList!!.first { it.name == name }
    }

    /** Lays [list] out with [position] on screen and clicks that row (or the view [id] in it). */
    fun clickRow(list: RecyclerView, position: Int, id: Int? = null) {
        ClassesTestSupport.layOut(list)
        list.scrollToPosition(position)
        ClassesTestSupport.layOut(list)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById<View>(id)).performClick()
    }

    /** The AlertDialog the app shows next. */
    fun dialog(): AlertDialog {
        // The loading dialog is an AlertDialog too: wait past it for the one the answer opens.
        TestSupport.waitFor(what = "dialog") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && it.findViewById<View>(R.id.loading_progress) == null } == true
        }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The teaching tab lists the course (2011); its row opens the course home. */
    fun courseFromTeachTab(name: String, asManager: Boolean = false): Intent {
        val main = mainPage(R.string.bottom_teach)
        TestSupport.waitFor(what = "teaching tab") { main.supportFragmentManager.fragments.any { it is TeachFragment && it.view != null } }
        val teach = main.supportFragmentManager.fragments.filterIsInstance<TeachFragment>().first()
        val list = teach.requireView().findViewById<RecyclerView>(R.id.rc_list)
        val adapter = list.adapter as CourseListAdapter
        TestSupport.waitFor(what = "my courses") { adapter.data.any { it.name == name } && (!asManager || adapter.isManager) }
        clickRow(list, adapter.data.indexOfFirst { it.name == name })
        return next(CourseActivity::class.java)
    }

}
