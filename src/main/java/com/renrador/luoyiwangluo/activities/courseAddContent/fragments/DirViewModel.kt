/*
 * Holds the state of one directory page: tab visibility, title, the left adapter, and LiveData for
 * categories, resources and errors. getListBank records the current category and keeps a page
 * number per category in idMap, starting new ones at 1. It then loads that page of pageSize items
 * through DirModel, posting the resources to refreshRight on code 0 or the message to error.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PrivateBankAdapter
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import java.util.concurrent.ConcurrentHashMap

open class DirViewModel : ViewModel() {
    val model = DirModel()
    val showTabs = SingleMutableLiveDate<DataBinding.Visible>()
    val titleText = SingleMutableLiveDate<String>()
    var leftAdapter: PrivateBankAdapter? = null
    val refresh = SingleMediatorLiveData<List<Entity1907.ListItem>>()
    val refreshRight = SingleMediatorLiveData<List<Entity2706.AppResourceListItem>>()
    val error = SingleMediatorLiveData<String>()
    /**
     * Stays Long.MAX_VALUE until the first getListBank call.
     */
    var currentId = Long.MAX_VALUE
    val idMap = ConcurrentHashMap<Long, Int>()
    val pageSize = 10

    fun getListBank(categoryId: Long) {
        currentId = categoryId
        if (idMap[categoryId] == null) {
            idMap[categoryId] = 1
        }
        // Each call adds its response LiveData as another source of refreshRight.
        refreshRight.addSource(model.getListBank(categoryId, idMap[categoryId] ?: 1, pageSize)) {
            if (it.code == 0) {
                // If data is null, a null list is posted.
                refreshRight.postValue(it.data?.appResourceList)
            } else {
                error.postValue(it.message)
            }
        }

    }
}
