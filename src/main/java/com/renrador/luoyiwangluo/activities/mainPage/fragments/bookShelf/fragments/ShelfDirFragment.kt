/*
 * Shows one paged list of shelf resources for the type and search key given in the fragment
 * arguments, and opens a tapped resource in the screen or player that fits its type. onViewCreated
 * puts a SingleMediatorLiveData in the view model's listenerMap under the type and observes it.
 * initRc and loadMore request pages through viewModel.getList, and each page comes back through
 * that LiveData to fill the FileContentAdapter. A tapped item is stored in viewModel.item and
 * gotoNext reads it back, either at once or after isCard emits. The "more" button offers a delete
 * that calls removeFormShelf, and a true value on removed reloads the first page.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity2601
import com.renrador.luoyiwangluo.databinding.FragmentShelfDirBinding
import com.renrador.luoyiwangluo.services.MineDownloadService
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.luoyiwangluo.services.audio.labs.JsonMusic
import com.renrador.luoyiwangluo.tools.adapter.FileContentAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xujiaji.happybubble.BubbleDialog
import kotlinx.android.synthetic.main.fragment_shelf_dir.*

class ShelfDirFragment : BaseMainFragment() {

    lateinit var dataBinding: FragmentShelfDirBinding
    lateinit var viewModel: ShelfDirViewModel

    // Serves both as the filter sent to getList and as the key of this fragment's LiveData in
    // listenerMap.
    var type: Int = -1
    var searchKey: String = ""
    // One-based page counter: initRc resets it to 1, loadMore raises it before the request, and
    // the list observer lowers it again when a page comes back empty.
    var currentPage: Int = 1
    val pageSize: Int = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to the view's lifecycle stops layout-bound LiveData from updating the views once
        // the view is destroyed.
        dataBinding = FragmentShelfDirBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(ShelfDirViewModel::class.java)
        dataBinding.viewModel = viewModel
        // Bundle.getInt returns 0 when the key is missing from a present bundle, so -1 results
        // only when there are no arguments at all.
        type = arguments?.getInt("type") ?: -1
        searchKey = arguments?.getString("searchKey") ?: ""
        LogerUtils.e("type = $type, searchKey = $searchKey")

        // The entry must exist before the observe call further down, which looks it up with a safe
        // call and would register nothing if it were absent; each onViewCreated replaces any
        // earlier entry for the same type.
        viewModel.listenerMap[type] = SingleMediatorLiveData()
        rc_list.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        rc_list.adapter = FileContentAdapter(context!!, object : FileContentAdapter.OnClick {
            override fun onItemClicked(view: View, position: Int, data: Any) {
                // The adapter hands back the object placed first in each ShowItem, which the list
                // observer always fills with a ResourceListItem.
                val item = data as Entity2601.ResourceListItem
                viewModel.item = item
                // Items with resourceType 2 open only when free (price 0) or bought (shopstatus
                // 1). All other items go through checkIsCard first.
                if (item.resourceType == 2) {
                    if (item.price == 0f) {
                        gotoNext()
                    } else {
                        if (item.shopstatus == 1) {
                            gotoNext()
                        } else {
                            activityViewModel.showToast("未购买该商品！")
                        }
                    }
                } else {
                    viewModel.checkIsCard()
                }
            }

            override fun onItemSelected(
                view: View,
                position: Int,
                isSelected: Boolean,
                data: Any
            ) {
            }

        }).apply {
            // The selection mark is hidden and the per-row "more" button is shown, which leads to
            // showDelete.
            isShowSelected = false
            isShowMore = true
            onMoreClick = object : FileContentAdapter.OnMoreClick {
                override fun onMoreClick(data: Any, view: View) {
                    LogerUtils.e("更多被点击了！！！")
                    showDelete(data as Entity2601.ResourceListItem, view)
                }
            }
        }
        // The emitted value is ignored: any emission, true or false, proceeds to gotoNext with the
        // item stored on click.
        viewModel.isCard.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                gotoNext()
            }
        })
        // The courseware from getCourseWare is sent to CourseWareRead as a Gson JSON string under
        // "item"; this also ends the loading shown in gotoNext.
        viewModel.courseGet.observe(viewLifecycleOwner, object : Observer<Entity1916> {
            override fun onChanged(t: Entity1916) {
                dismissLoading()
                (activityViewModel as BaseViewModel).changeActivity(
                    ACTIVITIES.CourseWareRead.activity,
                    Bundle().apply {
                        putString("item", GsonBuilder().create().toJson(t))
                        dismissLoading()
                    }
                )
            }

        })
        // Pull-to-refresh starts again from page 1, so the observer clears the list before adding
        // rows.
        sr_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initRc()
            }
        })
        sr_refresh.setEnableLoadMore(true)
        sr_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

        })
        // On page 1 the adapter data is cleared first, so a refresh replaces the rows; later pages
        // are appended. Each row gets a label from the numeric type and a size text. Type 4 also
        // shows its page count, so pageNo 12 gives "12P|" followed by the size.
        viewModel.listenerMap[type]?.observe(viewLifecycleOwner, object : Observer<Entity2601> {
            override fun onChanged(t: Entity2601?) {
                t?.apply {
                    resourceList?.apply {
                        if (currentPage == 1) {
                            (rc_list.adapter as FileContentAdapter).data.clear()
                        }
                        for (item in this) {
                            (rc_list.adapter as FileContentAdapter).data.add(
                                FileContentAdapter.ShowItem(
                                    item,
                                    item.coverUrl,
                                    item.name,
                                    when (item.type) {
                                        1 -> "图片"
                                        2 -> "视频"
                                        3 -> "电子书"
                                        4 -> "课件"
                                        5 -> "音频"
                                        6 -> "WORD"
                                        7 -> "EXCEL"
                                        8 -> "PPT"
                                        9 -> "PDF"
                                        10 -> ".txt"
                                        else -> "未知"
                                    },
                                    if (item.type == 4) {
                                        item.pageNo.toString() + "P" + "|" + SizeUtils.getSize(item.fileSize)
                                    } else {
                                        SizeUtils.getSize(item.fileSize)
                                    },
                                    item.id,
                                    true
                                )
                            )
                        }
                        (rc_list.adapter as FileContentAdapter).notifyDataSetChanged()
                    }
                }
                // An empty or null page steps the counter back. If load-more moved it to 3 and
                // page 3 is empty, it returns to 2 and the next load-more asks for 3 again. An
                // empty first page leaves it at 0, so the next load-more requests page 1. Both
                // branches then finish whichever indicator is running.
                if (t?.resourceList.isNullOrEmpty()) {
                    currentPage--
                    if (sr_refresh.isLoading) {
                        sr_refresh.finishLoadMore(true)
                    } else {
                        if (sr_refresh.isRefreshing)
                            sr_refresh.finishRefresh(true)
                    }
                } else {
                    if (sr_refresh.isLoading) {
                        sr_refresh.finishLoadMore(true)
                    } else {
                        if (sr_refresh.isRefreshing)
                            sr_refresh.finishRefresh(true)
                    }
                }
            }

        })
        // Error text from the view model is shown as a toast.
        viewModel.error.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                activityViewModel.showToast(t)
            }

        })
        // Only a successful removal reloads the list from the first page; false is ignored.
        viewModel.removed.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    initRc()
                }
            }
        })
        initRc()
    }


    // Builds an 80x40 dp "delete" label, shows it in a bubble placed below the tapped "more" view
    // and shifted up 22 px, and confirms in a two-button dialog before removing.
    private fun showDelete(item: Entity2601.ResourceListItem, view: View) {
        val tv = AppCompatTextView(context!!).apply {
            text = getString(R.string.delete)
            layoutParams = ViewGroup.LayoutParams(
                ViewTool.dip2px(requireContext(), 80f),
                ViewTool.dip2px(requireContext(), 40f)
            )
            gravity = Gravity.CENTER
        }
        val dialog = BubbleDialog(context).softShowUp().addContentView(tv)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setOffsetY(-22)
            .setClickedView(view)
        tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                (activityViewModel as BaseViewModel).showDialog(
                    DialogType.TWO, getString(R.string.delete), "是否确定移除\"${item.name}\"？",
                    object : OnAction {
                        // Here the negative button is labelled delete and the positive one cancel.
                        // Removal therefore runs from the negative button (0); the positive one
                        // does nothing.
                        override fun onAction(type: Int) {
                            if (type == 0) viewModel.removeFormShelf(item.mapperId, item.type)
                        }
                    },
                    negativeText = getString(R.string.delete),
                    positiveText = getString(R.string.cancel)
                )
            }

        })
        // The click listener is attached above, before the dialog is shown, so it can dismiss the
        // dialog on the first tap.
        dialog.show()
    }

    // Resets to the first page; the observer then clears the old rows when the response arrives.
    fun initRc() {
        currentPage = 1
        viewModel.getList(pageSize, currentPage, type, searchKey)
    }

    private fun loadMore() {
        // Pre-increment means the page after the last one requested is asked for, and the counter
        // moves before the response arrives.
        viewModel.getList(pageSize, ++currentPage, type, searchKey)
    }

    // Opens viewModel.item according to its type; a null item or an unlisted type falls into the
    // empty else branch and does nothing.
    fun gotoNext() {
        val item = viewModel.item
        when (item?.type) {
            4 -> {
                // The loading indicator stays up until courseGet emits the courseware, which moves
                // on to CourseWareRead.
                viewModel.getCourseWare(item.id, item.resourceType)
                showLoading()
            }

            // Videos go to LiveVideo, with photoUrl passed as the playback url together with the
            // id and name.
            2 -> {
                (activityViewModel as BaseViewModel).changeActivity(
                    ACTIVITIES.LiveVideo.activity,
                    Bundle().apply {
                        putString("url", item.photoUrl)
                        putLong("id", item.id)
                        putString("title", item.name)
                    })
            }
            // Types 9 (PDF) and 10 (text) open in ResourceWeb, with their type and a "from" value
            // of 0.
            9, 10 -> {
                (activityViewModel as BaseViewModel).changeActivity(
                    ACTIVITIES.ResourceWeb.activity,
                    Bundle().apply {
                        putString("url", item.photoUrl)
                        putInt("type", item.type)
                        putInt("from", 0)
                    }
                )
            }
            // Word, Excel and PPT files are downloaded first and opened through startReadTbs with
            // the local uri. A null photoUrl is passed on as an empty string, and both onFinish
            // and onFile hide the loading shown here.
            6, 7, 8 -> {
                activityViewModel.showLoading()
                LywlApplication.getInstance().downloadService?.startDirectDownload(
                    item.photoUrl ?: "",
                    object : MineDownloadService.OnDirectDownload {
                        override fun onProgress(percent: Int) {

                        }

                        override fun onFinish(uri: String) {
                            activityViewModel.dismissLoading()
                            activityViewModel.startReadTbs(uri)
                        }

                        override fun onFile(error: String) {
                            activityViewModel.dismissLoading()
                            activityViewModel.showToast(error)
                        }

                    }
                )
            }
            // Audio plays as a playlist built from the adapter's whole audios list, not only the
            // tapped item. resourceMap is refilled keyed by name, so items with the same name
            // overwrite one another.
            5 -> {
                LywlApplication.getInstance().resourceMap.clear()
                //音频列表形式
                val data = (rc_list.adapter as FileContentAdapter).audios
                val json = JsonCatalog()
                for (audio in data) {
                    val entityAudio = audio as Entity2601.ResourceListItem
                    LywlApplication.getInstance().resourceMap[entityAudio.name] = entityAudio
                    json.music.add(
                        JsonMusic().apply {
                            album = "书架"
                            artist = "书架"
                            genre = "lywl"
                            id = entityAudio.name
                            image = entityAudio.coverUrl
                            source = entityAudio.photoUrl
                            title = entityAudio.name
                            // trackNumber gets the item's index and totalTrackCount the list size.
                            // For the third of five audios that is 2 and 5. indexOf returns the
                            // first equal element, so equal items share an index.
                            trackNumber = data.indexOf(audio)
                            totalTrackCount = data.size
                        }
                    )
                }
                // The tapped item's name tells the player which catalog entry to start with,
                // matching the ids set from names above.
                activityViewModel.playAudio(json, item.name, "视频")
            }

            else -> {

            }
        }
    }

}
