/*
 * Holds the LiveData the video list screen binds to and observes: status bar height, tab and
 * clear-button visibility, the selected type and the search key. The init block seeds defaults, so
 * an empty search key is already pending at creation.
 */
package com.renrador.luoyiwangluo.activities.videoList

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class VideoListViewModel : BaseViewModel() {
    private val model = VideoListModel(this)
    val topHeight= SingleMutableLiveDate<Int>()
    val showTabs= SingleMutableLiveDate<DataBinding.Visible>()
    val showClear= SingleMutableLiveDate<DataBinding.Visible>()
    val typeList=SingleMediatorLiveData<Long>()
    val searchType=SingleMutableLiveDate<String>()
    val searchKey=SingleMutableLiveDate<String>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        showTabs.postValue(DataBinding.Visible.Gone)
        showClear.postValue(DataBinding.Visible.Gone)
        searchType.postValue("课件")
        searchKey.postValue("")
    }

    /**
     * Long.MAX_VALUE is the id the activity gives the full-list page.
     */
    fun loadTypeList( ){
            typeList.postValue(Long.MAX_VALUE)
    }



}
