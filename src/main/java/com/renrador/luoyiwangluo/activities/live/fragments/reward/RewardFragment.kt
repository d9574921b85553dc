/*
 * Shows a paged two-column list of broadcast recordings, with pull-to-refresh and loading of
 * further pages when scrolling stops. The paging state lives in the view model's rewardPageNumber
 * and rewardList: initReward resets the page to 1 and getMore advances it, then each observes
 * rewardList and passes results to LiveRewardListAdapter through initData or insertData. The
 * canLoadMore flag is set from each response's pageTotal or from a failure, and it decides whether
 * the scroll listener requests another page or only shows the NONEMORE bottom state. Tapping an
 * item either goes to the password check or opens the video activity, and an item's more button
 * opens a delete bubble that leads to a confirmation dialog.
 */
package com.renrador.luoyiwangluo.activities.live.fragments.reward

import android.os.Bundle
import android.text.TextUtils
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
import com.renrador.luoyiwangluo.dataBeans.Entity2903.BroadCastBean
import com.renrador.luoyiwangluo.databinding.FragmentRewardBinding
import com.renrador.luoyiwangluo.tools.adapter.LiveRewardListAdapter
import com.renrador.luoyiwangluo.tools.adapter.LiveRewardListAdapter.BottomType
import com.renrador.mvvm.BaseViewModel
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xujiaji.happybubble.BubbleDialog

class RewardFragment : LiveBaseFragment() {
    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentRewardBinding
    lateinit var viewModel: RewardViewModel
    /**
     * Starts true; set false after the last page or any failed response, and true when pageTotal
     * shows more pages remain; only the scroll listener reads it.
     */
    private var canLoadMore: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentRewardBinding.inflate(inflater)
        // Binding to the view lifecycle makes LiveData used in the layout's binding expressions
        // update only while the fragment's view exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(RewardViewModel::class.java)
        // Must come after the line above, because the layout binds to this view model instance.
        dataBinding.viewModel = viewModel

