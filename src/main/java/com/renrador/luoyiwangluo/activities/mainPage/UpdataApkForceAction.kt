/*
 * Handles a button choice from a forced-update prompt. For choice 1 it posts a download
 * notification at zero percent, then looks in the local ObjectBox cache for an APK record matching
 * this URL and version. With no match it starts the download setup directly. With a match it asks
 * through a two-button dialog: choice 0 deletes the cached record before reinitialising, and
 * choice 1 reinitialises with it kept.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.app.NotificationManager
import android.content.Context

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean_
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction

class UpdataApkForceAction(private val activity: MainPageActivity,private val version:String?, private val apkUrl:String?):
    OnAction {
    /**
     * Only type 1 is handled; any other value does nothing.
     */
    override fun onAction(type: Int) {
        when (type) {
            1 -> {
                // The builder and the built notification are kept on the application instance, and
                // the notification is built before it is posted below.
                LywlApplication.instance.notificationBuilder = LywlApplication.instance.initDownloadNotification(
                    "下载更新"
                )
                LywlApplication.instance.notification = LywlApplication.instance.notificationBuilder?.build()
                LywlApplication.instance.apkNotificationView?.setTextViewText(
                    R.id.notification_title,
                    "下载更新${activity.getString(R.string.app_name)}:${version}"
                )
                // Progress starts at 0 of a maximum of 100, so the bar is determinate and empty
                // and the text reads 0%.
                val downloadProgress = 0
                LywlApplication.instance.apkNotificationView?.setProgressBar(
                    R.id.notification_progress,
                    downloadProgress, 100, false
                )
                LywlApplication.instance.apkNotificationView?.setTextViewText(
                    R.id.notification_percent, "正在下载: $downloadProgress%"
                )
                val notificationManager =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id is fixed at 1, so posting again with the same id replaces this
                // notification instead of adding a second one.
                notificationManager.notify(1, LywlApplication.instance.notification)

                // A null URL or version becomes an empty string, so the query then matches only
                // records stored with empty fields.
                val tempApk = ApkNewBean.box.query().equal(ApkNewBean_.url,apkUrl?:"").and().equal(ApkNewBean_.version,version?:"").build().find()
                if(tempApk.isNullOrEmpty()) {
                    activity.apkDownload?.initApkBean(apkUrl?:"", version?:"")
                }else{
                    (activity.viewModel as BaseViewModel).showDialog(
                        DialogType.TWO,
                        "下载",
                        "当前存在已下载任务，请选择",
                        object : OnAction {
                            override fun onAction(type: Int) {
                                when(type){
                                    0 -> {
                                        // Only the first matching record is removed, and any
                                        // further duplicates stay in the box.
                                        tempApk[0].remove()
                                        activity.apkDownload?.initApkBean(apkUrl?:"", version?:"")
                                        activity.viewModel.showLoading()
                                    }
                                    1 -> {
                                        activity.apkDownload?.initApkBean(apkUrl?:"", version?:"")
                                        activity.viewModel.showLoading()
                                    }
                                }
                            }
                        }, null, false, false, false, "继续","重新下载")
                }
            }
        }
    }
}
