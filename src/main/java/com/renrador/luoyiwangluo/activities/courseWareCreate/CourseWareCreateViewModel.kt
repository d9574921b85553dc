/*
 * Holds the state for the courseware-creation screen, which the activity and its item fragments
 * share. Most fields are SingleMutableLiveDate values. They are seeded in init with postValue, so
 * the starting values reach observers later on the main thread and cannot be read back right after
 * construction. getNewId adds the model's request LiveData as a source of newIdGet and forwards
 * the id it returns.
 */
package com.renrador.luoyiwangluo.activities.courseWareCreate

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.CourseWareLocal
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class CourseWareCreateViewModel: BaseViewModel() {

    private val model = CourseWareCreateModel(this)

    val maxCount = 220
    val topHeight = SingleMutableLiveDate<Int>()
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val canComplete = SingleMutableLiveDate<Boolean>()
    val canEdit = SingleMutableLiveDate<Boolean>()
    val imgeGet = SingleMutableLiveDate<List<String>>()
    val imgeChange = SingleMutableLiveDate<String>()

    /**
     * Keyed by page position. Each CourseWareItemFragment creates its entry if none exists, then
     * observes it to reload that page's image.
     */
    val imageChangeObserver = ConcurrentHashMap<Int, SingleMutableLiveDate<String>>()
    val title = SingleMutableLiveDate<String>()
    val itemCount = SingleMutableLiveDate<String>()
    var currentPosition: Int = 0

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showNone.postValue(DataBinding.Visible.Gone)
        canComplete.postValue(false)
        canEdit.postValue(false)
        // The title starts out posted as null, not as text.
        title.postValue(null)
        itemCount.postValue("0")



    }



    val newIdGet = SingleMediatorLiveData<Long>()
    fun getNewId()  {
        newIdGet.addSource(model.getNewId()) {
            // When the response has no data, the id is sent as Long.MAX_VALUE rather than null, so
            // observers must treat that value as "no id".
            newIdGet.postValue(it.data?.id ?: Long.MAX_VALUE)
        }
    }



    /**
     * Fragments index this object's list by their own position to find the image to show first.
     */
    var courseWare: CourseWareLocal? = null
    val coverPath = SingleMutableLiveDate<String>()



}
