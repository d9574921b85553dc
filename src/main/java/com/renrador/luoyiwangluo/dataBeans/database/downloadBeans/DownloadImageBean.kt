/*
 * ObjectBox entity that ties an image, tagged with the current user's id, to a DownloadUrlBean and
 * a DownloadSource. getImage first resolves the url bean and looks for an image whose beanId
 * matches its id. If none matches, it falls back to init, which links an existing or new url bean
 * and stores the image. getNeedDownload, remove and getPercent all work through the linked url
 * bean.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class DownloadImageBean() {
    companion object {

        val box: Box<DownloadImageBean>
            get() = LywlApplication.boxStore.boxFor(DownloadImageBean::class.java)


        fun init(url: String): DownloadImageBean {
            val bean = DownloadImageBean()
            // With no current user, the id Long.MAX_VALUE is stored instead.
            bean.userId = AppHolder.currentUser?.userId ?: Long.MAX_VALUE

            val temp = DownloadUrlBean.box.query().equal(DownloadUrlBean_.url,url).build().findUnique()
            if (temp == null) {
                bean.bean.target = DownloadUrlBean.getBean(url)
            } else {
                // An existing url bean is put again unchanged before it is linked.
                DownloadUrlBean.box.put(temp)
                bean.bean.target = temp
            }
            bean.createTime = System.currentTimeMillis()
            bean.id = box.put(bean)
            return bean
        }

        // returns the stored image for this url, creating one if none exists yet
        fun getImage(url: String): DownloadImageBean {
            val urlBean = DownloadUrlBean.getBean(url)
            // getBean runs first so that its id can serve as the lookup key.
            val temp = box.query().equal(DownloadImageBean_.beanId, urlBean.id).build().findUnique()
            if (temp != null) {
                return temp
            } else {
                val new = init(url)
                new.beanId = urlBean.id
                return new
            }
        }

    }

    @Id
    var id: Long = 0
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    var userId: Long = 0
    var beanId: Long = 0
    var createTime: Long = 0
    var updateTime: Long = 0
    var source: ToOne<DownloadSource> = ToOne(this, DownloadImageBean_.source)
    var bean: ToOne<DownloadUrlBean> = ToOne(this, DownloadImageBean_.bean)



    fun getNeedDownload(): ArrayList<DownloadUrlBean> {
        val temps = arrayListOf<DownloadUrlBean>()
        temps.add(this.bean.target)
        return temps
    }

    /**
     * The url bean handles sourceId before this image row is deleted.
     */
    fun remove(sourceId: Long) {
        this.bean.target.remove(sourceId)
        box.remove(id)
    }

    /**
     * Each part is reloaded from its box to get fresh downloaded counts; integer math turns 300 of
     * 1200 into 25.
     */
    fun getPercent(): Long {
        var parts = 0L
        this.bean.target.parts.forEach {
            parts += DownloadPart.box.get(it.id).downloaded
        }
        return 100 * parts / bean.target.size
    }

}
