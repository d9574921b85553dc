/*
 * Holds the state of the class list screen and turns ClassesModel responses into values for the
 * view to observe. getList pages through the school's classes by currentPage and pageSize. When
 * isMyClass is set, it instead loads the user's own classes with one request. Each response
 * updates classesList, showNone and refreshOrLoadMore, and moves currentPage back after an
 * unusable reply. delete reports its result through deleted, and the init block posts the title,
 * status bar height, manager text and initial visibility before any request runs.
 */
package com.renrador.luoyiwangluo.activities.classes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1307
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class ClassesViewModel : BaseViewModel() {
    /**
     * The view model itself serves as the model's OnEvent.
     */
    val model: ClassesModel = ClassesModel(this)
    val managerText = SingleMutableLiveDate<String>()
    val topHeight = SingleMutableLiveDate<Int>()
    val title = SingleMutableLiveDate<String>()
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()

    val showManager = SingleMutableLiveDate<DataBinding.Visible>()

    /**
     * Chooses the branch in getList: true loads only the user's own classes and sends nothing for
     * pages after the first.
     */
    var isMyClass: Boolean = false  // 是否显示我的班级

    fun getRole(): LiveData<APIResponse<Entity1307>> {
        return model.getRole()
    }

    /**
     * Sent as nameLike, and null leaves out the name filter.
     */
    var searchKeyText: String? = null // 输入的班级名称

    /**
     * The page that getList requests. getList never advances it; it only steps it back by one
     * after an error code or a reply without a class list.
     */
    var currentPage = 1
    val pageSize = 10

    // 班级列表
    val classesList = SingleMediatorLiveData<List<Entity1604.SchoolClass>>()

    // 刷新或是加载结果 true 成功 ，false失败
    val refreshOrLoadMore = SingleMediatorLiveData<Boolean>()

    val deleted = SingleMediatorLiveData<Boolean>()
    fun getList() {
        if (!isMyClass) {
            showLoading()
            // With no current user or no school code, schoolId 0 is sent. Each call attaches the
            // newly returned LiveData as another source of classesList.
            classesList.addSource(
                model.getList(
                    currentPage,
                    pageSize,
                    AppHolder.getCurrentUser()?.schoolCode ?: 0,
                    searchKeyText
                ),
                object : Observer<APIResponse<Entity1604>?> {
                    override fun onChanged(response: APIResponse<Entity1604>?) {
                        dismissLoading()
                        // Code 0 counts as success, and any other code takes the failure path
                        // below.
                        if (response!!.code == 0) {
                            // Only the first page hides the empty view, so a later page leaves the
                            // visibility set by the first page unchanged.
                            if (currentPage == 1) {
                                showNone.postValue(DataBinding.Visible.Gone)

                            }
                            refreshOrLoadMore.postValue(true)
                            val data = response.data
                            if (data != null && data.schoolClassList != null) {
                                val list = data.schoolClassList!!
                                // A list that is present but empty posts nothing after the first
                                // page and keeps currentPage, yet refreshOrLoadMore still reports
                                // success. An empty first page is posted and shows the empty view.
                                if (list.isNotEmpty() || currentPage == 1) {
                                    classesList.postValue(list)
                                }
                                if (list.isEmpty() && currentPage == 1) {
                                    showNone.postValue(DataBinding.Visible.Visible)
                                }
                                return
                            }

                            // Reached when the reply succeeded but carried no class list. The
                            // counter steps back by one, for example from 3 to 2, and null is
                            // posted to classesList.
                            currentPage -= 1

                            classesList.postValue(null)

                            showToast("没有更多数据")
                        } else {
                            // On an error code, the empty view is shown only when the first page
                            // failed.
                            if (currentPage == 1) {
                                showNone.postValue(DataBinding.Visible.Visible)

                            }
                            currentPage -= 1

                            classesList.postValue(null)
                            showToast("没有更多数据")
                        }
                    }
                })
        } else { // 获取我的班级链表

            // The own-class request takes no page values, so only currentPage 1 sends it, and
            // later pages return at once.
            if (currentPage != 1) {
                return
            }
            showLoading()
            classesList.addSource(
                model.getMyList(),
                object : Observer<APIResponse<Entity1604>?> {
                    override fun onChanged(response: APIResponse<Entity1604>?) {
                        dismissLoading()
                        if (response!!.code == 0) {
                            if (currentPage == 1) {
                                showNone.postValue(DataBinding.Visible.Gone)

                            }
                            refreshOrLoadMore.postValue(true)
                            val data = response.data
                            if (data != null && data.schoolClassList != null) {
                                val list = data.schoolClassList!!
                                // An empty list is posted too and shows the empty view.
                                classesList.postValue(list)
                                if (list.isEmpty()) {
                                    showNone.postValue(DataBinding.Visible.Visible)
                                }
                                return
                            }

                            currentPage -= 1

                            classesList.postValue(null)

                            showToast("没有更多数据1")
                        } else {
                            if (currentPage == 1) {
                                showNone.postValue(DataBinding.Visible.Visible)

                            }
                            currentPage -= 1

                            classesList.postValue(null)
                            showToast("没有更多数据")
                        }
                    }
                })
        }

    }

    fun delete(id: Long) {
        showLoading()
        deleted.addSource(
            model.deleteClass(id),
            object : Observer<APIResponse<EntitySimple>?> {
                override fun onChanged(response: APIResponse<EntitySimple>?) {
                    dismissLoading()
                    // deleted receives true for code 0 and false for any other code.
                    if (response!!.code == 0) {
                        deleted.postValue(true)
                    } else {
                        deleted.postValue(false)
                    }
                }
            })
    }

    val searchKey = MutableLiveData<String>()
    val showTextClear = MutableLiveData<Boolean>()
    val showTitle = MutableLiveData<Boolean>()

    init {
        // These values are posted at construction, so the view's first observers see the title,
        // status bar height and manager text.
        title.postValue(LywlApplication.getAppContext().getString(R.string.classes))

        topHeight.postValue(
            StatusBarUtils.getStatusBarHeight(
                LywlApplication.getAppContext()
            )
        )

        managerText.postValue("创建班级")
        // The empty view starts visible and the manager control hidden, and a successful first
        // response hides the empty view.
        showNone.postValue(DataBinding.Visible.Visible)
        showManager.postValue(DataBinding.Visible.Gone)

    }
}
