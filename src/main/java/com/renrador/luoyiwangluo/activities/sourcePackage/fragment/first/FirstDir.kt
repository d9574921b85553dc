/*
 * Shows one branch of a resource tree: a horizontal breadcrumb bar of folders above a paged,
 * vertical list of subfolders and resources, with pull-to-refresh and scroll-to-load-more. Every
 * piece of view-model state is kept in a map entry keyed by rootId. The fragment posts a folder id
 * to fatherNodeId, the observer reloads page 1 through getSource, and the sourceList observer
 * fills DirSourceAdapter. Tapping a resource calls checkUser, and the isCardUser observer then
 * opens it by type: image viewer, video, courseware detail, audio playlist, document reader or web
 * page. A per-item popup offers download, add to shelf and add to course, each checked against the
 * local cache tables.
 */
package com.renrador.luoyiwangluo.activities.sourcePackage.fragment.first

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.sourcePackage.fragment.BaseSourceFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceCategoryListItem
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem
import com.renrador.luoyiwangluo.dataBeans.Entity2520.CourseListItem
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheAudio
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheAudio_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheOthers
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheOthers_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheVideo
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheVideo_
import com.renrador.luoyiwangluo.databinding.FirstDirFragmentBinding
import com.renrador.luoyiwangluo.services.MineDownloadService
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.luoyiwangluo.services.audio.labs.JsonMusic
import com.renrador.luoyiwangluo.tools.adapter.DirNameAdapter
import com.renrador.luoyiwangluo.tools.adapter.DirSourceAdapter
import com.renrador.luoyiwangluo.tools.adapter.SimpleAddToAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.selfview.ViewTool
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.xujiaji.happybubble.BubbleDialog

import java.io.File
import java.util.ArrayList

/**
 * The fragment keeps only the view and its identity arguments. Paging, loading and download state
 * live in FirstDirViewModel and in the activity-level view model, and each entry is looked up by
 * rootId.
 */
