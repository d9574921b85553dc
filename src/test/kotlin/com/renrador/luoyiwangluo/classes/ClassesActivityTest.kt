/*
 * Drives the class list screen under Robolectric as the admin. It creates two classes with one
 * shared suffix, then checks the manager view and feeds a search result back. Next it deletes the
 * matching class from its more bubble, reloads the full list and opens a class home. Last it opens
 * the personal my-classes variant. Each step waits on adapter or view-model state, because the
 * list loads asynchronously. The order matters: the delete acts on the list the search narrowed,
 * so the empty view is expected afterwards.
 */
package com.renrador.luoyiwangluo.classes

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.classes.ClassesActivity
import com.renrador.luoyiwangluo.activities.classes.ClassesViewModel
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.view.ViewGroup
import org.robolectric.shadows.ShadowDialog
import androidx.databinding.DataBindingUtil
import com.renrador.luoyiwangluo.databinding.ActivityClassesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C1: browse, search and delete classes, and the user's own classes. */
@RunWith(RobolectricTestRunner::class)
class ClassesActivityTest {

    @Test
    fun browseSearchDeleteAndMyClasses() {
        ClassesTestSupport.login(ClassesTestSupport.ADMIN)
        // The suffix, always below 100000, keeps the class names of this run apart from classes
        // with the same base names made by other tests on the same backend.
        val stamp = System.nanoTime() % 100000
        // Only the first class's bean is kept, since its id picks the row to delete; the second
        // class is found again by name.
        val mine = ClassesTestSupport.createClass("一班$stamp")
        ClassesTestSupport.createClass("二班$stamp")

        // The home icon opens the list with a title; a manager sees "创建班级".
        val controller = Robolectric.buildActivity(ClassesActivity::class.java,
            Intent().putExtra("title", "班级")).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rc_class_list)!!
        val adapter = list.adapter as ClassesListAdapter
        // waitFor polls the predicate until it holds, since the list only fills once the
        // asynchronous load has returned.
        TestSupport.waitFor(what = "class list") { adapter.items.any { it.data.name == "二班$stamp" } }
        assertTrue(adapter.isManager)
        com.renrador.luoyiwangluo.ScreenCheck.look(activity)

        // Search goes through the search screen and lists the matching classes only.
        val vm = ViewModelProvider(activity).get(ClassesViewModel::class.java)
        // The binding is read off the content view's first child to reach its event handler, the
        // same call the search icon makes.
        val binding = DataBindingUtil.getBinding<ActivityClassesBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.event!!.onSearch(binding.iconSearch)
        TestSupport.waitFor(what = "search screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ACTIVITIES.ForumSearch.activity.name, search.intent.component?.className)
        // The search screen itself is not run; its result comes back directly, with the text under
        // the key extra.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("key", "一班$stamp"))
        TestSupport.waitFor(what = "search result") {
            // isNotEmpty is needed because all() is true on an empty list, which would pass before
            // the results arrive.
            adapter.items.isNotEmpty() && adapter.items.all { it.data.name.contains("一班$stamp") }
        }

        // A manager deletes a class from its "more" bubble, after confirming.
        adapter.items.first { it.data.id == mine.id }.onMoreClicked(list)
        TestSupport.waitFor(what = "bubble") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val bubble = ShadowDialog.getLatestDialog()!!
        com.renrador.luoyiwangluo.ScreenCheck.look(bubble.window!!.decorView, "ClassesMoreBubble")
        // The delete entry is found by its visible text inside the bubble dialog's window, since
        // it is not part of the activity's views.
        val delete = ArrayList<View>().also { bubble.window!!.decorView.findViewsWithText(it, "删除", View.FIND_VIEWS_WITH_TEXT) }
        delete.first().performClick()
        ClassesTestSupport.confirmDialog()
        TestSupport.waitFor(what = "deleted") { adapter.items.none { it.data.id == mine.id } }
        // The search, read again, now matches nothing: the empty view shows and no row is left.
        TestSupport.waitFor(what = "empty view") { vm.showNone.value == DataBinding.Visible.Visible }
        assertTrue(adapter.items.isEmpty())

        // A class item opens the class home.
        vm.searchKeyText = null
        vm.currentPage = 1
        vm.getList()
        TestSupport.waitFor(what = "list again") { adapter.items.any { it.data.name == "二班$stamp" } }
        adapter.items.first { it.data.name == "二班$stamp" }.onItemClicked(list)
        TestSupport.waitFor(what = "class home") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ACTIVITIES.ClassIn.activity.name, shadowOf(activity).nextStartedActivity.component?.className)

        // My classes (personal menu) lists the classes the user belongs to.
        val my = Robolectric.buildActivity(ClassesActivity::class.java, Intent().putExtra("my", true)).setup().get()
        val myAdapter = my.findViewById<RecyclerView>(R.id.rc_class_list)!!.adapter as ClassesListAdapter
        TestSupport.waitFor(what = "my classes") { myAdapter.items.any { it.data.name == "二班$stamp" } }
        com.renrador.luoyiwangluo.ScreenCheck.look(my, "MyClasses")
    }
}
