/*
 * Plays a video in a GSYVideoPlayer view, using the "url", "id" and "title" extras from the
 * launching intent. initView configures the player controls and picks the source: with an id, a
 * cached entry whose url matches and whose state is 2 replaces the network url with its recordUri.
 * It then clicks the start button to begin playback. An orientation listener, also created in
 * initView, sends the player to fullscreen when the device turns sideways; onResume enables it and
 * onPause disables it. A back press releases this player, and onDestroy releases every GSY video.
 */
package com.renrador.luoyiwangluo.activities.liveVideoPlayer

import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View

import androidx.databinding.DataBindingUtil

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean_
import com.renrador.luoyiwangluo.databinding.ActivityLiveVideoPlayerBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.android.synthetic.main.activity_live_video_player.*

class LiveVideoPlayerActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityLiveVideoPlayerBinding
    private lateinit var viewModel: LiveVideoPlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_live_video_player)
        setDismiss()
    }

    // 0 means not yet sent to fullscreen and 1 means already sent. It lets a sideways device
    // trigger the fullscreen click once, not on every sensor reading.
    var screenType = 0
    override fun initView() {
        intent.extras?.let {bundle->
            orientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_GAME) {
                override fun onOrientationChanged(rotation: Int) {
                    // The rotation is in degrees. At 90 or 270 this branch runs, and only the
                    // first reading performs the click. A reading such as 10, or -1 when the
                    // orientation is unknown, resets screenType to 0, so the next sideways turn
                    // triggers fullscreen again.
                    if (((rotation in 45..135) || (rotation in 225..315))) {
                        if (screenType == 0) {
                            screenType = 1
                            gsy_video.fullscreenButton.performClick()
                        }
                    } else {
                        if (screenType == 1) {
                            screenType = 0
                        }
                    }
                }
            }


            //增加title
            gsy_video.backButton.visibility = View.VISIBLE
            gsy_video.titleTextView.visibility = View.VISIBLE

            //设置触摸显示控制ui的消失
            gsy_video.setIsTouchWiget(true)
            //小屏全屏时自动旋转
            gsy_video.setRotateViewAuto(true)
            gsy_video.setLockLand(false)
            gsy_video.setAutoFullWithSize(false)
            gsy_video.setShowFullAnimation(false)
            gsy_video.setNeedLockFull(true)

            //设置是否需要提示用户wifi状态
            gsy_video.setNeedShowWifiTip(true)
            gsy_video.backButton.setOnClickListener { onBackPressed() }

            gsy_video.fullscreenButton.setOnClickListener {
                gsy_video.startWindowFullscreen(this@LiveVideoPlayerActivity, true, true)
            }
            LogerUtils.e("url = ${bundle.getString("url")}")
            // The extra may hold several comma-separated values, and only the first is played. If
            // the extra is missing, url is null and setUp is skipped, but the start button below
            // is still clicked.
            val url = bundle.getString("url")?.split(",")?.get(0)
            // Long.MAX_VALUE marks a missing id, and in that case the cache lookup is skipped.
            val id = bundle.getLong("id",Long.MAX_VALUE)
            if (url!=null) {
                if (id!=Long.MAX_VALUE) {
                    // play the cached recording if one exists for this url
                    val query = CacheBean.box
                        .query()
                        .equal(CacheBean_.url, url)
                        .and()
                        .equal(CacheBean_.state, 2)
                        .build()
                        .find()
                    // With no match, the network url is played. With several matches, only the
                    // recordUri of the first result is used.
                    if (query.isNullOrEmpty()) {
                        LogerUtils.e("这里开始播放！！！！")
                        gsy_video.setUp(
                            url,
                            false,
                            bundle.getString("title","")
                        )
                    }else{
                        gsy_video.setUp(
                            query[0].recordUri,
                            false,
                            bundle.getString("title","")
                        )
                    }
                }else{
                    gsy_video.setUp(
                        url,
                        false,
                        bundle.getString("title","")
                    )
                }
            }

            // Starts playback of whatever source setUp received above.
            gsy_video.startButton.performClick()
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(LiveVideoPlayerViewModel::class.java)
        setViewModel(viewModel)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this
        StatusBarUtils.setStatusBarDarkThem(this,true)
        setStatusBarFormat(StatusBarFormat.DARK)
        // 0xFF000000 is opaque black, which matches the dark status-bar style set just above.
        StatusBarUtils.setStatusBarColor(this,0xFF000000.toInt())
    }

    override fun onBackPressed() {
        // The player's callbacks are detached before release, so releasing it does not report back
        // to them.
        gsy_video.setVideoAllCallBack(null)
        gsy_video.release()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放所有
        GSYVideoManager.releaseAllVideos()
    }


    // Assigned only inside initView's extras block, and onResume and onPause read it, so it must
    // be set before they run.
    private lateinit var orientationListener:OrientationEventListener//重力感应器
    override fun onResume() {
        super.onResume()
        // On devices that cannot detect orientation, the listener stays off and fullscreen comes
        // only from the button.
        if(orientationListener.canDetectOrientation()){
            orientationListener.enable()
        }else{
            orientationListener.disable()
        }
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
