/*
 * Holds the grade detail screen's state as live data fields for the layout to bind to, plus the
 * parsed grade item that the activity assigns.
 */
package com.renrador.luoyiwangluo.activities.gradeDetail

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class GradeDetailViewModel : BaseViewModel() {

    private val model = GradeDetailModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val title = SingleMutableLiveDate<String>()
    val teacher = SingleMutableLiveDate<String>()
    val date = SingleMutableLiveDate<String>()

    /**
     * Set by the activity in initView, and reading it before then throws.
     */
    lateinit var data : Entity2108.ListItem

    val showVp = SingleMutableLiveDate<DataBinding.Visible>()

    /**
     * Seeds every field so the bound views start with the status bar height, empty texts and a
     * hidden pager.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        title.postValue("")
        teacher.postValue("")
        date.postValue("")

        showVp.postValue(DataBinding.Visible.Gone)
    }

}
