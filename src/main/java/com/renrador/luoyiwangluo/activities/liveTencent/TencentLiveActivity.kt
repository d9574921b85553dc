/*
 * Shows the live list as one page and tab per section, plus a create button for managers. initView
 * attaches an empty pager adapter and makes the first requests. The observers registered in
 * initViewModel rebuild the pager, tabs and visibility flags when answers arrive. Because
 * viewModel is lateinit and assigned in initViewModel, initViewModel has to run before initView.
 * The sections observer casts the adapter that initView sets, so that adapter must be in place
 * before a sections answer lands.
 */
package com.renrador.luoyiwangluo.activities.liveTencent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.liveTencent.fragment.TencentLiveFragment
import com.renrador.luoyiwangluo.dataBeans.EntitySections
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.FragmentViewPagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * Live list: one TencentLiveFragment per section (4009), a create button for managers (1307).
 */
class TencentLiveActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityTencentLiveBinding
    private lateinit var viewModel: TencentLiveViewModel

    /**
     * Request code for the create-live screen; onActivityResult only reloads the lists when this
     * code returns RESULT_OK.
     */
    private val createRequest = 1311

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_tencent_live)
    }

    override fun initView() {
        // The adapter starts with no items; the sections observer fills it, casting it back to
        // FragmentViewPagerAdapter.
        dataBinding.vpContainer.adapter = FragmentViewPagerAdapter(supportFragmentManager, lifecycle)
        viewModel.getIsManager()
        viewModel.getTabs()
    }

    override fun initViewModel() {
        viewModel = getViewModel(TencentLiveViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = LiveEvent()

        // Each sections answer rebuilds the pager. A null entity or null list gives no pages and
        // hides the tabs. Sorting once here keeps page n and tab n on the same section.
        viewModel.sections.observe(this, Observer<EntitySections?> { entity ->
            val list = entity?.list?.sorted() ?: listOf()
            viewModel.sectionList = list
            val adapter = dataBinding.vpContainer.adapter as FragmentViewPagerAdapter
            // Clearing first keeps a repeated answer from appending a second copy of every page.
            adapter.items.clear()
            list.forEach { section ->
                adapter.items.add(TencentLiveFragment().apply {
                    // A page learns its section only from the "id" argument.
                    arguments = Bundle().apply { putLong("id", section.id) }
                })
            }
            adapter.notifyDataSetChanged()
            // The tab label reads the list captured from this answer, so positions match the pages
            // just added; for example, sorted sections [A, B] give two tabs showing A's and B's
            // showValue.
            TabLayoutMediator(dataBinding.tabs, dataBinding.vpContainer) { tab, position ->
                tab.text = list[position].showValue
            }.attach()
            // With no sections the tab strip is hidden.
            viewModel.showTab.postValue(if (list.isNotEmpty()) DataBinding.Visible.Visible else DataBinding.Visible.Gone)
        })
        viewModel.isManager.observe(this, Observer<Boolean?> {
            // Anything but true, null included, hides the manager controls.
            viewModel.showManager.postValue(if (it == true) DataBinding.Visible.Visible else DataBinding.Visible.Gone)
        })
        viewModel.canCreate.observe(this, Observer<Boolean?> {
            // Only true opens the create screen; its result returns to onActivityResult under
            // createRequest.
            if (it == true) {
                viewModel.changeActivity(ACTIVITIES.CreateLive.activity, requestCode = createRequest)
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // With the activity as lifecycle owner, the layout's LiveData bindings update while it is
        // active.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A live created or edited may sit in any section, so every list reloads.
        if (requestCode == createRequest && resultCode == Activity.RESULT_OK) {
            // needRefresh is set once per section, each time with that section's id; with no
            // sections loaded nothing is set.
            viewModel.sectionList?.forEach { viewModel.needRefresh.value = it.id }
        }
    }

    inner class LiveEvent {
        fun onBack(v: View) {
            onBackPressed()
        }

        fun onClearText(v: View) {
            // Empties the search text and hides the clear button together.
            viewModel.searchKey.postValue("")
            viewModel.showClear.postValue(DataBinding.Visible.Gone)
        }

        fun onCreate(v: View) {
            // 1307 again: only a manager with room left may create.
            viewModel.getLasted()
        }

        fun onSearch(v: View) {
            // Opens the search screen in live-search mode, passing a null manager flag as false.
            viewModel.changeActivity(ACTIVITIES.ForumSearch.activity, Bundle().apply {
                putString("searchType", "直播搜索")
                putBoolean("isManager", viewModel.isManager.value == true)
            })
        }

        fun onTypeChange(v: View) {
            // Only 1 becomes 2; any other value, null included, becomes 1.
            viewModel.currentType.postValue(if (viewModel.currentType.value == 1) 2 else 1)
        }
    }
}
