/*
 * Drives a paged list of leave types and a lookup of the student's classes. initList and getMore
 * both go through fetchTypeList, which asks the model for one page using pageNo and the fixed
 * pageSize of 5 and forwards the response into typeList. checkStudent shows loading, fetches the
 * classes and forwards them into classAlreadyIn. In both paths, code 0 posts the data and any
 * other code shows the server message and posts null, so observers must treat null as failure.
 * topHeight is posted once with the status bar height.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveTypeList

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.EntityClassAlreadyIn
import com.renrador.luoyiwangluo.dataBeans.EntityLeaveType
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class AskForLeaveTypeListViewModel : BaseViewModel() {
    private val model = AskForLeaveTypeListModel(this)

    val topHeight = SingleMutableLiveDate<Int>()
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    /**
     * One-based page index: initList resets it to 1, and each getMore increments it before
     * fetching, so the first getMore after initList requests page 2.
     */
    var pageNo = 1
    val pageSize = 5

    /**
     * Null until something outside this class assigns it.
     */
    var currentChoosen: EntityLeaveType.TypeItem? = null

    val typeList = SingleMediatorLiveData<EntityLeaveType>()

    val schoolChosen = SingleMutableLiveDate<Long>()
    fun initList(){
        pageNo = 1
        fetchTypeList()
    }

    fun getMore(){
        pageNo ++
        fetchTypeList()
    }

    private fun fetchTypeList(){
        // The page number is read when this is called, so each fetch attaches the LiveData for
        // that page as a new source.
        typeList.addSource(model.getTypeList(pageNo, pageSize), object: Observer<APIResponse<EntityLeaveType>>{
            override fun onChanged(response: APIResponse<EntityLeaveType>) {
                if (response.code == 0){
                    typeList.postValue(response.data)
                }else{
                    showToast(response.message)
                    typeList.postValue(null)
                }
            }
        })
    }

    val classAlreadyIn = SingleMediatorLiveData<EntityClassAlreadyIn>()
    fun checkStudent(){
        showLoading()
        classAlreadyIn.addSource(model.getStudentClasses(), object : Observer<APIResponse<EntityClassAlreadyIn>>{
            override fun onChanged(response: APIResponse<EntityClassAlreadyIn>) {
                // Loading is dismissed before the code is checked, so it closes on both success
                // and failure.
                dismissLoading()
                if (response.code == 0 ){
                    classAlreadyIn.postValue(response.data)
                }else{
                    showToast(response.message)
                    classAlreadyIn.postValue(null)
                }
            }
        })
    }
}
