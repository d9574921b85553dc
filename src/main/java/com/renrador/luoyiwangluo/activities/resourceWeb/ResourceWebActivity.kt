/*
 * Shows a remote or local document, or a plain web page, in a WebView. The address is chosen from
 * the launch extras. initView reads "from", "type" and "url", builds the full address (bundled PDF
 * viewer page, online Office viewer, or the url as given) and posts it with a title into the view
 * model. initViewModel observes that url and hands each value to initWebView, which configures the
 * WebView, attaches its clients and loads the page. viewModel is lateinit, so initViewModel must
 * assign it before initView runs, or initView throws.
 */
package com.renrador.luoyiwangluo.activities.resourceWeb

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityResourceWebBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.WebProgress

class ResourceWebActivity : BaseActivity() {

    /**
     * Assigned in setDataBinding; initViewModel writes to it, so setDataBinding has to run first.
     */
    private lateinit var dataBinding: ActivityResourceWebBinding
    private lateinit var viewModel: ResourceWebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_resource_web)
    }
/////////////////////////////////////////////////////////////////////////////////////
    //初始化视图
    override fun initView() {
        // Missing extras fall back to 0 and an empty url. With a type outside the handled values,
        // no branch posts a url, so the WebView never loads anything.
        viewModel.from = intent.extras?.getInt("from") ?: 0
        viewModel.type = intent.extras?.getInt("type") ?: 0
        viewModel.endUrl = intent.extras?.getString("url") ?: ""
        LogerUtils.e("url = ${viewModel.endUrl}")
        if(viewModel.from == 0) {
            when (viewModel.type) {
                //office
                6,7,8 -> {
                    // postValue delivers on the main thread later. The default title is used only
                    // when the "title" extra is absent.
                    viewModel.title.postValue(intent.extras?.getString("title") ?: "Office阅读")
                    viewModel.url.postValue("$webOfficeUrl${viewModel.endUrl}")
                }
                //pdf
                9 -> {
                    viewModel.title.postValue(intent.extras?.getString("title") ?: "PDF阅读")
                    viewModel.url.postValue("$webPdfUrl${viewModel.endUrl}")
                }
                //直接加载url
                10 -> {
                    viewModel.title.postValue(intent.extras?.getString("title") ?: "Office阅读")
                    viewModel.url.postValue(viewModel.endUrl)
                }
                else -> {

                }
            }
        }else{
            when(viewModel.type){
                //pdfLocal
                9 -> {
                    viewModel.url.postValue("$webPdfLocal${viewModel.endUrl}")
                    viewModel.title.postValue(intent.extras?.getString("title") ?: "PDF阅读")
                }
                //直接加载url
                10 -> {
                    viewModel.title.postValue(intent.extras?.getString("title") ?: "Office阅读")
                    viewModel.url.postValue(viewModel.endUrl)
                }
                else ->{

                }
            }
        }
    }
/////////////////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////////////
    //触发事件
    inner class WebResource {
        /**
         * Matches the clicked view against each button looked up by id. btn_more and any other
         * view do nothing. Back goes through onBackPressed so WebView history is used first.
         */
        fun onEvent(v: View) {
            when (v) {
                findViewById<AppCompatImageView>(R.id.back) -> {
                    onBackPressed()
                }
                findViewById<AppCompatImageView>(R.id.btn_exit) -> {
                    finish()
                }
                findViewById<AppCompatImageView>(R.id.btn_more) -> {
                }
                else -> {
                }
            }
        }
    }
