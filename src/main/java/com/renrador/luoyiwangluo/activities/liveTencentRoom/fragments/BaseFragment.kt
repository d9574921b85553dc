/*
 * Gives each subclass the TencentLiveRoomNewViewModel through getViewModel in onViewCreated;
 * activityViewModel is unset until super.onViewCreated runs, so reading it earlier throws.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomNewViewModel

open class BaseFragment: com.renrador.mvvm.BaseFragment() {
    lateinit var activityViewModel:TencentLiveRoomNewViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel=getViewModel(TencentLiveRoomNewViewModel::class.java)
    }
}
