/*
 * Holds the cover screen's state as LiveData that the layout and the activity observe. At creation
 * it is seeded with empty or default text and the status bar height. The activity must set
 * courseId before calling getDetail or addToMyList, because each reads it when building its
 * request. Both results are merged into mediator fields, and a response code of 0 counts as
 * success.
 */
package com.renrador.luoyiwangluo.activities.courseCover

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class CourseCoverViewModel : BaseViewModel() {
    private val model = CourseCoverModel(this)

    //课程id
    var courseId: Long = 0L;
    var isManager: Boolean = false;

    //status高度
    val topHeight = SingleMutableLiveDate<Int>()

    //课程简介
    val description = SingleMutableLiveDate<String>()
    val showDescription = SingleMutableLiveDate<DataBinding.Visible>()

    //按钮文本显示
    val btnText = SingleMutableLiveDate<String>()

    //课程标题
    val title = SingleMutableLiveDate<String>()
    //人气
    val popularity = SingleMutableLiveDate<String>()

    //详情请求结果
    val bean = SingleMediatorLiveData<Entity1605.CourseListBean>()

    //加入到我的学习结果
    val added = SingleMediatorLiveData<Boolean>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        description.postValue("")
        btnText.postValue("加入课程")
        title.postValue("")
        popularity.postValue("")
    }

    fun getDetail() {
        bean.addSource(model.getDetail(courseId), Observer { response ->
            if (response.code == 0) {
                bean.postValue(response.data)
            } else {
                // Null tells the activity's observer to skip filling the views, and the server
                // message is shown as a toast.
                bean.postValue(null)
                showToast(response.message)
            }
        })
    }

    fun addToMyList() {
        // added receives true only for response code 0 and false otherwise; false makes the
        // activity show its failure toast.
        added.addSource(model.addToMyList("1803", courseId), Observer { response ->
            added.postValue(response.code == 0)
        })
    }
}
