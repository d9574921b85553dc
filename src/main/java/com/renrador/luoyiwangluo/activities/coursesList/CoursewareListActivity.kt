/*
 * Shows a pager that holds exactly one course list fragment: either the page titled "全部" for the
 * typeList id or the page titled "查询" for a search key. Binding setup runs first, then the view
 * model is wired up, and its typeList and searchKey observers each install a fresh PagerAdapter.
 * The search button opens a search screen with request code 1287, and the key that comes back goes
 * into searchKey, which switches the page.
 */
package com.renrador.luoyiwangluo.activities.coursesList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.coursesList.courseListFragment.CouseListFragment
import com.renrador.luoyiwangluo.databinding.ActivityCouseListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import kotlinx.android.synthetic.main.activity_couse_list.*

class CoursewareListActivity : BaseActivity() {

    private lateinit var viewModel: CourseListViewModel
    private lateinit var dataBinding: ActivityCouseListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_couse_list)
    }

    override fun initView() {
        intent.extras?.also {
            // getString returns the fallback courseware string when the "title" key is absent, but
            // if the intent has no extras at all, searchType keeps its default "课件".
            it.getString("title", getString(R.string.courseware))?.also { title ->
                viewModel.searchType.postValue(title)
            }
        }
        viewModel.loadTypeList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(CourseListViewModel::class.java)
        setViewModel(viewModel)
        // dataBinding is lateinit, so setDataBinding must already have run before this line, or
        // the access throws.
        dataBinding.viewModel = this.viewModel
        dataBinding.event = CoursewareListEvent()
        /** 分类变化时重建适配器，只放一个“全部”页 */
        viewModel.typeList.observe(this, {
            // Each emission replaces the adapter with a new instance instead of changing the old
            // one; for example, loadTypeList posts Long.MAX_VALUE, and the only page then gets
            // "id" = Long.MAX_VALUE.
            container.adapter = PagerAdapter(supportFragmentManager)
            (container.adapter as PagerAdapter).data.clear()
            (container.adapter as PagerAdapter).data.add(CouseListFragment().apply {
                arguments = Bundle().apply { putLong("id", it) }
            })
            (container.adapter as PagerAdapter).titles.clear()
            (container.adapter as PagerAdapter).titles.add("全部")
            container.adapter?.notifyDataSetChanged()
        })

        /** 搜索栏的搜索内容 */
        viewModel.searchKey.observe(this, {
            // Both null and "" count as empty, so clearing the key hides the clear button and
            // posts typeList again, which restores the "全部" page.
            if (TextUtils.isEmpty(it)) {
                viewModel.showClear.postValue(DataBinding.Visible.Gone)
                viewModel.typeList.postValue(Long.MAX_VALUE)
            } else {
                LogerUtils.e("当前的查询Key === $it")
                // A search page gets "id" 0 plus the key, so the fragment receives both arguments.
                container.adapter = PagerAdapter(supportFragmentManager)
                viewModel.showClear.postValue(DataBinding.Visible.Visible)
                (container.adapter as PagerAdapter).data.clear()
                (container.adapter as PagerAdapter).data.add(CouseListFragment().apply {
                    arguments = Bundle().apply {
                        putLong("id", 0)
                        putString("searchKey", it)
                    }
                })
                (container.adapter as PagerAdapter).titles.clear()
                (container.adapter as PagerAdapter).titles.add("查询")
                container.adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class CoursewareListEvent() {

        fun onEvent(v: View) {
            when (v) {
                // Matches the clicked view by identity against the synthetic view references from
                // the layout.
                back -> onBackPressed()
                // Request code 1287 must match the check in onActivityResult, or the returned key
                // is ignored.
                search -> viewModel.changeActivity(
                    ACTIVITIES.ForumSearch.getActivity(),
                    Bundle().apply {
                        putString("searchType", "查询课件")
                    },
                    requestCode = 1287
                )
                img_clear -> {
                    // An empty key drives the searchKey observer back to the "全部" page.
                    viewModel.searchKey.postValue("")
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1287 && resultCode == Activity.RESULT_OK) {
            // A missing intent or "key" extra posts null, which the observer treats like an empty
            // key.
            viewModel.searchKey.postValue(data?.extras?.getString("key"))
        }
    }
}
