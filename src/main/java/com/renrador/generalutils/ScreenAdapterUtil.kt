/*
 * Reports a display cutout from the window insets on Android P and later; older versions, and a
 * view not yet attached, give false.
 */
package com.renrador.generalutils

import android.app.Activity
import android.os.Build

/**
 * 屏幕适配
 */
object ScreenAdapterUtil {
    //是否为刘海屏
    fun hasNotchScreen(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cutout = activity.window.decorView.rootWindowInsets?.displayCutout
            return cutout != null && cutout.boundingRects.isNotEmpty()
        }
        return false
    }
}
