/*
 * Shows a single web page given by the url argument in a WebView and drives a progress indicator
 * through WebViewModel. Page-start, page-finish and progress callbacks each post to that model,
 * and the data binding reads it. onViewCreated must run after onCreateView, because it uses the
 * binding created there. Navigation that the page itself requests is swallowed, so only the first
 * URL loads.
 */
package com.renrador.luoyiwangluo.activities.protocol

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
import android.widget.Toast
import com.renrador.luoyiwangluo.databinding.FragmentWeb2Binding
import com.renrador.mvvm.BaseFragment

class WebFragment:BaseFragment() {
    /**
     * The model is built directly in the fragment, so each fragment instance gets its own copy.
     * The init block posts the starting values: indicator shown at 0.
     */
    val model= WebViewModel()
    private lateinit var dataBinding:FragmentWeb2Binding

    init {
        model.run {
            showProgress.postValue(true)
            progress.postValue(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding=FragmentWeb2Binding.inflate(layoutInflater).apply {
            // Binding to the view lifecycle stops LiveData updates from reaching a view that has
            // been destroyed.
            lifecycleOwner=viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.data=model
        dataBinding.web.settings.apply {
            javaScriptEnabled=true
            useWideViewPort=true
            domStorageEnabled=true
            loadWithOverviewMode=true
            setSupportZoom(true)
            builtInZoomControls=true
            displayZoomControls=false
            // Cached resources are used even when they have expired, and the network is used only
            // when nothing is cached.
            cacheMode= WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            //适应https
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setGeolocationEnabled(true)
        }
        dataBinding.web.webViewClient=object:WebViewClient(){
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                model.showProgress.postValue(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                model.showProgress.postValue(false)
                super.onPageFinished(view, url)
            }

            // Returning true tells WebView that the host handled the navigation, so link clicks
            // and redirects stay on the current page.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return true
            }
        }
        dataBinding.web.webChromeClient=object:WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The indicator hides only at exactly 100. For example, 45 posts shown with a
                // value of 45, and 100 posts hidden.
                model.showProgress.postValue(newProgress!=100)
                model.progress.postValue(newProgress)
                super.onProgressChanged(view, newProgress)
            }
        }
        // If there is no url argument, nothing loads and a short toast appears instead.
        arguments?.getString("url")?.run { dataBinding.web.loadUrl(this) } ?: Toast.makeText(context!!,"未知网址！！",Toast.LENGTH_SHORT).show()
    }
}
