/*
 * Shows the current course's homework in a pull-to-refresh RecyclerView that can also load more
 * pages, fetching through HomeWorkViewModel. initList resets currentPage to 1, and loadMore
 * increments it; both then call getHomeworkList with the course id. The refresh LiveData delivers
 * each page: page 1 replaces the adapter items, later pages are appended, and an empty result
 * undoes the page step. Item, apply and image clicks hand a Bundle to the shared activityViewModel
 * to open another screen or an image viewer. The doManager entry for Fragments.Homework opens the
 * create screen, and homeworkCreated reloads from page 1.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.homework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.course.fragments.CourseBaseFragment
import com.renrador.luoyiwangluo.activities.course.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.databinding.FragmentHomeworkBinding
import com.renrador.luoyiwangluo.tools.adapter.HomeworkListAdapter
import com.renrador.selfview.NineGridLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList
import java.util.UUID

class HomeworkFragment : CourseBaseFragment() {
    private lateinit var dataBinding: FragmentHomeworkBinding
    private lateinit var viewModel: HomeWorkViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentHomeworkBinding.inflate(inflater)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be set up first, because initView ends with initList, which reads
        // viewModel.
        initViewModel()
        initView()
    }

    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            initList()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnLoadMoreListener {
            loadMore()
        }
        requireView().findViewById<RecyclerView>(R.id.rc_list_homework).layoutManager =
            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_list_homework).adapter = HomeworkListAdapter(context!!, 1,
            object : HomeworkListAdapter.OnClick {
                override fun onItemClicked(view: View, position: Int, data: Any) {
                    activityViewModel.changeActivity(
                        ACTIVITIES.HomeworkDetail.activity,
                        Bundle().apply {
                            // The detail screen receives only the item id, under the key "id".
                            putLong("id", (data as TeacherCourseJobListItem).id)
                        }
                    )
                }

                override fun onApplyClicked(view: View, position: Int, data: Any) {
                    val item = data as TeacherCourseJobListItem
                    activityViewModel.changeActivity(
                        ACTIVITIES.SubmitHomework.activity,
                        Bundle().apply {
                            putLong("teacherCourseJobId", item.id)
                        }
                    )
                }

                override fun onImageClicked(view: View, position: Int, data: Any) {
                    // Each grid cell's url becomes both cover and resource url of an item, and the
                    // clicked position is passed through as the starting index.
                    val imgUrls: MutableList<String> = ArrayList()
                    (data as ArrayList<*>).forEach { imgUrls.add((it as NineGridLayout.NineGridData).url) }
                    activityViewModel.showImage(position, ArrayList(imgUrls.map {
                        Entity1921.AppResourceListItem().apply {
                            coverUrl = it
                            fileSize = 0L
                            id = 0L
                            // Builds a name from the prefix and a dashless UUID, which is 32 hex
                            // characters.
                            name = "作业_" + UUID.randomUUID().toString().replace("-", "")
                            pageNo = 1
                            collection = 1
                            resourceUrl = it
                            type = 1
                        }
                    }), view)
                }

            }
        )
        initList()
    }

    private fun initViewModel() {
        viewModel = getViewModel(HomeWorkViewModel::class.java)
        dataBinding.viewModel = viewModel
        // Replaces the entry with a new LiveData, so a true value left by an earlier view is not
        // replayed to this observer, and the observer stays bound to the current
        // viewLifecycleOwner.
        activityViewModel.doManager.remove(Fragments.Homework)
        activityViewModel.doManager[Fragments.Homework] = MutableLiveData<Boolean>()
        activityViewModel.doManager[Fragments.Homework]?.observe(
            viewLifecycleOwner
        ) {
            if (it == true) {
                activityViewModel.changeActivity(
                    ACTIVITIES.CreateHomework.activity, Bundle().apply {
                        // Uses Long.MAX_VALUE as the course id when courseBean is null; the same
                        // fallback is used for the list requests.
                        putLong("courseId", activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
                    },
                    requestCode = activityViewModel.createRequest
                )
            }
        }
        viewModel.refresh.observe(viewLifecycleOwner){
            // An empty page rolls the page counter back and ends the pending refresh/load as failed
            if (it.isNullOrEmpty()) {
                // On an empty first page, the list is cleared so that earlier items do not stay on
                // screen after a refresh.
                if (viewModel.currentPage == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list_homework).adapter as HomeworkListAdapter)
                        .items.clear()
                    (requireView().findViewById<RecyclerView>(R.id.rc_list_homework).adapter as HomeworkListAdapter)
                        .notifyDataSetChanged()
                }
                // Example: a load more from page 2 asks for page 3. If it is empty, currentPage
                // goes back to 2, so the next load more asks for 3 again. An empty refresh leaves
                // it at 0, and the next load more asks for page 1.
                viewModel.currentPage--
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                } else if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(false)
                }
                return@observe
            }
            // Only one of refresh or load-more is pending at a time, so the first match is the one
            // that gets finished.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
            } else if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(true)
            }
            // The RecyclerView's measured width is handed to the adapter before the first page's
            // items are bound.
            if (viewModel.currentPage == 1) {
                (requireView().findViewById<RecyclerView>(R.id.rc_list_homework).adapter as HomeworkListAdapter)
                    .mWidth = requireView().findViewById<RecyclerView>(R.id.rc_list_homework).width
                (requireView().findViewById<RecyclerView>(R.id.rc_list_homework).adapter as HomeworkListAdapter)
                    .items.clear()
            }
            (requireView().findViewById<RecyclerView>(R.id.rc_list_homework).adapter as HomeworkListAdapter)
                .items.addAll(it)
            (requireView().findViewById<RecyclerView>(R.id.rc_list_homework).adapter as HomeworkListAdapter)
                .notifyDataSetChanged()
        }
        activityViewModel.homeworkCreated.observe(viewLifecycleOwner) {
            // A newly created homework triggers a reload from page 1, which replaces the whole
            // list.
            if (it == true) initList()
        }
    }

    private fun initList() {
        // Resetting the page here makes the observer clear the adapter before adding results.
        viewModel.currentPage = 1
        viewModel.getHomeworkList(activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
    }

    private fun loadMore() {
        // The page is incremented before the request, and the refresh observer decrements it if
        // the page comes back empty.
        viewModel.currentPage++
        viewModel.getHomeworkList(activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
    }
}
