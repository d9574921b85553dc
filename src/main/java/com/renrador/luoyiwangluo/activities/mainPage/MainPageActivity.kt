/*
 * Hosts the app's main screen: a bottom navigation bar that swaps cached fragments into one
 * container, plus an image pager overlay for saving, marking up and grading forum pictures. On
 * start it routes a push payload from the launching intent to a detail screen, shows the consent
 * dialog and an update prompt read from shared preferences, and builds the bottom menu from the
 * "bottomType" manifest meta-data. Most work goes through LiveData: the activity observes
 * MainPageViewModel and ForumFramentListViewModel and posts visibility and text values back for
 * the data-bound layout. Request codes passed to changeActivity come back in onActivityResult, and
 * an APK download service is bound in initView and unbound in onDestroy.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.apkDownloading.ApkDownloadingActivity
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel
import com.renrador.luoyiwangluo.activities.mainPage.fragments.Fragments
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityMainPageBinding
import com.renrador.luoyiwangluo.receivers.JiGuangExtras
import com.renrador.luoyiwangluo.services.apkDownload.ApkDownloadService
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.PermissionUtils
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapter
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapterBean
import com.renrador.luoyiwangluo.tools.adapter.PlusBubbleAdapter
import com.renrador.luoyiwangluo.tools.adapter.PlusBubbleAdapter.PlusBubbleType
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.LinnerIndicator
import com.renrador.selfview.ScoreImageView
import com.renrador.selfview.ScoreLayoutType
import com.renrador.selfview.fixedPager.FixedPager
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.tencent.smtt.sdk.QbSdk
import com.xujiaji.happybubble.Auto
import com.xujiaji.happybubble.BubbleDialog

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * The lateinit view models and binding declared at the bottom are read by initView, the observers
 * and MainEvent, so they must be assigned before any of those run; reading a lateinit property
 * before assignment throws.
 */
