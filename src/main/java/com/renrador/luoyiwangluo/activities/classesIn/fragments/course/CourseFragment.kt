/*
 * Shows a paged, pull-to-refresh list of the current class's courses and sends user actions on to
 * other screens or to CourseViewModel. onViewCreated sets up the adapter and observes
 * CourseViewModel's list, error and loadingEnd LiveData, then loads page 1. initList and loadMore
 * set currentPage before asking for a page, and the list observer reads that same field to choose
 * between replacing and appending. Item taps open the course screen with the bean as JSON, the
 * more button offers deletion behind a confirm prompt, and a Course value on the activity's
 * btnManager opens course creation.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.course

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
import com.renrador.luoyiwangluo.activities.classesIn.fragments.ClassBaseFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.databinding.FragmentCourseBinding
import com.renrador.luoyiwangluo.tools.adapter.CourseListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.Prompt
import com.renrador.selfview.ViewTool
import com.xujiaji.happybubble.BubbleDialog

class CourseFragment : ClassBaseFragment() {
    lateinit var dataBinding: FragmentCourseBinding
    lateinit var viewModel: CourseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentCourseBinding.inflate(inflater)
        // Binding expressions that read LiveData only update when the binding has a lifecycle
        // owner; the view's lifecycle stops updates once the view is destroyed.
        dataBinding.setLifecycleOwner(viewLifecycleOwner)

        viewModel = getViewModel(CourseViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = CourseEvent()
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is detached, but in onViewCreated it is attached.
        dataBinding.rcCourse
            .layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // isManager is a Boolean read once here, so the adapter keeps the value it had when the
        // view was created.
        dataBinding.rcCourse.adapter =
            CourseListAdapter(context!!,
                activityViewModel.isManager, object : CourseListAdapter.OnCourseClicked {
                override fun onItemClicked(bean: Entity1605.CourseListBean) {
                    activityViewModel.changeActivity(
                        ACTIVITIES.Course.getActivity(),
                        Bundle().apply {
                            // The bean travels as a Gson JSON string under "bean", so the course
                            // screen has to parse it back as CourseListBean.
                            putString("bean", GsonBuilder().create().toJson(bean))
                            putBoolean("isManager", activityViewModel.isManager)
                        }, false)
                }

                override fun onMoreClicked(v: View, bean: Entity1605.CourseListBean) {
                    showDeletBubble(v, bean)
                }
            })

        viewModel.toastError.observe(viewLifecycleOwner, Observer<String> { s ->
            activityViewModel.showToast(s)
        })

        // An empty first page still clears the adapter, so a class with no courses ends up with an
        // empty list.
        viewModel.list.observe(viewLifecycleOwner, Observer<List<Entity1605.CourseListBean>> { list ->
            // the first page replaces the current items, later pages are appended
            if (viewModel.currentPage == 1) {
                (dataBinding.rcCourse.adapter as CourseListAdapter).data.clear()
            }
            (dataBinding.rcCourse.adapter as CourseListAdapter).data.addAll(list)
            (dataBinding.rcCourse.adapter as CourseListAdapter).notifyDataSetChanged()
        })

        // b is passed as the success flag to the refresh layout; on the first load neither state
        // is active, so only the loading indicator is dismissed.
        viewModel.loadingEnd.observe(viewLifecycleOwner, Observer<Boolean> { b ->
            dismissLoading()
            if (dataBinding.srRefresh.isRefreshing) {
                dataBinding.srRefresh.finishRefresh(b)
            } else if (dataBinding.srRefresh.isLoading) dataBinding.srRefresh.finishLoadMore(b)
        })

        // Pull-down restarts at page 1 and pull-up asks for the next page.
        dataBinding.srRefresh.setOnRefreshListener { initList() }
        dataBinding.srRefresh.setEnableLoadMore(true)
        dataBinding.srRefresh.setOnLoadMoreListener { loadMore() }

        initList()

        // LiveData hands its current value to a new observer, so a Course value left from an
        // earlier view would reopen course creation at once; clearing it first stops that.
        if (activityViewModel.btnManager.value == Fragments.Course)
            activityViewModel.btnManager.value = null
        activityViewModel.btnManager.observe(viewLifecycleOwner, Observer<Fragments> {
            if (it == Fragments.Course){
                activityViewModel.changeActivity(
                    ACTIVITIES.CourseCreate.getActivity(),
                    Bundle().apply {
                        putBoolean("isManager", activityViewModel.isManager)
                        // A missing classInfo falls back to Long.MAX_VALUE, the same fallback the
                        // list requests use.
                        putLong("classId", activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
                    }, false, activityViewModel.createRequest
                )
            }
        })
    }

    /**
     * Builds a small "delete" text bubble anchored below the tapped more button v.
     */
    private fun showDeletBubble(v: View, bean: Entity1605.CourseListBean) {
        val bubbleView = AppCompatTextView(context!!).apply {
            text = getString(R.string.delete)
            setPadding(
                ViewTool.dip2px(context!!, 18f), ViewTool.dip2px(context!!, 6f),
                ViewTool.dip2px(context!!, 18f), ViewTool.dip2px(context!!, 6f)
            )
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
        }

        val dialog =
            BubbleDialog(context)
                .softShowUp()
                .addContentView(bubbleView)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setTransParentBackground()
                .setOffsetY(-22)
                .setClickedView(v)

        // Tapping the bubble closes it before the two-button prompt appears, so the two never show
        // together.
        bubbleView.setOnClickListener {
            dialog.dismiss()
            activityViewModel.showDialog(
                DialogType.TWO,
                operate = type@{
                    // Dissmiss and Cancel only close the prompt; Confirm also shows loading and
                    // returns viewModel.delete's result as the operate lambda's value.
                    when (it) {
                        Prompt.Dissmiss -> activityViewModel.dismissPrompt()
                        Prompt.Cancel -> activityViewModel.dismissPrompt()
                        Prompt.Confirm -> {
                            activityViewModel.dismissPrompt()
                            showLoading()
                            return@type viewModel.delete(bean.id)
                        }
                    }
                },
                title = getString(R.string.delete),
                msg = "是否确定删除\"${bean.name}\"课程？",
                confirmBtn = getString(R.string.delete),
                cancelBtn = getString(R.string.cancel)
            )
        }

        dialog.show()
    }

    /**
     * Used for the first load and for pull-to-refresh; resetting currentPage to 1 makes the list
     * observer replace the items.
     */
    fun initList() {
        showLoading()
        viewModel.currentPage = 1
        viewModel.getCourseList(
            activityViewModel.classInfo?.id ?: Long.MAX_VALUE
        )
    }

    /**
     * Example: with page 1 shown, a pull-up sets currentPage to 2, and when the result arrives the
     * observer appends it because the page is not 1.
     */
    private fun loadMore(){
        showLoading()
        viewModel.apply {
            currentPage += 1
        }.getCourseList(
            activityViewModel.classInfo?.id ?: Long.MAX_VALUE,
        )
    }

    /**
     * Passed to the layout as event; onEvent picks the branch by comparing the clicked view
     * against the binding's views.
     */
    inner class CourseEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.srRefresh -> {

                }
            }
        }
    }
}
