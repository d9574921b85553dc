/*
 * Reacts to the "com.renrador.jike.ApkDownloaded" broadcast only when it carries a "uri" extra,
 * and ignores any other action. isForGround picks the path: with this app's task on top,
 * ApkDownloadingActivity opens directly with the uri; otherwise the start activity opens with the
 * uri wrapped as a type "apk" JiGuangExtras, serialized to JSON under "jiguang".
 */
package com.renrador.luoyiwangluo.receivers

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.apkDownloading.ApkDownloadingActivity
import com.renrador.luoyiwangluo.application.LywlApplication

class DownloadReceiver : BroadcastReceiver() {
    /**
     * from apk downloaded
     */


    override fun onReceive(context: Context, intent: Intent) {
        LogerUtils.e("收到广播：：${intent.action}")
        when (intent.action) {
            "com.renrador.jike.ApkDownloaded" -> intent.extras?.getString("uri")?.let {
                if (isForGround(context) != null) {
                    LogerUtils.e("在前台可以使用这个！！")
                    context.startActivity(Intent(context, ApkDownloadingActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putString("uri", it) }) })
                } else {
                    LogerUtils.e("在后台可以使用这个！！")
                    // Here postId carries the uri, giving JSON like
                    // {"type":"apk","postId":"<uri>"}, the same shape JSelfDefineReceiver forwards
                    // from push extras.
                    val da = GsonBuilder().create().toJson(JiGuangExtras("apk", it))
                    context.startActivity(Intent(context, ACTIVITIES.Start.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putString("jiguang", da) }) })
                }
            }
        }
    }

    /**
     * Returns the first app task's top activity only when its package matches this app's, and null
     * when there are no tasks or another package is on top.
     */
    fun isForGround(context: Context): ComponentName? =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .appTasks.takeIf {
                        it.isNotEmpty()
                                && it[0].taskInfo.topActivity?.packageName == LywlApplication.appContext.packageName
                    }?.let {
                        LogerUtils.e("packagename= ${it[0].taskInfo.topActivity?.packageName}")
                        it[0].taskInfo.topActivity
                    }
}
