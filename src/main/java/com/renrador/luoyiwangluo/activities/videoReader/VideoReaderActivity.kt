/*
 * Plays one video resource passed as JSON in the launching intent and shows its detail, labels,
 * description and recommendations beside the player. initView reads the "item" extra, prefers a
 * local recording whose url matches the first comma-separated entry of photoUrl, starts playback,
 * then starts the view model's resource request. The isDetailGet observer fills the view model's
 * LiveData fields that the layout binds to, and VideoEvent handles clicks for back, shelf toggling
 * and download. An OrientationEventListener, enabled in onResume and disabled in onPause, enters
 * fullscreen when the device is turned sideways. Downloads are queued at once on Wi-Fi and
 * otherwise only after a confirmation dialog.
 */
package com.renrador.luoyiwangluo.activities.videoReader

import android.content.res.Configuration
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheVideo
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheVideo_
import com.renrador.luoyiwangluo.databinding.ActivityVideoReaderBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SuggestAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import kotlinx.android.synthetic.main.activity_video_reader.*

class VideoReaderActivity : BaseActivity() {
    // Assigned in setDataBinding; initViewModel dereferences it, so the layout must be set before
    // the view model is wired.
    private lateinit var dataBinding: ActivityVideoReaderBinding
    // Created in onCreate; onResume enables it only when a sensor can report orientation, and
    // onPause always disables it.
    private lateinit var orientationListener: OrientationEventListener
    // 0 while the device is held upright and 1 after a sideways turn, so the fullscreen click
    // fires once per turn rather than on every sensor reading.
    var screenType: Int = 0
    private lateinit var viewModel: VideoReaderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_video_reader)
        orientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_GAME) {
            override fun onOrientationChanged(orientation: Int) {
                // Degrees from the sensor: 90 or 270 count as sideways, while 10, 180 or the
                // listener's unknown value of -1 (device lying flat) fall into the upright branch.
                if (orientation in 45..135 || orientation in 225..315) {
                    if (screenType == 0) {
                        //设置为横屏状态
                        screenType = 1
                        // The click goes through the fullscreen listener installed in initView,
                        // which exists only when the intent carried extras.
                        player.fullscreenButton.performClick()
                    }
                } else {
                    // Turning back upright only clears the flag so the next sideways turn clicks
                    // again; it does not leave fullscreen.
                    if (screenType == 1) {
                        //设置为竖屏状态
                        screenType = 0
                    }
                }
            }
        }
    }

    override fun initView() {

        // The player's own back and title views are hidden; the layout provides back_img instead.
        player.backButton.visibility = View.GONE
        player.titleTextView.visibility = View.GONE
        player.setIsTouchWiget(true)
        //旋转
        player.setRotateViewAuto(true)
        //锁屏
        player.setLockLand(false)
        //自动全屏
        player.setAutoFullWithSize(false)
        //显示全屏动画
        player.setShowFullAnimation(false)
        //需要全屏锁定的显示
        player.setNeedLockFull(true)
        player.setNeedShowWifiTip(true)

        // Without extras nothing is set up: no button listeners, no playback and no detail
        // request.
        var bundle = intent.extras
        if (bundle != null) {
            // A missing extra falls back to "{}", which Gson turns into an item whose fields are
            // all unset.
            val jsonString = bundle.getString("item") ?: "{}"
            viewModel.itemData = GsonBuilder().create().fromJson(jsonString, Entity2706.AppResourceListItem::class.java)

            player.backButton.setOnClickListener(object : View.OnClickListener{

                override fun onClick(v: View?) {
                    this@VideoReaderActivity.onBackPressed()
                }
            })

            player.fullscreenButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    player.startWindowFullscreen(this@VideoReaderActivity, true, true)
                }

            })

            // play the cached file if the first url has been downloaded
            val cache = CacheBean.box.query().equal(CacheBean_.url, (viewModel.itemData?.photoUrl?:"")
                    .split(",").first()).build().find()
            // photoUrl may hold several urls, and only the first is used: "a.mp4,b.mp4" gives
            // "a.mp4". A null photoUrl becomes "", whose split yields [""], so the lookup and
            // setUp both receive an empty url.
            if(cache.isNullOrEmpty()){
                player.setUp((viewModel.itemData?.photoUrl?:"").split(",").first(), true, "")
            }else{
                // When several cache rows share the url, the first row's recordUri is played.
                player.setUp(cache[0].recordUri, true, "")
            }

            // Clicking the start button begins playback right away instead of waiting for the
            // user.
            player.startButton.performClick()

            initOthers()
        }
    }

    private fun initOthers() {
        viewModel.getResource()
    }

    override fun onResume() {
        super.onResume()
        // canDetectOrientation is false on devices without a suitable sensor.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        } else {
            orientationListener.disable()
        }
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player manager's videos so playback stops once the activity is gone.
        GSYVideoManager.releaseAllVideos();
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun initViewModel() {
        // viewModel must be assigned here before initView runs, because initView writes
        // viewModel.itemData.
        viewModel = this.getViewModel(VideoReaderViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(VideoEvent())

        // Each emitted detail replaces viewModel.item and rebuilds the bound fields from it.
        // isCollection == 1 means the item is already on the shelf; textTint holds the colour
        // resource id that VideoEvent later reads as the shelf state.
        viewModel.isDetailGet.observe(this, Observer {
            viewModel.item = it
            if(viewModel.item.isCollection == 1) {
                viewModel.addState.postValue("已加入")
                viewModel.textTint.postValue(R.color.colorPrimary)
            }else{
                viewModel.addState.postValue("加入书架")
                viewModel.textTint.postValue(R.color.color_normal_text)
            }
            // Looks for a queued download of this item for the current user; with no user,
            // Long.MAX_VALUE is used as the user id, so only rows saved under that value match.
            if(CacheVideo.box.query().equal(CacheVideo_.orientId, viewModel.item.id)
                            .and().equal(CacheVideo_.userId, AppHolder.currentUser?.userId?:Long.MAX_VALUE)
                            .build().findUnique() != null) {
                viewModel.textDownload.postValue("已在下载队列")
                viewModel.downloadClickable.postValue(false)
            }else{
                viewModel.textDownload.postValue("下载")
                viewModel.downloadClickable.postValue(true)
            }
            viewModel.name.postValue(viewModel.item.name)
            // For example, 120 purchases shows as "120人气".
            viewModel.popuse.postValue(viewModel.item.purchases.toString() + "人气")
            Glide.with(this@VideoReaderActivity)
                    .load(viewModel.item.sysUserCover)
                    .into(findViewById<AppCompatImageView>(R.id.author_icon))
            viewModel.authorNmae.postValue(viewModel.item.sysUserName)
            viewModel.labName.postValue("分类：" + viewModel.item.labertype)
            // Every label becomes a chip appended to line_thing, with 3dp side margins and 12dp by
            // 2dp padding.
            if(viewModel.item.laber != null){
                viewModel.showLabs.postValue(DataBinding.Visible.Visible)
                for (str in viewModel.item.laber!!){
                    val tv = AppCompatTextView(context)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.setMargins(ViewTool.dip2px(tv.context, 3f), ViewTool.dip2px(tv.context, 0f), ViewTool.dip2px(tv.context, 3f), ViewTool.dip2px(tv.context, 0f))
                    tv.layoutParams = params
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorPrimary))
                    tv.setBackgroundResource(R.drawable.input_borad_primary)
                    tv.setPadding(ViewTool.dip2px(tv.context, 12f), ViewTool.dip2px(tv.context, 2f), ViewTool.dip2px(tv.context, 12f), ViewTool.dip2px(tv.context, 2f))
                    tv.text = str
                    findViewById<LinearLayout>(R.id.line_thing).addView(tv)
                }
            }else{
                viewModel.showLabs.postValue(DataBinding.Visible.Gone)
            }
            // TextUtils.isEmpty treats null and "" alike, so both hide the description.
            if(TextUtils.isEmpty(viewModel.item.description)){
                viewModel.showDescrition.postValue(DataBinding.Visible.Gone)
            }else{
                viewModel.showDescrition.postValue(DataBinding.Visible.Visible)
                viewModel.descrition.postValue(viewModel.item.description)
            }

            // A null list and an empty list both hide the suggestion row.
            if(viewModel.item.recommend == null) {
                viewModel.showSuggest.postValue(DataBinding.Visible.Gone)
            }else if(viewModel.item.recommend!!.isEmpty()){
                viewModel.showSuggest.postValue(DataBinding.Visible.Gone)
            }else{
                viewModel.showSuggest.postValue(DataBinding.Visible.Visible)
                findViewById<RecyclerView>(R.id.list_suggest).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                findViewById<RecyclerView>(R.id.list_suggest).adapter = SuggestAdapter(context, object :
                        SuggestAdapter.OnItemClicked {
                    // The payload is the third ShowItem argument, so it is cast back to
                    // Entity1916.Recommend and its id is sent to getInfo.
                    override fun onItemClicked(data: Any) {
                        val item = data as (Entity1916.Recommend)
                        viewModel.getInfo(item.id)
                    }
                }).apply {
                    for(item in viewModel.item.recommend!!) {
                        items.add(SuggestAdapter.ShowItem(item.title, item.photo, item))
                    }
                }
                findViewById<RecyclerView>(R.id.list_suggest).adapter?.notifyDataSetChanged()
                        ?: viewModel.showSuggest.postValue(DataBinding.Visible.Gone)
            }
        })

        // A null value is ignored; otherwise the bean is serialized under "item" and handed to the
        // CoursewareCover activity.
        viewModel.newView.observe(this, Observer {
            if(it != null) {
                val bean = it
                val target = ACTIVITIES.CoursewareCover.activity
                var intent = Bundle()
                intent.putString("item", GsonBuilder().create().toJson(bean))
                viewModel.changeActivity(target, intent)
            }
        })

        // Both enabled and clickable follow downloadClickable, which the detail observer and
        // startDownload set.
        viewModel.downloadClickable.observe(this, Observer<Boolean>{
            findViewById<AppCompatTextView>(R.id.btn_download).isEnabled = it
            findViewById<AppCompatTextView>(R.id.btn_download).isClickable = it
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onBackPressed() {
        // Clears the player's callbacks before leaving.
        player.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    inner class VideoEvent{
        /**
         * Identifies the clicked view by comparing it with a fresh findViewById lookup of each
         * target.
         */
        fun onEvent(v: View){
            if(v == findViewById<AppCompatImageView>(R.id.back_img)){
                onBackPressed()
            }else if(v == findViewById<ConstraintLayout>(R.id.add_to_shelf)){
                // The primary tint means "on shelf", so this click removes the item; any other
                // tint adds it. Each click observes the LiveData returned by that call.
                if(viewModel.textTint.value == R.color.colorPrimary){
                    viewModel.removeShelf().observe(this@VideoReaderActivity, Observer {
                        viewModel.addState.postValue("加入书架")
                        viewModel.textTint.postValue(R.color.color_normal_text)
                    })
                }else{
                    viewModel.addToShelf().observe(this@VideoReaderActivity, Observer {
                        viewModel.addState.postValue("已加入")
                        viewModel.textTint.postValue(R.color.colorPrimary)
                    })
                }
            }else if(v == findViewById<AppCompatTextView>(R.id.btn_download)){
                foundDownload(viewModel.item)
            }
        }
    }

    private fun foundDownload(item: Entity1916){
        // Only the exact network type "Wi-Fi" downloads directly; any other value, including no
        // network, asks first.
        if(NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi") {
            startDownload(item)
        }else{
            showConfirmContinue(item)
        }
    }

    private fun startDownload(item: Entity1916){
        // The button shows the in-progress label and is disabled before the service is reached.
        viewModel.textDownload.postValue("下载中")
        viewModel.downloadClickable.postValue(false)
        // A JSON round trip converts Entity1916 into Entity2706.AppResourceListItem by matching
        // field names; fields with no match keep their defaults.
        val data = GsonBuilder().create().let {
            it.fromJson(it.toJson(item), Entity2706.AppResourceListItem::class.java)
        }
        val downLoadService = LywlApplication.instance.downloadService
        // When the application has no download service, the safe call skips queueing. resourceUrl
        // receives the whole photoUrl string, not only the first url.
        downLoadService?.addDownload(CacheSource.initCacheSource(3,
                Entity1921.AppResourceListItem().apply {
                    this.isCollection = data.isCollection
                    this.coverUrl = data.coverUrl
                    this.resourceUrl = data.photoUrl
                    this.id = data.id
                    this.fileSize = data.fileSize
                    this.name = data.name
                    this.pageNo = 0
                    this.type = 2
                }), true)
    }

    private fun showConfirmContinue(item: Entity1916){
        // Only action type 1 from the two-button dialog starts the download; any other type leaves
        // the item unqueued.
        viewModel.showDialog(DialogType.TWO, "网络状态", "当前未连接Wi-Fi\n是否加入缓存列表并缓存？", object:
                OnAction {
            override fun onAction(type: Int) {
                if(type == 1){
                    startDownload(item)
                }
            }
        }, null, false, false, false, "缓存", null, null)
    }

}
