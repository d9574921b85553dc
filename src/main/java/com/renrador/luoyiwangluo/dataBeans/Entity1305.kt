/*
 * Holds the 1305 answer as three nullable lists: icons, banners and classify choices. Each choice
 * holds its own nullable list of items.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 首页内容.1305
 */
class Entity1305 {
    var iconList: ArrayList<IconBean>? = null
    var bannerList: ArrayList<BannerBean>? = null
    var classifyChoiceList: ArrayList<ClassifyChoiceBean>? = null

    class BannerBean {
        var photoUrl: String = ""
        var content: String = ""
    }

    class IconBean {
        var name: String = ""
        var note: String = ""
        var contentType: String = ""
        var content: String = ""
    }

    class ClassifyChoiceBean {
        var name: String = ""
        var note: String = ""
        var content: ArrayList<ClassifyItemBean>? = null

        /**
         * Each item carries a Long id, an int purchases count and five text fields. Missing keys
         * keep their zero or empty defaults.
         */
        class ClassifyItemBean {
            var id: Long = 0L
            var photo: String = ""
            var title: String = ""
            var purchases: Int = 0
            var url: String = ""
            var name: String = ""
            var date: String = ""
        }
    }
}
