/*
 * Keeps list, error and deletion LiveData per id and feeds them from TencentLiveFModel responses.
 * Callers must first put a MediatorLiveData into list, error and deleted for an id. Without the
 * list or deleted entry, fetch and delete do nothing, and missing error entries are skipped. Page
 * numbers per id are set to 1 by initList and raised by one by getMoreList.
 */
package com.renrador.luoyiwangluo.activities.liveTencent.fragment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.ConcurrentHashMap

class TencentLiveFViewModel : ViewModel() {
    val list: ConcurrentHashMap<Long, MediatorLiveData<Entity4014>> = ConcurrentHashMap()
    val error: ConcurrentHashMap<Long, MediatorLiveData<String>> = ConcurrentHashMap()
    val pageSize = 10
    val pageNo: ConcurrentHashMap<Long, Int> = ConcurrentHashMap()
    private val model = TencentLiveFModel()
    val deleted: ConcurrentHashMap<Long, MediatorLiveData<Long>> = ConcurrentHashMap()

    fun initList(id: Long) {
        pageNo[id] = 1
        getList(id)
    }

    fun getMoreList(id: Long) {
        // With no stored page, this requests page 2, as if page 1 had already been loaded.
        pageNo[id] = (pageNo[id] ?: 1) + 1
        getList(id)
    }

    fun getList(id: Long) {
        val l = list[id]
        l?.let { mediaLiveData ->
            mediaLiveData.addSource(model.getList(pageNo[id] ?: 1, pageSize, null, if (id == -1L) 0L else id), Observer<APIResponse<Entity4014>> {
                when (it.code) {
                    // Both 404 and any other nonzero code post null to the list; only the error
                    // text differs.
                    404 -> {//无网
                        error[id]?.run {
                            postValue("当前网络不可用，请检查网络，并重试！")
                        }
                        list[id]?.postValue(null)
                    }

                    0 -> {
                        list[id]?.postValue(it.data)
                    }

                    else -> {
                        error[id]?.run {
                            postValue(it.message)
                        }
                        list[id]?.run {
                            postValue(null)
                        }
                    }
                }
            })
        }
    }

    fun delete(id: Long, broadcastId: Long, sectionIds: Long) {
        deleted[id]?.let {
            it.addSource(model.deleteLive(broadcastId), Observer<APIResponse<EntitySimple>> { response ->
                if (response.code != 0) {//操作失败 请求的错误信息当前认为就是当前操作的失败原因
                    error[id]?.run { postValue(response.message) }
                    // -2 marks a failed delete; on success the caller's sectionIds value is
                    // posted, not broadcastId.
                    deleted[id]?.postValue(-2L)
                } else {
                    deleted[id]?.postValue(sectionIds)
                }
            })
        }
    }
}
