package com.renrador.luoyiwangluo.account

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.login.LoginViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.services.DownloadService
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.services.apkDownload.ApkDownloadService
import com.renrador.network.commonRetrofit.APIResponse
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import kotlin.random.Random

/**
 * What the account tests share: a fresh account registered through the app's SMS login, the SMS
 * codes the backend stand-in prints, the services the screens bind, and a few view helpers.
 */
object AccountTestSupport {
    private val printed = StringBuffer()

    /** Starts the backend, keeps a copy of what it prints and hands the app's bound services to the screens. */
    fun start() {
        TestSupport.startBackend()
        synchronized(printed) {
            if (System.out !is Tee) System.setOut(Tee(System.out))
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareActionUnbindable("android.media.browse.MediaBrowserService")
        serve(Robolectric.setupService(UploadService::class.java))
        serve(Robolectric.setupService(DownloadService::class.java))
        serve(Robolectric.setupService(ApkDownloadService::class.java))
    }

    /** The binder a screen gets when it binds this service (the host runs no services by itself). */
    private fun serve(service: android.app.Service) {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, service.javaClass)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, service.javaClass), service.onBind(intent))
    }

    /** The last SMS code the stand-in sent to this mobile for this type. */
    fun sms(mobile: String, type: Int): String {
        val pattern = Regex("\\[SMS] to $mobile \\(type $type\\): verification code (\\d+)")
        var code: String? = null
        TestSupport.waitFor(what = "SMS type $type to $mobile") {
            code = pattern.findAll(printed.toString()).lastOrNull()?.groupValues?.get(1)
            code != null
        }
        return code!!
    }

    /** Forgets the codes printed so far, so the next [sms] waits for a new one. */
    fun clearSms() = printed.setLength(0)

    /** A new account: SMS code (1102 type 7) and code login (1203), which the stand-in registers; no school yet. */
    fun register(): String {
        start()
        val mobile = "139" + Random.nextInt(10_000_000, 99_999_999)
        val vm = LoginViewModel()
        vm.variSucc.observeForever { }
        vm.loginType.observeForever { }
        vm.changeType()
        vm.doGetVari(mobile)
        val code = sms(mobile, 7)
        var needSchool: Boolean? = null
        var loggedIn: Boolean? = null
        vm.needBindSchool.observeForever { needSchool = it }
        vm.loginSuc.observeForever { loggedIn = it }
        TestSupport.waitFor(what = "code login mode") { vm.loginType.value == LoginViewModel.LoginType.LOGIN_VERI }
        vm.login(mobile, code)
        TestSupport.waitFor(what = "registration of $mobile") { needSchool != null || loggedIn != null }
        assertEquals("registration of $mobile", null, loggedIn)
        assertEquals(mobile, AppHolder.getCurrentUser()?.mobile)
        return mobile
    }

    fun <T> answer(data: LiveData<APIResponse<T>>): APIResponse<T> {
        var got: APIResponse<T>? = null
        val observer = Observer<APIResponse<T>> { got = it }
        data.observeForever(observer)
        TestSupport.waitFor(what = "answer") { got != null }
        data.removeObserver(observer)
        return got!!
    }

    /** The binding of an activity's content view. */
    fun <T : ViewDataBinding> binding(activity: AppCompatActivity): T =
        DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** The alert dialog the app shows next (a newer one than [after]). */
    fun dialog(after: Any? = null): AlertDialog {
        TestSupport.waitFor(what = "dialog") {
            val d = ShadowDialog.getLatestDialog()
            d !== after && d is AlertDialog && d.isShowing
        }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Presses the positive button of the dialog the app shows next. */
    fun confirm(after: Any? = null) {
        dialog(after).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog hands the click to its handler: let it run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the positive button of the showing dialog whose message contains [text]. */
    fun confirm(text: String) {
        var found: AlertDialog? = null
        TestSupport.waitFor(what = "dialog \"$text\"") {
            found = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains(text) == true
            }
            found != null
        }
        found!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next started activity (from any context) of one of these classes, or with this action. */
    fun started(vararg classes: Class<*>, action: String? = null, timeoutMs: Long = 30_000): Intent {
        val names = classes.map { it.name }
        var found: Intent? = null
        TestSupport.waitFor(timeoutMs, "start of ${names.ifEmpty { listOf(action) }}") {
            while (found == null) {
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (next.component?.className in names || (action != null && next.action == action)) found = next
            }
            found != null
        }
        return found!!
    }

    /** Lays a list out on a phone-sized area so that its rows exist. */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private class Tee(private val out: PrintStream) : PrintStream(object : OutputStream() {
        private val line = ByteArrayOutputStream()
        override fun write(b: Int) {
            out.write(b)
            line.write(b)
            if (b == '\n'.code) {
                printed.append(line.toString(Charsets.UTF_8.name()))
                line.reset()
            }
        }
    }, true)
}
