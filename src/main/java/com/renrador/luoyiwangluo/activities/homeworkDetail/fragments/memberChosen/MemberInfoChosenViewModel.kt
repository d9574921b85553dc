/*
 * Loads one page of course-job entries for a single student under one teacher course job and
 * exposes them through list, with failure text through error. loadList passes teacherCourseJobId,
 * pageSize, pageNo and a one-element id list built from student to the model, then maps the
 * response into list. askFor forwards a request straight to the model and returns its LiveData
 * without keeping it.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class MemberInfoChosenViewModel : ViewModel() {
    private val model: MemberInfoChosenModel = MemberInfoChosenModel()
    val pageSize: Int = 10
    var pageNo: Int = 1
    /**
     * Long.MAX_VALUE is what gets sent if the caller never assigns a job id before loadList.
     */
    var teacherCourseJobId: Long = Long.MAX_VALUE
    val list: SingleMediatorLiveData<List<Entity2008.StudentCourseJobListItem>?> =
        SingleMediatorLiveData<List<Entity2008.StudentCourseJobListItem>?>()

    /**
     * Must be assigned before loadList runs, or reading student.id throws
     * UninitializedPropertyAccessException.
     */
    lateinit var student: Entity2517.UserListItem

    fun loadList() {
        list.addSource(
            model.getList(
                teacherCourseJobId,
                pageSize,
                pageNo,
                arrayListOf(student.id)
            )
        ) {
            // Code 0 with a missing or empty studentCourseJobList posts null rather than an empty
            // list, so observers must treat null as no rows. Any other code also posts null and
            // hands the message to error.
            if (it.code == 0) {
                if (it.data?.studentCourseJobList.isNullOrEmpty()) {
                    list.postValue(null)
                } else {
                    list.postValue(it.data?.studentCourseJobList!!)
                }
            } else {
                list.postValue(null)
                error.postValue(it.message)
            }

        }
    }

    val error: SingleMediatorLiveData<String> = SingleMediatorLiveData<String>()

    fun askFor(teacherCourseJobId: Long, userId: Long): LiveData<APIResponse<EntitySimple>> =
        model.askFor(teacherCourseJobId, userId)
}
