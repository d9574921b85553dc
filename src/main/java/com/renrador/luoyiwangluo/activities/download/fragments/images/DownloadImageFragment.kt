/*
 * Shows downloaded images in a three-column grid with an edit mode for selecting and deleting
 * them. The view model's downloadedSource list is copied into the adapter's orientList, and the
 * header, count and edit-bar visibility flags are set from it. Pull-to-refresh and the first load
 * both call getAll. DownloadEvent handles clicks from the bound layout: it switches edit mode,
 * toggles select-all, and hands selections to the download service. The edit toggle chooses its
 * branch from the btnEdit text, so that text and the adapter's inSelectMode are always changed
 * together.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.download.fragments.DownloadBaseFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.FragmentDownloadImageBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DownloadedImageAdapter
import kotlinx.android.synthetic.main.fragment_download_image.*

class DownloadImageFragment : DownloadBaseFragment() {
	private lateinit var dataBinding: FragmentDownloadImageBinding
	private lateinit var viewModel: DownloadImageViewModel
	
	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		dataBinding = FragmentDownloadImageBinding.inflate(inflater)
		// Lets LiveData bound in the layout update only while the view lifecycle is active.
		dataBinding.lifecycleOwner = viewLifecycleOwner
		return dataBinding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Done here rather than in onCreateView because the synthetic view references such as
		// rc_list need the created view.
		viewModel = getViewModel(DownloadImageViewModel::class.java)
		dataBinding.viewModel = viewModel
		dataBinding.event = DownloadEvent()
		rc_list.layoutManager = GridLayoutManager(context!!, 3, GridLayoutManager.VERTICAL, false)
		rc_list.adapter =
				DownloadedImageAdapter(
						context!!,
						object : DownloadedImageAdapter.ItemClicked {
							// The adapter reports how many items are selected and whether all are
							// selected. With a count of 0, delete is disabled and greyed out. With
							// 3, its label becomes "删除(3)" and it turns clickable.
							override fun isAllSelected(isSelected: Boolean, countNum: Int) {
								if (countNum == 0) {
									viewModel.deleteText.postValue("删除")
									delete.isClickable = false
									delete.setTextColor(
											ContextCompat.getColor(
													context!!,
													R.color.color_normal_text
											)
									)
								} else {
									viewModel.deleteText.postValue("删除(${countNum})")
									delete.isClickable = true
									delete.setTextColor(
											ContextCompat.getColor(
													context!!,
													R.color.read_dot_bg)
									)
								}
								// The select-all icon follows isSelected, so selecting items one
								// by one can still show it as checked.
								if(!isSelected){
									btn_all_chosen.colorFilter = null
									btn_all_chosen.setImageResource(R.drawable.icon_cicle_text_color)
								}else{
									btn_all_chosen.setImageResource(R.drawable.img_check)
									btn_all_chosen.setColorFilter(
											ContextCompat.getColor(
													context!!,
													R.color.colorPrimary
											)
									)
								}
							}
							
							// Looks up the clicked item by id to get its position in orientList.
							// If no id matches, index stays -1 and no image is shown.
							override fun onItemClicked(cacheSource: CacheSource,view:View) {
								val list=(rc_list.adapter as DownloadedImageAdapter).orientList
								var index = -1
								list.forEach {source->
									if(source.id==cacheSource.id){
										index = list.indexOf(source)
									}
								}
								if(index!=-1)
									activityViewModel.showImage(index,list,view)
							}
						}
				)
		viewModel.downloadedSource.observe(
				viewLifecycleOwner,
				Observer<List<CacheSource>> {
					// A reload can come from pull-to-refresh, so the spinner is stopped before any
					// branch runs.
					if (sr_refresh.isRefreshing) {
						sr_refresh.finishRefresh(true)
					}
					// A null or empty result hides the select-all and edit controls and empties
					// the grid.
					if (it.isNullOrEmpty()) {
						viewModel.showAll.postValue(DataBinding.Visible.Gone)
						viewModel.showBtnEdit.postValue(DataBinding.Visible.Gone)
						(rc_list.adapter as DownloadedImageAdapter).orientList.clear()
						(rc_list.adapter as DownloadedImageAdapter).format()
						return@Observer
					}
					// For 12 images the label reads "共 12 张".
					viewModel.countSize.postValue("共 ${it.size} 张")
					viewModel.showBtnEdit.postValue(DataBinding.Visible.Visible)
					// Keeps the current mode across reloads, so a refresh during editing stays in
					// edit mode.
					if (!(rc_list.adapter as DownloadedImageAdapter).inSelectMode) {
						viewModel.btnEdit.postValue("编辑")
						viewModel.showAll.postValue(DataBinding.Visible.Visible)
						viewModel.showEdit.postValue(DataBinding.Visible.Gone)
					} else {
						viewModel.btnEdit.postValue("退出")
						viewModel.showAll.postValue(DataBinding.Visible.Gone)
						viewModel.showEdit.postValue(DataBinding.Visible.Visible)
					}
					(rc_list.adapter as DownloadedImageAdapter).orientList.clear()
					(rc_list.adapter as DownloadedImageAdapter).orientList.addAll(it)
					(rc_list.adapter as DownloadedImageAdapter).format()
				})
		sr_refresh.setOnRefreshListener { viewModel.getAll() }
		viewModel.getAll()
	}
	
	// Inner class so the handlers can reach viewModel and the fragment's views. It is bound to the
	// layout as event.
	inner class DownloadEvent {
		fun onEvent(v: View) {
			if (v == btn_edit) {
				if (viewModel.btnEdit.value == "编辑") {
					viewModel.showEdit.postValue(DataBinding.Visible.Visible)
					viewModel.showAll.postValue(DataBinding.Visible.Gone)
					(rc_list.adapter as DownloadedImageAdapter).inSelectMode = true
					(rc_list.adapter as DownloadedImageAdapter).removeAllSelect()
					viewModel.btnEdit.postValue("退出")
				} else {
					viewModel.showEdit.postValue(DataBinding.Visible.Gone)
					viewModel.showAll.postValue(DataBinding.Visible.Visible)
					(rc_list.adapter as DownloadedImageAdapter).inSelectMode = false
					(rc_list.adapter as DownloadedImageAdapter).notifyDataSetChanged()
					viewModel.btnEdit.postValue("编辑")
				}
			} else if (v == btn_all || v == btn_all_chosen) {
				// Acts as a toggle: if everything is already selected, it deselects all, otherwise
				// it selects all.
				if ((rc_list.adapter as DownloadedImageAdapter).checkIsAllSelection()) {
					(rc_list.adapter as DownloadedImageAdapter).removeAllSelect()
					btn_all_chosen.colorFilter = null
					btn_all_chosen.setImageResource(R.drawable.icon_cicle_text_color)
				} else {
					(rc_list.adapter as DownloadedImageAdapter).selectAll()
					btn_all_chosen.setImageResource(R.drawable.img_check)
					btn_all_chosen.setColorFilter(
							ContextCompat.getColor(
									context!!,
									R.color.colorPrimary
							)
					)
				}
			} else if (v == delete) {
				(rc_list.adapter as DownloadedImageAdapter).getSelections().apply {
					// If downloadService is null, nothing is removed, but the screen still leaves
					// edit mode below.
					LywlApplication.instance.downloadService?.removeDownload(this)
				}
				viewModel.showEdit.postValue(DataBinding.Visible.Gone)
				viewModel.showAll.postValue(DataBinding.Visible.Visible)
				(rc_list.adapter as DownloadedImageAdapter).inSelectMode = false
				(rc_list.adapter as DownloadedImageAdapter).notifyDataSetChanged()
				viewModel.btnEdit.postValue("编辑")
			}
		}
	}
}
