/*
 * Reads system bar heights from the platform's own dimension resources, and sets the status bar
 * color and text darkness on an activity's window.
 */
package com.renrador.mvvm.tools

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager

/**
 * 状态栏与导航栏工具
 */
object StatusBarUtils {
    //状态栏高度
    fun getStatusBarHeight(context: Context): Int = dimen(context, "status_bar_height")

    //导航栏高度
    fun getNavigationBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")

    private fun dimen(context: Context, name: String): Int {
        // The dimension is looked up by name in the android package. If the platform lacks it, the
        // id is 0 and the height is reported as 0.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    //设置状态栏颜色
    fun setStatusBarColor(activity: Activity, color: Int) {
        // The window must draw the system bar backgrounds itself for statusBarColor to take
        // effect.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    //dark为true时状态栏文字为黑色
    fun setStatusBarDarkThem(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        // Only the light-status-bar bit is set or cleared, and all other visibility flags are
        // kept.
        decorView.systemUiVisibility = if (dark) decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
