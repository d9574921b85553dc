/*
 * Holds the observable state of a live-broadcast detail screen and runs a background countdown to
 * the broadcast's start time. The constructor fills the observables with placeholder values. A
 * caller sets id, item and isMaster, then calls initView, which copies the item's fields into the
 * observables and restarts the countdown thread. That thread posts the remaining time about once a
 * second until the start passes or it is interrupted, and onCleared interrupts it. Network calls
 * go through a model that is given this view model.
 */
package com.renrador.luoyiwangluo.activities.liveDetail

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2903.BroadCastBean
import com.renrador.luoyiwangluo.dataBeans.Entity2918
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class LiveDetailViewModel : BaseViewModel() {
    private val model = LiveDetailModel(this)
    //直播id
    var id = Long.MAX_VALUE
    //直播间中的Item项
    var item: BroadCastBean? = null
    //是否是主播
    var isMaster = false
    //直播计时
    val time = SingleMutableLiveDate<String>()
    //直播开始时间
    val startTime = SingleMutableLiveDate<String>()
    //简介
    val descriptionText = SingleMutableLiveDate<String>()
    //显示主播功能区域
    val showManager = SingleMutableLiveDate<Boolean>()
    //是否锁定
    val isLocked = SingleMutableLiveDate<Boolean>()
    //显示分享功能
    val showShare = SingleMutableLiveDate<Visible>()
    //主播名字
    val broadcasterName = SingleMutableLiveDate<String>()
    //主播标题
    val broadcasterTitle = SingleMutableLiveDate<String>()
    //是否显示计时
    val showDisCount = SingleMutableLiveDate<Boolean>()
    //直播图片
    val coverView = SingleMutableLiveDate<String>()
    //主播头像
    val userIcon = SingleMutableLiveDate<String>()
    //倒计时线程
    private var disCountThread: DisCountTimeThread? = null


    init {
        time.postValue("00:00:00")
        showDisCount.postValue(true)
        showManager.postValue(false)
        startTime.postValue("2020-1-11 13:36:53")
        descriptionText.postValue("")
        broadcasterName.postValue("")
        broadcasterTitle.postValue("")
        isLocked.postValue(false)
        showShare.postValue(Visible.Gone)
    }

    //初始化基础数据
    fun initView() {
        showManager.postValue(isMaster)
        coverView.postValue(item?.coverUrl)
        if (!TextUtils.isEmpty(LywlApplication.instance.umId)) {
            showShare.postValue(Visible.Visible)
        } else {
            showShare.postValue(Visible.Gone)
        }

        // The year field is offset by 1900 and the month by one. So year 120, month 0, date 5,
        // hours 9 and minutes 7 format as 2020-01-05 09:07, and seconds are dropped. The countdown
        // only restarts when broadcastTime is present.
        item?.broadcastTime?.let { time ->
            startTime.postValue(
                "${time.year + 1900}-${String.format(
                    "%02d",
                    time.month + 1
                )}-${String.format(
                    "%02d",
                    time.date
                )} ${String.format(
                    "%02d",
                    time.hours
                )}:${String.format("%02d", time.minutes)
                }"
            )
            // Each call stops the previous countdown thread before starting a new one.
            disCountThread?.interrupt()
            disCountThread = DisCountTimeThread(
                item?.broadcastTime?.time ?: System.currentTimeMillis()
            ).also { it.start() }
        }
        //判断是否是私播
        isLocked.postValue(!(TextUtils.isEmpty(item?.password)))
        broadcasterTitle.postValue(item?.title ?: "")
        // Name and icon are posted as they are, so a missing item or field posts null rather than
        // an empty string.
        broadcasterName.postValue(item?.broadcasterName)
        userIcon.postValue(item?.broadcasterPhotoUrl)
        descriptionText.postValue(item?.description ?: "")
    }

    /**
     * Counts down to itemTime, an epoch-millisecond start time. As an inner class it posts
     * straight into the outer view model's observables.
     */
    inner class DisCountTimeThread(val itemTime: Long) : Thread() {

        override fun run() {
            super.run()
            while (!isInterrupted) {
                val difference = itemTime - System.currentTimeMillis()
                // Once the start time has passed, this hides the countdown and ends the thread,
                // and time keeps its last posted value.
                if (difference < 0) {
                    showDisCount.postValue(false)
                    break
                } else {
                    showDisCount.postValue(true)
                }
                // Example: 3,725,400 ms left gives total 3725, so hour 01, min 02 and sec 05; the
                // leftover 400 ms is dropped.
                val total = difference / 1000 //秒数
                val hour = String.format("%02d", total / 3600)
                val min = String.format("%02d", total / 60 % 60)
                val sec = String.format("%02d", total % 60)
                time.postValue("$hour:$min:$sec")
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    break
                }
            }
        }
    }

    /**
     * Stops the countdown so the thread does not keep posting after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disCountThread?.interrupt()
        disCountThread = null
    }

    /**
     * Fetches the live record for the id field, which stays Long.MAX_VALUE if it was never set.
     */
    fun getCurrentLive(): LiveData<APIResponse<Entity2918>> {
        return model.getCurrentLive(id)
    }

    fun deleteCurrentLive(): LiveData<APIResponse<EntitySimple>> {
        // Uses the item's id, not the id field, and sends Long.MAX_VALUE when no item is loaded.
        return model.deleteCurrentLive(item?.id ?: Long.MAX_VALUE)
    }
}
