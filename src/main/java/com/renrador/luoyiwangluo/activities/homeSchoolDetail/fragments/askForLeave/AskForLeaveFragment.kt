/*
 * Shows a child's leave requests as a paged list, with pull-to-refresh and load-more on scroll.
 * Startup runs in a fixed order: loadTypeList goes first, and only a non-empty type list is handed
 * to the adapter and followed by a page-1 request through initList. Each list response goes to the
 * adapter's insertList. Empty or failed pages step SonLeaveViewModel.pageNo back so that the same
 * page is requested again. Tapping a row opens the leave-detail activity with that row's id.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.askForLeave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.HomeSchoolDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.databinding.FragmentAskForLeaveBinding
import com.renrador.luoyiwangluo.tools.adapter.MyLeaveListAdapter
import com.renrador.mvvm.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AskForLeaveFragment: HomeSchoolDetailBaseFragment() {
    private lateinit var viewModel: SonLeaveViewModel
    private lateinit var dataBinding: FragmentAskForLeaveBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentAskForLeaveBinding.inflate(inflater)
        // Ties the layout's LiveData bindings to the view's lifecycle rather than the fragment's,
        // so updates stop once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = this.getViewModel(SonLeaveViewModel::class.java)
        dataBinding.viewModel = viewModel
        // activityViewModel is set in onCreate, which runs before onViewCreated, so it is ready
        // here. The id has to be copied before any load call uses it.
        viewModel.sonId = activityViewModel.sonId

        requireView().findViewById<RecyclerView>(R.id.rc_leave).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter =
            MyLeaveListAdapter(requireContext(), object : MyLeaveListAdapter.OnItemClicked {
                override fun onNeedDetail(data: Any) {
                    // The cast throws if the adapter passes anything other than an
                    // Entity2028.DataItem.
                    val id = (data as Entity2028.DataItem).id
                    (activityViewModel as BaseViewModel).changeActivity(
                        ACTIVITIES.MyLeaveDetail.activity,
                        Bundle().apply {
                            putLong("id", id)
                        }
                    )
                }
            })
        // Load-more fires only when scrolling stops and the last fully visible position exceeds
        // items.size - 2. For example, with 10 items the threshold is 8, so position 9 must be
        // fully shown. No request is made once the adapter's bottomText equals its noMore text.
        requireView().findViewById<RecyclerView>(R.id.rc_leave).addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition()

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val adapter = requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter as MyLeaveListAdapter
                    if (lastVisibleItemPosition > adapter.items.size - 2) {
                        if ((requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter as MyLeaveListAdapter).bottomText != (requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter as MyLeaveListAdapter).noMore) {
                            viewModel.getMore()
                        }
                    }
                }
            }
        })
        viewModel.typeList.observe(viewLifecycleOwner) {
            // a failed request posts null
            val types = it?.list
            if (types != null && types.isNotEmpty()) {
                (requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter as MyLeaveListAdapter).setTypes(
                    types)
                // The first page waits for the types. If the types come back null or empty, no
                // list is ever requested.
                viewModel.initList()
            }
        }
        viewModel.list.observe(viewLifecycleOwner) {
            if (it != null) {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(true)
                }
                // An empty page means there is nothing past it. The adapter gets null with the
                // response's page numbers, and pageNo is stepped back so the next getMore asks for
                // this page again.
                if (it.list != null && it.list!!.isEmpty()) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter as MyLeaveListAdapter).insertList(
                        null, it.pageNo, it.totalPage
                    )
                    viewModel.pageNo--
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter as MyLeaveListAdapter).insertList(
                        it.list,
                        viewModel.pageNo,
                        it.totalPage
                    )
                }
            } else {
                // A null value means the request returned a non-zero code. The refresh is closed
                // as failed and the adapter gets null with a total of 0.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(false)
                }
                (requireView().findViewById<RecyclerView>(R.id.rc_leave).adapter as MyLeaveListAdapter).insertList(
                    null,
                    viewModel.pageNo,
                    0
                )
                // This undoes the increment. After a failed initList, pageNo is 0, so the next
                // getMore asks for page 1.
                viewModel.pageNo--
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.initList()
            }
        })
        // Starts the chain: types first, then page 1 from the typeList observer.
        viewModel.loadTypeList()
    }


}
