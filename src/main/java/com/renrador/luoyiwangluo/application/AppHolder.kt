/*
 * Process-wide singleton holding the signed-in user and the string keys used for SP entries, plus
 * a few shared constants. The user is a nullable var with no synchronization, so any caller may
 * replace it and readers must handle null. The keys are compile-time constants, so they can be
 * used in annotations and when branches.
 */
package com.renrador.luoyiwangluo.application

import com.renrador.luoyiwangluo.dataBeans.database.User

/**
 * 当前用户与存储在SP中的属性名
 **/

object AppHolder {

    //应用用户
    var currentUser: User? = null
    /**
     * JvmName is needed because the var already generates a JVM getter named getCurrentUser; Java
     * callers reach this function as obtainCurrentUser.
     */
    @JvmName("obtainCurrentUser") fun getCurrentUser() = currentUser

    //sp属性名

    //颜色
    const val spColor = "SP_COLOR"
    //背景
    const val spBanner = "SP_BANNER"
    //icon
    const val spIcon = "SP_ICON"
    //主图
    const val spMain = "SP_MAIN"

    const val spR = "SP_R"
    const val spG = "SP_G"
    const val spB = "SP_B"
    const val spRatio = "SP_RATIO"
    const val spLum = "SP_LUM"

    const val spSaturation = "SP_SATURATION"

    const val spText = "SP_TEXT"

    const val spForumList = "SP_FORUM_LIST"

    //广告
    const val spAd = "AD"
    const val spAdId = "AD_ID"
    const val spAdDownload = "AD_ID_DOWNLOAD"
    //用户
    const val spUser = "USER"
    const val spUserId = "USER_ID"
    //设备
    const val spDevice = "DEVICE"
    const val spDeviceIMSI = "DEVICE_IMSI"
    //app
    const val spApk = "APK"
    const val spApkUrl = "APK_URL"
    const val spApkVersion = "APK_VERSION"
    const val spApkIsForce = "APK_IS_FORCE"

    //下载
    const val downloadSize = 32

    const val actionButton = "intent_action"

    /**
     * Each entry carries a string id, for example RECORDING.id is "comment" and UPLOAD.id is
     * "update".
     */
    enum class ChannelType(val id:String){
        RECORDING("comment"),
        UPLOAD("update")
    }

}
