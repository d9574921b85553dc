/*
 * Shows a paged list of silenced users in a RecyclerView with pull-to-refresh and scroll-triggered
 * loading, backed by SilenceViewModel. The fragment drives pageNo: initList resets it to 1 and
 * getMore increments it, both before calling getList, and the listGet observer steps it back when
 * a page fails or comes back empty. Item clicks either fetch review data, which is forwarded to
 * the activity ViewModel, or ask for confirmation in a two-button dialog before relieving. Refresh
 * signals from either ViewModel restart the list at page 1.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.silence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.forumManager.fragments.ForumManagerBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.databinding.FragmentSilenceListBinding
import com.renrador.luoyiwangluo.tools.adapter.SilenceAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SilenceListFragment : ForumManagerBaseFragment(){

    lateinit var dataBinding : FragmentSilenceListBinding

    lateinit var viewModel : SilenceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentSilenceListBinding.inflate(inflater)
        // Binding to the view lifecycle rather than the fragment's stops bound LiveData from
        // updating a destroyed view.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(SilenceViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.rc_silence).layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter = SilenceAdapter(requireContext(),object : SilenceAdapter.OnItemDataClicked{
            override fun onVoirReview(da: Entity3224.ListItem) {
                viewModel.getReview(da)
            }

            override fun onRelieve(da: Entity3224.ListItem) {
                (getActivityViewModel() as BaseViewModel).showDialog(
                    DialogType.TWO,
                    "解除禁言",
                    "是否解除" + da.appUserName + "的禁言？",
                    object : OnAction {
                        override fun onAction(type: Int) {
                            // Only action type 1 calls relieve; any other type leaves the entry as
                            // it is.
                            if (type == 1) viewModel.relieve(da)
                        }

                    })
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rc_silence).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // load the next page once the list is scrolled close to its end
                    val lastItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // Positions are zero-based, so lastItem > size - 2 holds only when the last
                    // row is fully visible: with 10 items count is 8, and position 9 triggers
                    // getMore while position 8 does not.
                    val count = (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).items.size - 2
                    if (lastItem > count) {
                        getMore()
                    }
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                initList()
            }

        })

        // A null value means the request failed; a non-null list, possibly empty, is one page of
        // results.
        viewModel.listGet.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                }
                // Page 1 replaces the adapter's data, so old rows are cleared first, and format()
                // still runs on an empty first page so the cleared list is shown.
                if (viewModel.pageNo == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).orientList.clear()
                    if (it.size == 0) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).format()
                    }
                }
                if (it.size > 0) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).orientList.addAll(it)
                    (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).format()
                }
                // With totalPage 3, pages 1 and 2 keep loading enabled and page 3 ends it.
                if (viewModel.pageNo >= viewModel.totalPage) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).finishNoMore()
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).finishLoadMore(true)
                }
                // An empty page steps pageNo back so the next scroll asks for the same page again;
                // an empty page 4 resets pageNo to 3.
                if (it.size == 0) {
                    viewModel.pageNo--
                }
            } else {
                // Failure also rolls pageNo back by one and closes both loading indicators as
                // unsuccessful.
                viewModel.pageNo--
                (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).finishLoadMore(false)
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
            }
        })

        // Only a true value reloads; false or null is ignored.
        viewModel.needRefresh.observe(viewLifecycleOwner, Observer {
            if (it == true){
                initList()
            }
        })

        // Review data is passed on to the activity ViewModel rather than shown here, and null
        // values are dropped.
        viewModel.showReview.observe(viewLifecycleOwner, Observer {
            if (it != null){
                getActivityViewModel().showReview.postValue(it)
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            getActivityViewModel().showToast(it)
        })

        // The activity's refresh signal reloads on any emitted value, unlike the fragment
        // ViewModel's needRefresh.
        getActivityViewModel().needRefresh.observe(viewLifecycleOwner, Observer {
            initList()
        })
        initList()
    }

    private fun initList(){
        // Resetting to 1 makes the listGet observer clear the adapter's rows when this response
        // arrives.
        viewModel.pageNo = 1
        (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).startLoadMore()
        viewModel.getList()
    }

    private fun getMore(){
        // pageNo advances before requesting; the listGet observer steps it back if that page fails
        // or is empty.
        viewModel.pageNo ++
        (requireView().findViewById<RecyclerView>(R.id.rc_silence).adapter as SilenceAdapter).startLoadMore()
        viewModel.getList()
    }

    inner class SilenceEvent{
        fun onEvent(v : View){

        }
    }
}
