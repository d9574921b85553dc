/*
 * Lists finished downloads in a pull-to-refresh list and lets the user enter a selection mode,
 * select or clear all items, and delete the chosen ones. onCreateView inflates the data binding,
 * and onViewCreated then gets DownloadOthersViewModel, sets DownloadEvent as the click handler and
 * attaches a DownloadedAdapter whose callbacks restyle the delete and select-all buttons. Data
 * flows from viewModel.getAll() into downloadedSource, whose observer rebuilds the adapter's
 * orientList and sets labels and visibility. Edit mode is held jointly by the adapter's
 * inSelectMode flag and the btnEdit label, which both the observer and DownloadEvent read and
 * write.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.download.fragments.DownloadBaseFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.FragmentDownloadOthersBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DownloadedAdapter
import kotlinx.android.synthetic.main.fragment_download_others.*

class DownloadOthersFragment :DownloadBaseFragment() {

    // Assigned in onViewCreated, so the adapter callbacks and DownloadEvent must not run before
    // that point.
    private lateinit var viewModel: DownloadOthersViewModel
    private lateinit var dataBinding: FragmentDownloadOthersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentDownloadOthersBinding.inflate(inflater)
        // Ties LiveData-backed binding expressions to the view lifecycle so the layout updates as
        // viewModel values change.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getViewModel is inherited from DownloadBaseFragment, as is the activityViewModel used
        // for navigation below.
        viewModel = this.getViewModel(DownloadOthersViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = DownloadEvent()
        rc_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rc_list.adapter = DownloadedAdapter(
            context!!,
            object : DownloadedAdapter.ItemClicked{
                // Called by the adapter with the current selection count, for example countNum 3
                // gives the label "删除(3)" and a clickable delete button, while 0 resets the label
                // and disables clicking.
                override fun isAllSelected(selected: Boolean, countNum: Int) {
                    if (countNum == 0) {
                        viewModel.deleteText.postValue("删除")
                        delete.isClickable = false
                        delete.setTextColor(ContextCompat.getColor(context!!, R.color.color_normal_text))
                    } else {
                        viewModel.deleteText.postValue("删除($countNum)")
                        delete.isClickable = true
                        delete.setTextColor(ContextCompat.getColor(context!!, R.color.read_dot_bg))
                    }
                    // Clearing the color filter before swapping the icon stops the primary tint
                    // left from the selected state from colouring the plain circle.
                    if (!selected) {
                        btn_all_chosen.colorFilter = null
                        btn_all_chosen.setImageResource(R.drawable.icon_cicle_text_color)
                    }else{
                        btn_all_chosen.setImageResource(R.drawable.img_check)
                        btn_all_chosen.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
                    }
                }
                override fun onItemClicked(source: CacheSource, view: View) {
                    // Types below 8 are opened through activityViewModel.startReadTbs with the
                    // record URI, and any other type opens the ResourceWeb activity instead.
                    if (source.type < 8) {
                        val path = source.others.target.bean.target.recordUri
                        activityViewModel.startReadTbs(path)
                    } else {
                        // The bundle passes the type shifted by one, so a source of type 9 arrives
                        // with "type" 10, and "from" is fixed at 1.
                        activityViewModel.changeActivity(
                            ACTIVITIES.ResourceWeb.activity,
                            bundleOf(
                                "url" to source.others.target.bean.target.recordUri,
                                "type" to source.type + 1,
                                "from" to 1
                            )
                        )
                    }
                }
            }
        )
        // Runs on every load, including pull-to-refresh, so it first ends any running refresh
        // animation.
        viewModel.downloadedSource.observe(viewLifecycleOwner, Observer {
            if (sr_refresh.isRefreshing) {
                sr_refresh.finishRefresh(true)
            }
            // With no items, the edit and select-all controls are hidden and the adapter is
            // emptied, and the early return skips the count and mode labels.
            if (it.isNullOrEmpty()) {
                viewModel.showAll.postValue(DataBinding.Visible.Gone)
                viewModel.showBtnEdit.postValue(DataBinding.Visible.Gone)
                (rc_list.adapter as DownloadedAdapter).orientList.clear()
                (rc_list.adapter as DownloadedAdapter).format()
                return@Observer
            }else{
                viewModel.countSize.postValue("共 ${it.size} 个")
                viewModel.showBtnEdit.postValue(DataBinding.Visible.Visible)
            }
            // Restores header labels to match the adapter's current mode, so reloading while
            // editing keeps the "退出" state.
            if ((rc_list.adapter as DownloadedAdapter).inSelectMode) {
                viewModel.btnEdit.postValue("退出")
                viewModel.showAll.postValue(DataBinding.Visible.Gone)
                viewModel.showEdit.postValue(DataBinding.Visible.Visible)
            } else {
                viewModel.btnEdit.postValue("编辑")
                viewModel.showAll.postValue(DataBinding.Visible.Visible)
                viewModel.showEdit.postValue(DataBinding.Visible.Gone)
            }
            (rc_list.adapter as DownloadedAdapter).orientList.clear()
            (rc_list.adapter as DownloadedAdapter).orientList.addAll(it)
            (rc_list.adapter as DownloadedAdapter).format()
        })
        // A pull and the first display both go through getAll, and results come back only through
        // the observer above.
        sr_refresh.setOnRefreshListener {viewModel.getAll()}
        viewModel.getAll()
    }

    // Inner class, so it can reach the synthetic view references and viewModel of the fragment.
    // Data binding routes clicks here, and each branch compares the clicked view by identity.
    inner class DownloadEvent{
        fun onEvent(v :View){
            if(v == btn_edit){
                // The button label serves as the mode flag. Because postValue updates the value
                // asynchronously, a second tap before the post is delivered still reads the old
                // label.
                if(viewModel.btnEdit.value == "编辑"){
                    viewModel.showEdit.postValue(DataBinding.Visible.Visible)
                    viewModel.showAll.postValue(DataBinding.Visible.Gone)
                    (rc_list.adapter as DownloadedAdapter).inSelectMode = true
                    (rc_list.adapter as DownloadedAdapter).removeAllSelect()
                    viewModel.btnEdit.postValue("退出")
                }else{
                    viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                    viewModel.showAll.postValue(DataBinding.Visible.Visible)
                    (rc_list.adapter as DownloadedAdapter).inSelectMode = false
                    (rc_list.adapter as DownloadedAdapter).notifyDataSetChanged()
                    viewModel.btnEdit.postValue("编辑")
                }
            }else if(v == btn_all || v == btn_all_chosen){
                // Toggles: if every item is already selected it clears them all, otherwise it
                // selects all, and the icon is set to match.
                if((rc_list.adapter as DownloadedAdapter).checkIsAllSelection()){
                    (rc_list.adapter as DownloadedAdapter).removeAllSelect()
                    btn_all_chosen.colorFilter = null
                    btn_all_chosen.setImageResource(R.drawable.icon_cicle_text_color)
                }else{
                    (rc_list.adapter as DownloadedAdapter).selectAll()
                    btn_all_chosen.setImageResource(R.drawable.img_check)
                    btn_all_chosen.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
                }
            }else if(v == delete){
                // The selections are passed to the download service, if one exists, and the UI
                // then leaves selection mode and returns the label to "编辑".
                val selections = (rc_list.adapter as DownloadedAdapter).getSelections()
                LywlApplication.instance.downloadService?.removeDownload(selections)
                viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                viewModel.showAll.postValue(DataBinding.Visible.Visible)
                (rc_list.adapter as DownloadedAdapter).inSelectMode = false
                (rc_list.adapter as DownloadedAdapter).notifyDataSetChanged()
                viewModel.btnEdit.postValue("编辑")
            }
        }

    }

}
