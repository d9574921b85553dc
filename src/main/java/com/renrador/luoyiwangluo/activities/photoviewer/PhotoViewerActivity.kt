/*
 * Shows a swipeable full-screen gallery of images passed in the launching intent as JSON strings,
 * with one ImageViewFragment per image in a ViewPager. initView reads the type, position and datas
 * extras into the view model. It then parses each string into a bean whose photoUrl feeds both the
 * fragment and the adapter's titles list, and jumps to the starting page. The titles list is also
 * the key for the view model's imgState lookup and for the download record query, so titles must
 * stay index-aligned with the pages. The download button's visibility follows imgState for the
 * shown page, and tapping it starts the stored download for the current URL.
 */
package com.renrador.luoyiwangluo.activities.photoviewer

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1613
import com.renrador.luoyiwangluo.dataBeans.Entity2708Item
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource_
import com.renrador.luoyiwangluo.databinding.ActivityPhotoViewerBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat

class PhotoViewerActivity : BaseActivity() {

    /**
     * Bound to the layout as the click handler; onEvent tells buttons apart by comparing the
     * clicked view with the views found by id.
     */
    inner class PhotoViewerEvent {
        fun onEvent(v: View) {
            when (v) {
                findViewById<AppCompatImageView>(R.id.back) -> {
                    onBackPressed()
                }
                findViewById<AppCompatImageView>(R.id.download) -> {
                    // Finds the DownloadUrlSource whose url equals the current page's title; if no
                    // record matches, the tap does nothing.
                    DownloadUrlSource.box
                        .query()
                        .equal(DownloadUrlSource_.url, (findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).titles[findViewById<ViewPager>(R.id.vp_img).currentItem])
                        .build()
                        .findUnique()?.also {
                            // A state of -1 means the source must be prepared first, so the button
                            // is hidden and the download started only from the onPrepared
                            // callback.
                            if (it.state == -1) {
                                it.initUrlSource(it.url, object : DownloadUrlSource.OnPrepared {
                                    override fun onPrepared() {
                                        viewModel.showDownload.postValue(Visible.Invisible)
                                        it.startDownload()
                                    }
                                })
                            } else {
                                // In any other state the download starts at once, and a toast
                                // reports the numeric state.
                                viewModel.showDownload.postValue(Visible.Invisible)
                                it.startDownload()
                                viewModel.showToast("当前状态是${it.state}")
                            }
                        }
                }

            }
        }
    }

    lateinit var viewModel: PhotoViewerViewModel

    lateinit var dataBinding: ActivityPhotoViewerBinding

    override fun setDataBinding(layoutResID: Int) {
        // The cast is needed because setContentView returns the generic ViewDataBinding; setting
        // the lifecycleOwner lets LiveData posts such as showDownload reach the bound views.
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityPhotoViewerBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_photo_viewer)
    }

    /**
     * initView reads and writes viewModel, so this must have run before initView.
     */
    override fun initViewModel() {
        viewModel = getViewModel(PhotoViewerViewModel::class.java)
        setViewModel(viewModel)
        with(dataBinding) {
            this.viewModel = this@PhotoViewerActivity.viewModel
            this.event = PhotoViewerEvent()
        }
    }

    override fun initView() {
        // Missing extras leave type 0, position 0 and an empty datas list.
        intent.extras?.also { bundle ->
            viewModel.type = bundle.getInt("type", 0)
            viewModel.position = bundle.getInt("position", 0)
            viewModel.datas.addAll(bundle.getStringArrayList("datas") ?: arrayListOf())
        }
        // A fresh adapter is installed, and old listeners are cleared so a repeated initView does
        // not stack duplicate scroll listeners.
        findViewById<ViewPager>(R.id.vp_img).adapter = PagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp_img).clearOnPageChangeListeners()
        findViewById<ViewPager>(R.id.vp_img).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // position is the page at the left of the visible area during a swipe; only an
            // explicit false in imgState shows the button, while true or a missing entry hides it.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The download button is shown only when the image state is false
                if (viewModel.imgState[(findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).titles[position]] == false) {
                    viewModel.showDownload.postValue(Visible.Visible)
                } else {
                    viewModel.showDownload.postValue(Visible.Invisible)
                }
            }

            override fun onPageSelected(position: Int) {

            }

        })
        // Types other than 0 and 2 leave the pager empty.
        when (viewModel.type) {
            0 -> {
                viewModel.showTitle.postValue(Visible.Gone)
                viewModel.showDianping.postValue(Visible.Gone)
                viewModel.showScore.postValue(Visible.Gone)
                viewModel.datas.forEach {
                    // If Gson returns null, a default bean is used so every string still yields a
                    // page.
                    val bean = GsonBuilder().create().fromJson(it, Entity1613.AppResourceListBean::class.java) ?: Entity1613.AppResourceListBean()
                    // inputListener is called only for a non-null photoUrl here, unlike the type 2
                    // branch.
                    bean.photoUrl?.also { photoUrl ->
                        viewModel.inputListener(photoUrl)
                    }

                    (findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).data.add(ImageViewFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", bean.photoUrl)
                        }
                    })
                    (findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).titles.add(bean.photoUrl
                        ?: "")
                }
                // The adapter is notified once, after all pages are added, and only then is the
                // start page selected.
                findViewById<ViewPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
                findViewById<ViewPager>(R.id.vp_img).currentItem = viewModel.position
                // Sets the button for the starting page with the same rule as the scroll listener;
                // this needs position to be a valid index into titles.
                if (viewModel.imgState[(findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).titles[viewModel.position]] == false) {
                    viewModel.showDownload.postValue(Visible.Visible)
                } else {
                    viewModel.showDownload.postValue(Visible.Invisible)
                }
            }
            2 -> {
                viewModel.showTitle.postValue(Visible.Gone)
                viewModel.showDianping.postValue(Visible.Gone)
                viewModel.showScore.postValue(Visible.Gone)
                viewModel.datas.forEach {
                    // Same flow as type 0, except that the strings are parsed as Entity2708Item
                    // and inputListener gets photoUrl without a null check.
                    val bean = GsonBuilder().create().fromJson(it, Entity2708Item::class.java) ?: Entity2708Item()
                    viewModel.inputListener(bean.photoUrl)

                    (findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).data.add(ImageViewFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", bean.photoUrl)
                        }
                    })
                    (findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).titles.add(bean.photoUrl
                        ?: "")
                }
                findViewById<ViewPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
                findViewById<ViewPager>(R.id.vp_img).currentItem = viewModel.position
                if (viewModel.imgState[(findViewById<ViewPager>(R.id.vp_img).adapter as PagerAdapter).titles[viewModel.position]] == false) {
                    viewModel.showDownload.postValue(Visible.Visible)
                } else {
                    viewModel.showDownload.postValue(Visible.Invisible)
                }
            }
        }
    }

}
