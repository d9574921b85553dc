/*
 * Shows the downloaded videos in a list and lets the user pick and delete them. viewModel.getAll()
 * loads the items, and the downloadedSource observer copies each new list into the
 * DownloadedAdapter's orientList before calling format(). The view model's LiveData fields drive
 * visibility and labels through data binding. The adapter's inSelectMode flag is shared by the
 * observer and the DownloadEvent click handlers, so the edit controls stay in step across reloads.
 * onCreateView must run before onViewCreated, because only onCreateView creates dataBinding.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.videos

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
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.download.fragments.DownloadBaseFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.FragmentDownloadVideoBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DownloadedAdapter
import com.renrador.mvvm.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DownloadVideoFragment:DownloadBaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only valid once the view
     * exists.
     */
    lateinit var dataBinding: FragmentDownloadVideoBinding
    /**
     * Assigned in onViewCreated before the adapter callback, the observer or the refresh listener
     * can run, since all of them read it.
     */
    lateinit var viewModel:DownloadVideoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentDownloadVideoBinding.inflate(inflater)
        // Uses the view lifecycle so that bound LiveData stops updating when the view is
        // destroyed, even if the fragment instance lives on.
        dataBinding.lifecycleOwner = this.viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getViewModel comes from DownloadBaseFragment.
        viewModel = getViewModel(DownloadVideoViewModel::class.java)
        dataBinding.viewModel = viewModel
        // The layout's click bindings call onEvent on this instance.
        dataBinding.event = DownloadEvent()
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter = DownloadedAdapter(requireContext(),
            object : DownloadedAdapter.ItemClicked{
                // The adapter reports the selection state here. count sets the delete label and
                // whether it can be tapped: count 0 gives the plain "删除" in the normal text colour
                // and turns clicks off, while count 3 gives "删除(3)" in read_dot_bg and turns
                // clicks on.
                override fun isAllSelected(isAll:Boolean,count:Int) {
                    if(count==0){
                        viewModel.deleteText.postValue("删除")
                        requireView().findViewById<AppCompatTextView>(R.id.delete).isClickable=false
                        requireView().findViewById<AppCompatTextView>(R.id.delete).setTextColor(ContextCompat.getColor(requireContext(),R.color.color_normal_text))
                    }else{
                        viewModel.deleteText.postValue("删除($count)")
                        requireView().findViewById<AppCompatTextView>(R.id.delete).isClickable=true
                        requireView().findViewById<AppCompatTextView>(R.id.delete).setTextColor(ContextCompat.getColor(requireContext(),R.color.read_dot_bg))
                    }

                    // The select-all icon shows a tinted check only when isAll is true. Otherwise
                    // the tint is cleared before the circle icon is set, so the primary colour
                    // does not carry over.
                    if(!isAll){
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).colorFilter = null
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.icon_cicle_text_color)
                    }else{
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.img_check)
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).setColorFilter(
                            ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                    }
                }

                // Opens the LiveVideo activity through the activity-level view model. It passes
                // the url, id and title read from the item's video target.
                override fun onItemClicked(videoBean: CacheSource, view: View) {
                    (activityViewModel as BaseViewModel).changeActivity(ACTIVITIES.LiveVideo.activity,Bundle().apply {
                        putString("url",videoBean.video.target.resourceUrl.target.url)
                        putLong("id",videoBean.video.target.orientId)
                        putString("title",videoBean.video.target.name)
                    })
                }
            })

        viewModel.downloadedSource.observe(viewLifecycleOwner, object : Observer<List<CacheSource>> {
            override fun onChanged(list: List<CacheSource>?) {
                // Only a pull-to-refresh leaves the layout refreshing, so this closes that
                // spinner. Loads started by onViewCreated skip it.
                if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){
                    requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                }

                // For a null or empty list, the select-all and edit controls are hidden and the
                // adapter is emptied. countSize is not updated in this branch.
                if(list.isNullOrEmpty()){
                    viewModel.showAll.postValue(DataBinding.Visible.Gone)
                    viewModel.showBtnEdit.postValue(DataBinding.Visible.Gone)
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).orientList.clear()
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).format()
                }else{
                    // For example, 5 items give "共 5 个".
                    viewModel.countSize.postValue("共 ${list.size} 个")
                    viewModel.showBtnEdit.postValue(DataBinding.Visible.Visible)
                    // inSelectMode survives reloads, so a refresh during editing keeps the "退出"
                    // label and the edit bar instead of resetting to normal mode.
                    if((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode){
                        viewModel.btnEdit.postValue("退出")
                        viewModel.showAll.postValue(DataBinding.Visible.Gone)
                        viewModel.showEdit.postValue(DataBinding.Visible.Visible)
                    }else{
                        viewModel.btnEdit.postValue("编辑")
                        viewModel.showAll.postValue(DataBinding.Visible.Visible)
                        viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                    }
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).orientList.clear()
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).orientList.addAll(list)
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).format()
                }
            }
        })

        // A pull-to-refresh reloads through getAll, and the observer above then ends the refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object :OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.getAll()
            }
        })
        // First load when the view is created.
        viewModel.getAll()
    }

    // Click handler bound from the layout
    inner class DownloadEvent{
        /**
         * In the when below, each branch is picked by comparing v with views looked up by id, so
         * only clicks from these ids have an effect.
         */
        fun onEvent(v:View){
            when(v){
                requireView().findViewById<AppCompatTextView>(R.id.btn_edit)->{
                    // The mode is chosen from the current text of btnEdit, not from the adapter's
                    // inSelectMode flag.
                    if(viewModel.btnEdit.value=="编辑"){
                        // Entering select mode shows the edit bar, hides the select-all row and
                        // clears any earlier selections.
                        viewModel.showEdit.postValue(DataBinding.Visible.Visible)
                        viewModel.showAll.postValue(DataBinding.Visible.Gone)
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode = true
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).removeAllSelect()
                        viewModel.btnEdit.postValue("退出")
                    }else{
                        // Leaving select mode flips the flag and redraws every row, so their
                        // selection state is refreshed.
                        viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                        viewModel.showAll.postValue(DataBinding.Visible.Visible)
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode = false
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).notifyDataSetChanged()
                        viewModel.btnEdit.postValue("编辑")
                    }
                }

                // The select-all text and its icon act the same way.
                requireView().findViewById<AppCompatTextView>(R.id.btn_all), requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)->{
                    // If every item is already selected, this clears all selections, and otherwise
                    // it selects them all. The icon is then updated to match, since this path does
                    // not set it through isAllSelected.
                    if((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).checkIsAllSelection()){
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).removeAllSelect()
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).colorFilter = null
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.icon_cicle_text_color)
                    }else{
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).selectAll()
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).setImageResource(R.drawable.img_check)
                        requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen).setColorFilter(
                            ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                    }
                }

                requireView().findViewById<AppCompatTextView>(R.id.delete)->{
                    // Because of the safe call, nothing is removed when downloadService is null,
                    // yet the lines after it still leave select mode.
                    val selections =(requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).getSelections()
                    LywlApplication.instance.downloadService?.removeDownload(selections)
                    // After a delete, the UI returns to normal mode in the same way as the "退出"
                    // branch of the edit button.
                    viewModel.showEdit.postValue(DataBinding.Visible.Gone)
                    viewModel.showAll.postValue(DataBinding.Visible.Visible)
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode = false
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).notifyDataSetChanged()
                    viewModel.btnEdit.postValue("编辑")

                }
            }
        }
    }
}
