/*
 * Backs the explain detail screen: it holds display labels and visibility flags and turns
 * ExplainDetailModel's network calls into result LiveData. callNameId must be set before any
 * request, because every call sends it. getDetail fills detailGenerated, and refuseChange and
 * exchange read that loaded record for the teacher id, and refuseChange also reads its status.
 * Both therefore depend on getDetail having delivered first. rewardExplain reports to deleted, and
 * both status changes report to needRefresh, posting true only when the response code is 0.
 */
package com.renrador.luoyiwangluo.activities.explainDetail

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2522
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.DataBinding.Visible.Gone
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class ExplainDetailViewModel : BaseViewModel() {
    private val model = ExplainDetailModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val showImg1 = SingleMutableLiveDate<Visible>()
    val showImg2 = SingleMutableLiveDate<Visible>()
    val showImg3 = SingleMutableLiveDate<Visible>()
    val showAccept = SingleMutableLiveDate<Visible>()
    val showRefuse = SingleMutableLiveDate<Visible>()
    val showWho = SingleMutableLiveDate<Visible>()
    val fBackText = SingleMutableLiveDate<String>()
    val status = SingleMutableLiveDate<String>() //考勤状态
    val teacher = SingleMutableLiveDate<String>() //考勤老师
    val callingTime = SingleMutableLiveDate<String>() //考勤时间
    val explainTime = SingleMutableLiveDate<String>() //申诉提交时间
    val explainReason = SingleMutableLiveDate<String>() //申诉理由
    val student = SingleMutableLiveDate<String>() //学生
    val whoDo = SingleMutableLiveDate<String>() //申诉处理人
    val doneTime = SingleMutableLiveDate<String>() //申诉处理时间
    val showRefuseReason = SingleMutableLiveDate<Visible>()
    val showBottom = SingleMutableLiveDate<Visible>()
    val refuseReason = SingleMutableLiveDate<String>()
    /**
     * Long.MAX_VALUE is the unset default and is sent as it is if the screen never assigns an id.
     */
    var callNameId: Long = Long.MAX_VALUE
    /**
     * Acts both as the mediator for the detail request and as the holder of its outcome: the
     * loaded CallName, or null on a non-zero code or missing data.
     */
    val detailGenerated =
        SingleMediatorLiveData<Entity2522.CallName?>()
    val deleted = SingleMediatorLiveData<Boolean>()
    val needRefresh = SingleMediatorLiveData<Boolean>()


    /**
     * Every visibility flag starts as Gone, fBackText and explainReason start empty, and the other
     * labels start as their prefix text. topHeight is set to the status bar height read through
     * the application context.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showImg1.postValue(Gone)
        showImg2.postValue(Gone)
        showImg3.postValue(Gone)
        showAccept.postValue(Gone)
        showRefuse.postValue(Gone)
        showWho.postValue(Gone)
        showRefuseReason.postValue(Gone)
        showBottom.postValue(Gone)

        fBackText.postValue("")
        status.postValue("当前考勤状态：")
        teacher.postValue("考勤老师：")
        callingTime.postValue("考勤时间：")
        explainTime.postValue("申诉提交时间：")
        explainReason.postValue("")
        whoDo.postValue("申诉处理人：")
        doneTime.postValue("申诉处理时间：")
        student.postValue("学生：")
        refuseReason.postValue("拒绝原因：")
    }


    fun getDetail() {
        detailGenerated.addSource(
            model.getDetail(callNameId),
            object : Observer<APIResponse<Entity2522>> {
                override fun onChanged(t: APIResponse<Entity2522>) {
                    // A code of 0 can still post null when data or callName is absent, so
                    // observers must treat null as having no detail.
                    if (t.code == 0) {
                        detailGenerated.postValue(t.data?.callName)
                    } else {
                        detailGenerated.postValue(null)

                    }
                }
            })
    }

    /**
     * deleted becomes true only for a response code of 0, and any other code posts false.
     */
    fun rewardExplain() {
        deleted.addSource(model.rewardExplain(callNameId),
            object : Observer<APIResponse<EntitySimple>> {
                override fun onChanged(t: APIResponse<EntitySimple>) {
                    deleted.postValue(t.code == 0)
                }
            })
    }

    /**
     * Sends 4 as explainBeforeStatus and the loaded record's own status as the new status. Before
     * any detail arrives, these fall back to 0 and a teacherId of Long.MAX_VALUE.
     */
    fun refuseChange(reason: String? = null) {
        needRefresh.addSource(
            model.exChangeStatus(
                callNameId,
                4,
                detailGenerated.value?.status ?: 0,
                reason,
                detailGenerated.value?.callUserId ?: Long.MAX_VALUE
            ),
            object : Observer<APIResponse<EntitySimple>> {
                override fun onChanged(t: APIResponse<EntitySimple>) {
                    needRefresh.postValue(t.code == 0)
                }
            })
    }

    /**
     * Sends the same request as refuseChange, but with explainBeforeStatus 3 and a status chosen
     * by the caller. Only the teacher id comes from the loaded detail.
     */
    fun exchange(status: Int, reason: String? = null) {
        needRefresh.addSource(
            model.exChangeStatus(
                callNameId,
                3,
                status,
                reason,
                detailGenerated.value?.callUserId ?: Long.MAX_VALUE
            ),
            object : Observer<APIResponse<EntitySimple>> {
                override fun onChanged(t: APIResponse<EntitySimple>) {
                    needRefresh.postValue(t.code == 0)
                }
            })
    }
}
