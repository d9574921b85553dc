/*
 * Holds the course list screen's observable UI state: the status bar height, visibility flags for
 * the tabs and the clear button, the search type and key, and a category id whose emission makes
 * the activity rebuild its pager. Every field except typeList starts with a posted default value.
 */
package com.renrador.luoyiwangluo.activities.coursesList

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class CourseListViewModel : BaseViewModel() {
    /**
     * The view model passes itself as the OnEvent the model is built with.
     */
    private val model = CourseListModel(this)

    /** 头部状态栏的高度 */
    val topHeight =
        SingleMutableLiveDate<Int>().also {
            // Read once at construction from the application context, so it is not tied to any
            // Activity.
            it.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        }

    /** 是否展示TabLayout */
    val showTabs = SingleMutableLiveDate<DataBinding.Visible>().also { it.postValue(DataBinding.Visible.Gone) }

    /** 是否展示清空搜索框按钮 */
    val showClear = SingleMutableLiveDate<DataBinding.Visible>().also { it.postValue(DataBinding.Visible.Gone) }

    /** 分类的id */
    val typeList = SingleMediatorLiveData<Long>()

    fun loadTypeList() {
        // The activity's typeList observer puts this value into the fragment's "id" argument when
        // it builds the page titled "全部".
        typeList.postValue(Long.MAX_VALUE)
    }

    /** 搜索栏的类别 */
    val searchType = SingleMutableLiveDate<String>().also { it.postValue("课件") }

    /** 搜索内容 */
    val searchKey = SingleMutableLiveDate<String>().also { it.postValue("") }

}
