/*
 * Loads a course's homework list one page at a time and drives the empty-state view. Each reply
 * first sets the empty indicator. On success it then posts the list to refresh; on failure it
 * posts the message to error and a null list to refresh. Because both branches post to refresh,
 * its observers hear about every reply.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.homework

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2007
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class HomeWorkViewModel : ViewModel() {

    private val model = HomeWorkModel()
    /**
     * An empty reply shows the empty-state view only when this is 1.
     */
    var currentPage = 1
    val pageSize = 10

    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val noneText = SingleMutableLiveDate<String>()
    val refresh = SingleMediatorLiveData<List<TeacherCourseJobListItem>>()
    val error = SingleMediatorLiveData<String>()

    init {
        showNone.postValue(DataBinding.Visible.Visible)
        noneText.postValue(LywlApplication.appContext.getString(R.string.loading))
    }

    fun getHomeworkList(courseId: Long){
        refresh.addSource(model.getHomeworkList(courseId, currentPage, pageSize),object :Observer<APIResponse<Entity2007>>{
            override fun onChanged(response: APIResponse<Entity2007>) {
                // This runs before the code check, so a failed page-1 reply with no data still
                // shows the "none more" text. An empty reply on page 2 hides the empty view
                // instead.
                if (response.data?.teacherCourseJobList.isNullOrEmpty() && currentPage == 1){
                    showNone.postValue(DataBinding.Visible.Visible)
                    noneText.postValue(LywlApplication.appContext.getString(R.string.none_more))
                }else{
                    showNone.postValue(DataBinding.Visible.Gone)
                }
                if (response.code == 0){
                    refresh.postValue(response.data?.teacherCourseJobList)
                }else{
                    error.postValue(response.message)
                    // Posting null keeps refresh emitting once per reply, so its observers are
                    // notified on failure too.
                    refresh.postValue(null)
                }
            }
        })
    }
}
