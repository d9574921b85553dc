/*
 * Hosts the live screen: a tab strip over a pager filled from the Fragments entries, plus back and
 * manage buttons. The base-class hooks depend on each other's state: setDataBinding must run
 * before initViewModel, which reads dataBinding, and initViewModel before initView, which calls
 * the view model. initView ends with the live-permission check that decides whether the manage
 * button appears.
 */
package com.renrador.luoyiwangluo.activities.live

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.live.fragments.Fragments
import com.renrador.luoyiwangluo.databinding.ActivityLiveBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.StatusBarFormat

import kotlinx.android.synthetic.main.activity_live.*

class LiveActivity : BaseActivity() {
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    private lateinit var viewModel: LiveViewModel
    override fun initViewModel() {
        viewModel = getViewModel(LiveViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = LiveEvent()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_live)
    }

    override fun initView() {
        // Clearing the adapter's lists first keeps a repeated call from adding a second set of
        // pages.
        this@LiveActivity.pager.adapter = PagerAdapter(supportFragmentManager)
        (pager.adapter as PagerAdapter).data.clear()
        (pager.adapter as PagerAdapter).titles.clear()
        // One page and tab title per entry of Fragments
        Fragments.values().forEach {
            (pager.adapter as PagerAdapter).data.add(it.fragment.newInstance() as Fragment)
            (pager.adapter as PagerAdapter).titles.add(it.title)
        }
        pager.adapter?.notifyDataSetChanged()
        // Tabs are built from the pager's adapter, so this must follow filling and notifying it.
        tab.setupWithViewPager(pager)
        tab.selectTab(tab.getTabAt(0))
        viewModel.checkCreatePermission()
    }

    private lateinit var dataBinding : ActivityLiveBinding

    // Bound to the layout as event; clicks on views other than back and manager do nothing.
    inner class LiveEvent{
        fun onEvent(v : View){
            when(v){
                back -> onBackPressed()
                // isFinish is false, so this screen stays underneath the create-live screen.
                manager -> (viewModel as BaseViewModel).changeActivity(ACTIVITIES.CreateLive.activity, isFinish = false)
            }
        }
    }
}
