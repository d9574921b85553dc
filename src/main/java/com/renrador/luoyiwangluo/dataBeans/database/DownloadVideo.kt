/*
 * Stores a downloadable video's metadata for the current user and links its cover image to a
 * DownloadFile record by id.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class DownloadVideo {

    @Id
    var id: Long = 0L
    var userId = 0L//所属用户
    var orientId = 0L //文件服务器id
    var coverId = 0L //封面图文件id
    var errorCode = 0
    var fileSize = 0L //文件大小（字节 byte）
    var name: String = ""//文件名
    var descritpion: String = ""
    var state: Int = -1//操作状态0:正在获取数据源信息，1，任务开始，2，任务暂停，3，任务完成，4，请求失败
    var errorMsg: String = ""

    companion object {

        val box: Box<DownloadVideo>
            get() = LywlApplication.boxStore.boxFor(DownloadVideo::class.java)
    }

    fun init(data: Entity1916): Long {
        // Without a logged-in user, the record is owned by Long.MAX_VALUE.
        userId = AppHolder.currentUser?.userId?:Long.MAX_VALUE
        orientId = data.id
        name = data.name
        fileSize = data.fileSize
        descritpion = data.description ?: ""
        //封面图文件
        DownloadFile.box.query().equal(DownloadFile_.url, data.coverUrl).build().findUnique()?.let {
            coverId = it.id
        } ?: {
            coverId = DownloadFile().set(data.coverUrl)
        }()

        state = -1
        // Returns the record's id; a fresh object has id 0, so put inserts a new record.
        return box.put(this)
    }
}
