/*
 * Holds the state of a live-broadcast room screen: it loads room detail, sections, access keys and
 * a five-minute activity report as LiveData sources. It also joins the Tencent IM group and parses
 * custom text messages that update the viewer count, the like total and the playback state. Likes
 * collected in currentPlus are batched into one group message by a 10-second timer. A repeating
 * five-minute timer reports counted comments, likes and shares through in5Min, and results land in
 * pullUrlGet. chatRoomId must be set before joinGroup or setTIMListener, broadcastId before the
 * loaders, and infoData.detail before any report.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.aliyun.player.AliPlayer
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.dataBeans.EntityAccessKey
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.dataBeans.EntityPullUrl
import com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerAdapter
import com.renrador.luoyiwangluo.tools.adapter.FragmentViewPagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.rtmp.TXLivePlayer
import java.util.concurrent.atomic.AtomicBoolean

class TencentLiveRoomNewViewModel : BaseViewModel() {
    var broadcastId = 0L
    var chatRoomId: String? = null
    /**
     * Posted on construction, so any observer of showTop sees true as soon as it subscribes.
     */
    val topData = TopData().apply {
        showTop.postValue(true)
    }
    val infoData = InfoData().apply {
        navigatorHeight.postValue(StatusBarUtils.getNavigationBarHeight(LywlApplication.appContext))
    }
    /**
     * Running like total shared with the room. It starts at 1, grows by currentPlus on each send
     * and is reconciled with peers' totals in the message listener.
     */
    var oldRecord = 1
    val admireCount = MutableLiveData<Int>()
    /**
     * Likes counted since the last admire message. sendCustomMessage adds them to oldRecord and
     * resets this to 0.
     */
    var currentPlus = 0
    var admireCountDownTimer: CountDownTimer? = null
    val descriptionList = MutableLiveData<MutableList<EntityBroadcastInfo.DescriptionInfo>>()
    val broadcastList = MutableLiveData<MutableList<EntityBroadcaster.Teacher>>()
    val adminList = MutableLiveData<MutableList<EntityBroadcastInfo.Admin>>()
    var chatBannerAdapter: ChatRoomBannerAdapter? = null
    var pagerAdapter: FragmentViewPagerAdapter? = null
    var btnAdapter: ListCmdAdapter? = null
    var txPlayer: TXLivePlayer? = null
    var aliVodPlayer: AliPlayer? = null
    var needConfigTXLivePlayer = MutableLiveData<Int?>()
    var liveFinished = MutableLiveData<Boolean?>()
    var livePaused = MutableLiveData<Boolean?>()
    val enterSuc = MutableLiveData<Boolean>()
    val infoGet = MediatorLiveData<EntityBroadcastInfo?>()
    val sectionData = SectionData()
    val sectionGet = MediatorLiveData<EntityBroadcastMoreInfos?>()
    val toNext = MutableLiveData<Int>()
    val pullUrlGet = MediatorLiveData<EntityPullUrl?>()
    var bannerCountDown: CountDownTimer? = null
    /**
     * Each posted key reaches an observer once. postValue raises mPend, and the wrapped observer
     * forwards a change only if it can flip mPend back to false, so a re-subscribing observer is
     * not handed a stale key. Only postValue raises the flag; a plain setValue would be filtered
     * out.
     */
    val keyMap = object : MediatorLiveData<EntityAccessKey?>() {
        private val mPend = AtomicBoolean(false)
        override fun observe(owner: LifecycleOwner, observer: Observer<in EntityAccessKey?>) {
            super.observe(owner, Observer {
                // compareAndSet lets only the first wrapped observer consume the pending value
                // when several are registered.
                if (mPend.compareAndSet(true, false))
                    observer.onChanged(it)
            })
        }

        override fun postValue(value: EntityAccessKey?) {
            mPend.set(true)
            super.postValue(value)
        }
    }
    var countDownTimer5Min: CountDownTimer? = null
    var inTime = 0L
    var comments = 0
    var current5MinPlus = 0
    var in5Time: Long = 0
    var in5Share = 0
    val added = MediatorLiveData<Boolean?>()
    /**
     * Kept so the listener can be removed again, both before a new one is added and in onCleared.
     */
    private var timListener: V2TIMAdvancedMsgListener? = null

    fun startAdmireCountdown() {
        // A running timer is left alone, so taps during the 10 seconds are batched into one send
        // instead of restarting the wait.
        if (admireCountDownTimer == null) {
            admireCountDownTimer = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // After the 10 seconds the batch is sent. The field is cleared so the next
                // startAdmireCountdown call can create a fresh timer.
                override fun onFinish() {
                    sendCustomMessage()
                    admireCountDownTimer?.cancel()
                    admireCountDownTimer = null
                }

            }.start()
        }
    }

    fun sendCustomMessage() {
        // Payload has the form admire_<total>,<delta>. With oldRecord 5 and currentPlus 3 it is
        // "admire_5,3", after which oldRecord becomes 8 and currentPlus 0.
        val message = "admire_${oldRecord},${currentPlus}"
        val customMsg = V2TIMManager.getMessageManager()
            .createCustomMessage(message.toByteArray())
        // The counters move even when chatRoomId is null and nothing is sent, so those likes still
        // go into the local total.
        oldRecord += currentPlus
        currentPlus = 0
        // Sent to the group chatRoomId with no single receiver. The callbacks only log the
        // outcome.
        chatRoomId?.let {
            V2TIMManager.getMessageManager()
                .sendMessage(customMsg,
                    null,
                    it,
                    9,
                    false,
                    null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onError(code: Int, desc: String?) {
                            LogerUtils.e("发送消息失败: $code ::::: $desc")
                        }

                        override fun onSuccess(message: V2TIMMessage?) {
                            LogerUtils.e("发送消息成功: ")
                        }

                        override fun onProgress(progress: Int) {
                            LogerUtils.e("发送消息中: $progress")
                        }
                    })
        }
    }

    /**
     * The outcome goes to enterSuc, true on success and false on any error code.
     */
    fun joinGroup() {
        V2TIMManager.getInstance()
            .joinGroup(chatRoomId, null, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    enterSuc.postValue(false)
                }

                override fun onSuccess() {
                    LogerUtils.e("加入群组: 成功")
                    enterSuc.postValue(true)
                }
            })
    }

    fun setTIMListener() {
        // Removing the earlier listener first means repeated calls leave exactly one listener from
        // this ViewModel registered.
        timListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage) {
                    super.onRecvNewMessage(msg)
                    // Messages for other groups, or any message while chatRoomId is empty, are
                    // ignored.
                    if (!TextUtils.isEmpty(chatRoomId) && msg.groupID == chatRoomId) {
                        // Only messages with elemType 2 are read, and their customElem bytes are
                        // decoded as a string in the platform default charset.
                        if (msg.elemType == 2) {
                            val custom = msg.customElem
                            val str = String(custom.data)
                            try {
                                // Commands are split on "_". For example "number_120" posts the
                                // viewer text with 120, and "broadcast_start_2" posts 2 to
                                // needConfigTXLivePlayer.
                                val strs = str.split("_")
                                when (strs[0]) {
                                    "number" -> {
                                        infoData.numbers.postValue("${strs[1]} 人次观看")
                                    }
                                    "admire" -> {
                                        val str2 = strs[1].split(",")
                                        // Keeps the larger base before adding the peer's delta.
                                        // With local 10 and incoming "5,3" the total becomes 13;
                                        // with local 4 it becomes 5+3=8.
                                        oldRecord = if (oldRecord > str2[0].toInt()) {
                                            oldRecord + str2[1].toInt()
                                        } else {
                                            str2[0].toInt() + str2[1].toInt()
                                        }
                                    }
                                    "broadcast" -> {
                                        if (strs[1] == "start") {
                                            needConfigTXLivePlayer.postValue(strs[2].toInt())
                                        } else if (strs[1] == "stop") {
                                            liveFinished.postValue(true)
                                        } else if (strs[1] == "pause") {
                                            livePaused.postValue(true)
                                        }

                                    }
                                    else -> {

                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }.also { timListener = it })
    }

    /**
     * Each call adds infoData.getInfo as a new source of infoGet and maps its code. Code 0 posts
     * the data; any other code posts null after a dialog or toast.
     */
    fun getDetail() {
        infoGet.addSource(
            infoData.getInfo(broadcastId),
        ) {
            when (it.code) {
                0 -> {
                    infoGet.postValue(it.data)
                }
                404 -> {
                    showDialog(
                        DialogType.TWO,
                        "警告",
                        "当前网络状态不可用，请重试或退出！",
                        object : OnAction {
                            override fun onAction(type: Int) {
                                // Action type 1 comes from the right button and runs the whole
                                // request again. Any other type closes the screen.
                                if (type == 1) {
                                    getDetail()
                                } else {
                                    finishThis()
                                }
                            }

                        },
                        rightText = "重试",
                        leftText = "退出"
                    )
                    infoGet.postValue(null)
                }
                else -> {
                    showToast(it.message)
                    infoGet.postValue(null)
                }
            }
        }
    }

    /**
     * The adapter lives as long as the ViewModel, so on a later call it is repointed at the
     * current context and lifecycle owner instead of being rebuilt.
     */
    fun setChatRoomBanner(context: Context, lifecycleOwner: LifecycleOwner) {
        val adapter = chatBannerAdapter
        if (adapter != null) {
            adapter.context = context
            adapter.lifecycleOwner = lifecycleOwner
        } else {
            chatBannerAdapter = ChatRoomBannerAdapter(context,
                object : ChatRoomBannerAdapter.OnItemAction {
                    override fun onItemClicked(data: EntityBroadcastMoreInfos.BannerItem) {
                        // Banner type 1 opens the web screen with the content serialized inside an
                        // Entity1206. Type 3 passes the content as JSON to the description screen.
                        // All other types do nothing.
                        when (data.type) {
                            1 -> {
                                changeActivity(
                                    ACTIVITIES.NewWeb.activity,
                                    Bundle().apply {
                                        putString(
                                            "info",
                                            GsonBuilder().create().toJson(
                                                Entity1206(
                                                    data.content.toString(),
                                                    null,
                                                    1
                                                )
                                            )
                                        )
                                        putString("title", "来自直播")
                                    }
                                )
                            }
                            2 -> {

                            }
                            3 -> {
                                LogerUtils.e(
                                    "传入: " + GsonBuilder().create().toJson(data.content)
                                )
                                changeActivity(
                                    ACTIVITIES.LiveDescription.activity, Bundle().apply {
                                        putString(
                                            "content", GsonBuilder().create().toJson(data.content)
                                        )
                                    }
                                )
                            }
                            else -> {

                            }
                        }
                    }
                })
        }
    }

    /**
     * Works like getDetail, but for the custom sections of broadcastId, with the result posted to
     * sectionGet.
     */
    fun getSection() {
        sectionGet.addSource(
            sectionData.getCustomSections(broadcastId),
        ) {
            when (it.code) {
                0 -> {
                    sectionGet.postValue(it.data)
                }

                404 -> {
                    showDialog(
                        DialogType.TWO,
                        "警告",
                        "当前网络状态不可用，请重试或退出！",
                        object : OnAction {
                            override fun onAction(type: Int) {
                                if (type == 1) {
                                    getSection()
                                } else {
                                    finishThis()
                                }
                            }
                        },
                        rightText = "重试",
                        leftText = "退出"
                    )
                    sectionGet.postValue(null)
                }

                else -> {
                    showToast(it.message)
                    sectionGet.postValue(null)
                }
            }
        }
    }

    /**
     * Cancelling any pending countdown first means only the latest index ever advances. After 3
     * seconds toNext receives index + 1, so index 2 posts 3.
     */
    fun startBannerCountDown(index: Int) {
        bannerCountDown?.let {
            it.cancel()
            bannerCountDown = null
        }
        bannerCountDown = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                bannerCountDown?.cancel()
                toNext.postValue(index + 1)
                bannerCountDown = null
            }
        }.apply {
            start()
        }
    }

    /**
     * Same reuse rule as setChatRoomBanner: an existing adapter is rebound rather than replaced.
     */
    fun setBtnAdapter(context: Context, lifecycleOwner: LifecycleOwner) {
        val adapter = btnAdapter
        if (adapter != null) {
            adapter.context = context
            adapter.lifecycleOwner = lifecycleOwner
        } else {
            btnAdapter = ListCmdAdapter(context, lifecycleOwner)
        }
    }

    /**
     * The existing pager adapter keeps its state and only receives the new fragment manager and
     * lifecycle.
     */
    fun setPagerAdapter(supportFragmentManager: FragmentManager, lifecycle: Lifecycle) {
        val adapter = pagerAdapter
        if (adapter != null) {
            adapter.manager = supportFragmentManager
            adapter.lifecycle = lifecycle
        } else {
            pagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, lifecycle)
        }
    }

    /**
     * 已分享
     */
    fun shared() {
        // Counted until the next report is answered, then reset to 0 in checked.
        in5Share++
    }

    /**
     * 开始每5分钟请求一次
     */
    fun start5Min() {
        // Guarded so a second call while the timer runs does not start a parallel cycle.
        if (countDownTimer5Min == null) {
            countDownTimer5Min = object : CountDownTimer(300000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // inTime grows by 1000 per tick and is not reset by any code here, so it
                    // totals every tick across cycles.
                    inTime += 1000
                }

                override fun onFinish() {
                    countDownTimer5Min?.cancel()
                    countDownTimer5Min = null
                    // in5Time is set to 300, the 300000 ms period counted in seconds, before
                    // reporting. The method then calls itself again to start the next cycle.
                    in5Time = 300
                    checked()
                    start5Min()
                }
            }.start()
        }
    }

    /**
     * Stops the cycle and reports at once. With isCancel true the report carries status 1 and is
     * forced to be sent.
     */
    fun stop5Min(isCancel: Boolean = false) {
        countDownTimer5Min?.cancel()
        countDownTimer5Min = null
        checked(isCancel)
    }

    private fun checked(isCancel: Boolean = false) {
        // No report is made until infoData.detail is available.
        infoData.detail?.let {
            pullUrlGet.addSource(
                in5Min(
                    interactId = it.interactId,
                    comment = comments,
                    likes = current5MinPlus,
                    status = if (isCancel) 1 else 0,
                    time = in5Time,
                    share = in5Share
                ).also { request ->
                    // On leaving (onStop) the room no longer observes pullUrlGet, so the report is
                    // observed here, that Retrofit sends it.
                    if (isCancel) request.observeForever { }
                },
            ) {
                // The counters are reset when the response arrives, whatever its code. Counts
                // added after the request but before the reply are cleared too.
                current5MinPlus = 0
                comments = 0
                in5Time = 0
                in5Share = 0
                when (it.code) {
                    0 -> {
                        pullUrlGet.postValue(it.data)
                    }
                    else -> {
                        showToast(it.message)
                        pullUrlGet.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * The result goes through keyMap's postValue, so each observer is told of the new key once.
     */
    fun getAccessKey() {
        keyMap.addSource(
            getKeys()
        ) {
            when (it.code) {
                0 -> {
                    keyMap.postValue(it.data)
                }
                else -> {
                    showToast(it.message)
                    keyMap.postValue(null)
                }
            }
        }
    }

    /**
     * added ends up true only when the response code is 0, and false for any other code.
     */
    fun addToCalender() {
        added.addSource(
            addToNotice(broadcastId),
        ) {
            added.postValue(
                it.code == 0
            )
        }
    }

    /**
     * Unregistering lets the IM manager drop its reference to this ViewModel. Without it, later
     * group messages would still post to the LiveData of a cleared screen.
     */
    override fun onCleared() {
        timListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        timListener = null
        super.onCleared()
    }
}
