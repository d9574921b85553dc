/*
 * Shows one forum comment, passed as JSON in the launching intent, at the top of the screen in a
 * layout chosen by its type, and lists its replies below with scroll paging and pull-to-refresh.
 * Reply pages are requested through the view model: initReply and getMore set pageNo and call
 * getReplies, and the replyGet observer merges each result into the ReplyAdapter and moves pageNo
 * back when a page is empty or fails. The fields mediaPlayer, displayUrl and audiViewMap are
 * shared so that at most one audio clip plays and its icon animation follows playback. Bubble
 * menus, confirmation dialogs, a silence-duration dialog and a popup input window pass moderation
 * and reply actions to the view model, and its delete, blacklist and reply results reload the
 * list.
 */
package com.renrador.luoyiwangluo.activities.forumReplyDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.dataBeans.Entity3204
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityForumReplyDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerItem
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.ReplyAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool
import com.renrador.selfview.fixedPager.FixedPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.xujiaji.happybubble.BubbleDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ForumReplyDetailActivity : BaseActivity() {
    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        val entityGson = GsonBuilder().create()
        val entityStr = intent.extras?.getString("data") ?: "{}"
        viewModel.data = entityGson.fromJson(entityStr, Entity3203.PostComment::class.java)
        viewModel.title.postValue("评论详情")
        // Type 0 inflates the text item, types 1 and 2 both inflate the image item with different
        // tap actions, and type 3 inflates the audio item. Any other value adds no header, but the
        // reply list is still set up.
        when (viewModel.data.type) {
            0 -> {
                val textView = LayoutInflater.from(context).inflate(R.layout.item_rc_text, null, false)
                Glide.with(context).load(viewModel.data.appUserCover).into(textView.findViewById<CircleImageView>(R.id.text_icon))
                textView.findViewById<AppCompatTextView>(R.id.name_t).text = viewModel.data.appUserName
                textView.findViewById<AppCompatTextView>(R.id.content).text = viewModel.data.content
                textView.findViewById<AppCompatTextView>(R.id.time).text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(viewModel.data.createTime?.time?: 0))
                findViewById<FrameLayout>(R.id.top_container).addView(textView)
            }
            1 -> {
                val imageView = LayoutInflater.from(context).inflate(R.layout.item_rc_img, null, false)
                Glide.with(context).load(viewModel.data.appUserCover).into(imageView.findViewById<CircleImageView>(R.id.img_icon))
                imageView.findViewById<AppCompatTextView>(R.id.name_i).text = viewModel.data.appUserName
                imageView.findViewById<View>(R.id.video_overly).visibility = View.GONE
                imageView.findViewById<AppCompatImageView>(R.id.video_player).visibility = View.GONE
                // Tapping the image builds a new PagerAdapter holding a single PhotoViewFragments
                // page. The page gets the url, the header view's size and its on-screen centre,
                // which the viewer can use as its start point.
                imageView.findViewById<AppCompatImageView>(R.id.content_i).setOnClickListener {
                    val vpImg = findViewById<FixedPager>(R.id.vp_img)
                    val pagerAdapter = PagerAdapter(supportFragmentManager)
                    val url = viewModel.data.content
                    val fragment = PhotoViewFragments()
                    val paramBundle = Bundle()
                    val location = IntArray(2)
                    imageView.getLocationOnScreen(location)
                    // Converts the top-left corner to the centre. For example, a view at (100,
                    // 400) that is 300 wide and 200 high gives (250, 500).
                    location[0] = (location[0] + imageView.width*0.5).toInt()
                    location[1] = (location[1] + imageView.height*0.5).toInt()
                    val size = intArrayOf(imageView.width, imageView.height)
                    paramBundle.putString("url", url)
                    paramBundle.putIntArray("size", size)
                    paramBundle.putIntArray("location", location)
                    fragment.arguments = paramBundle
                    fragment.setOnExitListener(ImageExitListener(url, pagerAdapter, this))
                    pagerAdapter.data.add(fragment)
                    pagerAdapter.titles.add(viewModel.data.id.toString())
                    // If the cache-image store already has a row for this url and the current
                    // user, the save and orient buttons are hidden. With no current user, the
                    // query uses Long.MAX_VALUE as the user id.
                    if (!CacheImage.box.query()
                                    .equal(CacheImage_.url, url)
                                    .and()
                                    .equal(CacheImage_.userId, AppHolder.currentUser?.userId?: Long.MAX_VALUE)
                                    .build().find().isNullOrEmpty()) {
                        viewModel.showSave.postValue(DataBinding.Visible.Gone)
                        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                    } else {
                        viewModel.showSave.postValue(DataBinding.Visible.Visible)
                        viewModel.showOrient.postValue(DataBinding.Visible.Visible)
                    }
                    // The new adapter replaces whatever the pager held before, so only the tapped
                    // image is shown, at index 0.
                    viewModel.showImages.postValue(DataBinding.Visible.Visible)
                    findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
                    findViewById<FixedPager>(R.id.vp_img).currentItem = 0
                    vpImg.adapter = pagerAdapter
                }
                Glide.with(context).load(viewModel.data.content).into(imageView.findViewById<AppCompatImageView>(R.id.content_i))
                imageView.findViewById<AppCompatTextView>(R.id.time_i).text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(viewModel.data.createTime?.time?: 0))
                findViewById<FrameLayout>(R.id.top_container).addView(imageView)
            }
            2 -> {
                val videoView = LayoutInflater.from(context).inflate(R.layout.item_rc_img, null, false)
                Glide.with(context).load(viewModel.data.appUserCover).into(videoView.findViewById<CircleImageView>(R.id.img_icon))
                videoView.findViewById<AppCompatTextView>(R.id.name_i).text = viewModel.data.appUserName
                // Content may hold comma-separated values. Only the first is passed as "url" to
                // the video activity, while the thumbnail below is loaded from the whole content
                // string.
                videoView.findViewById<AppCompatImageView>(R.id.content_i).setOnClickListener {
                    viewModel.changeActivity(ACTIVITIES.LiveVideo.activity, Bundle().apply {
                        putString("url", viewModel.data.content.split(",").first())
                        LogerUtils.e(viewModel.data.content.split(",").first())
                    })
                }
                Glide.with(context).load(viewModel.data.content).into(videoView.findViewById<AppCompatImageView>(R.id.content_i))
                videoView.findViewById<AppCompatTextView>(R.id.time_i).text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(viewModel.data.createTime?.time?: 0))
                findViewById<FrameLayout>(R.id.top_container).addView(videoView)
            }
            3 -> {
                val audioView = LayoutInflater.from(context).inflate(R.layout.item_rc_audio, null, false)
                Glide.with(context).load(viewModel.data.appUserCover).into(audioView.findViewById<CircleImageView>(R.id.audio_icon))
                audioView.findViewById<AppCompatTextView>(R.id.name_a).text = viewModel.data.appUserName
                audioView.findViewById<AppCompatTextView>(R.id.time_a).text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(viewModel.data.createTime?.time?: 0))
                // A throwaway player is prepared in the background only to read the duration, then
                // released. Any failure leaves the duration text as the layout set it.
                val mp = MediaPlayer()
                try {
                    mp.setDataSource(viewModel.data.content.split(",").first())
                    mp.setOnPreparedListener {
                        mp.duration.let {
                            // Converts milliseconds to minutes and seconds. For example, 83500 ms
                            // gives 83 s, shown as 1'23".
                            audioView.findViewById<AppCompatTextView>(R.id.duration).text = "${it/1000/60}'${it/1000%60}\""
                        }
                        mp.release()
                    }
                    mp.setOnErrorListener { _, _, _ ->
                        mp.release()
                        true
                    }
                    mp.prepareAsync()
                } catch (e: Exception) {
                    mp.release()
                }
                // Each tap toggles playback through playAudio. The icon is stored under the full
                // content string only the first time. The prepared listener inside playAudio fires
                // later, after this handler has stored it, so the animation can be found.
                audioView.findViewById<View>(R.id.content_a).setOnClickListener {
                    playAudio(this.viewModel.data.content, audioView.findViewById(R.id.audio_player))
                    if (audiViewMap[this.viewModel.data.content] == null) {
                        audiViewMap[this.viewModel.data.content] = audioView.findViewById(R.id.audio_player)
                    }
                }
                findViewById<FrameLayout>(R.id.top_container).addView(audioView)
            }
            else -> {}
        }
        findViewById<RecyclerView>(R.id.rc_reply).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Reply rows reuse the header's tools. The more button opens the bubble menu for the
        // reply's author with mType 2, and the reply button opens the input popup with from = 2.
        // That popup targets the comment's id but addresses the reply's author.
        findViewById<RecyclerView>(R.id.rc_reply).adapter = ReplyAdapter(context, object: ReplyAdapter.OnItemClicked {
            override fun onMoreClick(data: Entity3204.CommentDetailListItem, view: View) {
                moreBubbleDialog = null
                moreBubbleDialog = createBubbleMoreDialog(viewModel.getBubbleList(data.appUserId.toLong()), data.appUserId.toLong(), data.id.toLong(), 2)
                        .setClickedView(view)
                        .setOffsetY(ViewTool.dip2px(context, -4f))
                moreBubbleDialog?.show()
            }

            override fun onReplyClick(data: Entity3204.CommentDetailListItem, view: View) {
                showInputPopop(2, viewModel.data.id, data.appUserId.toLong(), data.appUserName)
            }
        })
        // Paging is checked only when scrolling stops. With 10 items, the last fully visible index
        // must be above 8, meaning index 9, to request the next page.
        findViewById<RecyclerView>(R.id.rc_reply).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem > (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).items.size -2) {
                        (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).startLoadMore()
                        getMore()
                    }
                }
            }
        })
        // Pull-to-refresh restarts from page one. The replyGet observer ends the refresh
        // animation.
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener { initReply() }
        initReply()
    }

    /**
     * The player currently playing or preparing; null when nothing plays. It is released in
     * onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * The content string of the clip now playing. playAudio compares against it to decide between
     * switching clips and stopping.
     */
    var displayUrl: String? = null
    /**
     * Maps a clip's content string to the icon whose AnimationDrawable background runs while that
     * clip plays.
     */
    var audiViewMap = ConcurrentHashMap<String, ImageView>()

    /**
     * Acts as a toggle. With no player, it starts the clip. Otherwise it stops and releases the
     * current player and its animation, then starts the new clip only if it differs from
     * displayUrl. For example, tapping A plays A, tapping A again stops it, and tapping B while A
     * plays switches to B.
     */
    private fun playAudio(resource: String, imageView2: View) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            try {
                mediaPlayer!!.release()
            } catch (e: Exception) {
            }
            mediaPlayer = null
            if (displayUrl != null) {
                audiViewMap[displayUrl as String]?.let {
                    (it.background as AnimationDrawable).stop()
                }
            }
            //如果上次播放的不是当前的, 如果播放同一个则为停止
            if (displayUrl != resource) {
                displayUrl = resource
                val mp = MediaPlayer()
                mp.setDataSource(resource)
                mp.setOnPreparedListener {
                    audiViewMap[resource]?.let { view ->
                        (view.background as AnimationDrawable).start()
                    }
                    mp.start()
                }
                // On natural completion the shared fields are cleared, so the next tap on any clip
                // takes the no-player branch.
                mp.setOnCompletionListener { player ->
                    player.stop()
                    player.release()
                    mediaPlayer = null
                    displayUrl = null
                    (audiViewMap[resource]?.background as AnimationDrawable).stop()
                }
                mediaPlayer = mp
                // prepareAsync() returns at once and the prepared listener starts playback. If it
                // throws, the player is released and both fields cleared; a load that fails later
                // ends in the completion listener.
                try {
                    mp.prepareAsync()
                } catch (e: Exception) {
                    mp.release()
                    mediaPlayer = null
                    displayUrl = null
                }
            } else {
                // The same clip was tapped again, so playback simply stays stopped.
                displayUrl = null
            }
        } else {
            // No current player: the clip is started directly. It uses the same listener setup as
            // the switching branch above.
            displayUrl = resource
            val mp = MediaPlayer()
            mp.setDataSource(resource)
            mp.setOnPreparedListener {
                audiViewMap[resource]?.let { view ->
                    (view.background as AnimationDrawable).start()
                }
                mp.start()
            }
            mp.setOnCompletionListener { player ->
                player.stop()
                player.release()
                mediaPlayer = null
                displayUrl = null
                (audiViewMap[resource]?.background as AnimationDrawable).stop()
            }
            mediaPlayer = mp
            try {
                mp.prepareAsync()
            } catch (e: Exception) {
                mp.release()
                mediaPlayer = null
                displayUrl = null
            }
        }
    }

    /**
     * Resets to page one and shows the loading footer. The observer clears the existing rows only
     * when pageNo is 1, so this order matters.
     */
    private fun initReply() {
        viewModel.pageNo = 1
        (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).startLoadMore()
        viewModel.getReplies()
    }

    /**
     * Advances the page before the request. The observer moves it back if the page comes back
     * empty or fails.
     */
    private fun getMore() {
        viewModel.pageNo += 1
        (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).startLoadMore()
        viewModel.getReplies()
    }

    /**
     * Queues the comment's content as a cache download. The same url is used as both resource and
     * cover, and the name is a prefix plus a random UUID without hyphens. The save and orient
     * buttons are hidden at once, even if downloadService is null and nothing is queued.
     */
    fun startDownload(it: Entity3203.PostComment) {
        val itemR = Entity1921.AppResourceListItem()
        itemR.resourceUrl = it.content
        itemR.coverUrl = it.content
        itemR.name = "论坛_${UUID.randomUUID().toString().replace("-", "")}"
        itemR.type = 1
        itemR.pageNo = 1
        itemR.collection = 1
        itemR.id = it.id
        val source = CacheSource.initCacheSource(2, itemR)
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(DataBinding.Visible.Gone)
        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
    }

    /**
     * lateinit: assigned in initViewModel, and every other method reads it afterwards.
     */
    private lateinit var viewModel: ForumReplyDetailViewModel
    /**
     * Holds the open bubble menu, so that a menu item's click can dismiss it.
     */
    private var moreBubbleDialog: BubbleDialog? = null
    /**
     * Set only when the silence option is picked. The dialog's cancel button dismisses it through
     * this field.
     */
    private var silenceDialog: AlertDialog? = null

    /**
     * Bound as the layout's click handler. It dispatches by comparing the clicked view with each
     * view looked up by id, so views that match none of them do nothing.
     */
    inner class ReplyEvent {
        @SuppressLint("SimpleDateFormat")
        fun onEvent(v: View) {
            when (v) {
                findViewById<AppCompatImageView>(R.id.back) -> onBackPressed()
                // The header's menu passes the comment author and comment id with mType 1, where
                // reply rows pass 2.
                findViewById<AppCompatImageView>(R.id.more) -> {
                    moreBubbleDialog = createBubbleMoreDialog(viewModel.getBubbleList(viewModel.data.appUserId), viewModel.data.appUserId, viewModel.data.id, 1)
                            .setClickedView(findViewById<AppCompatImageView>(R.id.more))
                            .setOffsetY(ViewTool.dip2px(context, -8f))
                    moreBubbleDialog?.show()
                }
                findViewById<ConstraintLayout>(R.id.input) -> {
                    showInputPopop(1, viewModel.data.id, viewModel.data.appUserId, viewModel.data.appUserName?: "")
                }
                // Calls showOrient on page 0, the only page the image tap puts in the pager.
                findViewById<AppCompatTextView>(R.id.image_voir_orient) -> {
                    viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                    (findViewById<FixedPager>(R.id.vp_img).adapter as PagerAdapter).data[0].let {
                        (it as PhotoViewFragments).showOrient()
                    }
                }
                findViewById<AppCompatTextView>(R.id.download) -> {
                    val data = viewModel.data
                    // Only the exact string "Wi-Fi" starts the download directly. Any other
                    // network type asks for confirmation first, and DownloadAction runs if the
                    // user agrees.
                    if (NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi") {
                        startDownload(data)
                    } else {
                        viewModel.showDialog(
                                DialogType.TWO,
                                "网络状态",
                                "当前未连接Wi-Fi\n是否加入缓存列表并缓存？",
                                DownloadAction(data, this@ForumReplyDetailActivity),
                                null,
                                false,
                                false,
                                false,
                                "下载"
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds the layout with this activity as lifecycle owner, so LiveData bound in XML updates the
     * views.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Connects the view model and the click handler to the binding, then observes the view-model
     * results that drive the reply list and the screen's exit.
     */
    override fun initViewModel() {
        viewModel = getViewModel(ForumReplyDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ReplyEvent()
        // A non-null value is a page of replies, and null means the request failed.
        viewModel.replyGet.observe(this, Observer {
            it?.let {
                // Page one replaces the rows and ends a running refresh. Later pages only append.
                if (viewModel.pageNo == 1) {
                    (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).orientData.clear()
                    if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(true)
                    }
                }
                (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).orientData.addAll(it)
                (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).format()
                // Once pageNo reaches totalPage, the footer switches to no-more and stops offering
                // further loads.
                if (viewModel.pageNo >= viewModel.totalPage) {
                    (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).finishNoMore()
                } else {
                    (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).finishLoadMore(true)
                }
                // An empty page moves pageNo back, so the next scroll asks for the same page
                // again. For example, an empty page 3 sets pageNo to 2, and getMore then requests
                // 3 again.
                if (it.size == 0) {
                    viewModel.pageNo -= 1
                }
            } ?: run {
                if (findViewById<SmartRefreshLayout>(R.id.sr_refresh).isRefreshing) {
                    findViewById<SmartRefreshLayout>(R.id.sr_refresh).finishRefresh(false)
                }
                viewModel.pageNo -= 1
                (findViewById<RecyclerView>(R.id.rc_reply).adapter as ReplyAdapter).finishLoadMore(false)
            }
        })
        // Blacklisting, replying and deleting all reload from page one when they report true.
        viewModel.addToBlack.observe(this, Observer {
            if (it == true) {
                initReply()
            }
        })
        viewModel.commentReply.observe(this, Observer {
            if (it == true) {
                initReply()
            }
        })
        viewModel.delete.observe(this, Observer {
            // When viewModel.type is 1 the activity closes; any other value reloads the list.
            if (it == true && viewModel.type == 1) {
                finish()
            } else if (it == true) {
                initReply()
            }
        })
    }

    /**
     * Builds the bubble menu but does not show it. Callers attach the clicked view and offset,
     * then call show. Each item first dismisses the menu and then opens its own dialog. Delete
     * receives id and mType, blacklist receives appUserId, and silence receives appUserId.
     */
    private fun createBubbleMoreDialog(items: ArrayList<ForumManagerItem>, appUserId: Long, id: Long, mType: Int): BubbleDialog {
        val contentView = LayoutInflater.from(context).inflate(R.layout.bubble_content, null, false)
        val rcAddList = contentView.findViewById<RecyclerView>(com.renrador.www.yinglanghuashi.R.id.rc_add_list)
        val adapter = ForumManagerAdapter(context, items, object : ForumManagerAdapter.OnItemClickListener {
            override fun onItemClicked(type: ForumManagerAdapter.ForumManagerType) {
                moreBubbleDialog?.dismiss()
                when(type) {
                    ForumManagerAdapter.ForumManagerType.DELETE -> {
                        viewModel.showDialog(
                                DialogType.TWO,
                                "删除评论",
                                "确定删除该条评论？\n删除后不可恢复\n请谨慎操作",
                                DeleteAction(this@ForumReplyDetailActivity, id, mType),
                                null,
                                false,
                                false,
                                false,
                                "删除评论"
                        )
                    }
                    ForumManagerAdapter.ForumManagerType.BLACKLIST -> {
                        viewModel.showDialog(
                                DialogType.TWO,
                                "拉黑",
                                "确定拉黑此用户吗？\n拉黑后您的学习圈将不再显示此用户发表的内容\n拉黑后，可在设置页面移除黑名单",
                                BlacklistAction(this@ForumReplyDetailActivity, appUserId),
                                null,
                                false,
                                false,
                                false,
                                "拉黑"
                        )
                    }
                    ForumManagerAdapter.ForumManagerType.SELENCE -> {
                        // The silence dialog is built for the chosen user on each opening, so its
                        // duration and highlight start unset every time.
                        silenceDialog = createSilenceDialog(appUserId)
                        silenceDialog?.show()
                        silenceDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                    }
                    else -> {}
                }
            }
        })
        rcAddList.layoutManager = LinearLayoutManager(context)
        rcAddList.adapter = adapter
        return BubbleDialog(context)
                .softShowUp()
                .setTransParentBackground()
                .addContentView(contentView)
                .setPosition(BubbleDialog.Position.BOTTOM)
    }

    /**
     * The local selected is captured by every option's listener. -1 means nothing is chosen yet,
     * and the four options set 1, 7, 30 and 0. Ensure sends the value to silenceUser, or shows a
     * toast while it is still -1. This code leaves the dialog open after ensure.
     */
    @SuppressLint("InflateParams")
    fun createSilenceDialog(appUserId: Long): AlertDialog {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_forum_silence_times, null, false)
        var selected = -1
        contentView.findViewById<AppCompatTextView>(R.id.day_1).setOnClickListener {
            // Each option highlights itself and resets the other three, so exactly one option
            // appears selected after any tap.
            contentView.findViewById<AppCompatTextView>(R.id.day_1).background = ContextCompat.getDrawable(context, R.drawable.input_primary)
            contentView.findViewById<AppCompatTextView>(R.id.day_2).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_3).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_4).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            selected = 1
        }
        contentView.findViewById<AppCompatTextView>(R.id.day_2).setOnClickListener {
            contentView.findViewById<AppCompatTextView>(R.id.day_1).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_2).background = ContextCompat.getDrawable(context, R.drawable.input_primary)
            contentView.findViewById<AppCompatTextView>(R.id.day_3).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_4).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            selected = 7
        }
        contentView.findViewById<AppCompatTextView>(R.id.day_3).setOnClickListener {
            contentView.findViewById<AppCompatTextView>(R.id.day_1).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_2).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_3).background = ContextCompat.getDrawable(context, R.drawable.input_primary)
            contentView.findViewById<AppCompatTextView>(R.id.day_4).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            selected = 30
        }
        contentView.findViewById<AppCompatTextView>(R.id.day_4).setOnClickListener {
            contentView.findViewById<AppCompatTextView>(R.id.day_1).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_2).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_3).background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
            contentView.findViewById<AppCompatTextView>(R.id.day_4).background = ContextCompat.getDrawable(context, R.drawable.input_primary)
            selected = 0
        }
        contentView.findViewById<AppCompatTextView>(R.id.ensure).setOnClickListener {
            if (selected == -1) {
                viewModel.showToast("请选择禁言时长")
            } else {
                viewModel.silenceUser(appUserId, selected)
            }
        }
        // Dismisses through the silenceDialog field, which the bubble menu sets as soon as this
        // method returns.
        contentView.findViewById<AppCompatTextView>(R.id.cancel).setOnClickListener {
            silenceDialog?.dismiss()
        }
        return AlertDialog.Builder(context).setView(contentView).create()
    }

    private lateinit var dataBinding: ActivityForumReplyDetailBinding

    /**
     * Binding goes through BaseActivity's setBindingView, which hands the layout to setDataBinding
     * above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_reply_detail)
    }

    /**
     * Releases any player still playing or preparing, so it does not outlive the screen.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * from = 1 is a comment on the post, with the comment hint. Any other value is a reply, and
     * its hint names replyUserName. The popup is focusable and sized to the full width. Losing
     * focus dismisses it, and a send clears the draft.
     */
    private fun showInputPopop(from: Int, id: Long, replyUserId: Long, replyUserName: String?) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_input_window, null, false)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        if (from == 1) {
            contentView.findViewById<AppCompatEditText>(R.id.input).hint = "输入评论"
        } else {
            contentView.findViewById<AppCompatEditText>(R.id.input).hint = "回复 ${replyUserName}:".toString()
        }
        // Restores an unsent draft kept for this target user. For example, text typed to user 42
        // and then dismissed reappears the next time a reply to 42 opens.
        if (!(recordMap[replyUserId] as CharSequence?).isNullOrEmpty()) {
            contentView.findViewById<AppCompatEditText>(R.id.input).setText(recordMap[replyUserId] as CharSequence)
        }
        contentView.findViewById<AppCompatImageView>(R.id.btn_select_type).visibility = View.GONE
        contentView.findViewById<AppCompatImageView>(R.id.btn_get_media).visibility = View.GONE
        contentView.findViewById<AppCompatButton>(R.id.btn_send_msg).visibility = View.VISIBLE
        contentView.findViewById<AppCompatEditText>(R.id.input).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit overwrites the draft, so dismissing the popup keeps what was typed.
                recordMap[replyUserId] = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        contentView.findViewById<AppCompatEditText>(R.id.input).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboard()
                } else {
                    hideKeyboard(contentView)
                    popupWindow.dismiss()
                }
            }
        }
        contentView.findViewById<AppCompatButton>(R.id.btn_send_msg).setOnClickListener {
            // TextUtils.isEmpty only rejects empty text, so text of spaces alone is still sent.
            if (!TextUtils.isEmpty(contentView.findViewById<AppCompatEditText>(R.id.input).text.toString())) {
                viewModel.doReply(contentView.findViewById<AppCompatEditText>(R.id.input).text.toString(), id, replyUserId, replyUserName ?: "")
            }
            // The field and the draft are cleared even when nothing was sent.
            contentView.findViewById<AppCompatEditText>(R.id.input).setText("")
            recordMap[replyUserId] = ""
        }
        popupWindow.setOnDismissListener {
            hideKeyboard(contentView)
        }
        popupWindow.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        // Requesting focus triggers the focus listener above, which opens the keyboard.
        contentView.findViewById<AppCompatEditText>(R.id.input).requestFocus()
    }

    /**
     * Drafts keyed by the user being replied to. Replies to the same user share one draft, while
     * the header comment and other users each keep their own.
     */
    val recordMap = ConcurrentHashMap<Long, String>()

    /**
     * Runs when the popup's input gains focus. toggleSoftInput flips the keyboard's state, so it
     * shows the keyboard only if it is hidden at that moment.
     */
    private fun showKeyboard() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Uses the popup content's window token, since the keyboard belongs to the popup's input, not
     * to the activity's window.
     */
    private fun hideKeyboard(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

}
