/*
 * Screen that runs the base activity setup, then inflates activity_my_download through
 * setBindingView. Its inner DownloadEvent class exposes an onEvent method that takes a clicked
 * View.
 */
package com.renrador.luoyiwangluo.activities.myDowload

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.BaseActivity

class MyDownloadActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_download)

    }


    override fun initViewModel() {
    }

    override fun initView() {
    }

    override fun setDataBinding(layoutResID: Int) {
    }

    inner class DownloadEvent{
        fun onEvent(v:View){

        }
    }

}
