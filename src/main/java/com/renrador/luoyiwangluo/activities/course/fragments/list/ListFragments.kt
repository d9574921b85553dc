/*
 * Shows a course's resource list in a paged, pull-to-refresh RecyclerView, and sends taps on items
 * to other screens through the activity view model. onViewCreated sets up the adapter, observers
 * and refresh listeners. It then calls initView, which adds more observers and starts the first
 * load. The page number lives in viewModel.currentPage. initList resets it to 1 and getMore
 * increments it. The needRefresh observer decrements it after an empty or failed page, so the next
 * load-more asks for that page again. Adding content first checks permission: checkInner, then
 * hasInner, then getAlreadyInList, then goAdd, then the add screen.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.list

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.course.fragments.CourseBaseFragment
import com.renrador.luoyiwangluo.activities.course.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.databinding.FragmentListFragmentsBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DetailListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xujiaji.happybubble.BubbleDialog

class ListFragments : CourseBaseFragment() {

    lateinit var viewModel: DetailListViewModel

    lateinit var dataBinding: FragmentListFragmentsBinding

    inner class ListEvent {
        fun onEvent(v: View) {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentListFragmentsBinding.inflate(inflater)
        // Binding to the view lifecycle lets LiveData-bound layout values update while the view
        // exists and stop when it is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit, so it must be assigned before the observers and listeners below
        // use it.
        viewModel = getViewModel(DetailListViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = ListEvent()
        requireView().findViewById<RecyclerView>(R.id.rc_list_content).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        var delete = false
        // Managers can always delete. Otherwise deleting depends on the course's ifTeacher flag,
        // and a null courseBean gives false.
        delete = if (activityViewModel.isManager) true
        else activityViewModel.courseBean?.ifTeacher == true
        requireView().findViewById<RecyclerView>(R.id.rc_list_content).adapter = DetailListAdapter(requireContext(), delete, object : DetailListAdapter.OnDetail {
            override fun onItem(item: Entity1916) {
                // Item types not listed here are ignored on tap.
                when (item.type) {
                    2 -> activityViewModel.changeActivity(
                        ACTIVITIES.LiveVideo.activity, bundleOf(
                            "url" to item.resourceUrl,
                            "id" to item.resourceId,
                            "title" to item.name
                        )
                    )
                    4 -> {
                        // This loading indicator is dismissed by the viewModel.detail observer
                        // when the fetch started on the next line returns.
                        showLoading()
                        viewModel.getDetail(item.resourceId, item.resourceType)
                    }
                    6, 7, 8, 10 -> activityViewModel.changeActivity(
                        ACTIVITIES.ResourceWeb.activity, bundleOf(
                            "url" to item.resourceUrl,
                            "type" to item.type,
                            "from" to 0
                        )
                    )
                    // Type 9 opens the same web screen as 6, 7, 8 and 10, passing the literal 9 as
                    // its type.
                    9 -> activityViewModel.changeActivity(
                        ACTIVITIES.ResourceWeb.activity, bundleOf(
                            "url" to item.resourceUrl,
                            "type" to 9,
                            "from" to 0
                        )
                    )
                }
            }

            override fun onMore(view: View, item: Entity1916) {
                showDeleteBubbleDialog(view, item)
            }
        })
        // A non-null detail is serialised to JSON under "item" for the reader screen. A null
        // detail only shows a toast.
        viewModel.detail.observe(viewLifecycleOwner, {
            dismissLoading()
            if (it != null) {
                activityViewModel.changeActivity(
                    ACTIVITIES.CourseWareRead.activity, bundleOf(
                        "item" to GsonBuilder().create().toJson(it)
                    )
                )
            } else activityViewModel.showToast("未查询到相关课件详情！")
        })
        viewModel.error.observe(viewLifecycleOwner, {
            activityViewModel.showToast(it)
        })

        // Pulling to refresh restarts paging from page 1 through initList.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    initList()
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    getMore()
                }
            })

        initView()
    }

    private fun showDeleteBubbleDialog(
        view: View,
        bean: Entity1916
    ) {
        // Builds a one-item bubble menu of 80 by 40 dp below the tapped row. Tapping the item
        // closes the bubble and opens a two-button confirm dialog, whose action receives this
        // fragment and the item's id.
        val textView = AppCompatTextView(requireContext())
        textView.text = getString(R.string.delete)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewTool.dip2px(requireContext(), 80f),
            ViewTool.dip2px(requireContext(), 40f)
        )
        textView.gravity = Gravity.CENTER
        val dialog = BubbleDialog(requireContext())
            .softShowUp()
            .addContentView(textView)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setOffsetY(-22)
            .setClickedView(view)
        textView.setOnClickListener {
            dialog.dismiss()
            activityViewModel.showDialog(
                DialogType.TWO,
                getString(R.string.delete),
                "是否确定删除\"${bean.name}\"课单？", DeleteConfirmAction(this, bean.id),
                sureText = getString(R.string.delete), cancelText = getString(R.string.cancel)
            )
        }
        dialog.show()
    }

    private fun initView() {
        // Permission result of checkInner. True requests the ids already in the list, which arrive
        // through goAdd. Any other value ends loading and shows a one-button notice.
        viewModel.hasInner.observe(viewLifecycleOwner, {
            if (it == true)
                // Long.MAX_VALUE is used as the course id whenever courseBean is null.
                viewModel.getAlreadyInList(activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
            else {
                dismissLoading()
                activityViewModel.showDialog(
                    DialogType.ONE,
                    "内部资料",
                    "您没有内部资料权限，无法获取内部资料内容，无法添加课单！请联系管理员！",
                    NoInnerPermissionAction()
                )
            }
        })
        // Replacing the LiveData with a new, empty one means a new view does not receive an older
        // true value and start an add flow by itself.
        activityViewModel.doManager.remove(Fragments.List)
        activityViewModel.doManager[Fragments.List] = MutableLiveData()
        activityViewModel.doManager[Fragments.List]?.observe(viewLifecycleOwner, {
            if (it == true) {
                showLoading()
                viewModel.checkInner()
            }
        })
        // Sends the already-listed ids as JSON along with the course id to the add screen. addSuc
        // is passed with them, and listAdded triggers a reload here.
        viewModel.goAdd.observe(viewLifecycleOwner, {
            dismissLoading()
            if (it != null) {
                activityViewModel.changeActivity(
                    ACTIVITIES.CourseAddContent.activity, bundleOf(
                        "ids" to GsonBuilder().create().toJson(it),
                        "courseId" to (activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
                    ), false, activityViewModel.addSuc
                )
            }
        })
        activityViewModel.listAdded.observe(viewLifecycleOwner, {
            if (it == true) {
                initList()
            }
        })
        // A non-null bean means the page loaded. Whichever of refresh or load-more is running is
        // finished with success true here, or with false in the null branch.
        viewModel.needRefresh.observe(viewLifecycleOwner, { bean ->
            if (bean != null) {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(true)
                } else {
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishLoadMore(true)
                    }
                }
                val result = bean.courseDetailList
                if (result != null) {
                    // Page 1 replaces the adapter's contents instead of appending to them. An
                    // empty first page also shows the empty-state text.
                    if (viewModel.currentPage == 1) {
                        requireView().findViewById<RecyclerView>(R.id.rc_list_content).adapter.run {
                            (this as DetailListAdapter).datas.clear()
                        }
                        if (result.isEmpty()) {
                            viewModel.showNone.postValue(DataBinding.Visible.Visible)
                            viewModel.noneText.postValue("已加载所有课程")
                        } else viewModel.showNone.postValue(DataBinding.Visible.Gone)
                    }
                    // An empty page moves currentPage back to the last page that had data. For
                    // example, if page 3 is empty, currentPage returns to 2, and the next
                    // load-more asks for 3 again.
                    if (result.isEmpty()) {
                        viewModel.currentPage--
                    }
                    requireView().findViewById<RecyclerView>(R.id.rc_list_content).adapter.run {
                        (this as DetailListAdapter).datas.addAll(result)
                    }
                    requireView().findViewById<RecyclerView>(R.id.rc_list_content).adapter.run {
                        (this as DetailListAdapter).notifyDataSetChanged()
                    }
                } else viewModel.currentPage--
            } else {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(false)
                } else {
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                            .finishLoadMore(false)
                    }
                }
                // A failed load also undoes the increment made by getMore. After a failed refresh
                // it leaves currentPage at 0, until the next refresh sets it back to 1.
                viewModel.currentPage--
            }
        })
        // A successful delete reloads the list from page 1.
        viewModel.deleted.observe(viewLifecycleOwner, {
            if (it == true) {
                initList()
            }
        })
        initList()
    }

    private fun initList() {
        // Resetting to 1 makes the needRefresh observer clear the old items before adding the new
        // result.
        viewModel.currentPage = 1
        viewModel.getList(activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
    }

    private fun getMore() {
        // The page is incremented before the request, and needRefresh decrements it again if the
        // page is empty or fails.
        viewModel.currentPage++
        viewModel.getList(activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
    }
}
