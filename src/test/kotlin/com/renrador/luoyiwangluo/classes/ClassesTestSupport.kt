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

    /** Creates a class with the app's own class creation call (2729) and finds it by name (1604). */
    fun createClass(name: String, teacherId: Long = 0): Entity1604.SchoolClass {
        val created = answer(ClassCreateModel(object : BaseViewModel() {}).createClass("", name, "班级简介", teacherId))
        assertEquals(created.message, 0, created.code)
        val found = answer(com.renrador.luoyiwangluo.activities.classes.ClassesModel(object : BaseViewModel() {})
            .getList(1, 10, AppHolder.getCurrentUser()?.schoolCode ?: 0, name))
        val bean = found.data?.schoolClassList?.firstOrNull { it.name == name }
        assertTrue("class $name is listed", bean != null)
        return bean!!
    }
}
