/*
 * Shows a paged list of leave notices and opens a detail screen when one is tapped.
 * Pull-to-refresh and the first load call the view model's initList, and a scroll listener calls
 * getMore once the list settles at its end. Each result arrives through the view model's listGet
 * and is passed to LeaveNoticeAdapter.insertList with the current page number. The activity and
 * view model share pageNo, which the activity steps back after an empty or failed page. A tap
 * first marks the notice read, navigation happens only from the setRead result, and returning from
 * a detail screen reloads from page one.
 */
package com.renrador.luoyiwangluo.activities.noticeLeave

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2315
import com.renrador.luoyiwangluo.databinding.ActivityNoticeLeaveBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.LeaveNoticeAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NoticeLeaveActivity : BaseActivity() {

    private lateinit var viewModel: NoticeLeaveViewModel
    private lateinit var dataBinding: ActivityNoticeLeaveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_notice_leave)
    }

    override fun initView() {
        // Pull-to-refresh restarts paging from the first page; paging forward is handled by the
        // scroll listener below, so the layout's own load-more is turned off.
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.initList()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)

        findViewById<RecyclerView>(R.id.rc_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A tap does not navigate directly: it asks the view model to mark the notice read, and
        // the setRead observer does the navigation.
        findViewById<RecyclerView>(R.id.rc_list).adapter = LeaveNoticeAdapter(context, object : LeaveNoticeAdapter.OnItemClicked {
            override fun onNeedDetail(data: Entity2315.Message) {
                viewModel.setRead(data)
            }
        })
        (findViewById<RecyclerView>(R.id.rc_list).adapter as LeaveNoticeAdapter).init()
        findViewById<RecyclerView>(R.id.rc_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //获取最后一个完全显示的itemPosition
                val lastItemPosition = (findViewById<RecyclerView>(R.id.rc_list).layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Fires only when scrolling stops with the last item fully visible: with 10 items
                // the threshold is 8, so only position 9 passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition > (findViewById<RecyclerView>(R.id.rc_list).adapter as LeaveNoticeAdapter).itemCount - 2) {
                    // Requests nothing further once the adapter's footer text equals its noMore
                    // text.
                    if ((findViewById<RecyclerView>(R.id.rc_list).adapter as LeaveNoticeAdapter).bottomText != (findViewById<RecyclerView>(R.id.rc_list).adapter as LeaveNoticeAdapter).noMore) {
                        viewModel.getMore()
                    }
                }
            }
        })
        // viewModel must already be assigned by initViewModel when this runs, or the lateinit
        // access throws.
        viewModel.initList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(NoticeLeaveViewModel::class.java)
        setViewModel(viewModel)
        // dataBinding must already be set by setDataBinding, since it is lateinit.
        dataBinding.viewModel = viewModel
        dataBinding.event = NoticeEvent()

        viewModel.listGet.observe(this, Observer {
            if (it != null) {
                //刷新完成
                if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing)
                    findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                // An empty page is not kept: pageNo is stepped back so the next getMore requests
                // the same page again, and the adapter receives null instead of items.
                if (it.messageList != null && it.messageList!!.isEmpty()) {
                    viewModel.pageNo--
                    (findViewById<RecyclerView>(R.id.rc_list).adapter as LeaveNoticeAdapter).insertList(null, viewModel.pageNo, it.totalPage)
                    return@Observer
                }
                (findViewById<RecyclerView>(R.id.rc_list).adapter as LeaveNoticeAdapter).insertList(it.messageList, viewModel.pageNo, it.totalPage)
            } else {
                //刷新完成
                if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing)
                    // Null is what the view model posts for a non-zero response code; here the
                    // adapter gets pageNo before it is decremented and a totalPage of 0. After a
                    // failed initList, pageNo drops from 1 to 0, so the next getMore requests page
                    // 1 again.
                    findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                (findViewById<RecyclerView>(R.id.rc_list).adapter as LeaveNoticeAdapter).insertList(null, viewModel.pageNo, 0)
                viewModel.pageNo--
            }
        })
        viewModel.setRead.observe(this, Observer {
            if (it != null) {
                // Types 1, 2 and 3 each open a different detail screen with the notice's leaveId;
                // any other type opens nothing.
                when (it.type) {
                    1 -> {
                        viewModel.changeActivity(ACTIVITIES.MyLeaveDetail.getActivity(), Bundle().apply {
                            this.putLong("id",it.leaveId)
                        }, requestCode = 1940)
                    }
                    2 -> {
                        viewModel.changeActivity(ACTIVITIES.CallDetail.getActivity(), Bundle().apply {
                            this.putLong("callNameId", it.leaveId)
                        }, requestCode = 1940)
                    }
                    3 -> {
                        viewModel.changeActivity(ACTIVITIES.ExplainDetail.getActivity(), Bundle().apply {
                            this.putLong("callNameId",it.leaveId)
                        }, requestCode = 1940)
                    }
                }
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
        // Any return from the screens opened with 1940 reloads the list from page one, whatever
        // the resultCode.
        when(requestCode){
            1940->viewModel.initList()
            else->{}
        }
    }

    override fun onBackPressed() {
        // Always reports RESULT_OK to the caller and finishes without calling the superclass
        // handler.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Serves as the layout's event handler; onBack sends the back control through onBackPressed.
     */
    inner class NoticeEvent {
        fun onEvent(v: View) {

        }

        fun onBack(v: View) {
            onBackPressed()
        }
    }
}
