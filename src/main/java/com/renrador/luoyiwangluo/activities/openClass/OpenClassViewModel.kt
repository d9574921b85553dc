/*
 * Holds the state of the open class screen as observable values and fetches a dictionary list for
 * it. The init block posts the starting UI state. getDicList picks a trade code from isOnLine,
 * asks the model for the list, and sends either a copied list or null to dicGet.
 */
package com.renrador.luoyiwangluo.activities.openClass

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3402.CommonDictionaryListItem
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class OpenClassViewModel : BaseViewModel() {
    private val model = OpenClassModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val searchText = SingleMutableLiveDate<String>()
    val showClear = SingleMutableLiveDate<Visible>()
    var isOnLine = false
    val showTabs = SingleMutableLiveDate<Visible>()
    val showManager = SingleMutableLiveDate<Visible>()
    var isManager = false
    var ifFirst = true
    val addCourseObserver = ConcurrentHashMap<Int, CommonDictionaryListItem>()
    val showNone = SingleMutableLiveDate<Visible>()

    /**
     * These are postValue calls, so observers get the values later on the main thread, not during
     * construction: search is empty, clear is hidden, tabs are shown, manager is hidden and the
     * empty placeholder is shown.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        searchText.postValue("")
        showClear.postValue(Visible.Gone)
        showTabs.postValue(Visible.Visible)
        showManager.postValue(Visible.Gone)
        showNone.postValue(Visible.Visible)
    }

    val dicGet = SingleMediatorLiveData<ArrayList<CommonDictionaryListItem>>()
    fun getDicList() {
        // isOnLine is read when this is called, so set it first. Each call adds one more source to
        // dicGet, and repeated calls keep the earlier sources registered.
        dicGet.addSource(model.getDicList(if (isOnLine) "3301" else "3402")) {
            if (it.code == 0) {
                val list = ArrayList<CommonDictionaryListItem>()
                list.addAll(it?.data?.commonDictionaryList?: arrayListOf())
                dicGet.postValue(list)
            } else {
                // A non-zero code sends null to observers instead of a list, so they must handle
                // null as well as an empty list.
                dicGet.postValue(null)
                showToast(it.message)
            }
        }
    }
}
