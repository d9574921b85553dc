/*
 * Keeps the state of the course-creation screen and turns its choices into calls on
 * CourseCreateModel. The init block posts the starting status-bar height, cover label and
 * add-teacher visibility. loadTeacherList sends the model's teacher query into teacherList.
 * doComplete collects teacher ids and chooses source and classId from the isOpen, isOnline and
 * isManager flags, which the caller must set before the call.
 */
package com.renrador.luoyiwangluo.activities.courseCreate

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ChosenItem
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

import java.util.ArrayList

class CourseCreateViewModel : BaseViewModel() {
    private val model = CourseCreateModel(this)

    var isManager: Boolean = false
    var isOnline: Boolean = false
    var isOpen: Boolean = false
    var type: Int = 0

    val statusBarHeight by lazy { SingleMutableLiveDate<Int>() }
    val exChangeCover by lazy { SingleMutableLiveDate<String>() }
    val showAddTeacher by lazy { SingleMutableLiveDate<DataBinding.Visible>() }

    /**
     * Long.MAX_VALUE is not 0, so the model sends it as classId unless the caller sets a real id
     * or 0 first.
     */
    var classId = Long.MAX_VALUE
    var imagePath = ""
    val teacherSelected by lazy { SingleMutableLiveDate<List<ChosenItem>>() }
    val teacherList by lazy { SingleMediatorLiveData<List<Entity2701.Teacher>>() }
    val uploaded by lazy { SingleMutableLiveDate<String>() }

    init {
        statusBarHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        exChangeCover.postValue(LywlApplication.appContext.getString(R.string.add_cover))
        showAddTeacher.postValue(DataBinding.Visible.Visible)
    }

    fun loadTeacherList(){
        showLoading()
        // Each call adds the model's new LiveData as a source. The observer ends the loading
        // state, then posts either the teachers or null.
        teacherList.addSource(model.getTeacherList(classId),object : Observer<APIResponse<Entity2701>>{
            override fun onChanged(response: APIResponse<Entity2701>) {
                dismissLoading()
                if(response.code == 0) {
                    // An empty or missing teacher list is handled like an error code: teacherList
                    // gets null and a toast is shown.
                    if (response.data?.teacherList?.isNotEmpty() == true)
                        teacherList.postValue(response.data?.teacherList)
                    else {
                        teacherList.postValue(null)
                        showToast("获取教师列表失败")
                    }
                }else{
                    teacherList.postValue(null)
                    showToast("获取教师列表失败")
                }
            }
        })
    }

    /**
     *  1、管理员创建班级  2、教学账号创建线上课程时 3、直播课创建
     */
    fun doComplete(photoUrl:String,courseName:String): LiveData<APIResponse<EntitySimple>> {
        showLoading()
        val temp = ArrayList<Long>()

        LogerUtils.e("isManager = $isManager")
        if(isManager)
            teacherSelected.value?.forEach {
                // The cast assumes every selected item wraps an Entity2701.Teacher; any other data
                // type throws ClassCastException.
                temp.add((it.data as Entity2701.Teacher).id)
            }
        else
            temp.add(AppHolder.currentUser?.userId ?: Long.MAX_VALUE)
        // Order matters: isOpen wins over isOnline, so with both true the source is 3. Open and
        // online courses send classId 0, which the model omits. The class case sends type 0, which
        // the model also omits.
        return when{
            isOpen -> model.doComplete(0,courseName,photoUrl,temp,3,type)
            isOnline -> model.doComplete(0,courseName,photoUrl,temp,2,type)
            else -> model.doComplete(classId,courseName,photoUrl,temp,1,0)
        }
    }
}
