/*
 * Shows a paged list of users for one job, with pull-to-refresh and load-more, and lets the user
 * tap a row to send an askFor request for that user. A refresh sets the page to 1 and a load-more
 * raises the page, and both then call getList on UndoViewModel. The refresh observer clears the
 * adapter only when the page is 1, and otherwise appends the new rows. The loadOrRefresh observer
 * ends whichever gesture is active.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.HomeworkDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.databinding.FragmentUndoBinding
import com.renrador.luoyiwangluo.tools.adapter.UnDoUserAdapter
import kotlinx.android.synthetic.main.fragment_undo.*

class UndoFragment: HomeworkDetailBaseFragment(){
    lateinit var dataBinding: FragmentUndoBinding
    lateinit var viewModel: UndoViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentUndoBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(UndoViewModel::class.java)
        dataBinding.viewModel = viewModel
        // This must run before initRc below, because getList sends teacherCourseJobId. If there is
        // no "id" argument, the value falls back to Long.MAX_VALUE.
        viewModel.teacherCourseJobId = arguments?.getLong("id") ?: Long.MAX_VALUE

        rc_list.layoutManager = LinearLayoutManager(context!!,LinearLayoutManager.VERTICAL,false)
        rc_list.adapter = UnDoUserAdapter(context!!,object : UnDoUserAdapter.OnUndo{
            override fun onclick(data: Entity2517.UserListItem) {
                // Each tap starts a new request and attaches a new AskForObserver, which is scoped
                // to the view's lifecycle.
                viewModel.askFor(viewModel.teacherCourseJobId,data.id).observe(viewLifecycleOwner, AskForObserver(this@UndoFragment))
            }

        })

        // currentPage is read when the list arrives. For example, page 1 replaces all items, while
        // page 3 adds its rows after the existing ones.
        viewModel.refresh.observe(viewLifecycleOwner, Observer { list ->
            if (viewModel.currentPage == 1) (rc_list.adapter as UnDoUserAdapter).items.clear()
            (rc_list.adapter as UnDoUserAdapter).items.addAll(list)
            (rc_list.adapter as UnDoUserAdapter).notifyDataSetChanged()
        })

        // The value says whether the request succeeded, so the gesture finishes as a success or a
        // failure. On the first load neither flag is set, and nothing happens.
        viewModel.loadOrRefresh.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (sr_refresh.isRefreshing) {
                sr_refresh.finishRefresh(it)
            } else if (sr_refresh.isLoading) {
                sr_refresh.finishLoadMore(it)
            }
        })

        sr_refresh.setEnableLoadMore(true)
        sr_refresh.setOnLoadMoreListener { loadMore() }
        sr_refresh.setOnRefreshListener { initRc() }
        initRc()
    }

    private fun loadMore() {
        // The page is raised before the request is sent. The view model lowers it again on failure
        // or on an empty page.
        viewModel.currentPage++
        viewModel.getList()
    }

    private fun initRc() {
        viewModel.currentPage = 1
        viewModel.getList()
    }
}
