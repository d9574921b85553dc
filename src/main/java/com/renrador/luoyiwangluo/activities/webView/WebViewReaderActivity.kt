/*
 * Shows a web page whose address and kind arrive as intent extras, inside a WebView under a
 * status-bar spacer, with back, exit and share actions bound from the layout. The flow runs
 * through the view model: initView normalises the "url" extra and posts it into viewModel.url,
 * whose observer from initViewModel calls initWebView to configure and load the page. Because
 * initView posts to viewModel, initViewModel must have assigned it first. The type field set in
 * initView later decides what the share board sends and whether back also opens the login screen.
 */
package com.renrador.luoyiwangluo.activities.webView

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivityWebViewReaderBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.activity_web_view_reader.*

class WebViewReaderActivity : BaseActivity() {

    // Assigned in initViewModel; initView and the WebView callbacks read it, so touching it
    // earlier throws UninitializedPropertyAccessException.
    lateinit var viewModel: WebViewReaderViewModel
    // Set in setDataBinding; initViewModel writes viewModel and event into it, so setDataBinding
    // has to run before initViewModel.
    lateinit var dataBinding: ActivityWebViewReaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_web_view_reader)
    }

    // Maps the "type" extra to Type by ordinal. Protocol, HomeProtocol and Banner hide the double
    // buttons, and the other four show both buttons. With no extras bundle at all, nothing is
    // posted and the WebView never loads.
    override fun initView() {
        val extras = intent.extras
        extras?.let {
            when {
                // getInt returns 0 for a missing key, and 0 is Protocol's ordinal, so an intent
                // without "type" is treated as Protocol.
                it.getInt("type") == Type.Protocol.ordinal -> {
                    viewModel.showDoubleBtn.postValue(DataBinding.Visible.Gone)
                    type = WebViewReaderActivity.Type.Protocol
                }
                it.getInt("type") == Type.HomeProtocol.ordinal -> {
                    viewModel.showDoubleBtn.postValue(DataBinding.Visible.Gone)
                    type = WebViewReaderActivity.Type.HomeProtocol
                }
                it.getInt("type") == WebViewReaderActivity.Type.Banner.ordinal -> {
                    viewModel.showDoubleBtn.postValue(DataBinding.Visible.Gone)
                    type = WebViewReaderActivity.Type.Banner
                }
                it.getInt("type") == WebViewReaderActivity.Type.OfficeUrl.ordinal -> {
                    viewModel.showDoubleBtn.postValue(DataBinding.Visible.Visible)
                    viewModel.showDoubleMore.postValue(DataBinding.Visible.Visible)
                    type = WebViewReaderActivity.Type.OfficeUrl
                }
                it.getInt("type") == WebViewReaderActivity.Type.News.ordinal -> {
                    viewModel.showDoubleBtn.postValue(DataBinding.Visible.Visible)
                    viewModel.showDoubleMore.postValue(DataBinding.Visible.Visible)
                    type = WebViewReaderActivity.Type.News
                }
                it.getInt("type") == WebViewReaderActivity.Type.Information.ordinal -> {
                    viewModel.showDoubleBtn.postValue(DataBinding.Visible.Visible)
                    viewModel.showDoubleMore.postValue(DataBinding.Visible.Visible)
                    type = WebViewReaderActivity.Type.Information
                }
                it.getInt("type") == WebViewReaderActivity.Type.Self.ordinal -> {
                    viewModel.showDoubleBtn.postValue(DataBinding.Visible.Visible)
                    viewModel.showDoubleMore.postValue(DataBinding.Visible.Visible)
                    type = WebViewReaderActivity.Type.Self
                }
            }
            // Runs after the when, so an empty umId hides the more button even for types that just
            // showed it; the later post wins.
            if (TextUtils.isEmpty(LywlApplication.instance.umId)) viewModel.showDoubleMore.postValue(DataBinding.Visible.Gone)
            val url = it.getString("url")
            if (!TextUtils.isEmpty(url)) {
                // In this block url is non-null because TextUtils.isEmpty is true for null, so the
                // url!! below cannot throw.
                if (url != null && !url.startsWith("http", true) &&
                    !url.startsWith("content", true) && !url.startsWith("file", true)) {
                    viewModel.url.postValue("http://$url")
                } else {
                    // Rewrite links on the storage host to the mirror host
                    if (url!!.contains("media-store.example")) {
                        // replace rewrites every occurrence of the host text anywhere in the url,
                        // not only in the host part.
                        val newUrl = url.replace("media-store.example", "media-mirror.example")
                        LogerUtils.e(newUrl)
                        viewModel.url.postValue(newUrl)
                    } else viewModel.url.postValue(url)
                }
            }
            viewModel.title.postValue(it.getString("title"))
            viewModel.thumbUrl = it.getString("thumb","")
            viewModel.description = it.getString("description","")
            // isCollection is -1 when the extra is absent.
            viewModel.isCollection = it.getInt("isCollection",-1)
        }
    }

    // Every new url value reruns initWebView, which reapplies the settings and clients and loads
    // the page. With this activity as owner, the observer only fires while the activity is at
    // least started.
    override fun initViewModel() {
        viewModel = getViewModel(WebViewReaderViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ReadEvent()
        viewModel.url.observe(this, Observer {
            initWebView(it)
        })
    }

    // A null url leaves the WebView untouched.
    private fun initWebView(url: String?) {
        url?.let {
            val webSettings: WebSettings = web_content.settings
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.domStorageEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            // Uses any cached copy, even an expired one, before going to the network.
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webSettings.allowFileAccess = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.loadsImagesAutomatically = true
            webSettings.defaultTextEncodingName = "utf-8"
            // Compatibility mode lets an https page load some http subresources, such as images.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.setGeolocationEnabled(true)
            web_content.webViewClient = object : WebViewClient() {
                // Any certificate error cancels the request, so that page does not load.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    handler?.cancel()
                }

                // Each page start recolours and shows progress; onProgressChanged feeds it the
                // 0–100 value and onPageFinished hides it.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    LogerUtils.e("开始加载页面")
                    progress.setColor("#FFFFFFFF")
                    progress.show()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    LogerUtils.e("页面加载成功")
                    progress.hide()
                    super.onPageFinished(view, url)
                }

                // Every navigation is handled here and returns true. tel: links open the dialer
                // with the number filled in, and all other links load in this same WebView, so
                // they never open an outside browser.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url: Uri = request.url
                    if (url.toString().startsWith("tel:", true)) {
                        startActivity(Intent(Intent.ACTION_DIAL, url))
                    } else view.loadUrl(url.toString())
                    return true
                }
            }
            web_content.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progress.setProgress(newProgress)
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // Keep the passed-in title when the page title is only part of the url
                    title?.let { t ->
                        viewModel.url.value?.let {
                            if (!it.contains(t)) viewModel.title.postValue(t)
                        } ?: viewModel.title.postValue(t)
                    }
                    super.onReceivedTitle(view, title)
                }
            }
            LogerUtils.e("url ==== $it")
            web_content.loadUrl(it)
        }
    }

    // Inflates the layout and makes dataBinding lifecycle-aware so LiveData bindings update. The
    // manifest meta-data "mainPageType" picks the status-bar style: 1 gives IMAGE, and any other
    // value, including a missing key read as 0, gives IMAGE_DARK.
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        val info = packageManager!!.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        if (info.metaData.getInt("mainPageType") != 1) setStatusBarFormat(StatusBarFormat.IMAGE_DARK)
        else setStatusBarFormat(StatusBarFormat.IMAGE)
        // Sizes the top spacer to the status-bar height so content starts below the status bar.
        val layoutParams = top.layoutParams
        layoutParams.height = StatusBarUtils.getStatusBarHeight(context)
        top.layoutParams = layoutParams
    }

    var rootVisibleHeight = 0

    // Set only in initView; it stays null without extras, and then share opens nothing and back
    // never routes to login.
    private var type: Type? = null

    // Callers pass these ordinals as the "type" extra, so reordering entries changes what existing
    // intents mean.
    enum class Type {
        Protocol, HomeProtocol, Banner, OfficeUrl, News, Information, Self
    }

    // Back walks the WebView history first and only closes the screen once there is none. A
    // Protocol screen also opens login before finishing.
    override fun onBackPressed() {
        if (web_content.canGoBack()) web_content.goBack()
        else {
            viewModel.finishThis()
            if (type == Type.Protocol) viewModel.changeActivity(ACTIVITIES.Login.activity)
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    // Bound into the layout through dataBinding.event in initViewModel.
    inner class ReadEvent {
        /**
         * With an empty umId, the user sees a toast. Otherwise each platform needs both its key
         * and its secret: weibo only shows SINA, wechat only shows WEIXIN and WEIXIN_CIRCLE, and
         * both show all three. With neither configured, nothing happens and no toast appears.
         */
        fun onMore(v: View) {
            if (!TextUtils.isEmpty(LywlApplication.instance.umId)) {
                var weibo = false
                var wechat = false
                if (!TextUtils.isEmpty(LywlApplication.instance.weibo) &&
                    !TextUtils.isEmpty(LywlApplication.instance.weiboSecret)) weibo = true
                if (!TextUtils.isEmpty(LywlApplication.instance.wxKey) &&
                    !TextUtils.isEmpty(LywlApplication.instance.wxSecret)) wechat = true
                if (weibo || wechat) {
                    val shareAction = when {
                        weibo && !wechat -> ShareAction(this@WebViewReaderActivity).setDisplayList(SHARE_MEDIA.SINA)
                        !weibo && wechat -> ShareAction(this@WebViewReaderActivity)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        else -> ShareAction(this@WebViewReaderActivity)
                            .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    }
                    // A null type, Protocol, HomeProtocol and Banner open no share board.
                    type?.let {
                        when (it) {
                            Type.OfficeUrl -> {
                                // Every shared card is titled with the current user's school name,
                                // or the app name when there is no user. OfficeUrl sends the app
                                // icon with a fixed description. News sends the thumb and
                                // description extras. Information and Self send the app icon with
                                // the current title.
                                val umWeb = UMWeb(viewModel.url.value)
                                umWeb.setTitle(AppHolder.currentUser?.schoolName ?: getString(R.string.app_name))
                                umWeb.setThumb(UMImage(this@WebViewReaderActivity, R.mipmap.icon))
                                umWeb.setDescription("官网主页")
                                shareAction.withMedia(umWeb).setCallback(object : UMShareListener {
                                    override fun onStart(platform: SHARE_MEDIA?) {}
                                    override fun onResult(platform: SHARE_MEDIA?) {}
                                    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
                                    override fun onCancel(platform: SHARE_MEDIA?) {}
                                }).open(LywlApplication.instance.shareBoardConfig)
                            }
                            Type.News -> {
                                val umWeb = UMWeb(viewModel.url.value)
                                umWeb.setTitle(AppHolder.currentUser?.schoolName ?: getString(R.string.app_name))
                                umWeb.setThumb(UMImage(this@WebViewReaderActivity, viewModel.thumbUrl))
                                umWeb.setDescription(viewModel.description)
                                shareAction.withMedia(umWeb).setCallback(object : UMShareListener {
                                    override fun onStart(platform: SHARE_MEDIA?) {}
                                    override fun onResult(platform: SHARE_MEDIA?) {}
                                    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
                                    override fun onCancel(platform: SHARE_MEDIA?) {}
                                }).open(LywlApplication.instance.shareBoardConfig)
                            }
                            Type.Information -> {
                                val umWeb = UMWeb(viewModel.url.value)
                                umWeb.setTitle(AppHolder.currentUser?.schoolName ?: getString(R.string.app_name))
                                umWeb.setThumb(UMImage(this@WebViewReaderActivity, R.mipmap.icon))
                                umWeb.setDescription(viewModel.title.value)
                                shareAction.withMedia(umWeb).setCallback(object : UMShareListener {
                                    override fun onStart(platform: SHARE_MEDIA?) {}
                                    override fun onResult(platform: SHARE_MEDIA?) {}
                                    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
                                    override fun onCancel(platform: SHARE_MEDIA?) {}
                                }).open(LywlApplication.instance.shareBoardConfig)
                            }
                            Type.Self -> {
                                val umWeb = UMWeb(viewModel.url.value)
                                umWeb.setTitle(AppHolder.currentUser?.schoolName ?: getString(R.string.app_name))
                                umWeb.setThumb(UMImage(this@WebViewReaderActivity, R.mipmap.icon))
                                umWeb.setDescription(viewModel.title.value)
                                shareAction.withMedia(umWeb).setCallback(object : UMShareListener {
                                    override fun onStart(platform: SHARE_MEDIA?) {}
                                    override fun onResult(platform: SHARE_MEDIA?) {}
                                    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
                                    override fun onCancel(platform: SHARE_MEDIA?) {}
                                }).open(LywlApplication.instance.shareBoardConfig)
                            }
                            else -> {
                            }
                        }
                    }
                }
            } else viewModel.showToast("分享设置未配置")

        }

        /**
         * Closes through the view model without walking page history or routing a Protocol screen
         * to login.
         */
        fun onExit(v: View) {
            viewModel.finishThis()
        }

        /**
         * Goes through the same history-then-close path as the system back key.
         */
        fun onBack(v: View) {
            onBackPressed()
        }
    }

    // Replaces the page with empty content and clears history, then detaches the WebView from its
    // parent before destroy is called on it.
    override fun onDestroy() {
        web_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        web_content.clearHistory()
        (web_content.parent as ViewGroup).removeView(web_content)
        web_content.destroy()
        super.onDestroy()
    }
}
