/*
 * Shows a two-pane resource browser: a left-hand directory list, optional sub-directory tabs, and
 * a right-hand list of resource items with a per-item action bubble. Clicking a left directory
 * either loads its items straight away or, if stored FileBean children exist, shows them as tabs
 * whose clicks load items instead. Loading goes through initList, which records page 1 in the view
 * model's idMap before requesting, and the refreshRight observer later clears or appends the
 * adapter data depending on that page value. Download state for videos and courseware is read from
 * cached records matched by resource id and current user.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.innerSource.fragments.InnerDirFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.dataBeans.database.FileBean
import com.renrador.luoyiwangluo.dataBeans.database.FileBean_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheVideo
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheVideo_
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.FileContentAdapter
import com.renrador.luoyiwangluo.tools.adapter.PrivateBankAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView
import com.renrador.selfview.ViewTool
import com.xujiaji.happybubble.BubbleDialog
import java.util.ArrayList

/**
 * Relies on InnerDirFragment for getViewModel, getDataBinding, getActivityViewModel and the
 * showLoading/dismissLoading pair used around each item request.
 */
class VideoDirFragment : InnerDirFragment() {
    private lateinit var viewModel: VideoDirViewModel
    override val viewModelClass = VideoDirViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after super.onViewCreated and before anything below touches viewModel, since
        // the lateinit field is first assigned here.
        viewModel = getViewModel(VideoDirViewModel::class.java)
        getDataBinding().viewModel = viewModel

        //设置左侧目录适配器
        val click = object : PrivateBankAdapter.OnClick {
            override fun onItemClicked(data: Entity1907.ListItem) {
                viewModel.titleText.postValue(data.name)
                // Looks up stored directory nodes whose fatherNodeId is the clicked id; these come
                // from the FileBean.set calls in the refresh observer, so children exist only for
                // nodes already received.
                val children = FileBean.box.query().equal(FileBean_.fatherNodeId, data.id)
                    .build().find()
                if (children.isEmpty()) {
                    viewModel.showTabs.postValue(DataBinding.Visible.Gone)
                    // No children means the clicked directory itself holds items, so the tabs are
                    // hidden and its items are requested directly.
                    initList(data.id)
                } else {
                    val list = ArrayList<LabItem>()
                    for (i in children) {
                        list.add(LabItem(i, i.name))
                    }
                    // Each tab wraps the FileBean itself, which is why onItem can cast the clicked
                    // data back to FileBean.
                    view.findViewById<LabsView>(R.id.labs).setValue(list)
                    view.findViewById<LabsView>(R.id.labs).setOnItem(onItem)
                    if (list.size > 0) {
                        view.findViewById<LabsView>(R.id.labs).setSelected(0)
                    }
                    viewModel.showTabs.postValue(DataBinding.Visible.Visible)
                }
            }
        }
        // context!! throws if the fragment is detached, so this setup only works while attached.
        viewModel.leftAdapter = PrivateBankAdapter(context!!, click)
        view.findViewById<RecyclerView>(R.id.rc_primary).adapter = viewModel.leftAdapter
        viewModel.refresh.observe(viewLifecycleOwner, object : Observer<List<Entity1907.ListItem>> {
            override fun onChanged(t: List<Entity1907.ListItem>) {
                for (i in t) {
                    // Every received node is stored before the adapter shows it, so the child
                    // lookup on click can find it.
                    FileBean.set(i)
                }
                viewModel.leftAdapter?.initData(t)
            }
        })

