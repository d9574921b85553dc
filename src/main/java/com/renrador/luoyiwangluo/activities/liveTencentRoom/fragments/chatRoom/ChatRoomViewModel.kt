/*
 * Holds the state of a live room's group chat. It sends text messages, listens for new messages
 * and for members joining, and issues mute and blacklist requests through ChatRoomModel. Messages
 * in both directions go to the MessageAdapter and are filtered by chatRoomId, so set chatRoomId
 * and adapter before the listeners or sendTextMessage are used. The group listener puts the
 * nicknames of joining members into listQueue. enterQueueThread then drains them into newEnter,
 * one per second, while threadOn is true. Request failures and send errors both reach the UI as
 * text in errorMsg.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.MessageAdapter
import com.renrador.network.commonRetrofit.APIResponse
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

class ChatRoomViewModel : ViewModel() {
    private val model = ChatRoomModel()
    var adapter: MessageAdapter? = null
    val textInput = MutableLiveData<String>()//输入框文字
    val errorMsg = MutableLiveData<String>()
    val inputAble = MutableLiveData<Boolean>()//输入框按钮状态
    var chatRoomId = ""//聊天群组id
    val enterSuc = MediatorLiveData<Boolean>()//进入房间成功
    val showError = MutableLiveData<DataBinding.Visible>()
    val newEnter = MediatorLiveData<String>()//新进群的
    /**
     * Capacity 32: names that join while 32 are waiting are dropped.
     */
    val listQueue = LinkedBlockingQueue<String>(32)
    /**
     * Set this to true before starting enterQueueThread, or run exits at once. Setting it to false
     * ends the loop after the current sleep.
     */
    var threadOn = false //进群队列线程运行标志
    /**
     * 新校友进群
     * */
    val memberEnterModel = EnterMember()
        .apply { this.tintColor.postValue(LywlApplication.appContext.getColor(R.color.black)) }
    //线程
    val enterQueueThread = object : Thread() {// 将提交来的遍历出来 , 每一秒发送一次消息
        override fun run() {
            super.run()
            while (threadOn) {
                // poll returns null at once when the queue is empty, and that null is posted too,
                // so newEnter observers receive null on idle seconds.
                val temp = listQueue.poll()
                newEnter.postValue(temp)
                // The sleep paces the output: three members who join together appear on three
                // ticks, one second apart.
                sleep(1000)
            }
        }
    }
    /**
     * 群消息监听
     * */
    val groupListener = object : V2TIMGroupListener() {
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            super.onMemberEnter(groupID, memberList)
            // Join events from other groups the user belongs to are ignored.
            if (groupID != chatRoomId) return
            memberList?.let {
                for (item in it) {
                    // offer never blocks: when 32 names are already waiting, the name is dropped
                    // and the SDK callback returns at once.
                    listQueue.offer(item.nickName)
                }
            }
        }
    }
    /**
     * 消息监听
     * */
    val listener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvMessageRevoked(msgID: String) {
            // Revocations reach the adapter without a check against chatRoomId.
            adapter?.revokedMessage(msgID)
        }
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            LogerUtils.e("接收到消息了！！！")
            if (msg.groupID != chatRoomId) return
            // Text goes to insertMessage. Custom payloads are only decoded as UTF-8 and logged,
            // and other element types are ignored.
            when (msg.elemType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> adapter?.insertMessage(msg)

                V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                    val temp = (msg.customElem.data.toString(charset = Charsets.UTF_8))
                    LogerUtils.e(temp)
                }
                else -> {
                }
            }
        }
    }
    //禁言与加入黑名单
    val isAddToBlackList = MediatorLiveData<Boolean>()//添加黑名单请求的数据
    /**
     * Its is1D, is7D and is30D flags choose the mute length in shutUp.
     */
    val shutupModel = ShutupData()
    val isShutUp = MediatorLiveData<Boolean>()//禁言请求的数据

    init {
        // postValue delivers these start values later, on the main thread. Until then, observers
        // see no value.
        showError.postValue(DataBinding.Visible.Gone)
        inputAble.postValue(false)
    }

    fun sendTextMessage(trim: String?) {
        LogerUtils.e("trim = $trim")
        LogerUtils.e("chatRoomId = $chatRoomId")
        // Null or empty text sends nothing and adds nothing to the adapter.
        if (!trim.isNullOrEmpty()) {
            val message = V2TIMManager.getMessageManager().createTextMessage(trim)
            // This random id without dashes links the pending message the adapter shows to the
            // async success or error callback for it.
            val uuid = UUID.randomUUID().toString().replace("-", "")
            adapter?.prepare(message, uuid)
            LogerUtils.e("消息准备发送, msg.id = " + message.msgID)
            V2TIMManager.getMessageManager().sendMessage(message, null, chatRoomId, 1, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onError(p0: Int, p1: String) {
                    LogerUtils.e("消息发送失败！！p0 = $p0, p1 = $p1")
                    // Only error 10017 posts the mute notice. Every error, this one included,
                    // marks the pending message as failed.
                    if (p0 == 10017)
                        errorMsg.postValue("您已被管理员禁言，请联系管理员！")
                    adapter?.errorSend(uuid)
                }

                override fun onSuccess(msg: V2TIMMessage) {
                    LogerUtils.e("消息发送成功, msg.id = " + msg.msgID)
                    adapter?.finishSend(msg, uuid)
                }

                override fun onProgress(progress: Int) {
                    LogerUtils.e("消息发送中")
                }

            })
        }
    }

    /**
     * 加入黑名单
     * */
    fun addToBlackList(userId: String) {
        // Each call adds one more source to isAddToBlackList. It posts true on code 0, and
        // otherwise false plus the server message. Results arrive only while isAddToBlackList has
        // an active observer.
        val temp = model.addToBlackList(userId)
        isAddToBlackList.addSource(temp) {
            if (it.code != 0) errorMsg.postValue(it.message)
            isAddToBlackList.postValue(it.code == 0)
        }
    }

    /**
     * 禁言
     * */
    fun shutUp(userId: String) {
        var day = 0
        // The first true flag wins, checked in the order 1, 7, 30 days. For example, if is7D and
        // is30D are both true, 7 is sent. If none is true, day stays 0.
        when {
            shutupModel.is1D.value == true -> day = 1
            shutupModel.is7D.value == true -> day = 7
            shutupModel.is30D.value == true -> day = 30
        }
        // userId is sent as the mobile field, and appUserId keeps its default of 0.
        val temp = model.shutup(mobile = userId, groupId = chatRoomId, day = day)
        isShutUp.addSource(temp) {
            if (it.code != 0) errorMsg.postValue(it.message)
            isShutUp.postValue(it.code == 0)
        }
    }

}
