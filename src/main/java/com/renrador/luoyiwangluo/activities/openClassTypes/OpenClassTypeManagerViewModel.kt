/*
 * Backs a screen that loads, reorders, renames, deletes and creates dictionary entries, picking
 * one of two request codes for each action from the isOnline flag. Each action hands the model's
 * response LiveData to a mediator as a source. A list load feeds dicGet, while every change feeds
 * needRefresh with true on code 0 and false otherwise, after the server message is toasted.
 * isOnline is read when each call is made, so it must be set first.
 */
package com.renrador.luoyiwangluo.activities.openClassTypes

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3402
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class OpenClassTypeManagerViewModel : BaseViewModel() {

    private val model = OpenClassTypeManagerModel(this)

    val topHeight = SingleMutableLiveDate<Int>()

    init {
        // Posted once at construction, so observers receive the status bar height when they
        // attach.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    val dicGet = SingleMediatorLiveData<ArrayList<Entity3402.CommonDictionaryListItem>>()
    val needRefresh = SingleMediatorLiveData<Boolean>()

    /**
     * Switches every request between its two codes, for example 3301 versus 3402 when loading the
     * list.
     */
    var isOnline = false

    fun getDicList() {
        dicGet.addSource(
            model.getDicList(if (isOnline) "3301" else "3402")
        ) {
            // On success the entries are copied into a fresh ArrayList, and absent data becomes an
            // empty list rather than null.
            if (it.code == 0) {
                val result = arrayListOf<Entity3402.CommonDictionaryListItem>()
                result.addAll(it?.data?.commonDictionaryList ?: emptyList())
                dicGet.postValue(result)
            } else {
                // On failure observers get null instead of a list.
                dicGet.postValue(null)
                showToast(it.message)
            }
        }
    }

    fun changeOrder(orderedList: ArrayList<Entity3402.CommonDictionaryListItem>) {
        var ids = ""
        var indexs = ""
        // Builds comma-led strings. For ids 7 and 9 this gives ",7,9" and ",0,1", and removing the
        // first character later yields "7,9" and "0,1".
        orderedList.forEach {
            ids += "," + it.id
            indexs += "," + orderedList.indexOf(it)
        }
        // An empty list leaves both strings empty, so no request is sent.
        if (ids.length <= 1 || indexs.length <= 1) {
            return
        }
        needRefresh.addSource(model.changeItemSorts(
            ids.removeRange(0, 1).toString(), indexs.removeRange(0, 1).toString()
        )) {
            if (it.code != 0) {
                showToast(it.message)
            }
            needRefresh.postValue(it.code == 0)
        }
    }

    fun changeName(id: Int, name: String) {
        needRefresh.addSource(
            model.changeName(if (isOnline) "3303" else "3406", id, name)
        ) {
            if (it.code != 0) {
                showToast(it.message)
            }
            needRefresh.postValue(it.code == 0)
        }
    }

    fun delete(id: Int) {
        needRefresh.addSource(
            model.delete(if (isOnline) "3304" else "3405", id)
        ) {
            if (it.code != 0) {
                showToast(it.message)
            }
            needRefresh.postValue(it.code == 0)
        }
    }

    fun createType(name: String) {
        needRefresh.addSource(
            model.createType(if (isOnline) "3302" else "3404", name)
        ) {
            if (it.code != 0) {
                showToast(it.message)
            }
            needRefresh.postValue(it.code == 0)
        }
    }
}
