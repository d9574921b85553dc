/*
 * Runs the launch screen: it asks for runtime permissions, picks which of three reference screen
 * shapes the display is closest to, and passes the launch intent's extras to SplashViewModel. The
 * view model then drives the flow through three LiveData flags, which the activity observes to
 * start the update check, the ad check and the move onward. Permission results return through
 * onRequestPermissionsResult, which either starts environment setup or shows a retry or
 * go-to-settings dialog.
 */
package com.renrador.luoyiwangluo.activities.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.jpush.android.api.JPushInterface

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivitySplashBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat

class SplashActivity : BaseActivity() {
    /**
     * Assigned in setDataBinding, and initViewModel writes into it, so it must be set before
     * initViewModel runs or an UninitializedPropertyAccessException follows.
     */
    lateinit var dataBinding: ActivitySplashBinding

    lateinit var viewModel: SplashViewModel

    /**
     * Reference resolutions in pixels, width then height; findoutType compares each against the
     * device aspect ratio and returns the enum position plus one.
     */
    enum class BaseScreenType(val width: Int, val height: Int) {
        One(1242, 2208), Two(1125, 2436), Three(1536, 2048)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_splash)
    }

    override fun initView() {
        //请求权限
        viewModel.requestPermission()

        //获取屏幕类型
        viewModel.screenType = findoutType()

        //极光推送combo
        viewModel.intentReceived = intent.extras
        LogerUtils.e("intent.extras = " + intent.extras?.getString("jiguang") + " splash1")
    }

    override fun initViewModel() {
        viewModel = getViewModel(SplashViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = SplashEvent()
        // Every emission first sets the logged-in user's id as the push alias (skipped with no
        // user or a zero id). Only a true value then starts the update check, so false or null
        // still refreshes the alias.
        viewModel.needCheckUpdata.observe(this, Observer {
            if (AppHolder.currentUser != null && AppHolder.currentUser!!.userId != 0L)
                JPushInterface.setAlias(this@SplashActivity, 1, "${AppHolder.currentUser?.userId}")
            if (it == true)
                viewModel.doCheckUpdata()
        })
        viewModel.needCheckAd.observe(this, Observer {
            if (it == true)
                viewModel.doCheckAd()
        })
        viewModel.needChangeActivity.observe(this, Observer {
            if (it == true)
                viewModel.doChange()
        })
    }

    // Picks the base screen type whose height, scaled to the device aspect ratio, is closest
    private fun findoutType(): Int {
        var size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        val width = size.x
        val height = size.y
        // Integer math throughout: on a 1080x2340 display dcf1 = |2208 − 2691| = 483, dcf2 = |2436
        // − 2437| = 1 (2437.5 truncated), dcf3 = |2048 − 3328| = 1280, so type 2 is returned.
        val dcf1 = Math.abs(BaseScreenType.One.height - BaseScreenType.One.width * height / width)
        val dcf2 = Math.abs(BaseScreenType.Two.height - BaseScreenType.Two.width * height / width)
        val dcf3 = Math.abs(BaseScreenType.Three.height - BaseScreenType.Three.width * height / width)
        val dcfMin = Math.min(Math.min(dcf1, dcf2), dcf3)
        // On a tie the earlier branch wins, so type 1 beats 2 and 2 beats 3.
        return when (dcfMin) {
            dcf1 -> 1
            dcf2 -> 2
            dcf3 -> 3
            else -> 1
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        val ai = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // getInt yields 0 when the key is absent, which leaves statusBarFormat at its existing
        // value.
        val statusBarType = ai.metaData.getInt("statusBarType")
        if (statusBarType == 1)
            statusBarFormat = StatusBarFormat.IMAGE
        else if (statusBarType == 2)
            statusBarFormat = StatusBarFormat.IMAGE_DARK
    }

    inner class SplashEvent {
        fun onEvent(v: View) {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestPermissionCode) {
            var hasPermissionDismiss = false//有权限没有通过
            var deniedForever = false
            // A refused permission for which the system no longer offers a rationale counts as
            // permanently denied; one such permission is enough to send the user to the settings
            // dialog instead of the retry dialog.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //这里进行权限被拒绝的处理
                    hasPermissionDismiss = true//发现有权限没有通过
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        deniedForever = true
                    }
                }
            }
            hasPermissionDismiss = grantResults.any { it != PackageManager.PERMISSION_GRANTED }
            if (hasPermissionDismiss)
                if (!deniedForever)
                    showPermissionRetry()
                else
                    showPermissionDeniedAlways()
            else
                viewModel.initEnvironment()
        }
    }

    private fun showPermissionRetry() {
        // Type 1, the positive button, asks again; type 0 continues setup without the permissions.
        viewModel.showDialog(DialogType.TWO, "权限", "必要权限被禁止，是否重新申请？", object : OnAction {
            override fun onAction(type: Int) {
                when (type) {
                    1 -> viewModel.requestPermission()
                    0 -> viewModel.initEnvironment()
                }
            }
        }, positiveText = "重试", negativeText = "暂不获取")
    }

    override fun onRestart() {
        super.onRestart()

        // Returning to this activity, for example from the settings page opened below, rechecks
        // permissions so changes made there take effect.
        viewModel.requestPermission()
    }

    private fun showPermissionDeniedAlways() {
        viewModel.showDialog(DialogType.TWO, "权限", "必要权限被禁止,请前往“设置”进行权限分配", object : OnAction {
            override fun onAction(type: Int) {
                when (type) {
                    1 -> {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Opens the system app-details page for this package, where the user can
                        // grant the permissions by hand.
                        val uri = Uri.parse("package:" + LywlApplication.appContext.packageName)
                        intent.data = uri
                        startActivity(intent)
                    }
                    0 -> viewModel.initEnvironment()
                }
            }
        }, positiveText = "前往设置", negativeText = "暂不获取")
    }
}
