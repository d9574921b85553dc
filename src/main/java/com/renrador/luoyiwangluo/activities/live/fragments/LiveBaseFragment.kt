/*
 * Gives live-screen fragments a LiveViewModel once their view exists; reading activityViewModel
 * before onViewCreated throws, since it is lateinit.
 */
package com.renrador.luoyiwangluo.activities.live.fragments

import android.os.Bundle
import android.view.View

import com.renrador.luoyiwangluo.activities.live.LiveViewModel
import com.renrador.mvvm.BaseFragment

open class LiveBaseFragment : BaseFragment() {
    lateinit var activityViewModel: LiveViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(LiveViewModel::class.java)
    }
}
