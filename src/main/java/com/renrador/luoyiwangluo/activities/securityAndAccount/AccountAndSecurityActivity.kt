/*
 * Runs the account and security screen, where the user changes the password or the bound phone
 * number with a verification code, opens the two agreement pages and goes to account cancellation.
 * Clicks come in through a SecurityEvent object handed to the data binding and are routed either
 * to a dialog or to a screen change through the view model. Both dialogs read the current user's
 * mobile from AppHolder, request a code with getVeri and submit through changePassword or
 * changeTel. They share the view model's disCount countdown, so a dialog opened mid-countdown
 * shows the remaining seconds. Result flags in the view model come back as LiveData and are shown
 * as toasts. dataBinding must be assigned in setDataBinding before initViewModel reads it.
 */
package com.renrador.luoyiwangluo.activities.securityAndAccount

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.databinding.ActivityAccountAndSecurityBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator
import com.rengwuxian.materialedittext.validation.RegexpValidator

class AccountAndSecurityActivity : BaseActivity() {
    /**
     * lateinit, so any access before setDataBinding has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityAccountAndSecurityBinding
    private lateinit var viewModel: AccountAndSecurityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_account_and_security)
    }

    /**
     * Obtains the view model, hands it and a new SecurityEvent to the binding, and turns the view
     * model's success flags into toasts.
     */
    override fun initViewModel() {
        viewModel = getViewModel(AccountAndSecurityViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = SecurityEvent()

        // The three observers only react to true; false or null values are ignored without a
        // message.
        viewModel.veriGet.observe(this, Observer {
            if (it == true) viewModel.showToast("获取验证码成功，请耐心等待")
        })

        viewModel.changeSuc.observe(this, Observer {
            if (it == true) viewModel.showToast("密码修改成功")
        })

        viewModel.changeTelSuc.observe(this, Observer {
            if (it == true) viewModel.showToast("修改手机号码成功")
        })
    }

    override fun initView() {
    }


    /**
     * Inner class, so it can reach the activity's views, the view model and the private dialog
     * builders.
     */
    inner class SecurityEvent {
        /**
         * The clicked view is compared by equality against each looked-up view in turn, and the
         * first match wins. A view that matches none of them falls through, and the click does
         * nothing.
         */
        fun onEvent(v: View) {
            when (v) {
                findViewById<AppCompatTextView>(R.id.security_bind_tel) -> createChangePhoneDialog()
                findViewById<AppCompatTextView>(R.id.security_bind_psw) -> createChangePassWordDialog()
                // Both agreement entries open the same web activity with the HomeProtocol ordinal
                // as "type", plus a title and a page address in the bundle.
                findViewById<AppCompatTextView>(R.id.user_usage) -> viewModel.run {
                    changeActivity(
                            ACTIVITIES.WEB.activity,
                            Bundle().apply {
                                putInt(
                                        "type",
                                        WebViewReaderActivity.Type.HomeProtocol.ordinal
                                )
                                putString(
                                        "title",
                                        "使用协议"
                                )
                                putString(
                                        "url",
                                        if ("wied-oss" == "smby-oss") "http://oss.docs.example/app/html/legalAgreement.html" else "https://app-oss.storage.example/app/html/legalAgreement.html"
                                )
                            })
                }
                findViewById<AppCompatTextView>(R.id.user_security) -> viewModel.run {
                    changeActivity(
                            ACTIVITIES.WEB.activity,
                            Bundle().apply {
                                putInt(
                                        "type",
                                        WebViewReaderActivity.Type.HomeProtocol.ordinal
                                )
                                putString(
                                        "title",
                                        "隐私协议"
                                )
                                putString(
                                        "url",
                                        if ("wied-oss" == "smby-oss") "http://oss.docs.example/app/html/registrationStatement.html" else "https://app-oss.storage.example/app/html/registrationStatement.html"
                                )
                            })
                }
                // Cancellation is opened with no extras, unlike the two agreement pages.
                findViewById<AppCompatTextView>(R.id.user_cancel) -> viewModel.changeActivity(
                        ACTIVITIES.Cancellation.activity
                )
                findViewById<AppCompatImageView>(R.id.back) -> onBackPressed()
            }
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        // The !! turns a null result from setContentView into a NullPointerException here instead
        // of at a later binding access.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)!!
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Builds and shows the password dialog. The new password is sent only when the code field is
     * filled and both password fields match.
     */
    private fun createChangePassWordDialog() {
        val view = LayoutInflater.from(context) .inflate(R.layout.dialog_change_password, null, false)
        // Both password fields are capped at 20 characters, and the code field below is capped at
        // 6.
        view!!.findViewById<AppCompatEditText>(R.id.input_ag_pass).filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(20)
        )
        view!!.findViewById<AppCompatEditText>(R.id.input_new_pass).filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(20)
        )
        view.findViewById<AppCompatEditText>(R.id.input_veri).filters = arrayOf<InputFilter>(
                InputFilter
                        .LengthFilter(
                                6
                        )
        )
        // A number shorter than 7 characters is shown as it is; an 11-digit number such as
        // 13800001111 shows as 138****1111.
        view.findViewById<AppCompatTextView>(R.id.txv_account).text =
                (AppHolder.currentUser?.mobile ?: "12345678901")
                        .let { if (it.length >= 7) it.replaceRange(3, 7, "****") else it }.toString()

        // Sets the button state once from the current countdown. If disCount is null it falls into
        // the else branch and shows countMax; for example, with countMax 60 it reads "(60)s" and
        // stays disabled.
        if (viewModel.disCount.value == 0) {
            view.findViewById<AppCompatTextView>(R.id.btn_get).text ="获取验证码"
            view.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = true
            view.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = true
        } else {
            view.findViewById<AppCompatTextView>(R.id.btn_get).text =
                    "(${viewModel.disCount.value ?: viewModel.countMax})s"
            view.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = false
            view.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = false
        }

        // The observer is tied to the activity, not the dialog, so it would outlive the dialog
        // without the removeObservers call in the dismiss listener.
        viewModel.disCount.observe(this, Observer {
            if (it == 0) {
                view.findViewById<AppCompatTextView>(R.id.btn_get).text ="获取验证码"
                view.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = true
                view.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = true
                return@Observer
            }
            view.findViewById<AppCompatTextView>(R.id.btn_get).text = "(${it})s"
            view.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = false
            view.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = false
        })

        // Starts the countdown before asking for the code, so the button is disabled through the
        // observer even if the request fails.
        view.findViewById<AppCompatTextView>(R.id.btn_get).setOnClickListener {
            viewModel.startCount()
            viewModel.getVeri(AppHolder.currentUser?.mobile ?: "12345678901", 2)
        }

        // With setCancelable(false), the dialog closes only through its two buttons.
        val dialog = AlertDialog.Builder(context)
                .setView(view)
                .setTitle("更改密码")
                .setCancelable(false)
                .setOnDismissListener {
                    // Removes every observer this activity has on disCount, which is needed so a
                    // reopened dialog does not stack a second observer.
                    viewModel.disCount.removeObservers(this)
                }
                .setNegativeButton(R.string.cancel) { di: DialogInterface, _: Int ->
                    di.dismiss()
                }
                .setPositiveButton(R.string.ensure) { di: DialogInterface, _: Int ->
                    di.dismiss()
                    // This runs after dismiss, so wrong input closes the dialog and leaves only
                    // the toast below. Only the confirm field is checked for emptiness; the
                    // equality check then ensures that the new field is not empty either.
                    if (!TextUtils.isEmpty(view.findViewById<AppCompatEditText>(R.id.input_veri).text.toString())) {
                        if (!TextUtils.isEmpty(view.findViewById<AppCompatEditText>(R.id.input_ag_pass).text.toString())) {
                            if (view.findViewById<AppCompatEditText>(R.id.input_ag_pass).text.toString()
                                            == view.findViewById<AppCompatEditText>(R.id.input_new_pass).text.toString()
                            ) {
                                viewModel.changePassword(
                                        AppHolder.currentUser?.mobile ?: "12345678901",
                                        view.findViewById<AppCompatEditText>(R.id.input_new_pass).text.toString(),
                                        view.findViewById<AppCompatEditText>(R.id.input_veri).text.toString()
                                )
                                return@setPositiveButton
                            }
                        }
                    }

                    // Reached whenever a check fails, because a successful submission returns
                    // early.
                    viewModel.showToast("请认真填写内容")
                }
                .create()


        dialog.show()
        // The button exists only after show(), so the colour has to be set after that call.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    /**
     * Builds the phone change dialog in the same way as the password dialog. The differences are
     * that the target number is the new number typed in, and that it must pass validation before a
     * code is requested or submitted.
     */
    private fun createChangePhoneDialog() {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_change_tel, null, false)
        // Eleven characters at most, to match the regex below.
        view!!.findViewById<MaterialEditText>(R.id.input_new_tel).filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(11)
        )
        // The pattern accepts exactly 11 digits starting with 1: 13912345678 passes, while
        // 23912345678 or 1391234567 fails.
        view!!.findViewById<MaterialEditText>(R.id.input_new_tel).addValidator(
                RegexpValidator("请输入正确的电话号码！", "^1\\d{10}$") as METValidator
        )
        // Auto validation shows the error message while typing. validate() is still called
        // explicitly before each request and submission.
        view!!.findViewById<MaterialEditText>(R.id.input_new_tel).setAutoValidate(true)
        view.findViewById<AppCompatEditText>(R.id.input_t_veri).filters =
                arrayOf<InputFilter>(
                        InputFilter
                                .LengthFilter(
                                        6
                                )
                )
        // Shows the current number masked in the same way as in the password dialog.
        view.findViewById<AppCompatTextView>(R.id.txv_a).text =
                (AppHolder.currentUser?.mobile ?: "12345678901")
                        .let { if (it.length >= 7) it.replaceRange(3, 7, "****") else it }.toString()
        // Same initial button state as in the password dialog, driven by the same shared
        // countdown.
        if (viewModel.disCount.value == 0) {
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).text ="获取验证码"
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).isEnabled = true
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).isClickable = true
        } else {
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).text =
                    "(${viewModel.disCount.value ?: viewModel.countMax})s"
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).isEnabled = false
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).isClickable = false
        }


        // Same owner-scoped observer, removed in the dismiss listener below.
        viewModel.disCount.observe(this, Observer {
            if (it == 0) {
                view.findViewById<AppCompatTextView>(R.id.btn_t_get).text ="获取验证码"
                view.findViewById<AppCompatTextView>(R.id.btn_t_get).isEnabled = true
                view.findViewById<AppCompatTextView>(R.id.btn_t_get).isClickable = true
                return@Observer
            }
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).text = "(${it})s"
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).isEnabled = false
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).isClickable = false
        })

        // The code is sent to the new number, and the countdown starts only when that number
        // validates.
        view.findViewById<AppCompatTextView>(R.id.btn_t_get).setOnClickListener {
            if (view.findViewById<MaterialEditText>(R.id.input_new_tel).validate()) {
                viewModel.startCount()
                viewModel.getVeri(
                        view.findViewById<MaterialEditText>(R.id.input_new_tel).text.toString(),
                        3
                )
            } else {
                viewModel.showToast("请填写正确手机号码，再获取验证码")
            }
        }
        val dialog = AlertDialog.Builder(context)
                .setView(view)
                .setTitle("更改手机号码")
                .setCancelable(false)
                .setOnDismissListener {
                    // Without this, observers would pile up each time the dialog is opened.
                    viewModel.disCount.removeObservers(this)
                }
                .setNegativeButton(R.string.cancel) { di: DialogInterface, _: Int ->
                    di.dismiss()
                }
                .setPositiveButton(R.string.ensure) { di: DialogInterface, _: Int ->
                    di.dismiss()
                    // As in the password dialog, the checks run after dismissal. Both the code
                    // field and the number validation must pass before changeTel is called.
                    if (!TextUtils.isEmpty(view.findViewById<AppCompatEditText>(R.id.input_t_veri).text.toString())) {
                        if (view.findViewById<MaterialEditText>(R.id.input_new_tel).validate()) {
                            viewModel.changeTel(
                                    view.findViewById<MaterialEditText>(R.id.input_new_tel).text.toString(),
                                    view.findViewById<AppCompatEditText>(R.id.input_t_veri).text.toString()
                            )
                            return@setPositiveButton
                        }
                    }
                    // Shown for an empty code or an invalid number alike.
                    viewModel.showToast("请认真填写内容")
                }
                .create()

        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
