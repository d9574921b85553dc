package com.renrador.luoyiwangluo.account

import android.content.Intent
import com.renrador.generalutils.LywlSpOperator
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A9 settings: about us, and log out. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun aboutUsAndLogout() {
        AccountTestSupport.register()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = AccountTestSupport.binding<ActivitySettingBinding>(activity)
        binding.settingAboutUs.performClick()
        TestSupport.waitFor(what = "about us") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        binding.btnLogout.performClick()
        AccountTestSupport.confirm()
        // As on code 4: no current user, no saved user id, and the login page in a fresh task.
        assertNull(AppHolder.getCurrentUser())
        assertNull(LywlSpOperator.getInstance().getData(Long::class.java, "USER", "USER_ID"))
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
