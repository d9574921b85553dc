/*
 * Keeps one download record per url, shared by image and video records, holding total size, bytes
 * done, state and last error, with chunk rows pointing back to it. instance finds or creates the
 * record for a url. addDownloaded and setError update the record and then push the same progress
 * or error to each DBImage or DBVideo row with that url, chosen by type. path names the local file
 * after the id.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download

import com.renrador.luoyiwangluo.application.LywlApplication

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.kotlin.boxFor
import io.objectbox.relation.ToMany

import java.io.IOException

/**
 * 一个url的下载记录，DBImage与DBVideo共用；downloadBeans为其分块
 */
@Entity
class DBDownload {
    companion object {
        val box: Box<DBDownload> get() = LywlApplication.boxStore.boxFor()

        fun instance(url: String): DBDownload {
            // Returns the first row with this url; otherwise a new row is put at once so it has an
            // id, which path depends on.
            val result = box.query().equal(DBDownload_.url, url).build().findFirst()
            return result ?: DBDownload().apply {
                this.url = url
                id = box.put(this)
            }
        }

        //1图片 3视频
        fun setType(url: String, type: Int) {
            // Goes through instance, so an unseen url gets a new record before its type is set.
            val data = instance(url)
            data.type = type
            box.put(data)
        }

        @Throws(IOException::class)
        fun addDownloaded(id: Long, size: Long, state: Int) {
            val data = box[id]
            data.downloaded += size
            // Completion (3) needs the total to equal size exactly; otherwise a caller state of 4
            // is kept and anything else becomes 1. With size 1000, 600 done and 400 added, the
            // total is 1000 and state becomes 3.
            data.state = if (data.downloaded == data.size) 3 else if (state == 4) 4 else 1
            box.put(data)
            when (data.type) {
                1 -> DBImage.box.query().equal(DBImage_.url, data.url).build().find().forEach {
                    // Image rows receive this call's increment, while video rows below receive the
                    // running total.
                    DBImage.addDownloaded(it.id, size, data.state)
                }
                3 -> DBVideo.box.query().equal(DBVideo_.url, data.url).build().find().forEach {
                    DBVideo.addDownloaded(it.id, data.downloaded, data.state)
                }
            }
        }

        fun setError(id: Long, errorCode: Int, errorMsg: String) {
            val data = box[id]
            data.state = 4
            data.errorCode = errorCode
            data.errorMsg = errorMsg
            box.put(data)
            when (data.type) {
                1 -> DBImage.box.query().equal(DBImage_.url, data.url).build().find().forEach {
                    DBImage.setError(it.id, errorCode, errorMsg)
                }
                3 -> DBVideo.box.query().equal(DBVideo_.url, data.url).build().find().forEach {
                    DBVideo.setError(it.id, errorCode, errorMsg)
                }
            }
        }
    }

    @Id
    var id: Long = 0
    var url = ""
    var type = 0
    var size = 0.toLong()
    var downloaded = 0.toLong()
    var state = -1
    var errorCode: Int = 0
    var errorMsg = ""

    @Backlink(to = "download")
    @JvmField
    var downloadBeans: ToMany<DBDownloadBean> = ToMany(this, DBDownload_.downloadBeans)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * 下载文件的本地路径
     */
    val path get() = LywlApplication.instance.downloadDirPath2 + "/$id"
}
