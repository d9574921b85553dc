/*
 * Holds size, state and times for a url and reaches its byte ranges through the parts backlink of
 * DownloadPart.bean. getBean returns the stored row for a url, or creates and saves one if none
 * exists.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * 一个下载链接，同一个url只存一条，由课件、图片、音频等共用
 */
@Entity
class DownloadUrlBean {
    @Id
    var id: Long = 0L
    var url: String = ""
    var size: Long = 0L
    //0未下载 1下载中 2已下载 4下载失败
    var state: Int = 0
    var createTime: Long = 0L
    var updateTime: Long = 0L
    @Backlink(to = "bean")
    @JvmField
    var parts: ToMany<DownloadPart> = ToMany(this, DownloadUrlBean_.parts)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    val downloaded: Long
        get() = parts.sumOf { it.downloaded }

    fun remove(sourceId: Long) {
        // Parts are removed first so that none is left holding a removed bean ID.
        DownloadPart.box.remove(parts)
        box.remove(id)
    }

    companion object {
        val box: Box<DownloadUrlBean>
            @JvmName("box") get() = LywlApplication.boxStore.boxFor(DownloadUrlBean::class.java)

        fun getBox() = box

        fun init(url: String): DownloadUrlBean {
            val res = DownloadUrlBean()
            res.url = url
            res.createTime = System.currentTimeMillis()
            res.id = box.put(res)
            return res
        }

        fun getBean(url: String): DownloadUrlBean {
            // The first match by url wins. If there is none, init saves a new row with only url
            // and createTime set.
            return box.query().equal(DownloadUrlBean_.url, url).build().findFirst() ?: init(url)
        }
    }
}
