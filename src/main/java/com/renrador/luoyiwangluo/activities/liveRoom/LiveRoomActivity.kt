/*
 * Screen activity built on the shared BaseActivity, overriding its three setup hooks for data
 * binding, the view model and the view.
 */
package com.renrador.luoyiwangluo.activities.liveRoom

import com.renrador.luoyiwangluo.tools.BaseActivity

class LiveRoomActivity : BaseActivity() {
    override fun setDataBinding(layoutResID: Int) {
        TODO("Not yet implemented")
    }

    override fun initViewModel() {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }
}
