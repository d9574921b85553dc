/*
 * Holds the state of the account-and-security screen as single-shot live data. Status bar height
 * and a zero countdown are posted when the object is created. Each request method feeds a model
 * LiveData into a mediator, which turns the response into a success Boolean and shows the server
 * message as a toast when it fails. startCount runs the resend countdown on its own thread. Every
 * value is set with postValue, so it can be set from any thread.
 */
package com.renrador.luoyiwangluo.activities.securityAndAccount

import com.renrador.encryption.MD5Utils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class AccountAndSecurityViewModel : BaseViewModel() {

    private val model = AccountAndSecurityModel(this@AccountAndSecurityViewModel)
    val topHeight = SingleMutableLiveDate<Int>()
    val disCount = SingleMutableLiveDate<Int>()
    val countMax = 60
    val veriGet = SingleMediatorLiveData<Boolean>()
    val changeSuc = SingleMediatorLiveData<Boolean>()
    val changeTelSuc = SingleMediatorLiveData<Boolean>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        disCount.postValue(0)
    }

    /**
     * Each call starts a new thread. A second call during a countdown leaves two threads posting
     * to disCount.
     */
    fun startCount() {
        var next = countMax
        disCount.postValue(countMax)
        object : Thread() {
            override fun run() {
                super.run()
                // Starting at 60, the loop posts 59 down to 0, one value per second. After the
                // last sleep it posts 0 once more, so observers get 60, 59 … 0, 0 over about a
                // minute.
                while (next>0){
                    next--
                    disCount.postValue(next)
                    sleep(1000)
                }
                disCount.postValue(0)
            }
        }.start()
    }

    fun getVeri(phone: String, type: Int) {
        veriGet.addSource(model.getVeri(phone, type)) {
            // Only code 0 counts as success. Any other code posts false and shows the server's
            // message.
            veriGet.postValue(it.code == 0)
            if (it.code != 0) showToast(it.message)
        }
    }

    fun changePassword(mobile: String, password: String, verificationCode: String) {
        // The raw password is MD5-hashed here, so the model and the network only see the hash.
        changeSuc.addSource(model.changePass(mobile, MD5Utils.encrypt(password), verificationCode)) {
            changeSuc.postValue(it.code == 0)
            if (it.code != 0) showToast(it.message)
        }
    }

    fun changeTel(newTel: String, verificationCode: String) {
        changeTelSuc.addSource(model.changeTel(newTel, verificationCode)) {
            changeTelSuc.postValue(it.code == 0)
            if (it.code != 0) showToast(it.message)
        }
    }

}
