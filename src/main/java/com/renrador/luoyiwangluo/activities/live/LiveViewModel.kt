/*
 * Exposes status-bar height, manage-button visibility and the button's label for data binding,
 * seeding all three in init so the button starts hidden.
 */
package com.renrador.luoyiwangluo.activities.live

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.StatusBarUtils

class LiveViewModel : BaseViewModel() {
    private val model = LiveModel(this)

    val topHeight = SingleMediatorLiveData<Int>()
    val showManager = SingleMediatorLiveData<Visible>()
    val managerText = SingleMediatorLiveData<String>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showManager.postValue(Visible.Gone)
        managerText.postValue("创建直播")
    }

    // The manage button is shown only to live administrators
    fun checkCreatePermission() = showManager.addSource(model.checkLivePermission()) {
        // Only isAdministrator equal to 1 shows the button; null data or any other value, such as
        // 0, keeps it Gone.
        showManager.postValue(if(it.data?.isAdministrator == 1){
            Visible.Visible
        }else{
            Visible.Gone
        })
    }


}
