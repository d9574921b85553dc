/*
 * Holds a group of DownloadUrlSource records under one stored id, with a state flag that only this
 * class can change.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
class SourceDownload {
    @Id
    var id: Long = 0L
    /**
     * ObjectBox needs this field to resolve the ToMany relation below.
     */
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    var state = 0//0 正在添加任务，1，添加完成
        private set

    companion object{

        val box : Box<SourceDownload>
        get() = LywlApplication.boxStore.boxFor(SourceDownload::class.java)
    }

    @JvmField var downloadUrlSource: ToMany<DownloadUrlSource> = ToMany(this, SourceDownload_.downloadUrlSource)

    fun initSourceDownload(urls:List<String>){
    }

}
