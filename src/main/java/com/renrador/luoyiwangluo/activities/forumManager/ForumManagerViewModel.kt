/*
 * Holds the state for the forum manager activity and its fragments as single-event LiveData
 * fields. getList asks the model for a page of items and stores the page count in totalPage.
 * release sends a lift request and reports through needRefresh whether it succeeded. The init
 * block posts the status bar height and a Gone image state once, when the view model is created.
 * getList reads pageNo as it stands, and nothing here changes it.
 */
package com.renrador.luoyiwangluo.activities.forumManager

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import android.os.Bundle

class ForumManagerViewModel : BaseViewModel() {
    private val model = ForumManagerModel(this)

    val topHeight by lazy { SingleMutableLiveDate<Int>() }
    val showImg by lazy { SingleMutableLiveDate<DataBinding.Visible>() }
    val needShowImages by lazy { SingleMutableLiveDate<Bundle>() }

    init {
        // Touching the lazy fields here creates them. postValue hands the value over later on the
        // main thread.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showImg.postValue(DataBinding.Visible.Gone)
    }

    val needShowAlready by lazy { SingleMutableLiveDate<Boolean>() }

    //处理完成后关闭页面
    val needCloseActivity by lazy { SingleMutableLiveDate<Boolean>() }

    //各图片缩略图的位置与大小：起始边距、顶部边距、宽、高，按页序排列
    val hidden by lazy { SingleMutableLiveDate<ArrayList<Hidden>>() }
    data class Hidden(val first: Int, val second: Int, val third: Int, val fourth: Int)

    fun showAlreadyPopup() {
        needShowAlready.postValue(true)
    }

    val showReview by lazy { SingleMutableLiveDate<Bundle>() }

    var pageNo = 1
    val pageSize = 10
    var totalPage = 0
    val listGet by lazy { SingleMediatorLiveData<ArrayList<Entity3230.SchoolTipListItem>>() }

    fun getList() {
        // Status and type are always sent as 1. Each call adds a new source to listGet. On code 0
        // it posts a fresh copy of the list, and a missing body gives an empty list with totalPage
        // 1. Any other code shows the message and posts null.
        listGet.addSource(model.getList(pageNo, pageSize, 1, 1)) {
            if (it.code == 0) {
                totalPage = it.data?.pageTotal ?: 1
                val temp = ArrayList<Entity3230.SchoolTipListItem>()
                temp.addAll(it.data?.schoolTipList ?: ArrayList())
                listGet.postValue(temp)
            } else {
                showToast(it.message)
                listGet.postValue(null)
            }
        }
    }

    val needRefresh by lazy { SingleMediatorLiveData<Boolean>() }
    /**
     * Code 0 posts true and every other code posts false, so observers get one event per response.
     */
    fun release(data: Entity3224.ListItem) {
        needRefresh.addSource(model.releive(data.id)) {
            needRefresh.postValue(
                when (it.code) {
                    0 -> true
                    else -> false
                }
            )
        }
    }
}
