/*
 * Handles JPush broadcasts: a received notification is only logged, while an opened one has its
 * extras logged and its EXTRA_EXTRA JSON parsed into JiGuangExtras. When this app's task is on
 * top, per isForGround, the type code picks a detail screen and postId is passed as a Long.
 * Otherwise the raw JSON goes to the start activity under "jiguang", the same key DownloadReceiver
 * uses. printBundle formats a Bundle's entries into one string, reading known JPush keys with
 * their own types.
 */
package com.renrador.luoyiwangluo.receivers

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.LywlApplication
import org.json.JSONException
import org.json.JSONObject

class JSelfDefineReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LogerUtils.e("intent.action = ${intent?.action}")
        when (intent.action) {
            // Only logged; no screen opens until the user taps the notification.
            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> LogerUtils.e("收到通知信息")
            JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                // Logs every extra's value before parsing.
                intent?.extras?.keySet()?.forEach {
                    LogerUtils.e("key: ${intent.extras?.get(it)}")
                }
                // Without EXTRA_EXTRA nothing is opened.
                intent?.extras?.getString(JPushInterface.EXTRA_EXTRA)?.let { json ->
                    GsonBuilder().serializeNulls().create().fromJson(json, JiGuangExtras::class.java).let { ex ->
                        LogerUtils.e("ex = ex.type = ${ex.type};;;;;ex.postId = ${ex.postId}")
                        // In the foreground, type chooses the screen, and postId goes as a Long
                        // under "id", "callNameId" or "postId" depending on the screen, with a
                        // null postId becoming 0L; for example, type "602" with postId "15" opens
                        // CallDetail with callNameId 15. Types 308 and 309 pass the type itself as
                        // "id", and unlisted types open nothing.
                        if (isForGround(context) != null) {
                            //跳转到相应的页面
                            when (ex.type) {
                                "201", "2011" -> context.startActivity(Intent(context, ACTIVITIES.HomeworkDetail.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putLong("id", ex.postId?.toLong() ?: 0L) }) })
                                "202", "2021" -> context.startActivity(Intent(context, ACTIVITIES.HomeworkInfo.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putLong("id", ex.postId?.toLong() ?: 0L) }) })
                                "602" -> context.startActivity(Intent(context, ACTIVITIES.CallDetail.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putLong("callNameId", ex.postId?.toLong() ?: 0L) }) })
                                "603" -> context.startActivity(Intent(context, ACTIVITIES.ExplainDetail.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putLong("callNameId", ex.postId?.toLong() ?: 0L) }) })
                                "302", "303", "304", "305", "3061", "3062" -> context.startActivity(Intent(context, ACTIVITIES.ForumDetail.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putLong("postId", ex.postId?.toLong() ?: 0L) }) })
                                "308", "309" -> context.startActivity(Intent(context, ACTIVITIES.ForumManager.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putString("id", ex.type) }) })
                                "601", "2042", "2041" -> context.startActivity(Intent(context, ACTIVITIES.MyLeaveDetail.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putLong("id", ex.postId?.toLong() ?: 0L) }) })
                                "1011", "1012", "1013", "1014" -> context.startActivity(Intent(context, ACTIVITIES.LiveRoom.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putLong("id", ex.postId?.toLong() ?: 0L) }) })
                                else -> {
                                }
                            }
                        } else {
                            // In the background, the unparsed JSON goes to the start activity, so
                            // that screen, not this receiver, decides where to go.
                            context.startActivity(Intent(context, ACTIVITIES.Start.activity).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); putExtras(Bundle().apply { putString("jiguang", json) }) })
                        }
                    }
                }
            }

        }

    }

    /**
     * Same check as DownloadReceiver.isForGround: the first app task's top activity, or null when
     * there are no tasks or another package is on top.
     */
    fun isForGround(context: Context): ComponentName? =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .appTasks.takeIf {
                        it.isNotEmpty()
                                && it[0].taskInfo.topActivity?.packageName == LywlApplication.appContext.packageName
                    }?.let {
                        it[0].taskInfo.topActivity
                    }


    // 打印所有的 intent extra 数据
    private fun printBundle(bundle: Bundle): String {
        val sb = StringBuilder()
        // Each value is read with the type JPush uses for its key: notification id as Int,
        // connection change as Boolean, the extra as JSON, and anything else generically.
        bundle.keySet().forEach {
            if (it == JPushInterface.EXTRA_NOTIFICATION_ID) {
                // trimIndent drops the blank first and last lines, leaving a line break before
                // each entry.
                sb.append(
                        """
                            
                            key:$it, value:${bundle.getInt(it)}
                            """.trimIndent()
                )
            } else if (it == JPushInterface.EXTRA_CONNECTION_CHANGE) {
                sb.append(
                        """
                            
                            key:$it, value:${bundle.getBoolean(it)}
                            """.trimIndent()
                )

            } else if (it == JPushInterface.EXTRA_EXTRA) {
                // An empty or absent extra adds nothing; return@forEach ends only this key's
                // iteration.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    return@forEach
                }

                // Malformed JSON is caught and the extra is left out of the result.
                try {
                    val json = JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA))

                    // Every JSON field becomes its own "key:<extra key>, value: [field - value]"
                    // segment, appended with no line break between segments.
                    json.keys().forEach { key ->
                        sb.append("key:" + it + ", value: [" +
                                key + " - " + json.optString(key) + "]")

                    }
                } catch (e: JSONException) {
                }

            } else {
                sb.append(
                        """
                            
                            key:$it, value:${bundle[it]}
                            """.trimIndent()
                )
            }
        }
        return sb.toString()
    }
}
