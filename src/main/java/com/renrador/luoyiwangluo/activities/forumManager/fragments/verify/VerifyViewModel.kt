/*
 * Holds paging state for the verify list and turns VerifyModel responses into LiveData events for
 * the screen. getList reads pageNo and pageSize at call time, so the caller advances pageNo before
 * calling it again. accept and refuse both feed stateChange, and a failure message from either
 * path, or from getList, goes to error.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.verify

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity3220
import com.renrador.luoyiwangluo.dataBeans.Entity3220.ForumPostlistItem
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class VerifyViewModel : ViewModel() {
    private val model = VerifyModel()
    val listGet = SingleMediatorLiveData<ArrayList<ForumPostlistItem>>()
    val error = SingleMediatorLiveData<String>()
    val stateChange = SingleMediatorLiveData<Boolean>()
    /**
     * The 1-based page that getList requests; totalPage is refreshed from every successful list
     * response.
     */
    var pageNo = 1
    val pageSize = 10
    var totalPage = 0
    fun getList() {
        listGet.addSource(
            model.getList(pageNo, pageSize)
        ) { response: APIResponse<Entity3220> ->
            if (response.code == 0) {
                val list = ArrayList<ForumPostlistItem>()
                val forumPostlist = response.data?.forumPostlist
                if (forumPostlist != null) {
                    list.addAll(forumPostlist)
                }
                // Falls back to 1 when data or pageTotal is missing, so a caller comparing pageNo
                // with totalPage stops after the first page.
                totalPage = response.data?.pageTotal ?: 1
                listGet.postValue(list)
            } else {
                // Null, not an empty list, marks a failed load, so observers can tell it apart
                // from a page with no posts.
                listGet.postValue(null)
                error.postValue(response.message)
            }
        }
    }

    fun accept(postId: Int) {
        // stateChange carries true on code 0 and false otherwise; observers cannot tell an accept
        // result from a refuse result.
        stateChange.addSource(
            model.changeStatus(postId, 1)
        ) { response: APIResponse<EntitySimple> ->
            stateChange.postValue(response.code == 0)
            if (response.code != 0) {
                error.postValue(response.message)
            }
        }
    }

    fun refuse(postId: Int) {
        stateChange.addSource(
            model.changeStatus(postId, 2)
        ) { response: APIResponse<EntitySimple> ->
            stateChange.postValue(response.code == 0)
            if (response.code != 0) {
                error.postValue(response.message)
            }
        }
    }
}
