/*
 * Drives a settings screen. It binds to DownloadService when the view is set up, and fills the
 * view model's cache size and school-row visibility. Taps from the layout go through SettingEvent
 * to navigation, logout, cache clearing and the update prompt. initViewModel writes to
 * dataBinding, so it must run after setDataBinding has inflated the layout, and initView reads
 * viewModel, so it must run after initViewModel. Results from the view model (code request,
 * password change, version check) come back as LiveData observed here and become toasts or an
 * update dialog.
 */
package com.renrador.luoyiwangluo.activities.setting

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.renrador.generalutils.CacheManager
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.databinding.ActivitySettingBinding
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.luoyiwangluo.services.DownloadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat

class SettingActivity : BaseActivity() {
    /**
     * Assigned only in setDataBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ActivitySettingBinding

    /**
     * Set in initViewModel; initView and every click handler read it.
     */
    lateinit var viewModel : SettingViewModel

    //获取CacheManager实例，点击清除缓存时需要用到
    val cm = CacheManager()

    /**
     * Null until onServiceConnected fires; binding is asynchronous, so the safe call in
     * showDownloadAndUpdataDialog skips the download while this is still null.
     */
    private var download : DownloadService? = null
    private val connect = object :ServiceConnection{
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // The cast holds only while the service hands back a DownloadBinder; any other binder
            // type throws ClassCastException here.
            download = (service as DownloadService.DownloadBinder).getService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView; with BIND_AUTO_CREATE, the service can stop
        // once no client stays bound.
        unbindService(connect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_setting)

    }

