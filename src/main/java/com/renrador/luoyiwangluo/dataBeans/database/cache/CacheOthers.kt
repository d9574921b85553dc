/*
 * Keeps one cached non-media file, found again in getOthers by URL and user, with two CacheBean
 * targets: cover for the cover image and bean for the file itself. getOthers returns a matching
 * record or builds and stores a new one. remove deletes, for each target, the file at its
 * recordUri, its CachePart rows and the CacheBean, then deletes the record. getBean returns both
 * targets.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.io.File

/**
 * 缓存的其他文件（文档、安装包等），url为文件的远程地址，cover为封面
 */
@Entity
class CacheOthers {
    @Id
    var id: Long = 0L
    var userId = 0L
    var url = ""
    var orientId = 0L
    var name: String? = null
    var fileSize = 0L
    var isCollection = 0
    var type = 0
    @JvmField
    var cover: ToOne<CacheBean> = ToOne(this, CacheOthers_.cover)
    @JvmField
    var bean: ToOne<CacheBean> = ToOne(this, CacheOthers_.bean)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Returns the cover target first, then the file target; a ToOne with no target puts null in
     * its slot.
     */
    fun getBean() = arrayListOf<CacheBean>().apply {
        add(this@CacheOthers.cover.target)
        add(this@CacheOthers.bean.target)
    }

    fun remove() {
        for (target in listOf(cover, bean)) {
            // Each relation is cleared inside its own try. A failure, such as a missing target,
            // skips only the rest of that relation, and the record itself is still removed after
            // the loop.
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
        val box: Box<CacheOthers>
            get() = LywlApplication.boxStore.boxFor(CacheOthers::class.java)

        fun getOthers(item: Entity1921.AppResourceListItem): CacheOthers {
            // With no current user, the lookup uses Long.MAX_VALUE as the user id, while a new
            // record below stores 0. If several rows match, the first is returned.
            val current = box.query().equal(CacheOthers_.url, item.resourceUrl ?: "").and().equal(
                CacheOthers_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE).build().find()
            if (current.isNotEmpty())
                return current[0]
            val res = CacheOthers()
            res.userId = AppHolder.currentUser?.userId ?: 0L
            res.url = item.resourceUrl ?: ""
            res.orientId = item.id
            res.name = item.name
            res.fileSize = item.fileSize
            res.isCollection = item.isCollection
            res.type = item.type
            res.cover.target = CacheBean().apply {
                url = item.coverUrl ?: ""
                state = 0
            }
            res.bean.target = CacheBean().apply {
                url = item.resourceUrl ?: ""
                state = 0
            }
            // CacheOthersCursor.put stores both new CacheBean targets before this row, so the
            // returned id and the two links are all set when this returns.
            res.id = box.put(res)
            return res
        }
    }
}
