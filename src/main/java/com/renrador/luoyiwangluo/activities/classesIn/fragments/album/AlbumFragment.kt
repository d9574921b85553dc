/*
 * Shows a class's photo album as a three-column grid, loaded page by page from a remote list
 * request, with pull-to-refresh, load-more, tap to open a viewer and long press to delete.
 * Uploading goes through the shared activityViewModel: a btnManager value of ALBUM opens the image
 * picker, emitted image lists open a progress dialog, and each uploaded result is sent on with
 * uploadImageToClass, after which the first page is reloaded. currentPage is shared by initList,
 * loadMore and getAlbums, and getAlbums lowers it again when a page comes back empty or fails.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.activities.classesIn.fragments.ClassBaseFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity1613
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.databinding.DialogUploadBinding
import com.renrador.luoyiwangluo.databinding.FragmentAlbumBinding
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.AlbumAdapter
import com.renrador.luoyiwangluo.tools.adapter.ImageViewUploaderAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class AlbumFragment : ClassBaseFragment() {
    private lateinit var dataBinding: FragmentAlbumBinding
    /**
     * One-based page number sent as pageNo; loadMore raises it before the request and getAlbums
     * lowers it when nothing usable returns, so on page 2 an empty page 3 leaves it at 2 and the
     * next load-more asks for 3 again.
     */
    private var currentPage = 1
    /**
     * Fixed number of items requested per page.
     */
    private var pageSize = 15

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentAlbumBinding.inflate(inflater)
        // Binding to the view lifecycle stops bound LiveData from updating the layout after the
        // view is destroyed.
        dataBinding.setLifecycleOwner(viewLifecycleOwner)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.rcAlbum.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        dataBinding.rcAlbum.adapter = AlbumAdapter(
            context!!,
            object : AlbumAdapter.AlbumClicked {
                // Converts every loaded album bean, not just the tapped one, into the viewer's
                // item type so showImage can page through the whole list from position; fileSize,
                // pageNo, collection and type are fixed values, not taken from the bean.
                override fun onItemClicked(it: View, s: ArrayList<Entity1613.AppResourceListBean>, position: Int) {
                    activityViewModel.showImage(
                        position,
                        ArrayList<Entity1921.AppResourceListItem>().apply {
                            s.forEach {
                                add(Entity1921.AppResourceListItem().apply {
                                    this.coverUrl = it.photoUrl
                                    this.fileSize = 0
                                    this.id = it.id
                                    this.name = it.name
                                    this.pageNo = 1
                                    this.collection = 1
                                    this.resourceUrl = it.photoUrl
                                    this.type = 1
                                })
                            }
                        },it)
                }

                override fun onItemLongClicked(view: View, s: Entity1613.AppResourceListBean) {
                    // only managers or the class master may delete pictures
                    if (activityViewModel.isManager || activityViewModel.classInfo?.ifMaster == true)
                        // Two-button confirm dialog; only a callback type of 1 deletes, any other
                        // value leaves the picture.
                        activityViewModel.showDialog(
                            DialogType.TWO,
                            "删除",
                            "确定删除图片吗？",
                            object : OnAction {
                                override fun onAction(type: Int) {
                                    if (type == 1) doDelete(s)
                                }
                            }
                        )
                }

            }
        )
        // A pull-to-refresh starts again from page 1 and, on success, replaces the grid contents.
        dataBinding.srRefresh.setOnRefreshListener {
            initList()
        }
        dataBinding.srRefresh.setEnableLoadMore(true)
        dataBinding.srRefresh.setOnLoadMoreListener {
            loadMore()
        }
        initList()
        // observe delivers the current value at once, so a leftover ALBUM would reopen the picker
        // whenever this view is recreated; clearing it first prevents that.
        if (activityViewModel.btnManager.value == Fragments.ALBUM)
            activityViewModel.btnManager.value = null
        // The observer also sees values meant for other fragments; only ALBUM triggers anything
        // here.
        activityViewModel.btnManager.observe(viewLifecycleOwner, {
            when (it) {
                Fragments.ALBUM -> {
                    // Picks up to nine still images with no camera or video; starting from the
                    // activity means the activity, not this fragment, receives the picker result.
                    ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showImage(true)
                        .showVideo(false)
                        .showCamera(false)
                        .setMaxCount(9)
                        .setSingleType(true)
                        .setImageLoader(GlideLoader())
                        .start(
                            activity,
                            activityViewModel.uploadImage
                        )
                }
                else -> {

                }
            }
        })

        // Each emitted list of image paths opens a new upload dialog.
        activityViewModel.images.observe(viewLifecycleOwner, {
            showUploadDialog(it)
        })

        // Every uploaded value adds a fresh observer on the LiveData returned by
        // uploadImageToClass, and any emission from it reloads page 1.
        activityViewModel.uploaded.observe(viewLifecycleOwner, {
            activityViewModel.uploadImageToClass(it).observe(viewLifecycleOwner, {
                initList()
            })
        })
    }

    internal fun doDelete(resource: Entity1613.AppResourceListBean) {
        val json = BaseRequestJson().apply {
            tradeCode = "2715"
            this.data = GsonBuilder().create().fromJson(
                JSONObject().apply {
                    put("picId", resource.id)
                }.toString(),
                JsonObject::class.java
            )
        }
        // On code 0 the same bean is removed from the adapter's list and the whole grid redrawn;
        // otherwise the server message is shown and the list stays unchanged.
        RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
            .observe(viewLifecycleOwner, {
                if (it.code == 0) {
                    (dataBinding.rcAlbum.adapter as AlbumAdapter).data.remove(resource)
                    (dataBinding.rcAlbum.adapter as AlbumAdapter).notifyDataSetChanged()
                } else {
                    activityViewModel.showToast(it.message)
                }
            })
    }

    fun initList() {
        // Resetting to 1 makes getAlbums clear the adapter before adding the response.
        currentPage = 1
        getAlbums()
    }


    fun loadMore() {
        // Raised before the request; getAlbums undoes this if the page is empty or fails.
        ++currentPage
        getAlbums()
    }

    /**
     * If classInfo is null, JSONObject.put with a null value leaves classId out of the body.
     */
    private fun getAlbums() {
        val json = BaseRequestJson().apply {
            tradeCode = "1613"
            this.data = GsonBuilder().create().fromJson(
                JSONObject().apply {
                    put("classId", activityViewModel.classInfo?.id)
                    put("pageNo", currentPage)
                    put("pageSize", pageSize)
                }.toString(), JsonObject::class.java
            )
        }
        RetrofitManager.getInstance().getService(Apis::class.java).getAlbum(json)
            .observe(viewLifecycleOwner, {
                when (it.code) {
                    0 -> {
                        // Page 1 replaces the list, later pages append to it.
                        if (currentPage == 1)
                            (dataBinding.rcAlbum.adapter as AlbumAdapter).data.clear()
                        val list = ArrayList<Entity1613.AppResourceListBean>()
                        it.data?.appResourceList?.let { ret ->
                            if (ret.isNotEmpty())
                                ret.forEach { item ->
                                    list.add(item)
                                }
                        }
                        when {
                            // The refresh or load-more indicator is finished with success only
                            // when the page had items; neither branch runs for the initial load.
                            dataBinding.srRefresh.isRefreshing -> dataBinding.srRefresh.finishRefresh(
                                list.isNotEmpty()
                            )
                            dataBinding.srRefresh.isLoading -> dataBinding.srRefresh.finishLoadMore(
                                list.isNotEmpty()
                            )
                            else -> {
                            }
                        }
                        // nothing came back, so stay on the previous page
                        if (list.isEmpty())
                            currentPage--
                        (dataBinding.rcAlbum.adapter as AlbumAdapter).data.addAll(list)
                        (dataBinding.rcAlbum.adapter as AlbumAdapter).notifyDataSetChanged()
                    }
                    else -> {
                        // A failure also steps back, so a failed first load leaves currentPage at
                        // 0 and the next load-more requests page 1 again while the old items stay
                        // shown.
                        currentPage--
                        when {
                            dataBinding.srRefresh.isRefreshing -> dataBinding.srRefresh.finishRefresh(
                                false
                            )
                            dataBinding.srRefresh.isLoading -> dataBinding.srRefresh.finishLoadMore(
                                false
                            )
                        }
                        // The server message is appended to a fixed failure prefix.
                        activityViewModel.showToast("加载失败：${it.message}")
                    }
                }
            })
    }

    /**
     * Builds a non-cancelable dialog with a five-column grid that closes either when the adapter
     * reports onFinish or when cancel is pressed.
     */
    private fun showUploadDialog(uris: List<String>) {
        val dDataBinding = DialogUploadBinding.inflate(LayoutInflater.from(context!!))
        dDataBinding.gdImg.layoutManager = GridLayoutManager(context!!, 5, RecyclerView.VERTICAL, false)
        val dialog = AlertDialog.Builder(context!!).setCancelable(false).setView(dDataBinding.root).create()
        dDataBinding.gdImg.adapter = ImageViewUploaderAdapter(context!!, object : ImageViewUploaderAdapter.OnFinish {
            override fun onFinish() {
                dialog.dismiss()
            }
        })
        dDataBinding.cancel.setOnClickListener {
            dialog.dismiss()
            // Posts the adapter's current items to cancelImages after dismissing, handing them
            // back through the shared view model.
            activityViewModel.cancelImages.postValue((dDataBinding.gdImg.adapter as ImageViewUploaderAdapter).data)
        }
        // The dialog is shown before its items are filled; initShow and notifyDataSetChanged then
        // display them.
        dialog.show()
        // Each path becomes one item; when imageUpdata holds LiveData for that path, its progress
        // values are passed to the adapter under the same path, and paths without an entry are
        // still listed.
        uris.forEach { s ->
            val item = ImageViewUploaderAdapter.ItemData(s)
            activityViewModel.imageUpdata[s]?.let {
                it.observe(viewLifecycleOwner, {
                    (dDataBinding.gdImg.adapter as ImageViewUploaderAdapter).setProgress(s, it)
                })
            }
            (dDataBinding.gdImg.adapter as ImageViewUploaderAdapter).data.add(item)
        }
        (dDataBinding.gdImg.adapter as ImageViewUploaderAdapter).initShow()
        (dDataBinding.gdImg.adapter as ImageViewUploaderAdapter).notifyDataSetChanged()
    }
}
