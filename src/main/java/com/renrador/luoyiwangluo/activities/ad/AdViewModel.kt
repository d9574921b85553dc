/*
 * Holds the ad screen's countdown: count starts at 3, and startDisCount runs it on a background
 * thread, which is why values are set with postValue.
 */
package com.renrador.luoyiwangluo.activities.ad

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class AdViewModel : BaseViewModel() {
    val topHeight = SingleMutableLiveDate<Int>()
    val skipText = SingleMutableLiveDate<String>()
    val goNext = SingleMediatorLiveData<Boolean>()
    var count: Int

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        skipText.postValue("跳过(3s)")
        count = 3
    }


    fun startDisCount() {
        object : Thread(){
            override fun run() {
                super.run()
                // Trace: the labels show 3s, 2s and 1s one second apart, then count reaches 0 and
                // goNext gets true about three seconds after start.
                while (count > 0){
                    skipText.postValue("跳过(${count}s)")
                    sleep(1000)
                    count = count - 1
                }
                goNext.postValue(true)
            }
        }.start()
    }
}
