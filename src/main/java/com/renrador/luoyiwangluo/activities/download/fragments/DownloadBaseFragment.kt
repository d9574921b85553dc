/*
 * Base fragment for the download screens; it fetches a DownloadViewModel once its view exists and
 * shares it with subclasses.
 */
package com.renrador.luoyiwangluo.activities.download.fragments

import android.os.Bundle
import android.view.View

import com.renrador.luoyiwangluo.activities.download.DownloadViewModel
import com.renrador.mvvm.BaseFragment

open class DownloadBaseFragment : BaseFragment() {
    lateinit var activityViewModel: DownloadViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read activityViewModel only after this runs, because reading a lateinit property earlier
        // throws.
        activityViewModel = getViewModel(DownloadViewModel::class.java)
    }
}
