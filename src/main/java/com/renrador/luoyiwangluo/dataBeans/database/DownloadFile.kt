/*
 * Keeps one remote file as an ObjectBox entity and splits it into DownloadFileBean parts of
 * 8388608 bytes. prepareToDownload checks the stored state and then takes one of three paths: it
 * reports the finished record file, reports the entry as ready, or calls initDownload.
 * initDownload probes the server with a one-byte range to learn the size and creates the parts.
 * After that the parts drive this entry: their setters call refreshDownload, refreshError and
 * itemCompleted, which rebuild totals from the stored parts. The setters of errorCode, errorMsg
 * and state each save the whole object.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.network.DownloadApi
import com.renrador.luoyiwangluo.network.IDownload
import com.renrador.luoyiwangluo.network.IDownloading
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

@Suppress("unused")
@Entity
class DownloadFile {
    /** box.id */
    @Id
    var id: Long = 0L
    /**
     * Held by ObjectBox so the ToMany relation can load its parts; not stored itself.
     */
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    /** 资源下载地址 */
    lateinit var url: String
    /** 文件总大小 */
    var size: Long = 0L
    /**
     * Sum of the parts' downloaded values, rebuilt by refreshDownload.
     */
    var downloaded: Long = 0L
    /**
     * Number of parts in state 3, recounted by itemCompleted.
     */
    var downloadedPart = 0
    /** 分块数量 */
    var partCount = 1
    /** 记录文件保存基地址 */
    val recordDir: String = LywlApplication.instance.downloadDirPath1
    /**
     * -1 comes from refreshError and -2 from a failed initDownload inside prepareToDownload.
     */
    var errorCode: Int = 0
        set(value) {
            field = value
            box.put(this)
        }
    /** 错误信息 */
    var errorMsg: String = ""
        set(value) {
            field = value
            box.put(this)
        }
    /** 状态 0 创建 1开始 2停止 3完成 4错误 */
    var state = -1
        set(value) {
            field = value
            box.put(this)

        }
    /** 这个文件中的分块下载文件 */
    var downloadBeans = ToMany(this, DownloadFile_.downloadBeans)


    companion object {
        val box: Box<DownloadFile> get() = LywlApplication.boxStore.boxFor(DownloadFile::class.java)
    }

    /**
     * Stores the entry in state -1 and returns the id ObjectBox assigns.
     */
    fun set(url: String): Long {
        this.url = url
        state = -1
        return box.put(this)
    }






    fun prepareToDownload(down: IDownloading) {

        // A finished entry whose record file still exists is reported at once with that path.
        if (state == 3 && File(recordDir + "/$id" + ".jk").exists()) {
            down.onFinished(id, recordDir + "/$id" + ".jk")
            return
        }
        // With state 3 this is reached only when the record file is gone, so the test is false and
        // the entry is set up again. Otherwise states -1 and 4 fall through to initDownload, 0 and
        // 2 become 0 and are reported prepared, and 1 returns with no callback.
        if (state != 3 || File(recordDir + "/" + id + ".jk").exists()) {
            when (state) {
                -1, 4 -> {

                }
                0, 2 -> {
                    state = 0
                    down.onPrepared(id)
                    return
                }
                else -> {
                    return
                }


            }
        }

        // onFailed receives the errorMsg that initDownload wrote before reporting false.
        initDownload(object : IDownload {
            override fun onPrepared(isFinish: Boolean) {
                if (isFinish) {
                    down.onPrepared(id)
                } else {
                    errorCode = -2
                    down.onFailed(id,errorCode,errorMsg)
                }
            }
        })


    }


    fun refreshDownload() {
        downloaded = 0L
        downloadBeans.forEach {
            // Parts are re-read from their box, so a part must be saved before this runs, as
            // DownloadFileBean's setter does.
            downloaded += DownloadFileBean.box.get(it.id).downloaded
        }
        box.put(this)
    }

    fun refreshError() {
        errorCode = -1
        errorMsg = "下载出错！"
        box.put(this)
    }

    fun itemCompleted() {
        downloadedPart = 0
        downloadBeans.forEach {
            // Counts finished parts afresh instead of incrementing, so repeated calls give the
            // same result.
            downloadedPart += if (DownloadFileBean.box.get(it.id).state == 3) 1 else 0
        }
        if (downloadedPart == partCount) {
            state = 3
        }
        box.put(this)
    }


    //方法区
    /**
     * 从云端获取资源信息
     */
    fun initDownload(onPrepared: IDownload) {


        // Asks for bytes=0-0 only to learn the file size from the headers; the body is not read.
        RetrofitDownloadManager.instance
                .getFileDownloadService(DownloadApi::class.java, url, "bytes=0-0")
                .download("bytes=0-0", url)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        errorMsg = "初始化下载失败！！请检查网络！！{${t.message}}"
                        state = 4
                        call.cancel()
                        onPrepared.onPrepared(false)

                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (!response.isSuccessful) {
                            errorMsg = "初始化下载失败！！{${response.code()}}"
                            state = 4
                            call.cancel()
                            onPrepared.onPrepared(false)
                            return
                        }
                        var fileSize = 0L

                        response.body()?.let {
                            fileSize = it.contentLength()
                        }
                        // Content-Range, when present, wins over the body length: "bytes
                        // 0-0/20000000" split on "/" gives 20000000.
                        response.headers()["Content-Range"]?.let {
                            val s = it.split("/")
                            s.last()?.let {
                                fileSize = it.toLong()
                            }
                        }
                        state = 0
                        errorMsg = ""
                        size = fileSize
                        // 20000000 bytes gives (20000000 - 1) / 8388608 + 1 = 3 parts.
                        partCount = ((size - 1) / 8388608L).toInt() + 1



                        // Saved before the loop so each part's fileSource can load this entry by
                        // id.
                        box.put(this@DownloadFile)
                        for (i in 0 until partCount) {
                            DownloadFileBean().apply {
                                fileSource.target = box.get(this@DownloadFile.id)
                                start = i * 8388608L
                                // Here end is inclusive and clamped to size - 1; for size 20000000
                                // the third part spans 16777216 to 19999999.
                                end = (i + 1) * 8388608L - 1
                                if (end > (this@DownloadFile.size - 1)) {
                                    end = this@DownloadFile.size - 1
                                }
                                size = end - start
                                // The part is saved, read back from its box and added to this
                                // entry's downloadBeans.
                                DownloadFileBean.box.get(DownloadFileBean.box.put(this)).apply {
                                    downloadBeans.add(this)
                                }
                            }
                        }



                        onPrepared.onPrepared(true)
                        call.cancel()
                    }
                })

    }

}
