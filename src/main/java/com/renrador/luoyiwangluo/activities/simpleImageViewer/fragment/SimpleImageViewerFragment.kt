/*
 * Shows one image in a zoomable PhotoView: onCreateView inflates the data binding and returns its
 * root, then onViewCreated reads an image address from the fragment arguments and loads it with
 * Glide into the view with id page.
 */
package com.renrador.luoyiwangluo.activities.simpleImageViewer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.FragmentSimpleImageViewerBinding
import com.renrador.mvvm.BaseFragment
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView

class SimpleImageViewerFragment() : BaseFragment() {

    private lateinit var dataBinding: FragmentSimpleImageViewerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentSimpleImageViewerBinding.inflate(inflater)
        // Tying the binding to the view lifecycle stops LiveData bindings when the view is
        // destroyed, not when the fragment is.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "uri" key wins over "url". The elvis operator falls back only on null, so an empty
        // "uri" value skips "url" and nothing is loaded. With no arguments, url is empty.
        val url = this.arguments?.getString("uri") ?: this.arguments?.getString("url") ?: ""
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context!!).load(url).into(view.findViewById<PhotoView>(R.id.page))
        }
    }
}
