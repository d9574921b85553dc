/*
 * Runs the self-update path from a registered account with a bound school: the splash view model's
 * update check stores the offer, the main page shows the update dialogs, the download service
 * fetches the apk and a started activity carries the file's path. The install intent is then
 * checked against the screen shown for a finished download. The installed version is set to 0.9.0
 * and the network to mobile data, so the 1.0.0 offer and the Wi-Fi warning both appear.
 */
package com.renrador.luoyiwangluo.account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.core.content.FileProvider
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.StartActivity
import com.renrador.luoyiwangluo.activities.apkDownloading.ApkDownloadingActivity
import com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolModel
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.splash.SplashViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.receivers.JiGuangExtras
import com.renrador.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/** A10 self-update: the main page's update dialogs, the ranged apk download, the finished-download screen, the install. */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {

    @Test
    fun downloadAndInstallUpdate() {
        AccountTestSupport.register()
        // Binding a school, then refreshing the user with loginToken and copying it into the
        // current user, gives the account the school the update check needs.
        val bound = AccountTestSupport.answer(BindSchoolModel(object : BaseViewModel() {}).bindSchool("10000208", false))
        assertEquals(0, bound.code)
        val refreshed = AccountTestSupport.answer(BindSchoolModel(object : BaseViewModel() {}).loginToken())
        AppHolder.getCurrentUser()!!.setAll(refreshed.data!!)
        val app = RuntimeEnvironment.getApplication()
        // This install is older than the version the server offers, and on mobile data.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        LywlSpOperator.getInstance().write("SP_TEXT", "SP_TEXT", true)

        // The splash screen's update check (1104) stores what the main page offers.
        val splash = SplashViewModel()
        // An observer is attached though nothing is read from it; the wait below watches the
        // stored apk URL instead.
        splash.needCheckAd.observeForever { }
        splash.doCheckUpdata()
        TestSupport.waitFor(what = "update stored") {
            !LywlSpOperator.getInstance().getData(String::class.java, "APK", "APK_URL").isNullOrEmpty()
        }

        // The update dialog comes from the stored offer when the main page opens.
        Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        ScreenCheck.look(AccountTestSupport.dialog().window!!.decorView, "UpdateDialog")
        AccountTestSupport.confirm(text = "最新版本号为：1.0.0")
        // The second confirmation is the warning about downloading off Wi-Fi.
        AccountTestSupport.confirm(text = "Wi-Fi")
        // The service asks for bytes=0-0, splits the size into parts, fetches them with Range and
        // announces the file to DownloadReceiver, which opens the finished-download screen.
        val announced = AccountTestSupport.started(StartActivity::class.java, ApkDownloadingActivity::class.java, timeoutMs = 20_000)
        // The path is the "uri" extra or, failing that, the postId inside the "jiguang" JSON
        // extra.
        val uri = announced.getStringExtra("uri")
            ?: GsonBuilder().create().fromJson(announced.getStringExtra("jiguang"), JiGuangExtras::class.java).postId!!
        assertTrue(File(uri).readText().contains("update package of version 1.0.0"))

        // The user allows installs from this app; some installer takes the package.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // The content URI comes from the app's FileProvider authority, as the app would build it.
        val install = Intent(Intent.ACTION_VIEW).setDataAndType(
            FileProvider.getUriForFile(app, "${app.packageName}.provider", File(uri)), "application/vnd.android.package-archive")
        // A resolve info is registered so the view intent has a handler to go to.
        shadowOf(app.packageManager).addResolveInfoForIntent(install, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "installer"; name = "installer.Install" }
        })
        Robolectric.buildActivity(ApkDownloadingActivity::class.java, Intent().putExtra("uri", uri)).setup()
        AccountTestSupport.confirm(text = "更新已下载完成")
        // The install intent is matched by action, and its type and data must equal those built
        // above.
        val installing = AccountTestSupport.started(action = Intent.ACTION_VIEW)
        assertEquals("application/vnd.android.package-archive", installing.type)
        assertEquals(install.data, installing.data)
    }
}
