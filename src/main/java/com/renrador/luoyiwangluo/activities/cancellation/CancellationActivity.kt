/*
 * Shows the account cancellation screen: a WebView loads an HTML notice page, and the cancel
 * control opens a dialog that requests a verification code and submits it. Clicks go through
 * CancellationEvent, which the layout receives in initViewModel. The dialog asks for a second
 * confirmation through viewModel.showDialog before calling cancelAccount. The view model's
 * veriGet, cancelSuc and disCount LiveData drive the toasts, the closing of the screen and the
 * code button's countdown. dataBinding is assigned only in setDataBinding, so that must run before
 * initViewModel and initView touch it.
 */
package com.renrador.luoyiwangluo.activities.cancellation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.databinding.ActivityCancellationBinding
import com.renrador.luoyiwangluo.databinding.DialogCancelBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat

class CancellationActivity : BaseActivity() {

    /**
     * Lateinit, so any access before setDataBinding has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityCancellationBinding
    lateinit var viewModel: CancellationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_cancellation)
    }

    override fun initViewModel() {
        // One instance is shared by the base class, the layout binding and the dialog code below.
        viewModel = getViewModel(CancellationViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = CancellationEvent()
        // Only a true value shows the toast; false or null is ignored.
        viewModel.veriGet.observe(this, Observer {
            if (it == true) {
                viewModel.showToast("获取验证码成功，请耐心等待")
            }
        })
        // On success the activity finishes, then forceOfflineInfo is set with postValue, so
        // observers of the app-wide view model get it asynchronously on the main thread.
        viewModel.cancelSuc.observe(this, Observer {
            if (it == true) {
                viewModel.showToast("注销成功")
                this.finish()
                appViewModel.forceOfflineInfo.postValue(true)
            }
        })
    }

    override fun initView() {
        dataBinding.apply {
            content.apply {
                settings.apply {
                    javaScriptEnabled = true  //设置运行执行JavaScript
                    useWideViewPort = true //设置此属性，可任意比例缩放
                    domStorageEnabled = true  //启用DOM存储
                    loadWithOverviewMode = true //缩放至屏幕的大小
                    //支持缩放，默认为true 。是下面那个的前提。
                    setSupportZoom(true) //设置可以支持缩放
                    //设置内置的缩放控件。若为false，则该WebView不可缩放
                    builtInZoomControls = true //设置出现缩放工具 是否使用内置缩放机制
                    displayZoomControls = false //隐藏原生的缩放控件
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //有缓存时使用缓存，否则从网络获取
                    allowFileAccess = true //设置可以访问文件
                    javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
                    loadsImagesAutomatically = true //支持自动加载图片
                    defaultTextEncodingName = "utf-8" //设置编码格式
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    setGeolocationEnabled(true) //允许地理位置访问
                }
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                loadUrl(
                    if ("wied-oss" == "smby-oss") "https://oss-a.example/app/html/cancellation.html"
                    else "https://oss-b.example/app/html/cancellation.html"
                )
            }
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this activity is active.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    @SuppressLint("SetTextI18n")
    private fun createCancelDialog() {
        // Each call inflates a fresh dialog view, so the code field starts empty every time the
        // dialog opens.
        val inflate = DialogCancelBinding.inflate(LayoutInflater.from(context))
        inflate.apply {
            // Caps the typed code at six characters.
            inputTVeri.filters = arrayOf(InputFilter.LengthFilter(6))
            // Masks indices 3 to 6, so "12345678901" becomes "123****8901". A number shorter than
            // 7 characters is shown as it is.
            txvA.text = (AppHolder.currentUser?.mobile ?: "12345678901").let { if (it.length >= 7) it.replaceRange(3, 7, "****") else it }
            // Sets the button from the current countdown before the observer below fires; a null
            // count falls into the else branch and shows countMax instead, e.g. "(60)s" if
            // countMax were 60.
            if (viewModel.disCount.value == 0) {
                btnTGet.text = "获取验证码"
                btnTGet.isEnabled = true
                btnTGet.isClickable = true
            } else {
                btnTGet.text = "(${viewModel.disCount.value ?: viewModel.countMax})s"
                btnTGet.isEnabled = false
                btnTGet.isClickable = false
            }
        }
        // Registered with the activity as owner, so it would outlive the dialog; the dismiss
        // listener removes it.
        viewModel.disCount.observe(this, Observer {
            if (it == 0) {
                inflate.btnTGet.text = "获取验证码"
                inflate.btnTGet.isEnabled = true
                inflate.btnTGet.isClickable = true
            } else {
                inflate.btnTGet.text = "(${it})s"
                inflate.btnTGet.isEnabled = false
                inflate.btnTGet.isClickable = false
            }
        })
        // Starts the countdown and requests a code with 8 as the type; the disCount observer keeps
        // the button disabled until the count reaches 0.
        inflate.btnTGet.setOnClickListener {
            viewModel.startCount()
            viewModel.getVeri(8)
        }
        val dialog =AlertDialog.Builder(context)
            .setView(inflate.root)
            .setTitle("注销")
            .setCancelable(false)
            .setOnDismissListener {
                // Removes every disCount observer owned by this activity, including this dialog's,
                // so reopening the dialog does not stack observers on views that are gone.
                viewModel.disCount.removeObservers(this)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.ensure) { dialog, _ ->
                dialog.dismiss()
                val inputTVeri = inflate.inputTVeri
                // An empty field only shows a toast; any non-empty code, even one shorter than six
                // characters, goes on to the confirmation dialog.
                if (!TextUtils.isEmpty(inputTVeri.text.toString())) {
                    viewModel.showDialog(
                        type = DialogType.TWO,
                        title = "确定注销",
                        content = "您确定注销该账号？\n请谨慎考虑",
                        onAction = object : OnAction {
                            override fun onAction(type: Int) {
                                // 1 为确认操作
                                if (type == 1) {
                                    // The text is read when the confirmation is accepted, from the
                                    // field of the already dismissed dialog.
                                    viewModel.cancelAccount(verificationCode = inputTVeri.text.toString())
                                }
                            }
                        },
                        cancel = "我再想想",
                        affirmative = "确定"
                    )
                } else {
                    viewModel.showToast("请认真填写内容")
                }
            }
            .create()
        dialog.show()
        // An AlertDialog's buttons exist only after show, so the color is set afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    inner class CancellationEvent {
        fun onEvent(v: View) {
            when (v) {
                // Views are matched against the binding's views; clicks on any other view do
                // nothing.
                dataBinding.back,dataBinding.goBack -> onBackPressed()
                dataBinding.cancel -> createCancelDialog()
            }
        }
    }
}
