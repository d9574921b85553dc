/*
 * Holds the 1501 answer: categories, each with a nullable list of resources that carry a type,
 * three urls and a file size.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 展厅.1501
 */
class Entity1501 {
    /**
     * Filled only from a JSON key spelled exactly appResourceCatrgoryList, since no other name is
     * declared for it.
     */
    var appResourceCatrgoryList: ArrayList<AppResourceCategoryListBean>? = null

    class AppResourceCategoryListBean {
        var id: Long = 0L
        var name: String = ""
        var appResourceList: ArrayList<AppResourceListBean>? = null

        class AppResourceListBean {
            var id: Long = 0L
            var name: String = ""
            var type: Int = 0
            var photoUrl: String = ""
            var resourceUrl: String = ""
            var coverUrl: String = ""
            var fileSize: Long = 0L
        }
    }
}
