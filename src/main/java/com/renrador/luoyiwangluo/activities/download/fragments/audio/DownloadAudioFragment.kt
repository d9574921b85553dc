/*
 * Shows the downloaded audio items in a pull-to-refresh list, lets the user play them as one
 * playlist, and offers a selection mode for deleting several items at once. The view model's
 * downloadedSource LiveData feeds the DownloadedAdapter's orientList and drives the label and
 * visibility LiveData that the layout binds to. getAll() runs once when the view is created and
 * again on each pull-to-refresh. The adapter's callbacks report item clicks and selection counts
 * back here, and DownloadEvent handles the bound buttons, keeping the adapter's inSelectMode in
 * step with btnEdit, showEdit and showAll.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.audio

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
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.FragmentDownloadAudioBinding
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.luoyiwangluo.services.audio.labs.JsonMusic
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DownloadedAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DownloadAudioFragment:DownloadBaseFragment() {

    /**
     * Created in onCreateView and owned by the current view; its lifecycle owner is the view's, so
     * bound LiveData stops updating the layout when the view is destroyed.
     */
    private lateinit var dataBinding:FragmentDownloadAudioBinding
    /**
     * Assigned in onViewCreated. The adapter callbacks, the observer and DownloadEvent all read
     * it, so none of them may run before that assignment.
     */
    private lateinit var viewModel: DownloadAudioViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding=FragmentDownloadAudioBinding.inflate(inflater)
        dataBinding.lifecycleOwner=viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched and attached to the binding before any observers are set, so
        // the layout's expressions resolve against it from the first frame.
        viewModel=getViewModel(DownloadAudioViewModel::class.java)
        dataBinding.viewModel=viewModel
        // The layout calls onEvent on this instance for the edit, select-all and delete buttons.
        dataBinding.event=DownloadEvent()
        val layoutManager= LinearLayoutManager(context)
        layoutManager.orientation=RecyclerView.VERTICAL
        layoutManager.reverseLayout=false
        // The list is vertical and not reversed, so the first cache entry sits at the top.
        requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager=layoutManager
        requireView().findViewById<RecyclerView>(R.id.rc_list).adapter=
            DownloadedAdapter(context!!,
                object : DownloadedAdapter.ItemClicked {
                    // A click on any item rebuilds the whole playlist from every item the adapter
                    // currently holds, not just the clicked one.
                    override fun onItemClicked(s: CacheSource, view: View) {
                        // Build a playlist from all downloaded audios and start playback at the clicked one
                        val catalog= JsonCatalog()
                        val posM=(requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).getAudios()
                        // The shared downloadMap is cleared first, so it holds only the current
                        // list. Keys fall back to the id when the name is null, so two items with
                        // the same name leave only the later one in the map.
                        LywlApplication.getInstance().downloadMap.clear()
                        posM.forEach { cs->
                            LywlApplication.getInstance().downloadMap[cs.audio.target.name?:"${cs.audio.target.id}"]=cs
                            catalog.music.add(JsonMusic().apply {
                                album="下载"
                                artist=album
                                genre="lywl"
                                id=cs.audio.target.name?:"${cs.audio.target.id}"
                                image=cs.audio.target.coverUrl.target.recordUri?:""
                                source=cs.audio.target.resourceUrl.target.recordUri?:""
                                title=cs.audio.target.name?:"${cs.audio.target.id}"
                                // Each entry stores its list position. With three downloads, the
                                // entries get trackNumber 0, 1 and 2, and each gets a
                                // totalTrackCount of 3.
                                totalTrackCount=posM.size
                                trackNumber=posM.indexOf(cs)
                            })
                        }
                        // The start id is built with the same name-or-id fallback as JsonMusic.id,
                        // so the clicked item matches its catalog entry.
                        activityViewModel.playAudio(catalog, s.audio.target.name?:"${s.audio.target.id}",
                            "下载"
                        )
                    }

                    // The adapter calls this with the current selection count whenever the
                    // selection changes. It restyles the delete button and the select-all icon to
                    // match.
                    override fun isAllSelected(allSelected: Boolean,selectCount:Int) {
                        // With nothing selected, the delete label shows no count, the button is
                        // made unclickable, and it is drawn in the normal text color.
                        if (selectCount==0) {
                            viewModel.deleteText.postValue("删除")
                            requireView().findViewById<AppCompatTextView>(R.id.delete).apply {
                                isClickable=false
                            }
                            requireView().findViewById<AppCompatTextView>(R.id.delete)
                                .setTextColor(ContextCompat.getColor(
                                    context!!,R.color.color_normal_text
                                ))
                        }else{
                            // With a count, the label gets the count appended. For example, 3
                            // selected items add "(3)", and the button becomes clickable in the
                            // highlight color.
                            viewModel.deleteText.postValue("删除"+"($selectCount)")
                            requireView().findViewById<AppCompatTextView>(R.id.delete)
                                .apply {
                                    isClickable=true
                                }
                            requireView().findViewById<AppCompatTextView>(R.id.delete)
                                .setTextColor(ContextCompat.getColor(
                                    context!!,R.color.read_dot_bg
                                ))
                        }
                        // The select-all icon is an empty circle unless every item is selected. In
                        // that case it becomes a check tinted with colorPrimary.
                        if (!allSelected){
                            requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                                .colorFilter=null
                            requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                                .setImageResource(R.drawable.icon_cicle_text_color)
                        }
                        else {
                            requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                                .setImageResource(R.drawable.img_check)
                            requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                                .setColorFilter(ContextCompat.getColor(
                                    context!!,R.color.colorPrimary
                                ))
                        }
                    }
                })
        // Each new result from getAll() passes through here. It ends a pending pull-to-refresh and
        // then rebuilds the adapter contents.
        viewModel.downloadedSource.observe(viewLifecycleOwner, Observer<List<CacheSource>> { list->
            if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing){

                requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)

            }
            // An empty or null result hides both the select-all control and the edit button, and
            // it empties the adapter.
            if (list.isNullOrEmpty()){
                viewModel.showAll.postValue(DataBinding.Visible.Gone)
                viewModel.showBtnEdit.postValue(DataBinding.Visible.Gone)
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).orientList.clear()
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).format()
            }else{
                // The count label reflects the size of the new list. For example, five downloads
                // give "共 5 个".
                viewModel.countSize.postValue("共 ${list.size} 个")
                viewModel.showBtnEdit.postValue(DataBinding.Visible.Visible)
                // The adapter's inSelectMode survives refreshes, so the edit label and the edit
                // and select-all rows are restored to match the current mode.
                if ((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode){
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
        })
        // A pull-to-refresh re-queries the view model. The observer above finishes the refresh
        // animation once data arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                viewModel.getAll()
            }

        })
        // The initial load. The observer fills the list when the result is posted.
        viewModel.getAll()
    }


    inner class DownloadEvent{

        /**
         * Views are matched by identity against those found in the fragment's view, so only the
         * edit, select-all, chosen-icon and delete views do anything here.
         */
        fun onEvent(v:View){
            if (v==requireView().findViewById<AppCompatTextView>(R.id.btn_edit)){
                if (viewModel.btnEdit.value=="编辑"){
                    viewModel.apply {
                        showEdit.postValue(DataBinding.Visible.Visible)
                        showAll.postValue(DataBinding.Visible.Gone)
                    }
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode=true
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).removeAllSelect()

                    viewModel.btnEdit.postValue("退出")
                }else{
                    viewModel.apply {
                        showEdit.postValue(DataBinding.Visible.Gone)
                        showAll.postValue(DataBinding.Visible.Visible)
                    }
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode=false
                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).notifyDataSetChanged()
                    viewModel.btnEdit.postValue("编辑")
                }
            }else if (v==requireView().findViewById<AppCompatTextView>(R.id.btn_all)||
                    v==requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)){
                // Select-all acts as a toggle. If every item is already selected, this clears them
                // all. Otherwise it selects all of them, and the icon is restyled to match.
                if (((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter))
                        .checkIsAllSelection()){
                    ((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter))
                        .removeAllSelect()
                    requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                        .colorFilter=null
                    requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                        .setImageResource(R.drawable.icon_cicle_text_color)
                }else {
                    ((requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter))
                        .selectAll()
                    requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                        .setImageResource(R.drawable.img_check)
                    requireView().findViewById<AppCompatImageView>(R.id.btn_all_chosen)
                        .setColorFilter(ContextCompat.getColor(
                            context!!,R.color.colorPrimary
                        ))

                }
            }else if (v==requireView().findViewById<AppCompatTextView>(R.id.delete)){
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter)
                    .getSelections().apply {
                        // The selected items are passed to the download service. Because of the
                        // safe call, nothing is removed while the service is null.
                        LywlApplication.getInstance().downloadService?.removeDownload(this)
                }

                // After a delete, the screen returns to normal mode. This handler does not call
                // getAll(), so the list is only reloaded from elsewhere or by a pull-to-refresh.
                viewModel.apply {
                    showEdit.postValue(DataBinding.Visible.Gone)
                    showAll.postValue(DataBinding.Visible.Visible)
                }
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).inSelectMode=false
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter).notifyDataSetChanged()
                viewModel.btnEdit.postValue("编辑")
            }
        }

    }

}
