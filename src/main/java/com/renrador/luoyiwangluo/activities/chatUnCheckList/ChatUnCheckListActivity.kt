/*
 * initList empties the adapter, sets pageNo to 1 and asks for the first page. The scroll listener
 * asks for later pages, and the listGet observer appends each answer and sets the footer status.
 * loading blocks a second request while one is pending, and pageNo in the view model names the
 * page last asked for, stepped back when that page fails. A bound student reported with RESULT_OK
 * reloads the list, and going back reports RESULT_OK.
 */
package com.renrador.luoyiwangluo.activities.chatUnCheckList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2920
import com.renrador.luoyiwangluo.databinding.ActivityChatUnCheckListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.UnCheckListAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Relations waiting for a check (2920), paged. A row opens BindStudent for that user.
 */
class ChatUnCheckListActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityChatUnCheckListBinding
    private lateinit var viewModel: ChatUnCheckListViewModel

    private val bindRequest = 2310
    /**
     * True from a page request until listGet answers, so the scroll listener does not ask twice.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_chat_un_check_list)
    }

    override fun initView() {
        // Paging runs through the scroll listener and the footer, not through the refresh layout's
        // load-more.
        dataBinding.srRefresh.setEnableLoadMore(false)
        dataBinding.srRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A pull refresh restarts from page 1 and clears the rows.
                initList()
            }
        })
        dataBinding.rcList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dataBinding.rcList.adapter = UnCheckListAdapter(context, object : UnCheckListAdapter.OnItemClick {
            override fun onItemClicked(data: Any) {
                viewModel.changeActivity(ACTIVITIES.BindStudent.activity, Bundle().apply {
                    // The row goes to BindStudent as JSON under "item", with null fields kept.
                    putString("item", GsonBuilder().serializeNulls().create().toJson(data as Entity2920.ListItem))
                }, requestCode = bindRequest)
            }
        })
        dataBinding.rcList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val adapter = dataBinding.rcList.adapter as UnCheckListAdapter
                // last > itemCount - 2 means the final row is fully visible; with 11 items, that
                // is position 10.
                val last = (dataBinding.rcList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // The next page is asked for once the footer shows "load more" and is in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading
                    && last > adapter.itemCount - 2 && adapter.showText == "上拉加载更多") {
                    loading = true
                    viewModel.pageNo++
                    adapter.setStatus(0)
                    viewModel.getList()
                }
            }
        })
        initList()
    }

    private fun initList() {
        val adapter = dataBinding.rcList.adapter as UnCheckListAdapter
        // The rows are emptied before page 1 is asked for, so a reload does not append to the old
        // rows.
        adapter.items.clear()
        adapter.addDatas(listOf())
        // Status 0 is set whenever a page is requested, here and in the scroll listener.
        adapter.setStatus(0)
        loading = true
        viewModel.pageNo = 1
        viewModel.getList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ChatUnCheckListViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = UnCheckEvent()

        // loading is cleared on success and failure alike, so scrolling can ask again.
        viewModel.listGet.observe(this, Observer<Entity2920?> { entity ->
            loading = false
            val adapter = dataBinding.rcList.adapter as UnCheckListAdapter
            // Only a running pull refresh is finished here, and it is marked failed when entity is
            // null.
            if (dataBinding.srRefresh.isRefreshing) dataBinding.srRefresh.finishRefresh(entity != null)
            if (entity == null) {
                // The failed page is asked for again next time.
                if (viewModel.pageNo > 1) viewModel.pageNo--
                adapter.setStatus(-3)
                return@Observer
            }
            // A null list adds no rows, but the status below is still set.
            adapter.addDatas(entity.list ?: listOf())
            // These are checked in order: -2 when the adapter holds at most one item, -1 once
            // pageNo reaches totalPage (for example page 3 of 3), and otherwise 1.
            when {
                adapter.itemCount <= 1 -> adapter.setStatus(-2)
                viewModel.pageNo >= entity.totalPage -> adapter.setStatus(-1)
                else -> adapter.setStatus(1)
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
        // Only a successful bind reloads the list, starting from page 1.
        if (requestCode == bindRequest && resultCode == Activity.RESULT_OK) {
            initList()
        }
    }

    // The relation page that opened this one reloads on RESULT_OK.
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    inner class UnCheckEvent {
        fun onEvent(v: View) {
            when (v) {
                // The back button goes through onBackPressed, so it too sets RESULT_OK.
                dataBinding.back -> onBackPressed()
            }
        }
    }
}
