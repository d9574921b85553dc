/*
 * Holds the state of a leave list screen and turns LeaveModel replies into LiveData that the view
 * observes. Each action attaches the model's LiveData as a source of a mediator and posts a result
 * only from that source's callback, so results arrive asynchronously. Paging state (currentPager,
 * pageSize, classId) is read at request time. Row actions store refreshPosition before their
 * request, so an observer of status can tell which row the posted code refers to.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.leave

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2003
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate

class LeaveViewModel : ViewModel() {

    private val model = LeaveModel()

    val noneText = SingleMutableLiveDate<String>()
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()

    /**
     * Before any reply arrives, the empty view is shown with the loading text.
     */
    init {
        showNone.postValue(DataBinding.Visible.Visible)
        noneText.postValue(LywlApplication.appContext.getString(R.string.loading))
    }

    var currentPager = 1
    val pageSize = 10
    /**
     * Stays Long.MAX_VALUE until a caller assigns it; each request sends whatever value it holds
     * at that moment.
     */
    var classId: Long = Long.MAX_VALUE

    val listOfLeave = SingleMediatorLiveData<List<Entity2003.LeaveListBean>>()
    val status = SingleMediatorLiveData<Int>()
    val error = SingleMediatorLiveData<String>()
    val loadRefresh = SingleMediatorLiveData<Boolean>()

    fun getLeaveList() {
        // roleType 1 selects trade code 2003; any other value, including a missing user, selects
        // 2504.
        val tradCode = if (AppHolder.currentUser?.roleType == 1) "2003" else "2504"
        listOfLeave.addSource(model.getLeaveList(tradCode, classId, currentPager, pageSize)) {
            if (it.code == 0) {
                loadRefresh.postValue(true)
                showNone.postValue(DataBinding.Visible.Gone)
                // A success with no data posts an empty list rather than null.
                listOfLeave.postValue(it.data?.leaveList ?: listOf())
            } else {
                loadRefresh.postValue(false)
                // A failure on the first page shows the empty view with its message, while a
                // failure on a later page hides it and reports through error instead.
                if (currentPager == 1) {
                    showNone.postValue(DataBinding.Visible.Visible)
                    noneText.postValue("没有请假记录")
                } else {
                    showNone.postValue(DataBinding.Visible.Gone)
                    error.postValue("加载内容出错")
                }
                // Every failure steps currentPager back by one, so a failed request for page 3
                // leaves currentPager at 2.
                currentPager--
            }
        }
    }

    var refreshPosition = 0

    /**
     * 同意
     */
    fun approval(position: Int, data: Entity2003.LeaveListBean) {
        refreshPosition = position
        // Status 1 is posted on success; refuse, rollingOff and delete post -1, 2 and -101, and
        // only delete reports a failure.
        status.addSource(model.confirm(data.id, 1)) {
            if (it.code == 0) {
                status.postValue(1)
            }
        }
    }


    /**
     * 拒绝
     */
    fun refuse(position: Int, data: Entity2003.LeaveListBean) {
        refreshPosition = position
        status.addSource(model.confirm(data.id, -1)) {
            if (it.code == 0) {
                status.postValue(-1)
            }
        }
    }


    /**
     * 修改
     */
    fun onModify(position: Int, d: Entity2003.LeaveListBean) {
        // Only the position is recorded; no request is sent.
        refreshPosition = position
    }

    /**
     * 删除
     */
    fun delete(position: Int, data: Entity2003.LeaveListBean) {
        refreshPosition = position
        status.addSource(model.delete(data.id)) {
            if (it.code == 0) {
                status.postValue(-101)
            } else {
                error.postValue("删除失败")
            }
        }
    }

    /**
     * 销假
     */
    fun rollingOff(position: Int, data: Entity2003.LeaveListBean) {
        refreshPosition = position
        status.addSource(model.confirm(data.id, 2)) {
            if (it.code == 0) {
                status.postValue(2)
            }
        }
    }

    val moreOne = SingleMediatorLiveData<List<Entity2003.LeaveListBean>>()
    fun getMoreOne(size: Int) {
        val tradCode = if (AppHolder.currentUser?.roleType == 1) "2003" else "2504"
        // Asks for page size + 1 with one entry per page; with pages counted from 1, size 10
        // fetches the eleventh record, the one right after the first size entries.
        moreOne.addSource(model.getLeaveList(tradCode, classId, size + 1, 1)) {
            if (it.code == 0) {
                // Nothing is posted on failure or when the returned list is null.
                it.data?.leaveList?.let { leaveList -> moreOne.postValue(leaveList) }
            }
        }
    }
}
