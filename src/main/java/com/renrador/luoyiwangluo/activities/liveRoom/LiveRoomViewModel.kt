/*
 * Holds the state of a live-broadcast room screen as single-event live data for the view to
 * observe, and turns clicks and timer events into posted values. Room data is fetched through
 * liveInfo and handed to initView, which stores the broadcast as both currentLive and item.
 * pusherUrl, liveUrl and stopLive then read those ids, so they need a successful initView first or
 * the `!!` throws. Background threads delay the push, retry and scroll-to-bottom signals, and
 * every update uses postValue so those threads can set values. The scrolled flag is shared between
 * the countdown thread and newMessageReceived.
 */
package com.renrador.luoyiwangluo.activities.liveRoom

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.luoyiwangluo.dataBeans.Entity2908
import com.renrador.luoyiwangluo.dataBeans.Entity2909
import com.renrador.luoyiwangluo.dataBeans.Entity2918
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse
import org.json.JSONException

class LiveRoomViewModel : BaseViewModel() {
    private val model = LiveRoomModel(this)
    private var scrolled = false
    private var discountThread: DisCountThread? = null//减记数
    val needPush = SingleMutableLiveDate<String>()//开始推流
    /**
     * Setting this also rewrites the count text, so memebers = 5 posts "5 人".
     */
    var memebers = 1 //在线人数
        set(value) {
            field = value
            countString.postValue("$value 人")
        }
    var currentLive = null as Entity2903.BroadCastBean? //当前直播信息
    val showPlayer = SingleMutableLiveDate<Visible>()//是否显示直播播放器
    val showOther = SingleMutableLiveDate<Boolean>() //是否显示其他信息
    val showShare = SingleMutableLiveDate<Visible>() //是否显示分享
    val anchorName = SingleMutableLiveDate<String>() //主播名字
    val countString = SingleMutableLiveDate<String>() //显示的人数文本
    val playUrl = SingleMutableLiveDate<String>() //播放url
    val needCheckStatus = SingleMutableLiveDate<Boolean>() //检查直播状态
    val isLoading = SingleMutableLiveDate<Int>() //是否正在加载
    val showLoading = SingleMutableLiveDate<Boolean>() //是否显示加载中状态
    val showError = SingleMutableLiveDate<Boolean>() //是否显示错误提示
    val errorText = SingleMutableLiveDate<String>() //显示的错误文本
    val periscoped = SingleMutableLiveDate<Boolean>() //显示periscoped
    /**
     * Stays Long.MAX_VALUE until the caller assigns it, and liveInfo sends whatever value it
     * holds.
     */
    var liveId = Long.MAX_VALUE //直播间ID
    val exitClicked = SingleMutableLiveDate<Boolean>() //离开点击
    val groupId = SingleMutableLiveDate<String>() //群组id
    val chatClicked = SingleMutableLiveDate<Boolean>() //聊天室点击
    val shareClicked = SingleMutableLiveDate<Boolean>() //分享点击
    var item = null as Entity2903.BroadCastBean? //当前的item
    val isAnchor = SingleMutableLiveDate<Boolean>() //是否是主播自己
    val anchorPhotoUrl = SingleMutableLiveDate<String>() //主播头像url
    val needScrollToBottom = SingleMutableLiveDate<Boolean>() //滚动到底部
    /**
     * The array keeps the order left, right, top as passed to viewTranslete.
     */
    val shouldTranslate = SingleMutableLiveDate<Array<Int>>() //进行平移
    val shouldAlpha = SingleMutableLiveDate<Boolean>() //进行透明度变换
    val doRetry = SingleMutableLiveDate<Boolean>() //直播连接失败，重连
    @get:Throws(JSONException::class)
    val pusherUrl: LiveData<APIResponse<Entity2909>>
        get() = model.getPusherUrl(item?.id!!)//直播推流地址
    @get:Throws(JSONException::class)
    val liveUrl: LiveData<APIResponse<Entity2908>>
        get() = model.getLiveUrl(item?.id!!)//直播播放地址
    @get:Throws(JSONException::class)
    val liveInfo: LiveData<APIResponse<Entity2918>>
        get() = model.getLiveInfo(liveId)//获取进入直播间需要的数据

