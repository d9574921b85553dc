/*
 * Stores one fixed-size part of a ranged download as an ObjectBox entity and fetches that part
 * over HTTP into a record file that all parts of the source share. initDownloadBean sets the
 * part's byte window and links it to its DownloadUrlSource. startDownload then requests exactly
 * that window, and a worker thread writes the bytes at the part's offset. Every real state change
 * is saved to the box, and the finished and error states are passed on to the linked source, which
 * is how the source learns about its parts.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.network.DownloadApi
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.RandomAccessFile

@Entity
class DownloadBean {
    /** box.id */
    @Id
    var id: Long = 0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    /** 远程地址 */
    @JvmField var urlSource: ToOne<DownloadUrlSource> = ToOne(this, DownloadBean_.urlSource)

    /** 本地的分块开始 */
    var start = -1L
    /** 本地的分块结束 */
    var end = -1L

    /** 分块大小 */
    var size = -1L
    /** 分块已接受大小 */
    var read = -1L

    /** 0 创建 1开始 2停止 3完成 4错误 */
    var state = -1
        set(value) {
            // Assigning the current value again is ignored, so nothing is saved or propagated
            // twice; for example, two assignments of 3 add only one to partsDownloadedCount.
            if (field != value) {
                field = value
                refresh()
                when (field) {
                    4 -> {
                        // Any failed part marks the whole source as failed.
                        urlSource.target.state = 4
                    }
                    3 -> {
                        urlSource.target.partsDownloadedCount += 1
                    }
                }
            }
        }

    /**
     * Zero-based position of this part among the source's parts, set by initDownloadBean and shown
     * in error messages.
     */
    var index = -1

    /**
     * Keeps the id ObjectBox returns, so the first call on a new object gives it its id.
     */
    fun refresh() {
        id = box.put(this)
    }

    /**
     * Each part is 8388608 bytes except the last, which takes the remainder; end is exclusive.
     * Example: total 20000000 with partsCount 3 gives part 2 start 16777216, size 3222784, end
     * 20000000.
     */
    fun initDownloadBean(i: Int, partsCount: Int, total: Long, idSource: Long) {
        this.index = i
        start = i * 8388608L
        size = if (i == partsCount - 1) {
            total - start
        } else {
            8388608L
        }
        end = start + size
        state = 0
        // Loads the source by id from its box, so idSource must already be stored.
        urlSource.target = DownloadUrlSource.box.get(idSource)
        read = 0
        refresh()
    }

    fun startDownload() {
        // Reads start and end back from the box, so the part must already be saved; end is
        // exclusive, hence end - 1, e.g. bytes=0-8388607 for part 0.
        val range = """bytes=${box.get(id).start}-${ box.get(id).end - 1}"""
        // Passing through 2 lets the following assignment of 1 get past the setter's equality
        // check, so the part is saved again.
        if (state == 1) {
            state = 2
        }
        state = 1


        // The whole window is requested each time and read is reset below, so a paused part starts
        // again from start.
        RetrofitDownloadManager.instance
                .getService(DownloadApi::class.java, urlSource.target.url)
                .download(range, urlSource.target.url)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        state = 4
                        urlSource.target.errorMsg = "分块${index}下载出错"
                        urlSource.target.refresh()
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        response.body()?.let {
                            // All parts of a source write into one file named after the source id,
                            // each only inside its own byte window.
                            val file = File(urlSource.target.recordUrl + "/${urlSource.target.id}.jk")
                            if (!file.exists()) {
                                if (!file.exists()) {
                                    // The directory and the file are created only when missing,
                                    // with 755 and 644 permissions set through chmod.
                                    if (!File(file.parent).exists()) {
                                        File(file.parent).mkdirs()
                                        Runtime.getRuntime().exec("chmod 755 " + File(file.parent))
                                    }
                                    file.createNewFile()
                                    Runtime.getRuntime().exec("chmod 644 $file")
                                }
                            }
                            val randomAccessFile = RandomAccessFile(file.absolutePath, "rw")

                            val ips = it.byteStream()

                            val buff = ByteArray(8192)

                            // 将分块数据写入记录文件中对应的位置
                            object : Thread() {
                                // The copy runs off the callback thread and stops at end of stream
                                // or as soon as state is no longer 1, e.g. after paushDownload
                                // sets 2.
                                override fun run() {
                                    try {
                                        this@DownloadBean.read = 0L
                                        randomAccessFile.seek(this@DownloadBean.start)
                                        var length = ips.read(buff)
                                        while (length != -1 && this@DownloadBean.state == 1) {
                                            randomAccessFile.write(buff, 0, length)
                                            // read grows only in memory; it is stored when the
                                            // next state change saves the object.
                                            this@DownloadBean.read += length
                                            length = ips.read(buff)
                                        }
                                        // Only a fully read stream counts as finished; a stop
                                        // caused by a state change cancels the call instead.
                                        if (length == -1) {
                                            this@DownloadBean.state = 3
                                        } else {
                                            call.cancel()
                                        }
                                    } catch (e: Exception) {
                                        // Any read or write error marks the part as failed, which
                                        // also fails the source.
                                        this@DownloadBean.state = 4
                                        call.cancel()
                                    } finally {
                                        ips.close()
                                        randomAccessFile.close()
                                    }
                                }
                            }.start()

                        } ?: run {
                            // A missing body is treated as a failed part.
                            state = 4
                            urlSource.target.errorMsg = "分块${index}下载出错"
                        }
                    }

                })
    }

    fun paushDownload() {
        state = 2
    }

    companion object {
        /**
         * The box is looked up from the application's store on every access.
         */
        val box: Box<DownloadBean> get() = LywlApplication.boxStore.boxFor(DownloadBean::class.java)
    }
}
