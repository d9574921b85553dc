package com.renrador.luoyiwangluo.activities

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.StartSupport.views
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.login.LoginActivity
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.application.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A2: a new user reaches the login screen from the launcher and logs in by password or by SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestSupport.startBackend()
        StartSupport.hostServices()
    }

    @Test
    fun logInByPassword() {
        val main = StartSupport.logInByPassword("13800000003")
        assertEquals("13800000003", AppHolder.getCurrentUser()?.mobile)
        assertEquals(MainPageActivity::class.java, main.javaClass)
    }

    @Test
    fun logInBySmsCode() {
        val login = StartSupport.follow(StartSupport.launcher(), LoginActivity::class.java) as LoginActivity
        login.views<CheckBox>().first().performClick()
        login.findViewById<View>(R.id.type_select).performClick()
        login.findViewById<TextView>(R.id.edit_tel).text = "13800000002"
        val printed = StartSupport.stdout {
            login.findViewById<View>(R.id.txv_get_vari).performClick()
            TestSupport.waitFor(what = "the SMS") { login.findViewById<View>(R.id.txv_get_vari).isClickable.not() }
        }
        val code = Regex("""\[SMS] to 13800000002 .*verification code (\d+)""").find(printed)!!.groupValues[1]
        login.findViewById<TextView>(R.id.edit_psw).text = code
        TestSupport.waitFor(what = "login enabled") { login.findViewById<View>(R.id.btn_login).isEnabled }
        ScreenCheck.look(login)
        login.findViewById<View>(R.id.btn_login).performClick()
        StartSupport.follow(StartSupport.nextStarted(what = "the screen after login"), MainPageActivity::class.java)
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "PrivacyDialog")
        assertEquals("13800000002", AppHolder.getCurrentUser()?.mobile)
    }
}
