/*
 * Stores where a download came from: the owner's userId, an int type, and creation and update
 * times. It lives in its own box and has no relations.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * 一个下载任务（课件、图片、音频）的来源记录
 */
@Entity
class DownloadSource {
    @Id
    var id: Long = 0L
    var userId: Long = 0L
    var type: Int = 0
    var createTime: Long = 0L
    var updateTime: Long = 0L

    companion object {
        val box: Box<DownloadSource>
            get() = LywlApplication.boxStore.boxFor(DownloadSource::class.java)
    }
}
