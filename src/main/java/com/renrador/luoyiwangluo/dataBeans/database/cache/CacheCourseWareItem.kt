/*
 * Stores one courseware item with its file bean, its audio and video children and a source link,
 * mirroring Entity1916.CoursewareItem. init converts a server item and puts it at once, so the
 * parent attaches an already stored row. getLocalItem converts it back, reporting url as the
 * bean's recordUri. getBean and remove walk the same tree, and remove deletes audio and video
 * before the item's own file, parts, bean and row.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916

import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

import java.io.File

@Entity
class CacheCourseWareItem {
    @Id var id:Long=0
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    @JvmField var video: ToMany<VideoItem> = ToMany(this, CacheCourseWareItem_.video)
    @JvmField var audio: ToMany<AudioItem> = ToMany(this, CacheCourseWareItem_.audio)
    var size:Long=0
    @JvmField var source: ToOne<CacheSource> = ToOne(this, CacheCourseWareItem_.source)
    var originaFileKey:String=""
    @JvmField var url: ToOne<CacheBean> = ToOne(this, CacheCourseWareItem_.url)
    var context:String=""

    /**
     * The item's own bean, then the audio beans, then the video beans.
     */
    fun getBean(): ArrayList<CacheBean> {
        val temp = arrayListOf<CacheBean>()
        temp.add(url.target)
        for(i in audio){
            temp.addAll(i.getBean())
        }
        for (i in video){
            temp.addAll( i.getBean())
        }
        return temp

    }

    /**
     * Children are removed first; exceptions during file and bean cleanup are ignored, so the row
     * is still deleted.
     */
    fun remove(){
        if(audio.isNotEmpty()){
            for(item in audio) {
                item.remove()
            }
        }
        if(video.isNotEmpty()){
            for (item in video){
                item.remove()
            }
        }
        try {
            val file = File(url.target.recordUri)
            if(file.exists()){
                file.delete()
            }
            for(item in url.target.parts){
                CachePart.box.remove(item.id)
            }
            CacheBean.box.remove(url.targetId)
        }catch (e: Exception){

        }
        box.remove(id)
    }

    fun getLocalItem():Entity1916.CoursewareItem{
        val entity = Entity1916.CoursewareItem()
        entity.size=size
        entity.originaFileKey= originaFileKey
        // Returns the local recordUri, not the url passed to CacheBean.init.
        entity.url = url.target.recordUri
        entity.context=context
        entity.audio= mutableListOf<Entity1916.CoursewareItem.AudioItem>().apply {
            for (item in audio){
                add(item.getLocalAudio())
            }
        }
        entity.video = mutableListOf<Entity1916.CoursewareItem.VideoItem>().apply {
            for (item in video){
                add(item.getLocalVideo())
            }
        }

        return entity
    }

    companion object {

        val box:Box<CacheCourseWareItem>
              get() = LywlApplication.boxStore.boxFor(CacheCourseWareItem::class.java)

        fun init(item: Entity1916.CoursewareItem):CacheCourseWareItem{
            return CacheCourseWareItem().apply {
                size = item.size
                originaFileKey = item.originaFileKey
                context = item.context
                url.target = CacheBean.init(item.url)
                // A null audio or video list from the server leaves that relation empty.
                item.audio?.let {
                    for (i in it){
                        audio.add(AudioItem.init(i))
                    }
                }
                item.video?.let {
                    for (i in it){
                        video.add(VideoItem.init(i))
                    }
                }
                // This put also stores the new url bean and the child rows added above, and writes
                // the assigned id back into this.
                id = box.put(this)

            }
        }
    }

}
