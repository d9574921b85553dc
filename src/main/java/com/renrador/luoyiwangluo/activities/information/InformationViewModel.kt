/*
 * This activity-level view model holds the status bar height and the top-level information
 * categories. getInfoPrimary shows loading and subscribes tabList to the 2401 LiveData from
 * InformationModel. Each time that LiveData emits, it dismisses loading. It posts the category
 * list only when the code is 0 and the list is non-null and non-empty; any other response leaves
 * tabList's previous value in place.
 */
package com.renrador.luoyiwangluo.activities.information

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2401
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class InformationViewModel : BaseViewModel() {

    private val model = InformationModel(this)

    //状态栏高度
    val topHeight = SingleMutableLiveDate<Int>()
    val tabList = SingleMediatorLiveData<List<Entity2401.SchoolExaminationCategoryP>>()

    init {
        // Posted once at construction. It is read through the application context, so the value is
        // ready before any view exists.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    fun getInfoPrimary() {
        showLoading()
        tabList.addSource(model.getPrimary()) {
            dismissLoading()
            if (it.code == 0) {
                it.data?.let { entity ->
                    entity.schoolExaminationCategoryList?.let { it1 ->
                        if (it1.isNotEmpty()) {
                            tabList.postValue(entity.schoolExaminationCategoryList)
                        }
                    }
                }
            }
        }
    }

}
