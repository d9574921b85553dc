/*
 * Shows a paged list of homework items for the son whose id comes from the activity view model,
 * backed by SonHomeworkViewModel. onViewCreated sets up several pieces: a vertical RecyclerView
 * with SonHomeworkAdapter, a scroll listener that asks for the next page near the end of the list,
 * a pull-to-refresh listener, and an observer on viewModel.listGet. It then loads page 1. initList
 * and getMore set viewModel.pageNo before calling getList. The observer reads pageNo and totalPage
 * back to decide whether to clear, append, stop paging or roll the page number back. Tapping an
 * item opens the homework detail screen with the item passed as JSON.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.HomeSchoolDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.databinding.FragmentSonHomeworkBinding
import com.renrador.luoyiwangluo.tools.adapter.SonHomeworkAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.selfview.NineGridLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SonHomeworkFragment : HomeSchoolDetailBaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var dataBinding: FragmentSonHomeworkBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentSonHomeworkBinding.inflate(inflater)
        // Binding to the view lifecycle owner ties LiveData expressions in the layout to the
        // view's lifetime rather than the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    /**
     * Created in onViewCreated before initList runs, so no request can start without it.
     */
    lateinit var viewModel: SonHomeworkViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(SonHomeworkViewModel::class.java)
        dataBinding.viewModel = viewModel

        requireView().findViewById<RecyclerView>(R.id.rc_homework).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter =
            SonHomeworkAdapter(requireContext(), object : SonHomeworkAdapter.OnItemClicked {
                override fun onItemClicked(view: View, position: Int, item: TeacherCourseJobListItem) {
                    (getActivityViewModel() as BaseViewModel).changeActivity(
                        ACTIVITIES.HomeworkDetail.getActivity(),
                        Bundle().apply {
                            // The item is sent as a JSON string built by Gson from its fields,
                            // together with the son id, so the detail screen gets the same data
                            // shown in the row.
                            putString("job", GsonBuilder().create().toJson(item))
                            putLong("sonId", getActivityViewModel().sonId)
                        }
                    )
                }

                override fun onImageClicked(
                    view: View,
                    position: Int,
                    items: ArrayList<NineGridLayout.NineGridData>
                ) {
                }

            })
        requireView().findViewById<RecyclerView>(R.id.rc_homework)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //获取最后一个完全显示的ItemPosition
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // More is loaded only once scrolling stops and the last fully visible
                        // position exceeds items.size - 2. With 20 items, position 19 passes (19 >
                        // 18) but 18 does not. With no items the threshold is -2, so a position of
                        // -1 also calls getMore.
                        if (lastVisibleItem > (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).items.size - 2) {
                            getMore()
                        }
                    }
                }
            })

        // A null value means the view model took its error branch. A non-null list, even an empty
        // one, is a successful page.
        viewModel.listGet.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The refresh header is closed only when pull-to-refresh started this load, not
                // for scroll-triggered loads.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(true)
                }
                // Page 1 replaces the existing data. An empty first page still calls format so the
                // cleared list is shown.
                if (viewModel.pageNo == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).orientList.clear()
                    if (it.size == 0) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).format()
                    }
                }
                if (it.size > 0) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).orientList.addAll(
                        it
                    )
                    (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).format()
                }
                // totalPage comes from the latest successful response. For example, with totalPage
                // 3, pageNo 3 shows the no-more state while pageNo 2 just ends the load-more
                // state.
                if (viewModel.pageNo >= viewModel.totalPage) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).finishNoMore()
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).finishLoadMore(
                        true
                    )
                }
                // An empty page rolls pageNo back, so the next scroll asks for the same page again
                // instead of moving past it.
                if (it.size == 0) {
                    viewModel.pageNo--
                }
            } else {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(false)
                }
                // On failure the page number is rolled back too, so a retry re-requests the failed
                // page. After a failed refresh this leaves pageNo at 0, and the next getMore asks
                // for page 1.
                viewModel.pageNo--
                (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).finishLoadMore(
                    false
                )
            }
        })

        // Pull-to-refresh restarts from page 1 through initList.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    initList()
                }

            })

        initList()
    }

    private fun initList() {
        // Reset before the request because the observer compares pageNo with 1 and with totalPage
        // when the result arrives.
        viewModel.pageNo = 1
        (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).startLoadMore()
        viewModel.getList(getActivityViewModel().sonId)
    }

    private fun getMore() {
        // Incremented before the request. The observer decrements it again if the page comes back
        // empty or fails.
        viewModel.pageNo++
        (requireView().findViewById<RecyclerView>(R.id.rc_homework).adapter as SonHomeworkAdapter).startLoadMore()
        viewModel.getList(getActivityViewModel().sonId)
    }
}
