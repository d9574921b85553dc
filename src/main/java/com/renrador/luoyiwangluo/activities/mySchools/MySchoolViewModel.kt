/*
 * Holds the observable state for a school-selection screen: a status-bar height, a
 * verification-code countdown and one result stream per server action. Each action method passes
 * its arguments to MySchoolModel and registers the returned LiveData as a source of a mediator. It
 * then turns the reply's code into a posted value, with 0 meaning success, and most failures
 * surface through showToast. A successful school change or token login also updates the user held
 * by AppHolder. Sources are added on every call and never removed here.
 */
package com.renrador.luoyiwangluo.activities.mySchools

import androidx.lifecycle.MediatorLiveData

import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.OnEvent
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class MySchoolViewModel : BaseViewModel() {
    /**
     * The view model passes itself as the OnEvent sink for the model's base class.
     */
    private val model = MySchoolModel(this as OnEvent)
    val topHeight = SingleMutableLiveDate<Int>().apply {
        // Posted once at construction and not recomputed later.
        postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
    }
    val countMax = 60
    val disCount = SingleMutableLiveDate<Int>().apply {
        postValue(0)
    }
    val veriGet = SingleMediatorLiveData<Boolean>()
    val schoolList = SingleMediatorLiveData<List<Entity1203.SchoolBean>>()
    val unBindSuc = SingleMediatorLiveData<Boolean>()
    val changeSuc = SingleMediatorLiveData<Boolean>()
    val showChangeError = SingleMediatorLiveData<String>()
    val doubleChecked = MediatorLiveData<Boolean>()
    val loginSuc = SingleMediatorLiveData<Boolean>()

    fun getMySchoolList(){
        schoolList.addSource(model.getSchoolList()){mt ->
            if(mt.code == 0){
                // A non-zero code is ignored, so nothing is posted and no toast is shown, while a
                // missing data field posts null.
                schoolList.postValue(mt.data?.schoolList)
            }
        }
    }

    fun startCount(){
        var next = countMax
        disCount.postValue(next)
        // The countdown runs on its own thread, which is why postValue is used. With countMax at
        // 60, it posts 60, then 59 down to 0 one second apart, and a final 0 after the loop. A
        // second call starts another thread that posts to the same disCount.
        object : Thread(){
            override fun run() {
                super.run()
                while (next>0){
                    next--
                    disCount.postValue(next)
                    sleep(1000)
                }
                disCount.postValue(0)
            }
        }.start()
    }

    fun getVeri(phone: String, type: Int){
        veriGet.addSource(model.getVeri(phone, type)){ mt ->
            veriGet.postValue(mt.code == 0)
            if(mt.code !=0 ){
                showToast(mt.message)
            }
        }
    }

    fun unbindSchool(schoolId: Int, verificationCode:String){
        unBindSuc.addSource(model.unBind(schoolId, verificationCode)){ mt ->
            unBindSuc.postValue(mt.code == 0)
            if(mt.code != 0){
                showToast(mt.message)
            }
        }
    }

    var schoolChangeTo: Entity1203.SchoolBean? = null

    fun changeOrg(data: Entity1203.SchoolBean){
        // Kept as the chosen school whatever the reply turns out to be.
        schoolChangeTo = data
        changeSuc.addSource(model.changeOrg(data.id)){ mt ->
            when{
                // Code 10001 goes to showChangeError for the screen to present, instead of a
                // toast.
                mt.code == 10001 -> {
                    showChangeError.postValue(mt.message)
                }
                mt.code != 0 -> {
                    showToast(mt.message)
                }
                else -> {
                    AppHolder.getCurrentUser()?.schoolCode = data.id
                    AppHolder.getCurrentUser()?.schoolName = data.name
                    AppHolder.getCurrentUser()?.schoolId = data.code
                }
            }
            // Both error branches also post false here.
            changeSuc.postValue(mt.code == 0)
        }
    }

    fun doubleVerify(schoolId: Int, userId: Long, device: String){
        doubleChecked.addSource(model.doubleCheck(schoolId, userId, device)){ mt ->
            if(mt.code != 0){
                showToast(mt.message)
            }
            doubleChecked.postValue(mt.code == 0)
        }
    }

    fun loginToken(){
        loginSuc.addSource(model.loginToken()){ mt ->
            if(mt.code == 0){
                // nothing is posted when the response has no data or no user is logged in
                mt.data?.let { data ->
                    AppHolder.getCurrentUser()?.let { currentUser ->
                        currentUser.setAll(data)
                        // Runs after setAll, so the id written to preferences is the user's id
                        // after the login data is applied.
                        LywlSpOperator.getInstance().write("USER", "USER_ID", currentUser.id)
                        loginSuc.postValue(true)
                    }
                }
            }else{
                // Only a non-zero code posts false.
                loginSuc.postValue(false)
            }
        }
    }
}
