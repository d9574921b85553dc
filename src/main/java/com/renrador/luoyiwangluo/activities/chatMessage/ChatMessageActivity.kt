/*
 * Declares a BaseActivity subclass that overrides its view-model, data-binding and view-setup
 * hooks.
 */
package com.renrador.luoyiwangluo.activities.chatMessage

import com.renrador.luoyiwangluo.tools.BaseActivity

class ChatMessageActivity : BaseActivity() {
    override fun initViewModel() {
        TODO("Not yet implemented")
    }

    override fun setDataBinding(layoutResID: Int) {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }
}
