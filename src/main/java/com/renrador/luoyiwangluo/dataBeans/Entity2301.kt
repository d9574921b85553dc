/*
 * Holds one page of news items with paging counters; each item carries a title, an author, two
 * image URLs, a link and a nullable TimeBean creation time.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 新闻.2301
 */
class Entity2301 {
    var messageList: ArrayList<NewsBean>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class NewsBean {
        var id: Long = 0L
        var title: String = ""
        var authorName: String = ""
        var photoUrl: String = ""
        var pictureUrl: String = ""
        var createTime: TimeBean? = null
        var url: String = ""
    }
}
