/*
 * Holds the status bar height as LiveData. The value is read through the application context and
 * posted once, when the view model is constructed.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.data

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class DataViewModel : BaseViewModel() {
    private val model = DataModel()
    val topHeight = SingleMutableLiveDate<Int>()

    init {

        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }
}
