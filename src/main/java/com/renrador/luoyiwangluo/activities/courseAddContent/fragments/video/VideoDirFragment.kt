/*
 * Lets the user browse private video banks and pick video resources from them. The view model's
 * refresh stream fills the bank list on the left. Tapping a bank either loads its files at once or
 * shows tabs for its sub-directories, and picking a tab loads that directory's files into the
 * right-hand list. Picked resources are kept in the activity view model's selected map, keyed by
 * id, which also drives the "view selected" label. A per-id page counter in idMap decides whether
 * a new result replaces the right list or is added to it. Every observer is registered before the
 * final bank fetch is started.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments.video

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.courseAddContent.fragments.DirFragment
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.dataBeans.database.FileBean
import com.renrador.luoyiwangluo.dataBeans.database.FileBean_
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.FileContentAdapter
import com.renrador.luoyiwangluo.tools.adapter.PrivateBankAdapter
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView

class VideoDirFragment : DirFragment() {
    private lateinit var viewModel: VideoDirViewModel
    override val viewModelClass = VideoDirViewModel::class.java

    /**
     * Click handler for the sub-directory tabs. Each tab carries its FileBean, so the cast
     * recovers it, and its id starts a fresh first-page load.
     */
    val onItem = object : LabsView.OnItemClick {
        override fun onItemClicked(data: Any?) {
            initList((data as FileBean).id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(VideoDirViewModel::class.java)
        dataBinding.viewModel = viewModel
        view.findViewById<RecyclerView>(R.id.rc_primary).apply {
            viewModel.leftAdapter =
                PrivateBankAdapter(this@VideoDirFragment.context!!, object : PrivateBankAdapter.OnClick {
                    override fun onItemClicked(data : Entity1907.ListItem) {
                        viewModel.titleText.postValue(data.name)
                        // Sub-directories are looked up locally by matching fatherNodeId against
                        // the tapped bank's id. An empty result means the bank has no children, so
                        // its own files are loaded instead.
                        FileBean.box.query().equal(FileBean_.fatherNodeId, data.id).build().find().let {
                            if (it.isEmpty()) {
                                // No sub-directories: load the bank's files directly
                                viewModel.showTabs.postValue(DataBinding.Visible.Gone)
                                initList(data.id)
                            } else {
                                // Each child FileBean becomes a tab, with the bean itself as the
                                // tab's data so that onItem can read its id back.
                                val list = mutableListOf<LabItem>()
                                it.forEach { item ->
                                    list.add(LabItem(item, item.name))
                                }
                                requireView().findViewById<LabsView>(R.id.labs).setValue(list)
                                requireView().findViewById<LabsView>(R.id.labs).setOnItem(onItem)
                                if (list.size > 0) {
                                    // Marks the first tab as selected, so one directory is active
                                    // as soon as the tabs appear.
                                    requireView().findViewById<LabsView>(R.id.labs).setSelected(0)
                                }
                                viewModel.showTabs.postValue(DataBinding.Visible.Visible)
                            }
                        }
                    }
                })
            adapter = viewModel.leftAdapter
        }
        // Each bank item is stored through FileBean.set before the adapter gets the list. The
        // fatherNodeId lookup in the bank click handler reads from that store.
        viewModel.refresh.observe(viewLifecycleOwner, Observer<List<Entity1907.ListItem>> {
            it.forEach { item ->
                FileBean.set(item)
            }
            viewModel.leftAdapter?.initData(it)
        })
        // When the status of a resource id changes elsewhere in the activity, that row's check
        // state is worked out again from whether the id is in the selected map.
        activityViewModel.idStatusChanged.observe(viewLifecycleOwner, Observer {
            (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as FileContentAdapter).refreshSelect(
                it,
                activityViewModel.selected.keys.contains(it)
            )
        })
        requireView().findViewById<RecyclerView>(R.id.rc_detail).apply {
            layoutManager = LinearLayoutManager(this@VideoDirFragment.context!!, RecyclerView.VERTICAL, false)
            adapter = FileContentAdapter(this@VideoDirFragment.context!!, object : FileContentAdapter.OnClick {
                override fun onItemClicked(view: View, position: Int, data: Any) {
                    // Opening a resource sends it to the VideoReader activity as JSON under the
                    // "item" key, so the receiver must read it back as an AppResourceListItem.
                    activityViewModel.changeActivity(ACTIVITIES.VideoReader.activity,
                        Bundle().apply {
                            putString(
                                "item",
                                GsonBuilder().create().toJson(data as Entity2706.AppResourceListItem)
                            )
                        }, false)
                }

                override fun onItemSelected(
                    view: View,
                    position: Int,
                    isSelected: Boolean,
                    data: Any
                ) {
                    (data as Entity2706.AppResourceListItem).let {
                        // The selected map is keyed by resource id, so selecting the same item
                        // twice overwrites its entry instead of adding a duplicate, and
                        // deselecting removes it.
                        if (isSelected) {
                            activityViewModel.selected[it.id] = it
                        } else {
                            activityViewModel.selected.remove(it.id)
                        }
                        // The label shows the number of selected items, for example 3 selected
                        // gives 查看已选(3). When nothing is selected it shows the bare text.
                        activityViewModel.alreadyText.postValue(
                            if ((activityViewModel.selected.keys.size) > 0) {
                                "查看已选(${activityViewModel.selected.keys.size})"
                            } else {
                                "查看已选"
                            }
                        )
                    }
                }
            }).apply {
                // Ids the activity already holds are passed to the adapter as alreadyIn.
                alreadyIn.addAll(activityViewModel.ids)
            }
        }
        viewModel.refreshRight.observe(
            viewLifecycleOwner,
            Observer<List<Entity2706.AppResourceListItem>> {
                // The loading indicator is dismissed on every result. A null list adds no rows,
                // because the forEach below is null-safe.
                dismissLoading()
                val fileList = mutableListOf<FileContentAdapter.ShowItem>()
                it?.forEach { item ->
                    fileList.add(
                        FileContentAdapter.ShowItem(
                            item,
                            item.coverUrl,
                            item.name,
                            when (item.type) {
                                // Type codes map to display labels: 1 picture, 2 video, 3 e-book,
                                // 4 courseware. Any other code gets an empty label.
                                1 -> {
                                    "图片"
                                }
                                2 -> {
                                    "视频"
                                }
                                3 -> {
                                    "电子书"
                                }
                                4 -> {
                                    "课件"
                                }
                                else -> {
                                    ""
                                }
                            },
                            when (item.type) {
                                1, 2, 3 -> {
                                    SizeUtils.getSize(item.fileSize)
                                }
                                // Courseware puts a page count in front of the size, for example
                                // 12 pages gives "12 p|" followed by the formatted file size. A
                                // null courseware counts as 0 pages.
                                4 -> {
                                    "${item.courseware?.size ?: 0} p|${SizeUtils.getSize(item.fileSize)}"
                                }
                                else -> {
                                    ""
                                }
                            },
                            item.id,
                            activityViewModel.ids.contains(item.id) || activityViewModel.selected.keys.contains(
                                item.id
                            )
                        )
                    )
                }
                // If the current id's page counter is 1, the result is treated as a first page and
                // replaces the old rows. Otherwise it is added after them. Because initList sets
                // the counter to 1, switching directory clears the previous directory's files.
                if ((viewModel.idMap[viewModel.currentId]) == 1) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as FileContentAdapter).data.clear()
                }
                (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as (FileContentAdapter)).data.addAll(
                    fileList
                )
                (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as (FileContentAdapter)).notifyDataSetChanged()
            })
        viewModel.getVideoBanks()
    }

    /**
     * Resets the page counter for this id to 1 before the request, so the refreshRight observer
     * clears the list when the result arrives.
     */
    private fun initList(id: Long) {
        showLoading()
        viewModel.idMap[id] = 1
        viewModel.getListBank(id)
    }

    private fun loadMore(id: Long) {
        showLoading()
        // Keeps the id's existing counter and only sets it to 1 when none exists. Unlike initList,
        // this lets a later page be added to the list instead of replacing it.
        viewModel.idMap[id] = viewModel.idMap[id] ?: 1
        viewModel.getListBank(id)
    }
}
