/*
 * Holds the UI state for a list of finished audio downloads. Labels and visibility flags start
 * with fixed values, and downloadedSource carries the matching cache sources. getAll attaches an
 * ObjectBox query as a source of downloadedSource, so every query result passes a file check
 * before it is posted. A result with a missing file is repaired in the database instead of posted.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.audio

import androidx.lifecycle.Observer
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

class DownloadAudioViewModel : ViewModel() {

    val btnEdit = SingleMutableLiveDate<String>()
    val deleteText = SingleMutableLiveDate<String>()
    val countSize = SingleMutableLiveDate<String>()
    val showEdit = SingleMutableLiveDate<DataBinding.Visible>()
    val showAll = SingleMutableLiveDate<DataBinding.Visible>()
    val showBtnEdit = SingleMutableLiveDate<DataBinding.Visible>()
    val downloadedSource = SingleMediatorLiveData<List<CacheSource>>()

    init {
        btnEdit.postValue("编辑")
        deleteText.postValue("删除")
        showEdit.postValue(DataBinding.Visible.Gone)
        showAll.postValue(DataBinding.Visible.Gone)
        showBtnEdit.postValue(DataBinding.Visible.Gone)
        countSize.postValue("音频")
    }

    /**
     * Observes the current user's finished audio downloads; sources whose files
     * have gone missing are reset and stored again instead of being posted.
     */
    fun getAll() {

        val user = AppHolder.getCurrentUser()

        // Without a current user the query compares userId with Long.MAX_VALUE. Results are
        // ordered newest first.
        val query = CacheSource.box.query()
                .equal(CacheSource_.state, 3L)
                .and()
                .equal(CacheSource_.type, 4L)
                .and()
                .equal(CacheSource_.userId, user?.userId ?: Long.MAX_VALUE)
                .orderDesc(CacheSource_.createTime)
                .build()

        downloadedSource.addSource(ObjectBoxLiveData(query), Observer<List<CacheSource>> {
            it.forEach {
                var localChange = false
                it.beans.forEach {
                    // A missing recordUri file marks the bean as broken. Its parts are reset to
                    // downloaded 0 and state 1, and then the bean is stored with state 1.
                    if (!File(it.recordUri).exists()) {
                        it.parts.forEach {
                            it.downloaded = 0
                            it.state = 1
                            CachePart.box.put(it)
                        }
                        it.state = 1
                        CacheBean.box.put(it)
                        localChange = true
                    }
                }
                if (localChange) {
                    it.state = 2
                    CacheSource.box.put(it)
                    // This leaves the whole observer, so later sources in this result go unchecked
                    // and nothing is posted. Once stored with state 2, this source no longer
                    // matches the state 3 query.
                    return@Observer
                }
            }
            downloadedSource.postValue(it)
        })
    }
}
