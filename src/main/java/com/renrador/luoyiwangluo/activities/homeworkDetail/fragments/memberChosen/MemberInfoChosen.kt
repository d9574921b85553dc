/*
 * Shows one student's homework entries for a job as a paged list, with pull-to-refresh and
 * load-more. Refresh resets the view model's pageNo to 1 and load-more increments it; each then
 * calls loadList. The list observer ends the refresh or load-more animation, then clears and
 * replaces the rows on page 1 or appends them on later pages. A null list swaps in a single-row
 * adapter for the chosen student, with a button to urge submission. initData may only be called
 * after onViewCreated, because it uses the lateinit viewModel.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.HomeworkDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.databinding.FragmentMemberInfoChosenBinding
import com.renrador.luoyiwangluo.tools.adapter.HomeworkDetailAdapter
import com.renrador.luoyiwangluo.tools.adapter.UnDoUserAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MemberInfoChosen() : HomeworkDetailBaseFragment() {
    private lateinit var dataBinding: FragmentMemberInfoChosenBinding
    var student: Entity2517.UserListItem? = null
    private lateinit var viewModel: MemberInfoChosenViewModel
    var jobId = Long.MAX_VALUE
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentMemberInfoChosenBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    /**
     * Wiring happens here rather than in onCreateView because it uses requireView() and needs the
     * view model created below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MemberInfoChosenViewModel::class.java)
        dataBinding.viewModel = viewModel
        // On an error, the active refresh or load-more is finished with false so the spinner stops
        // and shows failure; otherwise the layout would keep spinning.
        viewModel.error.observe(viewLifecycleOwner) {
            activityViewModel.showToast(it)
            if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing)
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
            else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading)
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                    .finishLoadMore(false)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            initRC()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnLoadMoreListener {
            loadMore()
        }
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // The spinner is ended before the data is checked, so a null list still stops the
        // animation.
        viewModel.list.observe(viewLifecycleOwner) {
            if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing)
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
            else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading)
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(true)
            if (it != null) {
                // The adapter is built only when the current one is not a HomeworkDetailAdapter.
                // This lets pages build up in one item list and replaces an UnDoUserAdapter left
                // by an earlier null result.
                if (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter !is HomeworkDetailAdapter)
                requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
                    HomeworkDetailAdapter(context!!, object : HomeworkDetailAdapter.OnClick {
                        override fun onItemClicked(item: Entity2008.StudentCourseJobListItem) {
                            activityViewModel.changeActivity(
                                ACTIVITIES.HomeworkInfo.activity,
                                Bundle().apply {
                                    // The clicked item is serialized with Gson and passed under
                                    // the key "job" to the HomeworkInfo activity.
                                    putString(
                                        "job",
                                        GsonBuilder().create().toJson(item)
                                    )
                                }
                            )
                        }

                        override fun onTransClicked(item: Entity2008.StudentCourseJobListItem) {
                        }

                        override fun sayGood(
                            item: Entity2008.StudentCourseJobListItem,
                            isLike: Int
                        ) {
                        }

                    })
                // Page 1 comes from a refresh, so old rows are dropped. For example, 10 rows on
                // page 1 followed by 10 from page 2 give 20 rows; another refresh leaves only the
                // new page 1 rows.
                if (viewModel.pageNo == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).items.clear()
                }
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).items.addAll(
                    it
                )
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).notifyDataSetChanged()
            } else {
                // No homework list: show the student with a button to urge submission
                requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
                    UnDoUserAdapter(
                        context!!,
                        object : UnDoUserAdapter.OnUndo {
                            // Each click starts a new askFor request and observes its LiveData. A
                            // response code of 0 shows the success toast; any other code shows the
                            // failure toast.
                            override fun onclick(data: Entity2517.UserListItem) {
                                viewModel.askFor(viewModel.teacherCourseJobId, data.id)
                                    .observe(viewLifecycleOwner) { response ->
                                        if (response.code == 0) {
                                            activityViewModel.showToast("催交成功")
                                        } else {
                                            activityViewModel.showToast("催交失败")
                                        }
                                    }
                            }
                        }
                    )
                // Load-more is switched off because this view has only the single student row to
                // page through.
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isEnableLoadMore =
                    false
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as UnDoUserAdapter).items.clear()
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as UnDoUserAdapter).items.add(
                    viewModel.student
                )
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as UnDoUserAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Precondition: onViewCreated must have run, or the viewModel access throws. Stores the job id
     * and student on the view model, then loads page 1.
     */
    fun initData(jobId: Long, student: Entity2517.UserListItem) {
        viewModel.teacherCourseJobId = jobId
        viewModel.student = student
        initRC()
    }

    /**
     * Setting pageNo to 1 first is what makes the list observer clear the old rows.
     */
    fun initRC() {
        viewModel.pageNo = 1
        viewModel.loadList()
    }

    /**
     * Advances pageNo before loading, so the observer appends the result instead of clearing.
     */
    private fun loadMore() {
        viewModel.pageNo++
        viewModel.loadList()
    }
}
