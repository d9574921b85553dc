/*
 * Persists one download as an ObjectBox entity split into fixed-size DownloadBean parts.
 * initUrlSource must run first: it saves the record so it has an id, asks the server for the total
 * size, creates the parts and then calls back. After that, startDownload and pauseDownload drive
 * every part. Almost every change ends in refresh, which writes the whole object back to the box.
 * The finished-part count is always recounted from the stored parts.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.network.DownloadApi
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import io.objectbox.Box
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//操作状态0:正在获取数据源信息，1，任务开始，2，任务暂停，3，任务完成，4，请求失败
@Entity
class DownloadUrlSource {

    interface OnPrepared {
        fun onPrepared()
    }

    fun startDownload() {
        // Setting state saves at once through its setter, and partsCount is then taken from the
        // stored parts rather than recomputed from size.
        state = 1
        partsCount = beans.size
        partsDownloadedCount = 0
        for (bean in beans) {
            if (bean.state == 3)
                // The increment only triggers the setter, which recounts finished parts from the
                // database. With no parts at all, the count 0 equals partsCount 0 and state
                // becomes 3.
                partsDownloadedCount++
            else
                bean.startDownload()
        }
        refresh()
    }

    fun pauseDownload() {
        state = 2
        for (bean in beans) {
            bean.paushDownload()
        }
        refresh()
    }

    fun initUrlSource(url: String, onPrepared: OnPrepared) {
        this.url = url
        // Saving here gives the record its id before any part is created, since each part is
        // handed that id.
        refresh()
        RetrofitDownloadManager.getInstance()
            .getService(DownloadApi::class.java, url)
            .download("bytes=0-0", url).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    state = 4
                    errorMsg = "初始化下载失败！！请检查网络！！{${t.message}}"
                    refresh()
                    call.cancel()
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val contentRange = response.headers().get("Content-Range")
                    state = 0
                    errorMsg = ""
                    contentRange?.split("/")?.last()?.toLong()?.let {
                        size = it
                        // The parts are 8388608 bytes (8 MiB) each. For example, (20000000 - 1) /
                        // 8388608 = 2, plus one gives 3 parts.
                        partsCount = ((size - 1) / 8388608L).toInt() + 1
                        refresh()
                        for (index in 0 until partsCount) {
                            val bean = DownloadBean()
                            bean.initDownloadBean(
                                index,
                                partsCount,
                                size,
                                id
                            )
                            beans.add(bean)
                        }
                        refresh()
                        onPrepared.onPrepared()
                    } ?: {
                        state = 4
                        errorMsg = "下载内容为空"
                    }()
                    call.cancel()
                }
            })
    }

    @Id
    var id: Long = 0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    @Transient
    val onPrepared: OnPrepared? = null
    /**
     * Filled from each DownloadBean whose urlSource relation points back at this record.
     */
    @Backlink(to = "urlSource")
    @JvmField var beans: ToMany<DownloadBean> = ToMany(this, DownloadUrlSource_.beans)
    var url: String = ""
    var partsCount = -1
    var size: Long = -1L
    var partsDownloadedCount: Int = 0 //分段下载完成的数量
        set(value) {
            // 赋值时按各分段在数据库中的实际状态重新统计
            var count = 0
            for (bean in beans) {
                // Reads each part fresh from its box by id, so a state changed elsewhere is
                // counted even if this in-memory bean is stale.
                if (DownloadBean.box.get(bean.id).state == 3) {
                    count++
                }
            }
            field = count
            refresh()
            // A failed task (4) keeps its state even when every part has finished.
            if (field == partsCount && state != 4)
                state = 3
        }

    //下载的总长度
    val downloaded: Long
        get() {
            // Bytes read summed over all parts, to compare against size for progress.
            var all = 0L
            for (bean in beans) {
                all += bean.read
            }
            return all
        }

    val recordUrl = LywlApplication.instance.downloadDirPath + "/download"

    //操作状态0:正在获取数据源信息，1，任务开始，2，任务暂停，3，任务完成，4，请求失败
    var state: Int = -1
        set(value) {
            field = value
            refresh()
        }

    var errorMsg: String = ""

    companion object {

        val box: Box<DownloadUrlSource>
            get() = LywlApplication.boxStore.boxFor(DownloadUrlSource::class.java)
    }

    fun refresh() {
        // put inserts on the first call while id is 0 and returns the new id; later calls update
        // the same record.
        id = DownloadUrlSource.box.put(this@DownloadUrlSource)
    }
}
