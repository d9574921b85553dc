/*
 * Builds the home screen: a header whose background mode comes from manifest meta-data, a stacked
 * banner carousel that can tint the header as it moves, a horizontally scrolling icon grid, and a
 * child fragment chosen by the user's home page type. Manifest meta-data read in onViewCreated,
 * initView and initBanner sets fixed choices, and MainViewModel LiveData drives everything that
 * changes. onCreateView creates the binding, onViewCreated attaches the view model, then initView
 * registers the observers before initData asks for content. initData runs again on pull-to-refresh
 * and after a re-login. Icon taps store titles in fields that the matching observers read once the
 * view model answers, and every navigation goes through activityViewModel.changeActivity.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.main

import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.MainType
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.databinding.FragmentHomeMainBinding
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.PermissionUtils
import com.renrador.luoyiwangluo.tools.adapter.BannerAdapter
import com.renrador.luoyiwangluo.tools.adapter.IconAdapter
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.CountView
import com.renrador.selfview.LinnerIndicator
import com.renrador.selfview.ScrollerIndicator
import com.renrador.selfview.StackLayoutManager
import com.renrador.selfview.StackSnapHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

/**
 * Home page fragment; it shares activityViewModel with the hosting activity through
 * BaseMainFragment and sends toasts, errors and page changes there.
 */
