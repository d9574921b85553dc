/*
 * Shows a paged list of forum posts in a RecyclerView wrapped in a SmartRefreshLayout, with the
 * fragment's view model as the source of both data and events. The first load and pull-to-refresh
 * go through initData, which resets the page counter to 1. Scrolling to the end goes through
 * loadMore, which advances the counter. Results come back through the forumList LiveData, whose
 * observer closes whichever refresh or load-more state is active and then replaces or appends the
 * adapter's data depending on whether the page is 1. Taps inside the adapter either become
 * LiveData events for the view model or build a share panel from keys held by the application
 * object.
 */
package com.renrador.luoyiwangluo.activities.forum.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3201.ForumData
import com.renrador.luoyiwangluo.databinding.FragmentForumListBinding
import com.renrador.luoyiwangluo.tools.adapter.ForumListAdapter
import com.renrador.mvvm.BaseFragment
import com.renrador.selfview.NineGridLayout.NineGridData
import com.renrador.selfview.NineGridLayout.Type
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Fragment that binds the forum list view to its view model and turns adapter callbacks into view
 * model events or share actions.
 */
class ForumListFragment :BaseFragment(){
    /**
     * Assigned only in onViewCreated; every callback and observer below reads it, so none of them
     * may run before that assignment.
     */
    private lateinit var viewModel:ForumFramentListViewModel
    private lateinit var dataBinding: FragmentForumListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentForumListBinding.inflate(inflater)
        // Ties the binding's LiveData expressions to the view lifecycle, so they stop updating
        // once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogerUtils.e("是这里刷新了！！！")
        viewModel = getViewModel(ForumFramentListViewModel::class.java)
        dataBinding.viewModel = viewModel
        // Falls back to false when there are no arguments or no "isP" key; it must be set before
        // the adapter below is built, because the adapter receives it.
        viewModel.isPerson = arguments?.getBoolean("isP")?:false

