package com.renrador.luoyiwangluo.activities.aboutUs

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.renrador.generalutils.FileUtils
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean_
import com.renrador.luoyiwangluo.databinding.ActivityAboutUsBinding
import com.renrador.luoyiwangluo.databinding.DialogQrCodeBinding
import com.renrador.luoyiwangluo.services.apkDownload.ApkDownloadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File
import java.io.FileOutputStream

class AboutUsActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityAboutUsBinding

    lateinit var viewModel: AboutUsViewModel

    var apkDownload: ApkDownloadService? = null

    private val connect = object : ServiceConnection{

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // The binder is always the local ApkDownloadBinder of ApkDownloadService, so the
            // service object can be taken directly. Until this runs, apkDownload stays null and
            // every later call through it is skipped.
            apkDownload = (service as ApkDownloadService.ApkDownloadBinder).getService()
            // startMainThread is called only when the service already holds a mainThread.
            if (apkDownload?.mainThread != null) {
                apkDownload?.startMainThread()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_about_us)
    }

    override fun initView() {
        // The service is bound here and unbound in onDestroy. A download request made before the
        // connection completes does nothing, because apkDownload is still null.
        bindService(Intent(this, ApkDownloadService::class.java), connect, Context.BIND_AUTO_CREATE)
        viewModel.getQrCode()
    }

    override fun initViewModel() {
        viewModel = getViewModel(AboutUsViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = AboutUsEvent()

        viewModel.qrUrl.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                Glide.with(context)
                    .load(it)
                    .into(dataBinding.qrCode)
            }
        })

        // A null result shows "无更新版本". A result with an empty apkUrl means "已是最新版本". Only a
        // non-empty apkUrl leads to the update dialog.
        viewModel.versionChecked.observe(this, Observer {
            it?.run {
                if (!TextUtils.isEmpty(apkUrl)) {
                    showDownloadAndUpdataDialog(this)
                } else {
                    viewModel.showToast("已是最新版本")
                }
            } ?: let {
                viewModel.showToast("无更新版本")
            }
        })
    }

    private fun showDownloadAndUpdataDialog(bean: Entity1104.AppVersionBean) {
        bean.run {
            updataApk(apkUrl, version)
        }
    }

    private fun updataApk(apkUrl: String?, version: String?) {
        // Only action type 1 starts the download flow. Any other type closes the dialog with no
        // further work.
        viewModel.showDialog(DialogType.TWO, "更新", "最新版本号为：$version，是否下载并更新？", object : OnAction {
            override fun onAction(type: Int) {
                when(type) {

                    // Looks for cached ApkNewBean rows matching both url and version. Null values
                    // are matched as empty strings, the same values later passed to initApkBean.
                    1 -> {
                        // 检测缓存
                        val list = ApkNewBean.box.query()
                                                    .equal(ApkNewBean_.url, apkUrl ?: "").and()
                                                    .equal(ApkNewBean_.version, version ?: "")
                                                    .build()
                                                    .find()
                        if (list == null || list.isEmpty()) {
                            // A false result means the network is not Wi-Fi, so the user is asked
                            // to confirm using mobile data first.
                            if (checkNetWork()) {
                                apkDownload?.initApkBean(apkUrl ?: "", version ?: "")
                            } else {
                                viewModel.showDialog(DialogType.TWO, "下载", "当前不处于Wi-Fi网络下，下载将消耗流量，是否下载？", object : OnAction {
                                    override fun onAction(type: Int) {
                                        when(type) {
                                            1 -> {
                                                apkDownload?.initApkBean(apkUrl ?: "", version ?: "")
                                            }
                                            0 -> {
                                                val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                                // Declining cancels notification id 1. Every decline
                                                // and cancel path in this flow clears that same id.
                                                nm.cancel(1)
                                            }
                                        }
                                    }

                                })
                            }
                        } else {
                            // A cached row exists. Type 1 resumes with the existing row, type 0
                            // deletes it and downloads again, and type 2 cancels.
                            viewModel.showDialog(DialogType.THREE, "下载", "当前存在已下载任务，请选择", object: OnAction {
                                override fun onAction(type: Int) {
                                    when(type) {
                                        1 -> {
                                            // 继续
                                            if (!checkNetWork()) {
                                                viewModel.showDialog(DialogType.TWO, "下载", "当前不处于Wi-Fi网络下，下载将消耗流量，是否下载？", object : OnAction {
                                                    override fun onAction(type: Int) {
                                                        when(type) {
                                                            1 -> {
                                                                apkDownload?.initApkBean(apkUrl ?: "", version ?: "")
                                                            }
                                                            0 -> {
                                                                val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                                                nm.cancel(1)
                                                            }
                                                        }
                                                    }

                                                })
                                            } else {
                                                apkDownload?.initApkBean(apkUrl ?: "", version ?: "")
                                            }
                                        }
                                        0 -> {
                                            // 重新
                                            if (!checkNetWork()) {
                                                viewModel.showDialog(DialogType.TWO, "下载", "当前不处于Wi-Fi网络下，下载将消耗流量，是否下载？", object : OnAction {
                                                    override fun onAction(type: Int) {
                                                        when(type) {
                                                            1 -> {
                                                                // Only list[0] is removed, so any further rows with
                                                                // the same url and version remain.
                                                                list[0].remove()
                                                                apkDownload?.initApkBean(apkUrl ?: "", version ?: "")
                                                            }
                                                            0 -> {
                                                                val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                                                nm.cancel(1)
                                                            }
                                                        }
                                                    }

                                                })
                                            } else {
                                                // The cached row is removed before initApkBean is
                                                // called, the same order used in the metered-data
                                                // branch above.
                                                list[0].remove()
                                                apkDownload?.initApkBean(apkUrl ?: "", version ?: "")
                                            }
                                        }
                                        2 -> {
                                            // 取消
                                            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                            nm.cancel(1)
                                        }
                                    }
                                }

                            }, negativeText = "继续", positiveText = "重新下载")
                        }
                    }

                }
            }
        }, negativeText = "下载并安装", positiveText = "取消")
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    inner class AboutUsEvent {

        fun onEvent() {

        }

        fun backEvent(v: View) {
            when(v) {
                dataBinding.back -> onBackPressed()
                else -> {

                }
            }
        }

        fun checkEvent(v: View) {
            when(v) {
                dataBinding.checkUpgrade -> viewModel.checkVersion()
                else -> {

                }
            }
        }

        fun qrEvent(v: View) {
            when(v) {
                dataBinding.qrCode -> {
                    // The share dialog opens only once a QR url has arrived.
                    if (!TextUtils.isEmpty(viewModel.qrUrl.value)) {
                        showQrCodeShare()
                    }
                }
                else -> {

                }
            }
        }

    }

    private fun showQrCodeShare() {
        val viewBinding = DialogQrCodeBinding.inflate(LayoutInflater.from(context))
        if (!TextUtils.isEmpty(viewModel.qrUrl.value)) {
            Glide.with(context)
                    .load(viewModel.qrUrl.value!!)
                    .into(viewBinding.qr)
        }
        // Sharing needs umId. The click handler also checks it again.
        if (TextUtils.isEmpty(LywlApplication.getInstance().umId)) {
            viewBinding.share.visibility = View.GONE
        } else {
            viewBinding.share.visibility = View.VISIBLE
        }
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
                .setCancelable(true)
                .setView(viewBinding.root)
                .create()

        viewBinding.let {
            it.save.setOnClickListener {
                dialog.dismiss()
                // The drawable is null while Glide has not finished loading, and saving then
                // reports failure.
                if (viewBinding.qr.drawable != null) {
                    // 存在
                    LogerUtils.e("存在drawable")
                    // This assumes the loaded drawable is a BitmapDrawable.
                    val bitmap = (viewBinding.qr.drawable as BitmapDrawable).bitmap
                    LogerUtils.e("bitmpa.height = ${bitmap.height}， bitmap.widht = ${bitmap.width}")
                    // getExternalFilesDir returns null when external storage is unavailable, and
                    // downloadDirPath is used instead.
                    val path = LywlApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                            ?: LywlApplication.getInstance().downloadDirPath
                    // The file name is fixed, so each save replaces the previous qr_code.jpg.
                    val fullPath = "$path/qr_code.jpg"
                    if (File(fullPath).exists()) {
                        File(fullPath).delete()
                    }
                    val out = FileOutputStream(fullPath)
                    // Quality 100 is the highest JPEG setting. The stream is flushed and closed
                    // before the path is handed to saveToPic.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()

                    FileUtils.saveToPic(context, fullPath, null)

                    viewModel.showToast("保存成功")
                } else {
                    // 不存在
                    viewModel.showToast("保存失败")
                }
            }
            it.share.setOnClickListener {_ ->
                dialog.dismiss()
                if (TextUtils.isEmpty(LywlApplication.getInstance().umId)) {
                    viewModel.showToast("分享设置未配置")
                } else {
                    // Each platform counts only when both its key and its secret are non-empty.
                    // Weibo alone shows SINA, WeChat alone shows WEIXIN and WEIXIN_CIRCLE, and
                    // both together show all three.
                    val isWb = !(TextUtils.isEmpty(LywlApplication.getInstance().weibo) || TextUtils.isEmpty(LywlApplication.getInstance().weiboSecret))
                    val isWx = !(TextUtils.isEmpty(LywlApplication.getInstance().wxKey) || TextUtils.isEmpty(LywlApplication.getInstance().wxSecret))
                    if (!isWb && !isWx) {
                        // With neither platform configured, nothing is shown and the event is only
                        // logged.
                        LogerUtils.e("error")
                    } else {
                        (if (isWb && !isWx) {
                            ShareAction(this@AboutUsActivity).setDisplayList(SHARE_MEDIA.SINA)
                        } else {
                            if (!isWb && isWx) {
                                ShareAction(this@AboutUsActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            } else {
                                ShareAction(this@AboutUsActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            }
                        }).let {
                            if (viewBinding.qr.drawable != null) {
                                LogerUtils.e("有图片")
                                // The shared image is the bitmap currently displayed in the
                                // dialog, not a fresh download of qrUrl.
                                it.withMedia(UMImage(context, (viewBinding.qr.drawable as BitmapDrawable).bitmap)).open(LywlApplication.getInstance().shareBoardConfig)
                            } else {
                                LogerUtils.e("没有图片")
                            }
                        }
                    }
                }
            }
        }

        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connect)
    }

}
