/*
 * Handles the step after an APK has downloaded. It reads the file URI from the launching intent,
 * marks the shared download notification complete and asks whether to install now. On Android O
 * and later, confirming installs only once the app may request package installs; otherwise it
 * opens the install-permission settings screen, and onActivityResult installs, asks again or
 * finishes on return. Declining a dialog closes the activity.
 */
package com.renrador.luoyiwangluo.activities.apkDownloading

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.DownloadingBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction

class ApkDownloadingActivity : BaseActivity(){


    private lateinit var viewModel:ApkDownloadViewModel
    private lateinit var dataBinding:DownloadingBinding
    /**
     * Set only in initView from the "uri" extra, and onActivityResult reads it, so that path
     * depends on initView having found the extra.
     */
    private lateinit var apkUrl:String


     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.downloading)
    }


    /**
     * Nothing happens when the intent has no extras or no "uri" string. This uses viewModel, so
     * initViewModel must already have run.
     */
    override fun initView() {
        intent.extras?.let {
            it.getString("uri")?.let {url->
               apkUrl = url
                // Rebuilds the shared notification from the application's builder, sets its remote
                // view to a full 100-of-100 bar with completion text and posts it under id 1.
                LywlApplication.instance.notification= LywlApplication.instance.notificationBuilder?.build()
                LywlApplication.instance.apkNotificationView?.setTextViewText(R.id.notification_title, "下载完成")
                LywlApplication.instance.apkNotificationView?.setProgressBar(R.id.notification_progress, 100, 100, false)
                LywlApplication.instance.apkNotificationView?.setTextViewText(R.id.notification_percent, "下载完成 100%")
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(1,LywlApplication.instance.notification)
                viewModel.showDialog(DialogType.TWO,"更新","更新已下载完成，是否立刻更新？",object: OnAction {
                    override fun onAction(type: Int) {
                        when(type){
                            1->{
                                // canRequestPackageInstalls exists only from API 26, so older
                                // versions install without the check.
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                                    if(!packageManager.canRequestPackageInstalls()){
                                        startInstallPermissionSettingActivity()
                                    }else{
                                        installApk(url)
                                    }
                                }else{
                                    installApk(url)
                                }
                            }
                            else->finish()
                        }
                    }
                }, confirmButton = "立刻更新", cancelButton = "稍候再说")
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(ApkDownloadViewModel::class.java)
        setViewModel(viewModel)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen's resultCode is only logged, so the permission is checked again
        // directly.
        if(requestCode==this.installApkRequst){
            LogerUtils.e("当前返回的resultCode = $resultCode")
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                if(packageManager.canRequestPackageInstalls()){
                    LogerUtils.e("这里！！！！！！")
                    installApk(apkUrl)
                }else{
                    LogerUtils.e("这里！！！！！！2")
                    // Offers another trip to the settings screen; declining finishes without
                    // installing.
                    viewModel.showDialog(DialogType.TWO,"权限","未获取到安装权限，是否重新获取？",object:OnAction{
                        override fun onAction(type: Int) {
                            when(type){
                                1->{
                                    startInstallPermissionSettingActivity()
                                }
                                else->{
                                    finish()
                                }
                            }
                        }
                    })
                }
            }else{
                // Shown code starts the settings request only on O and later, so on older versions
                // the activity just closes.
                LogerUtils.e("这里！！！！！3！")
                finish()
            }

        }
    }

}
