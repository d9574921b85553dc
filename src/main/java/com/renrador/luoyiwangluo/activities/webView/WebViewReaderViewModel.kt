/*
 * Holds the observable state for a web page reader screen: its URL, title, button visibility and
 * top inset, plus plain fields for a thumbnail, description and collection value. The model is
 * created with this view model as its event callback, and init seeds every LiveData default when
 * construction runs.
 */
package com.renrador.luoyiwangluo.activities.webView

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class WebViewReaderViewModel: BaseViewModel() {
    private val model = WebViewReaderModel(this)

    val url = SingleMediatorLiveData<String>()

    val title  = SingleMutableLiveDate<String>()

    val showDoubleBtn = SingleMutableLiveDate<Visible>()

    val showDoubleMore = SingleMutableLiveDate<Visible>()

    val topHeight = SingleMutableLiveDate<Int>()

    var thumbUrl = ""
    var description = ""
    /**
     * Starts at -1, outside the 0 and 1 a boolean-like flag would use.
     */
    var isCollection = -1

    /**
     * postValue hands these to the main thread later, so reading them right after construction can
     * still return the old value.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showDoubleBtn.postValue(Visible.Visible)
        showDoubleMore.postValue((Visible.Visible))
        title.postValue("")
    }

}
