/*
 * Application-wide view model that turns Tencent IM events, download-service network requests and
 * audio playback state into LiveData for screens to observe, and keeps a list of open activities.
 * The IM listener is registered only through setTIM and unregistered through removeTIM, while the
 * download callback and audio source are wired once in init. Incoming IM messages are checked for
 * admin commands before being forwarded. The activity list lets finishAll close every tracked
 * screen.
 */
package com.renrador.luoyiwangluo.application

import android.content.ComponentName
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.services.MineDownloadService
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.services.audio.common.NOTHING_PLAYING
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import java.util.ArrayList

/**
 *@description
 *TIM信息、下载事件、音频窗口
 **/
class AppViewModel : BaseViewModel() {

    //tim刷新
    val timMessage = MediatorLiveData<V2TIMMessage>()
    //tim用户认证成功与否
    val timLoginInfo = SingleMutableLiveDate<Boolean>()
    //强制离线
    val forceOfflineInfo = SingleMutableLiveDate<Boolean>()

    //获取所有activity
    val activities = ArrayList<BaseActivity>()

    //新消息获取
    val newMessageGet = MediatorLiveData<V2TIMMessage>()

    val needDownloaded = SingleMutableLiveDate<String>()

    val netWorkInfo = SingleMutableLiveDate<Boolean>()

    val showAudioWindow = SingleMediatorLiveData<Boolean>()

    val needShutUp = MediatorLiveData<Boolean>()

    val needReLogin = MutableLiveData<Boolean>()

    private val isLost = MutableLiveData<Boolean>()
    /**
     * Returns the private MutableLiveData itself, so callers can post to it as well as observe it.
     */
    fun isLost() = isLost

    /**
     * No duplicate check: adding an activity twice keeps two entries, and removeActivity drops
     * only the first.
     */
    fun addActivity(activity: BaseActivity){
        activities.add(activity)
    }

    fun removeActivity(activity: BaseActivity){
        activities.remove(activity)
    }

    /**
     * Activities already finishing are skipped; the list itself is not cleared here.
     */
    fun finishAll(){
        activities.forEach {
            if (!it.isFinishing){
                it.finish()
            }
        }
    }

    /**
     * Registration uses the single listener instance below, so removeTIM undoes exactly this call.
     */
    fun setTIM(){
        TUIKit.addIMEventListener(listener)
    }

    fun removeTIM(){
        TUIKit.removeIMEventListener(listener)
    }

    val listener = object : IMEventListener() {
        override fun onForceOffline() {
            //被其他终端踢下线
            forceOfflineInfo.postValue(true)
        }

        override fun onUserSigExpired() {

            super.onUserSigExpired()
        }

        override fun onConnected() {
        }

        override fun onNewMessage(msg: V2TIMMessage?) {
            LogerUtils.e("收到新的消息！！")
            // A null message is dropped and nothing is posted.
            if (msg==null){
                return
            }else{
                if (msg.sender=="admin"){
                    LogerUtils.e("当前的消息是！"+String(msg.customElem.data,Charsets.UTF_8))
                    // Admin messages carry a UTF-8 command in the custom element: "shutUp" posts
                    // true, "open" posts false, and "blacklist_" plus the current user's schoolId
                    // forces offline, e.g. schoolId 42 matches "blacklist_42"; with no user the
                    // pattern is "blacklist_null".
                    when(String(msg.customElem.data,Charsets.UTF_8)){
                        "shutUp"->{
                            needShutUp.postValue(true)
                        }
                        "open"->{
                            needShutUp.postValue(false)
                        }
                        "blacklist_${AppHolder.currentUser?.schoolId}"->{
                            forceOfflineInfo.postValue(true)
                        }
                    }
                }
                // Runs for admin commands too, so newMessageGet observers see every non-null
                // message.
                newMessageGet.postValue(msg)
            }
        }

        override fun onDisconnected(code: Int, desc: String?) {

            super.onDisconnected(code, desc)
        }

        override fun onWifiNeedAuth(name: String?) {


            super.onWifiNeedAuth(name)
        }

    }

    init {
        // Clearing then assigning replaces any callback from an earlier instance; if
        // downloadService is null neither step runs and netWorkInfo never fires.
        LywlApplication.instance.downloadService?.onNeedNetworkPermission = null
        LywlApplication.instance.downloadService?.onNeedNetworkPermission = (object :
            MineDownloadService.OnNeedNetworkPermission{
            override fun onNeedNetwork() {
                netWorkInfo.postValue(true)
            }
        })
        // Any nowPlaying value other than NOTHING_PLAYING shows the audio window; this source
        // never posts false.
        showAudioWindow.addSource(
            AudioServiceConnection.getInstance(
                LywlApplication.appContext,
                ComponentName(LywlApplication.appContext, AudioPlayerService::class.java)
            ).nowPlaying
        ){
            if (it!= NOTHING_PLAYING){
                showAudioWindow.postValue(true)
            }
        }
    }

}
