/*
 * Splash ad screen that decides where the app goes after launch. initView reads the stored ad id:
 * with none it moves on at once, otherwise it shows the ad image and starts the view model's
 * countdown. Both the finished countdown and the skip button post true to goNext, whose observer
 * calls goToNext. goToNext opens the main screen for a stored user, or the login screen otherwise.
 * initView uses viewModel, so it relies on initViewModel having run first.
 */
package com.renrador.luoyiwangluo.activities.ad

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.Ad
import com.renrador.luoyiwangluo.databinding.ActivityAdBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import java.io.File

class AdActivity : BaseActivity() {
    lateinit var dataBinding: ActivityAdBinding
    lateinit var viewModel: AdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_ad)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // The lifecycle owner lets the layout observe view model LiveData such as skipText.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun initView() {
        val adId = LywlSpOperator.getInstance().getData(String::class.java, "AD","AD_ID")
        // isEmpty is true for null as well as empty, which is what makes the !! below hold.
        if (TextUtils.isEmpty(adId)){   //没有广告
            goToNext()
        }else{
            val ad = Ad.getAd(adId!!)
            // With no local path or a missing file, the image loads from the remote url and the ad
            // is handed to downloadService if that service exists.
            if (TextUtils.isEmpty(ad.recordUri) || !File(ad.recordUri).exists()){       //广告图片不存在
                Glide.with(context).load(ad.url).into(dataBinding.adImg)
                val downloadService = LywlApplication.instance.downloadService
                downloadService?.downloadAd(ad)
            }else{
                Glide.with(context).load(ad.recordUri).into(dataBinding.adImg)
            }
            // The countdown starts only in the ad branch; the no-ad branch has already navigated.
            viewModel.startDisCount()
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(AdViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = AdEvent()
        viewModel.goNext.observe(this, Observer {
            if (it == true) goToNext()
        })
    }

    private fun goToNext() {
        val currentUser = AppHolder.getCurrentUser()
        if (currentUser != null){
            // The login result is ignored, and navigation below goes ahead without waiting for it.
            TUIKit.login(currentUser.mobile, currentUser.userSig,  object : IUIKitCallBack {   //登录腾讯云 IM
                override fun onSuccess(data: Any?){}
                override fun onError(module: String?, errCode: Int, errMsg: String?) {}
            })
            LogerUtils.e("intent.extras = ${intent.extras?.getString("jiguang")} ad")
            // The launch extras are forwarded to the main screen.
            viewModel.changeActivity(ACTIVITIES.MAIN.activity, intent.extras, true)
        }
        else viewModel.changeActivity(ACTIVITIES.Login.activity, null, true)
    }

    inner class AdEvent{
        fun onEvent(v:View){
            // Only the skip view reacts, posting the same signal the countdown posts when it ends.
            if (v == dataBinding.skip){
                viewModel.goNext.postValue(true)
            }
        }
    }
}
