/*
 * Holds the state of the homework list: the entries, plus a placeholder's visibility and text for
 * when there is nothing to list. init puts the placeholder into a loading state. loadList requests
 * data for teacherCourseJobId and sonId, which must be set first, and turns the response into
 * either rows or an empty or failed placeholder. sayGood forwards a like request to MineModel.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class MineHomeworkViewModel : ViewModel() {
    var sonId: Long = 0

    private val model: MineModel = MineModel()

    var teacherCourseJobId: Long = Long.MAX_VALUE
    val showNone: SingleMutableLiveDate<DataBinding.Visible> = SingleMutableLiveDate()
    val noneValue: SingleMutableLiveDate<String> = SingleMutableLiveDate()

    val list: SingleMediatorLiveData<List<Entity2008.StudentCourseJobListItem>> =
        SingleMediatorLiveData<List<Entity2008.StudentCourseJobListItem>>()

    fun loadList() {
        list.addSource(
            model.getList(teacherCourseJobId, sonId)
        ) {
            // A non-zero code replaces the loading state set in init with the failure text.
            if (it.code == 0) {
                // a response without data leaves the current state untouched
                val data = it.data
                if (data != null) {
                    // An empty list only shows the placeholder and does not post to list, so rows
                    // from an earlier load stay in the adapter.
                    if (data.studentCourseJobList.isNullOrEmpty()) {
                        showNone.postValue(DataBinding.Visible.Visible)
                        noneValue.postValue("没有作业")
                    } else {
                        // The placeholder is hidden in the same step that the rows are posted.
                        showNone.postValue(DataBinding.Visible.Gone)
                        list.postValue(data.studentCourseJobList!!)
                    }
                }
            } else {
                showNone.postValue(DataBinding.Visible.Visible)
                noneValue.postValue("加载失败")
            }
        }
    }

    init {
        // Runs at construction, so the loading text is visible before loadList is called or any
        // response arrives.
        showNone.postValue(DataBinding.Visible.Visible)
        noneValue.postValue("加载中...")
    }

    fun sayGood(id: Long, like: Int): LiveData<APIResponse<EntitySimple>> =
        model.sayGood(id, like)
}
