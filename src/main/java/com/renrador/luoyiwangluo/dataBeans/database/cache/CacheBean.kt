/*
 * Tracks one url being cached: its download state, size, file suffix and the parts it was fetched
 * in, plus a link to a CacheSource. The local file path comes from the record id and suffix, and
 * getDownloaded adds up the downloaded counts of all parts.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

/**
 * 单个链接的集合
 */
@Entity
class CacheBean {
    @JvmField var parts: ToMany<CachePart> = ToMany(this, CacheBean_.parts)

    @JvmField var source: ToOne<CacheSource> = ToOne(this, CacheBean_.source)

    fun getDownloaded()=parts.sumOf {
        it.downloaded
    }

    @Id
    var id: Long=0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    var url=""
    //0未下载 1下载中 2已下载
    var state=0
    var size=0L

    //记录文件类型
    var end=".jk"

    /**
     * 已下载的临时文件
     */
    val recordUri get()=LywlApplication.getInstance().downloadDir+"/$id$end"

    companion object {
        val box
        get() = LywlApplication.boxStore.boxFor(CacheBean::class.java)

        fun init(url: String): CacheBean {
            val res= CacheBean()
            res.url=url
            res.state=0
            res.id= box.put(res)
            return res
        }

        fun initOthers(url: String):CacheBean{
            val res= CacheBean()
            res.url=url
            // The suffix starts at the last dot, so "a/b.apk" gives ".apk". A url with no dot
            // makes lastIndexOf return -1, and substring then throws.
            res.end=url.substring(url.lastIndexOf("."))
            res.state=0
            res.id= box.put(res)
            return res
        }
    }

}
