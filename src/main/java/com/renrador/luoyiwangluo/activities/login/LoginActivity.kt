/*
 * Runs the login screen: an 11-digit phone field and a second field that switches between a
 * password and a numeric verification code, both validated on every edit and passed to
 * LoginViewModel. setDataBinding must run before initViewModel, which fills dataBinding's
 * variables, and initViewModel before initView, which reads viewModel. Observers on the view
 * model's LiveData drive the outcome: navigation, push alias setup, or a dialog for a second code
 * whose success clicks login again. The protocol screen is opened for a result that updates
 * protocalChecked.
 */
package com.renrador.luoyiwangluo.activities.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.databinding.ActivityLoginBinding
import com.renrador.luoyiwangluo.databinding.DialogReCheckBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.commonRetrofit.APIResponse
import com.rengwuxian.materialedittext.validation.RegexpValidator
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {

    lateinit var viewModel: LoginViewModel
    lateinit var dataBinding: ActivityLoginBinding
    // Holds the VerifyData of the most recent dialog; each showErrorDialog call replaces it.
    var data: VerifyData? = null
    // Request code sent when opening the protocol screen and matched in onActivityResult.
    val protocolCode = 1233

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_login)


    }

    override fun initView() {
        // Drops the push alias on the login screen; it is set again under the same sequence number
        // once login or school binding succeeds.
        JPushInterface.deleteAlias(this@LoginActivity, 1)
        edit_tel.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                //清除错误提示，仅在有焦点时自动校验
                edit_tel.error = null
                // Auto-validation runs only while the field has focus, so the field not being
                // edited shows no error.
                edit_tel.isAutoValidate = hasFocus
            }
        edit_psw.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                //清除错误提示，仅在有焦点时自动校验
                edit_psw.error = null
                edit_psw.isAutoValidate = hasFocus
            }

        // Exactly 11 digits pass; the length filter blocks a 12th character, so "138" stays
        // invalid until eight more digits are typed.
        edit_tel.addValidator(RegexpValidator("请输入正确的电话号码！", "^[0-9]{11}$"))
        edit_tel.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))

        val checked = intent.getBooleanExtra("checked", false)
        LogerUtils.e("checked: $checked")
        // Posting the intent's flag fires the observer below, so the login button state is
        // computed once at start as well as on every later change.
        viewModel.protocalChecked.postValue(checked)
        viewModel.protocalChecked.observe(this, Observer {
            viewModel.checkLoginEnable(edit_psw.validate(), edit_tel.validate())
        })
        edit_psw.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // validate() can set error text on both fields, so the branches below clear it on
                // whichever field lacks focus.
                viewModel.checkLoginEnable(edit_psw.validate(), edit_tel.validate())
                if (edit_psw.isFocused) {
                    edit_psw.validate()
                } else {
                    edit_psw.error = null
                }
                if (edit_tel.isFocused) {
                    edit_tel.validate()
                } else {
                    edit_tel.error = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        edit_tel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same logic as the password watcher, so editing either field re-checks both.
                viewModel.checkLoginEnable(edit_psw.validate(), edit_tel.validate())
                if (edit_psw.isFocused) {
                    edit_psw.validate()
                } else {
                    edit_psw.error = null
                }
                if (edit_tel.isFocused) {
                    edit_tel.validate()
                } else {
                    edit_tel.error = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun initViewModel() {
        viewModel = getViewModel(LoginViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = LoginEvent()
        viewModel.loginType.observe(this, Observer {
            // The clear button is hidden while input type, filters and validators change, and
            // shown again afterwards.
            edit_psw.setShowClearButton(false)
            when (it) {
                LoginViewModel.LoginType.LOGIN_PSW -> {
                    // Password mode: text input up to 32 characters, accepted by \w{1,32}, meaning
                    // letters, digits or underscore.
                    edit_psw.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            InputType.TYPE_CLASS_TEXT
                    edit_psw.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(32))
                    // Clearing first keeps rules from piling up; without it, going to code mode
                    // and back would keep the 4–6 digit rule and reject a password such as "abc".
                    edit_psw.validators?.clear()
                    edit_psw.addValidator(RegexpValidator("请输入正确的密码", "^\\w{1,32}$"))
                }
                LoginViewModel.LoginType.LOGIN_VERI -> {
                    // Code mode: numeric input capped at 6 characters; "1234" passes, "123" fails.
                    edit_psw.inputType = InputType.TYPE_CLASS_NUMBER
                    edit_psw.validators?.clear()
                    edit_psw.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                    edit_psw.addValidator(RegexpValidator("请输入正确的验证码", "^\\d{4,6}$"))
                }
            }
            edit_psw.setShowClearButton(true)
            // The rule just changed, so the focused field is checked again and the other field's
            // error is cleared.
            if (edit_psw.isFocused) {
                edit_psw.validate()
            } else {
                edit_psw.error = null
            }
            if (edit_tel.isFocused) {
                edit_tel.validate()
            } else {
                edit_tel.error = null
            }
        })
        viewModel.variSucc.observe(this, Observer {
            if (it == true) {
                // Only a true value calls doDisCount; false or null is ignored.
                viewModel.doDisCount()
            }
        })
        viewModel.loginSuc.observe(this, Observer {
            // Loading is dismissed on every emission, success or not, ending the showLoading
            // started in onEvent.
            viewModel.dismissLoading()
            if (it == true) {
                JPushInterface.setAlias(
                    this,
                    1,
                    AppHolder.currentUser?.userId.toString()
                )
                viewModel.changeActivity(ACTIVITIES.MAIN.activity, null, true)
            }
        })
        viewModel.needBindSchool.observe(this, Observer {
            if (it == true) {
                JPushInterface.setAlias(
                    this,
                    1,
                    AppHolder.currentUser?.userId.toString()
                )

                viewModel.changeActivity(ACTIVITIES.BindSchool.activity, null, true)
            }
        })

        // needVerify carries the whole API response; null emissions open no dialog.
        viewModel.needVerify.observe(this, Observer {
            it?.let { bb ->
                showErrorDialog(bb)
            }
        })

    }

    // Shows a non-cancelable dialog for a second code. The VerifyData callback receives an int: 1
    // submits the typed code through doubleVerify with the school and user ids from the response,
    // each 0 if absent, and the input, or "" if absent; any other value closes the dialog.
    private fun showErrorDialog(bb: APIResponse<Entity1203>) {
        val message = bb.message
        val viewDataBinding = DialogReCheckBinding.inflate(layoutInflater)
        viewDataBinding.lifecycleOwner = this
        val dialog = AlertDialog.Builder(context).setCancelable(false)
            .setView(viewDataBinding.root)
            .create()
        data = VerifyData {
            if (it != 1) {
                dialog.dismiss()
            } else {

                viewModel.doubleVerify(
                    bb.data?.school?.id ?: 0,
                    bb.data?.user?.id ?: 0,
                    data?.input?.value ?: ""
                )

            }

        }
        data!!.message.postValue(message)

        viewDataBinding.data = data
        data?.input?.observe(this@LoginActivity, Observer {
            // The confirm button is enabled only at exactly 6 characters; "12345" leaves it
            // disabled and black, stricter than the 4–6 digit rule on the main field.
            if (TextUtils.isEmpty(it) || it?.length != 6) {
                viewDataBinding.yanzheng.isEnabled = false
                viewDataBinding.yanzheng.setTextColor(
                    context.getColor(
                        R.color.text_color_black
                    )
                )
                return@Observer
            }

            viewDataBinding.yanzheng.isEnabled = true

            viewDataBinding.yanzheng.setTextColor(
                context.getColor(
                    R.color.colorPrimary
                )
            )
        })
        viewModel.doubleChecked.observe(this, Observer {
            if (it == true) {//验证码验证成功
                dialog.dismiss()
                // Clicking the login button re-runs onEvent's login branch with the current phone
                // and password values.
                dataBinding.btnLogin.performClick()
            }
        })
        // Removing these observers on dismiss keeps later dialogs from stacking them; otherwise
        // one true doubleChecked would click login once for each earlier dialog.
        dialog.setOnDismissListener {
            data?.input?.removeObservers(this@LoginActivity)
            viewModel.doubleChecked.removeObservers(this)
        }
        dialog.show()
    }

    // Sets the content view through DataBindingUtil and makes the activity the lifecycle owner so
    // LiveData bound in the layout updates the views.
    override fun setDataBinding(layoutResID: Int) {
        dataBinding =
            DataBindingUtil.setContentView(this@LoginActivity, layoutResID)
        dataBinding.lifecycleOwner = this@LoginActivity

        setStatusBarFormat(StatusBarFormat.IMAGE_DARK)
    }

    inner class LoginEvent {


        fun onEvent(v: View) {
            // Both buttons share this handler and are told apart by comparing the clicked view
            // with findViewById results. A code is requested only for a valid phone number; the
            // login branch does not validate, sending the trimmed text as-is.
            if (v == findViewById<AppCompatTextView>(R.id.txv_get_vari)) {
                if (edit_tel.validate()) {//电话号码已经确认无误的情况下发送验证码
                    hideInput()
                    viewModel.doGetVari(edit_tel.text.toString().trim())
                }
            } else if (v == findViewById<Button>(R.id.btn_login)) {
                viewModel.showLoading()
                hideInput()
                viewModel.login(
                    edit_tel.text.toString().trim(),
                    edit_psw.text.toString().trim()
                )
            }
        }

        fun onChangeType(v: View) {
            viewModel.changeType()
        }

        fun onProtocalUsage(v: View) {
            // Both protocol handlers pass the current checked state and use protocolCode, so the
            // answer comes back to onActivityResult.
            viewModel.changeActivity(ACTIVITIES.Protocol.activity, Bundle().apply {
                putBoolean("checked", viewModel.protocalChecked.value == true)
            }, false, protocolCode)
        }

        fun onProtocalSecurity(v: View) {
            viewModel.changeActivity(ACTIVITIES.Protocol.activity, Bundle().apply {
                putBoolean("checked", viewModel.protocalChecked.value == true)
            }, false, protocolCode)
        }

    }

//region 隐藏键盘
    private fun hideInput() {
        this@LoginActivity.hideKeyboard()
    }

    private fun hideKeyboard() {
        // The decor view's window token hides the keyboard whichever field has focus.
        val v = this@LoginActivity.window.decorView
        this@LoginActivity.hideKeyboard(v)
    }

    private fun hideKeyboard(v: View) {
        val imm =
            this@LoginActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open explicitly.
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
//endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the protocol request is handled: RESULT_OK marks the protocol as checked, and any
        // other result, such as a back press, unchecks it. Either way the protocalChecked observer
        // re-evaluates the login button.
        if (requestCode == protocolCode) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.protocalChecked.postValue(true)
            } else {
                viewModel.protocalChecked.postValue(false)
            }
        }

    }

}
