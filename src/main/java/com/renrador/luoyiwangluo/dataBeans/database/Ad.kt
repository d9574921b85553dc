/*
 * Stores ad image records in ObjectBox and offers getAd, which returns the record for a url,
 * creating and storing one on a miss.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * 广告图片：url是远程地址，recordUri是下载到本地的文件
 */
@Entity
class Ad {
    @Id
    var id: Long = 0L
    var url: String = ""
    var recordUri: String? = null

    companion object {
        val box: Box<Ad>
            get() = LywlApplication.boxStore.boxFor(Ad::class.java)

        /**
         * Returns the first stored Ad whose url equals the argument; on a miss it stores a new Ad
         * with only url set, so recordUri stays null and the returned object carries the id from
         * put.
         */
        fun getAd(url: String): Ad {
            box.query().equal(Ad_.url, url).build().findFirst()?.let {
                return it
            }
            val res = Ad()
            res.url = url
            res.id = box.put(res)
            return res
        }
    }
}
