/*
 * ObjectBox entity for one downloadable courseware item: its text content, one image link, and
 * lists of audio and video children. init builds it from an Entity1916.CoursewareItem, reuses a
 * stored DownloadUrlBean for the image when one exists, creates the audio and video children, and
 * stores the result. getNeedDownload gathers the url beans to fetch. getSize and getDownloaded add
 * up the same set of url beans. remove passes the source id down to the image and to each child
 * before deleting this row.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
class DownloadCoursewareItem {
    companion object {
        val box: Box<DownloadCoursewareItem>
            get() = LywlApplication.boxStore.boxFor(DownloadCoursewareItem::class.java)



        fun init(data: Entity1916.CoursewareItem): DownloadCoursewareItem {
            val item = DownloadCoursewareItem()
            item.content = data.context
            // reuse an already stored url bean for the image if there is one
            val bean = DownloadUrlBean.box.query().equal(DownloadUrlBean_.url, data.url).build().findUnique()
            if (bean == null) {
                item.image.target = DownloadUrlBean.init(data.url)
            } else {
                item.image.target = bean
            }
            // The null-or-empty check comes before the !! on the next line, so a missing audio
            // list is skipped rather than throwing; the same holds for video below.
            if (!data.audio.isNullOrEmpty()) {
                data.audio!!.forEach {
                    item.audios.add(DownloadCourseAudio.init(it))
                }
            }
            if (!data.video.isNullOrEmpty()) {
                data.video!!.forEach {
                    item.videos.add(DownloadCourseVideo.init(it))
                }
            }
            // Children are attached to the ToMany relations before this put.
            item.createTime = System.currentTimeMillis()
            // put returns the assigned id, and it is copied back onto the returned object.
            item.id = box.put(item)
            return item
        }
    }
    @Id
    var id: Long = 0
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    var createTime: Long = 0
    var updateTime: Long = 0

    var audios: ToMany<DownloadCourseAudio> = ToMany(this, DownloadCoursewareItem_.audios)
    var videos: ToMany<DownloadCourseVideo> = ToMany(this, DownloadCoursewareItem_.videos)
    var image: ToOne<DownloadUrlBean> = ToOne(this, DownloadCoursewareItem_.image)
    var content = ""


    /**
     * The image bean always comes first, followed by every video's beans and then every audio's
     * beans; nothing removes duplicates.
     */
    fun getNeedDownload(): ArrayList<DownloadUrlBean> {
        val temps = arrayListOf<DownloadUrlBean>()
        temps.add(this.image.target)
        if (!this.videos.isNullOrEmpty()) {
            for (video in this.videos) {
                temps.addAll(video.getNeedDownload())
            }
        }
        if (!this.audios.isNullOrEmpty()) {
            for (temp in audios) {
                temps.addAll(temp.getNeedDownload())
            }
        }
        return temps
    }

    /**
     * Reads each child's bean target directly; for example, an image of 100, one video of 400 and
     * one audio of 50 give 550.
     */
    fun getSize(): Long {
        var sum = 0L
        sum += this.image.target.size
        videos.forEach {
            sum += it.bean.target.size
        }
        audios.forEach {
            sum += it.bean.target.size
        }
        return sum
    }

    /**
     * Image and children are handled first, with the same sourceId, and this item's own row is
     * deleted last.
     */
    fun remove(sourceId: Long) {
        this.image.target.remove(sourceId)
        if (!this.videos.isNullOrEmpty()) {
            this.videos.forEach {
                it.remove(sourceId)
            }
        }
        if (!this.audios.isNullOrEmpty()) {
            this.audios.forEach {
                it.remove(sourceId)
            }
        }
        box.remove(id)
    }

    /**
     * Adds up the same beans as getSize, so the two totals can be compared, e.g. 275 of 550.
     */
    fun getDownloaded(): Long {
        var sum = 0L
        sum += this.image.target.downloaded
        videos.forEach {
            sum += it.bean.target.downloaded
        }
        audios.forEach {
            sum += it.bean.target.downloaded
        }
        return sum
    }

}
