/*
 * Holds the observable state for a live-broadcast room screen and derives it from an
 * `EntityBroadcastInfo`. `setInfo` reads the entity, decides whether the current user is a master,
 * and then posts visibility flags, texts and a price for the broadcast status. For some statuses
 * it also calls back through `Action` to start the Tencent live player or the Ali player.
 * `changeStatus` re-runs `setInfo` on the stored entity with a new status. Three `CountDownTimer`s
 * share this object: `needHideBottom` auto-hides the bottom bar, `discount` counts down to the
 * broadcast start, and `countDownTimer` hides the full-screen icon, while the tap handlers restart
 * the hide timers. `needPlayBean`, filled by `setInfo` for ended broadcasts, drives the prev/next
 * arrows in the `current` setter, and `getInfo` fetches the entity through Retrofit.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

/**
 * Every flag is a `MutableLiveData` written with `postValue`, so writes from any thread reach
 * main-thread observers, but `.value` may not yet reflect a just-posted value. As a data class,
 * its equality, `copy` and `toString` cover only these constructor properties, not the vars
 * declared in the body.
 */
data class InfoData(val numbers: MutableLiveData<String> = MutableLiveData(),
                    val coverUrl: MutableLiveData<String> = MutableLiveData(),
                    val playedText: MutableLiveData<String> = MutableLiveData(),
                    val showWatermark: MutableLiveData<Boolean> = MutableLiveData(),
                    val waterMarkUrl: MutableLiveData<String> = MutableLiveData(),
                    val showTxLivePlayer: MutableLiveData<Boolean> = MutableLiveData(),
                    val showAliPlayer: MutableLiveData<Boolean> = MutableLiveData(),
                    val showBottom: MutableLiveData<Boolean> = MutableLiveData(),
                    val showDiscount: MutableLiveData<Boolean> = MutableLiveData(),
                    val textDiscount: MutableLiveData<String> = MutableLiveData(),
                    val showToBroadcast: MutableLiveData<Boolean> = MutableLiveData(),
                    val showAddToNotice: MutableLiveData<Boolean> = MutableLiveData(),
                    val showPrice: MutableLiveData<Boolean> = MutableLiveData(),
                    val showErroCover: MutableLiveData<Boolean> = MutableLiveData(),
                    val price: MutableLiveData<String> = MutableLiveData(),
                    val errorText: MutableLiveData<String> = MutableLiveData(),
                    val showPriceCover: MutableLiveData<Boolean> = MutableLiveData(),
                    val showFullScreen: MutableLiveData<Boolean> = MutableLiveData(),
                    val showPlay: MutableLiveData<Boolean> = MutableLiveData(),
                    val progress: MutableLiveData<Int> = MutableLiveData(),
                    val navigatorHeight: MutableLiveData<Int> = MutableLiveData(),
                    val showPre: MutableLiveData<Boolean> = MutableLiveData(),
                    val showNext: MutableLiveData<Boolean> = MutableLiveData(),
                    val showFull: MutableLiveData<Boolean> = MutableLiveData(),
                    val showFullIcon: MutableLiveData<Boolean> = MutableLiveData(),
                    val showBottomPrice: MutableLiveData<Boolean> = MutableLiveData(),
                    val isBorad: MutableLiveData<Boolean> = MutableLiveData(),
                    var action: Action? = null) {
    // Inside this class only `setInfo` calls into `Action`, through `startAliPlayer` and
    // `startTxLivePlayer`. The View-taking methods are not invoked here.
    interface Action {
        fun startAliPlayer()

        fun startTxLivePlayer(url: String, style: Int)
        fun onToBroadcast(v: View)
        fun onToAddToNotice(v: View)
        fun onToPay(v: View)
        fun onStart(v: View)
        fun onPre(v: View)
        fun onNext(v: View)
        fun onChangeToFull(v: View)
        fun onToRetry(v: View)
        fun onExitFull(v: View)
    }
    //显示的图片
    var imgUrl: String? = null
    //直播间信息
    var detail: EntityBroadcastInfo? = null
    //视频宽度
    var videoWidth = 0
    //视频高度
    var videoHeight = 0

    var duration = 0L

    //直播间id
    var chatRoomId: String? = null

    //拉流地址
    var pullUrl: String? = null

    //隐藏倒计时
    var countDownTimer: CountDownTimer? = null
    // Set only by the `lastDuration` setter, which cancels the previous instance before replacing
    // it, so at most one countdown from that setter is active.
    var discount: CountDownTimer? = null
    // A null value means no auto-hide of the bottom bar is pending. `setInfo` cancels and nulls it
    // at the start of each status branch so a hide scheduled for an earlier status cannot fire
    // later.
    var needHideBottom: CountDownTimer? = null

    // Whether the bottom bar should auto-hide in the current status. `onMinInsideClicked` uses it
    // to decide whether to schedule a new hide after showing the bar.
    var needHide = false

    // Mutates the status on the stored `detail` object itself and then rebuilds all state from it.
    // When `detail` is null, nothing is changed or posted.
    fun changeStatus(status: Int) {
        detail?.apply {
            this.status = status
        }
        detail?.let { setInfo(it) }
    }

    // `detail` is assigned first so that `changeStatus` and the `style` lookup for the Tencent
    // player see this entity. The branches do not reset every flag: status 3 never posts
    // `showToBroadcast`, `showAddToNotice` or `textDiscount`, so those keep values from an earlier
    // call. A status with no branch only updates the common fields posted before the `when`.
    fun setInfo(info: EntityBroadcastInfo) {
        this.detail = info
        imgUrl = info.imgUrl
        //判断是否是老师
        var isMaster = false
        // Either match is enough to make the user a master. A null `userList` or `adminList`
        // yields null from the safe call, which is not `== true`, so it counts as no match.
        if (info.userList?.any { it.id == AppHolder.currentUser?.userId } == true) {
            isMaster = true
        }
        if (info.adminList?.any { it.mobile == AppHolder.currentUser?.mobile } == true) {
            isMaster = true
        }
        numbers.postValue("${info.number} 人次观看")
        chatRoomId = info.chattingRoomId
        pullUrl = info.pullUrl
        coverUrl.postValue(info.coverUrl)
        // An empty or null watermark hides the watermark, and `waterMarkUrl` then keeps whatever
        // it held before.
        if (!TextUtils.isEmpty(info.watermark)) {
            showWatermark.postValue(true)
            waterMarkUrl.postValue(info.watermark)
        } else {
            showWatermark.postValue(false)
        }
        // The status codes follow the inline comments: 0 upcoming, 1 live, 2 paused, 3 ended.
        when (info.status) {
            2 -> {//暂停中
                needHide = false
                needHideBottom?.cancel()
                needHideBottom = null
                isBorad.postValue(false)
                showTxLivePlayer.postValue(false)
                showAliPlayer.postValue(false)
                showBottom.postValue(true)
                showDiscount.postValue(true)
                textDiscount.postValue("暂停中")
                showPlay.postValue(false)
                showPre.postValue(false)
                showNext.postValue(false)
                showAddToNotice.postValue(false)
                showErroCover.postValue(false)
                // A master always gets the start-broadcast button and full screen, with no price
                // check. Non-masters see the pay prompt only for `type` 3 with `chargeStatus` 1.
                if (isMaster) {
                    showToBroadcast.postValue(true)
                    showErroCover.postValue(false)
                    showFullScreen.postValue(true)
                } else {//非老师身份
                    showToBroadcast.postValue(false)
                    if (info.type == 3) {//如果是付费直播
                        // `chargeStatus` 1 on a paid broadcast puts the price prompt, price cover
                        // and error cover over the player and disables full screen. Any other
                        // `chargeStatus` behaves like a free broadcast.
                        if (info.chargeStatus == 1) {
                            showBottomPrice.postValue(true)
                            showPrice.postValue(true)
                            showPriceCover.postValue(true)
                            showFullScreen.postValue(false)
                            showErroCover.postValue(true)
                            price.postValue("去支付 ${info.price}>>")
                        } else {
                            showBottomPrice.postValue(false)
                            showPrice.postValue(false)
                            showErroCover.postValue(false)
                            showPriceCover.postValue(false)
                            showFullScreen.postValue(true)
                        }
                    } else {//免费
                        showBottomPrice.postValue(false)
                        showPrice.postValue(false)
                        showErroCover.postValue(false)
                        showPriceCover.postValue(false)
                        showFullScreen.postValue(true)
                    }
                }

            }
            // Ended broadcasts replay through the Ali player. Unlike the other statuses, masters
            // and non-masters are treated the same here.
            3 -> {//已结束
                needHide = false
                needHideBottom?.cancel()
                needHideBottom = null
                isBorad.postValue(true)
                showTxLivePlayer.postValue(false)
                showBottom.postValue(true)
                showDiscount.postValue(false)
                // When `type` is 3 and `chargeStatus` is 1, replay is blocked behind the pay
                // prompt, and `needPlayBean` is left as it was.
                if (info.type == 3 && info.chargeStatus == 1) {//如果是付费直播
                    showPlay.postValue(false)
                    showPre.postValue(false)
                    showNext.postValue(false)
                    showAliPlayer.postValue(false)
                    showBottomPrice.postValue(true)
                    showPrice.postValue(true)
                    showErroCover.postValue(true)
                    showPriceCover.postValue(true)
                    showFullScreen.postValue(false)
                    price.postValue("去支付 ${info.price}>>")
                } else {
                    // needPlayBean is rebuilt from the items, and only entries with a non-empty
                    // videoId count as playable.
                    needPlayBean.clear()
                    // Stays true until at least one playable entry is added, whether from
                    // `videoList` or from the fallback `recordUrl`.
                    var isEmpty = true
                    info.videoList?.forEach { bean ->
                        bean?.apply {
                            if (!TextUtils.isEmpty(videoId)) {
                                needPlayBean.add(bean)
                                isEmpty = false
                            }
                        }
                    }
                    //视频列表为空时使用录播地址
                    if (isEmpty) {
                        // `recordUrl` is split on commas and empty segments are skipped. For
                        // example, `"a,,b"` yields two items whose `videoId`s are `"a"` and `"b"`.
                        info.recordUrl?.split(",")?.forEach {
                            if (!TextUtils.isEmpty(it)) {
                                needPlayBean.add(EntityBroadcastInfo.VideoItem(videoId = it))
                                isEmpty = false
                            }
                        }
                    }
                    // The next arrow appears only when there is more than one item. The prev arrow
                    // is hidden regardless of `current`, which is not reset here.
                    if (!isEmpty) {
                        showPlay.postValue(true)
                        showAliPlayer.postValue(true)
                        showPre.postValue(false)
                        if (needPlayBean.size > 1) {
                            showNext.postValue(true)
                        } else {
                            showNext.postValue(false)
                        }
                        showErroCover.postValue(false)
                        // Called after `needPlayBean` is filled, so the list is complete by the
                        // time the player is asked to start.
                        action?.startAliPlayer()
                        // The old timer is cancelled before the new one is created so that at most
                        // one auto-hide is pending.
                        needHideBottom?.cancel()
                        needHideBottom = null
                        needHide = true
                        // Fires once, 3 s after start, to hide the bottom bar. The 500 ms ticks
                        // are ignored.
                        needHideBottom = object : CountDownTimer(3000, 500) {
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {
                                showBottom.postValue(false)
                            }
                        }.start()

                    } else {
                        showPlay.postValue(false)
                        showAliPlayer.postValue(false)
                        showPre.postValue(false)
                        showNext.postValue(false)
                        // With no video items and no record URL, the error cover shows `errorText`
                        // instead of a player.
                        showErroCover.postValue(true)
                        errorText.postValue("正在生成回看！请稍候！")
                    }
                    showBottomPrice.postValue(false)
                    showPrice.postValue(false)
                    showPriceCover.postValue(false)
                    showFullScreen.postValue(true)
                }
            }
            // Live broadcasts play through the Tencent player, and the Ali player is hidden.
            1 -> {//直播中
                needHide = false
                needHideBottom?.cancel()
                needHideBottom = null
                isBorad.postValue(false)
                showTxLivePlayer.postValue(true)
                showAliPlayer.postValue(false)
                showPlay.postValue(false)
                showPre.postValue(false)
                showNext.postValue(false)
                showBottom.postValue(true)
                showDiscount.postValue(false)
                showAddToNotice.postValue(false)
                showErroCover.postValue(false)
                //非付费直播时自动隐藏底栏
                if (info.type != 3 || info.chargeStatus != 1) {
                    needHide = true
                    needHideBottom?.cancel()
                    needHideBottom = null
                    needHideBottom = object : CountDownTimer(3000, 500) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            showBottom.postValue(false)
                        }
                    }.start()
                }

                // A master starts the live player without any price check. A non-master on an
                // unpaid paid broadcast gets the pay prompt and no player start.
                if (isMaster) {//如果是老师
                    showToBroadcast.postValue(true)
                    showFullScreen.postValue(true)
                    showErroCover.postValue(false)
                    // A null `pullUrl` is passed as an empty string. `detail` is this same `info`
                    // (assigned at the top), and a null `style` falls back to 1.
                    action?.startTxLivePlayer(info.pullUrl ?: "", detail?.style ?: 1)
                } else {
                    showToBroadcast.postValue(false)
                    if (info.type == 3 && info.chargeStatus == 1) {
                        showBottomPrice.postValue(true)
                        showPrice.postValue(true)
                        showPriceCover.postValue(true)
                        showFullScreen.postValue(false)
                        showErroCover.postValue(true)
                        price.postValue("去支付 ${info.price}>>")
                    } else {
                        showBottomPrice.postValue(false)
                        showPriceCover.postValue(false)
                        showPrice.postValue(false)
                        showErroCover.postValue(false)
                        showFullScreen.postValue(true)
                        action?.startTxLivePlayer(info.pullUrl ?: "", detail?.style ?: 1)
                    }
                }
            }
            // When `broadcastTime` is null, the remaining duration computes to 0, which the
            // `lastDuration` setter shows as start time reached.
            0 -> {//即将直播
                needHide = false
                needHideBottom?.cancel()
                needHideBottom = null
                isBorad.postValue(false)
                showBottom.postValue(true)
                showDiscount.postValue(true)
                showTxLivePlayer.postValue(false)
                // A non-empty `warmUp` plays through the Ali player, and full screen is offered
                // only in that case.
                if (!TextUtils.isEmpty(info.warmUp)) {
                    showAliPlayer.postValue(true)
                    showFullScreen.postValue(true)
                    showPlay.postValue(false)
                    showPre.postValue(false)
                    showNext.postValue(false)
                    action?.startAliPlayer()
                } else {
                    showAliPlayer.postValue(false)
                    showFullScreen.postValue(false)
                    showPlay.postValue(false)
                    showPre.postValue(false)
                    showNext.postValue(false)
                }
                //由开播时间得出剩余时长
                lastDuration = (info.broadcastTime?.time ?: System.currentTimeMillis()) - System.currentTimeMillis()
                // Only a `remind` value of 0 shows the add-to-notice button; any other value hides
                // it.
                if (info.remind == 0) {
                    showAddToNotice.postValue(true)
                } else {
                    showAddToNotice.postValue(false)
                }
                showPrice.postValue(false)
                showErroCover.postValue(false)
                showPriceCover.postValue(false)

                if (isMaster) {
                    showBottomPrice.postValue(false)
                    showToBroadcast.postValue(true)
                } else {
                    showToBroadcast.postValue(false)
                    // This price text has a space before `>>`, unlike the other statuses.
                    if (info.type == 3 && info.chargeStatus == 1) {
                        showBottomPrice.postValue(true)
                        price.postValue("去支付 ${info.price} >>")
                    } else {
                        showBottomPrice.postValue(false)
                    }
                }
            }
        }
    }

    //视频列表或者录播中选中的是哪一个
    var current = 0
        set(value) {
            field = value
            // The prev arrow needs `current > 0` and the next arrow needs `current <
            // needPlayBean.size - 1`, both only while `showPlay.value` is true. Hiding is
            // unconditional. For example, with 3 items, `current` 0 hides prev and shows next, and
            // `current` 2 shows prev and hides next. `showPlay.value` can lag a `postValue` made
            // just before.
            if (field > 0) {
                if (showPlay.value == true) {
                    showPre.postValue(true)
                }

            } else {
                showPre.postValue(false)
            }
            if (field < needPlayBean.size - 1) {
                if (showPlay.value == true) {
                    showNext.postValue(true)
                }

            } else {
                showNext.postValue(false)
            }
        }

    //剩余多久开播
    var lastDuration = 0L
        set(value) {
            // A positive value in milliseconds starts a fresh countdown and cancels any earlier
            // one. A zero or negative value posts the start-time-reached text at once.
            field = value
            if (field > 0) {
                //使用倒数计时器进行展示直播
                discount?.cancel()
                discount = null
                // Ticks once per second over the whole remaining duration.
                discount = object : CountDownTimer(value, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The value is converted to whole seconds and shown as
                        // hours:minutes:seconds. For example, 3,725,000 ms gives 3725 s, shown as
                        // 01:02:05. Hours are not wrapped at 24, and `%02d` only pads, so 100 or
                        // more hours prints three digits.
                        var last = millisUntilFinished / 1000

                        textDiscount.postValue(
                                "倒计时：${String.format("%02d", last / (60 * 60))}:${String.format("%02d", last / 60 % 60)}:${String.format(
                                        "%02d",
                                        last % 60
                                )}"
                        )
                    }

                    override fun onFinish() {
                        textDiscount.postValue("已到开播时间！")
                    }
                }
                discount?.start()
            } else {
                textDiscount.postValue("已到开播时间！")
            }
        }


    //待播放的资源列表
    val needPlayBean = ArrayList<EntityBroadcastInfo.VideoItem>()

    // Initial drawable resource id for the play control. It is not changed in this class.
    var currentPlayRes = R.drawable.exo_controls_pause

    // The request data is built with org.json as `{"broadcastId": id}` and then re-parsed into a
    // Gson `JsonObject`, because `BaseRequestJson.data` takes that type. The full request is
    // logged before it is sent, and each call builds a new request.
    fun getInfo(broadcastId: Long): LiveData<APIResponse<EntityBroadcastInfo>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "4015"
        val simpleDataEntry = JSONObject()
        simpleDataEntry.put("broadcastId", broadcastId)
        baseRequestJson.data = GsonBuilder().create().fromJson<JsonObject>(simpleDataEntry.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getBroadcastInfo(baseRequestJson)
    }

    // Each tap shows the full-screen icon and restarts the 3 s hide timer, so repeated taps keep
    // the icon visible until 3 s after the last tap.
    fun onFullInsideClicked(v: View) {
        showFullIcon.postValue(true)
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(3000, 500) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                showFullIcon.postValue(false)
            }
        }
        countDownTimer?.start()
    }

    // Shows the bottom bar and, where auto-hide applies, restarts the 3 s countdown, so a tap
    // during live or replay playback keeps the bar up for another 3 s. In states where `setInfo`
    // set `needHide` false, the bar stays shown.
    fun onMinInsideClicked(v: View) {
        LogerUtils.e("这里被点击了！！！！: 显示出来！！")
        showBottom.postValue(true)
        // The pending timer is detached into a local before it is cancelled and replaced, so the
        // field never refers to a cancelled timer once this branch finishes.
        val nextHide = needHideBottom
        if (nextHide != null) {
            needHideBottom = null
            nextHide.cancel()
            needHideBottom = object : CountDownTimer(3000, 500) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    showBottom.postValue(false)
                }
            }
            needHideBottom?.start()
        } else {
            // With no pending timer, `needHide` decides whether to schedule a hide or leave the
            // bar visible.
            if (needHide) {
                showBottom.postValue(true)
                needHideBottom = object : CountDownTimer(3000, 500) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        showBottom.postValue(false)
                    }
                }
                needHideBottom?.start()
            } else {
                showBottom.postValue(true)
            }
        }
    }
}
