/*
 * Runs the class detail screen. It reads the class JSON and the manager flag from the intent
 * extras into a ClassInViewModel, then builds a tab pager with one page per Fragments entry; each
 * page change tells the view model which manager is current. It binds UploadService, whose
 * progress, finish and failure callbacks write into per-path LiveData held by the view model. It
 * also observes view-model events to cancel uploads, show a member-adding bubble and open a
 * full-screen image gallery, where the local image cache decides which save and orient buttons
 * show. Activity results are routed by request code to refresh the course list, upload picked
 * images, or flag a member or roll-call refresh.
 */
package com.renrador.luoyiwangluo.activities.classesIn

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.ToastUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.classesIn.fragments.Fragments
import com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityClassInBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.CountView
import com.renrador.selfview.fixedPager.FixedPager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.xujiaji.happybubble.BubbleDialog

class ClassInActivity : BaseActivity() {
    /**
     * Connects to UploadService and installs one listener per connection; each callback looks up
     * the LiveData keyed by the local file path, so a path with no entry in imageUpdata is
     * silently ignored.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is assumed to be UploadService.UploaderBinder; a different binder type
            // would throw ClassCastException here.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener {
                override fun onProgress(path: String, percent: Int) {
                    viewModel.imageUpdata[path]?.postValue(percent)
                }

                // A finished upload first forces its progress to 100, then publishes the result as
                // a two-element array in the order url, objectKey.
                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.imageUpdata[path]?.postValue(100)
                    viewModel.uploaded.value = arrayOf(url, objectKey)

                }

                // Progress -1 is the failure marker that observers of imageUpdata receive.
                override fun onFailed(path: String, message: String) {
                    viewModel.imageUpdata[path]?.postValue(-1)
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }
    /**
     * Stays null until onServiceConnected runs, so addTask and cancelTask calls made before then
     * do nothing because of the safe calls.
     */
    var uploader: com.renrador.luoyiwangluo.services.UploadService? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_class_in)
    }

    private lateinit var dataBinding: ActivityClassInBinding
    /**
     * Unbinds the connection that initView bound, so the two must stay paired.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindService(connection)
    }

    override fun initView() {
        bindService(
            Intent(
                this,
                com.renrador.luoyiwangluo.services.UploadService::class.java
            ), connection, BIND_AUTO_CREATE
        )
        // When there are no extras, neither classInfo nor isManager is set and showMore keeps its
        // initial value.
        val bundle = intent.extras
        if (bundle != null) {
            val classStr = bundle.getString("class") ?: ""
            // The class extra is parsed only when it is non-empty and starts with "{"; otherwise
            // the cover, name and master are not loaded, but isManager is still read below.
            if (!TextUtils.isEmpty(classStr) && classStr.startsWith("{")) {
                viewModel.classInfo =
                    GsonBuilder().create().fromJson(
                        classStr,
                        Entity1604.SchoolClass::class.java
                    )
                Glide.with(context)
                    .load(viewModel.classInfo?.photoUrl)
                    .into(findViewById(R.id.img_cover))
                viewModel.downloadAndGous()
                viewModel.name.postValue(viewModel.classInfo?.name ?: "")
                viewModel.loadMaster()
                viewModel.alpha.postValue(0F)
            }
            // getBoolean returns false for a missing key, so without the flag the more button is
            // Gone.
            viewModel.isManager = bundle.getBoolean("isManager")
            viewModel.showMore.postValue(if (viewModel.isManager) DataBinding.Visible.Visible else DataBinding.Visible.Gone)
        }

        // Moves the header images with the app bar and fades the title area as it collapses.
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offset = Math.abs(verticalOffset)
                val totalMove = appBarLayout.totalScrollRange
                // verticalOffset is zero when expanded and negative while collapsing, so the
                // background and shadow slide up by exactly the scrolled amount.
                findViewById<AppCompatImageView>(R.id.img_bg).translationY =
                    verticalOffset.toFloat()
                findViewById<AppCompatImageView>(R.id.shadow).translationY =
                    verticalOffset.toFloat()
                // Alpha rises from 0 to 1 with the collapse; for example, with totalScrollRange
                // 300 and offset 150 it is 1 - 150/300 = 0.5, and when fully collapsed (offset
                // 300) it is 1.
                viewModel.alpha.postValue(1F - (totalMove - offset).toFloat() / totalMove)
            }
        })
        // Adds one fragment per Fragments entry in enum order, with titles kept at the same index
        // as data; later lookups by title rely on that pairing.
        findViewById<ViewPager>(R.id.pager).adapter =
            PagerAdapter(supportFragmentManager).apply {
                Fragments.values().forEach {
                    data.add(it.fragment.newInstance() as Fragment)
                    titles.add(it.title)
                }
            }
        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            // Every tab selection clears btnManager before highlighting the tab's custom label.
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.btnManager.postValue(null)
                tab.customView?.findViewById<AppCompatTextView>(R.id.txv_usr)
                    ?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<AppCompatTextView>(R.id.txv_usr)
                    ?.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
            }
        })
        findViewById<ViewPager>(R.id.pager).adapter?.notifyDataSetChanged()
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Maps the selected page back to its Fragments entry by comparing titles; a title
            // matching none of the six branches leaves the current manager unchanged.
            override fun onPageSelected(position: Int) {
                val title =
                    (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).titles[position]
                when (title) {
                    Fragments.Course.title -> {
                        viewModel.changeCurrentManager(Fragments.Course)
                    }
                    Fragments.ALBUM.title -> {
                        viewModel.changeCurrentManager(Fragments.ALBUM)
                    }
                    Fragments.ROLL_CALL.title -> {
                        viewModel.changeCurrentManager(Fragments.ROLL_CALL)
                    }
                    Fragments.SCHEDULE.title -> {
                        viewModel.changeCurrentManager(Fragments.SCHEDULE)
                    }
                    Fragments.LEAVE.title -> {
                        viewModel.changeCurrentManager(Fragments.LEAVE)
                    }
                    Fragments.MEMBER.title -> {
                        viewModel.changeCurrentManager(Fragments.MEMBER)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // setupWithViewPager rebuilds the tabs from the adapter titles, so the custom tab views
        // must be attached after this call.
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById(R.id.pager))
        for (i in 0 until findViewById<TabLayout>(R.id.tab).tabCount) {
            val tab = findViewById<TabLayout>(R.id.tab).getTabAt(i)
            // Each tab gets the tab_user_member layout with its title, and the count badge hidden.
            val view = View.inflate(context, R.layout.tab_user_member, null)
            view.findViewById<AppCompatTextView>(R.id.txv_usr).text =
                (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).titles[i]
            view.findViewById<CountView>(R.id.user_count).visibility = View.GONE
            tab?.customView = view
        }
        // If tab 0 is already selected, TabLayout reports a reselect rather than a select, so the
        // current manager and the highlight colour are also applied directly below.
        findViewById<TabLayout>(R.id.tab).selectTab(findViewById<TabLayout>(R.id.tab).getTabAt(0))
        viewModel.changeCurrentManager(Fragments.Course)
        findViewById<TabLayout>(R.id.tab).getTabAt(0)?.customView?.findViewById<AppCompatTextView>(
            R.id.txv_usr
        )?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    override fun initViewModel() {
        // Reads the lateinit dataBinding, so setDataBinding must already have run or this throws.
        viewModel = getViewModel(ClassInViewModel::class.java).also { setViewModel(it) }
        dataBinding.event = ClassInEvent()
        dataBinding.viewModel = viewModel
        viewModel.bgImg.observe(this, androidx.lifecycle.Observer {
            findViewById<AppCompatImageView>(R.id.img_bg).setImageBitmap(it)
        })
        // Relays each masterGet value into master.
        viewModel.masterGet.observe(this, androidx.lifecycle.Observer {
            viewModel.master.postValue(it)
        })
        // Cancels the upload task for each item's uri; if the service is not yet connected,
        // nothing is cancelled.
        viewModel.cancelImages.observe(this, androidx.lifecycle.Observer {
            it.forEach { item ->
                uploader?.cancelTask(item.uri)
            }
        })
        viewModel.showInputBubble.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                showInputBubble()
            }
        })
        // The gallery opens only when clickView is set, starting at viewModel.position.
        viewModel.showImg.observe(this, androidx.lifecycle.Observer { items ->
            LogerUtils.e("imageList.size = ${items.size}")
            viewModel.clickView?.apply {
                showAllImageView(viewModel.position, this, items)
            }
        })
    }

    /**
     * Builds the full-screen gallery pager from items, one PhotoViewFragments per image, and wires
     * page changes to checkIsDownloaded.
     */
    private fun showAllImageView(
        position: Int,
        view: View,
        items: java.util.ArrayList<Entity1921.AppResourceListItem>
    ) {
        // A null resourceUrl becomes an empty entry instead of being skipped, so image indices
        // stay aligned with items.
        val images =
            java.util.ArrayList<String>().apply { items.forEach { add(it.resourceUrl ?: "") } }
        if (images.size > 0) {
            viewModel.showImages.postValue(DataBinding.Visible.Visible)
            // orientMap keys are page positions, so they are reset along with the old page
            // listeners when a new image list replaces the previous one.
            viewModel.orientMap.clear()
            findViewById<FixedPager>(R.id.vp_img).clearOnPageChangeListeners()
            findViewById<FixedPager>(R.id.vp_img).adapter = PagerAdapter(supportFragmentManager).apply {
                images.forEach { image ->
                    data.add(
                        PhotoViewFragments().apply {
                            arguments = Bundle().apply {
                                putString("url", image)
                                // Each fragment receives the centre and size of the clicked view;
                                // for example, a 200x100 view whose top-left is at (100, 400)
                                // gives location (200, 450) and size (200, 100).
                                val location = IntArray(2)
                                view.getLocationOnScreen(location)
                                location[0] = (location[0] + view.width * 0.5).toInt()
                                location[1] = (location[1] + view.height * 0.5).toInt()
                                val size = intArrayOf(view.width, view.height)
                                putIntArray("location", location)
                                putIntArray("size", size)
                            }
                            setOnExitListener(object :
                                OnImageExit {
                                override fun save() {
                                    ToastUtils.makeShowShort("保存成功 $image")
                                }

                                // Leaving the viewer makes the clicked view visible again and
                                // hides the gallery.
                                override fun onExit() {
                                    view.visibility = View.VISIBLE
                                    view.invalidate()
                                    viewModel.showImages.postValue(DataBinding.Visible.Gone)
                                }
                            })
                        }
                    )
                }
            }
            findViewById<FixedPager>(R.id.vp_img).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    checkIsDownloaded(position, items)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // checkIsDownloaded is also called directly, so the buttons match the starting image
            // even when setting currentItem triggers no onPageSelected.
            findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
            findViewById<FixedPager>(R.id.vp_img).currentItem = position
            checkIsDownloaded(position, items)
        }
    }

    /**
     * Sets currentImage, which the download and orient handlers act on, then shows or hides the
     * save and orient buttons for that page.
     */
    private fun checkIsDownloaded(
        position: Int,
        items: java.util.ArrayList<Entity1921.AppResourceListItem>
    ) {
        viewModel.currentImage = items[position]
        viewModel.showSave.postValue(DataBinding.Visible.Visible)
        viewModel.showOrient.postValue(DataBinding.Visible.Visible)
        // 检查是否已经缓存
        val cached = CacheImage.box.query().equal(
            CacheImage_.url,
            viewModel.currentImage?.resourceUrl ?: ""
        ).and().equal(
            CacheImage_.userId,
            AppHolder.currentUser?.userId ?: Long.MAX_VALUE
        ).build().find()
        // A cached image hides both buttons; otherwise save stays visible, and orient is hidden
        // only when it was already shown for this position.
        if (!cached.isNullOrEmpty()) {
            viewModel.showSave.postValue(DataBinding.Visible.Gone)
            viewModel.showOrient.postValue(DataBinding.Visible.Gone)
        } else {
            if (viewModel.orientMap[position] == true) {
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
            }
        }
    }

    /**
     * Click handler bound through dataBinding.event; it dispatches by comparing the clicked view's
     * identity with views found by id.
     */
    inner class ClassInEvent {
        fun onEvent(it: View) {
            when (it) {
                findViewById<AppCompatImageView>(R.id.back) -> {
                    onBackPressed()
                }
                findViewById<AppCompatTextView>(R.id.manager) -> {
                    viewModel.managerClicked()
                }
                // Opens the group chat for the class, passing a ChatInfo with the class name, the
                // group type and txgroupId, serialised as JSON under "info".
                findViewById<AppCompatImageView>(R.id.conversation) -> {
                    viewModel.classInfo?.apply {
                        val info = ChatInfo()
                        info.chatName = name
                        info.type = V2TIMConversation.V2TIM_GROUP
                        info.id = txgroupId
                        viewModel.changeActivity(
                            ACTIVITIES.ChatMessage.activity,
                            Bundle().apply {
                                putString("info", GsonBuilder().create().toJson(info))
                            },
                            false
                        )
                    }
                }
                findViewById<AppCompatTextView>(R.id.btn_download) -> {
                    viewModel.currentImage?.apply {
                        // Downloads start at once only when the reported network type is exactly
                        // "Wi-Fi"; otherwise a two-button dialog asks first.
                        if (NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi") {
                            startDownload(this)
                        } else {
                            viewModel.showDialog(
                                DialogType.TWO,
                                "网络状态",
                                "当前未连接Wi-Fi\n是否加入缓存列表并缓存？",
                                OnAction {
                                    // Only action 1 from the dialog starts the download; any other
                                    // result does nothing.
                                    if (it == 1) {
                                        startDownload(this)
                                    }
                                },
                                null,
                                false,
                                false,
                                false,
                                "下载"
                            )
                        }
                    }
                }
                findViewById<AppCompatTextView>(R.id.image_voir_orient) -> {
                    // Shows the orient view of the fragment on the current page and records the
                    // position in orientMap, so checkIsDownloaded keeps the orient button hidden
                    // when the user returns to that page.
                    val position = findViewById<FixedPager>(R.id.vp_img).currentItem
                    ((findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).data[position] as PhotoViewFragments).apply {
                        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                        viewModel.orientMap[position] = true
                        showOrient()
                    }
                }
            }
        }
    }

    /**
     * Shows a bubble above the manager button offering to add a teacher or a student; each choice
     * dismisses the bubble and opens AddMember with the class id.
     */
    private fun showInputBubble() {
        val mRootView: View =
            LayoutInflater.from(context).inflate(R.layout.bubble_input_member, null, false)
        val popupWindow = BubbleDialog(context)
            .softShowUp()
            .addContentView(mRootView)
            .setClickedView(findViewById<AppCompatTextView>(R.id.manager))
            .setTransParentBackground()
            .setPosition(BubbleDialog.Position.TOP)
        mRootView.apply {
            findViewById<AppCompatTextView>(R.id.add_teacher).setOnClickListener {
                popupWindow.dismiss()
                viewModel.changeActivity(ACTIVITIES.AddMember.activity, Bundle().apply {
                    // Both choices use request code 2720, whose OK result sets memberRefreshNeed
                    // in onActivityResult; they differ only in roleType, 2 here and 1 below.
                    putLong("classId", viewModel.classInfo?.id ?: Long.MAX_VALUE)
                    putInt("roleType", 2)
                }, false, 2720)
            }
            findViewById<AppCompatTextView>(R.id.add_student).setOnClickListener {
                popupWindow.dismiss()
                viewModel.changeActivity(ACTIVITIES.AddMember.activity, Bundle().apply {
                    putLong("classId", viewModel.classInfo?.id ?: Long.MAX_VALUE)
                    putInt("roleType", 1)
                }, false, 2720)
            }
        }
        popupWindow.show()
    }

    private lateinit var viewModel: ClassInViewModel
    /**
     * Inflates the layout through data binding with this activity as lifecycle owner, so LiveData
     * bound in the layout updates only while the activity is active.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView<ActivityClassInBinding>(this, layoutResID).apply {
            lifecycleOwner = this@ClassInActivity
            setStatusBarFormat(StatusBarFormat.IMAGE)
        }
    }

    /**
     * Wraps the item in a CacheSource and hands it to the application's download service, then
     * hides the save and orient buttons; if that service is null, nothing is queued but the
     * buttons are still hidden.
     */
    fun startDownload(it: Entity1921.AppResourceListItem) {
        val source = CacheSource.initCacheSource(
            2,
            it
        )
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(DataBinding.Visible.Gone)
        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The course fragment is located by its title's index rather than a fixed position, so
        // this still works if the tab order changes.
        if (requestCode == viewModel.createRequest) {
            if (resultCode == Activity.RESULT_OK) {
                val f = (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).data[
                        (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).titles.indexOf(Fragments.Course.title)]
                (f as CourseFragment).initList()
            }
        } else if (requestCode == viewModel.uploadImage) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Upload picks arrive as the "selectItems" string list; a missing list or a non-OK
                // result uploads nothing.
                val images = data.getStringArrayListExtra("selectItems")
                if (images != null) {
                    doUpload(images)
                }
            }
        } else if (requestCode == 2720) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.memberRefreshNeed.postValue(true)
            }
        } else if (requestCode == 1056) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.rollCallRefreshNeed.postValue(true)
            }
        }
    }

    /**
     * Publishes the picked paths, then creates each path's progress LiveData before queueing its
     * upload, so the service callbacks find an entry to post to.
     */
    private fun doUpload(images: ArrayList<String>) {
        viewModel.images.postValue(images)
        images.forEach {
            viewModel.imageUpdata[it] = SingleMutableLiveDate()
            // Each path is queued as an image upload with the third argument false; if the service
            // is not yet connected, the task is not queued.
            uploader?.addTask(
                it,
                com.renrador.network.uploader.UploadSourceType.IMAGE,
                false
            )
        }
    }
}
