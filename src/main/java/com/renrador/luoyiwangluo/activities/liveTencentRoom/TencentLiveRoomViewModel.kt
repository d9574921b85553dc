/*
 * Holds the state of a live room screen as LiveData fields that a view observes: header padding,
 * banner, player and payment visibility, viewer count, like count and a start countdown. Section
 * and detail data come from TencentLiveRoomModel, and their result codes turn into posted values,
 * a retry dialog or a toast. Custom IM messages for the group in chatRoomId arrive through
 * listener and update the like and viewer counts or close the screen. Unsent likes collect in
 * currentPlus and go out as one group message when a ten-second timer ends. chatRoomId must hold a
 * value before messages are accepted or sent.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.FragmentViewPagerAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.tools.StatusBarUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.rtmp.TXLivePlayer

class TencentLiveRoomViewModel : BaseViewModel() {

    /**
     * Receives the banner page index to move to, posted by startBannerCountDown when its timer
     * ends.
     */
    val toNext = MutableLiveData<Int>()
    var broadcastId = 0L

    lateinit var txLivePlayer: TXLivePlayer

    var hasVideo = false

    lateinit var adapter: FragmentViewPagerAdapter

    var isAnchor = false

    var countDownTimer: CountDownTimer? = null
    var bannerCountDown: CountDownTimer? = null

    var admireCountDownTimer: CountDownTimer? = null
    /**
     * Likes not yet sent to the group; sendCustomMessage adds them to oldRecord and resets this to
     * zero.
     */
    var currentPlus = 0

    //oldRecord 记录上一次结算
    var oldRecord = 1

    //头部点赞数
    val admireCount = MutableLiveData<Int>()

    val showPayment = MutableLiveData<DataBinding.Visible>()

    //底部支付布局是否显示
    val showBottomPayment = MutableLiveData<DataBinding.Visible>()

    val broadcastList = MutableLiveData<List<EntityBroadcaster.Teacher>>()
    val adminList = MutableLiveData<List<EntityBroadcastInfo.Admin>>()
    val descriptionList = MutableLiveData<List<EntityBroadcastInfo.DescriptionInfo>>()

    //-----------直播相关变量---------
    //腾讯云聊天室id
    var chatRoomId = MutableLiveData<String>()
    var memberCount = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    var discountMessage = MutableLiveData<String>()

    private val model = TencentLiveRoomModel(this)
    val topHeight = MutableLiveData<Int>()

    val orperation = MutableLiveData<String>()

    val showBanner = MutableLiveData<DataBinding.Visible>()

    //直播间的播放器
    val showPlayer = MutableLiveData<Boolean>()

    val showTxPlayer = MutableLiveData<Boolean>()

    /**
     * postValue delivers later on the main thread, so these defaults may arrive after an observer
     * attaches; the viewer count starts at one.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showBanner.postValue(DataBinding.Visible.Gone)
        showPlayer.postValue(false)
        orperation.postValue(null)
        showPayment.postValue(DataBinding.Visible.Gone)
        memberCount.postValue("1 人次观看")
    }

    val sectionList = MediatorLiveData<EntityBroadcastMoreInfos>()
    /**
     * Each call adds the model's new LiveData as a source, so a retry from the dialog attaches
     * another source. Code 0 posts the sections, 404 shows a dialog whose action 1 retries and any
     * other action finishes the screen, and other codes toast the message and post null.
     */
    fun getSections() {
        val customSections = model.getCustomSections(broadcastId)
        sectionList.addSource(customSections) {
            when (it.code) {
                0 -> {
                    sectionList.postValue(it.data)
                }
                404 -> {
                    showDialog(DialogType.TWO, "警告", "当前网络状态不可用，请重试或退出！", onAction = {
                        if (it == 1) getSections() else finishThis()
                    }, cancelText = "退出", configText = "重试")
                }
                else -> {
                    showToast(it.message)
                    sectionList.postValue(null)
                }
            }
        }
    }


    val details = MediatorLiveData<EntityBroadcastInfo>()
    /**
     * Same result handling as getSections, applied to the broadcast details.
     */
    fun getDetail() {
        val info = model.getInfo(broadcastId)
        details.addSource(info) {
            when (it.code) {
                0 -> {
                    details.postValue(it.data)
                }
                404 -> {
                    showDialog(DialogType.TWO, "警告", "当前网络状态不可用，请重试或退出！", onAction = {
                        if (it == 1) getDetail() else finishThis()
                    }, cancelText = "退出", configText = "重试")
                }
                else -> {
                    showToast(it.message)
                    details.postValue(null)
                }
            }
        }
    }

    //----------聊天室相关的方法开始-------------

    val listener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            LogerUtils.e("已经收到消息了！！！！")
            LogerUtils.e("来自" + msg.sender + " || " + msg.groupID + " || chatRoomId = ${chatRoomId.value}")
            // Messages from other groups, or any message received before chatRoomId has a value,
            // are ignored.
            if (chatRoomId.value != null && msg.groupID == chatRoomId.value) {
                when (msg.elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                        //自定义类型
                        val data = msg.customElem.data.toString(Charsets.UTF_8)
                        LogerUtils.e("接收到: $data")
                        // A payload with too few parts or non-numeric counts throws here and is
                        // dropped without any change.
                        try {
                            val s = data.split("_")
                            when (s[0]) {
                                "broadcast" -> {
                                    if (s[1] == "start") {
                                        showToast("直播开始了！！直播方向是:${s[2]}")
                                    } else if (s[1] == "stop") {
                                        showToast("直播结束了！")
                                        finishThis()
                                    }
                                }
                                "admire" -> {
                                    val split = s[1].split(",")
                                    val num1 = split[0].toInt()
                                    val num2 = split[1].toInt()
                                    // The payload "admire_a,b" carries the sender's record and its
                                    // new likes. With oldRecord 10, "admire_8,3" gives 13 because
                                    // 10 > 8, and "admire_12,3" gives 15 because the sender's
                                    // record is newer. The shown count also adds this device's
                                    // unsent likes, so 15 plus 2 shows 17.
                                    if (oldRecord > num1) {
                                        oldRecord += num2
                                    } else {
                                        oldRecord = num1 + num2
                                    }
                                    admireCount.postValue(oldRecord + currentPlus)
                                }
                                "number" -> {
                                    memberCount.postValue("${s[1]} 人次观看")
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        }
    }


    fun startAdmireCountdown() {
        // A timer that is already running is not restarted, so all likes within one ten-second
        // window go out in a single message.
        if (admireCountDownTimer == null) {
            admireCountDownTimer = object : CountDownTimer(10000, 1000) {
                override fun onFinish() {
                    sendCustomMessage()
                    admireCountDownTimer?.cancel()
                    // Clearing the field lets the next call start a new window.
                    admireCountDownTimer = null
                }

                override fun onTick(p0: Long) {

                }
            }
            admireCountDownTimer?.start()
        }
    }

    /**
     * The payload is built before the merge, so oldRecord 15 with currentPlus 2 sends
     * "admire_15,2" and then leaves oldRecord 17 and currentPlus 0. Receivers apply the rule in
     * listener. The merge still happens when chatRoomId is null, but then nothing is sent.
     */
    fun sendCustomMessage() {
        var message =
            V2TIMManager.getMessageManager()
                .createCustomMessage(
                    ("admire_${oldRecord},${currentPlus}").toByteArray()
                )

        oldRecord += currentPlus
        currentPlus = 0
        chatRoomId.value?.let { roomId ->
            V2TIMManager.getMessageManager()
                .sendMessage(message, null, roomId, 9, false, null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onError(p0: Int, p1: String?) {
                            LogerUtils.e("发送消息失败: $p0 ::::: $p1")
                        }

                        override fun onSuccess(p0: V2TIMMessage?) {
                            LogerUtils.e("发送消息成功: ")
                        }

                        override fun onProgress(p0: Int) {
                            LogerUtils.e("发送消息中: $p0")
                        }

                    })
        }
    }


    /**
     *
     * 开启开播倒计时
     *
     * @param endTime
     */
    fun startCountdown(endTime: Long) {
        // Only one countdown may run, so the previous timer is dropped first. If endTime has
        // already passed, no timer is created.
        countDownTimer?.cancel()
        countDownTimer = null
        val timeout = endTime - System.currentTimeMillis()
        if (timeout <= 0) {
            discountMessage.postValue("已到开播时间")
            return
        }

        countDownTimer = object : CountDownTimer(timeout, 1000) {
            override fun onTick(p0: Long) {
                // For p0 = 3725000 ms: 3725 s gives hours 1, minutes 62 % 60 = 2 and seconds 5,
                // shown as "倒计时：01:02:05". Hours are not wrapped, so they can exceed two digits.
                val sb1 = String.format("%02d", p0 / 1000 / 60 / 60)
                val sb2 = String.format("%02d", p0 / 1000 / 60 % 60)
                val sb3 = String.format("%02d", p0 / 1000 % 60)
                discountMessage.postValue("倒计时：" + sb1 + ":" + sb2 + ":" + sb3)
            }

            override fun onFinish() {
                discountMessage.postValue("已到开播时间")
            }
        }
        countDownTimer?.start()
    }


    /**
     * Any pending banner timer is replaced. After 3000 ms the next index is posted, so index 2
     * posts 3; wrapping past the last page is left to the observer.
     */
    fun startBannerCountDown(index: Int) {
        if (bannerCountDown != null) {
            bannerCountDown?.cancel()
            bannerCountDown = null
        }
        bannerCountDown = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                bannerCountDown?.cancel()
                toNext.postValue(index + 1)
                bannerCountDown = null
            }

            override fun onTick(p0: Long) {
            }
        }
        bannerCountDown?.start()
    }


}
