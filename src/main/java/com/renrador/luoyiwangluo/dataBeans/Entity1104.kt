/*
 * Holds the 1104 answer: an optional appVersion with apk url, version text and an int isForce
 * flag.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 检查更新.1104
 */
class Entity1104 {
    var appVersion: AppVersionBean? = null

    class AppVersionBean {
        var apkUrl: String = ""
        var version: String = ""
        var isForce: Int = 0
    }
}
