/*
 * Shows the muted users of the current chat room in a paged list and lets the host unmute them
 * after a confirmation dialog. Pull-to-refresh and scrolling to the end both set the adapter's
 * footer to its loading state, then ask ShutUpManagerViewModel for the first or the next page.
 * Results come back through LiveData: shutUpList fills the adapter or resets the footer, errorMsg
 * becomes a toast, and unShutUpSuc removes the unmuted entry. Room and broadcast identifiers,
 * dialogs and toasts come from the shared activityViewModel, and broadcastId must be copied into
 * the view model before the first initList call.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.shutUp

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.databinding.FragmentShutUpManagerBinding
import com.renrador.luoyiwangluo.tools.adapter.ShutUpMAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShutUpManagerFragment:BaseFragment() {

    private lateinit var dataBinding: FragmentShutUpManagerBinding

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: ShutUpManagerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentShutUpManagerBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel(ShutUpManagerViewModel::class.java)

        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(getContext()!!, LinearLayoutManager.VERTICAL, false)
        // The adapter is built with the click callback and has initData run through apply before
        // the RecyclerView receives it.
        requireView().findViewById<RecyclerView>(R.id.list).adapter = ShutUpMAdapter(getContext()!!,object: ShutUpMAdapter.OnItemClicked{
            override fun onRequestUnLocked(id: Long, nickName: String) {
                activityViewModel.showDialog(DialogType.TWO,"解除禁言", "您将解除\"$nickName\"的禁言状态吗？", object : OnAction {
                    override fun onAction(type: Int) {
                        // Only action type 1 sends the unmute request with the shared chatRoomId;
                        // any other type leaves the user muted.
                        if (type == 1)
                            viewModel.unShutUp(activityViewModel.chatRoomId, id)
                    }
                })
            }
        },viewLifecycleOwner).apply { initData() }


        // A pull resets the footer to the loading text and spinner, then reloads from the first
        // page.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showText.postValue((requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).loading)
                (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showLoading.postValue(true)
                viewModel.initList()
            }
        })



        requireView().findViewById<RecyclerView>(R.id.list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Paging is checked only when scrolling settles, so a single fling asks for at
                // most one more page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // 获取屏幕上最后一项完全展示的位置
                    val lastVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                    val canLoading = (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).checkCanLoading()
                    // Needs the last item fully visible and the adapter to allow loading; for
                    // example, with 11 items the last completely visible position must reach 10.
                    if (lastVisibleItemPosition >= (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).itemCount - 1 && canLoading) {
                        (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showText.postValue((requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).loading)
                        (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showLoading.postValue(true)
                        viewModel.getMore()
                    }
                }
            }
        })



        viewModel.errorMsg.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // isEmpty is true for both null and "", so the s!! below cannot throw.
                if (!TextUtils.isEmpty(s)) {
                    activityViewModel.showToast(s!!)
                }
            }
        })



        viewModel.shutUpList.observe(viewLifecycleOwner, object : Observer<Entity3224?> {
            override fun onChanged(entity: Entity3224?) {
                // A page arrived: any running refresh is finished as successful, and the page is
                // inserted with the view model's pageNo and the entity's pageTotal, with a null
                // list treated as empty.
                if (entity != null) {
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).insertData(entity.list ?: ArrayList(),viewModel.pageNo, entity.pageTotal)
                }else {
                    (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showLoading.postValue(false)
                    (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showText.postValue((requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).plusMore)
                    // A null result stops the spinner, switches the footer to the plusMore text
                    // and finishes a running refresh as failed.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
            }
        })


        // Copied after the observers are registered and before the initial load below, so the
        // first request already carries the broadcast id.
        viewModel.broadcastId = activityViewModel.broadcastId


        viewModel.unShutUpSuc.observe(viewLifecycleOwner, object : Observer<Long?> {
            override fun onChanged(l: Long?) {
                // The confirmed id is passed to the adapter so it can drop that user from the
                // list.
                if(l != null)
                    (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).onRemoveSuc(l)
            }
        })


        (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showText.postValue((requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).loading)
        (requireView().findViewById<RecyclerView>(R.id.list).adapter as ShutUpMAdapter).bottomData.showLoading.postValue(true)
        // The initial load runs last, once every observer is in place, so its result reaches the
        // list.
        viewModel.initList()
    }
}
