/*
 * Shows a paged attendance list for the student whose id is activityViewModel.sonId, backed by
 * SonAttendanceViewModel. A load starts either from initList, which runs when the view is created
 * and on pull-to-refresh and always asks for page 1, or from getMore, which asks for the next page
 * when scrolling stops near the end. Both set viewModel.pageNo before calling getList, because the
 * view model reads that field when it builds the request. The listGet observer then merges each
 * result into the adapter's orientList. When a result is null or an empty page, the observer rolls
 * pageNo back so the next request asks for the same page again.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.HomeSchoolDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2002
import com.renrador.luoyiwangluo.databinding.FragmentSonAttendanceBinding
import com.renrador.luoyiwangluo.tools.adapter.AttendanceAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SonAttendanceFragment : HomeSchoolDetailBaseFragment() {
    lateinit var dataBinding: FragmentSonAttendanceBinding
    lateinit var viewModel: SonAttendanceViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentSonAttendanceBinding.inflate(inflater)
        // Ties the binding's LiveData updates to the view's lifecycle, not the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched here rather than in onCreateView, and must be assigned before
        // the observer and initList below use it.
        viewModel = getViewModel(SonAttendanceViewModel::class.java)
        dataBinding.viewModel = viewModel
        requireView().findViewById<RecyclerView>(R.id.rc_attendance).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_attendance).adapter =
            AttendanceAdapter(requireContext())
        // Load the next page once the list comes to rest near its end
        requireView().findViewById<RecyclerView>(R.id.rc_attendance).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastCompletelyVisibleItemPosition()
                // The position is only acted on once scrolling comes to rest, so a fling triggers
                // at most one page request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val rc =
                        requireView().findViewById<RecyclerView>(R.id.rc_attendance)
                    val count = (rc.adapter as AttendanceAdapter).items.size
                    // For example, with 20 items, count - 2 is 18, so only position 19 (the last
                    // item fully visible) calls getMore.
                    if (position > count - 2) {
                        getMore()
                    }
                }

            }
        })
        // A null value means the request failed, since the view model posts null on a nonzero
        // response code.
        viewModel.listGet.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Page loads from getMore come through this same LiveData, so the refresh
                // indicator is closed only when a pull-to-refresh is running.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(true)
                }
                // A page-1 result replaces the list instead of appending to it, which is how a
                // refresh discards earlier pages.
                if (viewModel.pageNo == 1) {
                    val rc =
                        requireView().findViewById<RecyclerView>(R.id.rc_attendance)
                    (rc.adapter as AttendanceAdapter).orientList.clear()
                    // An empty first page still calls format, so the just-cleared list is shown.
                    if (it.size == 0) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_attendance).adapter as AttendanceAdapter).format()
                    }
                }
                if (it.size > 0) {
                    val rc =
                        requireView().findViewById<RecyclerView>(R.id.rc_attendance)
                    (rc.adapter as AttendanceAdapter).orientList.addAll(it)
                    (requireView().findViewById<RecyclerView>(R.id.rc_attendance).adapter as AttendanceAdapter).format()
                }

                // Once pageNo reaches totalPage, the adapter is told there is nothing more to
                // load.
                if (viewModel.pageNo >= viewModel.totalPage) {
                    val rc =
                        requireView().findViewById<RecyclerView>(R.id.rc_attendance)
                    (rc.adapter as AttendanceAdapter).finishNoMore()
                } else {
                    val rc =
                        requireView().findViewById<RecyclerView>(R.id.rc_attendance)
                    (rc.adapter as AttendanceAdapter).finishLoadMore(true)
                }
                // Undoes getMore's increment. For example, an empty page 3 resets pageNo to 2, so
                // the next scroll requests page 3 again.
                if (it.size == 0) {
                    viewModel.pageNo--
                }

            } else {
                // On failure, the page is rolled back and both the load-more and refresh
                // indicators are finished as failed.
                viewModel.pageNo--
                val rc = requireView().findViewById<RecyclerView>(R.id.rc_attendance)
                (rc.adapter as AttendanceAdapter).finishLoadMore(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    initList()
                }
            })

        initList()

    }

    /**
     * Resets paging to page 1; the observer sees pageNo == 1 and clears the old items.
     */
    private fun initList() {
        viewModel.pageNo = 1
        val rc = requireView().findViewById<RecyclerView>(R.id.rc_attendance)
        (rc.adapter as AttendanceAdapter).startLoadMore()
        viewModel.getList(activityViewModel.sonId)
    }

    private fun getMore() {
        // Incremented before the request; the observer reverts it if the page comes back empty or
        // fails.
        viewModel.pageNo++
        val rc = requireView().findViewById<RecyclerView>(R.id.rc_attendance)
        (rc.adapter as AttendanceAdapter).startLoadMore()
        viewModel.getList(activityViewModel.sonId)
    }
}
