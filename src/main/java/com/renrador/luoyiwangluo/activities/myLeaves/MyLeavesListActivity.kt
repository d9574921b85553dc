/*
 * Shows a paged list of leave records, loading the leave types first, then page one, then further
 * pages as the user scrolls. initView wires pull-to-refresh, the adapter and the scroll listener,
 * and starts the type request. The observers in initViewModel react to the results: they hand the
 * types to the adapter and call initList once types arrive, then feed each page into the adapter.
 * The page number lives in the view model, and the observers step it back when a page comes back
 * empty or fails.
 */
package com.renrador.luoyiwangluo.activities.myLeaves

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.databinding.ActivityMyLeavesListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.MyLeaveListAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_my_leaves_list.*

class MyLeavesListActivity:BaseActivity() {

    // Assigned in setDataBinding. initViewModel writes to it, so the layout must be set before
    // that runs.
    private lateinit var dataBinding: ActivityMyLeavesListBinding
    private lateinit var viewModel: MyLeavesListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_leaves_list)

    }

    override fun initView() {
        // Pull-to-refresh restarts at page one. The refresh spinner is stopped in the list
        // observer, not here.
        sr_refresh.setOnRefreshListener (object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.initList()
            }
        })
        // Pull-up loading is off, so further pages come only from the scroll listener below.
        sr_refresh.setEnableLoadMore(false)

        rc_list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rc_list.adapter = MyLeaveListAdapter(context, object : MyLeaveListAdapter.OnItemClicked {
            override fun onNeedDetail(data: Any) {
                viewModel.changeActivity(ACTIVITIES.MyLeaveDetail.activity, Bundle().apply {
                    // The adapter hands over an untyped item. It is cast to a list entry, and only
                    // its id is passed to the detail screen.
                    putLong("id", (data as Entity2028.DataItem).id)
                })
            }
        })

        rc_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = rc_list.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // The check runs only once scrolling stops. The last fully visible position must
                // exceed itemCount - 2, which means it is the last row: with 6 items, that is
                // position 5. No request is made when the adapter's bottom text already equals its
                // noMore value.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load the next page once the list has been scrolled to its end
                    if (lastCompletelyVisibleItemPosition > (rc_list.adapter as MyLeaveListAdapter).itemCount - 2
                        && (rc_list.adapter as MyLeaveListAdapter).bottomText != (rc_list.adapter as MyLeaveListAdapter).noMore) {
                        viewModel.getMore()
                    }
                }
            }

        })
        (rc_list.adapter as MyLeaveListAdapter).init()
        // The list itself is not requested here. It starts from the typeList observer once types
        // arrive.
        viewModel.loadTypeList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(MyLeavesListViewModel::class.java)
        setViewModel(viewModel)

        dataBinding.viewModel = viewModel
        dataBinding.event = MyLeaveListEvent()

        viewModel.typeList.observe(this, object : Observer<Entity2026?> {
            override fun onChanged(entity: Entity2026?) {
                // A null or empty type list leaves the adapter without types, and no list request
                // is made.
                if (entity != null && entity.list != null && entity.list!!.isNotEmpty()) {
                    (rc_list.adapter as MyLeaveListAdapter).setTypes(entity.list)
                    viewModel.initList()
                }

            }
        })
        viewModel.list.observe(this, object : Observer<Entity2028?> {
            override fun onChanged(entity: Entity2028?) {
                if (entity != null) {
                    // Any non-null result counts as success for the refresh indicator, even when
                    // it has no items.
                    if (sr_refresh.isRefreshing) sr_refresh.finishRefresh(true)
                    if (entity.list != null && entity.list!!.isEmpty()) {
                        // An empty page undoes the increment made by getMore. If page 3 came back
                        // empty, pageNo returns to 2, so the next scroll to the end asks for page
                        // 3 again.
                        viewModel.pageNo--
                        (rc_list.adapter as MyLeaveListAdapter).insertList(null, viewModel.pageNo, entity.totalPage)
                    } else {
                        (rc_list.adapter as MyLeaveListAdapter).insertList(entity.list, viewModel.pageNo, entity.totalPage)
                    }
                } else {
                    // The view model posts null when the response code is non-zero. The adapter
                    // then gets no items and a total page count of 0, and pageNo is stepped back
                    // afterwards.
                    if (sr_refresh.isRefreshing) sr_refresh.finishRefresh(false)
                    (rc_list.adapter as MyLeaveListAdapter).insertList(null, viewModel.pageNo, 0)
                    viewModel.pageNo--
                }
            }

        })

    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Click handlers, reached through the layout's event variable set in initViewModel.
    inner class MyLeaveListEvent {
        fun onBack(v: View) {
            onBackPressed()
        }
        fun onNew(v: View) {
            viewModel.changeActivity(ACTIVITIES.AskForLeaveTypeList.activity)
        }
        fun onManager(v: View) {
            viewModel.changeActivity(ACTIVITIES.LeavesManager.activity, null, false)
        }
    }
}
