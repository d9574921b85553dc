/*
 * Stores one cached video per server id and user, linked to two CacheBean rows: one for the cover
 * and one for the video file. getVideo returns the stored record for the current user, or builds a
 * new one whose two ToOne links and bean list hold the same two CacheBean objects, and saves it
 * with a single put. remove deletes each linked local file, its CachePart rows and its CacheBean
 * row, then the video row itself.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import java.io.File

/**
 * 缓存的视频，orientId为服务器id；bean为封面与视频文件两个链接
 */
@Entity
class CacheVideo {
    @Id
    var id: Long = 0L
    var userId = 0L
    var orientId = 0L
    var url = ""
    var name: String? = null
    var fileSize = 0L
    var isCollection = 0
    var type = 2
    @JvmField
    var coverUrl: ToOne<CacheBean> = ToOne(this, CacheVideo_.coverUrl)
    @JvmField
    var resourceUrl: ToOne<CacheBean> = ToOne(this, CacheVideo_.resourceUrl)
    @JvmField
    var bean: ToMany<CacheBean> = ToMany(this, CacheVideo_.bean)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Builds a fresh list from the two ToOne targets, cover first, rather than reading the bean
     * relation.
     */
    fun getBean() = arrayListOf<CacheBean>().apply {
        add(this@CacheVideo.coverUrl.target)
        add(this@CacheVideo.resourceUrl.target)
    }

    fun remove() {
        // An exception for one target is caught and ignored. The other target is still cleaned,
        // and the video row at the end is still removed.
        for (target in listOf(coverUrl, resourceUrl)) {
            try {
                val file = File(target.target.recordUri)
                if (file.exists())
                    file.delete()
                target.target.parts.forEach {
                    CachePart.box.remove(it.id)
                }
                CacheBean.box.remove(target.targetId)
            } catch (e: Exception) {
            }
        }
        box.remove(id)
    }

    companion object {
        val box: Box<CacheVideo>
            get() = LywlApplication.boxStore.boxFor(CacheVideo::class.java)

        fun getVideo(item: Entity1921.AppResourceListItem): CacheVideo {
            // Matches on server id plus current user id; with no logged-in user the filter value
            // is Long.MAX_VALUE. Only the first match is returned.
            val current = box.query().equal(CacheVideo_.orientId, item.id).and().equal(
                CacheVideo_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE).build().find()
            if (current.isNotEmpty())
                return current[0]
            val res = CacheVideo()
            res.userId = AppHolder.currentUser?.userId ?: 0L
            res.orientId = item.id
            res.url = item.resourceUrl ?: ""
            res.name = item.name
            res.fileSize = item.fileSize
            res.isCollection = item.isCollection
            res.type = item.type
            res.coverUrl.target = CacheBean().apply {
                url = item.coverUrl ?: ""
                state = 0
            }
            res.resourceUrl.target = CacheBean().apply {
                url = item.resourceUrl ?: ""
                state = 0
            }
            // put stores the two new CacheBean targets through the ToOne links first and then
            // applies this list, so bean ends up holding those same two rows.
            res.bean.add(res.coverUrl.target)
            res.bean.add(res.resourceUrl.target)
            res.id = box.put(res)
            return res
        }
    }
}