        //设置右侧内容适配器
        //设置列表样式的适配器
        view.findViewById<RecyclerView>(R.id.rc_detail).layoutManager =
            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.rc_detail).adapter =
            FileContentAdapter(context!!, object : FileContentAdapter.OnClick {
                // The clicked data is cast to AppResourceListItem and sent to the video screen as
                // Gson JSON under "item", alongside its photoUrl, id and name as separate extras.
                override fun onItemClicked(view: View, position: Int, data: Any) {
                    (getActivityViewModel() as BaseViewModel).changeActivity(
                        ACTIVITIES.LiveVideo.activity,
                        bundleOf(
                            "item" to GsonBuilder().create().toJson((data as Entity2706.AppResourceListItem)),
                            "url" to data.photoUrl,
                            "id" to data.id,
                            "title" to data.name
                        ),
                        false
                    )
                }

                override fun onItemSelected(
                    view: View,
                    position: Int,
                    isSelected: Boolean,
                    data: Any
                ) {
                }
            }).apply {
                // Hides selection marks and shows the "more" button, whose click opens the action
                // bubble for that item.
                isShowSelected = false
                isShowMore = true
                onMoreClick = object : FileContentAdapter.OnMoreClick {
                    override fun onMoreClick(data: Any, view: View) {
                        showMoreBubble(data as Entity2706.AppResourceListItem, view)
                    }

                }
            }
        viewModel.refreshRight.observe(
            viewLifecycleOwner,
            object : Observer<List<Entity2706.AppResourceListItem>> {
                override fun onChanged(t: List<Entity2706.AppResourceListItem>) {
                    // Pairs with the showLoading in initList, hiding the indicator once a page
                    // arrives.
                    dismissLoading()
                    //用于显示的list,包装类型
                    val list = ArrayList<FileContentAdapter.ShowItem>()
                    for (i in t) {
                        //i是获取到的实际数据
                        var des = ""
                        var size = ""
                        if (i.type == 1) {//图片类型
                            des = "图片"
                            size = SizeUtils.getSize(i.fileSize)
                        } else if (i.type == 2) {//视频类型
                            des = "视频"
                            // Finds the cached download record for this video and the current
                            // user; with no current user the query compares userId with
                            // Long.MAX_VALUE instead.
                            val bean =
                                CacheVideo.box.query().equal(CacheVideo_.orientId, i.id).and()
                                    .equal(CacheVideo_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE)
                                    .build().find()
                            if (bean.isEmpty()) {
                                size = SizeUtils.getSize(i.fileSize)
                            } else {
                                //若缓存中缓存中内容已经全部下载则显示已下载，若未全部下载则显示预计size
                                var index = 0
                                // Only the first matching cache record is checked; entries with
                                // state 2 are counted.
                                for (j in bean[0].bean) {
                                    if (j.state == 2) {
                                        index++
                                    }
                                }
                                // The "downloaded" suffix appears only when every entry has state
                                // 2; for example 2 of 3 gives index 2, not 3, so only the size
                                // shows. A record with no entries gives 0 == 0 and also counts as
                                // downloaded.
                                if (index == bean[0].bean.size) {
                                    size = SizeUtils.getSize(i.fileSize) + " | 已下载"
                                } else {
                                    size = SizeUtils.getSize(i.fileSize)
                                }
                            }
                        } else if (i.type == 3) {//电子书
                            des = "电子书"
                            size = SizeUtils.getSize(i.fileSize)
                        } else if (i.type == 4) {//课件
                            des = "课件"
                            // Page count for the label, 0 when courseware is null; for example 12
                            // pages with no cache record gives "12P | " followed by the formatted
                            // file size.
                            val count = i.courseware?.size ?: 0
                            //若缓存中缓存中内容已经全部下载则显示已下载，若未全部下载则显示预计size
                            val bean = CacheCourseWare.box.query()
                                .equal(CacheCourseWare_.orientId, i.id).and()
                                .equal(CacheCourseWare_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE)
                                .build().find()
                            if (bean.isEmpty()) {
                                size = "${count}P | " + SizeUtils.getSize(i.fileSize)
                            } else {
                                var index = 0
                                // Same all-entries-in-state-2 rule as for video, applied to the
                                // courseware cache record.
                                for (j in bean[0].getBean()) {
                                    if (j.state == 2) {
                                        index++
                                    }
                                }
                                if (index == bean[0].getBean().size) {
                                    size = "${count}P | 已下载"
                                } else {
                                    size = "${count}P | " + SizeUtils.getSize(i.fileSize)
                                }
                            }

                        }
                        // The raw item is kept as the first field next to its display strings.
                        list.add(
                            FileContentAdapter.ShowItem(
                                i,
                                i.coverUrl,
                                i.name,
                                des,
                                size,
                                i.id,
                                true
                            )
                        )
                    }
                    // A page value of 1 marks a fresh load, so old rows are dropped before adding;
                    // any other value appends the new rows to the existing ones.
                    if (viewModel.idMap[viewModel.currentId] == 1) {//若是第一页
                        view.findViewById<RecyclerView>(R.id.rc_detail)
                            .let { (it.adapter as FileContentAdapter).data.clear() }
                    }
                    view.findViewById<RecyclerView>(R.id.rc_detail).let {
                        (it.adapter as FileContentAdapter).data.addAll(list)
                    }
                    // Refreshes the whole list after both the clear and the append have been
                    // applied.
                    view.findViewById<RecyclerView>(R.id.rc_detail).let {
                        (it.adapter as FileContentAdapter).notifyDataSetChanged()
                    }
                }

            })

        // Requests the left-hand directories only after the refresh and refreshRight observers are
        // registered.
        viewModel.getVideoBanks()


    }

    /**
     * Created with the fragment, so it already exists when onViewCreated attaches it to the tabs;
     * the cast needs the tab data to be a FileBean.
     */
    val onItem = object : LabsView.OnItemClick {
        override fun onItemClicked(data: Any?) {
            initList((data as FileBean).id)
        }
    }


    /**
     * Resets the directory's page to 1 before requesting, which makes the refreshRight observer
     * replace rather than append rows.
     */
    private fun initList(l: Long) {
        showLoading()
        viewModel.idMap.put(l, 1)
        viewModel.getListBank(l)
    }

    private fun loadMore(l: Long) {
        showLoading()
        // Keeps the directory's existing page value, or 1 if none is recorded, then requests
        // again.
        viewModel.idMap.put(l, viewModel.idMap[l] ?: 1)
        viewModel.getListBank(l)
    }

    //显示更多的bubble
    private fun showMoreBubble(item: Entity2706.AppResourceListItem, clickView: View) {
        // Inflated without a parent because the bubble dialog supplies the container.
        val view =
            LayoutInflater.from(context!!).inflate(R.layout.bubble_resouce_more, null, false)
        // Only users with roleType 2 get the add-to-course entry and its divider.
        if (AppHolder.currentUser?.roleType == 2) {//加入课程单
            view.findViewById<View>(R.id.div1).visibility = View.VISIBLE
            view.findViewById<AppCompatTextView>(R.id.add_to_course_list).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.div1).visibility = View.GONE
            view.findViewById<AppCompatTextView>(R.id.add_to_course_list).visibility = View.GONE
        }
        // Anchors the bubble below the tapped "more" view, raised by 8dp converted to pixels.
        val dialog: BubbleDialog = BubbleDialog(context!!)
            .softShowUp()
            .addContentView(view)
            .setTransParentBackground()
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setOffsetY(ViewTool.dip2px(context!!, -8f))
            .setClickedView(clickView)
        // Each action dismisses the bubble before starting its own work.
        view.findViewById<AppCompatTextView>(R.id.add_to_course_list).setOnClickListener {
            dialog.dismiss()
            showAddToDialog(item)
        }
        view.findViewById<AppCompatTextView>(R.id.add_to_shelf).setOnClickListener {
            dialog.dismiss()
            viewModel.addToShelf(item)
        }
        view.findViewById<AppCompatTextView>(R.id.download).setOnClickListener {
            dialog.dismiss()
            showDownload(item)
        }
        dialog.show()

    }

    private fun showDownload(item: Entity2706.AppResourceListItem) {

    }


    /**
     * 显示添加到课程的弹窗
     */
    private fun showAddToDialog(item: Entity2706.AppResourceListItem) {
        val view = LayoutInflater.from(context!!).inflate(R.layout.dialog_add_to_course, null, false)
        // Both buttons only close the dialog, and setCancelable(false) keeps it from closing by
        // back press or outside tap.
        val dialog = AlertDialog.Builder(context!!)
            .setPositiveButton(R.string.ensure) { _, _ -> }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setCancelable(false)
            .setOnDismissListener {
                // Removing all courseList observers owned by the view lifecycle on dismiss stops
                // each new dialog from adding another live observer to the same LiveData.
                viewModel.courseList.removeObservers(viewLifecycleOwner)
            }
            .setView(view)
            .create()

        // The observer is attached before loadCourseList runs, so the result it posts reaches
        // this dialog's view.
        viewModel.courseList.observe(
            viewLifecycleOwner,
            object : Observer<ArrayList<Entity1605.CourseListBean>> {
                override fun onChanged(t: ArrayList<Entity1605.CourseListBean>?) {
                    // The list's layout manager is set only when a non-empty course list arrives.
                    if (!t.isNullOrEmpty()) {
                        view.findViewById<RecyclerView>(R.id.rc_list).layoutManager =
                            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
                    }
                }

            })
        // Starts the course list request whose result the observer above handles; the dialog is
        // shown right after, without waiting for it.
        viewModel.loadCourseList()
        dialog.show()
    }


}
