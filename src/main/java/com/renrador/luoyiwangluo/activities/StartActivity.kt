/*
 * Relays every launch straight to the splash screen: it sets up its bound layout, then opens
 * Splash with the same extras and closes itself.
 */
package com.renrador.luoyiwangluo.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityMainBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat

class StartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_main)
    }

    override fun initView() {
        // Builds an explicit Intent from the enum entry; when the launching intent carried no
        // extras, extras is null and the copy is skipped.
        val intent = Intent(this, ACTIVITIES.Splash.activity)
        // Forward the launching intent's extras to the splash page
        this.intent.extras?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
        // Finishing here keeps this screen off the back stack, so pressing Back from the splash
        // screen does not return to it.
        finish()
    }

    override fun initViewModel() {
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    private lateinit var dataBinding: ActivityMainBinding
}
