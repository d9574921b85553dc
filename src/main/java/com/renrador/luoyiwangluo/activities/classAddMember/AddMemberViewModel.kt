/*
 * Holds the state behind the add-member screen: the selected-count label, the status bar height,
 * the classId and roleType copied in by the activity, and two single-event LiveData results. Each
 * network call adds the model's returned LiveData as a source, and its observer turns a response
 * code of 0 into a posted value and any other code into a toast.
 */
package com.renrador.luoyiwangluo.activities.classAddMember

import androidx.lifecycle.Observer

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.adapter.AddMemberAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class AddMemberViewModel : BaseViewModel() {
    val topHeight = SingleMutableLiveDate<Int>()
    val selectedText = SingleMutableLiveDate<String>()
    /**
     * These defaults equal the activity's fallbacks when the Intent has no extras.
     */
    var classId: Long = Long.MAX_VALUE
    var roleType: Int = -1
    private val model = AddMemberModel(this)
    val refresh = SingleMediatorLiveData<Entity2720>()
    val isAdded = SingleMediatorLiveData<Boolean>()

    /**
     * Posted at construction so the layout gets the status bar height and the default label before
     * any selection.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        selectedText.postValue("查看已选")
    }

    fun getMemberList() {
        // Each call adds a new source, because the model returns a fresh LiveData per request;
        // only code 0 reaches the adapter.
        refresh.addSource(model.getMemberList(classId, roleType), Observer<APIResponse<Entity2720>> {
            if (it.code == 0) {
                refresh.postValue(it.data)
            } else {
                showToast("加载列表失败")
            }
        })
    }

    /**
     * Selected items with ids 3 and 7 become the list [3, 7], serialised to the text "[3,7]" for
     * the request.
     */
    fun doEnsure(selected: ArrayList<AddMemberAdapter.Selected>) {
        val list = ArrayList<Long>()

        selected.forEach {
            list.add(it.item.id.toLong())
        }

        val json = GsonBuilder().create().toJson(list)

        isAdded.addSource(model.doEnsure(json, classId),
                Observer<APIResponse<EntitySimple>> {
                    if (it.code == 0) {
                        // Posts true only on code 0; any other code shows the server message and
                        // leaves isAdded unchanged.
                        isAdded.postValue(true)
                    } else {
                        showToast("添加成员失败：${it.message}")
                    }
                })
    }
}
