/*
 * Holds the leave management screen's state: the status bar height, a list of type items, and
 * typeList, which getTypeList feeds by attaching the model's LiveData as a source. On a nonzero
 * response code the server message is also shown as a toast.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveManager

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class AskForLeaveManagerViewModel : BaseViewModel() {

    private val model = AskForLeaveManagerModel(this)

    /**
     * Posted once when the view model is built, taken from the application context.
     */
    val topHeight = SingleMutableLiveDate<Int>().also { value -> value.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext)) }

    val types: ArrayList<Entity2026.TypeItem> = ArrayList()

    val typeList = SingleMediatorLiveData<Entity2026>()

    // Requests the leave types; posts null to typeList when the request fails
    fun getTypeList() {
        typeList.addSource(
            model.getTypeList(), object : Observer<APIResponse<Entity2026>> {
                override fun onChanged(response: APIResponse<Entity2026>?) {
                    // A code of 0 means success; the !! throws if the source emits null.
                    if (response!!.code == 0)
                        typeList.postValue(response.data)
                    else {
                        showToast(response.message)
                        typeList.postValue(null)
                    }
                }
            }
        )
    }


}