class MainFragment : BaseMainFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentHomeMainBinding
    /**
     * Set in onViewCreated before initView runs, because every observer and helper below reads it.
     */
    lateinit var viewModel: MainViewModel
    //内部授课自定义名称
    private var innerNote: String? = null

    //部分图标管理：需要跳转到本地组件的
    private var officeTitle: String = "官网"   //官网icon
    /**
     * Title for the open class page; icon "15" replaces it with the icon's note, and the
     * toOpenClass observer reads it. The isOnLine observer uses viewModel.openClassNote instead,
     * not this field.
     */
    var openClassNote: String = "公开课"//公开课icon

    /**
     * Created on first use in initBanner, where it is attached to the banner list once per view.
     */
    private val helper: StackSnapHelper by lazy { StackSnapHelper() }

    /**
     * Header background mode from the "moveBackGround" meta-data, read in initView before the app
     * bar listener that also reads it is registered. Only 1 to 4 are handled, and 1 is the value
     * until that read.
     */
    private var backgroundType = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and the root is returned as the fragment's view.
        dataBinding = FragmentHomeMainBinding.inflate(inflater)
        // Tying the binding to viewLifecycleOwner stops LiveData-bound layout expressions when the
        // view is destroyed, even though the fragment itself lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model has to be in place before the binding gets it and before initView
        // registers observers on its LiveData.
        viewModel = getViewModel(MainViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = MainEvent()
        // The "minTopType" meta-data decides whether the more button shows: 1 hides it and 2 shows
        // it. Any other value keeps the visibility from the layout.
        val applicationInfo = requireContext().packageManager.getApplicationInfo(PermissionUtils.packageName, PackageManager.GET_META_DATA)
        val permissionCode = applicationInfo.metaData.getInt("minTopType")
        when (permissionCode) {
            1 -> {
                (requireView().findViewById<AppCompatImageView>(R.id.more)).visibility =
                    View.GONE
            }
            2 -> {
                (requireView().findViewById<AppCompatImageView>(R.id.more)).visibility =
                    View.VISIBLE
            }
        }
        // initView comes first so the header, banner, icon list and refresh listener exist before
        // initData requests page content and swaps in the child fragment.
        initView()
        initData()
    }

    private fun initView() {
        // Only a true value reloads. False and null are ignored.
        activityViewModel.relogined.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                initData()
            }
        })
        // Hands the activity's network error on to this view model. postValue delivers it on the
        // main thread later, not at once.
        activityViewModel.showNetworkError.observe(viewLifecycleOwner, Observer {
            LogerUtils.e("这里监听到了要" + it.name)
            viewModel.showNetworkLost.postValue(it)
        })

        // The spacer view is sized to the real status bar height so the header content starts
        // below the system bar.
        val status = requireView().findViewById<View>(R.id.status_bar)
        val lp = status.layoutParams
        lp.height = StatusBarUtils.getStatusBarHeight(requireContext())
        status.layoutParams = lp

        // Mode 1 shows no background picture. Modes 2 to 4 show a picture scaled to screen width.
        // Modes 3 and 4 also move the picture with the app bar, and mode 4 turns off the banner
        // colour tint.
        backgroundType = requireActivity().packageManager.getApplicationInfo(
            requireActivity().packageName, PackageManager.GET_META_DATA
        ).metaData.getInt("moveBackGround")
        LogerUtils.e("当前backfougned= $backgroundType")

        when (backgroundType) {
            1 -> {
                // Mode 1 collapses the picture to 1px and sets topAlpha to 1, so the top bar is
                // fully opaque from the start and the offset listener never changes it.
                viewModel.showBackImage.postValue(Visible.Gone)
                val picture = requireView().findViewById<AppCompatImageView>(R.id.background_picture)
                picture.layoutParams.height = 1
                viewModel.topAlpha.postValue(1f)
                viewModel.showChangeColor = true
            }
            // Modes 2 to 4 start with a transparent top bar that the app bar offset listener fades
            // in.
            2, 3, 4 -> {
                viewModel.showBackImage.postValue(Visible.Visible)
                viewModel.topAlpha.postValue(0f)
                // The bitmap is decoded only to read its pixel size.
                val option = BitmapFactory.Options()
                val bitmap = BitmapFactory.decodeResource(
                    resources, R.drawable.home_banner_bg, option
                )
                val pictureWith = bitmap.width
                val pictureHeight = bitmap.height
                val screenWidth = resources.displayMetrics.widthPixels
                // Keeps the picture's aspect ratio at full screen width using integer arithmetic.
                // For example, a 750x400 bitmap on a 1080px-wide screen gives 400*1080/750 =
                // 576px.
                val screenHeight = pictureHeight * screenWidth / pictureWith
                val picture = requireView().findViewById<AppCompatImageView>(R.id.background_picture)
                picture.layoutParams.height = screenHeight
                val pic = requireView().findViewById<AppCompatImageView>(R.id.background_picture)
                pic.layoutParams.width = screenWidth
                // This only picks the tint flag: modes 2 and 3 let banner scrolling post
                // imageColor, and mode 4 blocks it.
                when (backgroundType) {
                    2 ->{
                        viewModel.showChangeColor = true
                    }
                    3 ->{
                        viewModel.showChangeColor = true
                    }
                    4 ->{
                        LogerUtils.e("backgound_pic =  $screenHeight * $screenWidth")
                        viewModel.showChangeColor = false
                    }
                }
            }
        }

        // Pull-to-refresh repeats the full data load. The contentData observer below ends the
        // spinner.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            initData()
        }
        // This page only refreshes; paging is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)
        //设置标题
        AppHolder.currentUser?.schoolName?.let {
            // The school name replaces the title only when it is non-empty. A missing user or an
            // empty name keeps the layout's title.
            if (!TextUtils.isEmpty(it)) requireView().findViewById<AppCompatTextView>(R.id.app_title).text =
                it
        }
        //滑动处理
        initAppbarLayoutMove()
        //轮播条
        initBanner()
        //图标
        initIcon()
        //                                 回调处理
        //下拉刷新结束
        viewModel.contentData.observe(viewLifecycleOwner, Observer {
            // Each contentData value is passed to finishRefresh as its argument, but only while a
            // refresh is running. Values that arrive outside a refresh, such as the first load,
            // are ignored here.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) requireView().findViewById<SmartRefreshLayout>(
                R.id.sr_refresh
            ).finishRefresh(
                it
            )
        })
        //消息数
        viewModel.msgCount.observe(viewLifecycleOwner, Observer {
            // Unread message count from getUnReadMessage, shown as the badge text.
            requireView().findViewById<CountView>(R.id.count).text = it
        })
        //错误消息提示
        viewModel.errorFound.observe(viewLifecycleOwner, Observer {
            // View model errors are shown as toasts by the activity.
            activityViewModel.showToast(it)
        })
        //跳转官网
        viewModel.officeUrl.observe(viewLifecycleOwner, Observer {
            // Opens the web page only for a non-null URL. officeTitle was set by onIcon just
            // before loadOfficeUrl, so the page gets the tapped icon's label.
            it?.let { url ->
                activityViewModel.changeActivity(
                    ACTIVITIES.NewWeb.activity,
                    bundleOf("title" to officeTitle, "info" to url), false
                )
            }
        })
        //跳转公开课
        viewModel.toOpenClass.observe(viewLifecycleOwner, Observer {
            // Any non-null answer opens the open class page, passing the admin flag and the title
            // stored by icon "15".
            if (it != null) activityViewModel.changeActivity(
                ACTIVITIES.OpenClass.activity,
                bundleOf("isManager" to it?.admin, "title" to openClassNote)
            )
        })
        //内部授课
        viewModel.canGoInto.observe(viewLifecycleOwner, Observer {
            // Authority 1 opens the internal course page with the admin flag. A title is added
            // only when icon "16" supplied a note. Any other authority shows a no-access toast,
            // and null is ignored.
            if (it != null) if (it.authority == 1) activityViewModel.changeActivity(
                ACTIVITIES.InnerSource.activity,
                innerNote?.let { note -> bundleOf("title" to note, "isManager" to it?.admin) }
                    ?: bundleOf("isManager" to it?.admin)
            ) else {
                activityViewModel.showToast("无访问权限！！")
            }
        })
        //检查是否是在线课管理员
        viewModel.isOnLine.observe(viewLifecycleOwner, Observer {
            // Every emission opens the online class page. A true value makes the user a manager
            // (1), and false or null gives 0.
            activityViewModel.changeActivity(
                ACTIVITIES.OnLineClass.activity,
                bundle = bundleOf(
                    "title" to viewModel.openClassNote,
                    "isOnline" to true,
                    "isManager" to if (it == true) 1 else 0
                )
            )
        })

    }

    /**
     * The adapter is created once. Each iconData emission then rebuilds the layout manager, the
     * adapter data and the scroll indicator. The data request is sent last, after the observer is
     * in place.
     */
    private fun initIcon() {
        requireView().findViewById<RecyclerView>(R.id.rc_icon).adapter =
            IconAdapter(requireContext(), object : IconAdapter.OnItemAction {
                override fun onItemClicked(bean: Entity1305.IconBean) {
                    onIcon(bean.name, bean.note, bean.contentType)
                }
            })
        viewModel.iconData.observe(viewLifecycleOwner, Observer {
            // Receives the reordered list when there are more than eight icons; the single-row
            // branch uses the incoming list directly.
            val data = ArrayList<Entity1305.IconBean>(it.size).apply {}

            // More than eight icons use a two-row horizontal grid. Such a grid fills column by
            // column (item 0 top, item 1 bottom, item 2 next column top), so the list is
            // interleaved to put the first half on the top row and the rest below.
            if (it.size > 8) {
                //先把图标排序成2行
                val count = it.size / 2 + it.size % 2
                // Trace for 9 icons with count 5: pass 0 adds it[0] and it[5], and so on to pass
                // 3, which adds it[3] and it[8]. Pass 4 adds it[4], then it[9] is out of range and
                // the catch skips it. Result: top row it[0..4], bottom row it[5..8].
                for (index in 0 until count) {
                    data.add(index * 2, it[index])
                    try {
                        data.add(index * 2 + 1, it[index + count])
                    } catch (e: Exception) {

                    }
                }
                //将排列好的赋值进去
                requireView().findViewById<RecyclerView>(R.id.rc_icon).layoutManager =
                    GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false).also {
                        // Makes the grid estimate scrollbar offsets by span columns rather than by
                        // single items, which is the offset the indicator is fed.
                        it.setUsingSpansToEstimateScrollbarDimensions(true)
                    }
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).rcWidth =
                    requireView().findViewById<RecyclerView>(
                        R.id.rc_icon
                    ).width
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).datas.clear()
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).datas.addAll(
                    data
                )
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).notifyDataSetChanged()
                //防止造成隐藏图标
                requireView().findViewById<ScrollerIndicator>(R.id.si_icon).setView(
                    (requireView().findViewById<RecyclerView>(R.id.rc_icon).width / 5 * (count - 5)),
                    count
                )
                // setView has just been given width/5*(columns-5), the scroll distance past the
                // first five columns if each column is a fifth of the list width (1000px and 7
                // columns give 400). refreshView then places the thumb at the current offset.
                requireView().findViewById<ScrollerIndicator>(R.id.si_icon).refreshView(
                    requireView().findViewById<RecyclerView>(
                        R.id.rc_icon
                    ).computeHorizontalScrollOffset()
                )
            } else {
                //将排列好的赋值进去
                requireView().findViewById<RecyclerView>(R.id.rc_icon).layoutManager =
                    GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false).also {
                        it.setUsingSpansToEstimateScrollbarDimensions(true)
                    }
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).rcWidth =
                    requireView().findViewById<RecyclerView>(
                        R.id.rc_icon
                    ).width
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).datas.clear()
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).datas.addAll(
                    it
                )
                (requireView()
                    .findViewById<RecyclerView>(R.id.rc_icon).adapter as IconAdapter).notifyDataSetChanged()
                //防止造成隐藏图标
                requireView().findViewById<ScrollerIndicator>(R.id.si_icon).setView(
                    (requireView().findViewById<RecyclerView>(R.id.rc_icon).width / 5 * (it.size - 5)),
                    it.size
                )
                // Single-row case: the range comes from the icon count itself. For example, 8
                // icons on a 1000px list give 200*3 = 600, followed by the same offset refresh.
                requireView().findViewById<ScrollerIndicator>(R.id.si_icon).refreshView(
                    requireView().findViewById<RecyclerView>(
                        R.id.rc_icon
                    ).computeHorizontalScrollOffset()
                )
            }

            // Keeps the indicator thumb in step with the icon list's horizontal offset while the
            // user drags.
            requireView().findViewById<RecyclerView>(R.id.rc_icon)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        requireView().findViewById<ScrollerIndicator>(R.id.si_icon)
                            .refreshView(recyclerView.computeHorizontalScrollOffset())
                    }
                })
        })
        // Requested after the observer is registered, so the result lands in the code above.
        viewModel.loadIconData()
    }

    /**
     * Maps an icon's name code to a destination; unmatched codes do nothing. A non-null note
     * usually becomes the target page's title. contentType is read only by the custom entry, as
     * its URL.
     */
    private fun onIcon(name: String?, note: String?, contentType: String? = null) {
        when (name) {
            "1" -> { //官网
                // Stored before the request because the officeUrl observer reads it when the URL
                // arrives.
                officeTitle = note ?: "官网"
                viewModel.loadOfficeUrl()
            }
            "2" -> { //数字博物馆
                // Here and for the similar entries below, a title is passed only when a note
                // exists; otherwise the page gets an empty Bundle.
                activityViewModel.changeActivity(
                    ACTIVITIES.ShowRoom.activity,
                    note?.let { bundleOf("title" to it) } ?: Bundle())
            }
            "3" -> { //提给我们
                activityViewModel.changeActivity(
                    ACTIVITIES.AskForQuestions.activity,
                    note?.let { bundleOf("title" to it) } ?: Bundle()
                )
            }
            "4" -> { //报名
                // Sign-up always receives a title, falling back to the built-in label.
                activityViewModel.changeActivity(
                    ACTIVITIES.SignUp.activity,
                    bundleOf("title" to (note ?: "报名"))
                )
            }
            "5" -> { //检查是否在线课管理员
                // There is no navigation here; the result arrives through the isOnLine observer,
                // which opens the page.
                viewModel.checkIsOnlineManager()
            }
            "6" -> {//展楼
                activityViewModel.changeActivity(
                    ACTIVITIES.Classes.activity,
                    note?.let { bundleOf("title" to it) } ?: Bundle()
                )
            }
            "7" -> { //直播
                // Live and chat pages are opened with no extras.
                activityViewModel.changeActivity(ACTIVITIES.Live.activity)
            }
            "8" -> { //新闻
                activityViewModel.changeActivity(
                    ACTIVITIES.NewsList.activity,
                    note?.let { bundleOf("title" to it) } ?: Bundle()
                )
            }
            "10" -> { //课件
                activityViewModel.changeActivity(
                    ACTIVITIES.CoursewareList.activity,
                    note?.let { bundleOf("title" to it) } ?: Bundle()
                )
            }
            "11" -> { //视频
                activityViewModel.changeActivity(
                    ACTIVITIES.VideoList.activity,
                    note?.let { bundleOf("title" to it) } ?: Bundle()
                )
            }
            "12" -> { //章程
                activityViewModel.changeActivity(
                    ACTIVITIES.Information.activity,
                    note?.let { bundleOf("title" to it) } ?: Bundle()
                )
            }
            "13" -> { //聊天
                activityViewModel.changeActivity(ACTIVITIES.Chat.activity)
            }
            "14" -> { //学习八卦
                activityViewModel.changeActivity(
                    ACTIVITIES.Forum.activity,
                    bundle = bundleOf("title" to (note ?: "学习圈"))
                )
            }
            "15"->{//公开课
                // Stored before the membership check so the toOpenClass observer can title the
                // page.
                openClassNote = note ?: "公开课"
                checkAndShowOpenClass()
            }
            "16"->{//内部授课
                // May be null; the canGoInto observer then leaves out the title.
                innerNote = note
                checkIfHasInner()
            }
            "99"->{//自定义
                // Custom entry: opens the in-app web reader in Self mode, with contentType as the
                // URL and an empty string when it is null.
                activityViewModel.changeActivity(ACTIVITIES.WEB.activity,
                    bundleOf(
                        "type" to WebViewReaderActivity.Type.Self.ordinal,
                        "title" to (note?:"自定义"),
                        "url" to (contentType?:"")
                    )
                )
            }
        }
    }

    /**
     * Starts the check; the toOpenClass observer reacts to the result.
     */
    private fun checkAndShowOpenClass(){
        viewModel.checkIfOpenClassMember()
    }

    /**
     * Starts the permission request; the canGoInto observer reacts to the result.
     */
    private fun checkIfHasInner(){
        viewModel.getInnerPermission()
    }

    /**
     * The "banner_stand" meta-data, defaulting to 10, goes to the view model's timeCountTimes. The
     * snap helper is attached once, but layout manager and adapter are replaced on every
     * bannerData emission by formatBanner.
     */
    private fun initBanner() {
        viewModel.timeCountTimes = requireContext().packageManager.getApplicationInfo(
            PermissionUtils.packageName,
            PackageManager.GET_META_DATA
        ).metaData.getInt("banner_stand", 10)
        helper.attachToRecyclerView(requireView().findViewById(R.id.rc_banner))
        //控制滑动
        viewModel.bannerPosition.observe(viewLifecycleOwner, Observer {
            // The view model's auto-advance moves the carousel through this observer; null
            // positions are skipped.
            if (it != null) requireView().findViewById<RecyclerView>(R.id.rc_banner)
                .smoothScrollToPosition(it)
        })
        //banner获取到数据
        viewModel.bannerData.observe(viewLifecycleOwner, Observer {
            // formatBanner installs a new layout manager, adapter and colour scroll listener, so
            // the adapter cast below refers to the fresh adapter.
            formatBanner()
            (requireView().findViewById<RecyclerView>(R.id.rc_banner).adapter as BannerAdapter).datas.clear()
            (requireView().findViewById<RecyclerView>(R.id.rc_banner).adapter as BannerAdapter).datas.addAll(
                it
            )
            // Exactly two banners are doubled to four ([A,B] becomes [A,B,A,B]). The indicator
            // keeps count 2, and the idle handler folds higher positions back with % 2.
            if (it.size == 2) {
                (requireView().findViewById<RecyclerView>(R.id.rc_banner).adapter as BannerAdapter).datas.addAll(
                    it
                )
            }
            (requireView().findViewById<RecyclerView>(R.id.rc_banner).adapter as BannerAdapter).notifyDataSetChanged()
            // More than one banner shows the indicator and turns on the auto-advance flag. The
            // timer starts from position 0 only when the layout manager reports 0 or 2 children.
            if (it.size > 1) {
                requireView().findViewById<LinnerIndicator>(R.id.ic_banner).setCount(it.size)
                requireView().findViewById<LinnerIndicator>(R.id.ic_banner).visibility =
                    View.VISIBLE
                viewModel.threadOn = true
                // Kotlin's infix or evaluates both sides; the test is true when childCount is 0 or
                // 2. A null layout manager matches neither.
                if ((requireView().findViewById<RecyclerView>(R.id.rc_banner).layoutManager
                        ?.childCount == 0)
                    or (requireView().findViewById<RecyclerView>(R.id.rc_banner).layoutManager
                        ?.childCount == 2)
                ) {
                    requireView().findViewById<LinnerIndicator>(R.id.ic_banner).setSelected(0)
                    viewModel.bannerNext(0, it.size)
                }
            } else {
                // Zero or one banner hides the indicator, turns off auto-advance and drops the
                // view model's timer.
                requireView().findViewById<LinnerIndicator>(R.id.ic_banner).setCount(1)
                viewModel.threadOn =false
                requireView().findViewById<LinnerIndicator>(R.id.ic_banner).visibility =
                    View.GONE
                viewModel.timmer = null
            }
        })
        // Loaded after both observers are registered.
        viewModel.loadBannerData()

    }

    /**
     * Also called from the bannerData observer for every new list. The "banner_duration"
     * meta-data, default 3, is divided by 10, so the default duration is 0.3f.
     */
    fun formatBanner() {
        //  banner处理
        requireView().findViewById<RecyclerView>(R.id.rc_banner).layoutManager =
            StackLayoutManager().also {
                it.duration = requireContext().packageManager.getApplicationInfo(
                    PermissionUtils.packageName,
                    PackageManager.GET_META_DATA
                ).metaData.getInt("banner_duration", 3).toFloat() / 10
            }

        // A banner tap opens the web reader in Banner mode only when its content is non-empty;
        // that content is the URL.
        requireView().findViewById<RecyclerView>(R.id.rc_banner).adapter =
            BannerAdapter(requireContext(), object : BannerAdapter.OnItemAction {
                override fun onItemClicked(data: Entity1305.BannerBean) {
                    if (!TextUtils.isEmpty(data.content)) {
                        activityViewModel.changeActivity(
                            ACTIVITIES.WEB.activity, bundleOf(
                                "type" to WebViewReaderActivity.Type.Banner.ordinal,
                                "url" to data.content!!
                            )
                        )
                    }
                }
            })
        // The three colours start as the primary colour. The scroll listener below captures them
        // and replaces them each time scrolling settles.
        var preColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        var nextColor = ContextCompat.getColor(
            requireContext(),
            R.color.colorPrimary
        )
        var currentColor = ContextCompat.getColor(
            requireContext(),
            R.color.colorPrimary
        )
        requireView().findViewById<RecyclerView>(R.id.rc_banner)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Horizontal distance scrolled since the last idle state. A positive value blends
                // toward the next colour and a negative one toward the previous colour.
                var totalDX = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling settles, the distance resets and the colours, indicator and
                    // timer are synced to the item that settled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        totalDX = 0
                        // The child at index 1 is taken as the current banner. With fewer than two
                        // laid-out children nothing is updated.
                        recyclerView.layoutManager?.getChildAt(1)?.let {
                            val position = recyclerView.layoutManager!!.getPosition(it)
                            requireView().findViewById<RecyclerView>(R.id.rc_banner).adapter?.apply {
                                // itemCount includes the duplicated entries when two banners were
                                // doubled.
                                viewModel.bannerNext(position, itemCount)
                            }
                            preColor = (requireView().findViewById<RecyclerView>(R.id.rc_banner)
                                .adapter as BannerAdapter).getPreviousBitmapColor(position)
                            nextColor = (requireView().findViewById<RecyclerView>(R.id.rc_banner)
                                .adapter as BannerAdapter).getNextBitmapColor(position)
                            currentColor = (requireView().findViewById<RecyclerView>(R.id.rc_banner)
                                .adapter as BannerAdapter).getBitmapColor(position)
                            // Positions inside the indicator count are shown as they are. Higher
                            // ones occur only with the doubled two-item list, where % 2 maps
                            // position 2 to 0 and position 3 to 1.
                            requireView().findViewById<LinnerIndicator>(R.id.ic_banner).setSelected(
                                if (position < requireView().findViewById<LinnerIndicator>(R.id.ic_banner).getCount()) position else position % 2
                            )
                            // Tints the header with the settled banner's colour only when the
                            // background mode allows it.
                            if (viewModel.showChangeColor) viewModel.imageColor.postValue(
                                currentColor
                            )
                        }

                    }
                }

                // Each channel is blended linearly by totalDX/width in integer arithmetic. For
                // example, current red 200, next red 100, width 1000 and totalDX 250 give 200 +
                // (-100)*250/1000 = 175.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalDX += dx
                    val color = if (totalDX > 0) {
                        Color.argb(
                            255,
                            Color.red(currentColor) + (Color.red(nextColor) - Color.red(
                                currentColor
                            )) * totalDX / recyclerView.width,
                            Color.green(currentColor) + (Color.green(nextColor) -
                                    Color.green(currentColor)) * totalDX / recyclerView.width,
                            Color.blue(currentColor) + (Color.blue(nextColor) -
                                    Color.blue(currentColor)) * totalDX / recyclerView.width
                        )
                    } else if (totalDX < 0) {
                        // Dragging the other way blends toward the previous banner's colour using
                        // the absolute distance.
                        Color.argb(
                            255,
                            Color.red(currentColor) + (Color.red(preColor) - Color.red(
                                currentColor
                            )) * abs(totalDX) / recyclerView.width,
                            Color.green(currentColor) + (Color.green(preColor) -
                                    Color.green(currentColor)) * abs(totalDX) / recyclerView.width,
                            Color.blue(currentColor) + (Color.blue(preColor) -
                                    Color.blue(currentColor)) * abs(totalDX) / recyclerView.width
                        )
                    } else {
                        currentColor
                    }
                    // Posted on every scroll step while tinting is allowed, so the header follows
                    // the drag.
                    if (viewModel.showChangeColor) viewModel.imageColor.postValue(color)
                }
            })
    }

    /**
     * Runs from onViewCreated, pull-to-refresh and the re-login observer. Each run refetches
     * content and the unread count and swaps the child fragment again.
     */
    fun initData() {
        viewModel.getPageContent()
        //获取未读消息数目
        viewModel.getUnReadMessage()

        // A missing user or a null page type uses type 1.
        val homeType = AppHolder.currentUser?.homePageType ?: 1
        initFragment(homeType)
    }

    /**
     * Type 1 shows the curated child fragment and hides the close control. Any other type shows
     * the forum fragment, flagged as opened from here, and shows close. Both show the console
     * manager button only when ifConsoleAdmin is 1; managerType is left to the app bar listener.
     */
    private fun initFragment(type: Int) {
        if (type == 1) {
            // replace removes whatever the container held, so repeated initData calls keep one
            // child there.
            childFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                MainType.CareFullyChosen.fragment, null
            ).commit()
            viewModel.showClose.postValue(Visible.Gone)
            val admin = AppHolder.currentUser
            if (admin?.ifConsoleAdmin == 1) {
                viewModel.showManager.postValue(Visible.Visible)
                viewModel.managerText.postValue("控制台管理")
            } else viewModel.showManager.postValue(Visible.Gone)
        } else {
            childFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                MainType.Forum.fragment, bundleOf("fromMain" to true)
            ).commit()
            viewModel.showClose.postValue(Visible.Visible)
            val admin = AppHolder.currentUser
            if (admin?.ifConsoleAdmin == 1) {
                viewModel.showManager.postValue(Visible.Visible)
                viewModel.managerText.postValue("控制台管理")
            } else viewModel.showManager.postValue(Visible.Gone)
        }
    }

    /**
     * Reacts to the app bar collapsing and expanding. It moves the header picture, fades the top
     * bar, and on the forum home type switches the buttons and text colours.
     */
    private fun initAppbarLayoutMove() {
        //跟封面图片有关的移动处理
        requireView().findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // In modes 3 and 4 the picture follows the offset, which grows more negative
                    // as the bar collapses, so it scrolls up with the content.
                    if ((backgroundType == 3) or (backgroundType == 4)) {
                        (requireView().findViewById<AppCompatImageView>(R.id.background_picture)).translationY =
                            verticalOffset.toFloat()
                    }
                    // The collapse fraction drives topAlpha in modes 2 to 4. For example, offset
                    // -150 with a 300px scroll range gives 0.5.
                    val total = abs(verticalOffset)
                    val real = appBarLayout.totalScrollRange
                    if (backgroundType != 1) viewModel.topAlpha.postValue(total.toFloat() / real.toFloat())
                    //三种要素显示和否
                    if (AppHolder.currentUser?.homePageType == 2) {
                        // Fully collapsed: forum admins get the "管理" button (managerType 2, forum
                        // management), and send and search replace the view-all link.
                        if (total == real) {
                            if (AppHolder.currentUser?.ifForumAdmin == 1) {
                                viewModel.showManager.postValue(Visible.Visible)
                                viewModel.managerText.postValue("管理")
                                viewModel.managerType = 2
                            } else viewModel.showManager.postValue(Visible.Gone)
                            viewModel.showFindAll.postValue(Visible.Gone)
                            viewModel.showSendAndSearch.postValue(Visible.Visible)
                        } else {
                            // Not fully collapsed: the view-all link shows, and console admins get
                            // the console button (managerType 1).
                            viewModel.showFindAll.postValue(Visible.Visible)
                            viewModel.showSendAndSearch.postValue(Visible.Gone)
                            (requireView().findViewById<AppCompatTextView>(R.id.sub_title)).setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_big_text
                                )
                            )

                            if (AppHolder.currentUser?.ifConsoleAdmin == 1) {
                                viewModel.showManager.postValue(Visible.Visible)
                                viewModel.managerText.postValue("控制台管理")
                                viewModel.managerType = 1
                            } else viewModel.showManager.postValue(Visible.Gone)
                            LogerUtils.e(
                                "picture.bottom ==" + (requireView().findViewById<AppCompatImageView>(
                                    R.id.background_picture
                                ).bottom) + "     &&&&&&&&&     close.bottom = " + (requireView().findViewById<MaterialToolbar>(
                                    R.id.close
                                ).bottom)
                            )
                            // Compares screen bottoms. When the picture's bottom is below the
                            // toolbar's bottom, the text sits over the picture and turns white;
                            // otherwise it uses the normal text colours. For example, picture top
                            // -100 and height 600 give 500, toolbar top 0 and height 150 give 150,
                            // so the text is white.
                            val locationPic = IntArray(2)
                            (requireView().findViewById<AppCompatImageView>(R.id.background_picture)).getLocationOnScreen(
                                locationPic
                            )
                            val locationClose = IntArray(2)
                            (requireView().findViewById<MaterialToolbar>(R.id.close)).getLocationOnScreen(
                                locationClose
                            )
                            LogerUtils.e(
                                "picture.bottom ==" + (locationPic[1] + (requireView().findViewById<AppCompatImageView>(
                                    R.id.background_picture
                                ).height)) + "     &&&&&&&&&     close.bottom = " + (locationClose[1] + requireView().findViewById<MaterialToolbar>(
                                    R.id.close
                                ).height)
                            )
                            if (locationPic[1] + (requireView().findViewById<AppCompatImageView>(R.id.background_picture).height) > (locationClose[1] + requireView().findViewById<MaterialToolbar>(
                                    R.id.close
                                ).height)
                            ) {
                                LogerUtils.e("要显示为白色")
                                (requireView().findViewById<TextView>(R.id.send)).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                (requireView().findViewById<AppCompatTextView>(R.id.all_forum)).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                (requireView().findViewById<AppCompatTextView>(R.id.sub_title)).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            } else {
                                LogerUtils.e("要显示为黑色")
                                (requireView().findViewById<TextView>(R.id.send)).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_normal_text
                                    )
                                )
                                (requireView().findViewById<AppCompatTextView>(R.id.all_forum)).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_normal_text
                                    )
                                )
                                (requireView().findViewById<AppCompatTextView>(R.id.sub_title)).setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_big_text
                                    )
                                )
                            }
                        }
                    } else {
                        // Other page types only switch the console manager button, and managerType
                        // becomes 1 whenever it shows.
                        if (AppHolder.currentUser?.ifConsoleAdmin == 1) {
                            viewModel.showManager.postValue(Visible.Visible)
                            viewModel.managerText.postValue("控制台管理")
                            viewModel.managerType = 1
                        } else viewModel.showManager.postValue(Visible.Gone)
                    }
                }
            })
    }

    //点击事件
    inner class MainEvent {
        /**
         * Bound as dataBinding.event in onViewCreated. It matches the clicked view by equality
         * against views looked up from this fragment's root, and views it doesn't list do nothing.
         */
        fun onEvent(v: View) {
            when (v) {
                requireView().findViewById<AppCompatImageView>(R.id.chat) -> {
                    activityViewModel.changeActivity(ACTIVITIES.Chat.activity)
                }
                requireView().findViewById<AppCompatTextView>(R.id.btn_manager) -> {
                    // managerType is set by the app bar listener. Type 1 opens a console web page
                    // whose query carries the current user's id and school code, type 2 opens
                    // forum management, and anything else does nothing.
                    if (viewModel.managerType == 1) {
                        //打开管理控制台网页
                        activityViewModel.changeActivity(
                            ACTIVITIES.WEB.activity,
                            bundleOf(
                                "url" to "http://app.example/appServer/static/dist/index.html?userId=${AppHolder.currentUser?.userId}&schoolId=${AppHolder.currentUser?.schoolCode}",
                                "title" to "管理控制台",
                                "type" to WebViewReaderActivity.Type.News.ordinal
                            ), false
                        )
                    } else if (viewModel.managerType == 2) {
                        activityViewModel.changeActivity(ACTIVITIES.ForumManager.activity)
                    }
                }
                requireView().findViewById<TextView>(R.id.send) -> {
                    activityViewModel.changeActivity(ACTIVITIES.ForumSend.activity)
                }
                // Both forum links lead to the same forum page.
                requireView().findViewById<AppCompatTextView>(R.id.more_forum), requireView().findViewById<AppCompatTextView>(
                    R.id.all_forum
                ) -> {
                    activityViewModel.changeActivity(ACTIVITIES.Forum.activity)
                }
                requireView().findViewById<AppCompatImageView>(R.id.more) -> {
                    LogerUtils.e("是不是这里呢？")
                    // The more button is only visible when minTopType is 2; its bubble is shown by
                    // the activity, anchored to that button.
                    activityViewModel.showPlusBubble(requireView().findViewById<AppCompatImageView>(R.id.more))
                }
            }
        }
    }
}
