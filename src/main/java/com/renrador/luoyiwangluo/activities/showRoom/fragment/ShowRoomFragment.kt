/*
 * Shows one category of show room resources as a three-column grid with pull-to-refresh and
 * load-more. The fragment stores a fresh LiveData for its category id in ShowViewModel.refreshMap
 * and observes it. Paging runs through pageMap[id]: initList resets it to 1 and loadMore raises
 * it, each before calling getShowRoom(id). Each result ends the active spinner and marks it failed
 * when the payload or its lists are null or empty. Page 1 replaces the adapter's data and later
 * pages append to it. Item taps go to ShowRoomViewModel.showImage.
 */
package com.renrador.luoyiwangluo.activities.showRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.showRoom.ShowRoomViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1501
import com.renrador.luoyiwangluo.databinding.FragmentShowRoomBinding
import com.renrador.luoyiwangluo.tools.adapter.ShowRoomAdapter
import com.renrador.luoyiwangluo.tools.adapter.ShowRoomAdapter.ShowData
import com.renrador.mvvm.BaseFragment
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShowRoomFragment : BaseFragment() {
    private lateinit var dataBinding: FragmentShowRoomBinding
    private lateinit var activityViewModel: ShowRoomViewModel
    private lateinit var viewModel: ShowViewModel
    /**
     * Key into refreshMap and pageMap. When the fragment has no arguments, id stays Long.MAX_VALUE
     * and onViewCreated sets up no adapter, observer or listeners.
     */
    var id: Long = Long.MAX_VALUE
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentShowRoomBinding.inflate(inflater)
        // Tying the binding to the view lifecycle stops bound LiveData updates when the view is
        // destroyed, even while the fragment instance lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activityViewModel receives item taps, and viewModel holds the per-category result and
        // page maps.
        activityViewModel = getViewModel(ShowRoomViewModel::class.java)
        viewModel = getViewModel(ShowViewModel::class.java)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so arguments without "id" still run
            // this setup with id 0.
            id = it.getLong("id")
            requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            val clicked = object : ShowRoomAdapter.OnItemClicked {
                override fun onClicked(position: Int, items: ArrayList<ShowData>, it: View) {
                    activityViewModel.showImage(position, items,it)
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
                ShowRoomAdapter(requireContext(), clicked)
            // This replaces any entry an earlier view put under the same id, and the observer
            // below is attached to this new instance only.
            viewModel.refreshMap.put(it.getLong("id"), SingleMediatorLiveData<Entity1501>())
            val liveData =
                viewModel.refreshMap.get(it.getLong("id"))
            liveData?.observe(viewLifecycleOwner, object : Observer<Entity1501> {
                override fun onChanged(t: Entity1501?) {
                    t?.let {
                        it.appResourceCatrgoryList?.apply {
                            // An empty category list finishes whichever spinner is active as
                            // failed, checking refresh before load-more, and leaves the grid
                            // unchanged.
                            if (this.isEmpty()){
                                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                                } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(false)
                                }
                            }else{
                                // A non-empty list finishes the active spinner as successful. Only
                                // the first category's resources are then applied.
                                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                                } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(true)
                                }
                                this[0].appResourceList?.apply {
                                    if (this.isEmpty()){
                                        var page = viewModel.pageMap.get(id)
                                        page?.run {
                                            page = page?.minus(1)
                                        }
                                    }else{
                                        // Page 1, set by initList, replaces the adapter's data,
                                        // and any higher page appends. Example: after two
                                        // load-mores pageMap[id] is 3, so the items go to the end.
                                        if (viewModel.pageMap[id] == 1) {
                                            requireView().findViewById<RecyclerView>(R.id.rc_list).let {
                                                val adapter = it.adapter as ShowRoomAdapter
                                                adapter.initShowData(this)
                                            }
                                            // This ends the enclosing t?.let block with Unit
                                            // rather than null, so the fallback after that let
                                            // does not run.
                                            return@let
                                        } else {
                                            requireView().findViewById<RecyclerView>(R.id.rc_list).let {
                                                val adapter = it.adapter as ShowRoomAdapter
                                                adapter.addShowData(this)
                                            }
                                        }
                                    }
                                }?: run<Unit> {
                                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                                    } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(false)
                                    }
                                }
                            }
                        }?: run<Unit> {
                            if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                            } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(false)
                            }
                        }
                    }?:run<Unit> {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                        } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(false)
                        }
                    }
                }

            })
            // Page 1 is requested only after the observer is attached, so the first result has a
            // listener.
            initList()
            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                .setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(it: RefreshLayout) {
                         initList()
                    }
                })
            // Load-more is switched on explicitly, and pull-to-refresh reloads from page 1 through
            // initList.
            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                .setEnableLoadMore(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                .setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(it: RefreshLayout) {
                        loadMore()
                    }
                })
        }
    }
    /**
     * Setting pageMap[id] back to 1 before the request is what makes the observer replace the grid
     * data instead of appending to it.
     */
    private fun initList() {
           viewModel.pageMap.put(id, 1)
            viewModel.getShowRoom(id)
    }
    private fun loadMore() {
            // A missing page count is taken as 1, so the first load-more raises pageMap[id] from 1
            // to 2 before calling getShowRoom(id).
            viewModel.pageMap.put(id, (viewModel.pageMap[id] ?: 1) + 1)
            viewModel.getShowRoom(id)
    }

    inner class ShowEvent{
        fun onEvent(view: View){

        }
    }
}
