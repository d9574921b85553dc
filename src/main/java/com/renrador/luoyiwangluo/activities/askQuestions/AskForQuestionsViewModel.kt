/*
 * Holds the state for the class group list screen. getRelationship attaches the model's response
 * to refresh; code 0 posts the data, and any other code shows the server message and posts null,
 * which the activity ignores. topHeight is posted once at construction with the status bar height.
 */
package com.renrador.luoyiwangluo.activities.askQuestions

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class AskForQuestionsViewModel : BaseViewModel(){
    private val model = AskForQuestionsModel(this)

    val topHeight = SingleMutableLiveDate<Int>()
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    val refresh = SingleMediatorLiveData<Entity2911>()

    fun getRelationship(){
        refresh.addSource(model.getRelation(), object : Observer<APIResponse<Entity2911>> {
            override fun onChanged(response: APIResponse<Entity2911>) {
                if (response.code == 0) {
                    refresh.postValue(response.data)
                }else{
                    showToast(response.message)
                    refresh.postValue(null)
                }
            }
        })
    }
}
