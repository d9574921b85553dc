/*
 * Stores an audio attachment locally: position, duration, size and display key, with its url held
 * as a link to a CacheBean that owns the downloaded file. init copies a cloud Entity1916 audio
 * item, creates and stores a new CacheBean for its url, then stores the record. getLocalAudio
 * converts back, replacing the url with the local cached file path. remove clears the cached file,
 * its parts and the CacheBean before deleting the record.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.io.File

/**
 * 音频附件
 */
@Entity
class AudioItem { //音频文件
    @JvmField var url: ToOne<CacheBean> = ToOne(this, AudioItem_.url)

    fun getBean()= arrayListOf<CacheBean>().apply {
        add(this@AudioItem.url.target)
    }

    /**
     * Any exception while clearing the file, parts or CacheBean, such as an unset link target, is
     * swallowed, so the record below is still removed.
     */
    fun remove(){
        try {
            val file=File(url.target.recordUri)
            if (file.exists())
                file.delete()
            url.target.parts.forEach {
                CachePart.box.remove(it.id)
            }
            CacheBean.box.remove(url.targetId)
        }catch (e:Exception){}
        box.remove(id)
    }


    var time //音频时间
            = 0f
    var x //横坐标
            = 0f
    var y //纵坐标
            = 0f
    var originaFileKey //多媒体文件 key (显示时使用）
            = ""
    var size //文件大小
            : Long = 0

    /**
     * 转换为云端实体对象，url 使用本地缓存路径
     */
    fun getLocalAudio(): Entity1916.CoursewareItem.AudioItem {
        val res = Entity1916.CoursewareItem.AudioItem()
        res.size = size
        res.originaFileKey = originaFileKey
        res.x = x
        res.y = y
        res.time=time
        // recordUri is built from the linked CacheBean's id, so this is the path where that bean's
        // file is stored locally.
        res.url=url.target.recordUri
        return res
    }

    @Id
    var id: Long=0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    companion object {
        val box
        get() = LywlApplication.boxStore.boxFor(AudioItem::class.java)

        /**
         * 从实体构造
         * @param item Entity1916.CoursewareItem.AudioItem
         * @return AudioItem
         */
        fun init(item: Entity1916.CoursewareItem.AudioItem): AudioItem{
            val res= AudioItem()
            res.size=item.size
            res.originaFileKey=item.originaFileKey
            res.x=item.x
            res.y=item.y
            res.time=item.time
            res.url.target= CacheBean.init(item.url)
            res.id= box.put(res)
            return res
        }
    }
}
