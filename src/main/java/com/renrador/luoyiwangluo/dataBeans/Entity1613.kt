/*
 * Holds the 1613 answer: a nullable list of resources, each with an id, a name and a photo url.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 相册.1613
 */
class Entity1613 {
    var appResourceList: ArrayList<AppResourceListBean>? = null

    class AppResourceListBean {
        var id: Long = 0L
        var name: String = ""
        var photoUrl: String = ""
    }
}
