/*
 * Shows one course job's student submissions as a paged list inside a SmartRefreshLayout.
 * Pull-to-refresh and load-more set the view model's pageNo and call loadList. The view model then
 * posts a success flag to loadOrRefresh and posts the items to list. The fragment's observers
 * finish the refresh or load-more gesture and then replace or extend the adapter's items. Tapping
 * an item opens another activity with the item serialized as JSON, and the like control sends a
 * request through the view model. The view model must be assigned before the listeners fire, so
 * initRc runs last.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen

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
import com.renrador.luoyiwangluo.databinding.FragmentChoosenBinding
import com.renrador.luoyiwangluo.tools.adapter.HomeworkDetailAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ChoosenFragment : HomeworkDetailBaseFragment() {
    lateinit var dataBinding: FragmentChoosenBinding
    lateinit var viewModel: ChosenViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentChoosenBinding.inflate(inflater)
        // Binding to the view lifecycle lets LiveData-backed expressions in the layout update, and
        // they stop once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(ChosenViewModel::class.java)
        dataBinding.viewModel = viewModel
        // The Long.MAX_VALUE fallback applies only when there is no arguments bundle at all; a
        // bundle without "id" makes getLong return 0.
        viewModel.teacherCourseJobId = arguments?.getLong("id") ?: Long.MAX_VALUE
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager = LinearLayoutManager(context!!)
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
            HomeworkDetailAdapter(context!!, object : HomeworkDetailAdapter.OnClick {
                override fun onItemClicked(item: Entity2008.StudentCourseJobListItem) {
                    activityViewModel.apply {
                        changeActivity(
                            ACTIVITIES.HomeworkInfo.activity, Bundle().apply {
                                // The whole item goes across as a JSON string under "job", so the
                                // target activity has to parse it back with the same item type.
                                putString("job", GsonBuilder().create().toJson(item).toString())
                            })
                    }
                }

                override fun onTransClicked(item: Entity2008.StudentCourseJobListItem) {
                }

                override fun sayGood(item: Entity2008.StudentCourseJobListItem, isLike: Int) {
                    // The empty observer subscribes to the returned LiveData for the view's
                    // lifetime; the response is not used here.
                    viewModel.sayGood(item.id, isLike)
                        .observe(
                            viewLifecycleOwner,
                            Observer { }
                        )
                }
            }).apply {
                isStudent = true
            }

        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnLoadMoreListener {
            loadMore()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            initRc()
        }

        viewModel.loadOrRefresh.observe(
            viewLifecycleOwner,
            object : Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    // The success flag finishes whichever gesture is running. If neither is
                    // running, as on the first load from initRc, the value is ignored.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(t!!)
                    } else if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(t!!)
                    }
                }
            }
        )
        viewModel.list.observe(
            viewLifecycleOwner,
            object : Observer<List<Entity2008.StudentCourseJobListItem>?> {
                override fun onChanged(t: List<Entity2008.StudentCourseJobListItem>?) {

                    // Page 1 means a fresh load, so the old items are dropped. For later pages the
                    // new items are appended: after load-more sets pageNo to 2, ten new rows
                    // follow the first ten.
                    if (viewModel.pageNo == 1) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).items.clear()
                    }
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).items.addAll(t!!)
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as HomeworkDetailAdapter).notifyDataSetChanged()
                }
            }
        )
        // This first load runs only after both observers are registered, so its results are not
        // missed.
        initRc()
    }

    private fun initRc() {
        // Resetting to page 1 makes the list observer clear the adapter before it adds the
        // results.
        viewModel.pageNo = 1
        viewModel.loadList()
    }

    private fun loadMore() {
        // The page number is incremented before the request. The view model steps it back if the
        // page comes back empty or the call fails.
        viewModel.pageNo++
        viewModel.loadList()
    }
}
