/*
 * Holds the course lists for each list type and one course detail for the screen, passing each
 * request through CoursewareModel. Each request's LiveData is added as a source to a shared
 * SingleMediatorLiveData. Its observer unwraps the APIResponse and posts the data, or posts the
 * message to error. A list type needs an entry in fragmentMap before getList is called for it.
 */
package com.renrador.luoyiwangluo.activities.coursesList.courseListFragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1901
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.ConcurrentHashMap

class CoursewareListViewModel : ViewModel() {
    private val model = CoursewareModel()
    val pageSize = 10
    /**
     * Page number for each list type; getList falls back to 1 when the type has no entry and never
     * changes this map itself.
     */
    val pageNos = ConcurrentHashMap<Long, Int>()
    /**
     * Output LiveData for each list type; getList returns without a request when the type has no
     * entry, so callers register one first.
     */
    val fragmentMap =
        ConcurrentHashMap<Long, SingleMediatorLiveData<MutableList<Entity1901.PlatformResourceListItem>>>()

    val error = SingleMediatorLiveData<String>()
    val courseGet = SingleMediatorLiveData<Entity1916?>()

    fun getList(type: Long, searchKey: String) {
        val data = fragmentMap[type] ?: return
        // The request's type is always 4; the type argument only selects the map entry and the
        // page number.
        data.addSource(
            model.getList(
                pageSize,
                pageNos[type] ?: 1,
                4,
                searchKey
            ), object : Observer<APIResponse<Entity1901>> {
                override fun onChanged(response: APIResponse<Entity1901>?) {
                    // A code of 0 means the request succeeded
                    if (response!!.code == 0) {
                        // A success whose data or list is null still posts an empty list, not
                        // null.
                        val result = mutableListOf<Entity1901.PlatformResourceListItem>()
                        response.data?.platformResourceList?.let { list ->
                            result.addAll(list)
                        }
                        (fragmentMap[type])?.postValue(result)
                    } else {
                        // On failure the list for this type receives null after the message, so
                        // its observers must handle a null list.
                        error.postValue(response.message)
                        (fragmentMap[type])?.postValue(null)
                    }
                }

            }
        )
    }

    /**
     * The response!! in the observer throws if the source emits null, as in getList.
     */
    fun getCourseWare(id: Long, type: Int) {
        courseGet.addSource(model.getCourse(id, type), object : Observer<APIResponse<Entity1916>> {
            override fun onChanged(response: APIResponse<Entity1916>?) {
                // Posted only when the request succeeded with data; otherwise the message goes to error.
                val data = response!!.data
                if (response.code == 0 && data != null) {
                    courseGet.postValue(data)
                } else {
                    error.postValue(response.message)
                }
            }
        })
    }
}
