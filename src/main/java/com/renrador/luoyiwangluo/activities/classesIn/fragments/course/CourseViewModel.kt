/*
 * Backs a paged course list for one class and tells the page when to show an empty or loading
 * view. The constructor first shows the loading text; getCourseList then adds the model's response
 * LiveData as a source of list, and each response sets showNone, noneValue, loadingEnd, list and
 * toastError in turn. currentPage is public: it picks which page is requested and whether a result
 * is treated as the first page, and a failed request lowers it by one. delete passes the model's
 * LiveData straight back to the caller.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class CourseViewModel : ViewModel() {

    private val model = CourseModel()

    var currentPage: Int = 1

    private val pageSize: Int = 10

    private var totalPages: Int = 0

    val showNone = SingleMutableLiveDate<DataBinding.Visible>()

    val noneValue = SingleMutableLiveDate<String>()

    /**
     * Holds only the latest page's courses, so adding each page to what is already shown is left
     * to whoever observes it.
     */
    val list = SingleMediatorLiveData<List<Entity1605.CourseListBean>>()

    val toastError = SingleMediatorLiveData<String>()

    /**
     * True when a page came back with a non-null list; false on a null list or a nonzero code.
     */
    val loadingEnd = SingleMediatorLiveData<Boolean>()

    /**
     * 初始化需要提供给页面初始化状态的数据
     */
    init {
        // The empty view starts visible with the loading text until the first response replaces
        // it.
        showNone.postValue(DataBinding.Visible.Visible)
        noneValue.postValue(LywlApplication.appContext.getString(R.string.loading))
    }


    /**
     * 获取 班级课程 信息
     */
    fun getCourseList(classId: Long) {
        list.addSource(
                model.getCourseList(
                        classId,
                        currentPage,
                        pageSize,
                        AppHolder.currentUser?.schoolCode ?: 0,
                        1
                ),
                object : Observer<APIResponse<Entity1605>> {
                    override fun onChanged(t: APIResponse<Entity1605>) {

                        when (t.code) {


                            //  接口请求 成功 ， 返回 数据了

                            0 -> {

                                showNone.postValue(DataBinding.Visible.Gone)

                                if (currentPage == 1) {
                                    // Only the first page can show the empty view: a null or empty
                                    // list on page 1 shows it with the all-loaded message.
                                    if (t.data?.courseList.isNullOrEmpty()) {
                                        showNone.postValue(DataBinding.Visible.Visible)
                                        noneValue.postValue("已加载所有课程")
                                    }
                                }

                                // An empty but non-null list still counts as success, so
                                // loadingEnd is true and list gets the empty list; only a null
                                // list raises the error toast.
                                t.data?.courseList?.let {
                                    loadingEnd.postValue(true)
                                    list.postValue(it)
                                } ?: let {
                                    loadingEnd.postValue(false)
                                    toastError.postValue("加载出错")
                                }
                            }

                            //  接口请求 失败

                            else -> {
                                loadingEnd.postValue(false)

                                if (currentPage == 1) {
                                    showNone.postValue(DataBinding.Visible.Visible)
                                    noneValue.postValue("已加载所有课程")
                                }

                                // Rolls the page back, so a failure on page 3 leaves currentPage
                                // at 2.
                                currentPage--

                                toastError.postValue(t.message)
                            }
                        }
                    }


                }
        )
    }

    fun delete(id: Long): LiveData<APIResponse<EntitySimple>> {

        return model.deleteCourse(
                courseId = id
        )
    }
}
