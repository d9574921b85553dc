/*
 * Holds the values the office reader screen binds to and observes: title, the raw url from the
 * intent, the path actually opened, and a top offset.
 */
package com.renrador.luoyiwangluo.activities.officeResourceReader

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.OnEvent
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class OfficeReaderViewModel: BaseViewModel() {
    /**
     * 真正显示的office文件
     */
    val showUri = SingleMediatorLiveData<String>()
    private val model by lazy{OfficeReaderModel(this)}
    /**
     * 界面顶部偏移（做沉浸，避免与状态栏重合）
     */
    val topHeight = SingleMutableLiveDate<Int>()
    val showDoubleBtn = SingleMutableLiveDate<DataBinding.Visible>()
    val showDoubleMore = SingleMutableLiveDate<DataBinding.Visible>()
    val title = SingleMutableLiveDate<String>()
    val url = SingleMediatorLiveData<String>()
    init {
        // Posted once at creation so the layout can push its content below the status bar.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }
}
