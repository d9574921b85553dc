/*
 * Holds the labels and visibility flags for the downloaded-courses screen and a live list of
 * finished cache sources for the current user. getAll() watches an ObjectBox query and checks
 * every bean's recorded file on each result. If a file is missing, it resets that bean and its
 * parts, moves the source to state 2 and saves it. Posting is then skipped, because the write
 * makes the query emit again. The next emission no longer contains that source.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.courses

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

class DownloadCourseViewModel : ViewModel() {
    val btnEdit= SingleMutableLiveDate<String>()
    val deleteText=SingleMutableLiveDate<String>()
    val showEdit=SingleMutableLiveDate<DataBinding.Visible>()
    val showAll=SingleMutableLiveDate<DataBinding.Visible>()
    val showBtnEdit=SingleMutableLiveDate<DataBinding.Visible>()
    val countSize=SingleMutableLiveDate<String>()

    val downloadedSource= SingleMediatorLiveData<List<CacheSource>>()

    /**
     * Defaults are posted rather than set, so they arrive on the main thread even if the ViewModel
     * is built elsewhere.
     */
    init {
        btnEdit.postValue("编辑")
        deleteText.postValue("删除")
        showEdit.postValue(DataBinding.Visible.Gone)
        showAll.postValue(DataBinding.Visible.Gone)
        showBtnEdit.postValue(DataBinding.Visible.Gone)
        countSize.postValue("课件")
    }

    fun getAll(){
        val list=CacheSource.box.query()
            .equal(CacheSource_.state,3L)
            .and().equal(CacheSource_.type,1L)
            .and().equal(CacheSource_.userId,AppHolder.currentUser?.userId?: java.lang.Long.MAX_VALUE)
            .orderDesc(CacheSource_.createTime).build()
        // ObjectBoxLiveData re-runs the query whenever the CacheSource box changes, so this block
        // runs again after every put below.
        downloadedSource.addSource(ObjectBoxLiveData(list)){
            for (source in it){
                var changed = false
                for (bean in source.beans){
                    // Recorded file is gone: reset its parts and the bean so they can be downloaded again
                    if (!File(bean.recordUri).exists()){
                        for (part in bean.parts){
                            part.downloaded=0L
                            part.state = 1
                            CachePart.box.put(part)
                        }
                        bean.state=1
                        CacheBean.box.put(bean)
                        changed=true
                    }
                }
                if (changed){
                    source.state= 2
                    CacheSource.box.put(source)
                    // Only the first changed source is handled per emission. The put triggers a
                    // new emission, where remaining sources are checked and a clean list is
                    // finally posted.
                    return@addSource
                }
            }
            downloadedSource.postValue(it)
        }
    }
}
