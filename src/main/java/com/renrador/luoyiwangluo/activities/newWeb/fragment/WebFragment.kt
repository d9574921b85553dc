/*
 * Shows a page in a WebView and mirrors its loading state. onViewCreated configures the WebView
 * and attaches its clients. onResume turns the "url" argument into an http(s) address and calls
 * loadData. loadData registers and observes a progress LiveData in WebViewModel, keyed by that
 * argument, before loading. The WebChromeClient posts progress into that entry and the title into
 * NewWebViewViewModel, and onDestroyView detaches and destroys the WebView.
 */
package com.renrador.luoyiwangluo.activities.newWeb.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.MutableLiveData

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.newWeb.NewWebViewViewModel
import com.renrador.luoyiwangluo.databinding.FragmentWebBinding
import com.renrador.mvvm.BaseFragment

class WebFragment : BaseFragment() {
    private lateinit var dataBinding: FragmentWebBinding
    private lateinit var viewModel: WebViewModel
    private lateinit var activityViewModel: NewWebViewViewModel
    val requestPermissionCode = 3222


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentWebBinding.inflate(inflater)
        // Lets the layout's LiveData bindings follow the view lifecycle, so they stop updating
        // once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        viewModel = getViewModel(WebViewModel::class.java)
        activityViewModel = getViewModel(NewWebViewViewModel::class.java)
        dataBinding.viewModel = viewModel

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wide viewport with overview mode fits the page width to the screen. JavaScript, DOM
        // storage, file access and geolocation are enabled for page content.
        view.findViewById<WebView>(R.id.web_content).settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            // Pinch zoom works, but no on-screen zoom buttons are drawn.
            builtInZoomControls = true
            displayZoomControls = false
            // Uses a cached copy even when it is stale, and goes to the network only when nothing
            // is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setGeolocationEnabled(true)
        }
        // These callbacks show the bar when a page starts and hide it when it finishes, alongside
        // the progress observer set in loadData.
        view.findViewById<WebView>(R.id.web_content).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                this@WebFragment.view!!.findViewById<ContentLoadingProgressBar>(R.id.progress).show()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                this@WebFragment.view!!.findViewById<ContentLoadingProgressBar>(R.id.progress).hide()
                super.onPageFinished(view, url)
            }

            // Returning true stops the WebView's own handling of the navigation. The else branch
            // then loads the URL into this same WebView itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val thisUrl = request.url
                LogerUtils.e("request.url = ${request.url}")

                // Phone links open the dialer instead of loading in the page
                if (thisUrl.toString().startsWith("tel:", ignoreCase = true)) {
                    startActivity(Intent(Intent.ACTION_DIAL, thisUrl))
                } else {
                    LogerUtils.e("这里加载的地址是$thisUrl")
                    view.loadUrl(thisUrl.toString())
                }
                return true
            }
        }
        view.findViewById<WebView>(R.id.web_content).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Posts to the LiveData that loadData registered under the same key: the "url"
                // argument, or "1" when it is absent. Before loadData has run there is no entry,
                // so the ?. call drops the value.
                viewModel.progress[arguments?.getString("url") ?: "1"]?.postValue(newProgress)
                LogerUtils.e("当前的进度是$newProgress")
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {

                activityViewModel.realTitle.postValue(title)
                super.onReceivedTitle(view, title)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        var url = arguments?.getString("url") ?: ""
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://$url"
        }
        // Loads only into a view that has no page yet, so returning to the fragment keeps the page
        // where the user left it.
        if (view!!.findViewById<WebView>(R.id.web_content).url == null) loadData(url)
    }

    override fun onDestroyView() {
        // Destroying the WebView with the view stops its loading, so no page callback comes after.
        view!!.findViewById<WebView>(R.id.web_content).apply { (parent as ViewGroup).removeView(this); destroy() }
        super.onDestroyView()
    }

    private fun loadData(url: String) {
        LogerUtils.e("url = $url")
        // Each load puts a fresh LiveData under the argument key, so later posts go to it. A
        // LiveData from an earlier call stays observed but receives nothing more.
        viewModel.progress[arguments?.getString("url") ?: "1"] = MutableLiveData()
        viewModel.progress[arguments?.getString("url") ?: "1"]?.observe(viewLifecycleOwner) {
            LogerUtils.e("这里监听到了！！！")
            this@WebFragment.view!!.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = it
            // A value of -1 or 100 hides the bar, and any other value shows it.
            if (it == -1) {
                this@WebFragment.view!!.findViewById<ContentLoadingProgressBar>(R.id.progress).hide()
            } else if (it == 100) {
                this@WebFragment.view!!.findViewById<ContentLoadingProgressBar>(R.id.progress).hide()
            } else {
                this@WebFragment.view!!.findViewById<ContentLoadingProgressBar>(R.id.progress).show()
            }
        }
        // The entry and observer are set up before loading, so the first progress post already has
        // a LiveData to reach.
        view!!.findViewById<WebView>(R.id.web_content).loadUrl(url)
    }
    inner class WebFragmentEvent{
       
        fun onEvent(v:View){

        }
    }
}
