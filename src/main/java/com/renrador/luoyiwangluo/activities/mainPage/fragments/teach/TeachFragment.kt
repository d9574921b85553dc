/*
 * Shows a paged course list in a RecyclerView inside a SmartRefreshLayout, driven by LiveData from
 * TeachViewModel. Pull-to-refresh resets the view model's currentPage to 1 and load-more
 * increments it; both then call getClassList. The list observer replaces the adapter's data on
 * page 1 and appends to it on later pages. The role observer derives isManager and pushes it into
 * the adapter. Tapping a course opens the Course activity with the course serialized as JSON, and
 * the item's more button opens a delete bubble backed by a confirmation dialog.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.teach

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.databinding.FragmentTeachBinding
import com.renrador.luoyiwangluo.tools.adapter.CourseListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xujiaji.happybubble.BubbleDialog

class TeachFragment : BaseMainFragment() {

    lateinit var dataBinding: FragmentTeachBinding
    lateinit var viewModel: TeachViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent, and its lifecycle is tied to the view rather
        // than the fragment so bound LiveData stops updating once the view is destroyed.
        dataBinding = FragmentTeachBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be assigned here, before any listener or observer below can run,
        // because all of them read it.
        viewModel = getViewModel(TeachViewModel::class.java)
        dataBinding.viewModel = viewModel
        viewModel.toastError.observe(viewLifecycleOwner, Observer {
            activityViewModel.showToast(it)
        })
        viewModel.loadingEnd.observe(viewLifecycleOwner, Observer {
            // The emitted value is passed to SmartRefreshLayout as the success flag, and only the
            // animation that is currently running is finished. When the load was started by initRc
            // from this method, neither is active, so only the loading indicator is dismissed.
            dismissLoading()
            if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(it)
            } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(it)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            initRc()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnLoadMoreListener {
            loadMore()
        }
        // The adapter has to be installed before the list and role observers fire, since they cast
        // it with !! and would throw on null.
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter = CourseListAdapter(
            requireContext(),
            viewModel.isManager,
            object : CourseListAdapter.OnCourseClicked {
                override fun onItemClicked(bean: Entity1605.CourseListBean) {
                    activityViewModel.changeActivity(
                        ACTIVITIES.Course.activity,
                        Bundle().apply {
                            // The course is passed as a JSON string under "bean", together with
                            // the current manager flag.
                            putString("bean", GsonBuilder().create().toJson(bean))
                            putBoolean("isManager", viewModel.isManager)
                        },
                        false
                    )
                }

                override fun onMoreClicked(v: View, bean: Entity1605.CourseListBean) {
                    showDeletBubble(v, bean)
                }
            }
        )
                .apply {
                    isFromMy = true
                }
        viewModel.list.observe(
            viewLifecycleOwner,
            Observer {
                // The page number is read when the result arrives. After a refresh (page 1) the
                // old rows are cleared and replaced. After a load-more (page 2, 3, ...) the new
                // rows are appended to the existing ones.
                if (viewModel.currentPage == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter!! as CourseListAdapter).data.clear()
                }
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter!! as CourseListAdapter).data.addAll(it)
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter!! as CourseListAdapter).notifyDataSetChanged()
            }
        )
        viewModel.role.observe(
            viewLifecycleOwner,
            Observer {
                // isManager is true only when the response code is 0 and data.admin equals 1. A
                // null data gives false.
                viewModel.isManager = (it.code == 0 && it.data?.admin == 1)

                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter!! as CourseListAdapter).isManager =
                    viewModel.isManager
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter!! as CourseListAdapter).notifyDataSetChanged()
            }
        )
        // The first page is requested only after every observer and the adapter are in place, so
        // the result has somewhere to go.
        initRc()
    }

    private fun showDeletBubble(view: View, bean: Entity1605.CourseListBean) {
        val appCompatTextView = AppCompatTextView(requireContext())
        appCompatTextView.text = getString(R.string.delete)
        appCompatTextView.setPadding(
            ViewTool.dip2px(requireContext(), 18f), ViewTool.dip2px(requireContext(), 6f),
            ViewTool.dip2px(requireContext(), 18f), ViewTool.dip2px(requireContext(), 6f)
        )
        appCompatTextView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        appCompatTextView.gravity = Gravity.CENTER

        // The click listener below closes over this variable so that it can dismiss the bubble
        // before opening the confirmation dialog.
        lateinit var dialog: BubbleDialog

        // The bubble is anchored below the clicked item's view, with a transparent background and
        // a small upward offset.
        dialog = BubbleDialog(context)
            .softShowUp()
            .addContentView(appCompatTextView)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setTransParentBackground()
            .setOffsetY(-22)
            .setClickedView(view)

        appCompatTextView.setOnClickListener {
            dialog.dismiss()
            activityViewModel.showDialog(
                DialogType.TWO,
                getString(R.string.delete),
                "是否确定删除\"" + bean.name + "\"课程？",
                OnAction {
                    activityViewModel.showToast("删除成功")
                    viewModel.currentPage = 1
                    viewModel.getClassList()
                },
                positiveText = getString(R.string.delete),
                negativeText = getString(R.string.cancel)
            )
        }

        dialog.show()
    }

    /**
     * Used for the initial load and for pull-to-refresh. Resetting to page 1 is what makes the
     * list observer clear the old rows.
     */
    private fun initRc() {
        viewModel.currentPage = 1
        viewModel.getClassList()
    }

    /**
     * The page is incremented before fetching, for example from 1 to 2, so the result is appended
     * after the existing rows.
     */
    private fun loadMore() {
        viewModel.currentPage++
        viewModel.getClassList()
    }
}
