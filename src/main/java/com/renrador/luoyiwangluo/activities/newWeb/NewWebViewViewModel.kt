/*
 * Holds the screen's LiveData state: the page title, tab and progress visibility, progress and a
 * top height. WebFragment posts the WebView's page title into realTitle.
 */
package com.renrador.luoyiwangluo.activities.newWeb

import androidx.lifecycle.MutableLiveData

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.StatusBarUtils

class NewWebViewViewModel:BaseViewModel(){
    lateinit var info:Entity1206

    val realTitle = MutableLiveData<String>()
    val showTab = MutableLiveData<DataBinding.Visible>()
    val showProgress = MutableLiveData<DataBinding.Visible>()
    val progress = MutableLiveData<Int>()
    var defaultTitle = "官网"

    val topHeight = MutableLiveData<Int>()

    /**
     * Seeds start values: status-bar height, tab gone, progress visible at 0. postValue delivers
     * them later on the main thread, so right after construction the LiveData may still read null.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showTab.postValue(DataBinding.Visible.Gone)
        showProgress.postValue(DataBinding.Visible.Visible)
        progress.postValue(0)

    }

}
