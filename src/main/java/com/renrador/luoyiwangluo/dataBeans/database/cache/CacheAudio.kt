/*
 * Caches a per-user resource, with type 0 for image, 1 for audio and 2 for pdf, through two
 * CacheBean links: one for the cover and one for the resource file. getImage looks the record up
 * by resource url and current user. If none exists, it builds one from an Entity1921 item with two
 * new CacheBeans in state 0 and stores it. remove cleans up both linked files and beans, each on
 * its own, before deleting the record.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.io.File

/**
 * @param userId Long 用户id
 * @param orientId Long id
 * @param coverUrl ToOne<CacheBean>
 * @param resourceUrl ToOne<CacheBean>
 * @param fileSize Long 文件大小
 * @property name String 名称
 * @param isCollection Int 是否收藏
 */
@Entity
class CacheAudio{
    @JvmField var coverUrl: ToOne<CacheBean> = ToOne(this, CacheAudio_.coverUrl)

    @JvmField var resourceUrl: ToOne<CacheBean> = ToOne(this, CacheAudio_.resourceUrl)

    var fileSize:Long=0L

    var name:String?=null
    var isCollection=0
    var userId= 0L
    var orientId=0L
    var pageNo=0

    //用来定位的url
    var url=""

    //0图片1音频2pdf文件
    var type=-1
    fun getBean()= arrayListOf<CacheBean>().apply {
        add(this@CacheAudio.coverUrl.target)
        add(this@CacheAudio.resourceUrl.target)
    }

    /**
     * Each link is cleared in its own try block, so a failure on the cover, such as a missing
     * target, does not skip the resource cleanup.
     */
    fun remove(){
        try {
            val file=File(coverUrl.target.recordUri)
            if (file.exists())
                file.delete()
            coverUrl.target.parts.forEach {
                CachePart.box.remove(it.id)
            }
            CacheBean.box.remove(coverUrl.targetId)
        }catch (e:Exception){}
        try {
            val file=File(resourceUrl.target.recordUri)
            if (file.exists())
                file.delete()
            resourceUrl.target.parts.forEach {
                CachePart.box.remove(it.id)
            }
            CacheBean.box.remove(resourceUrl.targetId)
        }catch (e:Exception){}
        box.remove(id)
    }

    @Id
    var id: Long=0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    companion object {
        val box
        get() =  LywlApplication.boxStore.boxFor(CacheAudio::class.java)

        /**
         * 获取记录
         */
        fun getImage(item:Entity1921.AppResourceListItem): CacheAudio{
            // The query keys on the resource url and the current user's id, using placeholders
            // when either is null. find returns every match, and only the first is returned below.
            var current= box.query().equal(CacheAudio_.url,item.resourceUrl?:"audio").and().equal(
                CacheAudio_.userId,AppHolder.getCurrentUser()?.userId?:Long.MAX_VALUE).build().find()
            if (current.isEmpty()){
                val res=CacheAudio()
                res.userId= AppHolder.getCurrentUser()?.userId?:0L
                // The cover and resource CacheBeans are created here without ids. Putting the
                // CacheAudio also puts these new link targets, which assigns the ids that
                // recordUri is built from.
                res.coverUrl.target=CacheBean().apply {
                    url=item.coverUrl?:""
                    state=0
                }
                res.fileSize=item.fileSize
                res.orientId=item.id
                res.name=item.name
                res.isCollection=item.isCollection
                res.resourceUrl.target=CacheBean().apply {
                    url=item.resourceUrl?:""
                    state=0
                }
                res.url=item.resourceUrl?:""
                res.type=item.type
                res.id= box.put(res)
                return res
            }
            return current[0]
        }
    }
}
