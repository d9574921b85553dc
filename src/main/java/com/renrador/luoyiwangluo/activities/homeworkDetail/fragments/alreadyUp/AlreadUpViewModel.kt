/*
 * Drives the submitted-homework list page. loadList sends id, pageSize, currentPage and
 * studentIdList through AlreadDoModel. It turns the reply into list, placeholder and animation
 * events, and the caller sets those fields beforehand. The student list and like calls pass
 * straight through to the model.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class AlreadUpViewModel : ViewModel() {
    private val model = AlreadDoModel()

    /**
     * The list is passed by reference on each load, so edits made before loadList change the
     * filter that is sent.
     */
    val studentIdList = ArrayList<Long>()    // 学生筛选表
    /**
     * loadList sends id as it stands, so set it before loading. Otherwise Long.MAX_VALUE goes to
     * the server.
     */
    var id = Long.MAX_VALUE                 // 老师课程作业ID 默认为long类型的最大值
    var courseId = Long.MAX_VALUE           // 课程id
    var currentPage = 1                     // 当前页码, 以一为基数
    var pageSize = 10                       // 页面大小, 一页有多少条信息

    val showNone = SingleMutableLiveDate<DataBinding.Visible>()  //  默认可见性
    val noneValue = SingleMutableLiveDate<String>()              //  默认内容

    val loadOrRefresh = SingleMutableLiveDate<Boolean>()    // 加载或者刷新 : true 代表加载, false代表调用失败, 直接取消动画

    /**
     *     获取到的已提交作业列表
     */
    val list: SingleMediatorLiveData<List<Entity2008.StudentCourseJobListItem>> =
        SingleMediatorLiveData<List<Entity2008.StudentCourseJobListItem>>()

    /**
     * postValue delivers asynchronously on the main thread, so the loading placeholder appears
     * only after construction returns.
     */
    init {
        // 显示默认布局, 提示加载
        showNone.postValue(DataBinding.Visible.Visible)
        noneValue.postValue("加载中...")
    }

    /**
     * Each call adds a fresh LiveData source to list, and the observer handles that reply once it
     * arrives.
     */
    fun loadList() {
        // 向服务器获取已上传作业
        list.addSource(model.getList(
            id,  pageSize, currentPage, studentIdList))
        {
            val code = it.code
            // 调用成功
            if (code == 0) {
                loadOrRefresh.postValue(true)   // 停止刷新或者加载动画
                // 把传递过来的list塞进list
                val data = it.data
                // A successful reply with null data only stops the animation; list and placeholder
                // are left as they were.
                if (data != null) {
                    if (data.studentCourseJobList.isNullOrEmpty()) {
                        if (currentPage == 1) {    // 没有相关作业提示没有作业
                            showNone.postValue(DataBinding.Visible.Visible)
                            noneValue.postValue("没有作业！")
                        } else { // 不是第一页, 页码-1
                            // An empty page after the first steps the page back by one, for
                            // example 3 becomes 2. Nothing is posted to list, so the items already
                            // shown stay.
                            currentPage--
                            showNone.postValue(DataBinding.Visible.Gone)
                        }
                    } else {
                        showNone.postValue(DataBinding.Visible.Gone)
                        list.postValue(data.studentCourseJobList)
                    }
                }
            } else {
                // 恢复到未加载前状态
                loadOrRefresh.postValue(false)// 停止刷新或者加载动画
                // Any non-zero code also steps the page back by one, even on page 1, which then
                // becomes 0.
                currentPage--
            }
        }
    }

    /**
     *      获取当前班级学生列表
     */
    fun getStudentList () : LiveData<APIResponse<Entity2517>> {
        return model.getStudentList(courseId)
    }

    /**
     *      点赞接口
     */
    fun sayGood(id: Long, like: Int) : LiveData<APIResponse<EntitySimple>> {
        return model.sayGood(id, like)
    }
}
