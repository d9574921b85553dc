/*
 * Turns ShelfDirModel's network LiveData into screen-ready values. Each method adds the model call
 * as a source of a SingleMediatorLiveData, then posts either the payload or a flag derived from
 * it. List results are kept per resource type in listenerMap, so pages of different types observe
 * separate streams. Course data, card status and removal results each share one stream across all
 * calls.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.fragments

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.dataBeans.Entity1308
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity2601
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

import java.util.concurrent.ConcurrentHashMap

class ShelfDirViewModel : ViewModel() {
    private val model = ShelfDirModel()
    val listenerMap = ConcurrentHashMap<Int, SingleMediatorLiveData<Entity2601>>()
    val error = SingleMediatorLiveData<String>()

    var item: Entity2601.ResourceListItem? = null
    /**
     * Takes pageSize before pageNo, the reverse of ShelfDirModel.getList, and forwards them in the
     * model's order.
     */
    fun getList(pageSize: Int, pageNo: Int, type: Int, searchKey: String) {
        // The stream for a type is created once and reused, so later calls add new sources to the
        // object observers already hold.
        if (listenerMap[type] == null)
            listenerMap[type] = SingleMediatorLiveData()
        listenerMap[type]?.addSource(
            model.getList(pageNo, pageSize, type, searchKey),
            object : Observer<APIResponse<Entity2601>> {
                override fun onChanged(response: APIResponse<Entity2601>) {
                    // A non-zero code posts null, so observers can tell a failed call from a
                    // delivered result.
                    if (response.code == 0)
                        listenerMap[type]?.postValue(response.data)
                    else
                        listenerMap[type]?.postValue(null)
                }
            })
    }

    val courseGet = SingleMediatorLiveData<Entity1916>()
    fun getCourseWare(id: Long, resourceType: Int) {
        courseGet.addSource(
            model.getCourse(id, resourceType),
            object : Observer<APIResponse<Entity1916>> {
                override fun onChanged(response: APIResponse<Entity1916>) {
                    // Data is posted whatever the code, so a failed call can deliver null.
                    courseGet.postValue(response.data)
                }
            }
        )
    }

    val isCard = SingleMediatorLiveData<Boolean>()
    fun checkIsCard() {
        isCard.addSource(
            model.checkIsCardUser(),
            object : Observer<APIResponse<Entity1308>> {
                override fun onChanged(response: APIResponse<Entity1308>) {
                    // True only when data is present and card equals 1; a null payload counts as
                    // not a card user.
                    isCard.postValue(response.data?.let { it.card == 1 } ?: false)
                }
            }
        )
    }

    var removed = SingleMediatorLiveData<Boolean>()
    fun removeFormShelf(appResourceId: Long, resourceType: Int) {
        removed.addSource(
            model.removeShelf(appResourceId, resourceType),
            object : Observer<APIResponse<EntitySimple>> {
                override fun onChanged(response: APIResponse<EntitySimple>) {
                    // Success is judged by code 0 alone, and the EntitySimple payload is ignored.
                    removed.postValue(response.code == 0)
                }
            }
        )

    }
}
