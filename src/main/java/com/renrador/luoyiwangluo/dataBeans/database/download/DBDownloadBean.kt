/*
 * Stores progress for one piece of a download as an ObjectBox record linked to a parent
 * DBDownload. Each update loads the record by id, changes it, saves it, and only then forwards the
 * change to that parent.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download

import com.renrador.luoyiwangluo.application.LywlApplication

import io.objectbox.Box
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.kotlin.boxFor
import io.objectbox.relation.ToOne

import java.io.IOException

@Entity
class DBDownloadBean {
    companion object {
        /**
         * This is a getter, so the box is fetched from the application's store on every access.
         */
        val box: Box<DBDownloadBean> get() = LywlApplication.boxStore.boxFor()

        @Throws(IOException::class)
        fun addDownloaded(id: Long, size: Long) {
            val downloadBean = box[id]
            downloadBean.downloaded += size
            // Only an exact match sets state 3: with size 1000 and 600 done, adding 400 gives 1000
            // and state 3, but a total that passes size never sets it.
            if (downloadBean.downloaded == downloadBean.size)
                downloadBean.state = 3
            box.put(downloadBean)
            DBDownload.addDownloaded(downloadBean.download.targetId, size, downloadBean.state)
        }

        fun setError(id: Long, errorMsg: String, errorCode: Int) {
            val data = box[id]
            data.state = 4
            data.errorCode = -1
            data.errorMsg = "下载出错"
            box.put(data)
            DBDownload.setError(data.download.targetId, errorCode, errorMsg)
        }
    }

    @JvmField var download: ToOne<DBDownload> = ToOne(this, DBDownloadBean_.download)

    @Id
    var id: Long = 0
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    var downloaded = 0.toLong()
    var size = 0.toLong()
    var start = 0.toLong()
    var end = 0.toLong()
    var errorMsg = ""
    var state = -1
    var errorCode = 0
}
