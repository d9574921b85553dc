/*
 * Keeps one ObjectBox record per image URL, tied to the shared DBDownload for that URL, and stores
 * the image's pixel size once the download finishes. If no record exists yet, instance calls init,
 * which copies progress from the DBDownload, saves the record and tags that download with type 1;
 * the lookup then runs again and finds it. Progress and error updates load the record by id,
 * change its fields and save it.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download

import android.graphics.BitmapFactory

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication

import io.objectbox.Box
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.kotlin.boxFor
import io.objectbox.relation.ToOne

@Entity
class DBImage {
    companion object {
        val box: Box<DBImage> get() = LywlApplication.boxStore.boxFor()
        fun instance(url: String): DBImage {
            val result = box.query().equal(DBImage_.url, url).build().findUnique()
            // Not stored yet: create the record, then look it up again
            return result ?: run {
                DBImage().init(url)
                instance(url)
            }
        }

        fun addDownloaded(id: Long, size: Long, state: Int) {
            val data = box[id]
            data.downloaded += size
            data.state = state
            // Dimensions are read only in state 3, from the file at the linked download's path.
            if (state == 3) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile((data.download.target).path, options)
                // Bounds-only decoding returns no bitmap; the sizes are in options
                if (options.outWidth > 0 && options.outHeight > 0) {
                    data.width = options.outWidth
                    data.height = options.outHeight
                }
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
    var width = 0
    var height = 0
    @JvmField var download: ToOne<DBDownload> = ToOne(this, DBImage_.download)

    fun init(url: String) {
        this.url = url
        // When there is no current user, Long.MAX_VALUE is stored as userId.
        userId = AppHolder.currentUser?.userId ?: Long.MAX_VALUE
        val target = DBDownload.instance(url)
        download.target = target
        downloaded = target.downloaded
        state = target.state
        errorCode = target.errorCode
        // The relation set above is saved with this put, and put returns the id it assigns.
        id = box.put(this)
        DBDownload.setType(url, 1)
    }
}
