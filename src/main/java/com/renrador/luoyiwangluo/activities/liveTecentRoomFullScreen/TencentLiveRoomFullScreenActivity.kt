/*
 * Shows the full-screen Tencent live room page. onCreate hands its layout to the base class
 * through setBindingView, and setDataBinding makes that layout the activity's content and stores
 * the generated binding.
 */
package com.renrador.luoyiwangluo.activities.liveTecentRoomFullScreen

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomNewViewModel
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveRoomFullScreenBinding
import com.renrador.luoyiwangluo.tools.BaseActivity

class TencentLiveRoomFullScreenActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityTencentLiveRoomFullScreenBinding
    lateinit var viewModel: TencentLiveRoomNewViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_tencent_live_room_full_screen)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding =
            DataBindingUtil.setContentView(
                this,
                layoutResID
            ) as ActivityTencentLiveRoomFullScreenBinding
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views
        // while this activity is active. Without it, bound LiveData values never refresh.
        dataBinding.lifecycleOwner = this
    }

    override fun initViewModel() {
    }

    override fun initView() {
    }
}
