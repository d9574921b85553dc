package com.renrador.luoyiwangluo.classes

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateModel
import com.renrador.luoyiwangluo.activities.login.LoginViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.mvvm.BaseViewModel
import com.renrador.network.commonRetrofit.APIResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.classesIn.ClassInActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * What the class and roll-call tests share: log in through the app's login view model, and read
 * one answer of an app call.
 */
object ClassesTestSupport {
    const val ADMIN = "13800000001"
    const val TEACHER = "13800000002"
    const val STUDENT = "13800000003"

    fun login(mobile: String) {
        TestSupport.startBackend()
        // No media browser service runs on the test host: its binding is refused, as on a device
        // without one, so the screens' audio controller connection fails instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.media.browse.MediaBrowserService")
        TestSupport.serveUploads()
        val vm = LoginViewModel()
        var done: Boolean? = null
        vm.loginSuc.observeForever { done = it }
        vm.login(mobile, "123456")
        TestSupport.waitFor(what = "login of $mobile") { done != null }
        assertEquals("login of $mobile", true, done)
        assertEquals(mobile, AppHolder.getCurrentUser()?.mobile)
    }

    fun <T> answer(data: LiveData<APIResponse<T>>): APIResponse<T> {
        var got: APIResponse<T>? = null
        val observer = Observer<APIResponse<T>> { got = it }
        data.observeForever(observer)
        TestSupport.waitFor(what = "answer") { got != null }
        data.removeObserver(observer)
        return got!!
    }

    /** Creates a class (2729, head teacher the current user unless given) and finds it by name (1604). */
    fun createClass(name: String, teacherId: Long = AppHolder.getCurrentUser()!!.userId): Entity1604.SchoolClass {
        val created = answer(ClassCreateModel(object : BaseViewModel() {}).createClass("", name, "班级简介", teacherId))
        assertEquals(created.message, 0, created.code)
        return createdClass(name)
    }

    /** The class of this name, as the class list (1604) shows it. */
    fun createdClass(name: String): Entity1604.SchoolClass {
        val found = answer(com.renrador.luoyiwangluo.activities.classes.ClassesModel(object : BaseViewModel() {})
            .getList(1, 10, AppHolder.getCurrentUser()?.schoolCode ?: 0, name))
        val bean = found.data?.schoolClassList?.firstOrNull { it.name == name }
        assertTrue("class $name is listed", bean != null)
        return bean!!
    }

    /** Opens the class home the way the class list opens it: the class as JSON and isManager. */
    fun openClassHome(cls: Entity1604.SchoolClass, isManager: Boolean): ClassInActivity =
        Robolectric.buildActivity(ClassInActivity::class.java, Intent()
            .putExtra("class", GsonBuilder().create().toJson(cls))
            .putExtra("isManager", isManager)).setup().get()

    /** Shows the class home tab with this title and returns its fragment. */
    fun showTab(activity: ClassInActivity, title: String): Fragment {
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        val adapter = pager.adapter as PagerAdapter
        pager.currentItem = adapter.titles.indexOf(title)
        TestSupport.waitFor(what = "tab $title") { adapter.data[adapter.titles.indexOf(title)].view != null }
        return adapter.data[adapter.titles.indexOf(title)]
    }

    /** A small picture in the app's cache, as the picker would hand it over. */
    fun picture(): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pic${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /** The album's upload dialog, kept open by a picture that failed: its error mark is looked at as [name], then 取消 closes it. */
    fun lookAtFailedUpload(name: String) {
        val rows = { d: android.app.Dialog -> (d.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.gd_img)?.adapter as? com.renrador.luoyiwangluo.tools.adapter.ImageViewUploaderAdapter)?.data }
        var dialog: android.app.Dialog? = null
        TestSupport.waitFor(what = "failed upload marked") {
            dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && rows(it) != null }
            dialog?.let { d -> rows(d)!!.count { it.process < 0 } == 1 && rows(d)!!.count { it.process == 100 } == 2 } == true
        }
        com.renrador.luoyiwangluo.ScreenCheck.look(dialog!!.window!!.decorView, name)
        dialog!!.findViewById<android.view.View>(R.id.cancel)!!.performClick()
        assertTrue(!dialog!!.isShowing)
    }

    /** The binding of an activity's content view. */
    fun <T : androidx.databinding.ViewDataBinding> binding(activity: AppCompatActivity): T =
        androidx.databinding.DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** Lays a list out on a phone-sized area so that its rows exist. */
    fun layOut(list: androidx.recyclerview.widget.RecyclerView) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** Presses the positive button of the dialog the app shows next. */
    fun confirmDialog() {
        TestSupport.waitFor(what = "dialog") {
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true
        }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
