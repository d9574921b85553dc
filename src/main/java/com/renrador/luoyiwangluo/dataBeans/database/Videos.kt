/*
 * Persisted record holding x and y floats, a duration, an orientId and a to-one link to a
 * DownloadFile; VideosCursor.put writes it and fills __boxStore.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class Videos {
    @Id
    var id: Long = 0L
    var orientId: Long = 0L //文件服务器id
    var x: Float = 0f
    var y: Float = 0f
    var duration: Long = 0L
    @JvmField
    var videoFile: ToOne<DownloadFile> = ToOne(this, Videos_.videoFile)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
