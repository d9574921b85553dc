/*
 * Holds the state for the school search and bind screen. The init block posts the starting values:
 * status-bar height, a hidden school list and nothing chosen. Each request method adds the
 * LiveData returned by the model as a source of its own mediator, and the view observes that
 * mediator. The results are posted as a copied school list or null, a bind success flag, or a
 * login flag. The wanted and fromMy vars are set by callers, and fromMy is sent with each bind
 * request.
 */
package com.renrador.luoyiwangluo.activities.bindSchool

import androidx.lifecycle.Observer

import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1203.SchoolBean
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class BindSchoolViewModel : BaseViewModel() {

    private val model = BindSchoolModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val showSchools = SingleMutableLiveDate<Visible>()
    var isChoosen = SingleMutableLiveDate<Boolean>()

    val schools: SingleMediatorLiveData<ArrayList<SchoolBean>?>
    val binded: SingleMediatorLiveData<Boolean>
    val loginSuc: SingleMediatorLiveData<Boolean>

    var wanted: SchoolBean? = null
    /**
     * bindSchool sends this value with the request, so set it before calling bindSchool.
     */
    var fromMy = false

    init {
        // The height is posted and not set, so observers receive it on the main thread after init.
        var height = StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext())
        topHeight.postValue(height)
        showSchools.postValue(Visible.Gone)
        isChoosen.postValue(false)

        schools = SingleMediatorLiveData()
        binded = SingleMediatorLiveData()
        loginSuc = SingleMediatorLiveData()

    }

    fun getSchools(nameLike: String) {
        schools.addSource(model.getSchools(nameLike), Observer { response ->
            var data = response.data
            val list = data?.schoolList
            if (list != null) {
                // Copies the elements into a new ArrayList, so the posted value has the mediator's
                // ArrayList type whatever collection schoolList is.
                schools.postValue(ArrayList<SchoolBean>().apply { addAll(list) })
            } else {
                // A missing data object or a missing list both post null, which lets observers
                // clear the list.
                schools.postValue(null)
            }
        })
    }

    fun bindSchool(schoolCode: String) {
        binded.addSource(model.bindSchool(schoolCode, fromMy), Observer { response ->
            binded.postValue(response.code == 0)
        })
    }

    fun loginToken() {
        loginSuc.addSource(model.loginToken()) { response ->
            if (response.code == 0) {
                var data = response.data
                if (data != null) {
                    // Merges the returned data into the current user, then saves that user's id
                    // under "USER"/"USER_ID" before reporting success.
                    var user = AppHolder.getCurrentUser()
                    user?.setAll(data)
                    user?.run {
                        LywlSpOperator.getInstance().write("USER", "USER_ID", id)
                        loginSuc.postValue(true)
                    }
                }
            } else {
                loginSuc.postValue(false)
            }
        }
    }

}
