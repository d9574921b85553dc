/*
 * Covers a first login from the launcher. The password case hands the work to
 * StartSupport.logInByPassword, then checks the current user and the class of the resulting
 * activity. The SMS case drives LoginActivity directly. It ticks the checkbox, switches to code
 * login and captures standard output to read the codes the backend prints. It then answers the
 * device-check dialog and follows the started intent to the main page. The codes come from printed
 * text, so the regexes must match the backend's "[SMS] to" lines.
 */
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
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A2: a new user reaches the login screen from the launcher and logs in by password or by SMS code
 * (on a new device too: the school checks devices, the device code is asked, then the same SMS code logs in).
 */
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

    private companion object {
        /** A student of the second school, which checks devices. */
        const val MOBILE = "13800000004"
    }

    @Test
    fun logInBySmsCodeOnANewDevice() {
        val login = StartSupport.follow(StartSupport.launcher(), LoginActivity::class.java) as LoginActivity
        // Ticks the first CheckBox on the screen, found by its type rather than by an id.
        login.views<CheckBox>().first().performClick()
        // type_select switches the form to SMS-code login, so edit_psw then takes the code instead
        // of a password.
        login.findViewById<View>(R.id.type_select).performClick()
        login.findViewById<TextView>(R.id.edit_tel).text = MOBILE
        // stdout returns what is printed while the block runs. Waiting inside the block keeps the
        // capture open until the SMS has been sent.
        val printed = StartSupport.stdout {
            login.findViewById<View>(R.id.txv_get_vari).performClick()
            TestSupport.waitFor(what = "the SMS") { login.findViewById<View>(R.id.txv_get_vari).isClickable.not() }
        }
        // Group 1 holds the digits after "verification code". The !! fails the test if no SMS line
        // was printed for this mobile.
        val code = Regex("""\[SMS] to $MOBILE .*verification code (\d+)""").find(printed)!!.groupValues[1]
        login.findViewById<TextView>(R.id.edit_psw).text = code
        TestSupport.waitFor(what = "login enabled") { login.findViewById<View>(R.id.btn_login).isEnabled }
        ScreenCheck.look(login)
        val deviceSms = StartSupport.stdout {
            login.findViewById<View>(R.id.btn_login).performClick()
            // The first login attempt stops at the device-check AlertDialog. The capture also
            // collects the device-code SMS sent in the meantime.
            TestSupport.waitFor(what = "device check (10001)") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        }
        // The device code (12000), then the app logs in again with the same SMS code.
        val deviceCode = Regex("""\[SMS] to $MOBILE \(type 12000\): verification code (\d+)""").find(deviceSms)!!.groupValues[1]
        val check = ShadowDialog.getLatestDialog() as AlertDialog
        ScreenCheck.look(check.window!!.decorView, "DeviceCheckDialog")
        check.findViewById<TextView>(R.id.input)!!.text = deviceCode
        // The same code goes into login.data's input as well as into the dialog field, so both
        // hold it before yanzheng is clicked.
        login.data!!.input.value = deviceCode
        check.findViewById<View>(R.id.yanzheng)!!.performClick()
        // After verification, the next started intent must lead to the main page.
        StartSupport.follow(StartSupport.nextStarted(what = "the screen after login"), MainPageActivity::class.java)
        // A dialog recorded as the privacy dialog is showing over the main page after this first
        // login.
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "PrivacyDialog")
        assertEquals(MOBILE, AppHolder.getCurrentUser()?.mobile)
        // The school name confirms that the account of the school that checks devices was loaded.
        assertEquals("第二示范学校", AppHolder.getCurrentUser()?.schoolName)
    }
}
