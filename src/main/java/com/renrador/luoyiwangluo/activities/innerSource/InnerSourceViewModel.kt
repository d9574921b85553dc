/*
 * Screen-level state: topHeight is posted once with the status bar height when the view model is
 * built, and the activity writes isManager from its intent.
 */
package com.renrador.luoyiwangluo.activities.innerSource

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class InnerSourceViewModel : BaseViewModel() {
    private val model = InnerSourceModel(this)

    val topHeight = SingleMutableLiveDate<Int>().apply {
        postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }
    var isManager = 0
}
