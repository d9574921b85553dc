/*
 * Holds the state of the teacher detail screen and turns TeacherDetailModel's LiveData responses
 * into screen events. classId, callNameTotalId and teacherId start at Long.MAX_VALUE and need real
 * values before getDetailInfo, which reads classId and callNameTotalId when it builds the request.
 * Successful detail loads arrive on refresh, and status changes report their outcome on exchanged.
 * The text fields and visibility flags are holders for the view to bind.
 */
package com.renrador.luoyiwangluo.activities.teacherDetail

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2524
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class TeacherDetailViewModel : BaseViewModel() {
    private val model = TeacherDetailModel(this)
    val topHeight = SingleMutableLiveDate<Int>().apply {
        this.postValue(
            StatusBarUtils.getStatusBarHeight(
                LywlApplication.appContext
            )
        )
    }


    /**
     * Seeded with an empty string so bound text starts blank rather than unset.
     */
    val teacherName = SingleMutableLiveDate<String>().apply {
        postValue("")
    }

    val callDate = SingleMutableLiveDate<String>().apply {
        postValue("")
    }

    val className = SingleMutableLiveDate<String>().apply {
        postValue("")
    }

    val showDelete = SingleMutableLiveDate<DataBinding.Visible>()

    val showPic = SingleMutableLiveDate<DataBinding.Visible>().apply {
        postValue(DataBinding.Visible.Gone)
    }
    var classId: Long = Long.MAX_VALUE
    var callNameTotalId: Long = Long.MAX_VALUE
    var teacherId:Long= Long.MAX_VALUE


    val refresh = SingleMediatorLiveData<Entity2524>()
    val exchanged = SingleMediatorLiveData<Boolean>()

    fun getDetailInfo() {
        val source = model.getDetailInfo(classId, callNameTotalId)
        refresh.addSource(source, object : Observer<APIResponse<Entity2524>> {
            override fun onChanged(response: APIResponse<Entity2524>) {
                // Only code 0 posts to refresh; any other code shows a toast and leaves refresh
                // unchanged.
                if (response.code == 0) {
                    refresh.postValue(response.data)
                } else {
                    showToast("获取列表失败:${response.message}")
                }
            }
        })
    }


    /**
     * These parameters shadow the properties of the same name, so the request uses the values
     * passed in, not the stored callNameTotalId or teacherId.
     */
    fun exchange(
        callNameId: Long,
        callNameTotalId: Long,
        explainBeforeStatus: Int,
        status: Int,
        teacherId: Long,
    ) {
        val source = model.exchange(
            callNameId, callNameTotalId, explainBeforeStatus, status, teacherId
        )


        exchanged.addSource(source, object : Observer<APIResponse<EntitySimple>> {
            override fun onChanged(response: APIResponse<EntitySimple>) {
                // A non-zero code posts false and shows no toast, so the observer decides how to
                // report it.
                exchanged.postValue(response.code == 0)
            }
        })
    }

    fun delete(
    ) {


    }
}
