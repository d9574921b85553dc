/*
 * Shows a swipeable full-screen set of images from a JSON "images" extra. initView parses that
 * string into the view model, builds a pager page for each item, and jumps to the starting
 * position. A line indicator follows the selected page, and it is shown only when there is more
 * than one image. setDataBinding must run before initViewModel, and initViewModel before initView,
 * because each reads a lateinit field the earlier step sets.
 */
package com.renrador.luoyiwangluo.activities.simpleImageViewer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.simpleImageViewer.fragment.SimpleImageViewerFragment
import com.renrador.luoyiwangluo.databinding.ActivitySimpleImageViewerBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.LinnerIndicator
import com.renrador.selfview.fixedPager.FixedPager

class SimpleImageViewerActivity : BaseActivity(){

    private lateinit var dataBinding: ActivitySimpleImageViewerBinding
    private lateinit var viewModel : SimpleImageViewerViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_simple_image_viewer)
    }

    override fun initView() {

        intent.extras?.let {
            val images = it.getString("images")
            // A missing or empty extra leaves images null, so no pages are added and the indicator
            // visibility is never posted.
            if (images!=null && !TextUtils.isEmpty(images)){
                viewModel.images = GsonBuilder().serializeNulls().create().fromJson(images,Images::class.java)
            }
        }
        // A new adapter is set on each call, so pages from any earlier call are dropped.
        findViewById<FixedPager>(R.id.pager).adapter = PagerAdapter(supportFragmentManager)
        (findViewById<FixedPager>(R.id.pager)).clearOnPageChangeListeners()
        // Old listeners are cleared first, so only this one moves the indicator on each page
        // change.
        findViewById<FixedPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<LinnerIndicator>(R.id.photo_indicator).setSelected(position)
            }
        })
        viewModel.images?.let{
            // For example, a list of 3 makes the indicator visible with a count of 3, while a list
            // of 1, an empty list or a null list hides it.
            if ((it.list?.size?:0)>1) {
                viewModel.showIndicator.postValue(DataBinding.Visible.Visible)
                findViewById<LinnerIndicator>(R.id.photo_indicator).setCount(it.list?.size ?: 1)
            } else viewModel.showIndicator.postValue(DataBinding.Visible.Gone)
            // Each page gets its own fragment with "url" and "uri" arguments, and either may be
            // null.
            it.list?.forEach { item ->
                (findViewById<FixedPager>(R.id.pager).adapter as PagerAdapter).data.add(SimpleImageViewerFragment().apply {
                    arguments = Bundle().apply {
                        putString("url",item.url)
                        putString("uri",item.uri)
                    }
                })
            }
            // The pager is notified before currentItem is set, so the jump uses the new page
            // count.
            findViewById<FixedPager>(R.id.pager).adapter?.notifyDataSetChanged()
            findViewById<FixedPager>(R.id.pager).currentItem = it.position
            (findViewById<LinnerIndicator>(R.id.photo_indicator)).run{
                // The starting position is marked only while the indicator is visible.
                if (visibility == View.VISIBLE){
                    findViewById<LinnerIndicator>(R.id.photo_indicator).setSelected(it.position)
                }
            }
        }
    }

    override fun initViewModel() {
        this.viewModel = getViewModel(SimpleImageViewerViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ImageEvent()
    }

    override fun setDataBinding(layoutResID: Int) {
        // The lifecycle owner lets LiveData bound in the layout, such as showIndicator, update the
        // views.
        dataBinding = DataBindingUtil.setContentView<ActivitySimpleImageViewerBinding>(this,layoutResID).apply {
            lifecycleOwner = this@SimpleImageViewerActivity
        }
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class ImageEvent{
        fun onEvent(v : View){

        }

        fun onBack(v : View){
            onBackPressed()
        }

    }
}
