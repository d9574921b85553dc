/*
 * Holds the detail screen's bound state: status bar height for top spacing and the child's name.
 * It also keeps the child id, which stays `Long.MAX_VALUE` until the activity assigns it.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class HomeSchoolDetailViewModel : BaseViewModel(){

    private val model: HomeSchoolDetailModel = HomeSchoolDetailModel(this)

    val topHeight: SingleMutableLiveDate<Int> = SingleMutableLiveDate()
    val name: SingleMutableLiveDate<String> = SingleMutableLiveDate()

    var sonId = Long.MAX_VALUE

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        // Starts as an empty name so the binding shows blank text before the intent value arrives.
        name.postValue("")
    }

}
