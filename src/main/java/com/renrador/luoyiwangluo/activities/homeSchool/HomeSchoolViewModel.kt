/*
 * Drives the home-school screen by turning model LiveData replies into single-event results and
 * toasts. It also runs a countdown for the verification-code button. Each request method adds the
 * model's LiveData as a new source of its mediator. The source callback posts a Boolean or a list,
 * and the toast shows the server message on failure. Success means `code == 0` in every handler.
 */
package com.renrador.luoyiwangluo.activities.homeSchool

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2802
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class HomeSchoolViewModel : BaseViewModel() {

    private val model: HomeSchoolModel = HomeSchoolModel(this)
    /**
     * This is the countdown length in one-second steps.
     */
    val countMax = 60

    val topHeight: SingleMutableLiveDate<Int> = SingleMutableLiveDate()

    val disCount: SingleMutableLiveDate<Int> = SingleMutableLiveDate()
    val veriGet: SingleMediatorLiveData<Boolean> = SingleMediatorLiveData()

    val sonsGet: SingleMediatorLiveData<ArrayList<Entity2802.SonListItem>> = SingleMediatorLiveData()
    val releated: SingleMediatorLiveData<Boolean> = SingleMediatorLiveData()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        // The countdown reads 0 until `startCount` runs.
        disCount.postValue(0)
    }

    /**
     * Shows 60, then posts 59 down to 0 from a worker thread, sleeping one second after each post.
     * The final 0 is posted twice, so the countdown takes about 60 seconds. `postValue` is used
     * because the values come from a background thread.
     */
    fun startCount(){
        var next = countMax
        disCount.postValue(countMax)
        val t = object :Thread(){
            override fun run() {
                super.run()
                while (next>0){
                    next--
                    disCount.postValue(next)
                    sleep(1000)
                }
                disCount.postValue(0)
            }
        }
        t.start()
    }

    fun getVeri(phone: String){
        // The second argument fixes the verification type sent to the server at 5.
        veriGet.addSource(model.getVeri(phone , 5)){
            veriGet.postValue(it.code == 0)
            if (it.code != 0){
                showToast(it.message)
            }
        }
    }

    fun getSonList(){
        sonsGet.addSource(model.getSonList()){
            // On success an empty list is posted when `data` or `sonList` is null. On failure null
            // is posted, so observers can tell the two apart.
            if (it.code == 0){
                val list = arrayListOf<Entity2802.SonListItem>()
                it.data?.let { data ->
                    data.sonList?.let { sonList ->
                        list.addAll(sonList)
                    }
                }
                sonsGet.postValue(list)
            }else{
                sonsGet.postValue(null)
                showToast(it.message)
            }
        }
    }

    fun releteSon(mobile: String , verificationCode: String){
        releated.addSource(model.releat(mobile , verificationCode)){
            releated.postValue(it.code == 0)
            if (it.code != 0){
                // The server message is prefixed with a fixed binding-failure text.
                showToast("绑定失败:${it.message}")
            }
        }
    }

}
