/*
 * Shows a tabbed gallery of categories and a full-screen image viewer on top of it. The viewer
 * lets the user cache the current image or reveal its orientation view. The view model's initView
 * list fills the tab pager, with one ShowRoomFragment per entry. The showImg list builds a second
 * pager of PhotoViewFragments on vp_img. Each page selection queries the CacheImage box and
 * per-page orientMap flags to decide whether the save and orient buttons show. The download button
 * queues the current image at once on Wi-Fi, or after a two-button dialog otherwise.
 */
package com.renrador.luoyiwangluo.activities.showRoom

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renrador.generalutils.FileUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.showRoom.fragment.ShowRoomFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1501
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityShowRoomBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.ShowRoomAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.fixedPager.FixedPager
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils

class ShowRoomActivity : BaseActivity() {

    lateinit var dataBinding: ActivityShowRoomBinding
    /**
     * Shared across methods: clickView and position pick the viewer's origin and start page,
     * currentImage is set by checkIsDownloaded and read by the download button, and orientMap is
     * keyed by viewer page index.
     */
    lateinit var viewModel: ShowRoomViewModel

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout id given here is the one setDataBinding receives and turns into the content
        // view.
        setBindingView(R.layout.activity_show_room)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding =
            DataBindingUtil.setContentView(this, layoutResID)
        // With a lifecycle owner, LiveData used in layout expressions updates the views while the
        // activity is active.
        dataBinding.lifecycleOwner = this

        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun initViewModel() {
        viewModel = getViewModel(ShowRoomViewModel::class.java)
        setViewModel(viewModel)
        // This needs the binding from setDataBinding to exist already.
        dataBinding.viewModel = viewModel
        dataBinding.event = ShowEvent()

        // A null value or null list does nothing, and an empty list only shows a toast. Otherwise
        // each entry adds a page whose "id" argument is item.value, titled by item.showValue;
        // three entries give three pages and three tabs. The cast needs initView to have installed
        // a PagerAdapter on vp first.
        viewModel.initView.observe(this, Observer {
            if (it != null) {
                val commonDictionaryList = it.commonDictionaryList
                if (commonDictionaryList != null) {
                    if (commonDictionaryList.isEmpty()) {
                        viewModel.showToast("展厅无内容")
                    } else {
                        commonDictionaryList.forEach { item ->
                            findViewById<FixedPager>(R.id.vp).adapter.run {
                                (this as PagerAdapter).data.add(ShowRoomFragment().apply {
                                    arguments = Bundle().apply {
                                        putLong("id", item.value)
                                    }
                                })
                                this.titles.add(item.showValue)
                            }
                        }

                        // Pages are only added above, so the adapter is told to refresh before the
                        // tabs rebuild their titles from it and the first tab is selected.
                        findViewById<FixedPager>(R.id.vp).adapter?.notifyDataSetChanged()
                        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<FixedPager>(R.id.vp))
                        findViewById<TabLayout>(R.id.tabs).selectTab(findViewById<TabLayout>(R.id.tabs).getTabAt(0))
                    }
                }
            }
        })

        viewModel.showImg.observe(this, Observer {
            // Nothing opens unless a clicked view was recorded; viewModel.position becomes the
            // starting page.
            viewModel.clickView?.let { v ->
                showAllImageView(viewModel.position, v, it)
            }
        })

