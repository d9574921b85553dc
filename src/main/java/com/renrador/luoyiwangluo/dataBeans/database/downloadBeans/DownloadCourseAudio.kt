/*
 * Stores one audio clip of a courseware page as an ObjectBox row. It copies size, x, y and time
 * from the item and links a url record that is shared by rows with the same url. init must be
 * called to get a stored row with an id, and getNeedDownload and remove then work through the
 * linked record.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class DownloadCourseAudio
{
    @Id
    var id : Long = 0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    var size : Long = 0L
    var x : Float = 0f
    var y : Float = 0f
    var time : Float = 0f

    @JvmField var bean: ToOne<DownloadUrlBean> = ToOne(this, DownloadCourseAudio_.bean)

    var createTime : Long = 0L

    var updateTime : Long = 0L

    fun getNeedDownload() : Collection<DownloadUrlBean>
    {
        // Wraps the single linked url record in a list so it can be joined with other
        // getNeedDownload results.
        val list = ArrayList<DownloadUrlBean>()
        list.add(bean.target)
        return list
    }

    fun remove(sourceId : Long)
    {
        // Clears the linked record for this source before deleting this row by id.
        bean.target.remove(sourceId)
        getBox().remove(id)
    }

    companion object
    {
        fun getBox() = LywlApplication.boxStore.boxFor(DownloadCourseAudio::class.java)

        fun init(item:Entity1916.CoursewareItem.AudioItem) : DownloadCourseAudio
        {
            val self = DownloadCourseAudio()
            self.size = item.size
            self.x = item.x
            self.y = item.y
            self.time = item.time
            self.createTime = System.currentTimeMillis()
            // findUnique gives null when no stored record has this url, so a new url record is
            // made; ObjectBox throws if several match.
            val  urlBean = DownloadUrlBean.getBox().query().equal(DownloadUrlBean_.url, item.url).build().findUnique()
            if(urlBean!=null)
            {
                self.bean.target = urlBean
            }else
            {
                self.bean.target = DownloadUrlBean.init(item.url)
            }
            self.id = getBox().put(self)
            return self
        }
    }
}
