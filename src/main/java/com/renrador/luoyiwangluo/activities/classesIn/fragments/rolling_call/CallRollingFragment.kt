/*
 * Shows a paged roll-call list whose adapter depends on the current user's roleType: 1 gets a
 * CallingStudent adapter fed by viewModel.getList, any other value a CallingTeacher adapter fed by
 * getAllList. Pull-to-refresh resets currentPage to 1 and load-more increments it, and both then
 * call getCallingList with the class id. The list observers clear the rows on page 1, append
 * otherwise, and step the page back when a page comes back empty. Taps, and a button signal from
 * the shared activityViewModel, open other activities with ids passed in a Bundle.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.classesIn.fragments.ClassBaseFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.Fragments
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2002
import com.renrador.luoyiwangluo.dataBeans.Entity2506
import com.renrador.luoyiwangluo.databinding.FragmentCallRollingBinding
import com.renrador.luoyiwangluo.tools.adapter.CallingStudent
import com.renrador.luoyiwangluo.tools.adapter.CallingTeacher

class CallRollingFragment : ClassBaseFragment() {

    /**
     * Assigned in onCreateView and read by every later callback, so nothing may touch it before
     * the view is inflated.
     */
    lateinit var dataBinding: FragmentCallRollingBinding
    lateinit var viewModel: RollingCallViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentCallRollingBinding.inflate(inflater)
        // Lets LiveData bound in the layout update the views, and stop updating when the view
        // lifecycle ends.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the binding, the observers and initData below use it.
        viewModel = getViewModel(RollingCallViewModel::class.java)
        dataBinding.viewModel = viewModel

        dataBinding.rcListCall.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // roleType 1: student, 2: teacher
        if (AppHolder.getCurrentUser()?.roleType == 1) {
            // Both student callbacks pass the tapped item's id as "callNameId", to the
            // explain-creation screen or the explain-detail screen.
            dataBinding.rcListCall.adapter =
                CallingStudent(
                    context!!,
                    object : CallingStudent.OnStudentCalling {
                        override fun onExplained(data: Entity2002.CallNameListItem) {
                            activityViewModel.changeActivity(ACTIVITIES.CreateExplain.activity, Bundle().apply {
                                putLong("callNameId", data.id)
                            }, false)
                        }

                        override fun onViewExplained(data: Entity2002.CallNameListItem) {
                            activityViewModel.changeActivity(ACTIVITIES.ExplainDetail.activity, Bundle().apply {
                                putLong("callNameId", data.id)
                            }, false)
                        }
                    }
                )
        }
        else {
            dataBinding.rcListCall.adapter =
                CallingTeacher(
                    context!!,
                    object : CallingTeacher.OnItem {
                        override fun onItemClicked(data: Entity2506.CallNameTotalInfoListItem) {
                            activityViewModel.changeActivity(ACTIVITIES.TeacherCallingDetail.activity, Bundle().apply {
                                putLong("callNameTotalId", data.id)
                                // Long.MAX_VALUE is sent when activityViewModel holds no
                                // classInfo.
                                putLong("classId", activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
                                putLong("teacherId", data.teacherId)
                            }, false)
                        }
                    })
        }

        // Acts only for roleType 1, the same role that got the CallingStudent adapter, so the
        // casts below match the adapter that was installed.
        viewModel.getList.observe(viewLifecycleOwner, Observer { callList ->
            if (AppHolder.getCurrentUser()?.roleType == 1) {
                // Page 1 means a fresh load, so the old rows are dropped before the new ones are
                // appended.
                if (viewModel.currentPage == 1) {
                    (dataBinding.rcListCall.adapter as CallingStudent).data.clear()
                    (dataBinding.rcListCall.adapter as CallingStudent).notifyDataSetChanged()
                }
                // Undoes the increment from loadMore: if page 3 comes back empty, currentPage
                // returns to 2, so the next load-more asks for page 3 again.
                if (callList.isNullOrEmpty()) {
                    // nothing more to load, stay on the previous page
                    viewModel.currentPage--
                }
                else {
                    (dataBinding.rcListCall.adapter as CallingStudent).data.addAll(callList)
                    (dataBinding.rcListCall.adapter as CallingStudent).notifyDataSetChanged()
                }
            }
        })

        // Teacher counterpart of the observer above; it acts only for roleType 2 and appends to
        // the CallingTeacher adapter.
        viewModel.getAllList.observe(viewLifecycleOwner, Observer { callList ->
            if (AppHolder.getCurrentUser()?.roleType == 2) {
                if (viewModel.currentPage == 1) {
                    (dataBinding.rcListCall.adapter as CallingTeacher).data.clear()
                    (dataBinding.rcListCall.adapter as CallingTeacher).notifyDataSetChanged()
                }
                if (callList.isNullOrEmpty()) {
                    // nothing more to load, stay on the previous page
                    viewModel.currentPage--
                }
                else {
                    (dataBinding.rcListCall.adapter as CallingTeacher).data.addAll(callList)
                    (dataBinding.rcListCall.adapter as CallingTeacher).notifyDataSetChanged()
                }
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            activityViewModel.showToast(error)
        })

        // Ends whichever gesture is running and passes the success flag on; if neither a refresh
        // nor a load-more is running, the result is ignored.
        viewModel.refresh.observe(viewLifecycleOwner, Observer { success ->
            if (dataBinding.srRefresh.isRefreshing) {
                dataBinding.srRefresh.finishRefresh(success)
            }
            else if (dataBinding.srRefresh.isLoading) {
                dataBinding.srRefresh.finishLoadMore(success)
            }
        })

        // Runs after all observers are attached, so the first page reaches the adapter.
        initData()

        dataBinding.srRefresh.setOnRefreshListener{ _ ->
            initData()
        }
        dataBinding.srRefresh.setEnableLoadMore(true)
        dataBinding.srRefresh.setOnLoadMoreListener{ _ ->
            loadMore()
        }

        // Lets the activity ask for a reload from page 1, by setting rollCallRefreshNeed to true.
        activityViewModel.rollCallRefreshNeed.observe(viewLifecycleOwner, Observer { needLoad ->
            if (needLoad == true) {
                initData()
            }
        })

        // LiveData hands its current value to a new observer, so a ROLL_CALL value left over from
        // earlier would reopen ObtainRollCall at once; clearing it first stops that.
        if (activityViewModel.btnManager.value == Fragments.ROLL_CALL) {
            activityViewModel.btnManager.value = null
        }
        activityViewModel.btnManager.observe(viewLifecycleOwner, Observer { targetFragment ->
            if (targetFragment == Fragments.ROLL_CALL) {
                activityViewModel.changeActivity(ACTIVITIES.ObtainRollCall.activity, Bundle().apply {
                    // Falls back to Long.MAX_VALUE and an empty name when no classInfo is held.
                    putLong("classId", activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
                    putString("className", activityViewModel.classInfo?.name ?: "")
                }, false, 1056)
            }
        })
    }

    private fun initData() {
        // Setting page 1 is what makes the list observers clear the old rows.
        viewModel.currentPage = 1
        viewModel.getCallingList(activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
    }

    private fun loadMore() {
        // Incremented before the request; the observers step it back if this page comes back
        // empty.
        viewModel.currentPage++
        viewModel.getCallingList(activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
    }

}
