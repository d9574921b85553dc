/*
 * Shows one leave list whose status comes from the "type" argument and links a refreshable
 * RecyclerView to LeaveManagerViewModel state stored under that type. Pull-to-refresh calls
 * initList, and stopping the scroll at the end calls getMore while the adapter's bottom text
 * differs from noMore. Each value that arrives in requestMap[type] goes to the adapter's
 * insertList together with the current page number. A null value or an empty list lowers that page
 * counter by one. Errors for the type show as toasts through the activity view model, and tapping
 * an item opens the detail screen with the item's id.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveManager.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.databinding.FragmentLeaveManagerBinding
import com.renrador.luoyiwangluo.tools.adapter.MyLeaveListAdapter
import com.renrador.mvvm.BaseFragment
import com.renrador.mvvm.tools.SingleMediatorLiveData

class LeaveManagerFragment:BaseFragment() {

    private lateinit var dataBinding:FragmentLeaveManagerBinding
    private lateinit var activityViewModel: AskForLeaveManagerViewModel
    /**
     * Falls back to -99 before onViewCreated runs, and later whenever arguments is null. It then
     * serves as the key into the view model maps.
     */
    private var type=-99
    private lateinit var viewModel: LeaveManagerViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding=FragmentLeaveManagerBinding.inflate(inflater)
        dataBinding.lifecycleOwner=viewLifecycleOwner
        activityViewModel=getViewModel(AskForLeaveManagerViewModel::class.java)
        viewModel=getViewModel(LeaveManagerViewModel::class.java)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so -99 appears only when the fragment has no
        // arguments at all.
        type=arguments?.getInt("type")?:-99

        viewModel.pageNos[type]=1



        dataBinding.srRefresh.setOnRefreshListener {
            viewModel.initList(type)
        }
        // The layout's own load-more is turned off, so the scroll listener below is the only thing
        // that asks for further pages.
        dataBinding.srRefresh.setEnableLoadMore(false)


        dataBinding.rcList.layoutManager=LinearLayoutManager(context!!,RecyclerView.VERTICAL,false)
        dataBinding.rcList.adapter=MyLeaveListAdapter(context!!,object:MyLeaveListAdapter.OnItemClicked{
            override fun onNeedDetail(data: Any) {
                // Assumes the adapter hands back an Entity2028.DataItem; any other object throws
                // ClassCastException here.
                val id=(data as Entity2028.DataItem).id

                activityViewModel.changeActivity(ACTIVITIES.MyLeaveDetail.activity,Bundle().also {
                    it.putLong("id",id)
                })
            }
        })
        dataBinding.rcList.addOnScrollListener(object :RecyclerView.OnScrollListener(){

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = dataBinding.rcList.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()

                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once, when scrolling
                // stops, and not on every frame.
                if (newState == 0) {
                    // With 10 items, itemCount - 2 is 8, so only position 9, the last row fully
                    // visible, passes.
                    if (lastVisibleItemPosition > (dataBinding.rcList.adapter as MyLeaveListAdapter).itemCount - 2) {
                        //判断lastVisibleItemPosition是否是Adapter中的最后一条数据
                        val isLoading = (dataBinding.rcList.adapter as MyLeaveListAdapter).bottomText!=(dataBinding.rcList.adapter as MyLeaveListAdapter).noMore
                        if (isLoading) {

                            viewModel.getMore(type)
                        }
                    }
                }
            }
        })
        (dataBinding.rcList.adapter as MyLeaveListAdapter).setTypes(activityViewModel.types)
        (dataBinding.rcList.adapter as MyLeaveListAdapter).init()
        // A new error LiveData replaces any earlier one for this type each time the view is
        // created, and this view's observer is attached to it.
        viewModel.errors[type]=SingleMediatorLiveData()
        viewModel.errors[type]?.observe(viewLifecycleOwner, Observer {
            activityViewModel.showToast(it)
        })
        viewModel.pageNos[type]=1
        // An existing request LiveData for this type is kept; one is created only when none is
        // stored yet.
        if(viewModel.requestMap[type]!=null){
            viewModel.requestMap[type]!!.removeObservers(viewLifecycleOwner)
        }
        else{
            viewModel.requestMap[type]=SingleMediatorLiveData()
        }
        viewModel.requestMap[type]?.observe(viewLifecycleOwner, Observer {
            if(it!=null){
                //请求成功
                //关闭刷新框
                if(dataBinding.srRefresh.isRefreshing){
                    dataBinding.srRefresh.finishRefresh(true)
                }
                // With an empty page the adapter gets null and the counter goes back one, for
                // example from 3 to 2.
                if(it.list?.isEmpty() == true){

                    (dataBinding.rcList.adapter as MyLeaveListAdapter).insertList(
                        null,
                        viewModel.pageNos[type]?:1,
                        it.totalPage)
                    viewModel.pageNos[type]=(viewModel.pageNos[type]?:1) - 1
                }
                else{
                    (dataBinding.rcList.adapter as MyLeaveListAdapter).insertList(
                        it.list,
                        viewModel.pageNos[type]?:1,
                        it.totalPage)
                }

            }else{
                // A null result means the request failed. The refresh ends as failed and the
                // adapter gets null with a total page count of 0.
                if(dataBinding.srRefresh.isRefreshing){
                    dataBinding.srRefresh.finishRefresh(false)
                }
                (dataBinding.rcList.adapter as MyLeaveListAdapter).insertList(null,
                    viewModel.pageNos[type]?:1,0)
                viewModel.pageNos[type]=(viewModel.pageNos[type]?:1) - 1
            }

        })
        // The first load is sent only after both observers are attached, so its result and any
        // error reach this view.
        viewModel.initList(type)
    }
}
