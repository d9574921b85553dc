/*
 * Backs the screen for adding members to a class. The init block seeds the display LiveData with
 * defaults. getMemberList sends the current classId, roleType, pageNo, pageSize and searchKey to
 * the model, then pushes the page or null into refresh. doEnsure turns the selected items into a
 * JSON id list and reports the outcome through isAdded. classId and roleType start at
 * Long.MAX_VALUE and -1 and are sent as they stand, so they need setting before either request.
 */
package com.renrador.luoyiwangluo.activities.classAddMembers

import androidx.lifecycle.Observer

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class ClassAddMembersViewModel:BaseViewModel() {
    private val model = ClassAddMembersModel(this)

    val topHeight = SingleMutableLiveDate<Int>()
    val selectedText = SingleMutableLiveDate<String>()
    val searchKey = SingleMutableLiveDate<String>()
    val searchType = SingleMutableLiveDate<String>()
    val showClear = SingleMutableLiveDate<DataBinding.Visible>()
    val canShowSelected = SingleMutableLiveDate<Boolean>()

    var classId:Long = Long.MAX_VALUE
    var roleType:Int = -1
    /**
     * Starts at 1; nothing in this class changes it.
     */
    var pageNo:Int = 1//页号
    var pageSize:Int = 21//每页显示条数

    val refresh = SingleMediatorLiveData<Entity2720>()

    /**
     * 是否添加成功
     */
    val isAdded:SingleMediatorLiveData<Boolean>

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        selectedText.postValue("查看已选")
        // With a null key, getMemberList omits nameLike from the request.
        searchKey.postValue(null)
        searchType.postValue("搜索成员")
        showClear.postValue(DataBinding.Visible.Gone)
        canShowSelected.postValue(false)

        isAdded = SingleMediatorLiveData()
    }

    fun getMemberList(){
        // searchKey is read at call time. Each call attaches the model's new LiveData as another
        // source of refresh; no source is removed here.
        refresh.addSource(model.getMemberList(classId,roleType,pageNo,pageSize,searchKey.value), Observer<APIResponse<Entity2720>> {
            // Code 0 counts as success; any other code posts null to refresh and shows a toast.
            if (it.code == 0){
                refresh.postValue(it.data)
            }else{
                refresh.postValue(null)
                showToast("加载列表失败")
            }
        })
    }

    fun doEnsure(selected:ArrayList<Entity2720.MemberListItem>){
        val list = ArrayList<Long>()
        // Only ids are kept: items with ids 3 and 7 become [3, 7], which Gson serializes to
        // "[3,7]".
        for (i in selected) list.add(i.id)
        isAdded.addSource(model.doEnsure(GsonBuilder().create().toJson(list), classId = classId),
            Observer<APIResponse<EntitySimple>> {
            // Success posts true; any other code posts false and shows a toast carrying the server
            // message.
            if (it.code ==0){
                isAdded.postValue(true)
            }else{
                isAdded.postValue(false)
                showToast("添加成员失败：${it.message}")
            }
        })
    }

}
