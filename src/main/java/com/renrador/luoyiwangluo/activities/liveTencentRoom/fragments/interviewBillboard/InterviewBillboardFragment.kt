/*
 * Shows the interviewers of the current broadcast in a vertical list with pull-to-refresh. The
 * first load and each pull call viewModel.getList with the activity's broadcastId. Results arrive
 * through listGet, where a non-null list replaces the adapter contents and null only stops the
 * refresh. Error messages from the view model are shown as toasts through activityViewModel.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.interviewBillboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.BaseFragment
import com.renrador.luoyiwangluo.databinding.FragmentInterviewBillboardBinding
import com.renrador.luoyiwangluo.tools.adapter.InterviewAdapter

class InterviewBillboardFragment :BaseFragment(){
    private lateinit var dataBinding:FragmentInterviewBillboardBinding
    private lateinit var viewModel:InterviewViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding= FragmentInterviewBillboardBinding.inflate(inflater)
        dataBinding.lifecycleOwner=viewLifecycleOwner
        viewModel=getViewModel(InterviewViewModel::class.java)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.rcList.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        dataBinding.rcList.adapter=InterviewAdapter(requireContext())
        dataBinding.srRefresh.setOnRefreshListener {
            viewModel.getList(activityViewModel.broadcastId)
        }
        // getList takes only a broadcastId and no page, so there is nothing to load beyond the
        // first result.
        dataBinding.srRefresh.setEnableLoadMore(false)
        viewModel.showError.observe(viewLifecycleOwner) {
            // A null message becomes an empty string before it reaches showToast.
            activityViewModel.showToast(it?:"")
        }
        viewModel.listGet.observe(viewLifecycleOwner){
            if(null != it){
                // The refresh is finished only when one is running, so the first automatic load
                // leaves the header alone.
                if(dataBinding.srRefresh.isRefreshing){
                    dataBinding.srRefresh.finishRefresh(true)
                }
                (dataBinding.rcList.adapter as InterviewAdapter).init(it)
            }else{
                // Null covers both a failed request and an empty list, so on either one the old
                // items stay in the list.
                if(dataBinding.srRefresh.isRefreshing){
                    dataBinding.srRefresh.finishRefresh(false)
                }
            }
        }
        // The first load runs after the observers are registered.
        viewModel.getList(activityViewModel.broadcastId)
    }
}