class FirstDir : BaseSourceFragment() {
    private lateinit var dataBinding: FirstDirFragmentBinding
    private lateinit var viewModel: FirstDirViewModel
    /**
     * These three values are read from the fragment arguments in initViewModel and stay fixed for
     * the view's lifetime. A missing id becomes 0, and a missing name or search key becomes empty.
     */
    var rootId: Long = 0
    var rootName: String = ""
    var searchKey: String = ""
    var nameList: ArrayList<AppResourceCategoryListItem> = arrayListOf()
    /**
     * Holds the row view of the most recently tapped resource so that the image viewer, opened
     * later from the isCardUser observer, can anchor to it.
     */
    var clickView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the binding's lifecycle owner to viewLifecycleOwner ties its data-binding
        // updates to the view, not to the fragment object.
        dataBinding = FirstDirFragmentBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. initViewModel creates the rootId entries and registers their
        // observers, and initView ends by posting rootId to fatherNodeId. If the order were
        // reversed, the safe-call on the missing map entry would skip the post and nothing would
        // load.
        viewModel = getViewModel(FirstDirViewModel::class.java)
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        rootId = arguments?.getLong("id") ?: 0
        rootName = arguments?.getString("name") ?: ""
        searchKey = arguments?.getString("searchKey") ?: ""
        // Each map entry is replaced with a fresh LiveData before it is observed. This view
        // therefore observes only new instances keyed by its own rootId.
        viewModel.fatherNodeId[rootId] = SingleMutableLiveDate()
        viewModel.sourceList[rootId] = SingleMediatorLiveData()
        viewModel.dirs[rootId] = SingleMediatorLiveData()
        // Runs for every folder id posted: at start-up, on refresh, on a breadcrumb tap and on a
        // folder tap. Only the root id resets the breadcrumb to a single hidden root entry. Any id
        // then reloads page 1 through initList.
        viewModel.fatherNodeId[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<Long> {
                override fun onChanged(t: Long?) {
                    if (t == rootId) {
                        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dirs).visibility =
                            View.GONE
                        (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dirs).adapter as DirNameAdapter).orientList.clear()
                        val item = AppResourceCategoryListItem()
                        item.id = rootId
                        item.name = rootName
                        (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dirs)
                            .adapter as DirNameAdapter).orientList.add(item)
                        (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dirs).adapter as DirNameAdapter).format()
                    }
                    initList()
                }
            }
        )
        // Any value emitted for this root on the activity-level needRefresh reloads from the root,
        // whatever the value is. The value is not checked.
        activityViewModel.needRefresh[rootId] = SingleMediatorLiveData()
        activityViewModel.needRefresh[rootId]?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                viewModel.fatherNodeId[rootId]?.postValue(rootId)
            }
        })
        // A null result means the request failed. A non-null result is one page of folders and
        // resources for the page number held in pageNo[rootId].
        viewModel.sourceList[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<Entity1921?> {
                override fun onChanged(t: Entity1921?) {
                    if (t != null) {
                        // A pull-to-refresh is finished successfully only if one is actually
                        // running.
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                                .finishRefresh(true)
                        }
                        // Only a first page replaces the directory and resource lists. Every
                        // other response appends its resources to what is shown.
                        if (viewModel.pageNo[rootId] == 1) {
                            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).also {
                                (it.adapter as DirSourceAdapter).orientDirList.clear()
                                (it.adapter as DirSourceAdapter).orientSourceList.clear()
                                t.appResourceCategoryList?.let { list ->
                                    (it.adapter as DirSourceAdapter).orientDirList.addAll(
                                        list
                                    )
                                }
                            }
                        }
                        // Resources are appended for every page, so page 1 fills the lists that
                        // were just cleared and later pages extend them.
                        t.appResourceList?.let {
                            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).also { rView ->
                                (rView.adapter as DirSourceAdapter).orientSourceList.addAll(it)
                            }
                        }
                        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).also {
                            (it.adapter as DirSourceAdapter).format()
                            // An empty or missing resource list on any page marks the adapter as
                            // having no more items. A non-empty one ends the load-more state with
                            // success.
                            if (t.appResourceList.isNullOrEmpty()) {
                                (it.adapter as DirSourceAdapter).finishNoMore()
                            } else {
                                (it.adapter as DirSourceAdapter).finishLoadMore(true)
                            }
                        }
                    } else {
                        // On failure, only a first-page request closes the refresh as failed. The
                        // load-more footer is always closed as failed.
                        if (viewModel.pageNo[rootId] == 1) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                                .finishRefresh(false)
                        }
                        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list)
                            .also {
                                (it.adapter as DirSourceAdapter).finishLoadMore(false)
                            }
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                                .finishRefresh(false)
                        }
                        // Rolls back the increment made by loadMore, so the same page is requested
                        // again next time. For example, a failed page 3 leaves pageNo at 2. A
                        // failed page 1 leaves it at 0, so the next loadMore asks for page 1 again
                        // and that response replaces the lists.
                        viewModel.pageNo[rootId] =
                            (viewModel.pageNo[rootId] ?: 1) - 1
                    }
                }
            }
        )
        // Builds the breadcrumb. An item with the root id clears the bar and hides it, leaving
        // only the root entry. Any other folder is appended and makes the bar visible.
        viewModel.dirs[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<AppResourceCategoryListItem?> {
                override fun onChanged(t: AppResourceCategoryListItem?) {
                    t?.also {
                        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dirs).also {
                            if (rootId == t.id) {
                                it.visibility = View.GONE
                                (it.adapter as DirNameAdapter).orientList.clear()
                            } else {
                                it.visibility = View.VISIBLE
                            }
                            (it.adapter as DirNameAdapter).orientList.add(t)
                            (it.adapter as DirNameAdapter).format()
                        }
                    }
                }
            }
        )
        // initView, which runs after this method, sets another refresh listener on the same
        // layout. That listener posts rootId to fatherNodeId instead of calling initList directly.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    initList()
                }
            })
        // Receives the resource passed to checkUser once the view model has handled it. The
        // resource type then decides how it is opened, and types outside the listed cases do
        // nothing.
        viewModel.isCardUser[rootId] = SingleMediatorLiveData()
        viewModel.isCardUser[rootId]?.observe(viewLifecycleOwner, object : Observer<AppResourceListItem?> {
            override fun onChanged(t: AppResourceListItem?) {
                t?.let<AppResourceListItem, Unit> { resource ->
                    when (resource.type) {
                        1 -> {
                            requireView().findViewById<RecyclerView>(R.id.rc_list).also {
                                // Finds the tapped image's position among the adapter's images by
                                // id. If several match, the last one wins, and with no match the
                                // viewer is not opened.
                                var i = -1
                                for (j in (it.adapter as DirSourceAdapter).images) {
                                    if (j.id == resource.id) {
                                        i = (it.adapter as DirSourceAdapter).images.indexOf(j)
                                    }
                                }
                                if (i != -1) {
                                    activityViewModel.showImage(
                                        i,
                                        (it.adapter as DirSourceAdapter).images,
                                        clickView
                                    )
                                }
                            }
                        }
                        2 -> {
                            // Videos open the LiveVideo screen with the resource's url, id and
                            // name as title.
                            activityViewModel.changeActivity(ACTIVITIES.LiveVideo.activity, Bundle().also {
                                it.putString("url", resource.resourceUrl)
                                it.putLong("id", resource.id)
                                it.putString("title", resource.name)
                            })
                        }
                        4 -> {
                            // Courseware needs its detail fetched first. The result arrives in the
                            // detail observer registered below, which opens the reader.
                            viewModel.getDetail(rootId, resource.id)
                        }
                        5 -> {
                            // Builds a playlist from every audio in the current list, not only the
                            // tapped one. The shared mediaMap is cleared and refilled, keyed by
                            // the audio's name or "album_<id>" when the name is null, and the same
                            // key is used as the track id.
                            val json = JsonCatalog()
                            requireView().findViewById<RecyclerView>(R.id.rc_list).also {
                                val list = (it.adapter as DirSourceAdapter).audios
                                LywlApplication.instance.mediaMap.clear()
                                list.forEach { audio ->
                                    LywlApplication.instance.mediaMap[audio.name ?: "album_${audio.id}"] =
                                        audio
                                    json.music.add(JsonMusic().also { music ->
                                        music.album = try {
                                            // The album name is taken from the last breadcrumb
                                            // entry, which is the current folder. last() throws on
                                            // an empty list, and in that case the catch falls back
                                            // to rootName.
                                            requireView().findViewById<RecyclerView>(R.id.dirs)
                                                .let {
                                                    (it.adapter as DirNameAdapter).orientList.last().name
                                                        ?: "音频"
                                                }
                                        } catch (e: Exception) {
                                            rootName
                                        }
                                        music.artist = music.album
                                        music.genre = "lywl"
                                        music.id = audio.name ?: "album_${audio.id}"
                                        music.image = audio.coverUrl ?: ""
                                        music.source = audio.resourceUrl ?: ""
                                        music.title = audio.name ?: ""
                                        music.totalTrackCount = list.size
                                        // indexOf returns the first equal element, so the track
                                        // number is the audio's position in the list. For example,
                                        // the third audio gets 2, and totalTrackCount is the list
                                        // size.
                                        music.trackNumber = list.indexOf(audio)
                                    })
                                }
                            }
                            // The tapped resource's key, built the same way as the map keys above,
                            // tells the player which track in the playlist to start.
                            activityViewModel.playAudio(
                                json,
                                resource.name ?: "album_${resource.id}",
                                try {
                                    requireView().findViewById<RecyclerView>(R.id.dirs).let {
                                        (it.adapter as DirNameAdapter).orientList.last().name
                                            ?: "音频"
                                    }
                                } catch (e: Exception) {
                                    rootName
                                }
                            )
                        }
                        6, 7, 8 -> {
                            // Document types try three sources in turn: a finished cache record
                            // whose file still exists, a file of the same name in the download
                            // directory, and finally a direct download. Each path dismisses the
                            // loading indicator it showed.
                            activityViewModel.showLoading()
                            val o = CacheOthers.box.query().equal(
                                CacheOthers_.url,
                                resource.resourceUrl ?: "12"
                            ).build().find()
                            // Only the first matching cache row is checked, and it counts only
                            // when its bean target has state 2 and its recordUri file is still on
                            // disk.
                            if (o.isNotEmpty() && o[0].bean.target.state == 2) {
                                if (File(o[0].bean.target.recordUri).exists()) {
                                    activityViewModel.startReadTbs(o[0].bean.target.recordUri)
                                    activityViewModel.dismissLoading()
                                    return
                                }
                            }
                            val resourceUrl = resource.resourceUrl ?: "1111"
                            // The local file name is the part of the URL after the last slash. For
                            // example, ".../files/a.pdf" maps to "<downloadDir>/a.pdf". A URL with
                            // no slash keeps its whole text, because lastIndexOf returns -1 and
                            // the substring starts at 0.
                            val pdf = LywlApplication.instance.downloadDir + "/" + resourceUrl.substring(
                                resourceUrl.lastIndexOf("/") + 1
                            )
                            if (File(pdf).exists()) {
                                activityViewModel.dismissLoading()
                                activityViewModel.startReadTbs(LywlApplication.instance.downloadDir + "/" + resourceUrl.substring(
                                    resourceUrl.lastIndexOf("/") + 1
                                ))
                            } else {
                                // The download runs only if the application holds a download
                                // service instance. onFinish opens the downloaded file, and onFile
                                // shows the error text as a toast.
                                val d = LywlApplication.instance.downloadService
                                d?.let {
                                    d.startDirectDownload(
                                        resource.resourceUrl ?: "",
                                        object : MineDownloadService.OnDirectDownload {
                                            override fun onProgress(percent: Int) {

                                            }

                                            override fun onFile(error: String) {
                                                activityViewModel.dismissLoading()
                                                activityViewModel.showToast(error)
                                            }

                                            override fun onFinish(uri: String) {
                                                activityViewModel.dismissLoading()
                                                activityViewModel.startReadTbs(uri)
                                            }

                                        })
                                }
                            }
                        }
                        9, 10 -> {
                            // Web-type resources open ResourceWeb with the URL, the resource type
                            // and a from value of 0.
                            activityViewModel.changeActivity(ACTIVITIES.ResourceWeb.activity, Bundle().also {
                                it.putString("url", resource.resourceUrl)
                                it.putInt("type", resource.type)
                                it.putInt("from", 0)
                            })
                        }
                    }
                }
            }
        })
        viewModel.detail[rootId] = SingleMediatorLiveData()
        viewModel.detail[rootId]?.observe(viewLifecycleOwner, object : Observer<Entity1916?>{
            override fun onChanged(t: Entity1916?) {
                t?.let {
                    // The whole detail entity is serialized to JSON with Gson and passed as the
                    // "item" string to the courseware reader. A null detail shows a not-found
                    // toast instead.
                    val detail = GsonBuilder().create().toJson(it)
                    activityViewModel.changeActivity(ACTIVITIES.CourseWareRead.activity, Bundle().also { bd ->
                        bd.putString("item", detail)
                    })
                } ?: activityViewModel.showToast("未查询到相关课件详情！")
            }
        })
        viewModel.needDownload[rootId] = SingleMediatorLiveData()
        // Courseware downloads go through needDownload so that the view model can build the
        // CacheSource first. The built source then starts the download here.
        viewModel.needDownload[rootId]?.observe(viewLifecycleOwner, object : Observer<CacheSource?> {
            override fun onChanged(t: CacheSource?) {
                t?.let {
                    viewModel.startDownload(it)
                }
            }

        })
        viewModel.error.observe(viewLifecycleOwner, object : Observer<String>{
            override fun onChanged(t: String) {
                activityViewModel.showToast(t)
            }

        })
    }

    private fun initList() {
        // A reload always starts at page 1, and the sourceList observer treats page 1 as a reason
        // to clear the lists.
        viewModel.pageNo[rootId] = 1
        viewModel.getSource(rootId, searchKey)
    }

    private fun loadMore() {
        // A missing page entry counts as 1, so the first load-more after it asks for page 2.
        viewModel.pageNo[rootId] = (viewModel.pageNo[rootId] ?: 1) + 1
        viewModel.getSource(rootId, searchKey)
    }

    private fun initView() {
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dirs).also {
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Tapping a breadcrumb entry only posts its id to fatherNodeId, which triggers a
            // reload. The breadcrumb list itself is not changed here.
            val adapter = DirNameAdapter(requireContext(), rootName, rootId, object :
                DirNameAdapter.OnClick {
                override fun onClick(choose: AppResourceCategoryListItem) {
                    viewModel.fatherNodeId[rootId]?.postValue(choose.id)
                }
            })
            it.adapter = adapter
        }
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).also {
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            it.adapter = DirSourceAdapter(requireContext(),
            object : DirSourceAdapter.OnClick{
                // A folder tap both appends the folder to the breadcrumb through dirs and reloads
                // its contents through fatherNodeId.
                override fun onDirClick(dir: AppResourceCategoryListItem) {
                    viewModel.dirs[rootId]?.postValue(dir)
                    viewModel.fatherNodeId[rootId]?.postValue(dir.id)
                }

                override fun onResourceClick(
                    resource: AppResourceListItem,
                    it: View
                ) {
                    // The tap is routed through checkUser, and the resource comes back on
                    // isCardUser to be opened. The tapped view is saved for the image viewer.
                    viewModel.checkUser(rootId, resource)
                    clickView = it
            }

                override fun onMoreClick(resource: AppResourceListItem, view: View) {
                    showMorePopup(resource, view)
                }
            })
        }
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast assumes the vertical LinearLayoutManager set above.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition =
                    manager.findLastCompletelyVisibleItemPosition()
                // Loads the next page only when scrolling stops, the adapter's footer text is not
                // the loaded-everything text, and the last item is fully visible. For example,
                // with 20 items, position 19 passes because 19 > 18, while position 18 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).adapter as DirSourceAdapter).loadingText != "已加载完成"
                    && lastCompletelyVisibleItemPosition > (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).adapter as DirSourceAdapter).itemCount - 2
                ) {
                    loadMore()
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // This listener takes over from the one set in initViewModel. It posts rootId,
                    // so a refresh also resets the breadcrumb to the root before reloading.
                    viewModel.fatherNodeId[rootId]?.postValue(rootId)
                }
            })
        // The initial load. The post goes through fatherNodeId, so the first page is requested by
        // that observer, not here.
        viewModel.fatherNodeId[rootId]?.postValue(rootId)
    }

    private fun showMorePopup(resource: AppResourceListItem, clickView: View) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.bubble_resouce_more, null, false)
        // Images offer only the download action. The course-list and shelf actions and their
        // dividers are hidden.
        if (resource.type == 1) {
            view.findViewById<View>(R.id.div1).visibility =
                View.GONE
            view.findViewById<AppCompatTextView>(R.id.add_to_course_list).visibility =
                View.GONE
            view.findViewById<View>(R.id.div2).visibility =
                View.GONE
            view.findViewById<AppCompatTextView>(R.id.add_to_shelf).visibility =
                View.GONE
            view.findViewById<AppCompatTextView>(R.id.download).also {
                it.alpha = 1f
                it.visibility = View.VISIBLE
                it.isClickable = true
                it.text = "下载"
                // An image counts as downloaded when a CacheImage row has the same URL and the
                // current user's id. With no logged-in user the query uses Long.MAX_VALUE as the
                // user id.
                val find = CacheImage.box.query().equal(
                    CacheImage_.url,
                    resource.resourceUrl ?: ""
                ).and().equal(
                    CacheImage_.userId,
                    AppHolder.currentUser?.userId ?: Long.MAX_VALUE
                ).build().find()
                if (find.isNotEmpty()) {
                    it.alpha = 0.5f
                    it.text = "已下载"
                    it.isEnabled = false
                }
            }
        } else {
            view.findViewById<View>(R.id.div2).visibility =
                View.VISIBLE
            view.findViewById<AppCompatTextView>(R.id.add_to_shelf).visibility =
                View.VISIBLE
            // The add-to-course action is shown only to users whose roleType is 2.
            if (AppHolder.currentUser?.roleType == 2) {
                view.findViewById<View>(R.id.div1).visibility =
                    View.VISIBLE
                view.findViewById<AppCompatTextView>(R.id.add_to_course_list).visibility =
                    View.VISIBLE
            } else {
                view.findViewById<View>(R.id.div1).visibility =
                    View.GONE
                view.findViewById<AppCompatTextView>(R.id.add_to_course_list).visibility =
                    View.GONE
            }
            view.findViewById<AppCompatTextView>(R.id.download).also {
                it.alpha = 1f
                it.visibility = View.VISIBLE
                it.isClickable = true
                it.text = "下载"
                view.findViewById<View>(R.id.div2).visibility =
                    View.VISIBLE
                // Each type checks its own cache table. Videos and courseware match on orientId
                // against the resource id, while audio and every other type match on URL, and all
                // of them also match the current user id.
                when (resource.type) {
                    2 -> {
                        val find = CacheVideo.box.query().equal(
                            CacheVideo_.orientId,
                            resource.id
                        ).and().equal(
                            CacheVideo_.userId,
                            AppHolder.currentUser?.userId ?: Long.MAX_VALUE
                        ).build().find()
                        if (find.isNotEmpty()) {
                            it.alpha = 0.5f
                            it.text = "已下载"
                            it.isEnabled = false
                        }
                    }
                    4 -> {
                        val find = CacheCourseWare.box.query().equal(
                            CacheCourseWare_.orientId,
                            resource.id
                        ).and().equal(
                            CacheCourseWare_.userId,
                            AppHolder.currentUser?.userId ?: Long.MAX_VALUE
                        ).build().find()
                        if (find.isNotEmpty()) {
                            it.alpha = 0.5f
                            it.text = "已下载"
                            it.isEnabled = false
                        }
                    }
                    5 -> {
                        val find  = CacheAudio.box.query().equal(
                            CacheAudio_.url,
                            resource.resourceUrl ?: ""
                        ).and().equal(
                            CacheAudio_.userId,
                            AppHolder.currentUser?.userId ?: Long.MAX_VALUE
                        ).build().find()
                        if (find.isNotEmpty()) {
                            it.alpha = 0.5f
                            it.text = "已下载"
                            it.isEnabled = false
                        }
                    }
                    else -> {
                        val find = CacheOthers.box.query().equal(
                            CacheOthers_.url,
                            resource.resourceUrl ?: ""
                        ).and().equal(
                            CacheOthers_.userId,
                            AppHolder.currentUser?.userId ?: Long.MAX_VALUE
                        ).build().find()
                        if (find.isNotEmpty()) {
                            it.alpha = 0.5f
                            it.text = "已下载"
                            it.isEnabled = false
                        }
                    }
                }
            }
        }
        val dialog = BubbleDialog(requireContext())
            .softShowUp()
            .addContentView(view)
            .setTransParentBackground()
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setOffsetY(ViewTool.dip2px(requireContext(), -8f))
            .setClickedView(clickView)
        // A new observer on added is registered each time the popup opens. Dismissing the popup
        // removes every observer this view has on added, so they do not pile up across popups.
        dialog.setOnDismissListener {
            viewModel.added.removeObservers(viewLifecycleOwner)
        }
        // The shelf result is written back into the resource's isCollection flag (1 when true, 0
        // otherwise), and the shelf label is redrawn from that flag.
        viewModel.added.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    resource.isCollection = 1
                } else {
                    resource.isCollection = 0
                }
                if (resource.isCollection == 0) {
                    view.findViewById<AppCompatTextView>(R.id.add_to_shelf).also {
                        it.text = "加入书架"
                        it.alpha = 1f
                        it.isClickable = true
                    }
                } else {
                    view.findViewById<AppCompatTextView>(R.id.add_to_shelf).also {
                        it.text = "已在书架"
                        it.alpha = 0.5f
                        it.isClickable = false
                    }
                }
            }
        })
        view.findViewById<AppCompatTextView>(R.id.add_to_course_list)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                    showAddToDialog(resource)
                }
            })
        // Sets the initial shelf label from the resource's current isCollection before any added
        // value arrives. Only 0 counts as not on the shelf.
        if (resource.isCollection == 0) {
            view.findViewById<AppCompatTextView>(R.id.add_to_shelf).also {
                it.text = "加入书架"
                it.alpha = 1f
                it.isClickable = true
            }
        } else {
            view.findViewById<AppCompatTextView>(R.id.add_to_shelf).also {
                it.text = "已在书架"
                it.alpha = 0.5f
                it.isClickable = false
            }
        }
        // Each action dismisses the popup before doing its work.
        view.findViewById<AppCompatTextView>(R.id.add_to_shelf)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                    viewModel.addToShelf(resource.id)
                }
            })
        view.findViewById<AppCompatTextView>(R.id.download)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                    showDownload(resource)
                }
            })
        dialog.show()
    }

    private fun showDownload(resource: AppResourceListItem) {
        // Any network type other than "Wi-Fi", including none, asks for confirmation first. Only
        // action type 1 from the dialog, the positive button labelled for caching, goes on to the
        // download.
        if (NetWorkUtils.getCurrentNetworkType(context) != "Wi-Fi") {
            activityViewModel.showDialog(
                DialogType.TWO,
                "网络状态",
                "当前未连接Wi-Fi\n是否加入缓存列表并缓存？",
                object : OnAction {
                    override fun onAction(type: Int) {
                        if (type == 1) {
                            getDetailInfo(resource)
                        }
                    }
                },
                positive = "缓存"
            )
        } else {
            getDetailInfo(resource)
        }

    }

    private fun getDetailInfo(resource: AppResourceListItem) {
        // Types outside the listed ones, such as 3, are not downloaded.
        when (resource.type) {
            1, 2, 5, 6, 7, 8, 9, 10 -> {
                // resource type -> cache source type
                viewModel.startDownload(CacheSource.initCacheSource(
                    when(resource.type) {
                        // Each resource type maps to a CacheSource type one lower, so 1 gives 2
                        // and 8 gives 7. Type 10 reaches else and gives 9. Type 9 is listed
                        // explicitly but gets 8, which is also one lower.
                        1-> 2
                        2-> 3
                        5-> 4
                        6-> 5
                        7-> 6
                        8-> 7
                        9-> 8
                        else-> 9
                    }, resource))
            }
            4 -> {
                // Courseware first goes through needDownload, and the needDownload observer
                // registered in initViewModel then starts the download.
                viewModel.needDownload(rootId, resource)
            }
        }
    }

    private fun showAddToDialog(resource: AppResourceListItem) {
        val dialogView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_add_to_course, null, false)
        // The dialog cannot be cancelled with back or an outside tap, so it closes only through
        // its two buttons. Its dismiss listener removes the courseList and addToCourse observers
        // registered below.
        val dialog = AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.ensure, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    // Passes whatever courses are selected in the adapter at the moment the user
                    // confirms, together with the resource id.
                    viewModel.addToCourse(
                        (dialogView.findViewById<RecyclerView>(R.id.rc_list).adapter as SimpleAddToAdapter).selectedCourses,
                        resource.id
                    )
                }
            })
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
            .setCancelable(false)
            .setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    viewModel.courseList.removeObservers(viewLifecycleOwner)
                    viewModel.addToCourse.removeObservers(viewLifecycleOwner)
                }
            })
            .setView(dialogView)
            .create()
        dialogView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).also {
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // The adapter starts empty and is formatted at once, so the list shows before the
            // course list arrives.
            it.adapter =
                SimpleAddToAdapter(requireContext()).also { adapter -> adapter.format() }
        }
        viewModel.courseList.observe(
            viewLifecycleOwner,
            object : Observer<ArrayList<CourseListItem>?> {
                override fun onChanged(t: ArrayList<CourseListItem>?) {
                    // A null or empty course list leaves the dialog's list unchanged.
                    if (!t.isNullOrEmpty()) {
                        dialogView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_list).also {
                            (it.adapter as SimpleAddToAdapter).orientList.clear()
                            (it.adapter as SimpleAddToAdapter).orientList.addAll(t)
                            (it.adapter as SimpleAddToAdapter).format()
                        }
                    }
                }
            }
        )
        // An empty observer keeps addToCourse observed while the dialog is open. The observer is
        // removed again on dismiss.
        viewModel.addToCourse.observe(viewLifecycleOwner, Observer { })
        // Observers are registered before loadCourseList is called, so its result is received.
        viewModel.loadCourseList()
        dialog.show()
    }
}
