/*
 * Shows a paged, pull-to-refresh list of growth records. initView sets up the RecyclerView, a
 * scroll listener that asks for the next page, and the refresh handler, and all of them call into
 * the view model. Because of that, setDataBinding and initViewModel must run before initView.
 * Results arrive through the listGet observer: it clears the adapter on page 1, appends rows on
 * later pages, and rolls pageNo back when a page is empty or null. The page counter lives in the
 * view model and both sides share it.
 */
package com.renrador.luoyiwangluo.activities.growthTrack

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityMyGrowthTrackBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.GrowthAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import kotlinx.android.synthetic.main.activity_my_growth_track.*

class MyGrowthTrackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_growth_track)
    }

    // Assigned in setDataBinding, and initViewModel reads it, so the binding has to be set up
    // first.
    private lateinit var dataBinding: ActivityMyGrowthTrackBinding
    private lateinit var viewModel:MyGrowthTrackViewModel
     override fun initView(){
         rc_growth .layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
         rc_growth.adapter = GrowthAdapter(context)
         rc_growth.addOnScrollListener(object :RecyclerView.OnScrollListener() {
             override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                 super.onScrollStateChanged(recyclerView, newState)
                 val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                 val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                 // Load the next page once scrolling stops at the end of the list
                 if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                     // This fires when the last fully visible index reaches the final index: with
                     // 25 items, index 24 > 23 loads more, but index 23 does not.
                     if(lastPosition > (rc_growth.adapter as GrowthAdapter).items.size-2)
                         getMore()
                 }
             }
         })
         sr_refresh.setOnRefreshListener {
                 viewModel.pageNo = 1
                 initList()
         }
        sr_refresh.setEnableLoadMore(false)
        initList()
    }

    private fun initList(){
        viewModel.pageNo = 1
        viewModel.getList()
    }
    private fun getMore(){
        // The page number is advanced before the request. The observer lowers it again on an empty
        // or failed page, so scrolling at the end repeatedly does not skip pages.
        viewModel.pageNo++
        viewModel.getList()
    }
    override fun initViewModel(){
        viewModel = getViewModel(MyGrowthTrackViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = MyGrowthTrackEvent()

        viewModel.listGet.observe(this, Observer {
            if(it!=null) {
                if (sr_refresh.isRefreshing)
                    sr_refresh.finishRefresh(true)
                // An empty page means there is nothing more to load, so step back
                if(it.size==0)
                    viewModel.pageNo--
                else {
                    // A first page replaces the rows, so a refresh does not duplicate them.
                    if(viewModel.pageNo==1)
                        (rc_growth!!.adapter as GrowthAdapter).items.clear()
                    // Each createTime is split on spaces into its first and last parts. The flags
                    // mark the first row of page 1 and the last row when pageNo equals totalPage.
                    for(item in it)
                        (rc_growth!!.adapter as GrowthAdapter).items.add(
                            GrowthAdapter.ShowData(
                                item.createTime.split(" ").first(),
                                item.createTime.split(" ").last(),
                                it.indexOf(item)==0&&viewModel.pageNo==1,
                                it.indexOf(item)==it.size-1&&viewModel.pageNo==viewModel.totalPage,
                                item.message
                                ))
                    (rc_growth!!.adapter as GrowthAdapter).notifyDataSetChanged()
                }
            }else{
                // Null is the view model's failure signal, so the refresh ends as failed and the
                // page step is undone.
                if(sr_refresh.isRefreshing)sr_refresh.finishRefresh(false)
                viewModel.pageNo--
            }
        })
    }
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.setLifecycleOwner(this)
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }
    inner class MyGrowthTrackEvent {
        fun onEvent(v: View) {
             if (v == back) {
                onBackPressed()
            }
        }
    }
}