        //设置刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object :
            OnRefreshListener {
            // A pull restarts paging from page 1 through initReward.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initReward()
            }
        })
        // The layout's own load-more is turned off; further pages are requested by the scroll
        // listener below instead.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)

        //设置RecyclerView
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // The adapter routes item taps and more-button taps back into this fragment.
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
            LiveRewardListAdapter(requireContext()).also {
                it.onItemClicked = (object : LiveRewardListAdapter.OnItemClicked {
                    override fun onItemClicked(item: Entity2903.BroadCastBean) {
                        // An item with a non-empty password goes to the password check; otherwise
                        // the activity view model starts the LiveVideo activity with the item's
                        // title and recordUrl under the keys "title" and "url", and the cast
                        // throws ClassCastException if activityViewModel is not a BaseViewModel.
                        if(!TextUtils.isEmpty(item.password)){
                            createCheckPswDialog()
                        }else{
                            (activityViewModel as BaseViewModel).changeActivity(ACTIVITIES.LiveVideo.getActivity(),Bundle().also {
                                it.putString("title",item.title)
                                it.putString("url",item.recordUrl)
                            })
                        }
                    }

                    override fun onMoreClicked(view: View, item: Entity2903.BroadCastBean) {
                        showBubbleDelete(view,item)
                    }
                })
            }

        requireView().findViewById<RecyclerView>(R.id.rc_list)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager: GridLayoutManager =
                        recyclerView.layoutManager as GridLayoutManager
                    val lastPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                    // The check runs only once scrolling settles, so one fling leads to at most
                    // one decision.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Fires when the last fully visible position is past data.size - 2: with
                        // 10 items, position 9 qualifies (9 > 8) but position 8 does not.
                        if (lastPosition > (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).data.size - 2) {
                            // With no more pages, the bottom view only shows NONEMORE; otherwise
                            // it shows LOADMORE and the next page is requested.
                            if (!canLoadMore) {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                    BottomType.NONEMORE
                                )
                            } else {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                    BottomType.LOADMORE
                                )
                                getMore()
                            }
                        }
                    }
                }
            })

        initReward()
    }

    private fun showBubbleDelete(view: View, item: BroadCastBean) {
        // A centered label sized 80 x 30 dp, converted to pixels through ViewTool.dip2px, is the
        // only content of the bubble.
        var delet= AppCompatTextView(requireContext()).also {
            it.setGravity(Gravity.CENTER)
            it.setText("删除")
            it.setLayoutParams(ViewGroup.LayoutParams(
                ViewTool.dip2px(requireContext(), 80f),
                ViewTool.dip2px(requireContext(), 30f)
            ))
        }
        // The bubble is anchored to the tapped more button and placed below it.
        var dialog=BubbleDialog(requireContext()).softShowUp().addContentView(delet).setPosition(BubbleDialog.Position.BOTTOM).setClickedView(view)
        // Tapping the label closes the bubble first, then opens the confirmation dialog for the
        // same item.
        delet.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                createDeletConfirmDialog(item)
            }
        })
        dialog.show()
    }

    private fun createDeletConfirmDialog(item: BroadCastBean) {
        // The message quotes the item's title inside Chinese quotation marks.
        var dialog:AlertDialog = AlertDialog.Builder(requireContext())
            .setTitle("删除确认")
            .setMessage("是否确认删除“"+item.title+"”？")
            .setNegativeButton(
                R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(
                R.string.ensure) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        dialog.show()
    }

    private fun createCheckPswDialog() {

    }

    private fun initReward() {
        //重新赋值第一页
        viewModel.rewardPageNumber = 1
        // Each call registers this observer on rewardList tied to the view lifecycle, so it gets
        // values only while the view is at least started; a code of 0 counts as success.
        viewModel.rewardList.observe(viewLifecycleOwner, object : Observer<APIResponse<Entity2903>> {
            override fun onChanged(it: APIResponse<Entity2903>?) {
                // A null value throws NullPointerException here because of the !! operator.
                if (it!!.code == 0) {
                    // The refresh animation is stopped only when this load came from a pull.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishRefresh(true)
                    }
                    if (it.data != null) {
                        if (it.data!!.broadcasts != null)
                            // An empty first page sets the bottom view to NONE, but the pageTotal
                            // check below sets it again: with pageTotal 0 and page 1, 1 >= 0 gives
                            // NONEMORE. A non-empty page replaces the adapter's data through
                            // initData.
                            if (it.data!!.broadcasts!!.isEmpty()) {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                    BottomType.NONE
                                )
                            } else {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).initData(
                                    it.data!!.broadcasts!!
                                )
                            }
                        // Example: pageTotal 3 on page 1 gives LOADMORE with canLoadMore true, and
                        // reaching page 3 gives NONEMORE, which stops further requests.
                        if (viewModel.rewardPageNumber >= it.data!!.pageTotal) {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                BottomType.NONEMORE
                            )
                            canLoadMore = false
                        } else {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                BottomType.LOADMORE
                            )
                            canLoadMore = true
                        }
                    }
                } else {
                    // On a non-zero code, the refresh is marked failed, the bottom view shows
                    // LOADFAIED and paging stops until the next refresh.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishRefresh(false)
                    }
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                        BottomType.LOADFAIED
                    )
                    canLoadMore = false
                }
            }

        })

    }

    fun getMore() {
        // The page number goes up before observing, and the failure branch below takes it back
        // down, so a failed request for page 2 leaves rewardPageNumber at 1.
        viewModel.rewardPageNumber += 1
        viewModel.rewardList.observe(viewLifecycleOwner, object : Observer<APIResponse<Entity2903>> {
            override fun onChanged(it: APIResponse<Entity2903>?) {
                // Reset on every value that arrives; the branches below then set the final value.
                canLoadMore = true
                if (it!!.code == 0) {
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishRefresh(true)
                    }
                    if (it.data != null) {
                        if (it.data!!.broadcasts != null)
                            // An empty page shows LOADFAIED until the pageTotal check below sets
                            // the state again; a non-empty page is appended through insertData
                            // instead of replacing the list.
                            if (it.data!!.broadcasts!!.isEmpty()) {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                    BottomType.LOADFAIED
                                )
                            } else {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).insertData(
                                    it.data!!.broadcasts!!
                                )
                            }
                        // Same rule as in initReward: page 2 of 2 gives NONEMORE and stops paging,
                        // while page 2 of 5 keeps LOADMORE.
                        if (viewModel.rewardPageNumber >= it.data!!.pageTotal) {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                BottomType.NONEMORE
                            )
                            canLoadMore = false
                        } else {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                                BottomType.LOADMORE
                            )
                            canLoadMore = true
                        }
                    }
                } else {
                    canLoadMore = false
                    viewModel.rewardPageNumber -= 1
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishRefresh(false)
                    }
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as LiveRewardListAdapter).setBottomViewState(
                        BottomType.LOADFAIED
                    )
                }
            }

        })
    }
}
