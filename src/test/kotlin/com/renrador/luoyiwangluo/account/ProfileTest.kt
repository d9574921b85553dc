package com.renrador.luoyiwangluo.account

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.renrador.encryption.MD5Utils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity
import com.renrador.luoyiwangluo.activities.login.LoginActivity
import com.renrador.luoyiwangluo.activities.login.LoginModel
import com.renrador.luoyiwangluo.activities.mySchools.MySchoolModel
import com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity
import com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.databinding.ActivityAccountAndSecurityBinding
import com.renrador.luoyiwangluo.databinding.ActivityCancellationBinding
import com.renrador.luoyiwangluo.databinding.ActivityUserSettingBinding
import com.renrador.mvvm.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A6 edit the profile, A7 change the password, A8 cancel the account. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun editNameAndSex() {
        // Registration leaves the new user logged in with no school, which is all the settings
        // page needs.
        AccountTestSupport.register()
        // The personal tab opens it for a result.
        val activity = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // The binding is read from the content view's first child, so it can only be taken after
        // setup() has created the views.
        val binding = AccountTestSupport.binding<ActivityUserSettingBinding>(activity)
        ScreenCheck.look(activity)
        binding.groupName.performClick()
        // With no argument, dialog() takes whatever alert dialog is showing latest, here the name
        // dialog opened by the click above.
        val nameDialog = AccountTestSupport.dialog()
        ScreenCheck.look(nameDialog.window!!.decorView, "NameDialog")
        nameDialog.findViewById<AppCompatEditText>(R.id.input)!!.setText("新名字")
        // No idle after the click: the waitFor below runs the main looper while the change goes to
        // the server.
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 1106 changes the name; the page and the current user show it.
        TestSupport.waitFor(what = "name changed") { binding.name.text.toString() == "新名字" }
        // Checking the current user as well as the view proves the change was stored, not only
        // displayed.
        assertEquals("新名字", AppHolder.getCurrentUser()!!.name)
        binding.groupSex.performClick()
        // Passing nameDialog makes dialog() skip it, so a still-latest name dialog is not taken
        // for the sex dialog.
        val sexDialog = AccountTestSupport.dialog(nameDialog)
        // Row 1 of the choice list; the waits below tie it to the text "女" and to sex code 2 on
        // the user.
        sexDialog.listView.performItemClick(null, 1, 1L)
        TestSupport.waitFor(what = "sex changed") { binding.sex.text.toString() == "女" }
        assertEquals(2, AppHolder.getCurrentUser()!!.sex)
        // Leaving by back must report RESULT_OK to whoever opened the page for a result.
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun changePassword() {
        // The mobile is kept because the SMS codes are looked up by it.
        val mobile = AccountTestSupport.register()
        val activity = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().get()
        val binding = AccountTestSupport.binding<ActivityAccountAndSecurityBinding>(activity)
        ScreenCheck.look(activity)
        binding.securityBindPsw.performClick()
        val dialog = AccountTestSupport.dialog()
        ScreenCheck.look(dialog.window!!.decorView, "PasswordDialog")
        dialog.findViewById<View>(R.id.btn_get)!!.performClick()
        dialog.findViewById<AppCompatEditText>(R.id.input_veri)!!.setText(AccountTestSupport.sms(mobile, 2))
        dialog.findViewById<AppCompatEditText>(R.id.input_new_pass)!!.setText("abc12345")
        dialog.findViewById<AppCompatEditText>(R.id.input_ag_pass)!!.setText("abc12345")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 1201 with the MD5 of the new password.
        TestSupport.waitFor(what = "password changed") { ShadowToast.getTextOfLatestToast() == "密码修改成功" }
        // A fresh login with the new password, sent through LoginModel with a throwaway view
        // model; code 0 means the server took the new hash.
        val login = AccountTestSupport.answer(LoginModel(object : BaseViewModel() {})
            .login(mobile, "password", MD5Utils.encrypt("abc12345"), "1203"))
        assertEquals(login.message, 0, login.code)
    }

    @Test
    fun cancelAccount() {
        val mobile = AccountTestSupport.register()
        // The user, with its token, is kept so it can be put back after the app forgets it.
        val user = AppHolder.getCurrentUser()
        val security = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().get()
        AccountTestSupport.binding<ActivityAccountAndSecurityBinding>(security).userCancel.performClick()
        // started() drains the started-activity queue until the cancellation intent turns up,
        // which then builds that screen with its extras.
        val opened = AccountTestSupport.started(CancellationActivity::class.java)
        val activity = Robolectric.buildActivity(CancellationActivity::class.java, opened).setup().get()
        ScreenCheck.look(activity)
        AccountTestSupport.binding<ActivityCancellationBinding>(activity).cancel.performClick()
        val codeDialog = AccountTestSupport.dialog()
        ScreenCheck.look(codeDialog.window!!.decorView, "CancelCodeDialog")
        codeDialog.findViewById<View>(R.id.btn_t_get)!!.performClick()
        // Type 8 is the code kind the cancellation dialog asks for.
        val code = AccountTestSupport.sms(mobile, 8)
        // As a user would, the code is typed once the app has its answer (its toast and the next dialog share one event).
        TestSupport.waitFor(what = "code sent") { ShadowToast.getTextOfLatestToast() == "获取验证码成功，请耐心等待" }
        codeDialog.findViewById<AppCompatEditText>(R.id.input_t_veri)!!.setText(code)
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // confirm(codeDialog) waits for an alert dialog newer than the code dialog and presses its
        // positive button.
        AccountTestSupport.confirm(codeDialog)
        // 2604 removes the account; the app forgets the user and goes back to the login page.
        TestSupport.waitFor(what = "account cancelled") { AppHolder.getCurrentUser() == null }
        // The login page start must be seen after the user is cleared.
        AccountTestSupport.started(LoginActivity::class.java)
        // The server dropped the account and its token: a call with it is refused (code 4).
        AppHolder.currentUser = user
        // The restored user carries the old token, so this school-list call is made in the
        // cancelled account's name.
        assertEquals(4, AccountTestSupport.answer(MySchoolModel(object : BaseViewModel() {}).getSchoolList()).code)
    }
}