        requireView().findViewById<RecyclerView>(R.id.rc_forum).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter = ForumListAdapter(requireContext(), viewModel.isPerson,object :ForumListAdapter.OnForumInfoClicked{
            override fun onImageClicked(data: NineGridData, position: Int, view: View,forum: ForumData) {
                when(data.type){
                    Type.Image -> {
                        // Turns the view's top-left screen position into its centre, truncated to
                        // whole pixels: a 200x150 view at (100, 300) gives (200, 375).
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        location[0] = (location[0] + 0.5 * view.width).toInt()
                        location[1] = (location[1] + 0.5 * view.height).toInt()
                        val args = Bundle()
                        // The tapped post travels as JSON, together with the image index, the view
                        // size and its centre, so whoever shows the images can rebuild the post
                        // and place the viewer.
                        args.putString("data", GsonBuilder().create().toJson(forum))
                        args.putInt("position", position)
                        args.putIntArray("size", intArrayOf(view.width, view.height))
                        args.putIntArray("location", location)
                        // postValue delivers on the main thread; if several values are posted
                        // before delivery, only the last one reaches observers.
                        viewModel.showImages.postValue(args)
                    }
                    Type.Video -> {
                        viewModel.needDisplayVideo.postValue(Bundle().also {
                            it.putString(
                                "url",
                                data.url.split("?").first()
                            )
                            it.putString(
                                "data",
                                GsonBuilder().create().toJson(forum)
                            )
                        })
                    }
                    else -> {}
                }
            }

            override fun onItemClicked(postId: Long) {
                viewModel.needGoDetail.postValue(postId)
            }

            override fun onTransClicked(forumData: ForumData) {
                // Sharing needs a non-empty umId; without it an error is posted, and the errorMsg
                // observer shows that error as a toast.
                if(!TextUtils.isEmpty(LywlApplication.instance.umId)){
                    var content = "分类：#${forumData.blockName}#\n${forumData.content?.text}"
                    var useWeibo = false
                    var useWeixin = false
                    if(!TextUtils.isEmpty(LywlApplication.instance.weibo) && !TextUtils.isEmpty(LywlApplication.instance.weiboSecret))
                    {
                        useWeibo = true
                    }


                    if(!TextUtils.isEmpty(LywlApplication.instance.wxKey) && !TextUtils.isEmpty(LywlApplication.instance.wxSecret))
                    {
                        useWeixin = true
                    }


                    // When neither Weibo nor WeChat has both a key and a secret, the tap returns
                    // without any message.
                    if(!useWeibo && !useWeixin)
                    {
                        return
                    }

                    // Only platforms with credentials are offered: Weibo alone gives SINA, WeChat
                    // alone gives WEIXIN and WEIXIN_CIRCLE, and both give all three.
                    val action = if(useWeibo && !useWeixin){
                        ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA)
                    }else if(!useWeibo && useWeixin){
                        ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.WEIXIN_CIRCLE)
                    }else{
                        ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.WEIXIN_CIRCLE)
                    }

                    val web = UMWeb(forumData.url)
                    web.run {
                        // The title uses the current user's school name and falls back to the app
                        // name when there is no user or no school name.
                        setTitle((AppHolder.currentUser?.schoolName?:getString(R.string.app_name))+"的学习圈")
                        setDescription(content)
                        val thumbImg = forumData.content?.picture
                        // Uses the first picture that has a non-empty URL and appends an image
                        // processing query for a 150 by 150 fitted thumbnail.
                        if(thumbImg?.isNotEmpty() == true && !TextUtils.isEmpty(thumbImg[0].photoUrl)){
                            setThumb(UMImage(activity, thumbImg[0].photoUrl+"?x-oss-process=image/resize,m_lfit,h_150,w_150"))
                        }
                        // This check runs after the picture check, so when a post has both a
                        // picture and a video, the video snapshot becomes the thumbnail.
                        val thumbVideo = forumData.content?.video
                        if(thumbVideo != null && !TextUtils.isEmpty(thumbVideo.photoUrl)){
                            setThumb(UMImage(activity, thumbVideo.photoUrl+"?x-oss-process=video/snapshot,t_2000,f_jpg,w_0,h_0,m_fast"))
                        }
                    }

                    action.withMedia(web)
                        .setCallback(object : UMShareListener {
                            override fun onStart(platform: SHARE_MEDIA?) {
                            }

                            override fun onResult(platform: SHARE_MEDIA?) {
                            }

                            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                            }

                            override fun onCancel(platform: SHARE_MEDIA?) {
                            }
                        })
                        .open(LywlApplication.instance.shareBoardConfig)
                }else{
                    viewModel.errorMsg.postValue("分享设置未配置")
                }
            }

            override fun onHonorClicked(status: Int,position: Int, forumData: ForumData) {
                // The returned LiveData is observed with an empty observer, so its value is never
                // used here; the observation ends with the view lifecycle.
                viewModel.sendHornor(status,forumData).observe(viewLifecycleOwner, Observer { })
            }

        })

        viewModel.errorMsg.observe(viewLifecycleOwner,object :Observer<String>{
            override fun onChanged(errorMsg: String) {
                Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show()
            }

        })

        // A null list means the request failed and a non-null list means it succeeded; page 1
        // replaces the adapter data and later pages append to it.
        viewModel.forumList.observe(viewLifecycleOwner, object : Observer<List<ForumData>?> {
            override fun onChanged(t: List<ForumData>?) {
                LogerUtils.e("收到刷新请求")
                if (t != null) {
                    // 这里代表请求成功
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    }else if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading){
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(true)
                    }

                    // An empty page on page 1 empties the list. Any empty page marks the footer as
                    // having no more data and rolls the counter back, so an empty page 3 leaves
                    // currentPage at 2.
                    if (t.isEmpty()) {
                        //这里代表已经没有数据喽
                        if(viewModel.currentPage == 1){
                            (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).data.clear()
                            (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).formatData()
                        }
                        (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).finishNoMore()
                        viewModel.currentPage -= 1
                    } else {
                        // Clearing only on page 1 makes a refresh replace the list while later
                        // pages append; formatData rebuilds the adapter's items after the change.
                        if(viewModel.currentPage == 1){
                            (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).data.clear()
                        }
                        (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).finishLoadMore(true)
                        (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).data.addAll(t)
                        (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).formatData()
                    }
                } else {
                    // 这里代表出错了
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                    }else if(requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).isLoading){
                        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishLoadMore(false)
                    }
                    if((requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).isLoadingMore){
                        (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).finishLoadMore(false)
                    }
                    // On failure the counter is rolled back, so the next load-more or refresh asks
                    // for the same page again.
                    viewModel.currentPage -= 1
                }
            }

        })
        viewModel.needRefresh.observe(viewLifecycleOwner,object :Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                LogerUtils.e("收到needRefresh")
                // Only a true value reloads; false or null is ignored.
                if(t == true){
                    initData()
                }
            }

        })
        // The layout's own load-more is turned off; paging is driven by the adapter footer and the
        // scroll listener below.
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                LogerUtils.e("sr_refresh被调用？")
                initData()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rc_forum).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Counts only rows that are fully on screen, so a partly visible last row does not
                // trigger loading.
                val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                val adapter = requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter
                LogerUtils.e("lastPosition = $lastPosition  && adapter.size = (${adapter.items.size})")
                // Loading starts only when scrolling has stopped, the footer shows its idle prompt
                // and the last fully visible position exceeds size minus 2. With 10 items that
                // means position 9, the last row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.loadingText == "上滑加载更多" && lastPosition >(requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).items.size -2) {
                    (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).startLoadMore()
                    loadMore()
                }
            }
        })

        // A true value shows a success toast for a posted comment; false and null do nothing.
        viewModel.commentReply.observe(viewLifecycleOwner,object :Observer<Boolean>{
            override fun onChanged(reply: Boolean?) {
                if(reply == true){
                    Toast.makeText(requireContext(),"评论发表成功",Toast.LENGTH_SHORT).show()
                }
            }

        })
        // The first page is requested as soon as the observers above are registered, so the
        // response cannot arrive unobserved.
        initData()
    }

   /**
    * Always restarts at page 1; the forumList observer treats page 1 as replacing the current
    * data.
    */
   fun initData(){
        LogerUtils.e("要获取数据！！！")
       viewModel.currentPage = 1
       viewModel.getForumDatas()
    }

    /**
     * Moves the counter forward before the request; the forumList observer moves it back if the
     * page comes back empty or fails.
     */
    fun loadMore(){
        LogerUtils.e("加载更多？")
        (requireView().findViewById<RecyclerView>(R.id.rc_forum).adapter as ForumListAdapter).startLoadMore()
        viewModel.run {
            currentPage+=1
            getForumDatas()
        }
    }
}
