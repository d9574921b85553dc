/*
 * Base activity that screens extend to share app-wide wiring. It registers itself with the
 * AppViewModel and reacts to forced logout, metered-network download prompts and requests for the
 * floating audio window. It also owns the tap handler of the application's shared floating cover
 * view. onResume and onPause pair up to bind the cover, start or stop TIM, show or hide the audio
 * window while something plays, and add or remove the network callback. Overlay permission results
 * return through onRequestPermissionsResult or onActivityResult, which tell the audio service
 * whether the window may be shown.
 */
package com.renrador.luoyiwangluo.tools

import android.Manifest
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.AppViewModel
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.services.audio.common.NOTHING_PLAYING
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import java.io.File

abstract class BaseActivity : com.renrador.mvvm.BaseActivity() {

    /**
     * Assigned in onCreate; the network callback and every lifecycle method below read it, so none
     * of them may run before onCreate.
     */
    lateinit var appViewModel: AppViewModel

    companion object {
        /**
         * The activity whose click listener currently sits on the shared cover view.
         */
        private var coverOwner: BaseActivity? = null
    }

    init {
        this.colorPrimary = R.color.colorPrimary
    }

    /**
     * Passed to sendShowWindowCommand in onResume; onPause always sends false, whatever this flag
     * holds.
     */
    var activityShow : Boolean = true

