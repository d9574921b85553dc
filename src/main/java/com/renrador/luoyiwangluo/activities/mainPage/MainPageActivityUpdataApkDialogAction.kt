/*
 * Handles the three-button dialog shown when a matching download is already cached. Types 0
 * (restart) and 1 (continue) both call initApkBean with the outer URL and version. When
 * checkNetWork() is false, each of them is first wrapped in a data-usage confirm dialog. Restart
 * also deletes the first cached row before starting. Type 2, and type 0 of either inner dialog,
 * cancel the notification with id 1 instead of downloading.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.app.NotificationManager
import android.content.Context
import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction

internal class MainPageActivityUpdataApkDialogAction(private val list:List<ApkNewBean>,private val outer: MainPageActivityUpdataApk):OnAction {
    override fun onAction(type: Int) {
        when(type){
            // list[0] always exists here, because MainPageActivityUpdataApk creates this action
            // only when its query returned rows. Only that first row is removed; any further
            // matching rows stay in the box.
            0->{// 重新下载
                if(!outer.activity.checkNetWork()){
                    outer.activity.viewModel.showDialog(
                        DialogType.TWO,
                        "下载",
                        "当前不处于Wi-Fi网络下，下载将消耗流量，是否下载？",
                        object :OnAction{
                            override fun onAction(type: Int) {
                                when(type){
                                    0->{
                                        val notificationManager = outer.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                        notificationManager.cancel(1)
                                    }
                                    1->{
                                        // The row is removed only on confirmation, so type 0
                                        // leaves the cached record in place.
                                        list[0].remove()
                                        outer.activity.apkDownload?.initApkBean(
                                            outer.apkUrl ?: "",
                                            outer.version ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    )
                }else{
                    // The order is the same as in the confirmed branch: remove the first cached
                    // row, then start the download.
                    list[0].remove()
                    // 此处代表为Wi-Fi网络
                    outer.activity.apkDownload?.initApkBean(
                        outer.apkUrl ?: "",
                        outer.version ?: ""
                    )
                }
            }
            // Continue never deletes anything: the cached rows stay, and initApkBean receives the
            // same URL and version.
            1->{// 继续
                if(!outer.activity.checkNetWork()){
                    outer.activity.viewModel.showDialog(
                        DialogType.TWO,
                        "下载",
                        "当前不处于Wi-Fi网络下，下载将消耗流量，是否下载？",
                        object :OnAction{
                            override fun onAction(type: Int) {
                                when(type){
                                    0->{
                                        val notificationManager = outer.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                        notificationManager.cancel(1)
                                    }
                                    1->{
                                        outer.activity.apkDownload?.initApkBean(
                                            outer.apkUrl ?: "",
                                            outer.version ?: ""
                                        )
                                    }
                                }
                            }

                        }
                    )
                }else{
                    outer.activity.apkDownload?.initApkBean(
                        outer.apkUrl ?: "",
                        outer.version ?: ""
                    )
                }
            }
            2->{// 取消
                // Cancelling starts nothing; it only clears the notification with id 1.
                val notificationManager = outer.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(1)
            }
        }
    }

}
