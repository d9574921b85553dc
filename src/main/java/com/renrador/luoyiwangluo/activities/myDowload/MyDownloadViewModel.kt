/*
 * View model that creates a MyDownloadModel with itself as the OnEvent callback, and exposes the
 * status bar height as observable data read once at construction.
 */
package com.renrador.luoyiwangluo.activities.myDowload

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class MyDownloadViewModel : BaseViewModel() {

    private val model = MyDownloadModel(this)
    val topHeight =  SingleMutableLiveDate<Int>()
    init {
        // postValue hands the height to the main thread later, so topHeight.value can still be
        // unset right after construction.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }


}
