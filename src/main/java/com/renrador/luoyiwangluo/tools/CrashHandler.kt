/*
 * Installs a process-wide handler for uncaught exceptions that logs the error message, relaunches
 * the app's launch activity and then kills the current process. Callers take the shared instance
 * and must call init first, because init both registers the handler and fills the context that
 * uncaughtException later reads.
 */
package com.renrador.luoyiwangluo.tools

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.LywlApplication

/**
 * 应用程序异常处理类
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    // 异常捕获对象
    var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null
    // 打开异常的上下文
    lateinit var  mContext: Context


    /**
     * 初始化
     */
    fun init() {
        // 保存系统默认的异常处理类
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        // 设置此类为 默认的异常处理类
        Thread.setDefaultUncaughtExceptionHandler(this)
        // mContext is lateinit, so uncaughtException depends on this assignment having run.
        mContext = LywlApplication.appContext
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // A null message still logs, as the text "null", because of toString().
        LogerUtils.e( e.message.toString())
        //    重启app
        val pm: PackageManager = mContext.getPackageManager()
        val intent = pm.getLaunchIntentForPackage(mContext.getPackageName())
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; the start
        // must come before killProcess, since nothing after that call runs.
        mContext.startActivity(Intent(intent).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        //        重启app
        Process.killProcess(Process.myPid())
    }

    companion object {
        // CrashHandler单例
        val instance: CrashHandler by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashHandler()
        }
    }

}