    /**
     * 网络状态监听
     */
    val networkListener: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                LogerUtils.e("这里网络状态时激活状态！！！")
                // A reconnect after a recorded loss asks for a re-login; the lost flag is read
                // before it is reset to false.
                if (appViewModel.isLost().value == true) {
                    appViewModel.needReLogin.postValue(true)
                }
                appViewModel.isLost().postValue(false)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                LogerUtils.e("当前网络状态丢失！！")
                appViewModel.isLost().postValue(true)
            }
        }

    /**
     * 安装外部的app的请求码
     */
    val installApkRequst = 4433

    /**
     * Request code for the pre-M SYSTEM_ALERT_WINDOW request, matched in
     * onRequestPermissionsResult.
     */
    val alertRequest = 7654

    /**
     * Request code for the overlay settings screen, matched in onActivityResult.
     */
    val overlay_permission_code : Int = 6654

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null rather than savedInstanceState, so the superclass receives no saved state.
        super.onCreate(null)
        appViewModel = getViewModel(AppViewModel::class.java)
        appViewModel.addActivity(this)
        // On a forced-offline signal while a user is signed in, all tracked activities finish, the
        // stored user id is cleared and Login starts; CLEAR_TASK together with NEW_TASK wipes the
        // back stack.
        appViewModel.forceOfflineInfo.observe(this, Observer {
            if (it == true && AppHolder.currentUser != null) {
                appViewModel.finishAll()
                finish()
                AppHolder.currentUser = null
                LywlSpOperator.instance.clear("USER","USER_ID")
                startActivity(Intent(this, ACTIVITIES.Login.activity).apply {
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        })
        // A true value shows a two-button dialog; action type 1 keeps downloads running and any
        // other type pauses them all.
        appViewModel.netWorkInfo.observe(this, Observer {
            if (it == true) {
                appViewModel
                    .showDialog(
                        DialogType.TWO,
                        "网络",
                        "当前网络不是Wi-Fi网络\n是否继续下载内容？",
                        object : OnAction { override fun onAction(type: Int) {
                            when (type) {
                                1 -> {
                                }
                                else -> {
                                    LywlApplication.instance.downloadService?.pauseAll()
                                }
                            }
                        }
                        }, null,false,false,false,"继续下载","暂停下载")
            }
        })
        appViewModel.showAudioWindow.observe(this, Observer {
            if (it == true)showAudioWindow()
            })
        // The floating window view is shared through the application. Each onCreate and onResume
        // replaces its click listener, so the last created or resumed activity handles taps. `!!`
        // throws if the view lacks a cover.
        bindWindowCover()
    }

    private fun bindWindowCover() {
        // Records this activity as owner before replacing the listener, so onDestroy can tell
        // whether it may clear it.
        coverOwner = this
        LywlApplication.instance.windowView
            .findViewById<CircleImageView>(R.id.cover)!!.setOnClickListener {
            LogerUtils.e("是这里吗？${System.currentTimeMillis()}")
            // Opens the audio screen with a scene transition built from this activity.
            startActivity(Intent(this,ACTIVITIES.AudioMain.activity)
                ,ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        }
    }

    override fun onResume() {
        super.onResume()
        bindWindowCover()
        appViewModel.setTIM()
        AudioServiceConnection.getInstance(LywlApplication.appContext,
            ComponentName(LywlApplication.appContext, AudioPlayerService::class.java)).run {
            // Only when a track is playing; whether the window shows then follows activityShow.
            if (this.nowPlaying.value != null && this.nowPlaying.value != NOTHING_PLAYING) this.sendShowWindowCommand(activityShow )
        }
        //监听网络，如果网络发生变化，应该给出断网提示和网络自启提示
        (getSystemService((Context.CONNECTIVITY_SERVICE)) as ConnectivityManager)
            .run {
                // Paired with unregisterNetworkCallback in onPause, so the callback is active only
                // while the activity is resumed.
                this.registerDefaultNetworkCallback(networkListener)
            }
    }

    override fun onPause() {
        // Reverses onResume: TIM is removed, the audio window is hidden and the network callback
        // dropped, all before super.onPause.
        appViewModel.removeTIM()
        AudioServiceConnection.getInstance(LywlApplication.appContext,
                ComponentName(LywlApplication.appContext, AudioPlayerService::class.java ))

            .run {
            if (this.nowPlaying.value != null && this.nowPlaying.value != NOTHING_PLAYING) this.sendShowWindowCommand(false)
        }
        //解除监听
        (getSystemService((Context.CONNECTIVITY_SERVICE)) as ConnectivityManager)
            .run { this.unregisterNetworkCallback(networkListener) }
        super.onPause()

    }

        /**
         * 申请小窗权限
         */
    private fun showAudioWindow() {
        // On M and later permission comes from the overlay settings screen, and from O the shared
        // layout params switch to TYPE_APPLICATION_OVERLAY first; older versions ask for
        // SYSTEM_ALERT_WINDOW at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LywlApplication.instance.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }
            requestDrawOverLays()
        }
        else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW),
                alertRequest)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant for alertRequest lets the audio service show the window; every other outcome,
        // including other request codes, shows the failure toast.
        if (requestCode == alertRequest && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AudioServiceConnection.getInstance(LywlApplication.appContext,
                    ComponentName(LywlApplication.appContext, AudioPlayerService::class.java )).sendCanShowWindowCommand(true)
        } else appViewModel.showToast("小窗权限申请失败")
    }

    /**
     * 申请悬浮窗权限
     */
    private fun requestDrawOverLays() {
        // If the permission is already held the service is told at once; otherwise the answer
        // arrives in onActivityResult with overlay_permission_code.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            startActivityForResult(intent, overlay_permission_code)
        } else {
            AudioServiceConnection.getInstance(LywlApplication.appContext,
                    ComponentName(LywlApplication.appContext, AudioPlayerService::class.java )).sendCanShowWindowCommand(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == overlay_permission_code) {
            // The result code is ignored; canDrawOverlays is checked again and its answer is
            // forwarded to the audio service.
            if (!Settings.canDrawOverlays(this)) {
                appViewModel.showToast("权限被拒绝，无法使用小窗口")
                AudioServiceConnection.getInstance(LywlApplication.appContext,
                        ComponentName(LywlApplication.appContext, AudioPlayerService::class.java ))
                    .run {
                    this.sendCanShowWindowCommand(false)
                }
            } else AudioServiceConnection.getInstance(LywlApplication.appContext,
                    ComponentName(LywlApplication.appContext, AudioPlayerService::class.java ))
                .run {
                this.sendCanShowWindowCommand(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appViewModel.removeActivity(this)
        // Clearing only while still the owner keeps a listener set by a newer activity in place;
        // the ?. call skips a missing cover.
        if (coverOwner === this) {
            LywlApplication.instance.windowView
                .findViewById<CircleImageView>(R.id.cover)?.setOnClickListener(null)
            coverOwner = null
        }
    }



    /**
     * 打开安装软件界面
     */
    fun installApk(path: String){
        val apkFile = File(path)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // From N on, the file is shared through the FileProvider authority
            // "<packageName>.provider" with read and write URI grants; earlier versions pass a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 给目标应用一个临时授权
                setDataAndType(
                    FileProvider.getUriForFile(
                        this@BaseActivity.context,
                        "${packageName}.provider",
                        apkFile
                    ),
                    "application/vnd.android.package-archive"
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }
        }
        // The installer starts and this activity finishes only if some activity can handle the
        // intent; otherwise nothing happens.
        if (packageManager.queryIntentActivities(intent, 0).size > 0) {
            startActivity(intent)
            finish()
        }
    }

    /**
     * 请求安装外部app权限的页面
     */
    fun startInstallPermissionSettingActivity() {
        val packageURI = Uri.parse("package:${context.packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        // Opens the per-app unknown-sources setting; the result returns to onActivityResult under
        // installApkRequst.
        startActivityForResult(intent, installApkRequst)
    }

    /**
     * 检查是否连接wifi
     */
    fun checkNetWork() : Boolean{
        // Compares the network type name with the literal "Wi-Fi"; any other name returns false.
        return if (NetWorkUtils.getCurrentNetworkType(LywlApplication.appContext) == "Wi-Fi") true else false
    }

}
