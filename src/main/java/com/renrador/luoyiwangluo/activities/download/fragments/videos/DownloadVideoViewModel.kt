/*
 * Shows the current user's finished video downloads and repairs entries whose files are gone.
 * getAll attaches a live ObjectBox query to downloadedSource. On each emission the observer checks
 * every bean's recorded file and resets any source that has a missing file. It posts the list only
 * after a pass finds nothing to reset. The label and visibility fields get fixed starting values
 * in init.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.videos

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

class DownloadVideoViewModel : ViewModel() {
    val btnEdit = SingleMutableLiveDate<String>()

    val deleteText = SingleMutableLiveDate<String>()
    val showEdit = SingleMutableLiveDate<DataBinding.Visible>()
    val showAll = SingleMutableLiveDate<DataBinding.Visible>()
    val showBtnEdit = SingleMutableLiveDate<DataBinding.Visible>()

    val countSize = SingleMutableLiveDate<String>()


    init {
        btnEdit.postValue("编辑")
        deleteText.postValue("删除")
        showEdit.postValue(DataBinding.Visible.Gone)
        showAll.postValue(DataBinding.Visible.Gone)
        showBtnEdit.postValue(DataBinding.Visible.Gone)
    }

    val downloadedSource =
        SingleMediatorLiveData<List<CacheSource>>()


    /**
     * Each call adds a new query source, with results ordered newest createTime first. When there
     * is no current user, the userId filter compares against Long.MAX_VALUE.
     */
    fun getAll() {
        downloadedSource.addSource(
            ObjectBoxLiveData(
                CacheSource.box.query().equal(CacheSource_.state, 3L)
                    .and().equal(CacheSource_.type, 3L)
                    .and().equal(CacheSource_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE)
                    .orderDesc(CacheSource_.createTime)
                    .build()
            ),
            object : Observer<List<CacheSource>> {
                override fun onChanged(t: List<CacheSource>) {
                    var isDELETE: Boolean
                    // isDELETE is cleared for each source, so a missing file marks only the source
                    // that owns that bean.
                    t.forEach { entity ->
                        isDELETE = false
                        entity.beans.forEach { bean ->
                            val file = File(bean.recordUri)
                            // A missing file zeroes every part's downloaded count and sets each
                            // part and the bean to state 1, saving each one.
                            if (!file.exists()) {
                                bean.parts.forEach {
                                    it.downloaded = 0L
                                    it.state = 1
                                    CachePart.box.put(it)
                                }
                                bean.state = 1
                                CacheBean.box.put(bean)
                                isDELETE = true
                            }
                        }

                        // A source with missing files is reset; the saved change re-triggers this query
                        if (isDELETE) {
                            entity.state = 2
                            CacheSource.box.put(entity)
                            // This returns from onChanged itself, so nothing is posted and later
                            // sources wait for the next emission. For example, with sources A, B
                            // and C and a missing file in B, B moves to state 2 and drops out of
                            // the state 3 query. The re-run then posts A and C if their files are
                            // present.
                            return
                        }
                    }
                    downloadedSource.postValue(t)
                }
            },
        )
    }

}
