/*
 * Exposes a list of cached sources as an observable value, along with starting labels and
 * visibility flags for an edit UI. The list holds the current user's sources with type 5 to 9 and
 * state 3, newest first. Calling getAll attaches the ObjectBox query, and each result is checked
 * against the files on disk. Any source with a missing file has its beans, parts and itself saved
 * back in not-downloaded states, which makes the live query run again. Only a pass in which every
 * file exists is published.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.others

import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CachePart
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource_
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate

import io.objectbox.android.ObjectBoxLiveData

import java.io.File

class DownloadOthersViewModel : ViewModel() {
    val btnEdit: SingleMutableLiveDate<String>
    val deleteText: SingleMutableLiveDate<String>
    val countSize: SingleMutableLiveDate<String>
    val showEdit: SingleMutableLiveDate<DataBinding.Visible>
    val showAll: SingleMutableLiveDate<DataBinding.Visible>
    val showBtnEdit: SingleMutableLiveDate<DataBinding.Visible>

    val downloadedSource: SingleMediatorLiveData<List<CacheSource>>

    init {
        btnEdit = SingleMutableLiveDate()
        deleteText = SingleMutableLiveDate()
        showEdit = SingleMutableLiveDate()
        showAll = SingleMutableLiveDate()
        showBtnEdit = SingleMutableLiveDate()
        countSize = SingleMutableLiveDate()
        btnEdit.postValue("编辑")
        deleteText.postValue("删除")
        showEdit.postValue(DataBinding.Visible.Gone)
        showAll.postValue(DataBinding.Visible.Gone)
        showBtnEdit.postValue(DataBinding.Visible.Gone)
        countSize.postValue("其他文件")
        downloadedSource = SingleMediatorLiveData()
    }

    fun getAll() {
        downloadedSource.addSource(
            ObjectBoxLiveData(
                (CacheSource.box.query().run {
                    this.equal(CacheSource_.type, 5L)
                        .or()
                        .equal(CacheSource_.type, 6L)
                        .or()
                        .equal(CacheSource_.type, 7L)
                        .or()
                        .equal(CacheSource_.type, 8L)
                        .or()
                        .equal(CacheSource_.type, 9L)
                        // and/or join left to right, so the state check follows the whole type list
                        .and()
                        .equal(CacheSource_.state, 3L)//已经下载的item
                        .and()
                        .equal(CacheSource_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE)//未登录时使用 Long.MAX_VALUE 作为用户 id
                        .orderDesc(CacheSource_.createTime)
                }).build()
            )
        ) { list ->
            //本地文件不存在的条目重置为未下载状态
            list.forEach { cacheSource ->
                var recordUriNotExist = false
                cacheSource.beans.forEach {
                    // A bean counts as missing when no file exists at its recordUri. For example,
                    // in a source with two beans where one file was deleted, only that bean and
                    // its parts are reset, but the whole source still moves to state 2.
                    if (!File(it.recordUri).exists()) {
                        it.parts.forEach {
                            it.apply {
                                this.downloaded = 0
                                this.state = 1
                                CachePart.box.put(this)
                            }
                        }
                        it.apply {
                            this.state = 1
                            CacheBean.box.put(this)
                        }
                        recordUriNotExist = true
                    }
                }
                // Returning here skips publishing the whole list, not just this source, because
                // the save makes the query run again with fresh data. Any sources after this one
                // are checked in that next pass.
                if (recordUriNotExist) {
                    cacheSource.apply {
                        this.state = 2
                        CacheSource.box.put(this)
                    }
                    //数据库已修改, 查询会重新回调, 这里不发布列表
                    return@addSource
                }
            }
            // This line is reached only when no source needed a reset, so the posted list matches
            // what is stored in the database.
            downloadedSource.postValue(list)
        }
    }
}
