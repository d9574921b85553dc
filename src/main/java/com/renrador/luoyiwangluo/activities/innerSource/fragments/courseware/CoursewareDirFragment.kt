/*
 * Shows a two-pane courseware browser: a left list of private data-bank entries and a right list
 * of resources for the chosen entry. Tapping a left entry looks up FileBean rows whose
 * fatherNodeId matches its id. With none, the tab bar is hidden and resources load for that entry
 * directly. Otherwise the LabsView tabs are filled with those children, and tapping a tab loads
 * resources for that child. Resource pages are tracked per id in idMap, and tapping a resource
 * opens the reading activity with the item as JSON.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments.courseware

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.innerSource.fragments.InnerDirFragment
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.dataBeans.database.FileBean
import com.renrador.luoyiwangluo.dataBeans.database.FileBean_
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.FileContentAdapter
import com.renrador.luoyiwangluo.tools.adapter.PrivateBankAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView

class CoursewareDirFragment : InnerDirFragment() {

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CoursewareDirViewModel
    override val viewModelClass = CoursewareDirViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the adapters and observers below, since they all read viewModel.
        viewModel = getViewModel(CoursewareDirViewModel::class.java)
        getDataBinding().setViewModel(viewModel)

        viewModel.leftAdapter = PrivateBankAdapter(context!!, object : PrivateBankAdapter.OnClick {
            override fun onItemClicked(data: Entity1907.ListItem) {
                viewModel.titleText.postValue(data.name)
                // Children come from the local FileBean box, not from the network result of the
                // clicked entry.
                val dbData = FileBean.box.query()
                    .equal(FileBean_.fatherNodeId, data.id)
                    .build().find()
                if(dbData.isEmpty()){
                    // 没有子项
                    viewModel.showTabs.postValue(DataBinding.Visible.Gone)
                    initList(data.id)
                }else{
                    // 有子项
                    val list = ArrayList<LabItem>()
                    for (item in dbData) {
                        list.add(LabItem(item, item.name))
                    }
                    requireView().findViewById<LabsView>(R.id.labs).setValue(list)
                    // The shared onItem field handles tab clicks, so every tab loads resources for
                    // its own FileBean id.
                    requireView().findViewById<LabsView>(R.id.labs).setOnItem(onItem)
                    if(list.size > 0) requireView().findViewById<LabsView>(R.id.labs).setSelected(0)
                    viewModel.showTabs.postValue(DataBinding.Visible.Visible)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rc_primary).adapter = viewModel.leftAdapter

        // Each entry is passed to FileBean.set before the whole list reaches the left adapter.
        viewModel.refresh.observe(viewLifecycleOwner, Observer {
            for(item in it){
                FileBean.set(item)
            }
            viewModel.leftAdapter?.initData(it)
        })

        requireView().findViewById<RecyclerView>(R.id.rc_detail).layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter = FileContentAdapter(context!!, object : FileContentAdapter.OnClick{
            override fun onItemClicked(view: View, position: Int, data: Any) {
                (getActivityViewModel() as BaseViewModel).changeActivity(
                    ACTIVITIES.CourseWareRead.activity, Bundle().apply {
                        // The reader gets the item as JSON under the key "item". The cast throws
                        // ClassCastException if data is not an AppResourceListItem.
                        putString("item", (GsonBuilder().create().toJson(data as Entity2706.AppResourceListItem)))
                    }, false
                )
            }

            override fun onItemSelected(
                view: View,
                position: Int,
                isSelected: Boolean,
                data: Any
            ) {
                val item = data as Entity2706.AppResourceListItem
            }
        }).apply {
            isShowSelected = false
        }

        viewModel.refreshRight.observe(viewLifecycleOwner, Observer {
            // Hides the loading indicator shown by initList or loadMore.
            dismissLoading()
            val list = ArrayList<FileContentAdapter.ShowItem>()
            for(item in it){
                // For example, type 4 with 12 courseware entries gives ("课件", "12 p|" plus the
                // formatted size). A null courseware counts as 0, and unknown types get empty
                // labels.
                val fileType = when(item.type){
                    1 -> {Pair("图片", SizeUtils.getSize(item.fileSize))}
                    2 -> {Pair("视频", SizeUtils.getSize(item.fileSize))}
                    3 -> {Pair("电子书", SizeUtils.getSize(item.fileSize))}
                    4 -> {Pair("课件", "${(item.courseware?.size?:0)} p|${SizeUtils.getSize(item.fileSize)}")}
                    else -> {Pair("", "")}
                }
                list.add(FileContentAdapter.ShowItem(item, item.coverUrl,
                    item.name,
                    fileType.first,
                    fileType.second,
                    item.id,
                    true ))
            }
            // Only when the current id is on page 1 are old rows cleared. Later pages are appended
            // to what is already shown.
            if(viewModel.idMap[viewModel.currentId] == 1) (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as FileContentAdapter).data.clear()
            (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as FileContentAdapter).data.addAll(list)
            (requireView().findViewById<RecyclerView>(R.id.rc_detail).adapter as FileContentAdapter).notifyDataSetChanged()
        })

        viewModel.getPrivateDataBank()
    }

    /**
     * Resets paging for this id to 1, so the response replaces the right list instead of
     * appending.
     */
    private fun initList(id: Long){
        showLoading()
        viewModel.idMap[id] = 1
        viewModel.getListBank(id)
    }

    /**
     * Tab handler for LabsView. Items are the FileBean rows set as tab values, and anything else
     * fails the cast.
     */
    val onItem = object : LabsView.OnItemClick{
        override fun onItemClicked(data: Any?) {
            val getItem = (data as FileBean)
            initList(getItem.id)
        }
    }

    private fun loadMore(id: Long){
        showLoading()
        // A missing entry counts as 0, so the first call gives page 1. Page 2 becomes 3, and its
        // result is appended.
        viewModel.idMap[id] = (viewModel.idMap[id] ?: 0) + 1
        viewModel.getListBank(id)
    }
}
