/*
 * Answers the data-usage confirm that MainPageActivityUpdataApk raises when no cached download
 * exists. Type 1 starts initApkBean, with a null URL or version passed as an empty string, and
 * type 0 cancels notification id 1.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.app.NotificationManager
import android.content.Context
import com.renrador.mvvm.OnAction

internal class MainPageActivityUpdataApkWifiAction(private val outer: MainPageActivityUpdataApk):OnAction {
    override fun onAction(type: Int) {
        when(type){
            0-> {
                val notificationManager = outer.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(1)
            }
            1-> {
                outer.activity.apkDownload?.initApkBean(
                    outer.apkUrl ?: "",
                    outer.version ?: ""
                )
            }
        }
    }
}
