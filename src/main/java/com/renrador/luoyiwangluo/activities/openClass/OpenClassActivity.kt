/*
 * Builds one tab per category for open classes or online courses and reloads them after a search
 * or a management change. getDicList answers through dicGet, and setPages then replaces the whole
 * pager, creating each OpenClassListFragment with its category value, the current search key and
 * the online flag. For managers the menu button starts the course form or the category manager
 * with request code MANAGER, and their RESULT_OK triggers the same reload.
 */
package com.renrador.luoyiwangluo.activities.openClass

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.openClass.fragments.OpenClassListFragment
import com.renrador.luoyiwangluo.databinding.ActivityOpenClassBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * Open classes ("isOnline" false) or online courses ("isOnline" true): one OpenClassListFragment
 * per category of the dictionary, with a search key and, for managers, the category manager.
 */
class OpenClassActivity : BaseActivity() {
    lateinit var viewModel: OpenClassViewModel
    private lateinit var dataBinding: ActivityOpenClassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_open_class)
    }

    override fun initView() {
        // A missing extra means open classes.
        viewModel.isOnLine = intent.extras?.getBoolean("isOnline") ?: false
        // Only the value 1 grants manager tools; a missing extra counts as not a manager.
        viewModel.isManager = intent.extras?.getInt("isManager") == 1
        viewModel.showManager.postValue(if (viewModel.isManager) Visible.Visible else Visible.Gone)
        viewModel.getDicList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(OpenClassViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = OpenClassEvent()
        viewModel.dicGet.observe(this, Observer {
            if (it != null) setPages(it)
        })
        viewModel.searchText.observe(this, Observer {
            viewModel.showClear.postValue(if (it.isNullOrEmpty()) Visible.Gone else Visible.Visible)
        })
    }

    /**
     * Runs on every reload, so all fragments are created again with the search key current at that
     * moment.
     */
    private fun setPages(list: ArrayList<com.renrador.luoyiwangluo.dataBeans.Entity3402.CommonDictionaryListItem>) {
        // Maps each page index to its category, so the add-course action can find the category of
        // the page being shown.
        viewModel.addCourseObserver.clear()
        val adapter = PagerAdapter(supportFragmentManager)
        list.forEachIndexed { index, item ->
            viewModel.addCourseObserver[index] = item
            adapter.data.add(OpenClassListFragment().apply {
                // The key is fixed when the fragment is created; a new search therefore reloads
                // the categories to rebuild the pages.
                arguments = bundleOf("type" to item.value, "key" to viewModel.searchText.value, "isOnline" to viewModel.isOnLine)
            })
            adapter.titles.add(item.showValue ?: "")
        }
        // With no categories, the empty view replaces the tabs.
        viewModel.showNone.postValue(if (list.isEmpty()) Visible.Visible else Visible.Gone)
        viewModel.showTabs.postValue(if (list.isEmpty()) Visible.Gone else Visible.Visible)
        dataBinding.vp.adapter = adapter
        // Tabs take their titles from the adapter's titles list, filled in page order above.
        dataBinding.tabs.setupWithViewPager(dataBinding.vp)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The category manager and the course form return RESULT_OK: the categories or courses changed.
        if (requestCode == MANAGER && resultCode == RESULT_OK) viewModel.getDicList()
    }

    inner class OpenClassEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> finish()
                // Managers add a course to the category shown, or manage the categories.
                dataBinding.btnManager -> AlertDialog.Builder(this@OpenClassActivity).setItems(arrayOf("添加课程", "分类管理")) { _, which ->
                    if (which == 0) viewModel.changeActivity(ACTIVITIES.OpenClassCreateCourse.activity, bundleOf(
                        "isOnline" to viewModel.isOnLine, "isOpen" to !viewModel.isOnLine, "isManager" to true,
                        "type" to (viewModel.addCourseObserver[dataBinding.vp.currentItem]?.value ?: 0)), false, MANAGER)
                    else viewModel.changeActivity(ACTIVITIES.OpenClassTypeManager.activity,
                        bundleOf("isOnline" to viewModel.isOnLine), false, MANAGER)
                }.show()
                // Clearing the key also reloads, so the pages are built again without it.
                dataBinding.imgClear -> {
                    viewModel.searchText.postValue("")
                    viewModel.getDicList()
                }
                dataBinding.search -> viewModel.getDicList()
            }
        }
    }

    companion object {
        /**
         * Request code shared by both manager screens, so either one's RESULT_OK reloads the
         * categories.
         */
        const val MANAGER = 3302
    }
}
