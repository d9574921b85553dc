/*
 * Holds the state for a paged course list. Construction posts the status bar height and a loading
 * placeholder. getClassList asks TeachModel for one page and routes the response into list,
 * loadingEnd, toastError and the placeholder values. currentPage is not advanced here, but it is
 * stepped back when a response carries an error code. role and delete pass straight through to the
 * model.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.teach

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1307
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class TeachViewModel : ViewModel() {
    var isManager = false
    private val model = TeachModel()
    val topHeight = SingleMutableLiveDate<Int>()
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val noneValue = SingleMutableLiveDate<String>()

    var currentPage = 1
    val pageSize = 8
    val list = SingleMediatorLiveData<List<Entity1605.CourseListBean>>()
    val toastError = SingleMediatorLiveData<String>()
    val loadingEnd = SingleMediatorLiveData<Boolean>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))

        showNone.postValue(DataBinding.Visible.Visible)
        noneValue.postValue("加载中...")
    }

    fun getClassList() {
        // Each call adds another source to list. With no current user, the school code sent is 0.
        list.addSource(
            model.getCourseList(
                currentPage,
                pageSize,
                AppHolder.currentUser?.schoolCode ?: 0
            )
        ) {
            if (it.code == 0) {
                showNone.postValue(DataBinding.Visible.Gone)
                // isNullOrEmpty() != false is true when courseList is null or empty, so the
                // placeholder returns only for an empty first page.
                if (currentPage == 1 && it.data?.courseList?.isNullOrEmpty() != false) {
                    showNone.postValue(DataBinding.Visible.Visible)
                    noneValue.postValue("已加载所有课程")
                }
                // An empty list still counts as success and posts true. Only a null list under
                // code 0 reports loadingEnd as false.
                if (it.data?.courseList == null) {
                    loadingEnd.postValue(false)
                    toastError.postValue("加载出错")
                } else {
                    loadingEnd.postValue(true)
                    list.postValue(it.data!!.courseList!!)
                }
            } else {
                loadingEnd.postValue(false)
                if (currentPage == 1) {
                    showNone.postValue(DataBinding.Visible.Visible)
                    noneValue.postValue("已加载所有课程")
                }
                // Steps the page back by one, so a failed page 3 leaves currentPage at 2.
                currentPage--
                toastError.postValue(it.message)
            }
        }
    }

    /**
     * Each read calls model.getRole() again and returns a new LiveData.
     */
    val role: LiveData<APIResponse<Entity1307>>
        get() = model.getRole()

    fun delete(id: Long): LiveData<APIResponse<EntitySimple>> = model.deleteCourse(id)
}
