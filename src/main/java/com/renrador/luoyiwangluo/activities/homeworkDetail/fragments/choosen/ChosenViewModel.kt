/*
 * Holds the paging state and the LiveData that ChoosenFragment observes for one course job's
 * submission list. The fragment sets pageNo, then calls loadList, which attaches the model's
 * response LiveData as a source of list. Each response posts a success flag to loadOrRefresh,
 * updates the empty-state placeholder through showNone and noneValue, and posts the items. pageNo
 * is shared: the fragment moves it forward, and this class moves it back when a page yields
 * nothing. Like requests simply pass through to the model.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class ChosenViewModel : ViewModel() {
    private val model = ChosenModel()
    /**
     * This stays at the default until the fragment copies the id from its arguments, which it does
     * before the first loadList.
     */
    var teacherCourseJobId = Long.MAX_VALUE
    var pageNo: Int = 1
    var pageSize: Int = 10
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val noneValue = SingleMutableLiveDate<String>()
    val loadOrRefresh = SingleMutableLiveDate<Boolean?>()

    val list = SingleMediatorLiveData<List<Entity2008.StudentCourseJobListItem>?>()

    fun loadList() {
        // Each call adds another source to list. The raw response never reaches list's value; only
        // the item list posted below does.
        list.addSource(
            model.getList(teacherCourseJobId, pageNo, pageSize),
            object : Observer<APIResponse<Entity2008>?> {
                override fun onChanged(t: APIResponse<Entity2008>?) {
                    // A code of 0 counts as success. The flag is posted before the data is
                    // checked, so the spinner stops even when a page is empty.
                    loadOrRefresh.postValue(t!!.code == 0)
                    if (t.code == 0) {
                        t.data?.let {
                            if (it.studentCourseJobList.isNullOrEmpty()) {
                                // An empty first page shows the placeholder. list is not posted in
                                // this case, so the adapter is left as it was.
                                if (pageNo == 1) {
                                    showNone.postValue(DataBinding.Visible.Visible)
                                    noneValue.postValue("已加载所有内容！")
                                } else {
                                    // No more items: step back to the last page that had data
                                    pageNo--
                                    showNone.postValue(DataBinding.Visible.Gone)
                                }
                            } else {
                                showNone.postValue(DataBinding.Visible.Gone)
                                list.postValue(it.studentCourseJobList)
                            }
                        }
                    } else {
                        loadOrRefresh.postValue(false)
                        // As with an empty page, the counter steps back: if page 3 fails, pageNo
                        // returns to 2, and the next load-more asks for page 3 again.
                        pageNo--
                    }
                }
            }
        )
    }

    fun sayGood(id: Long, like: Int): LiveData<APIResponse<EntitySimple>> {
        return model.sayGood(id, like)
    }

    init {
        // The placeholder shows the loading text until the first response replaces or hides it.
        showNone.postValue(DataBinding.Visible.Visible)
        noneValue.postValue("加载中...")
    }
}
