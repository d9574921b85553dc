/*
 * Stores one courseware video with its position, time, file key and size, linked through a single
 * ToOne to the CacheBean for its file. init copies a server item and puts it at once.
 * getLocalVideo turns it back into a server-shaped item whose url is the local recordUri. remove
 * deletes the file, its CachePart rows, the CacheBean row and the record.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.io.File

@Entity
class VideoItem { //视频文件
    @JvmField
    var url: ToOne<CacheBean> = ToOne(this, VideoItem_.url)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    fun getBean() = arrayListOf<CacheBean>().apply {
        add(this@VideoItem.url.target)
    }

    /**
     * Any exception in the cleanup is caught and ignored, so the row is still removed even when
     * the linked target is absent.
     */
    fun remove() {
        try {
            val file = File(url.target.recordUri)
            if (file.exists())
                file.delete()
            url.target.parts.forEach {
                CachePart.box.remove(it.id)
            }
            CacheBean.box.remove(url.targetId)
        } catch (e: Exception) {
        }
        box.remove(id)
    }

    var time = 0f //视频时间
    var x = 0f //横坐标
    var y = 0f //纵坐标
    var originaFileKey = "" //多媒体文件 key (显示时使用）
    var size: Long = 0 //文件大小

    fun getLocalVideo(): Entity1916.CoursewareItem.VideoItem {
        val res = Entity1916.CoursewareItem.VideoItem()
        res.size = size
        res.originaFileKey = originaFileKey
        res.x = x
        res.y = y
        res.time = time
        // The url handed back is the linked CacheBean's local recordUri, not the url value that
        // init passed to CacheBean.init.
        res.url = url.target.recordUri
        return res
    }

    @Id
    var id: Long = 0L

    companion object {
        val box: Box<VideoItem>
            get() = LywlApplication.boxStore.boxFor(VideoItem::class.java)

        fun init(item: Entity1916.CoursewareItem.VideoItem): VideoItem {
            val res = VideoItem()
            res.size = item.size
            res.originaFileKey = item.originaFileKey
            res.x = item.x
            res.y = item.y
            res.time = item.time
            res.url.target = CacheBean.init(item.url)
            res.id = box.put(res)
            return res
        }
    }
}
