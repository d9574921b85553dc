/*
 * initView's getTypeList starts the load. The typeList observer copies the types into the view
 * model and builds a fresh PagerAdapter with one LeaveManagerFragment per Fragments value, in
 * declaration order, passing each value's type under "type". It then ties the tabs to the pager,
 * and every emission of typeList rebuilds all the pages.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveManager

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.askForLeaveManager.fragments.Fragments
import com.renrador.luoyiwangluo.activities.askForLeaveManager.fragments.LeaveManagerFragment
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveManagerBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * The leave requests a teacher reviews, one tab per state (to review, to return, done,
 * refused). The tabs are built once the leave types are known, since every list shows them.
 */
class AskForLeaveManagerActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityAskForLeaveManagerBinding
    private lateinit var viewModel: AskForLeaveManagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_ask_for_leave_manager)
    }

    override fun initView() {
        viewModel.getTypeList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(AskForLeaveManagerViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = LeaveManagerEvent()

        // types is cleared before the copy so a repeated answer does not duplicate entries; a null
        // entity or list leaves it empty, but the tabs are still built.
        viewModel.typeList.observe(this, Observer { entity ->
            viewModel.types.clear()
            entity?.list?.let { viewModel.types.addAll(it) }
            val adapter = PagerAdapter(supportFragmentManager)
            Fragments.values().forEach {
                adapter.data.add(LeaveManagerFragment().apply { arguments = bundleOf("type" to it.type) })
                adapter.titles.add(it.tabName)
            }
            dataBinding.pager.adapter = adapter
            dataBinding.tabs.setupWithViewPager(dataBinding.pager)
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        // dataBinding must be set here before initViewModel reads it.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class LeaveManagerEvent {
        fun onBack(v: View) {
            onBackPressed()
        }
    }
}
