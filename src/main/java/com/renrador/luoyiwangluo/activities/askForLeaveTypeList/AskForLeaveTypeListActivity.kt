/*
 * Shows a paged, pull-to-refresh list of leave types and routes a tap on one to the leave-creation
 * screen with a class id. initView wires the list and requests the first page, and the typeList
 * observer appends each result to the adapter. A tap stores the item in viewModel.currentChoosen
 * before calling checkStudent, because the classAlreadyIn and schoolChosen observers later read
 * its id. The observer opens the screen directly for one class, shows a picker dialog for several,
 * or shows a toast for none. viewModel.pageNo is shared: the view model pages with it, and the
 * typeList observer lowers it after a failed or empty response.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveTypeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.EntityClassAlreadyIn
import com.renrador.luoyiwangluo.dataBeans.EntityLeaveType
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveTypeListBinding
import com.renrador.luoyiwangluo.databinding.DialogSimpleListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.AskForLeaveTypeListAdapter
import com.renrador.luoyiwangluo.tools.adapter.SimpleNameAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AskForLeaveTypeListActivity : BaseActivity() {
    /**
     * Lateinit, assigned only in setDataBinding, so initView and initViewModel depend on that
     * having run first.
     */
    private lateinit var dataBinding:ActivityAskForLeaveTypeListBinding
    private lateinit var viewModel: AskForLeaveTypeListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_ask_for_leave_type_list)
    }

    override fun initView() {
        // Paging is driven by the scroll listener below, not by the refresh layout's load-more.
        dataBinding.srRefresh.setEnableLoadMore(false)
        dataBinding.srRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.initList()
            }
        })
        dataBinding.rcList.layoutManager = LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false)
        dataBinding.rcList.adapter = AskForLeaveTypeListAdapter(getContext(),object : AskForLeaveTypeListAdapter.OnClick{
            override fun onItemClicked(item: Any) {
                // Must be set before checkStudent, since both navigation observers take
                // leaveModelId from it.
                viewModel.currentChoosen = item as EntityLeaveType.TypeItem
                viewModel.checkStudent()
            }
        })
        dataBinding.rcList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = dataBinding.rcList.layoutManager as LinearLayoutManager
                // With 10 items the test below is pos > 8, so only a fully visible last item (pos
                // 9) triggers; -1 for no fully visible item never does.
                val pos = layoutManager.findLastCompletelyVisibleItemPosition()
                // Load the next page once scrolling stops near the end of the list
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pos > (dataBinding.rcList.adapter as AskForLeaveTypeListAdapter).itemCount - 2){
                    // Once the adapter shows its noMore footer, no further page requests are sent.
                    if ((dataBinding.rcList.adapter as AskForLeaveTypeListAdapter).bottomText != (dataBinding.rcList.adapter as AskForLeaveTypeListAdapter).noMore){
                        viewModel.getMore()
                    }
                }
            }
        })
        (dataBinding.rcList.adapter as AskForLeaveTypeListAdapter).init()
        // Initial load; the refresh listener calls the same method to reload.
        viewModel.initList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(AskForLeaveTypeListViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = TypeListEvent()
        viewModel.typeList.observe(this,object :Observer<EntityLeaveType>{
            override fun onChanged(type: EntityLeaveType?) {
                if (type != null){
                    // Ends the pull-to-refresh animation as a success; a null result ends it as a
                    // failure below.
                    if (dataBinding.srRefresh.isRefreshing){
                        dataBinding.srRefresh.finishRefresh(true)
                    }
                    LogerUtils.e("return : true")
                    if (type.list != null){
                        (dataBinding.rcList.adapter as AskForLeaveTypeListAdapter).insertList(type.list, viewModel.pageNo, type.totalPage )
                    }else{
                        // A response without a list lowers the page number, then still passes null
                        // so the adapter can update with the new page number and totalPage.
                        viewModel.pageNo--
                        (dataBinding.rcList.adapter as AskForLeaveTypeListAdapter).insertList(null, viewModel.pageNo, type.totalPage )
                    }
                }else{
                    if (dataBinding.srRefresh.isRefreshing){
                        dataBinding.srRefresh.finishRefresh(false)
                    }
                    // Request failed, step back to the previous page
                    viewModel.pageNo--
                    LogerUtils.e("return : null")
                }
            }
        })
        viewModel.classAlreadyIn.observe(this,object : Observer<EntityClassAlreadyIn>{
            override fun onChanged(it: EntityClassAlreadyIn?) {
                if (it != null){
                    // A null list counts as size 0, so several classes open the picker, exactly
                    // one navigates directly, and zero or null falls through to the toast.
                    if ((it.schoolClassList?.size?:0) > 1){
                        showClassChoseDialog(it.schoolClassList!!)
                    }else if (it.schoolClassList != null && it.schoolClassList.size == 1){
                        viewModel.changeActivity(
                            ACTIVITIES.AskForLeaveCreate.activity,
                            Bundle().apply {
                                // Falls back to 0 when no type has been chosen.
                                putLong("leaveModelId", viewModel.currentChoosen?.id?:0)
                                putLong("classId",it.schoolClassList[0].id)
                            }
                        )
                    }else{
                        viewModel.showToast("您不是班级学生，不能请假！！")
                    }
                }else{
                    // A null response gets the same toast as a student with no classes.
                    viewModel.showToast("您不是班级学生，不能请假！！")
                }
            }
        })
        // Receives the class id posted by the picker dialog and opens the create screen with it.
        viewModel.schoolChosen.observe(this, Observer {
            if (it != null){
                viewModel.changeActivity(
                    ACTIVITIES.AskForLeaveCreate.activity,
                    Bundle().apply {
                        putLong("leaveModelId", viewModel.currentChoosen?.id?:0)
                        putLong("classId",it)
                    }
                )
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        // Lets LiveData bound in the layout refresh the views while this activity is active.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class TypeListEvent{
        fun onBack(v:View){
            // Reacts only when the event comes from the back view.
            if (v == dataBinding.back){
                onBackPressed()
            }
        }
    }

    /**
     * Builds a cancelable dialog listing the student's classes; tapping one closes the dialog
     * before the id is posted.
     */
    private fun showClassChoseDialog(list:List<EntityClassAlreadyIn.SchoolClass>){
        val binding = DialogSimpleListBinding.inflate(LayoutInflater.from(getContext()))
        val dialog = AlertDialog.Builder(getContext())
            .setView(binding.root)
            .setCancelable(true)
            .create()
        binding.dialogRcList.layoutManager = LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false)
        binding.dialogRcList.adapter = SimpleNameAdapter(getContext(), object : SimpleNameAdapter.OnItemClick{
            override fun onItemClicked(id: Long) {
                dialog.dismiss()
                LogerUtils.e("id = $id")
                // Posting the picked class id triggers the schoolChosen observer, which opens
                // the create screen. postValue delivers it on the main thread after this click
                // returns.
                viewModel.schoolChosen.postValue(id)
            }
        })
        (binding.dialogRcList.adapter as SimpleNameAdapter).format(list)
        // Shown only after the adapter has the list, so it opens already filled.
        dialog.show()
    }
}
