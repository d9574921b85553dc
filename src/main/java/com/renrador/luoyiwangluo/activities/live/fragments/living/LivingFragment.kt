/*
 * Shows a two-column, pull-to-refresh, paged grid of broadcasts and sends item taps to other
 * screens through activityViewModel. Refresh (initRCList) resets the view model's page counter to
 * 1 and requests the list. Scrolling to the end raises the counter and requests the next page
 * (getMore). Each response arrives on viewModel.needRefresh, whose observer replaces or appends
 * adapter data based on the current page number, updates canLoadMore from pageTotal and sets the
 * adapter's bottom state; a null value marks a failed request, and error text goes to a toast
 * through viewModel.error. The more button opens a bubble with a delete button that leads to a
 * confirmation dialog.
 */
package com.renrador.luoyiwangluo.activities.live.fragments.living

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.live.fragments.LiveBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.luoyiwangluo.databinding.FragmentLivingBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.LivingListAdapter
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xujiaji.happybubble.BubbleDialog

class LivingFragment : LiveBaseFragment() {
    lateinit var dataBinding: FragmentLivingBinding
    lateinit var viewModel: LivingViewModel
    /**
     * Says whether another page exists. It is set from pageTotal after each response with data and
     * forced false after a failure, and it decides whether reaching the end calls getMore or only
     * shows NONEMORE.
     */
    var canLoadMore: Boolean = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = FragmentLivingBinding.inflate(inflater)
        // Binding to the view lifecycle lets layout expressions observe LiveData only while the
        // fragment's view exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(LivingViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = LivingEvent()
        // Two spans, vertical. The scroll listener below casts the layout manager to
        // GridLayoutManager, so it must stay one.
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter = LivingListAdapter(requireContext()).apply {
            onItemClicked = (object : LivingListAdapter.OnItemClicked {
                override fun onLivingItemClicked(item: Entity2903.BroadCastBean) {
                    activityViewModel.changeActivity(ACTIVITIES.LiveRoom.activity, Bundle().apply {
                        // Live items open the room screen with the key broadcastId, while preview
                        // items below pass id plus isMaster.
                        putLong("broadcastId", item.id)
                    })
                }

                override fun onPreItemClicked(item: Entity2903.BroadCastBean) {
                    activityViewModel.changeActivity(ACTIVITIES.LiveDetail.activity, Bundle().apply {
                        putLong("id", item.id)
                        // isMaster is true only while the activity's showManager value is Visible.
                        putBoolean("isMaster", activityViewModel.showManager.value == DataBinding.Visible.Visible)
                    })
                }

                override fun onMoreClicked(view: View, item: Entity2903.BroadCastBean) {
                    showBubbleDelete(view, item)
                }
            })
        }
        // Load the next page once scrolling stops near the end of the list
        requireView().findViewById<RecyclerView>(R.id.rc_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as GridLayoutManager
                val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // With 12 items loaded, data.size - 2 is 10, so this branch runs only when
                        // position 11 or later is completely visible as scrolling stops.
                        if (lastVisibleItemPosition > ((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).data.size - 2)) {
                            if (!canLoadMore) {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).setBottomViewState(
                                    LivingListAdapter.BottomType.NONEMORE
                                )
                            } else {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).setBottomViewState(
                                    LivingListAdapter.BottomType.LOADMORE
                                )
                                // getMore raises the page number before the request, so the
                                // failure branch of the needRefresh observer has to lower it
                                // again.
                                getMore()
                            }
                        }

                    }
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                initRCList()
            }
        })
        // The scroll listener and the adapter's bottom view handle loading more, so the refresh
        // layout's own load-more is turned off.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)
        // Initial request for page 1 when the view is created.
        initRCList()
        viewModel.error.observe(viewLifecycleOwner, Observer {
            activityViewModel.showToast(it)
        })
        viewModel.needRefresh.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // When the counter is 1, the result answers initRCList: it replaces the list and
                // ends any pull-to-refresh in progress. Results for later pages are appended
                // instead.
                if (viewModel.livingPageNumber == 1) {
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    }
                    if (it.broadcasts.isNullOrEmpty()) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).setBottomViewState(
                            LivingListAdapter.BottomType.NONE
                        )
                    } else {
                        it.broadcasts?.let { it1 ->
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).initData(
                                it1
                            )
                        }
                    }
                } else {
                    // An empty later page shows the failure footer and adds nothing to the list.
                    if (it.broadcasts.isNullOrEmpty()) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).setBottomViewState(
                            LivingListAdapter.BottomType.LOADFAIED
                        )
                    } else {
                        it.broadcasts?.let { it1 ->
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).insertData(
                                it1
                            )
                        }
                    }
                }
                // Example: at livingPageNumber 2 with pageTotal 3 loading stays on; at page 3, 3 <
                // 3 is false and the footer shows NONEMORE.
                canLoadMore = viewModel.livingPageNumber < it.pageTotal
                if (!canLoadMore) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).setBottomViewState(
                        LivingListAdapter.BottomType.NONEMORE
                    )
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).setBottomViewState(
                        LivingListAdapter.BottomType.LOADMORE
                    )
                }
            } else {
                // A null value is the view model's failure signal, and finishRefresh(false) ends
                // the spinner as failed.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LivingListAdapter).setBottomViewState(
                    LivingListAdapter.BottomType.LOADFAIED
                )
                // Undoes the increment from getMore so a retry asks for the same page; for
                // example, a failed page 3 request leaves the counter at 2. Setting canLoadMore to
                // false stops scroll-triggered requests until a later response with data sets it
                // again.
                viewModel.livingPageNumber -= 1
                canLoadMore = false
            }
        })
    }

    /**
     * Builds an 80 by 30 dp text button at runtime and shows it in a bubble placed below the
     * tapped view. The click handler is attached after the dialog exists so it can dismiss the
     * bubble before opening the confirmation.
     */
    private fun showBubbleDelete(view: View, item: Entity2903.BroadCastBean) {
        val btn = AppCompatTextView(requireContext()).apply {
            gravity = Gravity.CENTER
            text = "删除"
            layoutParams = ViewGroup.LayoutParams(
                ViewTool.dip2px(requireContext(), 80f), ViewTool.dip2px(
                    requireContext(), 30f
                )
            )
        }
        val dialog = BubbleDialog(requireContext()).apply {
            softShowUp()
            addContentView(btn)
            setPosition(BubbleDialog.Position.BOTTOM)
            setClickedView(view)
        }
        btn.setOnClickListener {
            dialog.dismiss()
            createDeletConfirmDialog(item)
        }
        dialog.show()
    }

    /**
     * Asks for confirmation and quotes the broadcast's title in the message.
     */
    private fun createDeletConfirmDialog(item: Entity2903.BroadCastBean) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("删除确认")
            setMessage("是否确认删除“${item.title}”直播间？")
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.ensure) { dialog, _ -> dialog.dismiss() }
        }.create().show()
    }

    inner class LivingEvent {
        fun onEvent(v: View) {

        }
    }

    /**
     * Restarts paging from page 1. It is used for the first load and for pull-to-refresh.
     */
    fun initRCList() {
        viewModel.livingPageNumber = 1
        viewModel.getLivingList()
    }

    /**
     * Requests the page after the current one. The scroll listener calls it only while canLoadMore
     * is true.
     */
    private fun getMore() {
        viewModel.livingPageNumber++
        viewModel.getLivingList()
    }
}
