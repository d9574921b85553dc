/*
 * Shows downloaded course files in a list with pull-to-refresh and a multi-select edit mode for
 * deleting them. Once the view exists, onViewCreated binds the view model and click handler, sets
 * up the adapter, observes the view model's downloadedSource list and loads it with getAll. Each
 * list emission refills the adapter and sets visibility and label LiveData so the header matches
 * the current edit state. The adapter's inSelectMode flag is shared between the observer and
 * DownloadEvent and decides which controls are shown.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.courses

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.download.fragments.DownloadBaseFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.FragmentDownloadCourseBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DownloadedAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_download_course.view.*

class DownloadCourseFragment : DownloadBaseFragment() {
    // Assigned only in onViewCreated, so any use before that throws
    // UninitializedPropertyAccessException.
    private lateinit var viewModel : DownloadCourseViewModel
    private lateinit var dataBinding : FragmentDownloadCourseBinding

    // Binding to viewLifecycleOwner lets LiveData bound in the layout update only while this
    // fragment's view exists.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.dataBinding = FragmentDownloadCourseBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return dataBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before it is handed to the binding and before the observer
        // below uses it.
        this.viewModel = getViewModel(DownloadCourseViewModel::class.java)

        dataBinding.viewModel = viewModel
        dataBinding.event = DownloadEvent()

        view.rc_list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        // The adapter is installed before the observer is registered, because every emission casts
        // rc_list.adapter to DownloadedAdapter; context!! throws if the fragment is detached.
        view.rc_list.adapter = DownloadedAdapter(context!!,object : DownloadedAdapter.ItemClicked {
            override fun onItemClicked(source: CacheSource, view: View) {
                activityViewModel.changeActivity(ACTIVITIES.CourseWareRead.activity, bundleOf("id" to source.id))
            }

            // Called by the adapter with the selected count: 0 shows plain "删除" and makes delete
            // unclickable, while 3 shows "删除(3)" and enables it with the read_dot_bg colour.
            override fun isAllSelected(selected: Boolean, countNum: Int) {
                if (countNum == 0) {
                    viewModel.deleteText.postValue("删除")
                    view.delete.isClickable = false
                    view.delete.setTextColor(ContextCompat.getColor(context!!, R.color.color_normal_text))
                } else {
                    viewModel.deleteText.postValue("删除($countNum)")
                    view.delete.isClickable = true
                    view.delete.setTextColor(ContextCompat.getColor(context!!, R.color.read_dot_bg))
                }
                // The selected flag only drives the select-all icon: a tinted check when true, an
                // untinted circle when false.
                if (!selected) {
                    view.btn_all_chosen.colorFilter = null
                    view.btn_all_chosen.setImageResource(R.drawable.icon_cicle_text_color)
                } else {
                    view.btn_all_chosen.setImageResource(R.drawable.img_check)
                    view.btn_all_chosen.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
                }
            }
        })
        viewModel.downloadedSource.observe(viewLifecycleOwner, object : Observer<List<CacheSource>>{
            override fun onChanged(list: List<CacheSource>?) {
                // The same observer serves the first load and pull-to-refresh, so the spinner
                // stops here only if a refresh is running.
                if (view.sr_refresh.isRefreshing)
                    view.sr_refresh.finishRefresh(true)
                // For null or empty data, the adapter is cleared and re-formatted so old rows
                // vanish; countSize is not changed in this branch.
                if (list.isNullOrEmpty()) {
                    viewModel.showAll.postValue(DataBinding.Visible.Gone)
                    viewModel.showBtnEdit.postValue(DataBinding.Visible.Gone)

                    (view.rc_list.adapter as DownloadedAdapter).orientList.clear()
                    (view.rc_list.adapter as DownloadedAdapter).format()  // 空就刷新一下表
                } else {
                    // For a 5-item list this posts "共 5 个".
                    viewModel.countSize.postValue("共 ${list.size} 个")
                    viewModel.showBtnEdit.postValue(DataBinding.Visible.Visible)
                    // A reload during edit mode keeps the edit controls and the "退出" label instead
                    // of resetting to normal mode.
                    if ((view.rc_list.adapter as DownloadedAdapter).inSelectMode) {
                        viewModel.btnEdit.postValue("退出")
                        viewModel.showAll.postValue(DataBinding.Visible.Gone)
                        viewModel.showEdit.postValue(DataBinding.Visible.Visible)
                    } else {
                        viewModel.btnEdit.postValue("编辑")
                        viewModel.showAll.postValue(DataBinding.Visible.Visible)
                        viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                    }
                    (view.rc_list.adapter as DownloadedAdapter).orientList.clear()
                    (view.rc_list.adapter as DownloadedAdapter).orientList.addAll(list)
                    (view.rc_list.adapter as DownloadedAdapter).format()
                }
            }
        })

        // Refreshing only asks the view model to reload; the observer above ends the spinner when
        // the new list arrives.
        view.sr_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getAll()
            }
        })

        // Runs after the observer is registered, so the first result is not missed.
        viewModel.getAll()
    }

    @SuppressLint("SetTextI18n")
    inner class DownloadEvent {
        /**
         * Finds the clicked control by comparing it with the fragment's own views, and does
         * nothing for any other view.
         */
        fun onEvent(v: View) {
            if (v == view?.btn_edit) {
                // postValue applies later on the main thread, so this reads the last applied
                // label; any value other than "编辑", null included, takes the leave-edit branch.
                if (viewModel.btnEdit.value == "编辑") {
                    viewModel.showEdit.postValue(DataBinding.Visible.Visible)
                    viewModel.showAll.postValue(DataBinding.Visible.Gone)
                    (view?.rc_list!!.adapter as DownloadedAdapter).inSelectMode = true
                    (view?.rc_list!!.adapter as DownloadedAdapter).removeAllSelect()
                    // Entering edit mode clears old selections first, so no leftover checks
                    // appear.
                    viewModel.btnEdit.postValue("退出")
                } else {
                    viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                    viewModel.showAll.postValue(DataBinding.Visible.Visible)
                    (view?.rc_list!!.adapter as DownloadedAdapter).inSelectMode = false
                    (view?.rc_list!!.adapter as DownloadedAdapter).notifyDataSetChanged()
                    viewModel.btnEdit.postValue("编辑")
                }
            } else if (v == view?.btn_all || v == view?.btn_all_chosen) {
                // Works as a toggle: if everything is already selected, it clears the selection;
                // otherwise it selects all rows.
                if (((view?.rc_list!!.adapter) as DownloadedAdapter).checkIsAllSelection()) {
                    (view?.rc_list!!.adapter as DownloadedAdapter).removeAllSelect()
                    view?.btn_all_chosen!!.colorFilter = null
                    view?.btn_all_chosen!!.setImageResource(R.drawable.icon_cicle_text_color)
                } else {
                    (view?.rc_list!!.adapter as DownloadedAdapter).selectAll()
                    view?.btn_all_chosen!!.setImageResource(R.drawable.img_check)
                    view?.btn_all_chosen!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
                }
            } else if (v == view?.delete) {
                val selections = ((view?.rc_list!!.adapter) as DownloadedAdapter).getSelections()
                // If downloadService is null, the safe call skips removal, but the lines below
                // still leave edit mode.
                LywlApplication.instance.downloadService?.removeDownload(selections)
                viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                viewModel.showAll.postValue(DataBinding.Visible.Visible)
                (view?.rc_list!!.adapter as DownloadedAdapter).inSelectMode = false
                (view?.rc_list!!.adapter as DownloadedAdapter).notifyDataSetChanged()
                // Putting back "编辑" makes the next edit-button click enter edit mode again.
                viewModel.btnEdit.postValue("编辑")
            }
        }
    }
}
