package com.renrador.luoyiwangluo.tools

import com.renrador.luoyiwangluo.application.LywlApplication

/**
 * 权限与应用信息
 */
object PermissionUtils {
    //应用自身的包名
    val packageName: String
        get() = LywlApplication.appContext.packageName
}
