/*
 * Holds the state of the class-creation screen and turns user actions into calls on
 * ClassCreateModel, which gets this view model as its event sink. Placeholder texts and a hidden
 * master icon are posted at construction. loadTeacherList feeds teacherList from the model using
 * the current paging and filter fields. doComplete submits the class with whichever teacher
 * teacherSelected holds at that moment.
 */
package com.renrador.luoyiwangluo.activities.classesCreate

import androidx.lifecycle.LiveData

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class ClassCreateViewModel : BaseViewModel() {
    private val model = ClassCreateModel(this)
    val addText = SingleMutableLiveDate<String>()
    val changeClassMaster = SingleMutableLiveDate<String>()
    val showMasterIcon = SingleMutableLiveDate<DataBinding.Visible>()
    val showName = SingleMutableLiveDate<String>()
    var imagePath: String = ""

    var nameLike: String? = null
    val teacherList: SingleMediatorLiveData<Entity2701> = SingleMediatorLiveData()
    val teacherSelected: SingleMediatorLiveData<Entity2701.Teacher> = SingleMediatorLiveData()
    val completed: SingleMediatorLiveData<Boolean> = SingleMediatorLiveData()
    val uploaded: SingleMutableLiveDate<String> = SingleMutableLiveDate()
    /**
     * pageNo, pageSize and nameLike are read on every loadTeacherList call. Change them before
     * calling to fetch another page or filter.
     */
    var pageNo = 1
    var pageSize = 15


    /**
     * postValue queues these defaults for the main thread, so they are applied after the
     * constructor returns rather than within it.
     */
    init {
        addText.postValue(LywlApplication.appContext.getString(R.string.add_cover))
        changeClassMaster.postValue(LywlApplication.appContext.getString(R.string.add_class_master))
        showMasterIcon.postValue(DataBinding.Visible.Gone)
        showName.postValue(LywlApplication.appContext.getString(R.string.class_master))
    }

    fun loadTeacherList() {
        // Each call registers a new source on teacherList. A code of 0 counts as success and posts
        // the page; any other code posts null and shows a failure toast.
        teacherList.addSource(model.getTeacherList(pageSize, pageNo, nameLike)) {
            if (it.code == 0)
                teacherList.postValue(it.data)
            else{
                teacherList.postValue(null)
                showToast("获取教师列表失败")
            }
        }
    }

    fun doComplete(
        photoUrl: String,
        name: String,
        description: String
    ): LiveData<APIResponse<EntitySimple>> {
        // The loading indicator is shown here, but this method does not hide it.
        showLoading()
        // With no teacher chosen, teacherSelected.value is null and the elvis operator sends 0 as
        // teacherId. The caller observes the returned LiveData.
        return model.createClass(photoUrl, name, description, teacherSelected.value?.id?:0)

    }
}
