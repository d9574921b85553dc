/*
 * Stores one part of a DownloadFile with its byte window and progress, and reports each change to
 * the parent: every downloaded or state assignment saves this part first and then asks the parent
 * to recount.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class DownloadFileBean{
    /** box.id */
    @Id
    var id:Long = 0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    /**
     * Link to the owning DownloadFile; both setters below need its target to be set.
     */
    @JvmField var fileSource: ToOne<DownloadFile> = ToOne(this, DownloadFileBean_.fileSource)
    /** 本地文件开始位置 */
    var start:Long = 0L
    var end:Long = 0L
    /** 本地文件大小 */
    var size:Long = 0L
    var downloaded:Long = 0L
        set(value) {
            field = value
            // Saved before refreshDownload because the parent re-reads every part from the box and
            // would otherwise miss this value.
            box.put(this)
            fileSource.target.refreshDownload()
        }
    var state = 0
        set(value) {
            field = value
            box.put(this)
            // State -1 puts the parent into error code -1, and state 3 lets the parent check
            // whether every part is done.
            when(field){
                -1->{
                    fileSource.target.refreshError()
                }
                3->{
                    fileSource.target.itemCompleted()
                }
            }
        }

    companion object{
        val box: Box<DownloadFileBean> get() = LywlApplication.boxStore.boxFor(DownloadFileBean::class.java)
    }
}
