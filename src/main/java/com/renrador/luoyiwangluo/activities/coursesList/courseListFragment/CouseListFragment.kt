/*
 * Shows a paged, refreshable list of courseware items for one category id and search key taken
 * from the fragment arguments. When the view is created it puts a new SingleMediatorLiveData into
 * the view model's fragmentMap under that id, observes it, and then calls initRc, so the entry
 * exists before any list request for it is made. initRc and loadMore set the page number in
 * pageNos before calling getList. The observer then replaces or appends rows, marks the end of the
 * data, or rolls the page back on a null result. Tapping a row requests that courseware, and the
 * courseGet observer opens the cover screen with the result as JSON.
 */
package com.renrador.luoyiwangluo.activities.coursesList.courseListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.coursesList.CourseListViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1901
import com.renrador.luoyiwangluo.databinding.FragmentCouseListBinding
import com.renrador.luoyiwangluo.tools.adapter.CoursewareListAdapter
import com.renrador.mvvm.BaseFragment
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouseListFragment : BaseFragment() {
    lateinit var viewModel: CoursewareListViewModel
    lateinit var activityViewModel: CourseListViewModel
    lateinit var dataBinding: FragmentCouseListBinding
    /**
     * Category id from the "id" argument, or -1 when there are no arguments; it is the key into
     * both fragmentMap and pageNos.
     */
    var type = 0L
    var searchKey = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentCouseListBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = this.getViewModel(CoursewareListViewModel::class.java)
        // The list state and requests live in viewModel, while toasts and screen changes go
        // through activityViewModel.
        activityViewModel = this.getViewModel(CourseListViewModel::class.java)
        dataBinding.viewModel = viewModel

        type = arguments?.getLong("id") ?: -1L
        searchKey = arguments?.getString("searchKey") ?: ""
        LogerUtils.e("type = $type, searcheKey = $searchKey")
        // This is set before the observer below and before initRc, which both look up this id in
        // fragmentMap.
        viewModel.fragmentMap[type] = SingleMediatorLiveData<MutableList<Entity1901.PlatformResourceListItem>>()

        viewModel.error.observe(viewLifecycleOwner, {
            activityViewModel.showToast(it)
        })

        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
            CoursewareListAdapter(requireContext(), isSelectable = false, showMore = false,
                object : CoursewareListAdapter.OnItemClicked {
                    override fun onItemClick(view: View, position: Int, data: Any) {
                        val item = (data as Entity1901.PlatformResourceListItem)
                        // The second argument 2 is passed as it stands; the loading indicator
                        // stays until the courseGet or error observer dismisses it.
                        viewModel.getCourseWare(item.id, 2)
                        showLoading()
                    }

                    override fun onMoreClicked(view: View, position: Int, data: Any) {
                    }
                })

        // load the next page once the list is idle near its end
        requireView().findViewById<RecyclerView>(R.id.rc_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val end = manager.findLastCompletelyVisibleItemPosition()

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 10 rows, size - 2 is 8, so the next page loads only once row index 9,
                    // the last row, is fully visible and scrolling has stopped.
                    if (end > requireView().findViewById<RecyclerView>(R.id.rc_list).adapter.run {
                            (this as CoursewareListAdapter).items.size
                        } - 2) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).startLoadMore()
                        loadMore()
                    }
                }
            }
        })
        viewModel.fragmentMap[type]?.observe(viewLifecycleOwner, {
            // A null value marks a failed request, while a list, even an empty one, marks a
            // successful page.
            if (it != null) {
                dismissLoading()
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                }

                // An empty page during a load more means there is no further data, so the footer
                // shows no more and the page number is left as it is, defaulting to 1.
                if (it.isEmpty()) {
                    if ((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).isLoadingMore) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).finishNoMore()
                    }
                    viewModel.pageNos[type] = (viewModel.pageNos[type] ?: 1)
                } else {
                    // Page 1 comes only from initRc, on first load or pull to refresh, so the old
                    // rows are dropped before the new page is added.
                    if (viewModel.pageNos[type] == 1) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).orientList.clear()
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).finishLoadMore(true)
                    }
                    // Each entity becomes a row that shows its page count and its file size
                    // formatted by SizeUtils.
                    it.forEach { tm ->
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).orientList.add(
                            CoursewareListAdapter.ShowItem(tm.name, tm.coverUrl, "", "${tm.pageNo}P | ${SizeUtils.getSize(tm.fileSize)}", "课件", false, 1, tm)
                        )
                    }
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).format()
                }
            } else {
                dismissLoading()
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
                if ((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).isLoadingMore) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).finishLoadMore(false)
                }
                // This undoes the increment from loadMore so that the next scroll retries the same
                // page: a failure on page 3 goes back to 2, while page 1 stays at 1 because of
                // maxOf.
                viewModel.pageNos[type] = maxOf((viewModel.pageNos[type] ?: 1) - 1, 1)
            }
        })

        viewModel.courseGet.observe(viewLifecycleOwner, {
            dismissLoading()
            // The fetched courseware is serialized with Gson and passed under "item" to the cover
            // activity.
            activityViewModel.changeActivity(ACTIVITIES.CoursewareCover.activity, Bundle().apply {
                putString("item", GsonBuilder().create().toJson(it))
            })
        })

        viewModel.error.observe(viewLifecycleOwner, {
            dismissLoading()
            activityViewModel.showToast(it)
        })

        // Pull to refresh and the first load share initRc, which resets this id to page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            initRc()
        }
        initRc()
    }

    private fun initRc() {
        viewModel.pageNos[type] = 1
        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).startLoadMore()
        viewModel.getList(type, searchKey)
    }

    private fun loadMore() {
        // The page is advanced before getList so that the view model requests the next one, and
        // the observer takes it back on failure.
        viewModel.pageNos[type] = (viewModel.pageNos[type] ?: 1) + 1
        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as CoursewareListAdapter).startLoadMore()
        viewModel.getList(type, searchKey)
    }
}
