/*
 * Holds the member list screen state and turns MemberListModel replies into LiveData for the view.
 * Each method adds the model's LiveData as a mediator source and posts from its callback. The full
 * list arrives through refresh and whole-list changes are signalled through needRefresh. A single
 * row change comes through needRefreshItem with its position, so the view can choose between
 * reloading everything and updating one item.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.member

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2719
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate

class MemberListViewModel : ViewModel() {

    private val model = MemberListModel()

    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val noneText = SingleMutableLiveDate<String>()

    val refresh = SingleMediatorLiveData<List<Entity2719.MemberBean>>()
    val needRefresh = SingleMediatorLiveData<Boolean>()
    val error = SingleMediatorLiveData<String>()

    val needRefreshItem = SingleMediatorLiveData<Int>()

    /**
     * The empty view starts visible with the loading text until a list arrives.
     */
    init {
        showNone.postValue(DataBinding.Visible.Visible)
        noneText.postValue(LywlApplication.appContext.getString(R.string.loading))
    }

    fun getMemberList(id: Long) {
        refresh.addSource(model.getMemberList(id)) {
            if (it.code == 0) {
                // A null memberList fails the size check and takes the else branch, hiding the
                // empty view while null is posted.
                refresh.postValue(it.data?.memberList)
                if (it.data?.memberList?.size == 0) {
                    showNone.postValue(DataBinding.Visible.Visible)
                    noneText.postValue("未获取到成员列表")
                } else {
                    showNone.postValue(DataBinding.Visible.Gone)
                }
            } else {
                // Failure posts null and leaves showNone and noneText as they were.
                refresh.postValue(null)
            }
        }
    }

    fun refuseInterClass(relationId: Long, status: Int) {
        needRefresh.addSource(model.operate(relationId = relationId, status = status)) {
            if (it.code == 0) {
                needRefresh.postValue(true)
            } else {
                // refuseInterClass and acceptInterClass report failures through error with the
                // server message; kickOut, shutUp and setAsMaster post nothing on failure.
                error.postValue(it.message)
            }
        }
    }

    fun acceptInterClass(relationId: Long, status: Int, opType: Int) {
        needRefresh.addSource(model.operate(opType = opType, relationId = relationId, status = status)) {
            if (it.code == 0) {
                needRefresh.postValue(true)
            } else {
                error.postValue(it.message)
            }
        }
    }

    fun shutUp(position: Int, relationId: Long, i: Int) {
        needRefreshItem.addSource(model.operate(relationId = relationId, shutUp = i)) {
            if (it.code == 0) {
                needRefreshItem.postValue(position)
            }
        }
    }

    fun kickOut(relationId: Long, status: Int) {
        needRefresh.addSource(model.operate(relationId = relationId, status = status)) {
            if (it.code == 0) {
                needRefresh.postValue(true)
            }
        }
    }

    fun setAsMaster(relationId: Long, isMaster: Int) {
        needRefresh.addSource(model.operate(isMater = isMaster, relationId = relationId)) {
            if (it.code == 0) {
                // Inside the success branch this always posts true.
                needRefresh.postValue(it.code == 0)
            }
        }
    }

    fun silent(classId: Long, silence: Boolean) {
        needRefresh.addSource(model.silentAll(classId, silence)) {
            // Unlike the other actions, a failure also posts here, with the value false.
            needRefresh.postValue(it.code == 0)
        }
    }
}