    override fun initView() {
        // BIND_AUTO_CREATE starts DownloadService if it is not already running, then delivers its
        // binder to connect.
        bindService(Intent(this,DownloadService::class.java),connect, Context.BIND_AUTO_CREATE)
        //计算出缓存大小
        val size = cm.getTotalCacheSize(context)
        // When getTotalCacheSize returns null, cacheSize keeps whatever value it already held.
        if (size != null){
            viewModel.cacheSize.postValue(size)
        }

        // Only an exactly empty realSchoolCode shows the my-school row; any other value, even a
        // string of spaces, hides it.
        if (BaseRequestJson().realSchoolCode == "") {
            viewModel.showMySchool.postValue(DataBinding.Visible.Visible)
        }else{
            viewModel.showMySchool.postValue(DataBinding.Visible.Gone)
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(SettingViewModel::class.java)
        setViewModel(viewModel)

        dataBinding.viewModel = viewModel
        // SettingEvent is an inner class, so its handlers read this activity's viewModel and cm
        // directly.
        dataBinding.event = SettingEvent()
        //数据绑定
        viewModel.veriGet.observe(this, Observer {
            // Comparing with true also filters out null, so only a success value shows a toast and
            // false stays silent.
            if (it == true) {
                viewModel.showToast("获取验证码成功，请耐心等待")
            }
        })
        viewModel.changeSuc.observe(this, Observer {
            if (it == true){
                viewModel.showToast("密码修改成功")
            }
        })
        // There are three outcomes. A null bean shows a no-update toast, and a bean with a
        // non-empty apkUrl opens the download prompt. A bean whose apkUrl is empty or null shows
        // an already-latest toast.
        viewModel.versionChecked.observe(this, Observer { bean ->
            if (bean == null)  viewModel.showToast("无更新版本")
            else {
                if (!TextUtils.isEmpty(bean.apkUrl))
                    showDownloadAndUpdataDialog(bean)
                else
                    viewModel.showToast("已是最新版本")
            }
        })
    }

    /**
     * Asks whether to download the given version. On confirm it prepares the download
     * notification, queues bean.apkUrl on the bound DownloadService and publishes the same URL on
     * appViewModel.needDownloaded.
     */
    private fun showDownloadAndUpdataDialog(
        bean: Entity1104.AppVersionBean
    ) {
        viewModel.showDialog(
            DialogType.TWO,
            "更新",
            "最新版本号为：" + bean.version + ",是否下载并更新？ ",
            object : OnAction {
                override fun onAction(type: Int) {
                    // Only type 1 acts; any other value the dialog reports leaves everything
                    // unchanged.
                    if (type == 1) {
                        // The builder is stored first because the notification on the next line is
                        // built from it; both live on the application instance.
                        LywlApplication.instance.notificationBuilder =
                            LywlApplication.instance.initDownloadNotification("下载更新")
                        LywlApplication.instance.notification =
                            LywlApplication.instance.notificationBuilder?.build()
                        // If the service has not connected yet, no task is queued here, though
                        // needDownloaded below is still posted. A null apkUrl is passed as an
                        // empty string.
                        download?.addDownloadTask(bean.apkUrl ?: "")
                        appViewModel.needDownloaded.postValue(bean.apkUrl)
                    }
                }

            },
            leftButtonString = "取消", rightButtonString = "下载并安装"
        )
    }

    /**
     * 设置布局和配置DataBindingUtil
     */
    override fun setDataBinding(layoutResID: Int) {
        // setContentView inflates and attaches the layout in one step. Setting lifecycleOwner lets
        // LiveData expressions in the layout refresh while the activity is active.
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }


    /**
     * 点击事件相应
     */
    inner class SettingEvent{
        /**
         * Matches the clicked view by identity against views looked up by id, checking branches in
         * order. A view whose id is in none of them falls through and nothing happens.
         */
        fun onEvent(v :View){
            when(v){
                findViewById<AppCompatImageView>(R.id.back) -> onBackPressed()
                findViewById<AppCompatTextView>(R.id.btn_logout) -> {
                    // Only type 1 logs out; leftButtonString replaces the left button's label.
                    viewModel.showDialog(DialogType.TWO,"退出登录","是否确认退出登录？\n退出登录将返回登陆页",
                        object : OnAction {
                            override fun onAction(type: Int) {
                                if (type == 1) {
                                    viewModel.logout()
                                }
                            }
                        },
                        leftButtonString = "退出")
                }
                findViewById<AppCompatTextView>(R.id.setting_password) -> { //修改密码
                    viewModel.changeActivity(ACTIVITIES.AccountAndSecurity.activity, null, false)
                }
                findViewById<AppCompatTextView>(R.id.setting_clean_up) -> { //清除缓存
                    viewModel.showDialog(DialogType.TWO, "清除缓存", "是否清除缓存？",
                        object : OnAction {
                            override fun onAction(type: Int) {
                                if (type == 1) {
                                    // The size is recomputed after clearing instead of being set
                                    // to zero, so any cache left behind still shows. A null result
                                    // is posted as it is here, unlike in initView.
                                    cm.clearAllCache(context)
                                    viewModel.cacheSize.postValue(cm.getTotalCacheSize(context))
                                }
                            }
                        })
                }
                findViewById<AppCompatTextView>(R.id.setting_about_us) -> { //关于我们
                    goToDetailActivity()
                }
                findViewById<AppCompatTextView>(R.id.setting_my_school) -> { //我的学校
                    viewModel.changeActivity(ACTIVITIES.MySchool.activity)
                }
                findViewById<AppCompatTextView>(R.id.setting_protocol) -> { //协议
                    viewModel.changeActivity(ACTIVITIES.Protocol.activity,Bundle().apply {
                        putBoolean("checked", true)
                        putInt("from", 1)
                    })
                }
                findViewById<AppCompatTextView>(R.id.setting_my_report) -> {
                    viewModel.changeActivity(ACTIVITIES.MyReportAndExplain.activity)
                }
            }
        }
    }

    /**
     * 去关于我们界面
     */
    private fun goToDetailActivity(){
        viewModel.changeActivity(ACTIVITIES.AboutUs.activity)
    }

    /**
     * Shows an about box with the app icon, the installed versionName and a check button. The
     * check's result returns through versionChecked, observed in initViewModel.
     */
    private fun showAboutUsDialog(){
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_about_us, null, false)
        val dialog  = AlertDialog.Builder(context)
                .setTitle(getString(R.string.app_name))
                .setView(dialogView)
                .setCancelable(true)
                .setPositiveButton("确定", DialogInterface.OnClickListener { di, _ -> di.dismiss() }).create()
        Glide.with(context).load(R.mipmap.icon).into(dialogView.findViewById<AppCompatImageView>(R.id.app_icon))
        // Reads versionName from the package info of this app's own installed package.
        dialogView.findViewById<AppCompatTextView>(R.id.app_version).text = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName

        dialogView.findViewById<AppCompatTextView>(R.id.btn_check).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog closes right after the check starts, so the outcome appears on the
                // activity as a toast or the update dialog.
                viewModel.checkVersion()
                dialog.dismiss()
            }
        })
        dialog.show()
        // getButton only returns the button once show() has built the dialog's views, so the color
        // is applied after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    /**
     * 创建修改密码dialog
     * 需要输入新密码、确认密码
     * 获取验证码
     * 密码只能20位以内，验证码六位
     */
    private fun createChangePassWordDialog(){
        // Every listener below reaches the form's fields through this inflated view, which their
        // closures capture.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_change_password,null,false)
        dialogView.findViewById<AppCompatEditText>(R.id.input_ag_pass).filters = arrayOf(InputFilter.LengthFilter(20))
        dialogView.findViewById<AppCompatEditText>(R.id.input_new_pass).filters = arrayOf(InputFilter.LengthFilter(20))
        // Assigning filters replaces any input filters declared for these fields in the layout
        // XML.
        dialogView.findViewById<AppCompatEditText>(R.id.input_veri).filters = arrayOf(InputFilter.LengthFilter(6))
        // Keeps the first three and last four characters and masks the four in between, e.g.
        // "abcdefghijk" becomes "abc****hijk"; a value shorter than 7 characters is shown as it is.
        dialogView.findViewById<AppCompatTextView>(R.id.txv_account).text = (AppHolder.currentUser?.mobile ?: "12345678901").let { if (it.length >= 7) it.replaceRange(3,7,"****") else it }

        //按钮显示
        if (viewModel.disCount.value == 0){
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "获取验证码"
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = true
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = true
        }else{
            // In this branch the value is non-zero but may be null, which falls back to countMax;
            // for example, a countMax of 60 shows "(60)s".
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "(${viewModel.disCount.value?:viewModel.countMax})s"
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = false
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = false
        }
        // The observer is tied to the activity's lifecycle, not the dialog's, so the dismiss
        // listener removes it. removeObservers(this) clears every observer this activity added to
        // disCount, not just this one.
        viewModel.disCount.observe(this, Observer {
            if (it == 0){
                dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "获取验证码"
                dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = true
                dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = true
            }else{
                dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "(${it})s"
                dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isEnabled = false
                dialogView.findViewById<AppCompatTextView>(R.id.btn_get).isClickable = false
            }
        })

        //点击事件
        dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //点击获取验证码
                viewModel.startCount()
                viewModel.getVeri(AppHolder.currentUser?.mobile ?: "12345678901")
            }
        })

        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setTitle("更改密码")
            .setCancelable(false)
            .setOnDismissListener(DialogInterface.OnDismissListener {
                //dialog销毁时需要移除viewModel对应observer
                viewModel.disCount.removeObservers(this)
            })
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { di, _ -> di.dismiss() })
            .setPositiveButton(R.string.ensure,object : DialogInterface.OnClickListener{
                // The dialog closes before the checks run, so a rejected form leaves only the
                // toast and its typed values are gone.
                override fun onClick(di: DialogInterface?, which: Int) {
                    //确定的点击事件
                    //密码不能为空
                    di?.dismiss()
                    // Rejects an empty code, an empty confirmation, or a confirmation that differs
                    // from the new password. For example, new "abc" with confirmation "abd" fails,
                    // while new "abc", confirmation "abc" and code "123456" pass. An empty new
                    // password fails too, since it cannot equal a non-empty confirmation.
                    if (TextUtils.isEmpty(dialogView.findViewById<AppCompatEditText>(R.id.input_veri).text.toString())
                        || TextUtils.isEmpty(dialogView.findViewById<AppCompatEditText>(R.id.input_ag_pass).text.toString())
                        || dialogView.findViewById<AppCompatEditText>(R.id.input_ag_pass).text.toString() != dialogView.findViewById<AppCompatEditText>(R.id.input_new_pass).text.toString()
                    ){
                        viewModel.showToast("请认真填写内容")
                        return
                    }else{
                        //发出请求
                        viewModel.changePassword(AppHolder.currentUser?.mobile ?: "12345678901", dialogView.findViewById<AppCompatEditText>(R.id.input_new_pass).text.toString(), dialogView.findViewById<AppCompatEditText>(R.id.input_veri).text.toString())
                    }
                }
            }).create()

        dialog.show()
        // As in showAboutUsDialog, the button color can only be set once show() has created the
        // button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
