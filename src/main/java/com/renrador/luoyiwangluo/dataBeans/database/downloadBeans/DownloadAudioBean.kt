/*
 * Persists one audio download for a user as an ObjectBox row that points at a shared url record
 * through bean. The companion's getAudio looks the row up by the url record's id and otherwise
 * falls back to init, which links the existing url record or a new one, stamps the creation time
 * and stores the row. getPercent reads progress from that url record's parts, and remove clears
 * the url record for a source before deleting this row.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class DownloadAudioBean
{
    @Id
    var id : Long = 0L
    // ObjectBox uses this field to resolve the relations, and @Transient keeps it out of the
    // stored columns.
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    var userId : Long = 0L

    @JvmField var source: ToOne<DownloadSource> = ToOne(this, DownloadAudioBean_.source)

    @JvmField var bean: ToOne<DownloadUrlBean> = ToOne(this, DownloadAudioBean_.bean)

    var beanId : Long = 0L

    var createTime : Long = 0L

    var updateTime : Long = 0L

    fun getPercent() : Long
    {
        // Sums the downloaded bytes of every part and scales by the record's total size with
        // integer division; for example, parts at 300 and 200 of 1000 give 50, and a zero size
        // returns 0 instead of dividing.
        var percent = 0L
        bean.target.parts.forEach { p ->
            percent += p.downloaded
        }
        if (bean.target.size == 0L) return 0L
        return percent * 100 / bean.target.size
    }

    fun getNeedDownload() : ArrayList<DownloadUrlBean>
    {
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
        fun getBox() = LywlApplication.boxStore.boxFor(DownloadAudioBean::class.java)

        fun getAudio(url:String) : DownloadAudioBean
        {
            val bean = DownloadUrlBean.getBean(url)
            val audio = DownloadAudioBean.getBox().query().equal(DownloadAudioBean_.beanId, bean.id).build().findUnique()
            return audio?: init(url).apply { beanId = bean.id }
        }

        fun init(url : String) : DownloadAudioBean
        {
            val self = DownloadAudioBean()
            // Falls back to Long.MAX_VALUE when no user is signed in.
            self.userId = AppHolder.currentUser?.userId ?: Long.MAX_VALUE
            val  urlBean = DownloadUrlBean.getBox().query().equal(DownloadUrlBean_.url, url).build().findUnique()
            if(urlBean!=null)
            {
                self.bean.target = urlBean
            }else
            {
                self.bean.target = DownloadUrlBean.init(url)
            }
            self.createTime = System.currentTimeMillis()
            self.id = getBox().put(self)
            return self
        }
    }
}
