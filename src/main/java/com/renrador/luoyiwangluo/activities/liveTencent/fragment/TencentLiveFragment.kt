/*
 * Shows one category's list of live broadcasts, with pull-to-refresh, paging when the list is
 * scrolled to its end, and a bubble menu on each item for editing or deleting it.
 * TencentLiveFViewModel keeps its LiveData in maps keyed by this fragment's category id.
 * TencentLiveViewModel supplies the manager flag, the list type, the refresh signal, navigation
 * and toasts. onViewCreated builds the adapter, installs this category's LiveData entries,
 * attaches observers and only then calls initList, so the first result already has an observer. A
 * deletion comes back through needRefresh and reloads each fragment whose category matches.
 */
package com.renrador.luoyiwangluo.activities.liveTencent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import com.renrador.luoyiwangluo.databinding.FragmentTencentLiveBinding
import com.renrador.luoyiwangluo.tools.adapter.LiveListAdapter
import com.renrador.mvvm.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xujiaji.happybubble.BubbleDialog

class TencentLiveFragment : BaseFragment() {

    private lateinit var dataBinding: FragmentTencentLiveBinding
    private lateinit var viewModel: TencentLiveFViewModel
    private lateinit var activityViewModel: TencentLiveViewModel

    /**
     * Stays -1 until onViewCreated reads the "id" argument; any value of 0 or less makes this
     * fragment reload on every needRefresh signal.
     */
    private var categoryId = -1L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTencentLiveBinding.inflate(inflater).also {
            dataBinding = it
            dataBinding.lifecycleOwner = viewLifecycleOwner
            viewModel = getViewModel(TencentLiveFViewModel::class.java)
            activityViewModel = getViewModel(TencentLiveViewModel::class.java)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView()) {
            // The refresh layout's own load-more is switched off because paging is driven by the
            // scroll listener below.
            findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)
            findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                .setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(it: RefreshLayout) {
                        viewModel.initList(categoryId)
                    }
                })
            // The manager flag and list type are read once here, with null giving false and 1;
            // later type changes reach the adapter through the currentType observer, but the
            // manager flag is never read again.
            findViewById<RecyclerView>(R.id.list).adapter = LiveListAdapter(
                requireContext(),
                activityViewModel.isManager.value == true,
                activityViewModel.currentType.value ?: 1,
                object : LiveListAdapter.OnClick {
                    override fun onMoreClicked(data: Any, view: View) {
                        // The adapter hands items over as Any, so they are cast back to Broadcast
                        // here.
                        showMoreBubble((data as Entity4014.Broadcast), view)
                    }

                    override fun onItemClicked(data: Any, view: View) {
                        activityViewModel.changeActivity(
                            ACTIVITIES.LiveRoom.activity,
                            Bundle().also {
                                // The live room gets the broadcast's id under the "id" key.
                                it.putLong("id", (data as Entity4014.Broadcast).id)
                            }
                        )
                    }
                }
            ).also { adapter ->
                adapter.initList()
            }

            this@TencentLiveFragment.requireView().findViewById<RecyclerView>(R.id.list)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Paging is checked only once scrolling settles, not on every scroll
                        // event.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val loadingText =
                                this@TencentLiveFragment.requireView().findViewById<RecyclerView>(R.id.list).adapter!!.let {
                                    (it as LiveListAdapter).loadingText
                                }
                            val lastItem = (this@TencentLiveFragment.requireView().findViewById<RecyclerView>(R.id.list).layoutManager as LinearLayoutManager)
                                .findLastCompletelyVisibleItemPosition()

                            // Loads more only when the final row is fully visible and the
                            // adapter's loadingText equals its plusMore value: with 11 items the
                            // threshold is 9, so the last fully visible position must be 10.
                            if (lastItem > this@TencentLiveFragment.requireView()
                                    .findViewById<RecyclerView>(R.id.list).adapter!!.itemCount - 2
                                && loadingText == (this@TencentLiveFragment.requireView()
                                    .findViewById<RecyclerView>(R.id.list)
                                    .adapter as LiveListAdapter).plusMore
                            ) {//加载更多
                                (this@TencentLiveFragment.requireView().findViewById<RecyclerView>(R.id.list).adapter as LiveListAdapter).startLoading()
                                // The next page's result comes back through the same list observer
                                // as a refresh.
                                viewModel.getMoreList(categoryId)
                            }
                        }
                    }
                })
        }



        // A null arguments bundle gives -1, while a bundle without "id" gives 0 from getLong, so
        // both cases land in the 0-or-less range.
        categoryId = arguments?.getLong("id") ?: -1L
        // put replaces any earlier entry for this id with a fresh MediatorLiveData, so these three
        // entries must be in place before the observers below look them up.
        viewModel.list.put(categoryId, MediatorLiveData())
        viewModel.error.put(categoryId, MediatorLiveData())
        viewModel.deleted.put(categoryId, MediatorLiveData())

        viewModel.error[categoryId]?.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String) {
                activityViewModel.showToast(s)
            }
        })



        // A null entity marks a failed load; either way the adapter receives the value.
        viewModel.list[categoryId]?.observe(viewLifecycleOwner, object : Observer<Entity4014?> {
            override fun onChanged(entity: Entity4014?) {
                if (entity != null) {
                    // The indicator is finished only if a pull-to-refresh is in progress, so
                    // load-more results leave it alone; success or failure follows whether the
                    // entity is null.
                    if (this@TencentLiveFragment.requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        this@TencentLiveFragment.requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    }
                } else {
                    if (this@TencentLiveFragment.requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        this@TencentLiveFragment.requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                    }
                    // A failed load steps the page number back, so the next load-more asks for the
                    // failed page again.
                    viewModel.pageNo[categoryId] = (viewModel.pageNo[categoryId] ?: 1) - 1
                }
                (this@TencentLiveFragment.requireView().findViewById<RecyclerView>(R.id.list).adapter as LiveListAdapter).insertData(entity)
            }
        })
        // The first load is started only after the list and error observers are attached.
        viewModel.initList(categoryId)

        activityViewModel.currentType.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // Only types 1 and 2 are passed on; null and any other value are ignored.
                if (integer == 1 || integer == 2) {
                    (this@TencentLiveFragment.requireView().findViewById<RecyclerView>(R.id.list).adapter as LiveListAdapter).changeToType(
                        integer
                    )
                }
            }
        })

        activityViewModel.needRefresh.observe(viewLifecycleOwner, object : Observer<Long?> {
            override fun onChanged(l: Long?) {
                // An exact category match reloads; a fragment with category 0 or less reloads on
                // every signal.
                if (l == categoryId || categoryId <= 0) {
                    viewModel.initList(categoryId)
                }
            }
        })
        viewModel.deleted[categoryId]?.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(l: Long) {
                // Values of -2 or lower are dropped; -1, for example, is posted and reloads every
                // fragment whose category is 0 or less.
                if (l > -2) {
                    activityViewModel.needRefresh.postValue(l)
                }
            }
        })
    }

    private fun showMoreBubble(data: Entity4014.Broadcast, clickedView: View) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.bubble_live_manager, null, false)
        // The edit entry and its divider are shown for every status except 1.
        if (data.status != 1) {
            (view.findViewById<View>(R.id.bubble_live_edit) as AppCompatTextView).visibility =
                View.VISIBLE
            view.findViewById<View>(R.id.bubble_live_edit_div).visibility = View.VISIBLE
        } else {
            (view.findViewById<View>(R.id.bubble_live_edit) as AppCompatTextView).visibility =
                View.GONE
            view.findViewById<View>(R.id.bubble_live_edit_div).visibility = View.GONE
        }

        // The bubble opens below the tapped view, on a transparent background.
        val dialog = BubbleDialog(requireContext())
            .addContentView(view)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setClickedView(clickedView)
            .softShowUp()
            .setTransParentBackground()

        view.findViewById<AppCompatTextView>(R.id.bubble_live_edit).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // Opens the create screen for this broadcast id with request code 1311, so the
                // result returns to the caller.
                activityViewModel.changeActivity(
                    ACTIVITIES.CreateLive.activity,
                    Bundle().also {
                        it.putLong("id", data.id)
                    },
                    requestCode = 1311
                )
                dialog.dismiss()
            }
        })
        view.findViewById<AppCompatTextView>(R.id.bubble_live_delete).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // Both this fragment's category and the broadcast's own category go to delete; its
                // outcome arrives through the deleted observer above.
                viewModel.delete(categoryId, data.id, data.categoryId)
                dialog.dismiss()
            }
        })
        // The dialog is shown only after both click listeners are attached.
        dialog.show()
    }



}
