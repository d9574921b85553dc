package com.renrador.luoyiwangluo.activities.home

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.tools.adapter.IconAdapter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** What the home and personal tests share: the main page of a logged-in user and the taps that lead from it. */
object HomeTestSupport {
    const val STUDENT = "13800000003"
    const val TEACHER = "13800000002"

    /** Logs in as [mobile] through the login screen and waits for the home icons (1305). */
    fun mainPage(mobile: String = STUDENT): MainPageActivity {
        TestSupport.startBackend()
        StartSupport.hostServices()
        val main = StartSupport.logInByPassword(mobile)
        TestSupport.waitFor(what = "home icons") { (main.findViewById<RecyclerView>(R.id.rc_icon).adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /** Taps the home icon whose name (its kind) is [name] and returns the Intent the app starts. */
    fun tapIcon(main: MainPageActivity, name: String): Intent {
        val icons = main.findViewById<RecyclerView>(R.id.rc_icon)
        tapRow(icons, (icons.adapter as IconAdapter).datas.indexOfFirst { it.name == name })
        return StartSupport.nextStarted(what = "the screen of icon $name")
    }

    /** Taps row [position] of a list the way a finger would, through the row view its adapter binds. */
    fun tapRow(list: RecyclerView, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    /** Creates the activity [intent] names, checking that it is [cls]. */
    fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits until the web view of [activity] loads a page and returns its URL. */
    fun loadedUrl(activity: Activity, id: Int): String {
        val web = activity.findViewById<WebView>(id)
        TestSupport.waitFor(what = "a page in the web view") { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

}
