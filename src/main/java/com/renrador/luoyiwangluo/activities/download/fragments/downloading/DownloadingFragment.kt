/*
 * Shows in-progress downloads in a pull-to-refresh list and lets the user enter a selection mode
 * to select all or delete entries. onCreateView inflates the binding, then onViewCreated gets the
 * view model, attaches a DownloadingAdapter whose callbacks update the delete button and the
 * select-all icon, and observes downloadingSource to set the visibility flags and feed the
 * adapter. DownloadingEvent is bound as the click handler. It branches on which view was clicked
 * and keeps the edit label, the adapter's inSelectMode and the visibility flags in step. Pause,
 * restart and removal go to the application's downloadService, and each call is skipped when that
 * service is null.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.downloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.download.fragments.DownloadBaseFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.FragmentDownloadingBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DownloadingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DownloadingFragment: DownloadBaseFragment() {

    var inselectionMode = false

    private lateinit var dataBinding: FragmentDownloadingBinding
    private lateinit var viewModel: DownloadingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentDownloadingBinding.inflate(inflater)
        // Binding to the view lifecycle lets the LiveData used in the layout update the views, and
        // stops those updates when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(DownloadingViewModel::class.java)
        dataBinding.viewModel = viewModel
        // The layout's click bindings call DownloadingEvent.onEvent, which finds out which view
        // was clicked by comparing it with views looked up in this fragment.
        dataBinding.event = DownloadingEvent()
        view.findViewById<RecyclerView>(R.id.rc_list).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // context!! throws if the fragment is not attached, and the callbacks below use the same
        // assertion when they run.
        view.findViewById<RecyclerView>(R.id.rc_list).adapter = DownloadingAdapter(context!!,
            object : DownloadingAdapter.ItemClicked {
                // countNum sets the delete label and state. For example, 0 gives "删除", greyed and
                // not clickable, while 3 gives "删除(3)" in the read_dot_bg colour. selected
                // separately switches the select-all icon.
                override fun isAllSelected(selected: Boolean, countNum: Int) {
                    if (countNum == 0) {
                        viewModel.deleteText.postValue("删除")
                        view.findViewById<AppCompatTextView>(R.id.delete).isClickable = false
                        view.findViewById<AppCompatTextView>(R.id.delete).setTextColor(ContextCompat.getColor(context!!, R.color.color_normal_text))
                    } else {
                        viewModel.deleteText.postValue("删除($countNum)")
                        view.findViewById<AppCompatTextView>(R.id.delete).isClickable = true
                        view.findViewById<AppCompatTextView>(R.id.delete).setTextColor(ContextCompat.getColor(context!!, R.color.read_dot_bg))
                    }
                    if (!selected) {
                        // The filter is cleared so the plain circle does not keep the colorPrimary
                        // tint from the checked state.
                        view.findViewById<AppCompatImageView>(R.id.btn_all_chosen).colorFilter = null
                        view.findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.icon_cicle_text_color)
                    } else {
                        view.findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.img_check)
                        view.findViewById<AppCompatImageView>(R.id.btn_all_chosen).setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
                    }
                }

                override fun pause(id: Long) {
                    LywlApplication.instance.downloadService?.pauseDownload(id)
                }

                override fun restart(id: Long) {
                    LywlApplication.instance.downloadService?.restartDownload(id)
                }
            })
        // A pending pull-to-refresh is finished first on every emission, so the spinner stops even
        // when the result is empty.
        viewModel.downloadingSource.observe(viewLifecycleOwner, Observer {
            if (view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
            }
            // A null or empty list hides both the select-all and edit controls, then clears the
            // adapter's orientList and calls format so no stale rows remain.
            if (it.isNullOrEmpty()) {
                viewModel.showAll.postValue(DataBinding.Visible.Gone)
                viewModel.showBtnEdit.postValue(DataBinding.Visible.Gone)
                (view.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).orientList.clear()
                (view.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).format()
            } else {
                viewModel.showBtnEdit.postValue(DataBinding.Visible.Visible)
                // The labels follow the adapter's current mode, so a reload during selection keeps
                // "退出" and the edit panel rather than resetting to "编辑".
                if ((view.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).inSelectMode) {
                    viewModel.btnEdit.postValue("退出")
                    viewModel.showAll.postValue(DataBinding.Visible.Gone)
                    viewModel.showEdit.postValue(DataBinding.Visible.Visible)
                } else {
                    viewModel.btnEdit.postValue("编辑")
                    viewModel.showAll.postValue(DataBinding.Visible.Visible)
                    viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                }
                (view.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).addItem(it)
            }
        })
        // This is the first load. A pull-to-refresh calls the same getAll, and its result arrives
        // through the observer above.
        viewModel.getAll()
        view.findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getAll()
            }
        })
    }

    /**
     * The class is inner so it can reach view and viewModel. Each view!! throws if a click arrives
     * after the fragment's view is destroyed.
     */
    inner class DownloadingEvent {
        fun onEvent(v: View) {
            // Branches match by equality against freshly looked-up views, so a click on any view
            // not listed falls through and does nothing.
            when (v) {
                view!!.findViewById<AppCompatTextView>(R.id.btn_edit) -> {
                    // Only the exact value "编辑" enters selection mode. Any other value, including
                    // null before the observer has posted one, takes the exit path.
                    if (viewModel.btnEdit.value == "编辑") {
                        viewModel.showEdit.postValue(DataBinding.Visible.Visible)
                        viewModel.showAll.postValue(DataBinding.Visible.Gone)
                        (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).inSelectMode = true
                        (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).removeAllSelect()
                        viewModel.btnEdit.postValue("退出")
                    } else {
                        viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                        viewModel.showAll.postValue(DataBinding.Visible.Visible)
                        (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).inSelectMode = false
                        (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).notifyDataSetChanged()
                        viewModel.btnEdit.postValue("编辑")
                    }
                }
                view!!.findViewById<AppCompatTextView>(R.id.btn_all), view!!.findViewById<AppCompatImageView>(R.id.btn_all_chosen) -> {
                    // This toggles the selection: if every item is already selected it clears
                    // them, otherwise it selects them all. The icon is updated here directly as
                    // well.
                    if ((view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).checkIsAllSelection()) {
                        (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).removeAllSelect()
                        view!!.findViewById<AppCompatImageView>(R.id.btn_all_chosen).colorFilter = null
                        view!!.findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.icon_cicle_text_color)
                    } else {
                        (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).selectAll()
                        view!!.findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.img_check)
                        view!!.findViewById<AppCompatImageView>(R.id.btn_all_chosen).setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
                    }
                }
                view!!.findViewById<AppCompatTextView>(R.id.delete) -> {
                    // The adapter's current selections are removed through the download service,
                    // then the screen leaves selection mode the same way the edit button's exit
                    // branch does.
                    val deleteList = (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).getSelections()
                    LywlApplication.instance.downloadService?.removeDownload(deleteList)
                    viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                    viewModel.showAll.postValue(DataBinding.Visible.Visible)
                    (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).inSelectMode = false
                    (view!!.findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadingAdapter).notifyDataSetChanged()
                    viewModel.btnEdit.postValue("编辑")
                }
            }
        }
    }

}
