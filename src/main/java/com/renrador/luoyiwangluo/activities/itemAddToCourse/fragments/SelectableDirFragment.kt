/*
 * Shows one root category of course resources as a browsable tree: the user opens sub-directories,
 * pages through their resources, opens a resource by its type, or ticks resources into the
 * selection held by the activity-level view model. The root id and name come from the fragment
 * arguments, and the fragment view model keeps its LiveData, page counters and results in maps
 * keyed by that root id. initViewModel must run before initView, because initView posts into
 * fatherNodeId[rootId], and only initViewModel creates that entry. Each post to fatherNodeId
 * resets paging to page 1 and requests a page with getSource. Each result on sourceList[rootId]
 * fills or extends the list adapter.
 */
package com.renrador.luoyiwangluo.activities.itemAddToCourse.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceCategoryListItem
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem
import com.renrador.luoyiwangluo.databinding.FragmentSelectableDirBinding
import com.renrador.luoyiwangluo.services.audio.labs.JsonCatalog
import com.renrador.luoyiwangluo.services.audio.labs.JsonMusic
import com.renrador.luoyiwangluo.tools.adapter.DirNameAdapter
import com.renrador.luoyiwangluo.tools.adapter.DirSourceSelectableAdapter
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SelectableDirFragment : ItemAddToCourseBaseFragment() {
    /**
     * Assigned in onCreateView. Its lifecycle owner is the view lifecycle, so bindings stop
     * updating once the view is destroyed, even though the fragment instance lives on.
     */
    lateinit var dataBinding: FragmentSelectableDirBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentSelectableDirBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    /**
     * Assigned in onViewCreated. Its maps are keyed by rootId, so each root category keeps its own
     * LiveData, page counter, detail and result streams.
     */
    lateinit var viewModel: SelectableDirViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The call order matters: initViewModel creates the per-root LiveData entries that
        // initView posts to. If the order were reversed, the safe-call posts in initView would
        // silently do nothing and the first page would never load.
        viewModel = getViewModel(SelectableDirViewModel::class.java)
        initViewModel()
        initView()
    }

    private fun initView() {
        // This horizontal list is a breadcrumb of opened directories, seeded with rootName and
        // rootId. Tapping an entry posts its id to fatherNodeId, which reloads page 1. This
        // adapter's list is never trimmed here.
        view?.findViewById<RecyclerView>(R.id.dirs)?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.dirs)?.adapter =
            requireContext().let {
                DirNameAdapter(
                    it,
                    rootName,
                    rootId,
                    object : DirNameAdapter.OnClick {
                        override fun onClick(data: AppResourceCategoryListItem) {
                            viewModel.fatherNodeId[rootId]?.postValue(
                                data.id
                            )
                        }
                    })
            }
        view?.findViewById<RecyclerView>(R.id.rc_list)?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The vertical main list shows the directories and resources of the current node, each
        // resource with a selection checkbox.
        view?.findViewById<RecyclerView>(R.id.rc_list)?.adapter = requireContext().let {
            DirSourceSelectableAdapter(it,
                object : DirSourceSelectableAdapter.OnClick {
                    override fun onDirClick(dir: AppResourceCategoryListItem) {
                        // Opening a directory does two things: it appends the directory to the
                        // breadcrumb through dirs, and it reloads the list through fatherNodeId.
                        // Together they trigger both observers set up in initViewModel.
                        viewModel.dirs[rootId]?.postValue(
                            dir
                        )
                        viewModel.fatherNodeId[rootId]?.postValue(
                            dir.id
                        )
                    }

                    override fun onResourceClick(resource: AppResourceListItem) {
                        // This fragment opens resources only in the isCardUser[rootId] observer in
                        // initViewModel, which switches on the resource type.
                        viewModel.checkUser(rootId, resource)
                    }

                    override fun onSelectClicked(resource: AppResourceListItem, isSelected: Boolean) {
                        if (isSelected) {
                            activityViewModel.selected.add(resource)
                        } else {
                            // Unselecting matches by id, not by object identity. The loop leaves
                            // index at the last match, so for selected ids [5, 8, 5], unticking 5
                            // removes only position 2. If nothing matches, index stays -1 and the
                            // range check skips the removal.
                            var index = -1
                            activityViewModel.selected.let {
                                for (item in it) {
                                    if (item.id == resource.id) {
                                        index = it.indexOf(item)
                                    }
                                }
                            }
                            activityViewModel.selected.let {
                                val i  = it.size
                                if(index in 0 until i){
                                    it.removeAt(index)
                                }
                            }
                        }
                        // The label shows the count only when something is selected. For example,
                        // three selections give the label with "(3)" appended, and zero gives the
                        // bare label.
                        activityViewModel.alreadyText.postValue(if(activityViewModel.selected.size > 0) "查看已选(${activityViewModel.selected.size})" else "查看已选")
                    }
                }).apply {
                // The adapter is seeded with the activity's ids in alreadIn and with the ids of
                // the current selection. This way the check states survive the fragment view being
                // recreated.
                alreadIn.addAll(activityViewModel.ids)
                format(activityViewModel.selected.let {
                    ArrayList<Long>().run {
                        for (item in it) {
                            add(item.id)
                        }
                        this
                    }
                })
            }
        }

        view?.findViewById<RecyclerView>(R.id.rc_list)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast holds because rc_list is given a LinearLayoutManager in this method.
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition()
                when (newState) {
                    // Paging is checked only when scrolling stops. The condition `last > itemCount
                    // - 2` is true only for the final position. For example, with 20 items the
                    // threshold is 18, so loading starts only when position 19 is fully visible.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // load the next page once the list is scrolled near its end
                        if (lastCompletelyVisibleItemPosition > requireView().findViewById<RecyclerView>(
                                R.id.rc_list
                            ).let {
                                (it.adapter as DirSourceSelectableAdapter).itemCount
                            } - 2) {
                            loadMore()
                        }
                    }
                }
            }
        })
        // initView runs after initViewModel, so this listener replaces the one set there.
        // Pull-to-refresh therefore goes through fatherNodeId with rootId, which also hides the
        // breadcrumb and jumps back to the root level.
        view?.findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            ?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    viewModel.fatherNodeId[rootId]?.postValue(rootId)
                }

            })
        // This is the initial load. The fatherNodeId observer hides the breadcrumb, because the
        // value equals rootId, and then calls initList.
        viewModel.fatherNodeId[rootId]?.postValue(rootId)

    }

    /**
     * initList restarts paging at page 1. A page-1 result makes the sourceList observer clear both
     * adapter lists before adding the new data.
     */
    private fun initList() {
        showLoading()
        viewModel.pageNo.put(rootId, 1)
        viewModel.getSource(rootId)
    }

    private fun loadMore() {
        showLoading()
        // A missing counter counts as 1, so the first loadMore requests page 2. The sourceList
        // observer rolls the counter back if the request fails.
        viewModel.pageNo.put(rootId, (viewModel.pageNo[rootId] ?: 1) + 1)
        viewModel.getSource(rootId)
    }

    /**
     * This defaults to 0 when there are no arguments or no "id" key. That default also becomes the
     * key for every per-root map entry.
     */
    var rootId: Long = 0
    var rootName = ""
    private fun initViewModel() {
        rootId = arguments?.getLong("id") ?: 0
        rootName = arguments?.getString("name") ?: ""
        viewModel.also {
            // Fresh LiveData objects are put under rootId on every view creation. They replace the
            // entries from an earlier view of this fragment, so old values are not redelivered to
            // the new observers.
            it.fatherNodeId.put(rootId, SingleMutableLiveDate())
            it.sourceList.put(rootId, SingleMediatorLiveData())
            it.dirs.put(rootId, SingleMediatorLiveData())
        }
        viewModel.fatherNodeId[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<Long> {
                override fun onChanged(t: Long?) {
                    // Returning to the root hides the breadcrumb bar. Every posted node, root or
                    // not, reloads from page 1, and getSource receives only rootId.
                    if (t == rootId) {
                        view?.findViewById<RecyclerView>(R.id.dirs)?.visibility = View.GONE
                    }
                    initList()
                }
            })
        viewModel.sourceList[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<Entity1921> {
                // A null result is treated as a failed request and handled in the else branch.
                override fun onChanged(t: Entity1921?) {
                    dismissLoading()
                    if (t != null) {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                                .finishRefresh(true)
                        }
                        // Directories come only with page 1, which also clears the old lists.
                        // Later pages only append resources.
                        if (viewModel.pageNo[rootId] == 1) {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).orientDirList.clear()
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).orientSourceList.clear()
                            t.appResourceCategoryList?.let {
                                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).orientDirList.addAll(
                                    it
                                )
                            }
                        }
                        t.appResourceList?.let {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).orientSourceList.addAll(
                                it
                            )
                        }
                        // The ids of the current selection are rebuilt after each load so that
                        // newly added rows show the right check state.
                        val s = ArrayList<Long>().run {
                            activityViewModel.selected.let { list ->
                                for (item in list) {
                                    add(item.id)
                                }
                            }
                            this
                        }
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).format(
                            s
                        )
                        // An empty or missing resource list marks the end of paging. A non-empty
                        // one just finishes the load-more state.
                        if (!t.appResourceList.isNullOrEmpty()) {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).finishLoadMore(
                                true
                            )
                        } else {
                            (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).finishNoMore()
                        }
                    } else {
                        // On failure, refresh and load-more are both finished as unsuccessful. The
                        // page counter then drops by one. For example, if loadMore set page 3 and
                        // the request fails, the counter returns to 2 and the next scroll asks for
                        // 3 again. A failed page 1 leaves the counter at 0.
                        if (viewModel.pageNo[rootId] == 1) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                                .finishRefresh(false)
                        }
                        (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).finishLoadMore(
                            false
                        )
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
                                .finishRefresh(false)
                        }
                        // roll the page counter back after a failed request
                        viewModel.pageNo[rootId] = (viewModel.pageNo[rootId] ?: 1) - 1
                    }
                }
            })
        viewModel.dirs[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<AppResourceCategoryListItem> {
                override fun onChanged(t: AppResourceCategoryListItem?) {
                    if (t != null) {
                        // The opened directory is appended to the breadcrumb and the bar is shown.
                        // Directories are only ever added here.
                        requireView().findViewById<RecyclerView>(R.id.dirs)?.visibility =
                            View.VISIBLE
                        (requireView().findViewById<RecyclerView>(R.id.dirs).adapter as DirNameAdapter).orientList.add(
                            t
                        )
                        (requireView().findViewById<RecyclerView>(R.id.dirs).adapter as DirNameAdapter).format()
                    }
                }
            })
        // This listener is replaced by the one set later in initView, so it does not run after
        // onViewCreated finishes.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh)
            ?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    initList()
                }

            })
        // The opening flow keys on type: 2 opens the live video screen, 4 fetches courseware
        // detail, 5 plays audio, and 6 to 10 open the web viewer with the url and type. Any other
        // type does nothing.
        viewModel.isCardUser.put(rootId, SingleMediatorLiveData())
        viewModel.isCardUser[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<AppResourceListItem> {
                override fun onChanged(t: AppResourceListItem?) {
                    t?.let {
                        when (it.type) {
                            2 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.LiveVideo.getActivity(),
                                    Bundle().apply {
                                        putString("url", t.resourceUrl)
                                        putLong("id", t.id)
                                        putString("title", t.name)
                                    })
                            }
                            4 -> {
                                //课件
                                viewModel.getDetail(rootId, t.id)
                            }
                            5 -> {
                                //音频
                                val catalog = JsonCatalog()
                                // All audio items currently in the list become one playlist.
                                // mediaMap is cleared and refilled, keyed by name, or by "album_"
                                // plus the id when the name is null. That same key is the track id
                                // and the start id passed to playAudio, so two audios with the
                                // same name share one mediaMap entry.
                                val audios =
                                    (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).getAudios()
                                LywlApplication.getInstance().mediaMap.clear()
                                for (item in audios) {
                                    LywlApplication.getInstance().mediaMap.put(
                                        item.name ?: ("album_" + item.id),
                                        item
                                    )
                                    catalog.music.add(JsonMusic().apply {
                                        // The album and artist are the name of the last breadcrumb
                                        // entry, which is the most recently opened directory.
                                        album = (requireView().findViewById<RecyclerView>(R.id.dirs).adapter as DirNameAdapter).orientList.last().name
                                            ?: "音频"
                                        artist = album
                                        genre = "lywl"
                                        id = item.name ?: "album_" + item.id
                                        image = item.coverUrl ?: ""
                                        source = item.resourceUrl ?: ""
                                        title = item.name ?: ""
                                        totalTrackCount = audios.size
                                        // Track numbers are zero-based positions found with
                                        // indexOf. For example, three audios get totalTrackCount 3
                                        // and track numbers 0, 1 and 2.
                                        trackNumber = audios.indexOf(item)
                                    })
                                }
                                // Playback starts at the tapped resource, identified by the same
                                // name-or-"album_"-id key used for the catalog ids.
                                activityViewModel.playAudio(
                                    catalog,
                                    t.name ?: ("album_" + t.id),
                                    (requireView().findViewById<RecyclerView>(R.id.dirs).adapter as DirNameAdapter).orientList.last().name ?: "音频"
                                )
                            }
                            6 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.ResourceWeb.getActivity(),
                                    Bundle().apply {
                                        putString("url", t.resourceUrl)
                                        putInt("type", t.type)
                                        putInt("from", 0)
                                    })
                            }
                            7 -> {
                                //图片
                                activityViewModel.changeActivity(
                                    ACTIVITIES.ResourceWeb.getActivity(),
                                    Bundle().apply {
                                        putString("url", t.resourceUrl)
                                        putInt("type", t.type)
                                        putInt("from", 0)
                                    })
                            }
                            8 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.ResourceWeb.getActivity(),
                                    Bundle().apply {
                                        putString("url", t.resourceUrl)
                                        putInt("type", t.type)
                                        putInt("from", 0)
                                    })
                            }
                            9 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.ResourceWeb.getActivity(),
                                    Bundle().apply {
                                        putString("url", t.resourceUrl)
                                        // This passes the literal 9, which equals t.type in this
                                        // branch.
                                        putInt("type", 9)
                                        putInt("from", 0)
                                    })
                            }
                            10 -> {
                                activityViewModel.changeActivity(
                                    ACTIVITIES.ResourceWeb.getActivity(),
                                    Bundle().apply {
                                        putString("url", t.resourceUrl)
                                        putInt("type", t.type)
                                        putInt("from", 0)
                                    })
                            }
                        }
                    }
                }
            })
        viewModel.detail.put(rootId, SingleMediatorLiveData())
        viewModel.detail[rootId]?.observe(
            viewLifecycleOwner,
            object : Observer<Entity1916> {
                override fun onChanged(t: Entity1916?) {
                    t?.let {
                        // The courseware detail is passed to the reader as a Gson JSON string
                        // under "item", because the Bundle carries it as text.
                        val json = GsonBuilder().create().toJson(it)
                        activityViewModel.changeActivity(
                            ACTIVITIES.CourseWareRead.getActivity(),
                            Bundle().apply {
                                putString("item", json)
                            })
                    } ?: apply {
                        // A null detail means the lookup found nothing, and the user sees a toast.
                        activityViewModel.showToast("未查询到相关课件详情！")
                    }
                }
            })
        // Errors use one stream shared by all roots, not a per-root entry. Every message is shown
        // as a toast.
        viewModel.error.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(t: String) {
                activityViewModel.showToast(t)
            }
        })
        // When the activity removes an item from the selection, the matching row in this list is
        // unticked by id.
        activityViewModel.unSelected.observe(viewLifecycleOwner,object :Observer<Long>{
            override fun onChanged(t: Long) {
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DirSourceSelectableAdapter).refreshSelect(t,false)
            }
        })
    }
}
