/*
 * Shows a paged, pull-to-refresh list of video items for one category and search key, and opens a
 * video reader when an item is tapped. onViewCreated reads the arguments, registers a
 * SingleMediatorLiveData under the type key in viewModel.fragmentMap, and then observes it. initRc
 * and loadMore set the page number in viewModel.pageNos before calling getList. The observer uses
 * that page number and the emitted list to clear, append or roll back the page. A tapped item
 * triggers getCourseWare, and the courseGet result is passed as JSON to the VideoReader activity.
 */
package com.renrador.luoyiwangluo.activities.videoList.videoListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.videoList.VideoListViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1901
import com.renrador.luoyiwangluo.databinding.FragmentVideoListBinding
import com.renrador.luoyiwangluo.tools.adapter.CoursewareListAdapter
import com.renrador.mvvm.BaseFragment
import com.renrador.mvvm.tools.SingleMediatorLiveData
import kotlinx.android.synthetic.main.fragment_video_list.view.*

class VideoListFragment: BaseFragment() {
    lateinit var dataBinding: FragmentVideoListBinding
    lateinit var viewModel: VideoViewModel
    lateinit var activityViewModel: VideoListViewModel
    // Key into viewModel.fragmentMap and pageNos, so each list type keeps its own result stream
    // and page counter; it is -1 when the fragment has no arguments.
    var type: Long = 0
    var searchKey: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentVideoListBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(VideoViewModel::class.java)
        activityViewModel = getViewModel(VideoListViewModel::class.java)
        dataBinding.viewModel = viewModel

        // If arguments exist but hold no "id", getLong returns 0, not -1.
        arguments?.run {
            type = getLong("id")
        } ?: let { type = -1 }
        arguments?.run {
            searchKey = getString("searchKey")?:""
        } ?: let { searchKey = "" }

        // Must run before the observe call below; otherwise fragmentMap[type] is null and the safe
        // call skips observing, so no list would ever show.
        viewModel.fragmentMap[type] = SingleMediatorLiveData()

        viewModel.error.observe(viewLifecycleOwner, {
            activityViewModel.showToast(it)
        })
        //recyclerView
        requireView().rc_list.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // The click handler casts data to PlatformResourceListItem, which matches the last
        // argument of each ShowItem built in the list observer.
        requireView().rc_list.adapter = CoursewareListAdapter(context!!, false, false, object : CoursewareListAdapter.OnItemClicked{
            override fun onItemClick(view: View, position: Int, data: Any) {
                viewModel.getCourseWare((data as Entity1901.PlatformResourceListItem).id)
                showLoading()
            }

            override fun onMoreClicked(view: View, position: Int, data: Any) {}
        })
        requireView().rc_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (requireView().rc_list.adapter as CoursewareListAdapter).run {
                            // Loads the next page once the scroll stops with the last or
                            // second-to-last item fully visible. With 10 items, lastItem 9 passes
                            // (9 > 8). An empty list gives -1 > -2, which also passes.
                            if (lastItem > items.size - 2) {
                                startLoadMore()
                                this@VideoListFragment.loadMore()
                            }
                        }
                    }
                    else -> {}
                }
            }
        })

        viewModel.run {
            fragmentMap[type]?.observe(viewLifecycleOwner, {
                if (it != null) {
                    dismissLoading()
                    if (requireView().sr_refresh.isRefreshing)
                        requireView().sr_refresh.finishRefresh(true)
                    // An empty page means no more data, so the page number is rolled back. Page 3
                    // returns to 2, and the next loadMore asks for page 3 again. A missing entry
                    // becomes (2) - 1 = 1.
                    if (it.isEmpty()){
                        if ((requireView().rc_list.adapter as CoursewareListAdapter).isLoadingMore)
                            (requireView().rc_list.adapter as CoursewareListAdapter).finishNoMore()
                        pageNos[type] = (pageNos[type] ?: 2) - 1
                    } else {
                        // Page 1 comes from initRc (first load or pull-to-refresh), so old rows
                        // are cleared before the new ones are appended.
                        if (pageNos[type] == 1) {
                            (requireView().rc_list.adapter as CoursewareListAdapter).orientList.clear()
                            (requireView().rc_list.adapter as CoursewareListAdapter).finishLoadMore(true)
                        }

                        it.forEach {item ->
                            (requireView().rc_list.adapter as CoursewareListAdapter).orientList.add(
                                CoursewareListAdapter.ShowItem(item.name, item.coverUrl, "",
                                    SizeUtils.getSize(item.fileSize), "视频", false, 1, item)
                            )
                        }
                        (requireView().rc_list.adapter as CoursewareListAdapter).format()

                    }
                } else {
                    // A null value marks a failed request. Refresh and load-more end
                    // unsuccessfully, and the page is rolled back the same way as for an empty
                    // page.
                    dismissLoading()
                    if (requireView().sr_refresh.isRefreshing)
                        requireView().sr_refresh.finishRefresh(false)
                    if ((requireView().rc_list.adapter as CoursewareListAdapter).isLoadingMore)
                        (requireView().rc_list.adapter as CoursewareListAdapter).finishLoadMore(false)
                    pageNos[type] = (pageNos[type] ?: 2) - 1
                }
            })
        }

        viewModel.run {
            courseGet.observe(viewLifecycleOwner, {
                dismissLoading()
                // The fetched course is serialized with Gson into the "item" string extra for the
                // reader activity.
                activityViewModel.changeActivity(ACTIVITIES.VideoReader.activity, bundle = Bundle().apply {
                    putString("item", GsonBuilder().create().toJson(it))
                })
            })
        }

        viewModel.run {
            error.observe(viewLifecycleOwner, {
                activityViewModel.showToast(it)
            })
        }

        requireView().sr_refresh.setOnRefreshListener {
            initRc()
        }
        initRc()
    }

    private fun initRc() {
        // Resets to the first page; the observer relies on this value to clear the list.
        viewModel.pageNos[type] = 1
        (requireView().rc_list.adapter as CoursewareListAdapter).startLoadMore()
        viewModel.getList(type, searchKey)
    }

    private fun loadMore() {
        // Advances the page before requesting. A missing entry counts as 1, so the first call asks
        // for page 2.
        viewModel.pageNos[type] = (viewModel.pageNos[type] ?: 1) + 1
        (requireView().rc_list.adapter as CoursewareListAdapter).startLoadMore()
        viewModel.getList(type, searchKey)
    }
}
