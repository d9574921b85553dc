/*
 * Shows a paged, pull-to-refresh list of homework items for one id and course id. The student list
 * is fetched first, its ids are stored in the view model, and only then is page 1 requested.
 * Pull-to-refresh resets the view model's currentPage to 1, and load-more increments it; loadList
 * reads that page. The list observer replaces the adapter's items on page 1 and appends them on
 * later pages. The loadOrRefresh observer ends whichever gesture is running.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.HomeworkDetailBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.databinding.FragmentAlreadyUpBinding
import com.renrador.luoyiwangluo.tools.adapter.HomeworkDetailAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.network.commonRetrofit.APIResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AlreadyUpFragment : HomeworkDetailBaseFragment() {

    private lateinit var dataBinding: FragmentAlreadyUpBinding
    private lateinit var viewModel: AlreadUpViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentAlreadyUpBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(AlreadUpViewModel::class.java)
        dataBinding.viewModel = viewModel
        // Bundle.getLong returns 0 when the key is absent, so Long.MAX_VALUE is used only when the
        // fragment has no arguments at all.
        viewModel.id = arguments?.getLong("id") ?: Long.MAX_VALUE
        viewModel.courseId= arguments?.getLong("courseId") ?: Long.MAX_VALUE
        view.findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.rc_list).adapter =
            HomeworkDetailAdapter(context!!, object : HomeworkDetailAdapter.OnClick {

                override fun onItemClicked(item: Entity2008.StudentCourseJobListItem) {
                    (activityViewModel as BaseViewModel).changeActivity(
                        ACTIVITIES.HomeworkInfo.activity,
                        Bundle().apply {
                            // The tapped item goes to the next activity as a JSON string under the
                            // key "job".
                            putString("job", GsonBuilder().create().toJson(item))
                        })
                }

                override fun sayGood(item: Entity2008.StudentCourseJobListItem, isLike: Int) {
                    // The empty observer subscribes to the returned LiveData and ignores its
                    // result, so the list is not updated here.
                    viewModel.sayGood(item.id, isLike).observe(viewLifecycleOwner, Observer { })
                }

                override fun onTransClicked(item: Entity2008.StudentCourseJobListItem) {

                }
            })
        view.findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMore()
                }
            })
        view.findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initRc()
                }
            })

        // The emitted Boolean becomes the success flag of finishLoadMore or finishRefresh. A
        // load-more in progress is checked first, so only one gesture is finished per emission.
        viewModel.loadOrRefresh.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                if (view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                    view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(b)
                } else if (view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(b)
                }
            }
        })
        viewModel.list.observe(viewLifecycleOwner, object : Observer<List<Entity2008.StudentCourseJobListItem>> {
            override fun onChanged(list: List<Entity2008.StudentCourseJobListItem>) {
                // On page 1 the old rows are cleared so the new rows replace them. On page 2 and
                // later the rows are appended, so page 2 rows follow page 1 rows.
                if (viewModel.currentPage == 1) {
                    (view.findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).items.clear()
                }
                (view.findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).items.addAll(
                    list
                )
                (view.findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).notifyDataSetChanged()

            }
        })
        // Every response rebuilds studentIdList from scratch before page 1 is requested. If data
        // or userList is null, the id list stays empty and initRc still runs.
        viewModel.getStudentList().observe(viewLifecycleOwner,object :Observer<APIResponse<Entity2517>>{
            override fun onChanged(t: APIResponse<Entity2517>) {
                viewModel.studentIdList.clear()
                t.data?.userList?.forEach {
                    viewModel.studentIdList.add(it.id)
                }
                initRc()
            }
        })


    }

    /**
     * Both the first load after the student list arrives and pull-to-refresh go through here.
     * Resetting to page 1 makes the list observer clear the old rows.
     */
    fun initRc() {
        viewModel.currentPage = 1
        viewModel.loadList()
    }

    /**
     * After the first page is loaded, the first load-more moves currentPage from 1 to 2, so its
     * rows are appended.
     */
    private fun loadMore() {
        // Incremented before the request because loadList reads currentPage.
        viewModel.currentPage++
        viewModel.loadList()
    }


}
