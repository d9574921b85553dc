/*
 * Stores one video clip of a courseware page as an ObjectBox row, with size, x, y and time copied
 * from the item and a link to the url record obtained through DownloadUrlBean.getBean. Callers
 * take the download list from getNeedDownload and delete through remove, which first clears the
 * linked record for the given source and then deletes this row.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class DownloadCourseVideo
{
    @Id
    var id : Long = 0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    var size : Long = 0L
    var x : Float = 0f
    var y : Float = 0f
    var time : Float = 0f

    @JvmField var bean: ToOne<DownloadUrlBean> = ToOne(this, DownloadCourseVideo_.bean)

    var createTime : Long = 0L

    var updateTime : Long = 0L

    fun getNeedDownload() : ArrayList<DownloadUrlBean>
    {
        // Always holds a single element, the linked url record, so callers can append it to larger
        // download lists.
        val list = ArrayList<DownloadUrlBean>()
        list.add(bean.target)
        return list
    }

    fun remove(sourceId : Long)
    {
        bean.target.remove(sourceId)
        getBox().remove(id)
    }

    companion object
    {
        fun getBox() = LywlApplication.boxStore.boxFor(DownloadCourseVideo::class.java)

        // Copies size, position and time, links the url's stored record (or a new one), then
        // stores the row so the returned object carries its new id.
        fun init(item:Entity1916.CoursewareItem.VideoItem) : DownloadCourseVideo
        {
            val self = DownloadCourseVideo()
            self.size = item.size
            self.x = item.x
            self.y = item.y
            self.time = item.time
            self.createTime = System.currentTimeMillis()
            self.bean.target = DownloadUrlBean.getBean(item.url)
            // put returns the assigned id, and storing it keeps the later getBox().remove(id) in
            // remove pointing at this row.
            self.id = getBox().put(self)
            return self
        }
    }
}
