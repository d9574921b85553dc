/*
 * Drives a two-pane picker: the left list comes from the view model's refresh data, and each entry
 * is passed to FileBean.set before the adapter receives the list. Tapping a left entry looks up
 * stored FileBean children by fatherNodeId. With no children, it hides the tabs and loads that
 * entry's files. Otherwise it fills the LabsView tabs with those children, and tapping a tab loads
 * that child's files. Results from refreshRight become ShowItems in the right list, and choices
 * are kept in activityViewModel.selected, keyed by id, alongside activityViewModel.ids.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments.courseware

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

class CoursewareDirFragment : DirFragment() {

    lateinit var viewModel: CoursewareDirViewModel
    override val viewModelClass = CoursewareDirViewModel::class.java
    /**
     * Tab handler; the cast holds because the tabs are built with FileBean values, and any other
     * payload would throw here.
     */
    val onItem = object : LabsView.OnItemClick {
        override fun onItemClicked(data: Any?) {
            data as FileBean
            initList(data.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(CoursewareDirViewModel::class.java)
        dataBinding.viewModel = viewModel
        viewModel.leftAdapter = PrivateBankAdapter(context!!, object : PrivateBankAdapter.OnClick {
            override fun onItemClicked(data: Entity1907.ListItem) {
                viewModel.titleText.postValue(data.name)
                // Children are found in the local FileBean box by fatherNodeId, not fetched from
                // the view model.
                val items = FileBean.box.query().equal(FileBean_.fatherNodeId,data.id).build().find()
                //没有子目录时直接加载该目录下的文件
                if (items.isNullOrEmpty()) {
                    viewModel.showTabs.postValue(DataBinding.Visible.Gone)
                    initList(data.id)
                } else {
                    val list = mutableListOf<LabItem>()
                    items.forEach {
                        list.add(LabItem(it,it.name))
                    }
                    requireView().findViewById<LabsView>(R.id.labs).setValue(list)
                    requireView().findViewById<LabsView>(R.id.labs).setOnItem(onItem)
                    if (list.size>0)
                        requireView().findViewById<LabsView>(R.id.labs).setSelected(0)

                    viewModel.showTabs.postValue(DataBinding.Visible.Visible)
                }

            }
        })
        requireView().findViewById<RecyclerView>(R.id.rc_primary).adapter = viewModel.leftAdapter
        // A null emission is ignored.
        viewModel.refresh.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            it.forEach {
                FileBean.set(it)
            }
            viewModel.leftAdapter?.initData(it)
        })
        // Re-marks just the row whose id changed, setting it chosen only if selected still holds
        // that id after the change.
        activityViewModel.idStatusChanged.observe(viewLifecycleOwner, Observer {
            val adapter = (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as FileContentAdapter)
            adapter.refreshSelect(it, activityViewModel.selected.keys.contains(it))
        })
        requireView().findViewById<RecyclerView>(R.id.rc_detail).let {
            it.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
            // The casts to FileContentAdapter in the observers above and below rely on this
            // adapter being installed on rc_detail.
            it.adapter = FileContentAdapter(context!!, object : FileContentAdapter.OnClick {
                override fun onItemClicked(view: View, position: Int, data: Any) {
                    // The item is passed to the reader as JSON under the key "item".
                    activityViewModel.changeActivity(ACTIVITIES.CourseWareRead.activity, Bundle().apply {
                        putString("item", GsonBuilder().create().toJson(data as Entity2706.AppResourceListItem))
                    }, false)
                }

                // Because selected is keyed by id, re-selecting the same id overwrites rather than
                // duplicates; with 3 entries the label reads "查看已选(3)", and with 0 it has no
                // count.
                override fun onItemSelected(view: View, position: Int, isSelected: Boolean, data: Any) {
                    data as Entity2706.AppResourceListItem
                    if (isSelected) {
                        activityViewModel.selected[data.id] = data
                    } else {
                        activityViewModel.selected.remove(data.id)
                    }
                    val size = activityViewModel.selected.keys.size
                    activityViewModel.alreadyText.postValue(if (size > 0) "查看已选(${size})" else "查看已选")
                }

            }).apply {
                // Ids already held by the activity are handed to the adapter up front.
                alreadyIn.addAll(activityViewModel.ids)
            }
        }
        viewModel.refreshRight.observe(viewLifecycleOwner, Observer { list ->
            dismissLoading()


            val newList = mutableListOf<FileContentAdapter.ShowItem>()
            list?.forEach {
                newList.add(
                    FileContentAdapter.ShowItem(
                        it,
                        it.coverUrl,
                        it.name,
                        when (it.type) {
                            1 -> "图片"
                            2 -> "视频"
                            3 -> "电子书"
                            4 -> "课件"
                            else -> ""
                        },
                        when (it.type) {
                            1 -> SizeUtils.getSize(it.fileSize)
                            2 -> SizeUtils.getSize(it.fileSize)
                            3 -> SizeUtils.getSize(it.fileSize)
                            // Courseware shows page count then size, e.g. 12 pages gives "12 p|"
                            // followed by the formatted size; a null courseware counts as 0.
                            4 -> "${it.courseware?.size ?: 0} p|${SizeUtils.getSize(it.fileSize)}"
                            else -> ""
                        },
                        it.id,
                        activityViewModel.ids.contains(it.id) || activityViewModel.selected.keys.contains(it.id)
                    )
                )
            }
            // An idMap value of 1 for currentId clears the right list first, so the result
            // replaces it; any other value appends to what is shown.
            if (viewModel.idMap[viewModel.currentId] == 1) {
                requireView().findViewById<RecyclerView>(R.id.rc_detail)
                    .let { (it.adapter as FileContentAdapter).data.clear() }
            }
            requireView().findViewById<RecyclerView>(R.id.rc_detail).let {
                (it.adapter as FileContentAdapter).data.addAll(newList)
                it.adapter?.notifyDataSetChanged()
            }

        })
        // Runs after all observers are registered.
        viewModel.getPrivateDataBank()
    }

    /**
     * Setting the id's idMap entry to 1 makes its result replace, not extend, the right list.
     */
    private fun initList(id: Long) {
        showLoading()
        viewModel.idMap[id] = 1
        viewModel.getListBank(id)
    }

    private fun loadMore(id: Long) {
        showLoading()
        // Keeps any existing idMap value, defaulting to 1 only when the id has none.
        viewModel.idMap[id] = viewModel.idMap[id] ?: 1
        viewModel.getListBank(id)
    }
}
