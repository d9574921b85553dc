/*
 * Shows a paged, pull-to-refresh list of homework items and a full-screen image pager, both driven
 * by MyHomeworkViewModel. A refresh sets the view model's page to 1 and a load-more increments it
 * before each request. The refresh observer then replaces or appends adapter items and closes
 * whichever gesture was active. Item taps open the detail or submit screen with the item id in a
 * Bundle, while image taps pass the grid's urls to the view model, whose showAllImage value moves
 * the pager. initView ends by calling initList, so viewModel must already be assigned before
 * initView runs.
 */
package com.renrador.luoyiwangluo.activities.myHomework

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.databinding.ActivityMyHomeworkBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.HomeworkListAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.NineGridLayout
import kotlinx.android.synthetic.main.activity_my_homework.*

class MyHomeworkActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityMyHomeworkBinding
    private lateinit var viewModel: MyHomeworkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_homework)
    }

    override fun initView() {
        sr_refresh.setOnRefreshListener { initList() }
        sr_refresh.setEnableLoadMore(true)
        sr_refresh.setOnLoadMoreListener { loadMore() }
        rc_list_homework.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        rc_list_homework.adapter =
            HomeworkListAdapter(getContext(), 1, object : HomeworkListAdapter.OnClick {
                override fun onItemClicked(view: View, position: Int, data: Any) {
                    // The clicked data is cast to TeacherCourseJobListItem, so any other item type
                    // in the adapter throws ClassCastException here.
                    viewModel.changeActivity(
                        ACTIVITIES.HomeworkDetail.activity,
                        Bundle().apply { putLong("id", (data as TeacherCourseJobListItem).id) }
                    )
                }

                override fun onApplyClicked(view: View, position: Int, data: Any) {
                    viewModel.changeActivity(
                        ACTIVITIES.SubmitHomework.activity,
                        Bundle().apply {
                            putLong(
                                "teacherCourseJobId",
                                (data as TeacherCourseJobListItem).id
                            )
                        }
                    )
                }

                override fun onImageClicked(view: View, position: Int, data: Any) {
                    // Converts the grid's NineGridData items to url strings in the same order, so
                    // position still indexes the tapped image.
                    val list = ArrayList<String>()
                    (data as ArrayList<*>).forEach { list.add((it as NineGridLayout.NineGridData).url) }

                    viewModel.showImages(view, position, list)
                }
            })
        initList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(MyHomeworkViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = MyHomeworkEvent()

        // Fires once per response. A non-empty list is a loaded page, while null or empty means a
        // failed request or no more data.
        viewModel.refresh.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // Only the active gesture is finished. On the first load from initView neither is
                // active, so nothing is closed.
                if (sr_refresh.isRefreshing) {
                    sr_refresh.finishRefresh(true)
                } else if (sr_refresh.isLoading) {
                    sr_refresh.finishLoadMore(true)
                }
                // Page 1 replaces the list instead of appending to it, and it first hands the
                // adapter the current list width.
                if (viewModel.currentPage == 1) {
                    (rc_list_homework.adapter as HomeworkListAdapter).mWidth = rc_list_homework.width
                    (rc_list_homework.adapter as HomeworkListAdapter).items.clear()
                }
                (rc_list_homework.adapter as HomeworkListAdapter).items.addAll(it)
                (rc_list_homework.adapter as HomeworkListAdapter).notifyDataSetChanged()
            } else {
                // Rolls back the page so the next load-more asks for it again. For example, an
                // empty page 3 returns the counter to 2, and an empty refresh drops it to 0, so
                // load-more then requests page 1.
                viewModel.currentPage--
                if (sr_refresh.isRefreshing) {
                    sr_refresh.finishRefresh(false)
                } else if (sr_refresh.isLoading) {
                    sr_refresh.finishLoadMore(false)
                }
            }
        })

        // The adapter is reattached and notified because the view model refills vpPager's
        // fragments in place before posting the start position.
        viewModel.showAllImage.observe(this, Observer {
            vp_img.adapter = viewModel.vpPager
            vp_img.adapter?.notifyDataSetChanged()
            vp_img.currentItem = it
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        // dataBinding is assigned here, and initViewModel dereferences it, so this must run before
        // initViewModel.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Gives the binding a lifecycle owner so LiveData used in the layout updates the views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    private fun initList() {
        viewModel.currentPage = 1
        viewModel.getHomeworkList()
    }

    private fun loadMore() {
        // The increment happens before the request. The refresh observer undoes it if the page
        // comes back empty or fails.
        viewModel.currentPage++
        viewModel.getHomeworkList()
    }

    inner class MyHomeworkEvent {
        /**
         * Click handler bound in the layout. Only the back view is handled, and every other view
         * does nothing.
         */
        fun onEvent(v: View) {
            when (v) {
                back -> onBackPressed()
            }
        }
    }
}
