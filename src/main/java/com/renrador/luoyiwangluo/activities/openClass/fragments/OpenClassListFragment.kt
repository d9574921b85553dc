/*
 * Shows one paged list of open courses inside a pull-to-refresh layout, with the integer "type"
 * argument keying its state in the view model. onViewCreated reads the arguments, sets up the
 * adapter and listeners, and observes the per-type result LiveData and the added flag, then loads
 * the first page. initList sets the page counter to 1 and getMore raises it before both call
 * viewModel.getList. The result observer then replaces or appends items, decides whether more
 * pages remain, and rolls the counter back when a page is empty or the request fails. Tapping a
 * course opens its cover screen for online lists; for offline lists it may first add the course to
 * the user's list, then opens the course screen.
 */
package com.renrador.luoyiwangluo.activities.openClass.fragments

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
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.openClass.OpenClassViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.databinding.FragmentOpenClassListBinding
import com.renrador.luoyiwangluo.tools.adapter.OpenCourseListAdapter
import com.renrador.mvvm.BaseFragment
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xujiaji.happybubble.BubbleDialog

class OpenClassListFragment : BaseFragment() {

    private lateinit var viewModel: OpenClassListViewModel

    private lateinit var activityViewModel: OpenClassViewModel
    /**
     * Key for this list's entries in the view model's fragmentMap, pageNoMap and totalPageMap.
     */
    var type: Int = 0
    var searchKey: String? = null
    private lateinit var dataBinding: FragmentOpenClassListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentOpenClassListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    /**
     * The last tapped course; the added observer reads it to build the Course screen bundle, so it
     * is set before addToMyList or added.postValue runs.
     */
    var needGo: Entity1605.CourseListBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(OpenClassListViewModel::class.java)
        activityViewModel = getViewModel(OpenClassViewModel::class.java)
        dataBinding.viewModel = viewModel
        type = arguments?.getInt("type") ?: 0
        searchKey = arguments?.getString("key")
        // Comparing with true turns missing arguments into false, so the list then behaves as
        // offline.
        viewModel.isOnline = arguments?.getBoolean("isOnline") == true
        // A fresh LiveData must be stored before the observe call further down, because that call
        // goes through a safe call and would attach nothing if this entry were absent.
        viewModel.fragmentMap[type] = SingleMediatorLiveData()
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            LinearLayoutManager(getContext()!!, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter =
            OpenCourseListAdapter(getContext()!!, activityViewModel.isManager, object : OpenCourseListAdapter.OnCourseClicked {
                override fun onItemClicked(bean: Entity1605.CourseListBean) {
                    needGo = bean
                    if (!viewModel.isOnline) {
                        val user = AppHolder.currentUser
                        // Only a user with roleType 1 tapping a course whose isAdd is not 1 adds
                        // it first; every other offline tap posts true at once, so the same added
                        // observer opens the course either way.
                        if (user != null && user.roleType == 1 && bean.isAdd != 1) {
                            viewModel.addToMyList(bean.id)
                        } else {
                            viewModel.added.postValue(true)
                        }
                    } else {
                        (activityViewModel as BaseViewModel).changeActivity(ACTIVITIES.CourseCover.getActivity(), Bundle().apply {
                            LogerUtils.e("当前bean.id = ${bean.id}")
                            putLong("courseId", bean.id)
                            putBoolean("isManager", activityViewModel.isManager)
                        })
                    }

                }

                override fun onMoreClicked(v: View, bean: Entity1605.CourseListBean) {
                    showDeletBubble(v, bean)
                }

            })
        // Load the next page once the list is scrolled to its last items
        requireView().findViewById<RecyclerView>(R.id.rc_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Position of the last fully visible row, used to detect that the user has reached
                // the end.
                val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 10 items the bound is 8, so only a last fully visible position of 9,
                    // the final row, loads the next page once scrolling stops.
                    if (lastPosition > (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).items.size - 2) {
                        getMore()
                    }
                }
            }
        })

        // A null value means the request failed; a non-null list is one page of results for this
        // type.
        viewModel.fragmentMap[type]?.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                }
                // Page 1 means a fresh load or refresh, so old rows are cleared to replace rather
                // than append; format() still runs on an empty result so the cleared list is
                // applied.
                if (viewModel.pageNoMap[type] == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).orientList.clear()
                    if(it.size == 0) {
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).format()
                    }
                }
                if (it.size > 0) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).orientList.addAll(it)
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).format()
                }

                // Missing entries default to 1, so a list with no known total counts as fully
                // loaded. Example: page 3 of 3 ends paging with finishNoMore, page 2 of 3 leaves
                // loading enabled.
                val pageNo = viewModel.pageNoMap[type] ?: 1
                val pageSum = viewModel.totalPageMap[type] ?:1
                if(pageNo >= pageSum) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).finishNoMore()
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).finishLoadMore(true)
                }

                // An empty page undoes the increment from getMore so the next scroll asks for the
                // same page again, e.g. an empty page 4 sets the counter back to 3.
                if (it.size == 0) {
                    viewModel.pageNoMap[type] = (viewModel.pageNoMap[type] ?: 1) - 1
                }
            } else {
                // A failed request also rolls the counter back and ends both the load-more and
                // refresh indicators with failure.
                viewModel.pageNoMap[type] = (viewModel.pageNoMap[type] ?: 1) - 1
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).finishLoadMore(false)
                if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
            }
        })

        // True opens the Course screen with the tapped course serialized to JSON under "bean";
        // false shows a failure toast.
        viewModel.added.observe(viewLifecycleOwner, Observer {
            if(it == true) {
                needGo?.let { bean ->
                    (activityViewModel as BaseViewModel).changeActivity(
                        ACTIVITIES.Course.getActivity(),
                        Bundle().apply {
                            putString("bean", GsonBuilder().create().toJson(bean))
                            putBoolean("isManager", activityViewModel.isManager)
                        },
                        false)
                }
            } else {
                activityViewModel.showToast("加入课程失败")
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener {
            initList()
        }
        initList()
    }

    /**
     * Builds a padded text view (18 dp sides, 6 dp top and bottom) and shows it in a bubble below
     * the pressed view. Tapping it closes the bubble and asks for confirmation in a two-button
     * dialog before deleting.
     */
    private fun showDeletBubble(view: View, bean: Entity1605.CourseListBean) {
        val viewInflate = AppCompatTextView(getContext()!!).apply {
            text = getString(R.string.delete)
            setPadding(
                ViewTool.dip2px(getContext()!!, 18f),
                ViewTool.dip2px(getContext()!!, 6f),
                ViewTool.dip2px(getContext()!!, 18f),
                ViewTool.dip2px(getContext()!!, 6f)
            )
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
        }
        val dialog = BubbleDialog(getContext()).softShowUp()
            .addContentView(viewInflate)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setTransParentBackground()
            .setOffsetY(-22)
            .setClickedView(view)
        viewInflate.setOnClickListener {
            dialog.dismiss()
            (activityViewModel as BaseViewModel).showDialog(
                DialogType.TWO,
                getString(R.string.delete),
                "是否确定删除\"${bean.name}\"课程？",
                object : OnAction {
                    override fun onAction(type: Int) {
                        // Only action type 1 deletes; the returned LiveData is observed on the
                        // view lifecycle, and a result code of 0 reloads the list from page 1.
                        if (type == 1) viewModel.delete(bean.id).observe(viewLifecycleOwner) { if (it.code == 0) initList() }
                    }
                },
                confirm = getString(R.string.delete),
                cancel = getString(R.string.cancel)
            )
        }
        dialog.show()
    }

    /**
     * Restarts paging at page 1; called on first display, on pull-to-refresh and after a
     * successful delete.
     */
    fun initList() {
        viewModel.pageNoMap[type] = 1
        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).startLoadMore()
        viewModel.getList(type, searchKey)
    }

    /**
     * Raises the page before requesting it; the result observer lowers it again if that page is
     * empty or the request fails.
     */
    private fun getMore() {
        viewModel.pageNoMap[type] = (viewModel.pageNoMap[type] ?: 1) + 1
        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as OpenCourseListAdapter).startLoadMore()
        viewModel.getList(type, searchKey)
    }
}
