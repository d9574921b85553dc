/*
 * Loads one page of roll-call entries for a class, picking the request and the output LiveData by
 * the current user's roleType. When roleType is 1, the model's getSelfList feeds getList. Any
 * other role, or no user at all, uses getAllList. Both branches report through refresh and error,
 * and both read currentPage at call time, so the page must be set before calling.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2002
import com.renrador.luoyiwangluo.dataBeans.Entity2506
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class RollingCallViewModel : ViewModel() {
    private val model: RollingCallModel = RollingCallModel()
    /**
     * Page number sent with each request, starting at 1. The failure branches lower it by one, so
     * a caller that raises it before asking for the next page asks for the same page again after
     * an error; for example, 3 falls back to 2.
     */
    var currentPage = 1
    private val pageSize = 5
    val getList: SingleMediatorLiveData<List<Entity2002.CallNameListItem>> =
        SingleMediatorLiveData()
    val getAllList: SingleMediatorLiveData<List<Entity2506.CallNameTotalInfoListItem>> =
        SingleMediatorLiveData()
    val error = SingleMediatorLiveData<String>()
    val refresh = SingleMediatorLiveData<Boolean>()

    fun getCallingList(classId: Long) {
        if (AppHolder.currentUser?.roleType == 1) {
            // Each call attaches another source to getList. The response's callNameList, which may
            // be null, is posted only when code is 0.
            getList.addSource(
                model.getSelfList("2002", classId, pageSize, currentPage),
                object : Observer<APIResponse<Entity2002>> {
                    override fun onChanged(response: APIResponse<Entity2002>) {
                        if (response.code == 0) {
                            refresh.postValue(true)
                            getList.postValue(response.data?.callNameList)
                        } else {
                            currentPage--
                            refresh.postValue(false)
                            error.postValue("加载失败")
                        }
                    }
                })
        } else {
            getAllList.addSource(
                model.getAllList("2506", classId, pageSize, currentPage),
                object : Observer<APIResponse<Entity2506>> {
                    override fun onChanged(response: APIResponse<Entity2506>) {
                        if (response.code == 0) {
                            refresh.postValue(true)
                            getAllList.postValue(response.data?.callNameTotalInfoList)
                        } else {
                            currentPage--
                            refresh.postValue(false)
                            error.postValue("加载失败")
                        }
                    }
                })
        }
    }
}
