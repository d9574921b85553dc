/*
 * Reads the status bar height once, on creation, and exposes it as LiveData.
 */
package com.renrador.luoyiwangluo.activities.liveDescritption

import androidx.lifecycle.MutableLiveData
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.StatusBarUtils

class LiveDescriptionViewModel : BaseViewModel() {
    /**
     * 顶部边距
     */
    val topHeight = MutableLiveData<Int>()
    init {
        // postValue sets the value asynchronously; appContext!! throws if the application context
        // is null.
        topHeight.postValue(
            StatusBarUtils.getStatusBarHeight(
                LywlApplication.appContext!!))
    }
}
