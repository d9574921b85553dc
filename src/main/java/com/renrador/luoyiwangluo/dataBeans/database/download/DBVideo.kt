/*
 * Keeps one ObjectBox record per video URL, linked to the shared DBDownload for that URL, and
 * records the video's play length once the download is done. instance returns the stored record
 * for a URL, or creates one through init and then queries again. Progress and error updates load
 * the record by id, change its fields and save it.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download

import android.media.MediaPlayer

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication

import io.objectbox.Box
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.kotlin.boxFor
import io.objectbox.relation.ToOne

import java.io.IOException

@Entity
class DBVideo {
    companion object {
        val box: Box<DBVideo> get() = LywlApplication.boxStore.boxFor()
        fun instance(url: String): DBVideo {
            val result = box.query().equal(DBVideo_.url, url).build().findUnique()
            // Not stored yet: create the record, then look it up again
            return result ?: run {
                DBVideo().init(url)
                instance(url)
            }
        }

        @Throws(IOException::class)
        fun addDownloaded(id: Long, size: Long, state: Int) {
            val data = box[id]
            data.downloaded = size
            data.state = state
            // In state 3 the downloaded file is opened to read its duration; prepare blocks and
            // throws IOException when the file cannot be opened, which is why the method declares
            // it.
            if (state == 3) {
                val mediaPlayer: MediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(data.download.target.path)
                mediaPlayer.prepare()
                // MediaPlayer reports the duration in milliseconds.
                data.duration = mediaPlayer.duration
                mediaPlayer.release()
            }
            box.put(data)
        }

        fun setError(id: Long, errorCode: Int, errorMsg: String) {
            val data = box[id]
            data.state = 4
            data.errorCode = errorCode
            data.errorMsg = errorMsg
            box.put(data)
        }
    }

    @Id
    var id: Long = 0
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    var size = 0.toLong()
    var downloaded = 0.toLong()
    var userId: Long = 0
    var url = ""
    var errorMsg = ""
    var state = -1
    var errorCode: Int = 0
    var duration = 0
    @JvmField var download: ToOne<DBDownload> = ToOne(this, DBVideo_.download)

    fun init(url: String) {
        this.url = url
        // When there is no current user, Long.MAX_VALUE is stored as userId.
        userId = AppHolder.currentUser?.userId ?: Long.MAX_VALUE
        download.target = DBDownload.instance(url)
        DBDownload.setType(url, 3)
        // Unlike the image record, no progress is copied from the DBDownload here; put saves the
        // link and returns the new id.
        id = box.put(this)
    }
}
