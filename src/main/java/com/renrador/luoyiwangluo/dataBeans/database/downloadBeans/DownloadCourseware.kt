/*
 * Stores a downloaded courseware for a user as a cover url record, a list of item rows and the
 * source data serialized as JSON. getCoruseBean returns the row whose orientId matches the data's
 * id, or builds one with init. Size and progress are summed across the cover and every item.
 * getNeedDownload and remove walk the same order, cover first and then items.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
class DownloadCourseware
{
    @Id
    var id : Long = 0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    var userId : Long = 0L

    @JvmField var items: ToMany<DownloadCoursewareItem> = ToMany(this, DownloadCourseware_.items)

    @JvmField var source: ToOne<DownloadSource> = ToOne(this, DownloadCourseware_.source)

    @JvmField var cover: ToOne<DownloadUrlBean> = ToOne(this, DownloadCourseware_.cover)

    var description : String = ""

    // Holds the id of the source Entity1916, which getCoruseBean uses to find an existing row.
    var orientId : Long = 0L

    // Gson serialization of the whole Entity1916, taken once at init.
    var orientJson : String = ""

    var name : String = ""

    var errorMsg : String = ""

    var createTime : Long = 0L

    var updateTime : Long = 0L

    fun getNeedDownload() : ArrayList<DownloadUrlBean>
    {
        // The cover comes first, followed by each item's records in item order.
        val list = ArrayList<DownloadUrlBean>()
        list.add(cover.target)
        if(items.isNotEmpty())
        {
            items.forEach { i ->
                list.addAll(i.getNeedDownload())
            }
        }
        return list
    }

    fun remove(sourceId : Long)
    {
        // Clears the cover and then each item for this source before deleting this row by id.
        cover.target.remove(sourceId)
        if(items.isNotEmpty())
        {
            items.forEach { i ->
                i.remove(sourceId)
            }
        }
        getBox().remove(id)
    }

    fun getSize() : Long
    {
        var size = 0L
        size += cover.target.size
        items.forEach { item ->
            size += item.getSize()
        }
        return size
    }

    fun getPercent() : Long
    {
        // Progress covers the cover plus all items; for example, cover 100 of 100 and items 350 of
        // 900 give 450 * 100 / 1000 = 45, and a zero total returns 0.
        val size = getSize()
        var downloaded = 0L + cover.target.downloaded
        items.forEach { item ->
            downloaded += item.getDownloaded()
        }
        return if(size != 0L)downloaded * 100 / size else 0
    }

    companion object
    {
        fun getBox() = LywlApplication.boxStore.boxFor(DownloadCourseware::class.java)

        fun getCoruseBean(data : Entity1916) : DownloadCourseware
        {
            // findUnique gives null when no row has this orientId, which falls through to init;
            // ObjectBox throws when several rows match.
            val downloadCourse = getBox().query().equal(DownloadCourseware_.orientId, data.id).build().findUnique()
            downloadCourse?.let {
                return it
            }?:return init(data)
        }

        fun init(data:Entity1916) : DownloadCourseware
        {
            val self = DownloadCourseware()
            self.orientId = data.id
            self.userId = AppHolder.currentUser?.userId?: Long.MAX_VALUE
            // Null and empty text both become an empty string.
            self.description = if(!TextUtils.isEmpty(data.description)) data.description ?: "" else ""
            self.name = if(!TextUtils.isEmpty(data.name)) data.name ?: "" else ""
            self.orientJson = GsonBuilder().create().toJson(data)
            // A null cover url is looked up, and created if missing, as an empty string.
            val bean = DownloadUrlBean.getBox().query().equal(DownloadUrlBean_.url, data.coverUrl?:"").build().findUnique()
            bean?.let {
                self.cover.target = bean
            }?:run {
                self.cover.target = DownloadUrlBean.init(data.coverUrl?:"")
            }
            // Items join the ToMany before put, so storing this row also stores the relation.
            data.courseware?.let { list ->
                list.forEach { item ->
                    self.items.add(DownloadCoursewareItem.init(item))
                }
            }
            self.createTime = System.currentTimeMillis()
            self.id = getBox().put(self)
            return self
        }
    }
}