class MainPageActivity : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_main_page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding made in initView through the same connect object; unbinding a
        // connection that was never bound throws IllegalArgumentException, so this relies on
        // initView having run.
        unbindService(connect)

    }

    override fun initView() {

        val bindIntent = Intent(this, ApkDownloadService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; the service reference only becomes
        // available later in connect.onServiceConnected, not when this call returns.
        bindService(bindIntent, connect, Context.BIND_AUTO_CREATE)

        LogerUtils.e("intent.extras = ${intent.extras?.getString("jiguang")} main")
        // The "jiguang" extra holds the push payload as JSON; when it is absent nothing below
        // navigates and start-up continues normally.
        val data = intent.extras?.getString("jiguang")
        if(data != null){
            //极光推送接收数据
            LogerUtils.e("当前：：："+ data)
            try{
                // A malformed payload makes fromJson throw, and the empty catch below absorbs it,
                // so the user simply stays on the main page.
                val extra = GsonBuilder().serializeNulls().create().fromJson(data, JiGuangExtras::class.java)
                if(extra != null){
                    // Type is compared as a string, so each numeric code is turned into text with
                    // toString; the "apk" case, unlike the rest, carries a download URI in postId
                    // instead of an id, and unlisted codes fall to the empty else.
                    when(extra.type){
                        1011.toString(),1012.toString(),1013.toString(),1014.toString() ->{//直播
                            val b = Bundle().apply {
                                // A null postId becomes 0, and "42" becomes 42L; a postId that is
                                // not a number makes toLong throw, which the outer catch absorbs,
                                // so no screen opens.
                                putLong("id",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.LiveRoom.activity,b)
                        }
                        // These codes open the same leave-detail screen as 308 and 309 below, each
                        // with the id under the "id" key.
                        2041.toString(),2042.toString(),601.toString()->{
                            val b = Bundle().apply {
                                putLong("id",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.MyLeaveDetail.activity,b)
                        }
                        201.toString(),2011.toString() ->{ //作业详情
                            val b = Bundle().apply {
                                putLong("id",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.HomeworkDetail.activity,b)
                        }
                        202.toString(),2021.toString() ->{//我的作业
                            val b = Bundle().apply {
                                putLong("id",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.HomeworkInfo.activity,b)
                        }
                        308.toString(),309.toString() ->{//我的请假
                            val b = Bundle().apply {
                                putLong("id",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.MyLeaveDetail.activity,b)
                        }
                        // Forum and call-name destinations put the id under "postId" or
                        // "callNameId" instead of "id".
                        302.toString(),303.toString(),304.toString(),305.toString(),3061.toString(),3062.toString() ->{//论坛
                            val b = Bundle().apply {
                                putLong("postId",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.ForumDetail.activity,b)
                        }
                        602.toString()->{//点名
                            val b = Bundle().apply {
                                putLong("callNameId",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.CallDetail.activity,b)
                        }
                        // Same bundle key as code 602 but a different target screen.
                        603.toString() ->{

                            val b = Bundle().apply {
                                putLong("callNameId",extra.postId?.toLong() ?: 0L)
                            }
                            viewModel.changeActivity(ACTIVITIES.ExplainDetail.activity,b)
                        }
                        "apk"->{
                            // Starts the download screen directly with the URI string, instead of
                            // going through viewModel.changeActivity like the other cases.
                            val intent = Intent(this.getContext(),ApkDownloadingActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("uri",extra.postId)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        else ->{}
                    }
                }
            }catch (e: Exception){

            }
        }


        // A missing preference counts as false, so the consent dialog appears on every start until
        // true is stored under this key.
        var show  = LywlSpOperator.instance
            .getData(Boolean::class.java, "SP_TEXT", "SP_TEXT") ?: false

        if (!show) {
            showTextDialog()
        }

        // Update info is read from the "APK" preference group; an empty or missing URL skips both
        // update dialogs.
        val apkUrl  = LywlSpOperator.instance
            .getData(String::class.java, "APK", "APK_URL")

        if(!TextUtils.isEmpty(apkUrl)){
            val version  = LywlSpOperator.instance
                .getData(String::class.java, "APK", "APK_VERSION")
            val isForce  = LywlSpOperator.instance
                .getData(Int::class.java, "APK", "APK_IS_FORCE")
            // Only a stored value of 1 takes the forced path, where a one-button dialog leads to
            // the second dialog in updataApkForce when the action type is 1; any other value,
            // including a missing one, takes the optional two-button path.
            if(isForce  == 1){
                viewModel.showDialog(DialogType.ONE,"更新","最新版本号为：${version}，下载更新？",
                    object: OnAction {
                        override fun onAction(type: Int) {
                            if(type == 1){
                                updataApkForce(apkUrl,version)
                            }
                        }
                    })
            }else{
                updataApk(apkUrl,version)
            }
        }

        // Menu items are added in display order: main and teach first, then the variant items
        // chosen by bottomType, and personal last.
        findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_main)
            .setIcon(R.mipmap.h)
        findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_teach)
            .setIcon(R.mipmap.t)
            //底部tab
        val ai = this.packageManager
            .getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
        // Bundle.getInt returns 0 for a missing key, which falls to the empty else and leaves only
        // main, teach and personal. Example: bottomType 4 gives main, teach, message, data,
        // personal.
        val bottomType = ai.metaData.getInt("bottomType")
        when(bottomType){
            1 -> {
                // This untitled item with no icon becomes the third of five items; the selection
                // listener finds no title match for it and returns false, so tapping it never
                // switches fragments.
                findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add("")
                    .setIcon(null)
                LogerUtils.e("showADDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD: ")
                findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_data)
                    .setIcon(R.mipmap.d)
                viewModel.showAdd.postValue(DataBinding.Visible.Visible)
            }
            2 -> {
                findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_data)
                    .setIcon(R.mipmap.d)
                viewModel.showAdd.postValue(DataBinding.Visible.Gone)
            }
            3 -> {
                findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_message)
                    .setIcon(R.mipmap.chat)
                viewModel.showAdd.postValue(DataBinding.Visible.Gone)
            }
            4 -> {
                findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_message)
                    .setIcon(R.mipmap.chat)
                findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_data)
                    .setIcon(R.mipmap.d)
                viewModel.showAdd.postValue(DataBinding.Visible.Gone)
            }

            else -> {

            }
        }

        findViewById<BottomNavigationView>(R.id.bottom_menu).menu.add(R.string.bottom_personal)
            .setIcon(R.mipmap.p)

        // Shows the main fragment before the listener is set, so the first tab's content is
        // present without any selection event.
        transFragment(Fragments.Main)

        findViewById<BottomNavigationView>(R.id.bottom_menu).setOnNavigationItemSelectedListener {
            // Items are identified by their title text, so these strings must be the same
            // resources used when the items were added; a title that matches none returns false
            // and the item is not selected.
            when (it.title.toString()) {
                getString(R.string.bottom_main) -> {
                    transFragment(Fragments.Main)
                    true
                }
                getString(R.string.bottom_teach) -> {
                    transFragment(Fragments.Teach)
                    true
                }
                getString(R.string.bottom_message) -> {
                    transFragment(Fragments.Message)
                    true
                }
                getString(R.string.bottom_data) -> {
                    transFragment(Fragments.Data)
                    true
                }
                getString(R.string.bottom_personal) -> {
                    transFragment(Fragments.Personal)
                    true
                }
                else ->false
            }

        }


        // Entries of this adapter's titles list are parsed with toLong and used as keys for scores
        // and grading, so each must be a numeric string.
        findViewById<FixedPager>(R.id.vp_img).adapter =
            com.renrador.luoyiwangluo.tools.adapter.PagerAdapter(supportFragmentManager)

        // Clearing first leaves exactly one page listener attached after this call.
        findViewById<FixedPager>(R.id.vp_img).clearOnPageChangeListeners()

        findViewById<FixedPager>(R.id.vp_img).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(positionOffset: Int, positionOffsetPixels: Float, drawableOffset: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the score label in step with the page: the title at the new position is
                // parsed to a Long and looked up in scoreMap, and an id with no entry posts null.
                viewModel.scoreText.postValue(viewModel.scoreMap[(findViewById<FixedPager>(R.id.vp_img).adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles[position].toLong()])
            }
        })
    }

    /**
     * Reached only after the user confirms the first forced-update dialog; the single "下载并安装"
     * action is handled by UpdataApkForceAction.
     */
    private fun updataApkForce(apkUrl: String?,version: String?) {
        viewModel.showDialog(DialogType.ONE,"更新","最新版本号为：${version}",
            UpdataApkForceAction(this,version,apkUrl), actionFirstName = "下载并安装")
    }

    /**
     * Two-button variant: the first button goes to MainPageActivityUpdataApk, the second cancels.
     */
    private fun updataApk(apkUrl: String?,version: String?) {

        viewModel.showDialog(DialogType.TWO,"更新","最新版本号为：${version}，是否下载并更新？",
            MainPageActivityUpdataApk(this,apkUrl,version), actionFirstName = "下载并安装",actionSecondName = "取消")
    }

    /**
     * Built with setCancelable(false), so back or an outside tap cannot dismiss it; the user must
     * accept or refuse, and refusing also closes this activity.
     */
    private fun showTextDialog() {
        val content = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_clear,null,false)
        val d = AlertDialog.Builder(this.getContext()).setCancelable(false).setView(content).create()

        // Both protocol links open the web reader with the HomeProtocol type ordinal and a title,
        // and neither dismisses the dialog, so it is still there on return.
        content.findViewById<AppCompatTextView>(R.id.security).setOnClickListener {
            viewModel.changeActivity(ACTIVITIES.WEB.activity,Bundle().apply {
                putInt("type",WebViewReaderActivity.Type.HomeProtocol.ordinal)
                putString("title","隐私协议")
                putString("url",if ("bucket-a" == "bucket-b") {
                    "http://files-b.example/app/html/registrationStatement.html"
                } else {
                    "https://files-a.example/app/html/registrationStatement.html"
                }
                )
            })
        }
        content.findViewById<AppCompatTextView>(R.id.user).setOnClickListener {
            viewModel.changeActivity(ACTIVITIES.WEB.activity,Bundle().apply {
                putInt("type",WebViewReaderActivity.Type.HomeProtocol.ordinal)
                putString("title","使用协议")
                putString("url",if ("bucket-a" == "bucket-b") {
                    "http://files-b.example/app/html/legalAgreement.html"
                } else {
                    "https://files-a.example/app/html/legalAgreement.html"
                }
                )
            })
        }
        content.findViewById<AppCompatTextView>(R.id.accept).setOnClickListener(TextDialogAcceptClick(d))

        content.findViewById<AppCompatTextView>(R.id.refuse).setOnClickListener {
            d.dismiss()
            finish()
        }
        d.show()
    }

    /**
     * Each Fragments value maps to at most one instance, created lazily from which.fragment and
     * kept in fragmentMap, so switching tabs hides and shows fragments instead of recreating them.
     * The previously shown fragment is hidden in the same transaction, and currentFragment is
     * updated afterwards.
     */
    fun transFragment(which: Fragments) {
        //fragment 切换
        val fm = supportFragmentManager.beginTransaction()
        if (fragmentMap[which] == null) {
            fragmentMap[which] = which.fragment.newInstance()
        }
        fragmentMap[which]?.let {
            // An already-added fragment is only shown; adding it to R.id.container a second time
            // would throw IllegalStateException, so add happens only on first use.
            if (it.isAdded) {
                currentFragment?.let { currentFragment ->
                    fm.hide(currentFragment)
                }
                fm.show(it).commit()
            } else {
                currentFragment?.let { otherFragment ->
                    fm.hide(otherFragment)
                }
                fm.add(R.id.container, it).show(it).commit()
            }
            currentFragment = it
        }
    }

    /**
     * Returns a height in pixels. With a permanent menu key or a hardware back key, it is the
     * physical height from Display.getRealMetrics minus the height the display reports; otherwise
     * hasVirtualKey1 measures against the window's visible frame. Example: real 2340, reported
     * 2200 gives 140.
     */
    fun getHasVirtualKey(): Int {
        return if (ViewConfiguration.get(this).hasPermanentMenuKey() || KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)) {
            val windowManager = this.windowManager
            val d = windowManager.defaultDisplay

            val realDisplayMetrics = DisplayMetrics()
            var realHeight = 0

            // getRealMetrics is called through reflection; if that call fails, realHeight stays 0
            // and the subtraction below yields a negative number.
            try {
                val display = Display::class.java
                val mGetRawH = display.getMethod("getRealMetrics", DisplayMetrics::class.java)
                mGetRawH.invoke(d, realDisplayMetrics)
                realHeight = realDisplayMetrics.heightPixels
            } catch (e: Exception) {
                e.printStackTrace()
            }

            realHeight -= windowManager.defaultDisplay.height

            realHeight
        } else {
            hasVirtualKey1
        }
    }

    /**
     * Gap between the physical screen bottom and the bottom of the window's visible frame, clamped
     * to 0. Example: real height 2340 and frame bottom 2214 give 126; a frame bottom at or past
     * the real height gives 0.
     */
    private val hasVirtualKey1: Int
        get() {

            val windowManager = this.windowManager
            val d = windowManager.defaultDisplay

            val realDisplayMetrics = DisplayMetrics()
            var realHeight = 0
            try {
                val display = Display::class.java
                val mGetRawH = display.getMethod("getRealMetrics", DisplayMetrics::class.java)
                mGetRawH.invoke(d, realDisplayMetrics)
                realHeight = realDisplayMetrics.heightPixels
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)

            val softButtonsBarHeight = realHeight - rect.bottom

            return if (softButtonsBarHeight > 0) {
                softButtonsBarHeight
            } else {
                0
            }
        }

    /**
     * Fetches the view models, attaches them to the binding, then wires every observer with this
     * activity as lifecycle owner, so they deliver only while it is at least started and are
     * removed on destroy.
     */
    override fun initViewModel() {
        viewModel = getViewModel(MainPageViewModel::class.java)
        fragementViewmodel = getViewModel(ForumFramentListViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = MainEvent()


        // Requested with the same class as fragementViewmodel; here it is used only for the
        // live-video navigation.
        forumViewModel = getViewModel(ForumFramentListViewModel::class.java)


        //跳转到直播详情
        forumViewModel.needDisplayVideo.observe(this, Observer {
            viewModel.changeActivity(ACTIVITIES.LiveVideo.activity, it)
        })

        //图片加载弹窗
        fragementViewmodel.showImages.observe(this, MainPageActivityInitViewModel2(this))


        // A new batch of scores is merged into scoreMap, then the label is refreshed for the
        // current page; getOrNull returns null instead of throwing when the pager has no page at
        // currentItem, which posts null.
        fragementViewmodel.scoreGet.observe(this, Observer { list ->
            viewModel.scoreMap.putAll(list)
            viewModel.scoreText.postValue((findViewById<FixedPager>(R.id.vp_img).adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles.getOrNull(findViewById<FixedPager>(R.id.vp_img).currentItem)?.toLong()?.let { id -> viewModel.scoreMap[id] })
        })

        //是否已评分？
        fragementViewmodel.isScored.observe(this,MainPageActivityInitViewModel4(this))

        //评分结束
        fragementViewmodel.submitScore.observe(this, Observer {
            if(it == true){
                // After a score is submitted the list is fetched again; when viewModel.data is
                // null, Long.MAX_VALUE is passed as the id.
                fragementViewmodel.getScoreList(viewModel.data?.id ?: Long.MAX_VALUE)
            }
        })

        //图片编辑器显示？
        viewModel.showImages.observe(this, Observer {
            // While the image overlay is visible the bottom bar and add button are hidden; hiding
            // it restores the bar, and the add button again follows bottomType, visible only for
            // 1, as in initView.
            if(it == DataBinding.Visible.Visible){
                viewModel.showBottom.postValue(DataBinding.Visible.Gone)
                viewModel.showAdd.postValue(DataBinding.Visible.Gone)
            }else{
                viewModel.showBottom.postValue(DataBinding.Visible.Visible)
                val bottomType = packageManager
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getInt("bottomType")
                if(bottomType == 1){
                    viewModel.showAdd.postValue(DataBinding.Visible.Visible)
                }else{
                    viewModel.showAdd.postValue(DataBinding.Visible.Gone)
                }
            }
        })

        //跳转到帖子详情
        fragementViewmodel.needGoDetail.observe(this, Observer {
            // Request code 5213 is checked in onActivityResult, where result code -99 triggers a
            // forum list refresh.
            viewModel.changeActivity(ACTIVITIES.ForumDetail.activity,Bundle().apply {
                putLong("postId",it)
            },resultActivity = 5213)
        })

        //加号点击回调
        viewModel.moreClicked.observe(this, Observer {
            showPlusBubble(it)
        })

        //播放服务引用
        viewModel.audioServiceConnection = AudioServiceConnection.getInstance(getContext(),
            ComponentName(getContext(), AudioPlayerService::class.java))

        //音频播放开启
        viewModel.needDisplay.observe(this,Observer {
            // Empty or null media ids are ignored, so playMediaId only receives a non-empty id.
            if(!TextUtils.isEmpty(it)){
                viewModel.playMediaId(it)
            }
        })


        //用QbSdk打开文档
        viewModel.officeSourceDisplay.observe(this,Observer {

            // Options for QbSdk.openFileReader; "menuData" carries a JSON object string holding
            // this app's package name.
            val bs = HashMap<String, String>()
            bs["local"] = "true"
            bs["style"] = "1"
            val jsonObject = JSONObject()
            try {
                jsonObject.put("pkgName", this.getContext().applicationContext.packageName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val strParam = jsonObject.toString()
            //"menuData" 是 json类型 String
            bs["menuData"] = strParam

            QbSdk.getMiniQBVersion(this.getContext())
            QbSdk.openFileReader(this.getContext(), it, bs, OpenFileCallback())
        })

        //网络改变
        appViewModel.isLost().observe(this,Observer {
            // Only an explicit true shows the network error banner; false or null hides it.
            if(it == true){
                viewModel.showNetworkError.postValue(DataBinding.Visible.Visible)
            }else{
                viewModel.showNetworkError.postValue(DataBinding.Visible.Gone)
            }
        })

        //重登陆
        appViewModel.needReLogin.observe(this,Observer {
            // The app-level flag makes the page view model refresh the login token; separately, a
            // true from the page view model's own needReLogin is forwarded to
            // appViewModel.forceOfflineInfo.
            if(it == true){
                viewModel.loginToken()
            }
        })
        viewModel.needReLogin.observe(this,Observer {
            if(it == true){
                appViewModel.forceOfflineInfo.postValue(it)
            }
        })
    }

    /**
     * Called with the picture list and the selected index, which must be valid or data[curPos]
     * throws. Save and orient are shown by default, then both are hidden if a cache record exists
     * for this URL and user, or only orient if it was already revealed at this position.
     */
    fun checkIsDownloaded(curPos: Int,data:ArrayList<Entity3201.ForumData.Content.PictureBean>){

        viewModel.currentImage = data[curPos]
        viewModel.showSave.postValue(DataBinding.Visible.Visible)
        viewModel.showOrient.postValue(DataBinding.Visible.Visible)
        // Same label update as the page-change listener, but titles is indexed directly here, so
        // an empty pager would throw.
        viewModel.scoreText.postValue(viewModel.scoreMap[(findViewById<FixedPager>(R.id.vp_img).adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles[findViewById<FixedPager>(R.id.vp_img).currentItem].toLong()])
        // The query must match both the photo URL and the current user; a null URL is searched as
        // an empty string and a missing user as Long.MAX_VALUE.
        val isCache = CacheImage.box.query().equal(CacheImage_.url,viewModel.currentImage?.photoUrl ?: "").and()
            .equal(CacheImage_.userId,AppHolder.currentUser?.userId ?: Long.MAX_VALUE).build().find()
        if(isCache != null && isCache.isNotEmpty()){
            viewModel.showSave.postValue(DataBinding.Visible.Gone)
            viewModel.showOrient.postValue(DataBinding.Visible.Gone)
        }else{
            // orientMap is filled by the orient button in MainEvent.onEvent, keyed by pager
            // position.
            val isOrient = viewModel.orientMap[curPos]
            if(isOrient == true){
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
            }
        }
    }

    /**
     * Builds the plus menu anchored to the tapped view; a null view shows nothing. Entries come
     * from "minTopType" meta-data, where values 1 and 2 give the same list and any other value,
     * including a missing key read as 0, gives an empty list.
     */
    private fun showPlusBubble(clickedView: View?) {
        if(clickedView != null){
            val content = LayoutInflater.from(this.getContext()).inflate(R.layout.bubble_content,null,false)

            val list = ArrayList<PlusBubbleType>()


            val bottomType = this.packageManager
                .getApplicationInfo(PermissionUtils.packageName, PackageManager.GET_META_DATA).metaData.getInt("minTopType")
            when(bottomType){
                1 -> {
                    list.add(PlusBubbleType.Send)
                    list.add(PlusBubbleType.WhiteBord)
                    // MakeLeave is offered only to a logged-in user whose roleType is 1; the other
                    // entries do not depend on the user.
                    if(AppHolder.currentUser != null && AppHolder.currentUser?.roleType == 1){
                        list.add(PlusBubbleType.MakeLeave)
                    }
                    list.add(PlusBubbleType.ManageLeave)
                }
                2 -> {
                    list.add(PlusBubbleType.Send)
                    list.add(PlusBubbleType.WhiteBord)
                    if(AppHolder.currentUser != null && AppHolder.currentUser?.roleType == 1){
                        list.add(PlusBubbleType.MakeLeave)
                    }
                    list.add(PlusBubbleType.ManageLeave)
                }
                else ->{
                }
            }


            val bbl = BubbleDialog(this.getContext()).softShowUp().addContentView(content)
                .setTransParentBackground()
                .autoPosition(Auto.AROUND)
                .setOffsetY(0)
                .setClickedView(clickedView)
            content.findViewById<RecyclerView>(R.id.rc_add_list).layoutManager =
                LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false)
            // The adapter receives both the bubble and this activity; its orientList is then
            // cleared, refilled with the chosen entries and formatted before the bubble is shown.
            content.findViewById<RecyclerView>(R.id.rc_add_list).adapter =
                PlusBubbleAdapter(this.getContext(),MainPageActivityPlusBubbleListener(bbl,this))
            (content.findViewById<RecyclerView>(R.id.rc_add_list).adapter as PlusBubbleAdapter)
                .orientList.clear()
            (content.findViewById<RecyclerView>(R.id.rc_add_list).adapter as PlusBubbleAdapter)
                .orientList.addAll(list)
            (content.findViewById<RecyclerView>(R.id.rc_add_list).adapter as PlusBubbleAdapter)
                .format()

            bbl.show()
        }
    }

    //评分框显示，类型选择器选择，监听设置，两种不同类型适配器
    var recordScore: String? = ""
    /**
     * recordScore above is the pending score shared by both adapters and the ensure button:
     * decimal text in number mode, a single character in letter mode, null when nothing is
     * selected. This method grades the picture on the current pager page.
     */
    internal fun showScoreDialog(isNeedChange: Boolean) {
        var scoreType = ScoreLayoutType.NUMBER
        val dialogView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_grade,null,false)
        val dialog = AlertDialog.Builder(this.getContext()).setView(dialogView).create()
        //一个显示数字，一个显示字母
        dialogView.findViewById<ViewPager>(R.id.grade_container_char).adapter =
            GradeAdapter(this.getContext(),object: ScoreImageView.OnScoreClicked {
            override fun onScoreClicked(score: Int) {
                if(score > 100){
                    // Values above 100 are read as 100 plus a character code. Example: 165 minus
                    // 100 is 65, stored as "A".
                    recordScore = (score - 100).toChar().toString()
                }
            }

            override fun onScoreRemoved() {
                recordScore = null
            }
        })
        dialogView.findViewById<ViewPager>(R.id.grade_container_number).adapter =
            GradeAdapter(this.getContext(),object: ScoreImageView.OnScoreClicked {
            override fun onScoreClicked(score: Int) {
                // Values up to 100 are stored as decimal text, so 85 becomes "85"; each adapter
                // ignores the other's range, so a value from one cannot land in the wrong format.
                if(score <= 100){
                    recordScore = score.toString()
                }
            }

            override fun onScoreRemoved() {
                recordScore = null
            }
        })

        dialogView.findViewById<ViewPager>(R.id.grade_container_number).clearOnPageChangeListeners()
        dialogView.findViewById<ViewPager>(R.id.grade_container_number).addOnPageChangeListener(
            MainPageActivityScoreDialogPageListener(dialogView)
        )

        // The number pager gets five pages from beans 0 to 4, matching the indicator count of 5;
        // the letter pager gets one page from bean 5.
        val data = GradeAdapterBean(0)
        val data1 = GradeAdapterBean(1)
        val data2 = GradeAdapterBean(2)
        val data3 = GradeAdapterBean(3)
        val data4 = GradeAdapterBean(4)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_number)
            .adapter as GradeAdapter).dataList.clear()
        (dialogView.findViewById<ViewPager>(R.id.grade_container_number)
            .adapter as GradeAdapter).dataList.add(data)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_number)
            .adapter as GradeAdapter).dataList.add(data1)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_number)
            .adapter as GradeAdapter).dataList.add(data2)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_number)
            .adapter as GradeAdapter).dataList.add(data3)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_number)
            .adapter as GradeAdapter).dataList.add(data4)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_number)
            .adapter as GradeAdapter).notifyDataSetChanged()
        dialogView.findViewById<LinnerIndicator>(R.id.grade_indicator).setCount(5)
        // Width is set in raw pixels before the dialog is shown, so the first layout pass already
        // uses it.
        dialogView.findViewById<LinnerIndicator>(R.id.grade_indicator).layoutParams.width = 200
        dialogView.findViewById<LinnerIndicator>(R.id.grade_indicator)
            .setDefault(ContextCompat.getColor(this.getContext(),R.color.text_color_gray))
        dialogView.findViewById<LinnerIndicator>(R.id.grade_indicator)
            .setFill(ContextCompat.getColor(this.getContext(),R.color.colorPrimary))
        val data5 = GradeAdapterBean(5)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_char)
            .adapter as GradeAdapter).dataList.clear()
        (dialogView.findViewById<ViewPager>(R.id.grade_container_char).adapter as GradeAdapter)
            .dataList.add(data5)
        (dialogView.findViewById<ViewPager>(R.id.grade_container_char)
            .adapter as GradeAdapter).notifyDataSetChanged()

        dialogView.findViewById<AppCompatTextView>(R.id.grade_number).setOnClickListener {
            // Switching modes clears the pending score so a value picked in the other mode cannot
            // be submitted; scoreType is captured by the ensure handler below.
            recordScore = null
            dialogView.findViewById<LinnerIndicator>(R.id.grade_indicator)
                .visibility = View.VISIBLE
            dialogView.findViewById<ViewPager>(R.id.grade_container_number)
                .visibility = View.VISIBLE
            dialogView.findViewById<ViewPager>(R.id.grade_container_char)
                .visibility = View.GONE
            scoreType = ScoreLayoutType.NUMBER
            dialogView.findViewById<AppCompatTextView>(R.id.grade_number).setTextColor(
                ContextCompat.getColor(this.getContext(),R.color.colorPrimary))
            dialogView.findViewById<AppCompatTextView>(R.id.grade_level).setTextColor(
                ContextCompat.getColor(this.getContext(),R.color.text_color_gray))
        }

        dialogView.findViewById<AppCompatTextView>(R.id.grade_level).setOnClickListener {
            recordScore = null

            scoreType = ScoreLayoutType.CHAR
            // INVISIBLE rather than GONE keeps the indicator's space in letter mode.
            dialogView.findViewById<LinnerIndicator>(R.id.grade_indicator)
                .visibility = View.INVISIBLE
            dialogView.findViewById<ViewPager>(R.id.grade_container_char)
                .visibility = View.VISIBLE
            dialogView.findViewById<ViewPager>(R.id.grade_container_number)
                .visibility = View.GONE
            dialogView.findViewById<AppCompatTextView>(R.id.grade_number).setTextColor(
                ContextCompat.getColor(this.getContext(),R.color.text_color_gray))
            dialogView.findViewById<AppCompatTextView>(R.id.grade_level).setTextColor(
                ContextCompat.getColor(this.getContext(),R.color.colorPrimary))
        }

        dialogView.findViewById<AppCompatTextView>(R.id.dialog_ensure).setOnClickListener {
            // Submission needs a selection; the picture id is the current pager title as a Long,
            // the type is 1 for numbers or 2 for letters, and isNeedChange is passed as 1 or 0.
            if(recordScore != null){
                dialog.dismiss()
                fragementViewmodel.doScore(recordScore!!,
                    (findViewById<FixedPager>(R.id.vp_img).adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles[findViewById<FixedPager>(R.id.vp_img).currentItem].toLong(),when(scoreType){
                        ScoreLayoutType.NUMBER -> 1
                        ScoreLayoutType.CHAR ->2
                    },
                    if(isNeedChange) 1 else 0
                )
            }else{
                viewModel.showToast("请选择评分！！")
            }
        }

        dialogView.findViewById<AppCompatTextView>(R.id.dialog_cancel).setOnClickListener(ScoreCancelClick(dialog))

        dialog.show()
        // Clicking the number tab after show selects number mode and colors its tab, so the dialog
        // always opens in number mode with no score chosen.
        dialogView.findViewById<AppCompatTextView>(R.id.grade_number).performClick()
    }

    override fun consulate() {
    }

    /**
     * Replaces the content view with the data-bound layout and makes this activity its lifecycle
     * owner so bound LiveData updates reach the views. The status bar style comes from
     * "mainPageType" meta-data: 2 gives IMAGE_DARK, anything else, including a missing key, gives
     * IMAGE.
     */
    override fun setDataBinding(layoutResID: Int){
        dataBinding = DataBindingUtil.setContentView<ActivityMainPageBinding>(this,layoutResID)as ActivityMainPageBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(let {
            val ai = packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val value = ai.metaData.getInt("mainPageType")
            when(value){
                2 -> {
                    StatusBarFormat.IMAGE_DARK

                }
                else -> {
                    StatusBarFormat.IMAGE
                }

            }
        })
    }

    /**
     * Back never reaches super; it only opens a confirmation dialog, and the activity finishes
     * when the action type is 1.
     */
    override fun onBackPressed() {
        viewModel.showDialog(DialogType.TWO,"退出","是否确认退出${getString(R.string.app_name)}？",object: OnAction{
            override fun onAction(type: Int) {
                if(type == 1){
                    finish()
                }
            }
        },actionFirstName = "退出")
    }

    /**
     * 1777 comes from the mark-up screen opened in MainEvent, 5213 from forum detail, and
     * searchSelf and changeSelf are codes held by viewModel. Cases are tested in this order, so a
     * viewModel code equal to 1777 or 5213 would never reach its own branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1777){
            if(resultCode == Activity.RESULT_OK){
                // The marked image URL is posted as a comment on viewModel.data's id with 2 as the
                // last argument; a missing URL is sent as an empty string and a missing id as
                // Long.MAX_VALUE.
                fragementViewmodel.postComment(data?.getStringExtra("url") ?: "",viewModel.data?.id ?: Long.MAX_VALUE, 2)
            }
        }else if(requestCode == 5213){
            if(resultCode == -99){
                fragementViewmodel.needRefresh.postValue(true)
            }
        }else if(requestCode == viewModel.searchSelf){
            if(resultCode == Activity.RESULT_OK){
                viewModel.searchKey.postValue(data?.extras?.getString("key"))
            }
        }else if(requestCode == viewModel.changeSelf){
            if(resultCode == Activity.RESULT_OK){
                viewModel.personalRefresh.postValue(true)
            }
        }
    }


    /**
     * Click handlers exposed to the data-bound layout through dataBinding.event.
     */
    inner class MainEvent {

        fun onDismissEvent(view: View) {
            LogerUtils.e("显示加号内容被点击了！！: ")
            showPlusBubble(view)
        }

        fun onAddEvent(view: View) {

        }

        /**
         * Buttons are told apart by comparing the clicked view with findViewById results, so each
         * id must exist in this layout; a view matching none does nothing.
         */
        fun onEvent(v: View) {
            if (v == findViewById<AppCompatTextView>(R.id.mark_down)) {
                //标记
                viewModel.changeActivity(ACTIVITIES.WHITEBORAD.activity, Bundle().apply {
                    // The URL comes from the PhotoViewFragments at the current page; the cast
                    // throws if that page holds another fragment type.
                    putString(
                        "url",
                        ((findViewById<FixedPager>(R.id.vp_img).adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).data[findViewById<FixedPager>(R.id.vp_img).currentItem] as PhotoViewFragments).url
                    )
                },resultActivity = 1777)
            } else if (v == findViewById<AppCompatTextView>(R.id.score)) {
                //是否已评分？
                fragementViewmodel.getIsScored((findViewById<FixedPager>(R.id.vp_img).adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles[findViewById<FixedPager>(R.id.vp_img).currentItem].toLong())
            } else if (v == findViewById<AppCompatTextView>(R.id.download)) {

                viewModel.currentImage?.let {
                    // Only the exact type string "Wi-Fi" downloads at once; any other network type
                    // asks for confirmation first through DownloadConfirmAction.
                    if(NetWorkUtils.getCurrentNetworkType(getContext()) == "Wi-Fi"){
                        startDownload(it)
                    }else{

                        viewModel.showDialog(DialogType.TWO,"网络状态","当前未连接Wi-Fi\n是否加入缓存列表并缓存？",
                            com.renrador.luoyiwangluo.activities.mainPage.actions.DownloadConfirmAction(
                                it,this@MainPageActivity), actionFirstName = "下载")
                    }
                }
            }else if(v == findViewById<AppCompatTextView>(R.id.image_voir_orient)){

                val curPos = findViewById<FixedPager>(R.id.vp_img).currentItem
                val fragments: PhotoViewFragments = (findViewById<FixedPager>(R.id.vp_img).adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).data[curPos] as PhotoViewFragments

                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                // Remembered per position so checkIsDownloaded keeps the orient button hidden when
                // the user comes back to this page.
                viewModel.orientMap[curPos] = true
                fragments.showOrient()
            }
        }
    }

    /**
     * Queues a forum picture in the app-wide download service and hides save and orient right
     * away. If downloadService is null the call is skipped, but the buttons are still hidden.
     */
    fun startDownload(item: Entity3201.ForumData.Content.PictureBean) {
        val bean = Entity1921.AppResourceListItem()
        bean.resourceUrl = item.photoUrl
        bean.coverUrl = item.photoUrl
        // A UUID without dashes gives 32 hex characters after the prefix, so repeated downloads of
        // the same picture get distinct names.
        bean.name = "论坛_"+UUID.randomUUID().toString().replace("-","")
        bean.type = 1
        bean.pageNo = 1
        bean.collection = 1
        bean.id = item.id
        val source = CacheSource.initCacheSource(2,bean)
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(DataBinding.Visible.Gone)
        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
    }
    
    /**
     * One instance per Fragments value, filled lazily by transFragment.
     */
    val fragmentMap = ConcurrentHashMap<Fragments, Fragment>()
    
    lateinit var fragementViewmodel: ForumFramentListViewModel
    lateinit var forumViewModel: ForumFramentListViewModel
    lateinit var viewModel: MainPageViewModel
    lateinit var dataBinding: ActivityMainPageBinding
    /**
     * The fragment now shown in the container; transFragment hides it before showing another.
     */
    var currentFragment: Fragment? = null

    /**
     * Set by connect once the binding completes; null until then.
     */
    var apkDownload: ApkDownloadService? = null

    /**
     * Casts the binder to ApkDownloadBinder, so this connection only suits the ApkDownloadService
     * bound in initView; once connected, the service's startMainThread is invoked.
     * onServiceDisconnected leaves apkDownload unchanged.
     */
    private val connect = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            val binder = service as ApkDownloadService.ApkDownloadBinder
            apkDownload = binder.getService()
            apkDownload?.startMainThread()

        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

}
