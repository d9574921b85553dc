package com.renrador.luoyiwangluo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.renrador.luoyiwangluo.activities.StartActivity
import com.renrador.luoyiwangluo.activities.login.LoginActivity
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.services.apkDownload.ApkDownloadService
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Drives the app the way a phone does: launches the launcher activity and creates each activity the
 * app starts, from the Intent the app built.
 */
object StartSupport {

    /**
     * Robolectric hands a bound service's binder to the connection only when one is registered:
     * the main page binds the update service and the audio browser service.
     */
    fun hostServices() {
        val app = RuntimeEnvironment.getApplication()
        for ((cls, action) in listOf(
            ApkDownloadService::class.java to null,
            AudioPlayerService::class.java to "android.media.browse.MediaBrowserService"
        )) {
            val intent = Intent(app, cls).setAction(action)
            val service = Robolectric.buildService(cls, intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), service.onBind(intent))
        }
    }

    fun launcher(): Intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)

    /** The activities created by [follow], in order. */
    val visited = ArrayList<Class<*>>()

    /** Creates the activity [intent] names, then follows the activities the app starts until one of [target] is up. */
    fun follow(intent: Intent, target: Class<out Activity>, timeoutMs: Long = 20_000): Activity {
        var next = intent
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            visited.add(cls)
            val activity = Robolectric.buildActivity(cls, next).setup().get()
            if (cls == target) return activity
            next = nextStarted(timeoutMs, "the activity after ${cls.simpleName}")
        }
    }

    /** The next Intent the app hands to startActivity. */
    fun nextStarted(timeoutMs: Long = 20_000, what: String = "a started activity"): Intent {
        var started: Intent? = null
        TestSupport.waitFor(timeoutMs, what) {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        return started!!
    }

    /** From the launcher to the login screen, then logs in by password as [mobile] and returns the main page. */
    fun logInByPassword(mobile: String, password: String = "123456"): MainPageActivity {
        val login = follow(launcher(), LoginActivity::class.java) as LoginActivity
        login.views<CheckBox>().first().performClick()
        login.findViewById<TextView>(R.id.edit_tel).text = mobile
        login.findViewById<TextView>(R.id.edit_psw).text = password
        TestSupport.waitFor(what = "login enabled") { login.findViewById<View>(R.id.btn_login).isEnabled }
        login.findViewById<View>(R.id.btn_login).performClick()
        return follow(nextStarted(what = "the screen after login"), MainPageActivity::class.java) as MainPageActivity
    }

    /** What [block] prints to standard output, where the backend stand-in sends its SMS. */
    fun stdout(block: () -> Unit): String {
        val old = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try {
            block()
        } finally {
            System.setOut(old)
        }
        return buffer.toString()
    }

    inline fun <reified T : View> Activity.views(): List<T> = allViews(window.decorView).filterIsInstance<T>()

    fun allViews(view: View): List<View> {
        val found = arrayListOf(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) found.addAll(allViews(view.getChildAt(i)))
        return found
    }
}
