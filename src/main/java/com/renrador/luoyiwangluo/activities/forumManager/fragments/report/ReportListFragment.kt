/*
 * Shows a paged list of reports inside a pull-to-refresh layout and lets a moderator handle each
 * report through a dialog. initList sets pageNo to 1 and getMore adds one to it. Both then call
 * startLoadMore on the adapter and viewModel.getList, and the result comes back through the
 * listGet observer. That observer either rebuilds or extends the adapter's orientList and sets the
 * load-more state. pageNo lives in the view model and is shared by these paths; the observer rolls
 * it back after a null result or an empty page. The adapter must be attached before initList runs,
 * because every later step casts the RecyclerView's adapter to ReportListAdapter.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.report

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.forumManager.fragments.ForumManagerBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.databinding.FragmentReportListBinding
import com.renrador.luoyiwangluo.tools.adapter.ReportListAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ReportListFragment : ForumManagerBaseFragment() {

    private lateinit var dataBinding: FragmentReportListBinding
    inner class ReportListEvent {
        fun onEvent(v: View) {

        }
    }

    private lateinit var viewModel: ReportListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentReportListBinding.inflate(inflater)
        // Binding to the view's lifecycle rather than the fragment's means bound LiveData stops
        // updating once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is only assigned here, so nothing may touch it before onViewCreated.
        viewModel = getViewModel(ReportListViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.rc_report).layoutManager =
            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_report).adapter = ReportListAdapter(
            context!!, false,
            object : ReportListAdapter.OnItemDataClicked {
                override fun onImageClick(position: Int, list: ArrayList<String>, view: View) {
                    // Works out the screen centre of the tapped image: a view at (100, 200) that
                    // is 80 by 60 gives (140, 230).
                    val locations = IntArray(2)
                    view.getLocationOnScreen(locations)
                    locations[0] = (locations[0] + view.width * 0.5).toInt()
                    locations[1] = (locations[1] + view.height * 0.5).toInt()
                    // The image viewer gets the tapped index, the full URL list, the thumbnail
                    // size and its centre, all in one Bundle; postValue hands it over
                    // asynchronously.
                    activityViewModel.needShowImages.postValue(
                        Bundle().apply {
                            putInt("position", position)
                            putStringArrayList("list", list)
                            putIntArray("size", intArrayOf(view.width, view.height))
                            putIntArray("location", locations)
                        }
                    )
                }

                // Opens the post detail screen, passing the report's resourceId as postId.
                override fun onGoTo(da: Entity3230.SchoolTipListItem) {
                    activityViewModel.changeActivity(ACTIVITIES.ForumDetail.activity, Bundle().apply {
                        putLong("postId", da.resourceId)
                    })
                }

                override fun onReview(da: Entity3230.SchoolTipListItem) {
                    showReviewDialog(da)
                }

                override fun checkDo() {
                    activityViewModel.showAlreadyPopup()
                }

            }
        )
        requireView().findViewById<RecyclerView>(R.id.rc_report).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // findLastCompletelyVisibleItemPosition returns -1 (NO_POSITION) when no row
                    // is fully visible.
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Load the next page once scrolling stops near the end of the list
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With 10 items this fires once position 9 is fully visible (9 > 8). With
                        // an empty list, -1 > -2 also holds, so it fires then too.
                        if (lastVisibleItem > (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).items.size - 2) {
                            getMore()
                        }
                    }
                }
            }
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener {
                initList()
            }
        // A null value means the request failed; a non-null list is one page of results for the
        // current pageNo.
        viewModel.listGet.observe(viewLifecycleOwner) {
            if (it != null) {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(true)
                }
                // Page 1 replaces the contents: orientList is cleared first. format runs on the
                // empty list only when nothing came back, since the append branch below skips
                // empty pages.
                if (viewModel.pageNo == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).orientList.clear()
                    if(it.size == 0){
                        (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).format()
                    }
                }
                if (it.size > 0) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).orientList.addAll(
                        it
                    )
                    (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).format()
                }
                // Example: with pageNo 3 and totalPage 3 the footer shows no-more; with pageNo 2
                // it stays ready for another load.
                if (viewModel.pageNo >= viewModel.totalPage) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).finishNoMore()
                } else {
                    (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).finishLoadMore(
                        true
                    )
                }
                // An empty page is not counted, so the next load asks for it again
                if (it.size == 0) {
                    viewModel.pageNo -= 1
                }
            } else {
                // On failure the page number is rolled back, so the next getMore asks for the same
                // page. On a first load it falls to 0, and initList resets it to 1 anyway.
                viewModel.pageNo -= 1
                if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                        .finishRefresh(false)
                }
                (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).finishLoadMore(
                    false
                )
            }
        }
        initList()
    }

    /**
     * touchDo holds the chosen action: 0 for none, 1 for rb_del and 2 for rb_miss. It is sent to
     * doReview as status.
     */
    private fun showReviewDialog(da: Entity3230.SchoolTipListItem) {
        var touchDo: Int = 0
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_review, null, false)
        // A non-cancelable dialog ignores back presses and outside taps. It closes only after a
        // successful review or a confirmed cancel.
        val dialog = AlertDialog.Builder(context!!)
            .setView(view)
            .setCancelable(false)
            .create()
        view.findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener { group, checkedId ->
            touchDo = when (checkedId) {
                R.id.rb_del -> {
                    1
                }
                R.id.rb_miss -> {
                    2
                }
                else -> {
                    0
                }
            }
        }
        view.findViewById<AppCompatTextView>(R.id.btn_ensure).setOnClickListener {
            // The request is blocked until both an action is picked and a reason is typed; each
            // check shows a toast and returns early.
            if (touchDo == 0) {
                activityViewModel.showToast("请选择处理类型！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(view.findViewById<AppCompatEditText>(R.id.input_reason).text.toString())
            ) {
                activityViewModel.showToast("请输入处理意见！")
                return@setOnClickListener
            }
            // Each press of the ensure button sends a new request and observes its own LiveData.
            viewModel.doReview(
                da.id,
                view.findViewById<AppCompatEditText>(R.id.input_reason).text.toString(),
                touchDo
            ).observe(viewLifecycleOwner) {
                if (it != null) {
                    // Only code 0 counts as success. Any other non-null reply leaves the dialog
                    // open with no message.
                    if (it.code == 0) {
                        // The isAdded check keeps the toast from firing when the fragment has
                        // already been detached by the time the reply arrives.
                        if (this.isAdded)
                            activityViewModel.showToast("处理成功！")
                        dialog.dismiss()
                        // On success the whole manager activity is asked to close through
                        // needCloseActivity, not just the dialog.
                        activityViewModel.needCloseActivity.postValue(true)
                    }
                } else {
                    if (this.isAdded)
                        activityViewModel.showToast("请稍后重试")
                }
            }
        }
        // Cancelling asks for confirmation first. The dialog closes only when the user confirms
        // (it is 1).
        view.findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener {
            (activityViewModel as BaseViewModel).showDialog(
                DialogType.TWO,
                "取消",
                "取消将不反馈"
            ) {
                if(it == 1){
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Also runs on pull-to-refresh. It resets paging to the first page, and the observer then
     * clears the old rows.
     */
    fun initList() {
        viewModel.pageNo = 1
        (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).startLoadMore()
        viewModel.getList()
    }

    /**
     * Counts the page before the request; the observer undoes it if the page fails or comes back
     * empty.
     */
    private fun getMore() {
        viewModel.pageNo += 1
        (requireView().findViewById<RecyclerView>(R.id.rc_report).adapter as ReportListAdapter).startLoadMore()
        viewModel.getList()
    }
}
