/*
 * Holds the settings screen's state as single-shot live data. On creation it posts the status bar
 * height, a zero countdown and a hidden "my school" entry. The countdown, the verification-code
 * request and the password change work as in AccountAndSecurityViewModel. The code request here
 * always uses type 2. checkVersion reduces the 1104 response to its appVersion, or null when there
 * is an error or no version. logout clears the signed-in user from memory and from preferences,
 * then opens the login screen in a new task. Values are set with postValue, so background threads
 * may set them.
 */
package com.renrador.luoyiwangluo.activities.setting

import android.content.Intent
import com.renrador.encryption.MD5Utils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class SettingViewModel : BaseViewModel() {

    private val model = SettingModel(this@SettingViewModel)
    val countMax = 60
    val topHeight = SingleMutableLiveDate<Int>()
    val showMySchool = SingleMutableLiveDate<DataBinding.Visible>()
    val disCount = SingleMutableLiveDate<Int>()
    val cacheSize = SingleMutableLiveDate<String>()
    val veriGet = SingleMediatorLiveData<Boolean>()
    val changeSuc = SingleMediatorLiveData<Boolean>()
    /**
     * Null is posted both when the request fails and when it succeeds without a version, so
     * observers must handle null.
     */
    val versionChecked = SingleMediatorLiveData<Entity1104.AppVersionBean>()
    val needDownload = SingleMutableLiveDate<String>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        disCount.postValue(0)
        showMySchool.postValue(DataBinding.Visible.Gone)
    }

    /**
     * Same countdown as the account screen: 60 first, then 59 down to 0 one second apart, then a
     * last 0. Each call starts another thread.
     */
    fun startCount() {
        var next = countMax
        disCount.postValue(countMax)
        object : Thread() {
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

    fun getVeri(phone: String) {
        // Type 2 is fixed here, where the account screen takes the type from the caller.
        veriGet.addSource(model.getVeri(phone, 2)) {
            veriGet.postValue(it.code == 0)
            if (it.code != 0) showToast(it.message)
        }
    }

    fun changePassword(mobile: String, password: String, verificationCode: String) {
        // The password is MD5-hashed before it reaches the model.
        changeSuc.addSource(model.changePass(mobile, MD5Utils.encrypt(password), verificationCode)) {
            changeSuc.postValue(it.code == 0)
            if (it.code != 0) showToast(it.message)
        }
    }

    fun checkVersion(){
        versionChecked.addSource(model.checkVersion()){
            if (it.code != 0){
                // The null is posted before the toast, so a failed check still gives observers a
                // result.
                versionChecked.postValue(null)
                showToast(it.message)
            }else {
                // Both the data and its appVersion are checked, because either can be absent even
                // when the code is 0.
                if (it.data != null && it.data?.appVersion != null){
                    versionChecked.postValue(it.data?.appVersion)
                } else versionChecked.postValue(null)
            }
        }
    }

    /**
     * 退出登录：与账号失效（code 4）时一样，清除当前用户和保存的用户id，以新任务打开登录页
     */
    fun logout() {
        // The in-memory user is cleared before the stored USER and USER_ID keys, and both are
        // cleared before the login screen starts.
        AppHolder.currentUser = null
        LywlSpOperator.instance.clear("USER", "USER_ID")
        LywlApplication.appContext.startActivity(Intent(LywlApplication.appContext, ACTIVITIES.Login.activity).apply {
            // Assigning flags replaces any earlier ones. NEW_TASK is needed to start an activity
            // from the application context. With CLEAR_TASK it empties the old back stack, so Back
            // cannot return to the settings screen.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

}