//////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////
    //初始化ViewModel
    override fun initViewModel() {
        viewModel = getViewModel(ResourceWebViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = WebResource()
        // Fires for each new url value, so every posted address re-applies all settings and
        // clients before loading.
        viewModel.url.observe(this, Observer {
            initWebView(it)
        })
    }
/////////////////////////////////////////////////////////////////////////////////////////
    //绑定视图,布局xml文件
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }
    /////////////////////////////////////////////////////////////////////////////////////////////
    //加载本地pdf
    val webPdfLocal = "file:///android_asset/pdf_js/web/viewer.html?file=file://"
    //加载远程pdf
    val webPdfUrl = "file:///android_asset/pdf_js/web/viewer.html?file="
    //加载远程office
    val webOfficeUrl = "https://view.officeapps.live.com/op/view.aspx?src="
   //初始化WebView
    private fun initWebView(urlAddress: String?) {
        // A null address skips configuration and loading entirely.
        urlAddress?.let {
            findViewById<WebView>(R.id.web_content).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.web_content).settings.useWideViewPort = true
            findViewById<WebView>(R.id.web_content).settings.domStorageEnabled = true
            findViewById<WebView>(R.id.web_content).settings.loadWithOverviewMode = true
            findViewById<WebView>(R.id.web_content).settings.setSupportZoom(true)
            findViewById<WebView>(R.id.web_content).settings.builtInZoomControls = true
            findViewById<WebView>(R.id.web_content).settings.displayZoomControls = false
            // A cached copy is used whenever one exists, even if it is stale, and the network is
            // only hit on a cache miss.
            findViewById<WebView>(R.id.web_content).settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            findViewById<WebView>(R.id.web_content).settings.allowFileAccess = true
            // True for both PDF viewer forms, because webPdfLocal itself begins with webPdfUrl.
            // False for the Office viewer and for direct urls.
            findViewById<WebView>(R.id.web_content).settings.allowUniversalAccessFromFileURLs = isPdfViewerUrl(it)
            findViewById<WebView>(R.id.web_content).settings.javaScriptCanOpenWindowsAutomatically = true
            findViewById<WebView>(R.id.web_content).settings.loadsImagesAutomatically = true //自动加载图片
            findViewById<WebView>(R.id.web_content).settings.defaultTextEncodingName = "utf-8" //设定编码格式
            findViewById<WebView>(R.id.web_content).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            findViewById<WebView>(R.id.web_content).settings.setGeolocationEnabled(true)


            findViewById<WebView>(R.id.web_content).webViewClient = object : WebViewClient(){

                // Returning true keeps every navigation in this handler. "tel:" links open the
                // dialer without leaving the page. Any other link is loaded here after recomputing
                // universal file access, so following a link out of the PDF viewer turns that
                // access off.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url
                    if (url.toString().startsWith("tel:")) { //电话协议，拨打电话
                        startActivity(Intent(Intent.ACTION_DIAL, url))
                    } else {
                        view.settings.allowUniversalAccessFromFileURLs = isPdfViewerUrl(url.toString())
                        view.loadUrl( url.toString())
                    }
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // The bar is recoloured and shown on every page start, including redirects,
                    // and onPageFinished hides it again.
                    findViewById<WebProgress>(R.id.progress).setColor("#FFFFFFFF")
                    findViewById<WebProgress>(R.id.progress).show()
                    super.onPageStarted(view, url, favicon)
                }
                override fun onPageFinished(view: WebView?, url: String?) {

                    findViewById<WebProgress>(R.id.progress).hide()
                    super.onPageFinished(view, url)
                }
            }
            findViewById<WebView>(R.id.web_content).webChromeClient = object : WebChromeClient(){
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    findViewById<WebProgress>(R.id.progress).setProgress(newProgress)
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    title?.let {
                        // Compares against the first address posted to the view model, not the
                        // current page. A title that appears inside that address, such as the
                        // address text itself, is ignored so the extras title stays.
                        if (viewModel.url.value?.contains(it) != true) {
                            viewModel.title.postValue(title)
                        }
                    }
                    super.onReceivedTitle(view, title)
                }
            }
            findViewById<WebView>(R.id.web_content).loadUrl(urlAddress)
        }

    }

    //仅内置pdf阅读器需要从本地页面访问其他来源
    private fun isPdfViewerUrl(url: String): Boolean {
        return url.startsWith(webPdfUrl)
    }

    ////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////
    //返回键事件处理
    override fun onBackPressed() {
        // Walks the WebView history back one page at a time, and only leaves the screen once there
        // is no history left.
        if (findViewById<WebView>(R.id.web_content).canGoBack()) {
            findViewById<WebView>(R.id.web_content).goBack()
        } else {
            viewModel.finishThis()
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Loading an empty page stops the current content before history is cleared. The WebView
        // is then removed from its parent before destroy, which requires a detached view. If the
        // view has no parent, the cast to ViewGroup throws.
        findViewById<WebView>(R.id.web_content).loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        findViewById<WebView>(R.id.web_content).clearHistory()
        val webContent = findViewById<WebView>(R.id.web_content)
        (webContent.parent as ViewGroup).removeView(webContent)
        webContent.destroy()

        super.onDestroy()
    }
}
