/*
 * Drives the settings screen under Robolectric. It opens and closes the clear-cache dialog, then
 * follows the about-us click into AboutUsActivity and its QR dialog. Last, it logs out and checks
 * that the session is gone. AccountTestSupport supplies the registered user, the dialogs shown and
 * the intents the screen started. ScreenCheck.look records each screen and dialog on the way.
 * Logout comes last, after every screen the logged-in user opens.
 */
package com.renrador.luoyiwangluo.account

import android.content.Intent
import android.view.View
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity
import com.renrador.luoyiwangluo.activities.login.LoginActivity
import com.renrador.luoyiwangluo.activities.setting.SettingActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.databinding.ActivitySettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A9 settings: about us, and log out. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun aboutUsAndLogout() {
        AccountTestSupport.register()
        // setup() takes the activity through create, start and resume, so its views and binding
        // exist before the clicks.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = AccountTestSupport.binding<ActivitySettingBinding>(activity)
        ScreenCheck.look(activity)
        binding.settingCleanUp.performClick()
        AccountTestSupport.dialog().also { ScreenCheck.look(it.window!!.decorView, "ClearCacheDialog") }.dismiss()
        binding.settingAboutUs.performClick()
        // The about-us screen is built from the intent the click actually started, so it gets the
        // same extras the app passed.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, AccountTestSupport.started(AboutUsActivity::class.java)).setup().get()
        ScreenCheck.look(about)
        // The school's QR code (1312) opens its share dialog.
        TestSupport.waitFor(what = "QR code (1312)") { !about.viewModel.qrUrl.value.isNullOrEmpty() }
        about.findViewById<View>(R.id.qr_code).performClick()
        ShadowDialog.getLatestDialog().also { ScreenCheck.look(it.window!!.decorView, "QrCodeDialog") }.dismiss()

        binding.btnLogout.performClick()
        // The assertions below run only after this confirmation, whose text matches the logout
        // warning, has been accepted.
        AccountTestSupport.confirm(text = "退出登录将返回登陆页")
        // As on code 4: no current user, no saved user id, and the login page in a fresh task.
        assertNull(AppHolder.getCurrentUser())
        // The stored user id must come back as null under the USER store and the USER_ID key.
        assertNull(LywlSpOperator.getInstance().getData(Long::class.java, "USER", "USER_ID"))
        val login = AccountTestSupport.started(LoginActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK drops the whole back stack, settings included, when the login
        // page opens.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
