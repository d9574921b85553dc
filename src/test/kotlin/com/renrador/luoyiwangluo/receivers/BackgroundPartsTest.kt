/*
 * Checks app work that runs outside the visible screens. A push payload holds type and postId as
 * JSON, and the push receiver routes it to a screen while the app is in front. When the app starts
 * from the back, the main page routes the same payload instead. The tests also show that the
 * update notification's close broadcast stops the download, and that the uncaught-exception
 * handler restarts the app. The shared table pairs each push type with the screen it opens and the
 * extra that carries the id. Each path then adds its own entries, and the two paths route 308 and
 * 309 differently.
 */
package com.renrador.luoyiwangluo.receivers

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.StartActivity
import com.renrador.luoyiwangluo.activities.apkDownloading.ApkDownloadingActivity
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.services.apkDownload.ApkDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowProcess
import com.renrador.luoyiwangluo.tools.CrashHandler
import standin.backend.StandinBackend

/** Push routing (receiver in front, main page from the back), the update notification's close button, the crash handler. */
@RunWith(RobolectricTestRunner::class)
class BackgroundPartsTest {

    /**
     * The backend starts once for the whole class, before any test runs.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestSupport.startBackend()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StartSupport.hostServices()

    /**
     * Builds the intent a tap on a push delivers, with the payload as a JSON string under the push
     * library's extra key.
     */
    private fun opened(type: String, postId: String) = Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
        .putExtras(Bundle().apply { putString(JPushInterface.EXTRA_EXTRA, """{"type":"$type","postId":"$postId"}""") })

    /**
     * The key picks how the id is checked. type expects the push type back as the id extra. uri
     * expects the string 42. Any other key expects 42 as a long, so 602 needs
     * getLongExtra("callNameId") to be 42.
     */
    private fun assertOpens(intent: Intent, type: String, screen: Class<*>, key: String) {
        assertEquals(type, screen.name, intent.component?.className)
        if (key == "type") assertEquals(type, intent.getStringExtra("id"))
        else if (key == "uri") assertEquals("42", intent.getStringExtra("uri"))
        else assertEquals(type, 42L, intent.getLongExtra(key, 0L))
    }

    /**
     * Each triple is push type, expected screen class and the extra key holding the id; e.g. 302
     * must open ForumDetail with postId 42.
     */
    private val common = listOf("201", "2011").map { Triple(it, ACTIVITIES.HomeworkDetail.activity, "id") } +
        listOf("202", "2021").map { Triple(it, ACTIVITIES.HomeworkInfo.activity, "id") } +
        listOf("302", "303", "304", "305", "3061", "3062").map { Triple(it, ACTIVITIES.ForumDetail.activity, "postId") } +
        listOf("601", "2041", "2042").map { Triple(it, ACTIVITIES.MyLeaveDetail.activity, "id") } +
        Triple("602", ACTIVITIES.CallDetail.activity, "callNameId") +
        Triple("603", ACTIVITIES.ExplainDetail.activity, "callNameId") +
        listOf("1011", "1012", "1013", "1014").map { Triple(it, ACTIVITIES.LiveRoom.activity, "id") }

    @Test
    fun pushOpenedWithTheAppInFrontOpensItsScreen() {
        // A recent task whose top activity is the main page is what puts the app in front for the
        // receiver, so it starts the screen itself.
        val task = ShadowAppTask.newInstance()
        Shadow.extract<ShadowAppTask>(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply {
            topActivity = ComponentName(app, MainPageActivity::class.java)
        })
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        // In front, the receiver sends 308 and 309 to ForumManager with the type as the id.
        val routes = common + listOf("308", "309").map { Triple(it, ACTIVITIES.ForumManager.activity, "type") }
        for ((type, screen, key) in routes) {
            // nextStartedActivity removes the start it returns, so each pass checks only the
            // activity this push started.
            JSelfDefineReceiver().onReceive(app, opened(type, "42"))
            assertOpens(shadowOf(app).nextStartedActivity, type, screen, key)
        }
    }

    @Test
    fun pushOpenedWithTheAppInBackGoesThroughTheStartToItsScreen() {
        StartSupport.logInByPassword("13800000003")
        // Starts left over from the login are cleared, so the next one read is the receiver's.
        shadowOf(app).clearNextStartedActivities()
        JSelfDefineReceiver().onReceive(app, opened("602", "42"))
        val start = StartSupport.nextStarted()
        assertEquals(StartActivity::class.java.name, start.component?.className)
        StartSupport.follow(start, MainPageActivity::class.java)
        assertOpens(StartSupport.nextStarted(), "602", ACTIVITIES.CallDetail.activity, "callNameId")

        // The main page's own table, for every routed type.
        val routes = common + listOf("308", "309").map { Triple(it, ACTIVITIES.MyLeaveDetail.activity, "id") } +
            Triple("apk", ApkDownloadingActivity::class.java, "uri")
        for ((type, screen, key) in routes) {
            // The main page reads the payload under the jiguang extra key, not the push library's
            // key used by the receiver.
            val extras = Bundle().apply { putString("jiguang", """{"type":"$type","postId":"42"}""") }
            Robolectric.buildActivity(MainPageActivity::class.java, Intent(app, MainPageActivity::class.java).putExtras(extras)).setup()
            assertOpens(StartSupport.nextStarted(), type, screen, key)
        }
    }

    @Test
    fun closingTheUpdateNotificationStopsTheDownload() {
        val service = Robolectric.buildService(ApkDownloadService::class.java).create().get()
        // initApkBean starts the download and posts notification 1, which the next check requires.
        service.initApkBean("${StandinBackend.baseUrl()}wied-oss/app/update-1.0.0.apk", "1.0.0")
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(notifications).getNotification(1) != null)

        // What the notification's close button sends.
        app.sendBroadcast(Intent("intent_action").putExtra("ButtonId", 11))
        // downloaddingId going back to 0 marks the stop; the notification and both queues are then
        // expected to be empty.
        TestSupport.waitFor(what = "download stopped") { service.downloaddingId == 0L }
        assertNull(shadowOf(notifications).getNotification(1))
        assertTrue(service.waitingQueue.isEmpty() && service.downloading.isEmpty())
    }

    @Test
    fun anUncaughtErrorRestartsTheApp() {
        // The app installs its handler as it starts.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashHandler)
        // The handler is called directly; it must start StartActivity and kill its own process,
        // which ShadowProcess only records.
        handler!!.uncaughtException(Thread.currentThread(), IllegalStateException("crash"))
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }
}
