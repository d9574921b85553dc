/*
 * Shows videos in a one-page pager and swaps that page for a search-result page when a search key
 * arrives. Intent extras and the search screen's result feed the view model's LiveData. The
 * typeList and searchKey observers rebuild the pager adapter on each emission. An empty key falls
 * back to the full list by posting Long.MAX_VALUE to typeList. The search button opens another
 * activity with request code 1287, and the key it returns is posted back into searchKey.
 */
package com.renrador.luoyiwangluo.activities.videoList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.videoList.videoListFragment.VideoListFragment
import com.renrador.luoyiwangluo.databinding.ActivityVideoListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.StatusBarFormat
import kotlinx.android.synthetic.main.activity_video_list.*

class VideoListActivity : BaseActivity() {

    // Assigned in setDataBinding and read in initViewModel, so the binding must exist before the
    // view model is wired to it.
    private lateinit var dataBinding: ActivityVideoListBinding
    private lateinit var viewModel: VideoListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_video_list)

    }

    override fun initView() {
        val bundle= intent.extras
        bundle?.let {
            // The default applies only when the extras lack a title entry, and nothing is posted
            // at all when there are no extras, leaving searchType at the view model's seeded
            // value.
            val title: String? =it.getString("title",getString(R.string.video))
            title?.let { type ->
                viewModel.searchType.postValue(type)
            }
        }

        // Posts Long.MAX_VALUE to typeList, which the observer below turns into the full-list
        // page.
        viewModel.loadTypeList()
    }


    override fun initViewModel() {
        viewModel = getViewModel(VideoListViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = VideoListEvent()

        // Each emission replaces the adapter with a new one holding one fragment whose id argument
        // is the posted value, for example Long.MAX_VALUE from loadTypeList or from an emptied
        // searchKey.
        viewModel.typeList.observe(this,Observer<Long>{
            container.adapter= com.renrador.luoyiwangluo.tools.adapter.PagerAdapter(supportFragmentManager)
            (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).data.clear()
            (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).data.add(
                VideoListFragment().apply {
                    arguments= Bundle().apply {
                        putLong("id",it)
                    }
                }
            )
            (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles.clear()
            (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles.add("全部")
            container.adapter?.notifyDataSetChanged()
        })

        viewModel.searchKey.observe(this, Observer {
            if (TextUtils.isEmpty(it)) {
                container.adapter = com.renrador.luoyiwangluo.tools.adapter.PagerAdapter(supportFragmentManager)
                viewModel.showClear.postValue(DataBinding.Visible.Gone)
                // Rebuilds the full list through the typeList observer instead of building the
                // page here.
                viewModel.typeList.postValue(Long.MAX_VALUE)
            } else {
                // A non-empty key sets a fresh adapter whose only page is a video search result
                // list with id 0.
                container.adapter = com.renrador.luoyiwangluo.tools.adapter.PagerAdapter(supportFragmentManager)
                viewModel.showClear.postValue(DataBinding.Visible.Visible)
                (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).data.clear()
                (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).data.add(
                    VideoListFragment().apply {
                        arguments = Bundle().apply {
                            putLong("id", 0)
                            putString("searchKey", it)
                        }
                    }
                )
                (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles.clear()
                (container.adapter as com.renrador.luoyiwangluo.tools.adapter.PagerAdapter).titles.add("查询视频")
                container.adapter?.notifyDataSetChanged()
            }
        })


    }


    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1287 matches the request code the search button passes in VideoListEvent, and only a
        // RESULT_OK with a non-null key changes the search.
        if (requestCode==1287&&resultCode==Activity.RESULT_OK){
            data?.extras?.let {
                val key=it.getString("key")
                key?.let {
                    viewModel.searchKey.postValue(key)
                }
            }
        }
    }


    inner class VideoListEvent{
        fun onEvent(v:View){
            // Compares the clicked view with each looked-up view by equality; a click on any other
            // view does nothing.
            when(v){
                findViewById<AppCompatImageView>(R.id.back)->{
                    onBackPressed()
                }
                findViewById<ConstraintLayout>(R.id.search)->{
                    viewModel.changeActivity(ACTIVITIES.ForumSearch.activity,requestCode = 1287)
                }
                findViewById<AppCompatImageView>(R.id.img_clear)->{
                    // An empty key makes the searchKey observer hide the clear button and return
                    // to the full list.
                    viewModel.searchKey.postValue("")
                }
            }
        }
    }


}
