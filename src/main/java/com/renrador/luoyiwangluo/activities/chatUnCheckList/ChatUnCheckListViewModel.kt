/*
 * Holds the paging values for the unchecked list and turns each model response into one list value
 * that the screen observes. When the code is not 0, it shows the server message and posts null.
 */
package com.renrador.luoyiwangluo.activities.chatUnCheckList

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2920
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class ChatUnCheckListViewModel : BaseViewModel() {
    private val model = ChatUnCheckListModel(this)
    /**
     * Read at each getList call, so callers set it before they ask for another page.
     */
    var pageNo = 1
    var pageSize = 20
    val topHeight = SingleMutableLiveDate<Int>().apply {
        postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }
    val listGet = SingleMediatorLiveData<Entity2920>()
    fun getList(){
        // Each call adds the new response LiveData as a further source of listGet; code 0 posts
        // the data.
        listGet.addSource(model.getList(pageNo, pageSize)){
            if (it.code==0){
                listGet.postValue(it.data)
            }else{
                showToast(it.message)
                listGet.postValue(null)
            }
        }
    }
}
