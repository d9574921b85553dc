/*
 * Loads one page of show-room data for a category and posts it to that category's registered live
 * data, while failures go to the shared error channel with null posted for the category.
 */
package com.renrador.luoyiwangluo.activities.showRoom.fragment

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1501
import com.renrador.mvvm.tools.SingleMediatorLiveData
import java.util.concurrent.ConcurrentHashMap

class ShowViewModel : ViewModel() {
    private val model = ShowModel()

    val pageSize = 21
    val pageMap = ConcurrentHashMap<Long, Int>()
    val refreshMap = ConcurrentHashMap<Long, SingleMediatorLiveData<Entity1501>>()
    val error = SingleMediatorLiveData<String>()

    fun getShowRoom(category: Long) {
        // No request is made unless live data for the category is already registered. The page
        // falls back to 1 when pageMap has no entry for the category.
        refreshMap[category]?.addSource(model.getAppResource(pageMap[category] ?: 1, pageSize, category, 1)) {
            if (it.code == 0) {
                refreshMap[category]?.postValue(it.data)
            } else {
                error.postValue(it.message)
                refreshMap[category]?.postValue(null)
            }
        }
    }
}
