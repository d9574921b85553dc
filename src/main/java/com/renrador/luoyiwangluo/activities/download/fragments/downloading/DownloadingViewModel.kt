/*
 * Holds observable state for a screen that lists the current user's cache entries whose state is
 * not 3. Labels and visibility flags are posted once at construction. getAll attaches a live
 * ObjectBox query to downloadingSource, and every result the query emits is passed on to
 * observers.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.downloading

import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource_
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate

import io.objectbox.android.ObjectBoxLiveData

class DownloadingViewModel : ViewModel() {

    val btnAllControl = SingleMutableLiveDate<String>()
    val btnEdit = SingleMutableLiveDate<String>()
    val deleteText = SingleMutableLiveDate<String>()
    val showEdit = SingleMutableLiveDate<DataBinding.Visible>()
    val showAll = SingleMutableLiveDate<DataBinding.Visible>()
    val showBtnEdit = SingleMutableLiveDate<DataBinding.Visible>()
    val downloadingSource = SingleMediatorLiveData<List<CacheSource>>()

    /**
     * The edit and bulk controls all start as Gone.
     */
    init {
        btnAllControl.postValue("全部开始")
        btnEdit.postValue("编辑")
        deleteText.postValue("删除")
        showEdit.postValue(DataBinding.Visible.Gone)
        showAll.postValue(DataBinding.Visible.Gone)
        showBtnEdit.postValue(DataBinding.Visible.Gone)
    }

    fun getAll() {

        // Cache entries of the current user whose state is not 3, newest first
        val currentUser = AppHolder.currentUser
        // With no current user, the query filters on userId Long.MAX_VALUE rather than failing on
        // null.
        downloadingSource.addSource(
            ObjectBoxLiveData(
                CacheSource.box.query()
                    .notEqual(CacheSource_.state, 3L)
                    .and()
                    .equal(CacheSource_.userId, currentUser?.userId ?: Long.MAX_VALUE)
                    .orderDesc(CacheSource_.createTime)
                    .build()
            )
        ) {
            // ObjectBoxLiveData emits the whole ordered list again whenever the query's results
            // change.
            downloadingSource.postValue(it)
        }

    }

}
