/*
 * Stores one cached download as an ObjectBox entity. Its type picks which ToOne detail record
 * (courseware, image, video, audio, others or apk) holds the resource, and its CacheBean parts
 * reach it through a backlinked ToMany. New rows come from initCacheSource, which sets the
 * matching detail link, stamps the times and saves. getBean fills the parts from the detail record
 * the first time it is called. getSize and getPercent add up over those parts, and remove deletes
 * the detail record before the row.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921

import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.kotlin.boxFor
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
class CacheSource(
        @Id var id: Long = 0,
        var userId: Long = 0,
            var createTime: Long = 0,
            var updateTime: Long = 0,
            var state: Int = 0,
            var type: Int = 0//默认是0(其他),1-课件(1916),2-图片,3-视频,4-音频,5-9-其他,77-apk(1104)

) {
    /**
     * Backlink: the list is built from CacheBean rows whose source link points at this row, so a
     * bean joins it only once that link is set and saved.
     */
    @Backlink
    @JvmField var beans: ToMany<CacheBean> = ToMany(this, CacheSource_.beans)
    @JvmField var apk: ToOne<ApkNewBean> = ToOne(this, CacheSource_.apk)
    @JvmField var others: ToOne<CacheOthers> = ToOne(this, CacheSource_.others)
    @JvmField var audio: ToOne<CacheAudio> = ToOne(this, CacheSource_.audio)
    @JvmField var video: ToOne<CacheVideo> = ToOne(this, CacheSource_.video)
    @JvmField var image: ToOne<CacheImage> = ToOne(this, CacheSource_.image)
    @JvmField var courseWare: ToOne<CacheCourseWare> = ToOne(this, CacheSource_.courseWare)
    /**
     * ObjectBox attaches the store here so the relations above can load. Transient keeps the field
     * out of the stored columns.
     */
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    /**
     * createTime is set only while it is still 0, and updateTime on every call. put inserts and
     * assigns a new id when id is 0, otherwise it overwrites that row, and it returns the id
     * either way.
     */
    fun putToBase():Long {
        //初始化创建/更新时间
        if (createTime == 0L) {
            createTime = System.currentTimeMillis()
        }
        updateTime = System.currentTimeMillis()

        return box.put(this)
    }

    //获取这个缓存资源的大小
    fun getSize(): Long {

        // Sums the byte sizes of the beans already linked. It is 0 until getBean has filled the
        // list.
        var fileSize=0L

        beans.forEach {
            fileSize += it.size
        }

        return fileSize
    }

    //安全删除(ApkNewBeans等)实体bean
    fun remove() {
        // Removes the type's detail record first, then this row. Type 0 and any value not listed
        // only delete the row.
        when (type) {
            0 -> {

            }
            1 -> {
                courseWare.target.remove()
            }
            2 -> {
                image.target.remove()
            }
            3 -> {
                video.target.remove()
            }
            4 -> {
                audio.target.remove()
            }
            5, 6, 7, 8, 9 -> {
                others.target.remove()

            }
            77 -> {
                apk.target.remove()
            }
        }
        box.remove(id)
    }

    //获取下载百分比
    fun getPercent(): Long {

        var size = getSize()
        var downloaded = 0L
        beans.forEach { source: CacheBean ->
            downloaded += source.getDownloaded()
        }

        // Integer percent, rounded down, e.g. 100 of 300 bytes gives 10000 / 300 = 33. A total of
        // 0 returns 0 instead of dividing by zero.
        return if (size != 0L) {
            downloaded * 100 / size
        } else {
            0L
        }
    }


    //beans为空时根据type设置所有的bean
    fun getBean(): ToMany<CacheBean> {
        // Only an empty list is rebuilt. Once filled, the stored beans are returned as they are.
        if (beans.isEmpty()) {

            // Types 0, 5 to 9 and any unknown value all read their beans from the others record.
            val list = when (type) {
                0 -> others.target.getBean()
                1 -> courseWare.target.getBean()
                2 -> image.target.getBean()
                3 -> video.target.getBean()
                4 -> audio.target.getBean()
                5, 6, 7, 8, 9 -> others.target.getBean()
                77 -> apk.target.getBean()
                else -> others.target.getBean()
            }
            beans.clear()
            beans.addAll(list)
            // The row is saved before the beans are linked so it has an id for them to point at.
            putToBase()

            // Each bean gets its source link set and is saved itself, because the backlinked list
            // only holds beans whose own link points here.
            list.forEach {
                it.source.target = this@CacheSource
                CacheBean.box.put(it)
            }
        }
        return beans
    }

    companion object {
        /**
         * The type decides what data must be: Entity1916 for 1, AppResourceListItem for 2 to 9,
         * AppVersionBean for 77, a String for anything else. An explicit cast means a mismatch
         * throws ClassCastException. Every branch saves the new row before returning it.
         */
        fun initCacheSource(type: Int, data: Any): CacheSource {

            return when (type) {
                1 -> {
                    val data1 = data as Entity1916
                    val cacheSource = CacheSource()
                    // With no current user, userId falls back to 0.
                    cacheSource.userId = AppHolder.getCurrentUser()?.userId ?: 0//设置userId
                    cacheSource.type = type
                    cacheSource.createTime = System.currentTimeMillis()
                    cacheSource.updateTime = System.currentTimeMillis()
                    cacheSource.courseWare.target = CacheCourseWare.getCourseWare(data1)
                    // putToBase keeps the createTime set above, since it is no longer 0, and the
                    // returned id is stored back on the object.
                    cacheSource.id = cacheSource.putToBase()
                    cacheSource
                }
                2 -> {
                    val data1 = data as Entity1921.AppResourceListItem
                    val cacheSource = CacheSource()
                    cacheSource.userId = AppHolder.getCurrentUser()?.userId ?: 0//设置userId
                    cacheSource.type = type
                    cacheSource.createTime = System.currentTimeMillis()
                    cacheSource.updateTime = System.currentTimeMillis()
                    cacheSource.image.target = CacheImage.getImage(data1)
                    cacheSource.id = cacheSource.putToBase()
                    cacheSource
                }
                3 -> {
                    val data1 = data as Entity1921.AppResourceListItem
                    val cacheSource = CacheSource()
                    cacheSource.userId = AppHolder.getCurrentUser()?.userId
                            ?: 0//设置userId
                    cacheSource.type = type
                    cacheSource.createTime = System.currentTimeMillis()
                    cacheSource.updateTime = System.currentTimeMillis()
                    cacheSource.video.target = CacheVideo.getVideo(data1)
                    cacheSource.id = cacheSource.putToBase()
                    cacheSource
                }
                4 -> {
                    val data1 = data as Entity1921.AppResourceListItem
                    val cacheSource = CacheSource()
                    cacheSource.userId = AppHolder.getCurrentUser()?.userId
                            ?: 0//设置userId
                    cacheSource.type = type
                    cacheSource.createTime = System.currentTimeMillis()
                    cacheSource.updateTime = System.currentTimeMillis()
                    // The audio detail comes from CacheAudio.getImage.
                    cacheSource.audio.target = CacheAudio.getImage(data1)
                    cacheSource.id = cacheSource.putToBase()
                    cacheSource
                }
                5, 6, 7, 8, 9 -> {
                    val data1 = data as Entity1921.AppResourceListItem
                    val cacheSource = CacheSource()
                    cacheSource.userId = AppHolder.getCurrentUser()?.userId
                            ?: 0//设置userId
                    cacheSource.type = type
                    cacheSource.createTime = System.currentTimeMillis()
                    cacheSource.updateTime = System.currentTimeMillis()
                    cacheSource.others.target = CacheOthers.getOthers(data1)
                    cacheSource.id = cacheSource.putToBase()
                    cacheSource
                }
                77 -> {
                    val data1 = data as Entity1104.AppVersionBean
                    val cacheSource = CacheSource()
                    cacheSource.userId = AppHolder.getCurrentUser()?.userId
                            ?: 0//设置userId
                    cacheSource.type = type
                    cacheSource.createTime = System.currentTimeMillis()
                    cacheSource.updateTime = System.currentTimeMillis()
                    // A missing apkUrl or version is passed on as an empty string.
                    cacheSource.apk.target = ApkNewBean.getApk(
                            data1.apkUrl ?: "",
                            data1.version ?: ""
                    )
                    cacheSource.id = cacheSource.putToBase()
                    cacheSource
                }
                else -> {
                    //普通下载(包括type 0),data为资源地址
                    val data1 = data as String
                    val cacheSource = CacheSource()
                    cacheSource.userId = AppHolder.getCurrentUser()?.userId
                            ?: 0//设置userId
                    cacheSource.type = type
                    cacheSource.createTime = System.currentTimeMillis()
                    cacheSource.updateTime = System.currentTimeMillis()
                    cacheSource.others.target = CacheOthers.getOthers(
                       Entity1921.AppResourceListItem().also {
                           it.resourceUrl=data1
                       }
                    )
                    cacheSource.id = cacheSource.putToBase()
                    cacheSource
                }
            }
        }

        /**
         * A getter, so each access asks LywlApplication.boxStore for the CacheSource box.
         */
        val box get() = LywlApplication.boxStore.boxFor<CacheSource>()
    }

}
