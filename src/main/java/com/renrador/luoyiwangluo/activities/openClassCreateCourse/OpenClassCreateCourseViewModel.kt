/*
 * Holds the state of the course-creation screen. At construction it posts the status-bar height
 * and the default cover text. loadTeacherList feeds the model's teacher response into the
 * teacherList mediator and posts null on any failure. doComplete turns the chosen teachers into
 * ids and returns the create-course LiveData for the caller to observe; it shows loading but never
 * dismisses it itself.
 */
package com.renrador.luoyiwangluo.activities.openClassCreateCourse

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.adapter.ChosenItem
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class OpenClassCreateCourseViewModel : BaseViewModel() {
    private val model = OpenClassCreateCourseModel(this)

    var type = 0

    val topHeight = SingleMutableLiveDate<Int>()
    val exChangeCover = SingleMutableLiveDate<String>()
    val teacherSelected = SingleMutableLiveDate<List<ChosenItem>>()
    val teacherList = SingleMediatorLiveData<List<Entity2701.Teacher>?>()
    val uploaded = SingleMutableLiveDate<String>()
    var laber = ""
    var imagePath = ""

    /**
     * Every item in teacherSelected must carry an Entity2701.Teacher in data, or the cast throws.
     * Status is always sent as 1.
     */
    fun doComplete(photoUrl:String, courseName:String): LiveData<APIResponse<EntitySimple>> {
        showLoading()
        val teacherIds = ArrayList<Long>()
        // If nothing is selected, the id list stays empty.
        teacherSelected.value?.forEach {
            teacherIds.add((it.data as Entity2701.Teacher).id)
        }
        return model.doComplete(photoUrl,laber,type, courseName, 1, teacherIds)
    }

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        exChangeCover.postValue(LywlApplication.appContext.getString(R.string.add_cover))
    }

    fun loadTeacherList() {
        showLoading()
        // Each call attaches a fresh source to the mediator, so repeated calls keep the earlier
        // sources attached as well.
        teacherList.addSource(model.getTeacherList(), Observer {
            dismissLoading()
            when (it.code) {
                0 -> {
                    // A success code with a null or empty list is handled like an error: it posts
                    // null and shows the same toast.
                    if (it.data?.teacherList.isNullOrEmpty()) {
                        teacherList.postValue(null)
                        showToast("获取教师列表失败")
                        return@Observer
                    }
                    teacherList.postValue(it.data?.teacherList)
                }
                else -> {
                    teacherList.postValue(null)
                    showToast("获取教师列表失败")
                }
            }
        })
    }
}
