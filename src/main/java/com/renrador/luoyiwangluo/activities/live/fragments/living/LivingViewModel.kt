/*
 * Holds the paging state for the living list and turns each LivingModel response into either data
 * on needRefresh or an error message plus null.
 */
package com.renrador.luoyiwangluo.activities.live.fragments.living

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.mvvm.tools.SingleMediatorLiveData

class LivingViewModel : ViewModel() {
    private val model = LivingModel()
    var livingPageNumber = 1
    val pageSize = 12
    val needRefresh = SingleMediatorLiveData<Entity2903>()
    val error = SingleMediatorLiveData<String>()
    fun getLivingList() {
        // Each call adds the new request's LiveData as another source, and status is always 4.
        needRefresh.addSource(model.getLivingList(livingPageNumber, pageSize, 4)) {
            // Code 0 means success. Any other code sends the message to error and null to
            // needRefresh.
            if (it.code == 0) {
                needRefresh.postValue(it.data)
            } else {
                error.postValue(it.message)
                needRefresh.postValue(null)
            }
        }
    }
}