    /**
     * Gives observers a defined starting state: overlay shown, share and player hidden, and no
     * loading or error.
     */
    init {
        showOther.postValue(true)
        anchorName.postValue("")
        countString.postValue("1人")
        showLoading.postValue(false)
        showError.postValue(false)
        showShare.postValue(Visible.Gone)
        errorText.postValue("")
        showPlayer.postValue(Visible.Gone)
    }

    /**
     * 获取直播信息
     */
    fun initView(response: APIResponse<Entity2918?>) {
        // A nonzero code closes the screen through finishThis. A success without a broadcast still
        // sets currentLive to null and leaves item unchanged.
        if (response.code == 0) {
            val dd = response.data?.broadcast
            currentLive = dd
            response.data?.broadcast?.let {
                item = it
                anchorName.postValue(it.broadcasterName)
                groupId.postValue(it.chattingRoomId)
                anchorPhotoUrl.postValue(it.broadcasterPhotoUrl)
                // If there is no current user, the broadcaster's userId is compared against null.
                isAnchor.postValue(it.userId == AppHolder.currentUser?.userId)
            }
        } else {
            finishThis()
        }
    }

    /**
     * 收到新消息，未手动滚动时滚动到底部
     */
    fun newMessageReceived() {
        // While a countdown runs, scrolled is true, so new messages do not force a scroll.
        if (!scrolled) {
            needScrollToBottom.postValue(true)
        }
    }

    /**
     * Each call gives about 3 s (30 ticks of 100 ms) before the next forced scroll. A running
     * thread with count above zero only has its count reset, which extends it without starting a
     * second thread. For example, a call at 1.2 s in finds count 18, resets it to 30, and the
     * scroll fires about 3 s after that call. Once a thread has reached zero, a fresh one is
     * started.
     */
    fun startTimeCount() {
        if (discountThread == null) {
            discountThread = DisCountThread()
            discountThread?.count = 30
            discountThread?.start()
        }else{
            if(discountThread?.count!!>0){
                discountThread?.count = 30
            }else{
                discountThread?.count = 30
                discountThread =  DisCountThread()
                discountThread?.count = 30
                discountThread?.start()
            }
        }
    }

    fun viewTranslete(left: Int, right: Int, top: Int) {
        shouldTranslate.postValue(arrayOf(left, right, top))
    }

    /**
     * 点击事件处理
     */
    inner class LiveRoomEvent {
        fun onEvent(view: View) {
            when (view.id) {
                R.id.card_exit -> {
                    exitClicked.postValue(true)
                }
                R.id.card_chat -> {
                    chatClicked.postValue(true)
                }
                R.id.card_periscope -> {
                    periscoped.postValue(true)
                }
                R.id.card_show -> {
                    showOther.postValue(true)
                    // Share is shown only when the application's umId is non-empty.
                    if (TextUtils.isEmpty(LywlApplication.instance.umId)) {
                        showShare.postValue(Visible.Gone)
                    } else {
                        showShare.postValue(Visible.Visible)
                    }
                }
                R.id.card_close -> {
                    showOther.postValue(false)
                    showShare.postValue(Visible.Gone)
                }
                R.id.card_share -> {
                    shareClicked.postValue(true)
                }
            }
        }
    }

    inner class DisCountThread : Thread() {
        var count = 30
        override fun run() {
            super.run()
            // Set at the start so newMessageReceived stays quiet for the whole countdown. When the
            // count reaches zero, one scroll-to-bottom is posted and the flag is cleared.
            scrolled = true//将scrolled设置为true
            while (count > 0) {
                sleep(100)
                count--
            }
            needScrollToBottom.postValue(true)
            scrolled = false
        }
    }

    /**
     * 发送开启自动推流请求
     */
    fun push(pushUrl: String) {
        object : Thread() {
            override fun run() {
                super.run()
                // The push URL is posted on needPush after a 500 ms delay on its own thread.
                sleep(500)
                needPush.postValue(pushUrl)
            }
        }.start()
    }
    /**
     * 重试连接
     */
    fun needRetry(){
        object : Thread(){
            override fun run() {
                super.run()
                // doRetry fires once, 3 s after each call, and each call starts a separate thread.
                sleep(3000)
                doRetry.postValue(true)
            }
        }.start()
    }
    /**
     * 关闭直播
     */
    @Throws(JSONException::class)
    fun stopLive(): LiveData<APIResponse<EntitySimple>> {
        // Uses the id stored by initView, so it throws if no broadcast was received.
        return model.stopLive(currentLive?.id!!)
    }
}
