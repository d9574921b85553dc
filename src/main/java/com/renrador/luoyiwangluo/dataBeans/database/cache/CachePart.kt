/*
 * Stores one byte range of a CacheBean's download, with its downloaded count and state, linked to
 * the bean through a to-one relation. init creates a part with state 0, links it, stores it at
 * once and returns it with its new id.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * 链接的一个分块：[start,end]字节，downloaded为已下载的字节数
 */
@Entity
class CachePart {
    @Id
    var id: Long = 0L
    var start: Long = 0L
    var end: Long = 0L
    var downloaded: Long = 0L
    //0未下载 1下载中 2已下载 -1下载失败
    var state = 0
    @JvmField
    var bean: ToOne<CacheBean> = ToOne(this, CachePart_.bean)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    companion object {
        val box: Box<CachePart>
            get() = LywlApplication.boxStore.boxFor(CachePart::class.java)

        /**
         * Number lets callers pass Int or Long bounds; toLong widens both.
         */
        fun init(bean: CacheBean, start: Number, end: Number): CachePart {
            val res = CachePart()
            res.start = start.toLong()
            res.end = end.toLong()
            res.state = 0
            res.bean.target = bean
            res.id = box.put(res)
            return res
        }
    }
}
