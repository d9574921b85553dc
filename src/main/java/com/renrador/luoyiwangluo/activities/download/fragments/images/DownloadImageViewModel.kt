/*
 * Holds the state of a list of finished image downloads for the current user. getAll feeds an
 * ObjectBox live query into downloadedSource and, on each result, checks that each bean's recorded
 * file still exists. Beans with missing files are reset along with their parts, and their source
 * is set to state 2, which drops it from the query. Only a pass with no missing files posts the
 * list. The other fields are single-event LiveData seeded with starting labels and Gone visibility
 * for the edit controls.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.images

import androidx.lifecycle.ViewModel

import com.renrador.generalutils.LogerUtils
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

class DownloadImageViewModel : ViewModel() {

    fun getAll() {
        val user = AppHolder.currentUser
        // With no current user the fallback is Long.MAX_VALUE, so only rows stored with that
        // userId match.
        val uid: Long = user?.userId ?: Long.MAX_VALUE
        // Matches sources with state 3 and type 2, newest createTime first.
        val query =
            CacheSource.box.query().equal(CacheSource_.state, 3L)
                .and().equal(CacheSource_.type, 2L).and().equal(CacheSource_.userId, uid)
                .orderDesc(CacheSource_.createTime).build()
        downloadedSource.addSource(ObjectBoxLiveData(query)) {
            LogerUtils.e("当前的位置在getAll, 有存在被删除的情况！！需要重新下载！！")
            var findQuestionable = false//找到了疑似被删除的数据
            it.forEach { source ->
                source.beans.forEach {
                    // recordUri is read as a plain file path, not parsed as a URI.
                    if (!File(it.recordUri).exists()) {
                        //找到被删除的数据！需要重新下载
                        //只重置疑似被删除掉的,而不是整个
                        it.parts.forEach {part ->
                            part.downloaded = 0L
                            part.state = 1
                            CachePart.box.put(part)
                        }
                        it.state = 1
                        CacheBean.box.put(it)
                        findQuestionable = true
                    }
                }
                // Only the first source with a missing file is handled per emission; any others
                // are reset on the later emissions this put triggers.
                if (findQuestionable) {
                    // the updated source makes the query emit again, so nothing is posted here
                    source.state = 2
                    CacheSource.box.put(source)
                    return@addSource
                }
            }
            downloadedSource.postValue(it)
        }
    }

    val btnEdit = SingleMutableLiveDate<String>().apply { postValue("编辑") }
    val deleteText = SingleMutableLiveDate<String>().apply { postValue("删除") }
    val showEdit = SingleMutableLiveDate<DataBinding.Visible>().apply { postValue(DataBinding.Visible.Gone) }
    val showAll = SingleMutableLiveDate<DataBinding.Visible>().apply { postValue(DataBinding.Visible.Gone) }
    val showBtnEdit = SingleMutableLiveDate<DataBinding.Visible>().apply { postValue(DataBinding.Visible.Gone) }
    val countSize = SingleMutableLiveDate<String>().apply { postValue("图片") }
    /**
     * Receives values only after getAll has added the query as a source.
     */
    val downloadedSource = SingleMediatorLiveData<List<CacheSource>>()

}
