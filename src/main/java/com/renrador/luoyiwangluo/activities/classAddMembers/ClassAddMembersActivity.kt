/*
 * Shows members that can be added to a class in a three-column grid, paged through
 * ClassAddMembersViewModel. initViewModel assigns the lateinit view model and observes its
 * refresh, searchKey and isAdded LiveData, and initView then reads the class id and role type,
 * wires up the adapter, pull-to-refresh and a scroll listener, and loads page 1. pageNo lives on
 * the view model: it is reset to 1 on refresh, raised before each load-more, and lowered again
 * when a result is null or a later page has no member list. A search key comes back from the
 * search screen through onActivityResult, and both a new key and clearing it reload from page 1.
 * The member adapter owns the selection, which the popup shows and the confirm button sends to
 * doEnsure.
 */
package com.renrador.luoyiwangluo.activities.classAddMembers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import com.renrador.luoyiwangluo.databinding.ActivityClassAddMembersBinding
import com.renrador.luoyiwangluo.databinding.PopupAlreadBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ClassAddMembersAdapter
import com.renrador.luoyiwangluo.tools.adapter.ClassAddMembersSelectedAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ClassAddMembersActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityClassAddMembersBinding
    /**
     * Assigned in initViewModel, so that must run before initView and the click handlers, which
     * all read it.
     */
    private lateinit var viewModel: ClassAddMembersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setBindingView(R.layout.activity_class_add_members)
    }

    override fun initView() {
        // Bundle.getLong and getInt return 0 for a missing key, so the Long.MAX_VALUE and -1
        // fallbacks apply only when the intent has no extras at all.
        viewModel.classId = this.intent.extras?.getLong("classId") ?: Long.MAX_VALUE
        viewModel.roleType = this.intent.extras?.getInt("roleType") ?: -1
        dataBinding.rcListMembers.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        dataBinding.rcListMembers.adapter = ClassAddMembersAdapter(context, object : ClassAddMembersAdapter.OnSelectedMemberChanged{
            override fun onMemberChanged(count: Int) {
                // canShowSelected is posted while the label is being built, so it is false only at
                // zero; for example, a count of 3 gives "查看已选(3)" and enables the selected view.
                viewModel.selectedText.postValue(
                    if(count == 0){
                        viewModel.canShowSelected.postValue(false)
                        "查看已选"
                    }else{
                        viewModel.canShowSelected.postValue(true)
                        "查看已选($count)"
                    }
                )
            }
        })
        dataBinding.srRefresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@ClassAddMembersActivity.refreshList()
            }
        })
        // The refresh layout's own load-more is off because paging is driven by the scroll
        // listener below.
        dataBinding.srRefresh.setEnableLoadMore(false)
        dataBinding.rcListMembers.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            @SuppressLint("WrongConstant")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManger = recyclerView.layoutManager as GridLayoutManager
                val lastItemPosition = layoutManger.findLastCompletelyVisibleItemPosition()
                // Only an idle list is checked, so one fling asks for at most one page, and
                // nothing more is requested once the adapter's text reads "加载完成".
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if((dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).showText != "加载完成"){
                        // The last completely visible position must be greater than itemCount - 2;
                        // with 10 items only position 9 passes, since 9 > 8. The status is set to
                        // 2 before the next page is requested.
                        if(lastItemPosition > (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).itemCount - 2){
                            (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(2)
                            this@ClassAddMembersActivity.loadMoreList()
                        }
                    }
                }
            }
        })
        // First load, using the ids read above.
        refreshList()
    }

    override fun initViewModel() {
        viewModel = this.getViewModel<ClassAddMembersViewModel>(ClassAddMembersViewModel::class.java)
        this.setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(MemberEvent())
        // Page 1 replaces the adapter's items and later pages append to them. Status -1 is set
        // when totalPage equals pageNo and 1 otherwise, -2 when there is no member list, and -3
        // when the whole result is null.
        viewModel.refresh.observe(this, Observer<Entity2720> {
            if(it != null){
                if(dataBinding.srRefresh.isRefreshing){
                    dataBinding.srRefresh.finishRefresh(true)
                }
                if(viewModel.pageNo == 1){
                    val memberList = it.memberList
                    if(memberList != null){
                        (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).items.clear()
                        (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).addDatas(memberList)
                        // Example: totalPage 3 and pageNo 1 give status 1, so scrolling can still
                        // load pages 2 and 3.
                        if(it.totalPage == viewModel.pageNo){
                            (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(-1)
                        }else{
                            (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(1)
                        }
                    }else{
                        (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).items.clear()
                        (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).notifyDataSetChanged()
                        (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(-2)
                    }
                }else{
                    val memberList = it.memberList
                    if(memberList != null){
                        (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).addDatas(memberList)
                        if(it.totalPage == viewModel.pageNo){
                            (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(-1)
                        }else{
                            (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(1)
                        }
                    }else{
                        // The page number is rolled back so the next load-more asks for this same
                        // page again.
                        viewModel.pageNo = viewModel.pageNo - 1
                        (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(-2)
                    }
                }
            }else{
                // A null result ends a running pull-to-refresh as unsuccessful before the page
                // counter is rolled back.
                if(dataBinding.srRefresh.isRefreshing){
                    dataBinding.srRefresh.finishRefresh(false)
                }
                viewModel.pageNo = viewModel.pageNo - 1
                (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).setStatus(-3)
            }
        })
        // Every key change, including null from the clear icon, updates the clear button and
        // reloads from page 1. An empty or null key hides the button.
        viewModel.searchKey.observe(this, Observer<String> {
            if(it != null){
                viewModel.showClear.postValue(
                    if(!TextUtils.isEmpty(it)) DataBinding.Visible.Visible
                    else DataBinding.Visible.Gone
                )
            }else{
                viewModel.showClear.postValue(DataBinding.Visible.Gone)
            }
            refreshList()
        })
        // The loading shown on confirm is dismissed on any result, but only true closes the screen
        // with RESULT_OK.
        viewModel.isAdded.observe(this, Observer<Boolean> {
            viewModel.dismissLoading()
            if(it == true){
                this@ClassAddMembersActivity.setResult(Activity.RESULT_OK)
                this@ClassAddMembersActivity.finish()
            }
        })
    }

    private fun refreshList(){
        // Page 1 makes the refresh observer replace the list instead of appending to it.
        viewModel.pageNo = 1
        viewModel.getMemberList()
    }

    private fun loadMoreList(){
        // The counter is raised before the request, and the refresh observer lowers it again when
        // that page comes back empty or null.
        viewModel.pageNo = viewModel.pageNo + 1
        viewModel.getMemberList()
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets LiveData bound in the layout, such as selectedText and
        // showClear, update the views.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        this.setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1258 matches the request code used when the search screen is opened. Only an OK result
        // carrying a "key" string changes the search.
        if(requestCode == 1258 && resultCode == Activity.RESULT_OK){
            if(data != null){
                val bundle = data.extras
                if(bundle != null){
                    bundle.getString("key")?.let {key ->
                        viewModel.searchKey.postValue(key)
                    }
                }
            }
        }
    }

    private fun showAlreadyInPop(){
        val popBinding = PopupAlreadBinding.inflate(LayoutInflater.from(context))
        // The last argument makes the popup focusable. The background set below is what lets it
        // react to touches outside it.
        val popupWindow = PopupWindow(popBinding.root, MATCH_PARENT, WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.white))
        popBinding.rcAlreadyIn.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        popBinding.rcAlreadyIn.adapter = ClassAddMembersSelectedAdapter(context, object : ClassAddMembersSelectedAdapter.RemoveListener{
            override fun onRemoved(accountId: Long) {
                (dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).removeSelection(accountId)
            }
        }).also {
            // The popup is filled from the main adapter's selected members when it opens. Removals there
            // go back to the main adapter, which owns the selection.
            it.format((dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).getSelectedMembers())
        }
        // Anchored directly below actionView, with no offset.
        popupWindow.showAsDropDown(dataBinding.actionView, 0, 0)
    }

    /**
     * Set as the layout's event handler. onEvent matches the clicked view against the binding's
     * views to choose an action.
     */
    inner class MemberEvent{
        fun onEvent(v:View){
            when(v){
                dataBinding.back -> this@ClassAddMembersActivity.onBackPressed()
                dataBinding.ensure -> {
                    // The loading started here is dismissed by the isAdded observer.
                    viewModel.showLoading()
                    viewModel.doEnsure((dataBinding.rcListMembers.adapter as ClassAddMembersAdapter).getSelectedMembers())
                }
                dataBinding.search -> {
                    // Opens the search screen in member mode. The key it returns arrives in
                    // onActivityResult under request code 1258.
                    viewModel.changeActivity(
                        ACTIVITIES.ForumSearch.activity,
                        Bundle().apply {
                            putString("searchType", "查询成员")
                        },
                        requestCode = 1258
                    )
                }
                dataBinding.alreadySelected -> {
                    this@ClassAddMembersActivity.showAlreadyInPop()
                }
                dataBinding.imgClear ->{
                    // Posting null hides the clear icon and reloads page 1 through the searchKey
                    // observer.
                    viewModel.searchKey.postValue(null)
                }
            }
        }
    }
}
