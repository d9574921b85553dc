/*
 * One page of the 1921 answer: nullable category and resource lists, with pageNo and pageTotal.
 * Entity1920 reuses the category type.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 资源目录与资源.1921
 */
class Entity1921 {
    var appResourceCategoryList: ArrayList<AppResourceCategoryListItem>? = null
    var appResourceList: ArrayList<AppResourceListItem>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class AppResourceCategoryListItem {
        var id: Long = 0L
        var name: String = ""
        var type: Int = 0
        var coverUrl: String = ""
        var isSelected: Int = 0
        var position: Int = 0
    }

    class AppResourceListItem {
        var id: Long = 0L
        var name: String = ""
        var type: Int = 0
        var resourceUrl: String = ""
        var coverUrl: String = ""
        var photoUrl: String = ""
        var fileSize: Long = 0L
        var isCollection: Int = 0
        /**
         * 写入时的另一个名字，即isCollection（不单独序列化）
         */
        var collection: Int
            /**
             * collection would compile to getCollection and setCollection, but isCollection's own
             * setter is already setCollection, so the JvmName renames avoid a JVM signature clash.
             * Both accessors read and write isCollection, and collection has no backing field.
             */
            @JvmName("getCollectionAlias") get() = isCollection
            @JvmName("setCollectionAlias") set(value) {
                isCollection = value
            }
        var pageNo: Int = 0
        var title: String = ""
        var url: String = ""
        var isSelected: Int = 0
        var position: Int = 0
    }
}
