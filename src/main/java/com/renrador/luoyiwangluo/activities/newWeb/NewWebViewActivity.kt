/*
 * Shows web content in a WebView, set up from intent extras: the "info" JSON is parsed into
 * Entity1206, and its type chooses between a tabbed mode (type 0, one URL per tab) and a
 * single-URL mode. The WebView and Chrome clients write page progress, bar visibility and titles
 * into the view model's LiveData, which the bound layout reads. initView reads viewModel, so
 * initViewModel must assign it first. onResume adds a layout listener that shrinks the WebView by
 * however much the visible window area shrinks, and restores the original height once the area
 * grows back.
 */
package com.renrador.luoyiwangluo.activities.newWeb

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.databinding.ActivityNewWebViewBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.StatusBarFormat
import kotlinx.android.synthetic.main.activity_new_web_view.*

class NewWebViewActivity : BaseActivity() {
    private lateinit var viewModel: NewWebViewViewModel
    private lateinit var dataBinding: ActivityNewWebViewBinding
    // Visible frame height from the first layout pass; 0 means no baseline has been captured yet.
    var rootVisibleHeight = 0
    // Height currently cut from the WebView; nonzero means the shrunk height is applied.
    var moveResult = 0
    // The WebView's height, captured together with rootVisibleHeight and used as the height to
    // restore.
    var webViewHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_new_web_view)
    }

    override fun setDataBinding(layoutResID: Int) {
        val dateBinding =
                DataBindingUtil.setContentView<ActivityNewWebViewBinding>(this, layoutResID)
        dataBinding = dateBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)

    }

    override fun initView() {
        val webSettings = web_container.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // Cached resources are used whenever present, even if expired; the network is used only
        // when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK//缓存
        webSettings.allowFileAccess = false//是否可读取文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true//自动开窗
        webSettings.loadsImagesAutomatically = true//自动加载图片
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.setGeolocationEnabled(true)

        web_container.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
            ): Boolean {
                // tel: links open the dialer instead of loading. Every other URL is loaded into
                // this same WebView, and returning true stops the WebView from also handling the
                // request itself.
                if (request.url.toString().startsWith("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL, request.url))
                } else {
                    view.loadUrl(request.url.toString())
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Resets the bar to 0 for the new page; postValue delivers on the main thread
                // later, not immediately.
                viewModel.progress.postValue(0)
                viewModel.showProgress.postValue(DataBinding.Visible.Visible)
                progress.show()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progress.hide()
                viewModel.showProgress.postValue(DataBinding.Visible.Gone)
                viewModel.progress.postValue(0)
                super.onPageFinished(view, url)
            }
        }
        web_container.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progress.show()
                viewModel.showProgress.postValue(DataBinding.Visible.Visible)
                viewModel.progress.postValue(newProgress)
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Only in single-URL mode does the page title replace realTitle; in tabbed mode
                // the title from the extras stays.
                if (viewModel.info.type != 0) {
                    //非多标签，用文章标题
                    viewModel.realTitle.postValue(title)
                }
                super.onReceivedTitle(view, title)
            }
        }
        val gson1 = GsonBuilder().serializeNulls().create()
        viewModel.info =
                gson1.fromJson(intent.extras?.getString("info") ?: "{}", Entity1206::class.java)
        viewModel.defaultTitle = intent.extras?.getString("title") ?: "官网"
        viewModel.realTitle.postValue(viewModel.defaultTitle)
        val titles = ArrayList<String?>()
        val listUrl = ArrayList<String>()
        if (viewModel.info.type == 0) {
            //多标签
            viewModel.showTab.postValue(DataBinding.Visible.Visible)
            name.removeAllTabs()
            viewModel.info.list?.forEach {
                if (it.url != null) {
                    var url = it.url!!
                    if (!url.startsWith("http")) {
                        url = "http://$url"
                    }
                    listUrl.add(url)
                    name.addTab(name.newTab().apply {
                        text = it.name
                    })
                }
            }
            // Removes any earlier listener, so a repeated setup does not attach several loaders to
            // the same tabs.
            name.clearOnTabSelectedListeners()
            name.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Indexing works only because tabs and listUrl were appended in the same
                    // order.
                    web_container.loadUrl(listUrl[name.selectedTabPosition])
                }
            })
            if (listUrl.isNotEmpty()) {
                viewModel.showTab.postValue(DataBinding.Visible.Visible)
                viewModel.showProgress.postValue(DataBinding.Visible.Visible)
                viewModel.progress.postValue(0)
                // The first added tab is already selected by TabLayout, so selecting it again
                // fires only the empty onTabReselected. That is why the next line loads the URL
                // explicitly.
                name.selectTab(name.getTabAt(0))
                web_container.loadUrl(listUrl[name.selectedTabPosition])
            }
        } else {
            //单标签
            viewModel.showTab.postValue(DataBinding.Visible.Gone)
            // A null url loads nothing and leaves the page blank.
            viewModel.info.url?.let {
                titles.add(viewModel.defaultTitle)
                viewModel.showProgress.postValue(DataBinding.Visible.Visible)
                viewModel.progress.postValue(0)
                web_container.loadUrl(it)
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(NewWebViewViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = WebEvent()
        viewModel.realTitle.observe(this, Observer {
            // When type is 1, each title change also relabels the first tab, if one exists.
            if (viewModel.info.type == 1) {
                name.getTabAt(0)?.text = it
            }
        })
    }


    override fun onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is none.
        if (web_container.canGoBack()) {
            web_container.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Clears the content and history, detaches the view from its parent, and only then
        // destroys it, so the WebView is no longer attached when destroy runs.
        web_container.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        web_container.clearHistory()
        (web_container.parent as ViewGroup).removeView(web_container)
        web_container.destroy()
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        LogerUtils.e("是这个页面？")
        (window.decorView.viewTreeObserver as ViewTreeObserver).addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            // Example: the baseline is 2000 px and the visible area drops to 1200 px, so
            // moveResult is 800 and the WebView becomes webViewHeight - 800. When the visible area
            // returns to 2000, the else branch restores webViewHeight and resets moveResult to 0.
            override fun onGlobalLayout() {
                val r = Rect()
                val rootView = window.decorView
                rootView.getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                // The first pass only records the baseline. Because the difference is 0 on that
                // pass, nothing is resized.
                if (rootVisibleHeight == 0) {
                    rootVisibleHeight = visibleHeight
                    webViewHeight = dataBinding.webContainer.height
                }
                if (rootVisibleHeight - visibleHeight > 0) {
                    moveResult = rootVisibleHeight - visibleHeight
                    dataBinding.webContainer.layoutParams =
                            (dataBinding.webContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = webViewHeight-moveResult
                            }
                } else {
                    // The height is restored only once after a shrink; later passes with no shrink
                    // leave the layout alone.
                    if (moveResult != 0) {
                        dataBinding.webContainer.layoutParams =
                                (dataBinding.webContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = webViewHeight
                                }
                        LogerUtils.e("moveResult = $moveResult")
                        moveResult = 0
                    }
                }
            }
        })
    }

    // Bound to the layout as "event". onExit finishes immediately, while onBack goes through the
    // WebView history.
    inner class WebEvent {
        fun onExit(v: View) {
            finish()
        }

        fun onBack(v: View) {
            onBackPressed()
        }
    }


}
