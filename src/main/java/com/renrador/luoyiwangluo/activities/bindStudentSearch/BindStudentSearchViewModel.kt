/*
 * Holds the search screen's observable state and turns each search response into a single user
 * item or null. The model performs the request, and its LiveData is added as a source of userList.
 * The activity observes userList and reacts to each value.
 */
package com.renrador.luoyiwangluo.activities.bindStudentSearch

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2309
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class BindStudentSearchViewModel : BaseViewModel() {
    private val model = BindStudentSearchModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val showClear = SingleMutableLiveDate<DataBinding.Visible>()
    val showError = SingleMutableLiveDate<DataBinding.Visible>()
    val errorText = SingleMutableLiveDate<String>()
    /**
     * Emits the first user of the result list, or null when nothing usable came back.
     */
    val userList: SingleMediatorLiveData<Entity2309.UserListItem>

    /**
     * postValue sets these defaults asynchronously, so observers see them on the main thread after
     * construction.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        showClear.postValue(DataBinding.Visible.Gone)
        showError.postValue(DataBinding.Visible.Gone)
        errorText.postValue("请输入正确的手机号码！")
        userList = SingleMediatorLiveData()
    }

    fun search(mobile: String) {
        // Every search adds a new source, mapping its response onto userList.
        userList.addSource(model.search(mobile), Observer {
            if (it.code == 0) {
                // A missing data object or list counts as size 0, which posts null.
                val size = it.getData()?.list?.size ?: 0
                if (size > 0) {
                    userList.postValue(it.getData()?.list?.get(0))
                } else {
                    userList.postValue(null)
                }
            } else {
                // After the toast, null is still posted, so the activity also shows its not-found
                // error.
                showToast(it.message)
                userList.postValue(null)
            }
        })
    }
}
