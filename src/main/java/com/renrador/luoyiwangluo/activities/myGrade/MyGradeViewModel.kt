/*
 * Holds the paging state that MyGradeActivity reads and changes, and turns each getList response
 * into an item list on listGet. Code 0 yields the response's items, or an empty list when data or
 * list is null. Any other code toasts the message and posts null, which the activity treats as a
 * failed page.
 */
package com.renrador.luoyiwangluo.activities.myGrade

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class MyGradeViewModel: BaseViewModel() {

  private val model: MyGradeModel = MyGradeModel(this)
  val topHeight = SingleMediatorLiveData<Int>()
  var searchKey = ""
  var pageNo = 1
  val pageSize = 10
  var total = 1

  init {
    topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
  }

  val listGet = SingleMediatorLiveData<ArrayList<Entity2108.ListItem>>()

  fun getList(){
    listGet.addSource(model.getList(pageNo, pageSize, searchKey),
      Observer<APIResponse<Entity2108>> {
        if (it.code == 0){
          // A missing pageTotal gives 1, making page 1 the last page.
          total = it.data?.pageTotal?: 1
          val list = ArrayList<Entity2108.ListItem>()
          it.data?.list?.let {
            list.addAll(it)
          }
          listGet.postValue(list)
        }else{
          showToast(it.message)
          listGet.postValue(null)
        }
      })
  }
}
