/*
 * Keeps one cached image per user and url, linked through resourceUrl to a CacheBean that tracks
 * the download. getImage returns the existing row for the same url and current user, or stores a
 * new one with a fresh CacheBean. remove deletes the local file, the bean's parts, the bean, and
 * then the image row. The box is looked up from the application's store on each access.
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
 * 缓存的图片，url为图片的远程地址
 */
@Entity
class CacheImage {
    @Id
    var id: Long = 0L
    var userId = 0L
    var url = ""
    var orientId = 0L
    var name: String? = null
    var fileSize = 0L
    var isCollection = 0
    var type = 1
    @JvmField
    var resourceUrl: ToOne<CacheBean> = ToOne(this, CacheImage_.resourceUrl)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Returns a one-element list holding the linked CacheBean.
     */
    fun getBean() = arrayListOf<CacheBean>().apply {
        add(this@CacheImage.resourceUrl.target)
    }

    fun remove() {
        try {
            // Any exception here, including a missing target, skips the rest of the block, and the
            // image row below is still removed.
            val file = File(resourceUrl.target.recordUri)
            if (file.exists())
                file.delete()
            resourceUrl.target.parts.forEach {
                CachePart.box.remove(it.id)
            }
            CacheBean.box.remove(resourceUrl.targetId)
        } catch (e: Exception) {
        }
        box.remove(id)
    }

    companion object {
        val box: Box<CacheImage>
            @JvmName("box") get() = LywlApplication.boxStore.boxFor(CacheImage::class.java)

        fun getBox() = box

        fun getImage(item: Entity1921.AppResourceListItem): CacheImage {
            val current = box.query().equal(CacheImage_.url, item.resourceUrl ?: "").and().equal(
                CacheImage_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE).build().find()
            if (current.isNotEmpty())
                return current[0]
            val res = CacheImage()
            res.userId = AppHolder.currentUser?.userId ?: 0L
            res.url = item.resourceUrl ?: ""
            res.orientId = item.id
            res.name = item.name
            res.fileSize = item.fileSize
            res.isCollection = item.isCollection
            res.type = item.type
            res.resourceUrl.target = CacheBean().apply {
                url = item.resourceUrl ?: ""
                state = 0
            }
            // put goes through CacheImageCursor.put, which first stores the new CacheBean so that
            // resourceUrlId gets its id.
            res.id = box.put(res)
            return res
        }
    }
}
