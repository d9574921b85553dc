/*
 * Stores one byte range of a download record, linked through the bean ToOne to its
 * DownloadUrlBean. That bean's parts backlink lists every such range.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * 链接的一个分块：[start,end]字节，downloaded为已下载的字节数
 */
@Entity
class DownloadPart {
    @Id
    var id: Long = 0L
    var start: Long = 0L
    var end: Long = 0L
    var downloaded: Long = 0L
    var state: Int = 0
    @JvmField
    var bean: ToOne<DownloadUrlBean> = ToOne(this, DownloadPart_.bean)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    companion object {
        /**
         * Looked up from the application's store on each access.
         */
        val box: Box<DownloadPart>
            get() = LywlApplication.boxStore.boxFor(DownloadPart::class.java)
    }
}
