/*
 * Shows a paged list of notices with pull-to-refresh, and loads more when scrolling stops at the
 * end. initList sets pageNo to 1 and getMore increments it, and each then asks the view model for
 * that page. The listGet observer clears or appends adapter data, closes the refresh and load-more
 * states, and rolls pageNo back when a page comes back empty or failed. pageNo and totalPage live
 * on the view model and are shared by all these paths. Tapping a notice opens the forum review
 * screen with an id taken from the item.
 */
package com.renrador.luoyiwangluo.activities.systemInfo

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2304
import com.renrador.luoyiwangluo.databinding.ActivitySystemNotificationBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.NoticeAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SystemNotificationActivity : BaseActivity() {
    /**
     * Assigned only in setDataBinding, and initViewModel writes to it, so setDataBinding must have
     * run first.
     */
    private lateinit var dataBinding: ActivitySystemNotificationBinding
    private lateinit var viewModel: SystemNotificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_system_notification)
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rc_notice)
            .layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rc_notice)
            .adapter = NoticeAdapter(getContext(), object : NoticeAdapter.OnItemClick {
            override fun onItemClick(da: Entity2304.MessageListItem) {
                viewModel.changeActivity(ACTIVITIES.ForumReview.activity,
                    Bundle().apply {
                        // The id passed on is parsed from the item's photoUrl field.
                        putLong("id", da.photoUrl.toLong())
                    })
            }
        })

        findViewById<RecyclerView>(R.id.rc_notice)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    //添加上拉监听
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // This fires only when the last fully visible position is at least
                        // items.size - 1, meaning the final item is fully shown. With 10 items, it
                        // fires at position 9.
                        if (lastVisibleItemPosition > (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter).items.size - 2) {
                            getMore()
                        }
                    }


                }
            })

        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Pull-to-refresh restarts from page 1 instead of reloading the current page.
                initList()
            }
        })


        initList()
    }

    private fun initList() {
        // Page 1 tells the listGet observer to clear the existing items before adding the results.
        viewModel.pageNo = 1

        (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter)
            .startLoadMore()
        viewModel.getList()
    }

    private fun getMore() {
        // The page number is incremented before the request, and the observer undoes this if the
        // page is empty or fails, so the next attempt asks for the same page again.
        viewModel.pageNo++
        (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter)
            .startLoadMore()
        viewModel.getList()
    }


    override fun initViewModel() {
        viewModel = getViewModel(SystemNotificationViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = NoticeEvent()
        viewModel.listGet.observe(this, Observer {
            if (it != null) {
                //刷新结束
                if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                }

                // On page 1 the old items are cleared first, and format still runs when the page
                // is empty, so the adapter is reformatted after clearing.
                if (viewModel.pageNo == 1) {
                    (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter)
                        .orientList.clear()
                    if (it.size == 0) {
                        (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter).format()
                    }
                }
                if (it.size > 0) {
                    (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter)
                        .orientList.addAll(it)
                    (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter).format()
                }

                // With totalPage 3, loading page 3 marks that there is no more data, while pages 1
                // and 2 leave load-more open.
                if (viewModel.pageNo >= viewModel.totalPage) {
                    (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter).finishNoMore()
                } else {
                    (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter).finishLoadMore(
                        true
                    )
                }
                // An empty page is not counted, so a later getMore requests it again. An empty
                // first page leaves pageNo at 0, and the next getMore asks for page 1.
                if (it.size == 0) {
                    viewModel.pageNo--
                }
            } else {
                viewModel.pageNo--
                if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
                (findViewById<RecyclerView>(R.id.rc_notice).adapter as NoticeAdapter).finishLoadMore(
                    false
                )
            }
        })
    }


    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    inner class NoticeEvent {
        fun onEvent(v: View) {
            // The clicked view is compared with the back icon by equality, and any other view is
            // ignored.
            when (v) {
                (findViewById<AppCompatImageView>(R.id.back)) -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        // RESULT_OK is reported whether the screen is left through system back or through the back
        // icon.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