        viewModel.recorded.observe(this, Observer {
            // The emitted file is saved through its absolute path.
            FileUtils.saveToPic(context, it.absolutePath)
        })
    }

    override fun initView() {
        intent.run {
            // The "title" extra is used when present, else the show_room string. With no extras at
            // all the chain yields null and the layout title stays.
            extras?.getString("title", getString(R.string.show_room)).run {
                this?.let {
                    findViewById<AppCompatTextView>(R.id.note_title).text = it
                }

            }
        }

        // The adapter is installed before getShowItems so the initView observer finds a
        // PagerAdapter to fill.
        findViewById<FixedPager>(R.id.vp).adapter = PagerAdapter(supportFragmentManager)
        viewModel.getShowItems()
    }

    private fun showAllImageView(
        position: Int,
        view: View,
        items: ArrayList<ShowRoomAdapter.ShowData>
    ) {
        // URLs keep item order, so viewer page i matches items[i], which checkIsDownloaded indexes
        // by page.
        var imgs = ArrayList<String>()
        items.forEach {
            imgs.add(it.url)
        }
        if (imgs.isNotEmpty()) {
            viewModel.showImages.postValue(DataBinding.Visible.Visible)
            // orientMap keys are page indexes of the previous image set, so stale flags are
            // dropped.
            viewModel.orientMap.clear()

            // Each call builds a new adapter that replaces the one from an earlier call.
            findViewById<FixedPager>(R.id.vp_img).adapter =
                PagerAdapter(supportFragmentManager).run {
                    imgs.forEach {
                        this.data.add(PhotoViewFragments().apply {
                            this.arguments = Bundle().apply {
                                putString("url", it)

                                val location = IntArray(2)
                                view.getLocationOnScreen(location)

                                // The location becomes the centre of the clicked view on screen. A
                                // view at (100, 200) sized 300×400 gives (250, 400). Every page
                                // gets this same origin and size.
                                location[0] += (view.width * 0.5).toInt()
                                location[1] += (view.height * 0.5).toInt()

                                val size = intArrayOf(view.width, view.height)

                                putIntArray("location", location)
                                putIntArray("size", size)
                            }

                            setOnExitListener(
                                ShowAllImageViewExitListener(
                                    it,
                                    this@ShowRoomActivity,
                                    imgs,
                                    view
                                )
                            )
                        })
                    }

                    this
                }

            // Clearing first stops listeners from earlier calls from stacking up and checking
            // against an old items list.
            findViewById<FixedPager>(R.id.vp_img).clearOnPageChangeListeners()
            findViewById<FixedPager>(R.id.vp_img).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    checkIsDownloaded(position, items)
                }

            })

            findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
            // The start page is set after the refresh so the new pages exist.
            findViewById<FixedPager>(R.id.vp_img).currentItem = position

            // The explicit check covers the starting page even when no page-selected event is
            // dispatched for it.
            checkIsDownloaded(position, items)
        }
    }

    /**
     * p must be a valid index into items, and each item's data must be the resource bean type cast
     * below.
     */
    private fun checkIsDownloaded(p: Int, items: java.util.ArrayList<ShowRoomAdapter.ShowData>) {
        viewModel.currentImage = items[p].data as Entity1501.AppResourceCategoryListBean.AppResourceListBean
        // Both buttons are shown by default; the cache query below may hide them.
        viewModel.showSave.postValue(DataBinding.Visible.Visible)
        viewModel.showOrient.postValue(DataBinding.Visible.Visible)

        // Already cached for the current user: hide the save and orient buttons
        val list = CacheImage.box.query()
            .equal(CacheImage_.url, viewModel.currentImage?.photoUrl ?: "").and()
            .equal(CacheImage_.userId, AppHolder.getCurrentUser()?.userId ?: Long.MAX_VALUE)
            .build().find()
        // With no current user, the query uses Long.MAX_VALUE as the user id.
        if (list.isNotEmpty()) {
            viewModel.showSave.postValue(DataBinding.Visible.Gone)
            viewModel.showOrient.postValue(DataBinding.Visible.Gone)
        } else {
            // For an uncached image, only the orient button is hidden, and only when that page's
            // orientation was already revealed.
            if (viewModel.orientMap[p] == true) {
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
            }
        }
    }

    fun startDownload(it: Entity1921.AppResourceListItem) {
        // If downloadService is null, nothing is queued, yet both buttons are still hidden.
        val source = CacheSource.initCacheSource(2, it)
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(DataBinding.Visible.Gone)
        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
    }

    /**
     * Bound to the layout as the event handler. It picks the action by comparing the clicked view
     * with views looked up by id.
     */
    inner class ShowEvent {
        fun onEvent(v: View) {
            if (v == findViewById<AppCompatImageView>(R.id.back)) {
                onBackPressed()
            } else if (v == findViewById<AppCompatTextView>(R.id.btn_download)) {
                viewModel.currentImage?.let {
                    // The network type is matched against the exact text "Wi-Fi". On a match the
                    // download starts at once. Otherwise the dialog starts it only when onAction
                    // reports type 1.
                    if (NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi") {
                        startDownload(
                            Entity1921.AppResourceListItem().apply {
                                // The item is built from the current image: photoUrl serves as
                                // both cover and resource URL, with type 1 and page 1, as in the
                                // dialog branch.
                                type = 1
                                coverUrl = it.photoUrl
                                name = it.name
                                resourceUrl = it.photoUrl
                                pageNo = 1
                            }
                        )
                    } else {
                        viewModel.showDialog(
                            DialogType.TWO, "网络状态", "当前未连接Wi-Fi\n是否加入缓存列表并缓存？", object :
                                OnAction {
                                override fun onAction(type: Int) {
                                    if (type == 1) {
                                        startDownload(
                                            Entity1921.AppResourceListItem().apply {
                                                this.type = 1
                                                coverUrl = it.photoUrl
                                                name = it.name
                                                resourceUrl = it.photoUrl
                                                pageNo = 1
                                            }
                                        )
                                    }
                                }
                            }, rightText = "下载"
                        )
                    }
                }
            } else if (v == findViewById<AppCompatTextView>(R.id.image_voir_orient)) {
                // The action applies to the viewer's current page. The cast relies on vp_img
                // holding the PhotoViewFragments adapter built by showAllImageView.
                val currentItem = findViewById<FixedPager>(R.id.vp_img).currentItem
                (findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).data[currentItem].run {
                    val f = this as PhotoViewFragments
                    viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                    // The flag keeps the orient button hidden when checkIsDownloaded revisits this
                    // page.
                    viewModel.orientMap[currentItem] = true
                    f.showOrient()
                }
            }
        }
    }
}
