/*
 * Shows a single forum post, with its images, its comment and reply list, and the tools for
 * liking, scoring, annotating, downloading, sharing and moderating it. The activity draws state
 * from ForumDetailViewModel through data binding and LiveData observers, and user actions go back
 * into the view model as requests whose results come back through those observers. Comments start
 * in a lazily built bottom popup that can send text, pick one image or video, or record MP3 voice.
 * Media are handed to a bound UploadService, whose listener is set when the service connects. The
 * fields from, typeInput and commentType are shared across these paths and must be set before the
 * popup, picker or recorder reads them.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.media.AudioFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityForumDetailContentBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.CommentReplyAdapter
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerItem
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapter
import com.renrador.luoyiwangluo.tools.adapter.GradeAdapterBean
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.AudioRecordingView
import com.renrador.selfview.ScoreImageView
import com.renrador.selfview.ScoreLayoutType
import com.renrador.selfview.ViewTool
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xujiaji.happybubble.BubbleDialog
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import kotlinx.android.synthetic.main.activity_forum_detail_content.*
import kotlinx.android.synthetic.main.dialog_forum_silence_times.view.*
import kotlinx.android.synthetic.main.dialog_grade.view.*
import kotlinx.android.synthetic.main.popup_input_window.view.*
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * The view model and binding are both lateinit, so initViewModel and setDataBinding must run
 * before initView, which reads viewModel, and before any click handler fires.
 */
class ForumDetailContentActivity : BaseActivity() {
    lateinit var viewModel: ForumDetailViewModel
    lateinit var dataBinding: ActivityForumDetailContentBinding

    /**
     * A new manager bubble is built whenever bubbleManagerList emits; until then, tapping the
     * manager button does nothing because the field is null.
     */
    var managerBubbleDialog: BubbleDialog? = null
    var moreBubbleDialog: BubbleDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_detail_content)
    }

    /**
     * The post id comes only from the "postId" extra; with no extras, nothing loads and no list,
     * refresh or grid listener is installed.
     */
    override fun initView() {
        // The upload service is bound for the whole life of the screen; onDestroy unbinds it with
        // the same connection object.
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        // The share entry is shown only when a sharing app id is configured; the share click
        // checks this again at tap time.
        viewModel.showShare.postValue(!LywlApplication.instance.umId.isNullOrEmpty())
        intent.extras?.let {
            viewModel.postId = it.getLong("postId")
            viewModel.loadCurrent()
            rc_comment.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rc_comment.adapter = CommentReplyAdapter(context, CommentItemClickListener(this))
            rc_comment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layout: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastComplete = layout.findLastCompletelyVisibleItemPosition()
                    // Paging is tried only when scrolling stops, and only when the last fully
                    // visible index is greater than the item count minus two; with 20 items that
                    // means index 19 must be fully visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滑到倒数第二项之后加载下一页
                        if (lastComplete > (rc_comment.adapter as CommentReplyAdapter).items.size - 2) {
                            (rc_comment.adapter as CommentReplyAdapter).startLoadMore()
                            loadMore()
                        }
                    }

                }
            })
            // Pull to refresh reloads the post itself; the replies are reloaded when
            // shouldGetReplies fires, and that path closes the refresh for page 1.
            sr_refresh.setOnRefreshListener { viewModel.loadCurrent() }
            // Taps on the picture grid go to a separate listener class that receives this
            // activity.
            pictures.setItemClicked(NineGridItemClickListener(this))
        }

    }


    /**
     * Receives every bound click through onEvent and matches the clicked view by identity against
     * the synthetic view references, so a view not listed here is ignored.
     */
    inner class DetailEvent {
        fun onEvent(v: View) {
            when (v) {
                back -> {
                    onBackPressed()
                }
                // The bubble is anchored to the manager view and shifted up by 8 dp, converted to
                // pixels for the current density.
                manager -> {
                    managerBubbleDialog?.let {
                        it.setClickedView(manager)
                                .setOffsetY(ViewTool.dip2px(context, -8F))
                        it.show()
                    }
                }
                // The whiteboard gets the URL of the image on the current pager page; its result
                // arrives in onActivityResult under request code 1777.
                mark_down -> {
                    // 跳转至批注页面
                    viewModel.changeActivity(ACTIVITIES.WHITEBORAD.activity, Bundle().apply {
                        putString("url", ((vp_img.adapter as PagerAdapter).data[vp_img.currentItem] as PhotoViewFragments).url)
                    }, requestCode = 1777)
                }
                // Pager titles hold image ids as text and are parsed to Long; the answer comes
                // back through the isScored observer, which opens the score dialog.
                score -> {
                    viewModel.getIsScored((vp_img.adapter as PagerAdapter).titles[vp_img.currentItem].toLong())
                }
                // from = 1 marks the popup as a comment on the post itself rather than a reply to
                // a comment.
                input -> {
                    from = 1
                    showInputDialog()
                }
                // The like flag is flipped locally before the server answers; the hor observer
                // flips it back if the request reports failure.
                honor_img -> {
                    if (viewModel.current?.isLike == 1) {
                        viewModel.setHorno(0)
                        viewModel.current?.isLike = 0
                    } else {
                        viewModel.setHorno(1)
                        viewModel.current?.isLike = 1
                    }
                }
                // currentImage is set by checkIsDownloaded when a page is shown; while it is null,
                // the download button does nothing.
                download -> {
                    viewModel.currentImage?.let {
                        // The network type is compared as the literal string "Wi-Fi"; any other
                        // value, including no network, opens a confirm dialog whose action starts
                        // the download.
                        if (NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi") {
                            startDownload(it)
                        } else {
                            viewModel.showDialog(DialogType.TWO, "网络状态", "当前未连接Wi-Fi\n" +
                                    "是否加入缓存列表并缓存？", DownloadConfirmAction(it, this@ForumDetailContentActivity),
                                    positiveButtonText = "下载")
                        }
                    }
                }
                // Once the orientation view is opened for a page, orientMap remembers that page
                // index, so checkIsDownloaded keeps the button hidden on later visits.
                image_voir_orient -> {
                    val posit = vp_img.currentItem
                    ((vp_img.adapter as PagerAdapter).data[posit] as PhotoViewFragments).let {
                        viewModel.showOrient.postValue(Visible.Gone)
                        viewModel.orientMap[posit] = true
                        it.showOrient()
                    }
                }
                // The share board lists Weibo, WeChat with WeChat Moments, or all three, depending
                // on which key and secret pairs are configured; with neither pair it returns
                // without showing anything.
                share_img -> {
                    if (!LywlApplication.instance.umId.isNullOrEmpty()) {
                        val isWeibo = !LywlApplication.instance.weibo.isNullOrEmpty() && !LywlApplication.instance.weiboSecret.isNullOrEmpty()
                        val isWx = !LywlApplication.instance.wxKey.isNullOrEmpty() && !LywlApplication.instance.wxSecret.isNullOrEmpty()
                        if (!isWeibo && !isWx) return
                        val go = if (isWeibo && !isWx) {
                            ShareAction(this@ForumDetailContentActivity)
                                    .setDisplayList(SHARE_MEDIA.SINA)

                        } else if (!isWeibo && isWx) {
                            ShareAction(this@ForumDetailContentActivity)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)

                        } else {
                            ShareAction(this@ForumDetailContentActivity)
                                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        }
                        // The fallback URL is used only when no post is loaded or the post has no
                        // URL.
                        val url = viewModel.current?.url ?: "http://www.app.example"
                        val web = UMWeb(url)
                        web.title = "${AppHolder.currentUser?.schoolName
                                ?: getString(R.string.app_name)}的学习圈"
                        val descrip = viewModel.current?.content?.text ?: "学习圈"
                        web.description = descrip
                        // The query string asks the image host for a resized thumbnail bounded to
                        // 150 by 150 from the first picture.
                        viewModel.current?.content?.let { content ->
                            val picture = content.picture
                            if (!picture.isNullOrEmpty() && !TextUtils.isEmpty(picture[0].photoUrl)) {
                                web.setThumb(UMImage(this@ForumDetailContentActivity, "${picture[0].photoUrl}?x-oss-process=image/resize,m_lfit,h_150,w_150"))
                            }
                        }
                        // Runs after the picture block, so for a post with both a video and
                        // pictures the video snapshot replaces the picture thumbnail.
                        viewModel.current?.content?.let { content ->
                            val video = content.video
                            if (video != null && !TextUtils.isEmpty(video.photoUrl)) {
                                web.setThumb(UMImage(this@ForumDetailContentActivity, "${video.photoUrl}?x-oss-process=video/snapshot,t_2000,f_jpg,w_0,h_0,m_fast"))
                            }
                        }
                        // The board look comes from a shared application config, and share results
                        // go to ShareCallback.
                        go.withMedia(web)
                                .setCallback(ShareCallback())
                                .open(LywlApplication.instance.shareBoardConfig)
                    } else {
                        viewModel.showToast("")
                    }
                }
            }
        }
    }

    /**
     * The page is advanced before the request; the replyGet observer steps it back if the page
     * comes back empty or fails.
     */
    private fun loadMore() {
        viewModel.currentPage++
        viewModel.getReply()
    }

    /**
     * Resets to page 1, so the replyGet observer clears the adapter before adding the new replies.
     */
    private fun initReply() {
        viewModel.currentPage = 1
        viewModel.getReply()
    }

    /**
     * Called when pager page p becomes current; it shows save and orient by default, then hides
     * them if this user already cached the resource or already opened orientation on that page.
     */
    internal fun checkIsDownloaded(p: Int, items: ArrayList<Entity1921.AppResourceListItem>) {

        // items[p] must exist; an index outside the list throws before any view state changes.
        viewModel.currentImage = items[p]
        viewModel.showSave.postValue(Visible.Visible)
        viewModel.showOrient.postValue(Visible.Visible)
        // The score text is read from scoreMap by the current page's image id, so it stays empty
        // until scoreGet has filled the map.
        viewModel.scoreText.postValue(viewModel.scoreMap[(vp_img.adapter as PagerAdapter).titles[vp_img.currentItem].toLong()])
        // With no current user, the query uses Long.MAX_VALUE as the user id, and with no resource
        // URL it uses an empty URL.
        if (!CacheImage.box.query().equal(CacheImage_.url, viewModel.currentImage?.resourceUrl
                        ?: "").and().equal(CacheImage_.userId, AppHolder.currentUser?.userId
                        ?: Long.MAX_VALUE).build().find().isNullOrEmpty()) {
            viewModel.showSave.postValue(Visible.Gone)
            viewModel.showOrient.postValue(Visible.Gone)
        } else {
            // A null entry counts as not yet shown, since only a true value hides the button.
            if (viewModel.orientMap[p] == true) {
                viewModel.showOrient.postValue(Visible.Gone)
            }
        }
    }


    /**
     * Builds a non-cancelable recording overlay that follows the recorder through four LiveData
     * streams and closes itself when the recorder reaches STOP.
     */
    private fun showAudioRecord() {
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_recording, null, false)
        val dialogcontainter = AlertDialog.Builder(context, R.style.NoBackGroundDialog)
                .setView(dialog)
                .setCancelable(false)
                .setOnDismissListener {
                    // The observers are removed on dismiss so the next recording does not attach a
                    // second set to the same LiveData objects.
                    viewModel.recordState.removeObservers(this)
                    viewModel.voiceStrong.removeObservers(this)
                    viewModel.textCount.removeObservers(this)
                    viewModel.recordingColor.removeObservers(this)
                }
                .create()
        // Inside apply, this is the view model, so the activity is named explicitly as the
        // lifecycle owner.
        viewModel.apply {
            recordState.observe(this@ForumDetailContentActivity, Observer<RecordHelper.RecordState> {
                when (it) {
                    RecordHelper.RecordState.RECORDING -> {
                        dialog.findViewById<AppCompatTextView>(R.id.txv_notify).text = "上滑，取消录音"
                        dialog.findViewById<AudioRecordingView>(R.id.arv_recording).visibility = View.VISIBLE
                        dialog.findViewById<AppCompatImageView>(R.id.arv_cancel).visibility = View.INVISIBLE
                        // RECORDING and PAUSE change only the overlay and view model timers; the
                        // recorder itself is driven by the touch listener in the input popup.
                        viewModel.recording()
                    }
                    RecordHelper.RecordState.PAUSE -> {
                        dialog.findViewById<AppCompatTextView>(R.id.txv_notify).text = "松开，取消录音"
                        dialog.findViewById<AudioRecordingView>(R.id.arv_recording).visibility = View.INVISIBLE
                        dialog.findViewById<AppCompatImageView>(R.id.arv_cancel).visibility = View.VISIBLE
                        viewModel.pauseRecording()
                    }
                    // STOP closes the overlay both after a normal release and after a cancel;
                    // whether the file is uploaded is decided by commentType in the result
                    // listener.
                    RecordHelper.RecordState.STOP -> {
                        dialogcontainter.dismiss()
                        viewModel.stopRecording()
                    }
                    else -> {
                    }
                }
            })

            textCount.observe(this@ForumDetailContentActivity, TimeCountTextObserver(dialog))
            recordingColor.observe(this@ForumDetailContentActivity, TimeCountColorObserver(dialog))
            voiceStrong.observe(this@ForumDetailContentActivity, ShowAudioRecordObserver(dialog))
        }
        // The overlay view is made non-focusable so the recording button underneath keeps
        // receiving the touch stream.
        dialog.isFocusable = false

        dialogcontainter.show()
        // The window exists only after show(), so the fixed 400 by 400 pixel size is applied after
        // it.
        dialogcontainter.window?.let {

            it.setLayout(400, 400)

        }
    }

    /**
     * The view model has to be created and put into the binding before any observer below is
     * registered, and before the bound event handler can be used.
     */
    override fun initViewModel() {
        viewModel = getViewModel(ForumDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = DetailEvent()
        // The refresh indicator is finished with the load result; the !! throws if the LiveData
        // ever emits null while a refresh is running.
        viewModel.currentGet.observe(this, Observer {
            if (sr_refresh.isRefreshing) sr_refresh.finishRefresh(it!!)
        })
        // The same avatar URL is drawn into both the header icon and the user head view.
        viewModel.iconGet.observe(this, Observer {
            Glide.with(context).load(it).into(icon_user)
            Glide.with(context).load(it).into(u_head)
        })
        // A null list leaves the grid hidden; a non-null list, even an empty one, makes it
        // visible.
        viewModel.picList.observe(this, Observer {
            it?.let { list ->
                viewModel.showPics.postValue(Visible.Visible)

                pictures.setItemAll(list)
            }
        })
        // The old dialog is dropped and a new one is built from the latest list, so the manager
        // menu always shows the most recent options.
        viewModel.bubbleManagerList.observe(this, Observer {
            managerBubbleDialog = null
            managerBubbleDialog = createBubbleManagerDialog(it)
        })
        // After a successful block the user leaves the screen; false or null does nothing.
        viewModel.addToBlack.observe(this, Observer {
            if (it == true) {
                viewModel.showToast("拉黑成功")
                onBackPressed()
            }
        })
        // The loading spinner is dismissed for any result; only success returns result code -99 to
        // the caller and closes the screen.
        viewModel.deleted.observe(this, Observer {
            viewModel.dismissLoading()
            if (it == true) {
                setResult(-99)
                finish()
            }
        })
        // Any emission, success or not, reloads the post so its elite state matches the server.
        viewModel.addToElite.observe(this, Observer {
            viewModel.loadCurrent()
        })
        viewModel.shouldGetReplies.observe(this, Observer { initReply() })
        // Page 1 replaces the adapter's raw list and later pages append to it; format() rebuilds
        // the displayed items from orientData after each change.
        viewModel.replyGet.observe(this, Observer {
            if (it != null) {
                if (viewModel.currentPage == 1) {
                    (rc_comment.adapter as CommentReplyAdapter).orientData.clear()
                    if (sr_refresh.isRefreshing) sr_refresh.finishRefresh(true)
                }
                (rc_comment.adapter as CommentReplyAdapter).orientData.addAll(it)
                (rc_comment.adapter as CommentReplyAdapter).format()
                // Reaching totalPage switches the adapter to its no-more state, so the scroll
                // listener's later load requests get that state back.
                if (viewModel.currentPage >= viewModel.totalPage) {
                    (rc_comment.adapter as CommentReplyAdapter).finishNoMore()
                } else {
                    (rc_comment.adapter as CommentReplyAdapter).finishLoadMore(true)
                }
                // If a later page comes back empty, the counter steps back, so the next scroll
                // asks for the same page again; for example, an empty page 3 leaves currentPage at
                // 2.
                if (it.size == 0) viewModel.currentPage--

            } else {
                // A null result means the request failed, so the page number is undone and the
                // footer reports failure.
                viewModel.currentPage--
                (rc_comment.adapter as CommentReplyAdapter).finishLoadMore(false)
            }
        })
        // New scores are merged into the map by image id, then the text for the currently shown
        // image is refreshed.
        viewModel.scoreGet.observe(this, Observer {
            viewModel.scoreMap.putAll(it)
            viewModel.scoreText.postValue(viewModel.scoreMap[(vp_img.adapter as PagerAdapter).titles[vp_img.currentItem].toLong()])
        })

        // ScoreObserver gets the activity so it can call showScoreDialog with the right change
        // flag.
        viewModel.isScored.observe(this, ScoreObserver(this))
        // After a score is submitted, the whole score list for the post is requested again; with
        // no post loaded, Long.MAX_VALUE is sent as the id.
        viewModel.submitScore.observe(this, Observer {
            if (it == true) {
                viewModel.getScoreList(viewModel.current?.id ?: Long.MAX_VALUE)
            }
        })
        // Handles both new comments and silencing results: the spinner is dismissed, and on
        // success the silence dialog closes and replies reload from page 1.
        viewModel.commentReply.observe(this, Observer {
            viewModel.dismissLoading()
            if (it == true) {
                silenceDialog?.dismiss()
                initReply()
            }
        })
        // Only true opens the recording overlay, so a false emission can reset the flag without
        // showing anything.
        viewModel.showRecordingDialog.observe(this, Observer {
            if (it == true) {
                showAudioRecord()
            }
        })
        // Uploaded media come back as LiveData values and are posted with the type code that
        // matches their source: 1 for images, 2 for video, 3 for audio.
        viewModel.newPicComment.observe(this, Observer {
            viewModel.postComment(it, viewModel.current?.id ?: Long.MAX_VALUE, 1)
        })
        viewModel.newVideoComment.observe(this, Observer {
            viewModel.postComment(it, viewModel.current?.id ?: Long.MAX_VALUE, 2)
        })
        viewModel.newAudioComment.observe(this, Observer {
            viewModel.postComment(it, viewModel.current?.id ?: Long.MAX_VALUE, 3)
        })

        // A false emission means the like request failed, so the optimistic flip from honor_img is
        // undone by toggling isLike between 0 and 1.
        viewModel.hor.observe(this, Observer {
            if (!it) {
                viewModel.current?.let { forum ->
                    forum.isLike = (1 - (viewModel.current?.isLike ?: 0))
                }

            }
            // The icon colour is set from the final isLike value, after any rollback.
            if (viewModel.current?.isLike == 1) viewModel.honorColor.postValue(R.color.colorPrimary)
            else viewModel.honorColor.postValue(R.color.color_normal_text)
        })
    }

    /**
     * Holds the choice in the score dialog; null means nothing is selected, which blocks
     * submission.
     */
    var recordScore: String? = ""
    /**
     * Shows a scoring dialog with a numeric pager and a letter pager and submits the choice for
     * the current image; isNeedChange becomes 1 or 0 in the request.
     */
    internal fun showScoreDialog(isNeedChange: Boolean) {
        var scoreType = ScoreLayoutType.NUMBER
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_grade, null, false)
        val dialogcontainter = AlertDialog.Builder(context)
                .setView(dialog)
                .create()

        // Letter cells report values above 100; subtracting 100 gives a character code, so 165
        // becomes 65, the letter A. Values of 100 or less are ignored here.
        dialog.grade_container_char.adapter = GradeAdapter(context, object : ScoreImageView.OnScoreClicked {
            override fun onScoreClicked(score: Int) {
                if (score > 100) {
                    recordScore = (score - 100).toChar().toString()
                }
            }

            override fun onScoreRemoved() {
                recordScore = null
            }
        })
        // Numeric cells report values up to 100, stored as their decimal text; larger values are
        // ignored by this listener.
        dialog.grade_container_number.adapter = GradeAdapter(context, object : ScoreImageView.OnScoreClicked {
            override fun onScoreClicked(score: Int) {
                if (score <= 100) {
                    recordScore = score.toString()
                }
            }

            override fun onScoreRemoved() {
                recordScore = null
            }
        })
        // Old page listeners are cleared before the one that moves the indicator dot is added.
        dialog.grade_container_number.clearOnPageChangeListeners()
        dialog.grade_container_number.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                dialog.grade_indicator.setSelected(position)
            }

        })

        // Five numeric pages, indexed 0 to 4, fill the numeric pager, which is why the indicator
        // is given a count of 5.
        val ss = GradeAdapterBean(0)
        val ee = GradeAdapterBean(1)
        val we = GradeAdapterBean(2)
        val ty = GradeAdapterBean(3)
        val nu = GradeAdapterBean(4)
        (dialog.grade_container_number.adapter as GradeAdapter).dataList.clear()
        (dialog.grade_container_number.adapter as GradeAdapter).dataList.add(ss)
        (dialog.grade_container_number.adapter as GradeAdapter).dataList.add(ee)
        (dialog.grade_container_number.adapter as GradeAdapter).dataList.add(we)
        (dialog.grade_container_number.adapter as GradeAdapter).dataList.add(ty)
        (dialog.grade_container_number.adapter as GradeAdapter).dataList.add(nu)
        (dialog.grade_container_number.adapter as GradeAdapter).notifyDataSetChanged()
        // The indicator width is set in pixels through its existing layout params, without
        // requesting a new layout.
        dialog.grade_indicator.setCount(5)
        dialog.grade_indicator.layoutParams.width = 200
        dialog.grade_indicator.setDefault(ContextCompat.getColor(context, R.color.text_color_gray))
        dialog.grade_indicator.setFill(ContextCompat.getColor(context, R.color.colorPrimary))


        (dialog.grade_container_char.adapter as GradeAdapter).dataList.clear()
        // The letter pager has a single page, with index 5, so it needs no indicator and hides it
        // while it is shown.
        val all = GradeAdapterBean(5)
        (dialog.grade_container_char.adapter as GradeAdapter).dataList.add(all)
        (dialog.grade_container_char.adapter as GradeAdapter).notifyDataSetChanged()
        // Switching mode clears any earlier choice, so a number picked before switching can never
        // be sent as a letter.
        dialog.grade_level.setOnClickListener {
            recordScore = null
            scoreType = ScoreLayoutType.CHAR
            dialog.grade_indicator.visibility = View.INVISIBLE
            dialog.grade_container_char.visibility = View.VISIBLE
            dialog.grade_container_number.visibility = View.GONE
            dialog.apply {
                grade_number.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
                grade_level.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }
        // Mirrors the letter switch; the performClick at the end of the dialog setup runs this to
        // set the first state.
        dialog.grade_number.setOnClickListener {
            recordScore = null
            dialog.grade_indicator.visibility = View.VISIBLE
            dialog.grade_container_number.visibility = View.VISIBLE
            dialog.grade_container_char.visibility = View.GONE
            scoreType = ScoreLayoutType.NUMBER
            dialog.grade_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            dialog.grade_level.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        }
        // On submit the dialog closes and the score goes out with the current image id and a type
        // of 1 for numbers or 2 for letters; with no choice, a toast asks for one and the dialog
        // stays open.
        dialog.dialog_ensure.setOnClickListener {
            val score = recordScore
            if (score != null) {
                dialogcontainter.dismiss()
                viewModel.doScore(score, (vp_img.adapter as PagerAdapter).titles
                [vp_img.currentItem].toLong(), when (scoreType) {
                    ScoreLayoutType.NUMBER -> 1
                    ScoreLayoutType.CHAR -> 2
                }, if (isNeedChange) 1 else 0)

            } else {
                viewModel.showToast("请选择评分！！")
            }
        }
        // Cancel only closes the dialog; recordScore keeps its last value until the next mode
        // switch or removal.
        dialog.dialog_cancel.setOnClickListener {
            dialogcontainter.dismiss()
        }
        dialogcontainter.show()
        // Clicked after show() so the dialog opens in number mode with matching colours, whatever
        // scoreType started as.
        dialog.grade_number.performClick()
    }

    /**
     * Builds the post-level manager menu; the item clicks go to a separate handler that receives
     * this activity.
     */
    private fun createBubbleManagerDialog(it: ArrayList<ForumManagerItem>): BubbleDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.bubble_content, null, false)
        val rc = view.findViewById<RecyclerView>(com.renrador.www.yinglanghuashi.R.id.rc_add_list)
        val rcAdapter = ForumManagerAdapter(context, it, ForumDetailContentActivityCreateBubbleManagerDialogRcAdapter1(this))
        rc.layoutManager = LinearLayoutManager(context)
        rc.adapter = rcAdapter
        return BubbleDialog(context)
                .softShowUp()
                .setTransParentBackground()
                .addContentView(view)
                .setPosition(BubbleDialog.Position.BOTTOM)
    }

    /**
     * Builds the same kind of menu for one comment; the comment data goes to the click handler so
     * actions can target it.
     */
    internal fun createBubbleMoreDialog(it: ArrayList<ForumManagerItem>, data: Entity3203.PostComment): BubbleDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.bubble_content, null, false)
        val rc = view.findViewById<RecyclerView>(com.renrador.www.yinglanghuashi.R.id.rc_add_list)
        val rcAdapter = ForumManagerAdapter(context, it, ForumDetailContentActivityCreateBubbleMoreDialogRcAdapter1(this, data))
        rc.layoutManager = LinearLayoutManager(context)
        rc.adapter = rcAdapter
        return BubbleDialog(context)
                .softShowUp()
                .setTransParentBackground()
                .addContentView(view)
                .setPosition(BubbleDialog.Position.BOTTOM)
    }

    /**
     * Request codes that onActivityResult uses to tell image picks from video picks; 1777
     * (whiteboard) and 1778 (audio permission) must stay different from these.
     */
    private val requestGetPics = 1892
    private val requestGetVideos = 1992
    /**
     * Opens the popup for a comment on the post; users with roleType 1 and replies get text only,
     * while others get the media button when the text is empty and send when it is not.
     */
    private fun showInputDialog() {
        if (mPopWindow == null) createShowInputPopupWindow()
        if (AppHolder.currentUser?.roleType == 1 || from == 2) {
            popupView?.btn_select_type?.visibility = View.GONE
            popupView?.btn_get_media?.visibility = View.GONE
            popupView?.btn_send_msg?.visibility = View.VISIBLE
        } else {
            popupView?.btn_select_type?.visibility = View.VISIBLE
            // The text is wrapped in a string template, so a null edit becomes the text "null" and
            // counts as non-empty.
            if (TextUtils.isEmpty("${inputEdit?.text}")) {
                popupView?.btn_get_media?.visibility = View.VISIBLE
                popupView?.btn_send_msg?.visibility = View.GONE
            } else {
                popupView?.btn_get_media?.visibility = View.GONE
                popupView?.btn_send_msg?.visibility = View.VISIBLE
            }
        }
        // The popup is anchored at the bottom of the root view; the focus request after it brings
        // up the keyboard through the focus listener.
        mPopWindow?.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        // The hint is set only for from == 1, so a reply hint from an earlier reply stays until
        // the next post comment.
        if (from == 1) inputEdit?.hint = "请输入评论"
        inputEdit?.requestFocus()
    }

    /**
     * Opens the popup for a reply named after the comment author; the caller sets from first, and
     * the hint changes only when from is 2.
     */
    internal fun showInputDialog(name: String) {
        if (mPopWindow == null) createShowInputPopupWindow()
        if (AppHolder.currentUser?.roleType == 1 || from == 2) {
            // A reply is typed: voice mode left from a post comment goes back to text first.
            if (typeInput == 0) popupView?.btn_select_type?.performClick()
            popupView?.btn_select_type?.visibility = View.GONE
            popupView?.btn_get_media?.visibility = View.GONE
            popupView?.btn_send_msg?.visibility = View.VISIBLE
        } else {
            popupView?.btn_select_type?.visibility = View.VISIBLE
            popupView?.btn_get_media?.visibility = View.VISIBLE
            popupView?.btn_send_msg?.visibility = View.GONE
        }
        mPopWindow?.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        // Unlike the post-comment version, this does not request focus, so the keyboard appears
        // only when the user taps the field.
        if (from == 2) inputEdit?.hint = "回复@$name："
    }

    /**
     * Builds a dialog with four exclusive choices that send 1, 7, 30 or 0 as the duration; -1
     * means nothing is picked yet and blocks confirmation.
     */
    internal fun createSilenceDialog(appUserId: Long): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_forum_silence_times, null, false)
        // A local var captured by all the click lambdas, so each dialog instance keeps its own
        // selection.
        var selectedTimes = -1
        view.day_1.run {
            setOnClickListener {
                view.day_1.background = ContextCompat.getDrawable(context, R.drawable.input_primary)
                view.day_2.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_3.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_4.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                selectedTimes = 1
            }
        }
        view.day_2.let {
            it.setOnClickListener {
                view.day_1.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_2.background = ContextCompat.getDrawable(context, R.drawable.input_primary)
                view.day_3.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_4.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                selectedTimes = 7
            }
        }
        view.day_3.let {
            it.setOnClickListener {
                view.day_1.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_2.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_3.background = ContextCompat.getDrawable(context, R.drawable.input_primary)
                view.day_4.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                selectedTimes = 30
            }
        }
        view.day_4.let {
            it.setOnClickListener {
                view.day_1.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_2.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_3.background = ContextCompat.getDrawable(context, R.drawable.input_alpha_half)
                view.day_4.background = ContextCompat.getDrawable(context, R.drawable.input_primary)
                // The fourth choice sends 0; only -1 is treated as no selection.
                selectedTimes = 0
            }
        }
        // Confirm does not close the dialog itself; the commentReply observer closes silenceDialog
        // when the server reports success.
        view.ensure.let {
            it.setOnClickListener {
                if (selectedTimes == -1) {
                    viewModel.showToast("请选择禁言时长")
                } else {
                    viewModel.silenceUser(appUserId, selectedTimes)
                }
            }
        }
        // Cancel closes whatever silenceDialog holds, so the caller must store the dialog returned
        // here in that field.
        view.cancel.let {
            it.setOnClickListener {
                silenceDialog?.dismiss()
            }
        }


        return AlertDialog.Builder(context)
                .setView(view)
                .create()
    }

    /**
     * Set by callers when the silence dialog is shown; the confirm and cancel paths close it
     * through this field.
     */
    var silenceDialog: AlertDialog? = null

    /**
     * toggleSoftInput flips the keyboard state, so calling it while the keyboard is already up
     * hides it.
     */
    private fun showKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(1000, InputMethodManager
                .HIDE_NOT_ALWAYS)
    }

    /**
     * Uses the activity window's token, which the popup window does not share, so the popup path
     * calls the View overload with the popup view instead.
     */
    private fun hideKeyboard() {
        hideKeyboard(window.decorView)
    }

    private fun hideKeyboard(v: View) {
        val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Called by the base class from setBindingView; the lifecycle owner lets bound LiveData update
     * the layout.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Created once on first use and reused, so its buttons and listeners persist between opens.
     */
    var mPopWindow: PopupWindow? = null
    private var inputEdit: EditText? = null
    /**
     * When the popup takes window focus, the activity loses it, and the edit field is refocused so
     * typing goes on in the popup.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mPopWindow?.let {
            if (!hasFocus)
                inputEdit?.requestFocus()
        }

        // When focus returns to the activity, as after the popup closes, the keyboard is hidden.
        if (hasFocus)
            hideKeyboard()
    }

    /**
     * Holds the raw screen coordinates of the last press on the record button; only the Y value is
     * used, to find upward drags.
     */
    private var recordXY: FloatArray = floatArrayOf(0F, 0F)
    /**
     * Media kind for the next upload: 1 image, 2 video, 3 audio, -1 a cancelled recording. The
     * recorder's result listener uploads only when it is 3.
     */
    var commentType = 0

    /**
     * Kept so that both showInputDialog versions can change button visibility after the popup is
     * built.
     */
    var popupView: View? = null
    /**
     * Builds the input popup once and wires text mode, voice mode, media picking and sending;
     * behaviour depends on from, typeInput and commentType as they are when each handler runs.
     */
    private fun createShowInputPopupWindow() {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_input_window, null, false)
        popupView = view
        // The popup is focusable, so the edit field inside it can take keyboard input.
        mPopWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        inputEdit = view.input
        mPopWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputEdit?.hint = "输入评论"
        // roleType 1 users get no watcher and no mode or media buttons, so they only ever see
        // send.
        if (AppHolder.currentUser?.roleType == 1) {
            view.btn_select_type.visibility = View.GONE
            view.btn_get_media.visibility = View.GONE
            view.btn_send_msg.visibility = View.VISIBLE
        } else {


            // The watcher is added only once, because this builder runs only while mPopWindow is
            // null.
            view.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // For posts, non-empty text shows send and empty text shows the media button;
                    // replies keep send. afterTextChanged sees the final text, so its result wins
                    // over beforeTextChanged.
                    if (!s.isNullOrEmpty() || from == 2) {
                        view.btn_get_media.visibility = View.GONE
                        view.btn_send_msg.visibility = View.VISIBLE
                    } else {
                        view.btn_send_msg.visibility = View.GONE
                        view.btn_get_media.visibility = View.VISIBLE
                    }
                }

                // Runs with the text before the edit, so an edit that clears the field briefly
                // keeps send until afterTextChanged corrects it.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    if (!s.isNullOrEmpty() || from == 2) {
                        view.btn_get_media.visibility = View.GONE
                        view.btn_send_msg.visibility = View.VISIBLE
                    } else {
                        view.btn_send_msg.visibility = View.GONE
                        view.btn_get_media.visibility = View.VISIBLE
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
        // typeInput 1 is text mode and 0 is voice mode; each tap switches to the other.
        view.btn_select_type.setOnClickListener {
            if (typeInput == 0) {
                view.btn_select_type.setImageResource(R.drawable.input_audio)
                view.input.visibility = View.VISIBLE
                view.record_audio.visibility = View.INVISIBLE
                view.input.requestFocus()
                typeInput = 1
                if (!view.input.text.isNullOrEmpty()) {
                    view.btn_get_media.visibility = View.GONE
                    view.btn_send_msg.visibility = View.VISIBLE
                } else {
                    view.btn_send_msg.visibility = View.GONE
                    view.btn_get_media.visibility = View.VISIBLE
                }

            } else {
                // Without RECORD_AUDIO the tap only requests it, and the mode stays text; the user
                // has to tap again after granting.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), recordPermission)
                } else {

                    // The recorder singleton is set up lazily on the first switch to voice mode.
                    if (recordManager == null) initRecord()
                    view.btn_select_type.setImageResource(R.drawable.input_key)
                    view.input.visibility = View.INVISIBLE
                    view.record_audio.visibility = View.VISIBLE
                    hideKeyboard(view)
                    view.btn_send_msg.visibility = View.GONE
                    view.btn_get_media.visibility = View.VISIBLE
                    view.get_img.visibility = View.GONE
                    view.get_img_txv.visibility = View.GONE
                    view.get_video.visibility = View.GONE
                    view.get_video_txv.visibility = View.GONE
                    // Voice mode hides the text field and the picker rows and keeps the media
                    // button available.
                    typeInput = 0
                }

            }
        }

        mPopWindow?.isFocusable = true
        // Gaining focus shows the keyboard and collapses the picker row; losing it hides the
        // keyboard using the popup view's token.
        view.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                view.get_img.visibility = View.GONE
                view.get_img_txv.visibility = View.GONE
                view.get_video.visibility = View.GONE
                view.get_video_txv.visibility = View.GONE
            } else {
                hideKeyboard(view)
            }
        }
        // Empty text sends nothing; otherwise the loading spinner stays until the commentReply
        // observer dismisses it.
        view.btn_send_msg.setOnClickListener {
            if (!view.input.text.isNullOrEmpty()) {
                viewModel.showLoading()
                if (from == 1) {
                    // Type 0 marks a text comment on the post; with no post loaded, Long.MAX_VALUE
                    // goes out as the id.
                    viewModel.postComment(String.format("%s", view.input.text).trim(), viewModel.current?.id
                            ?: Long.MAX_VALUE, 0)
                } else if (from == 2) {
                    // The reply target is not passed here; postReply relies on state the view
                    // model already holds for the chosen comment.
                    viewModel.postReply(String.format("%s", view.input.text).trim())
                }
                view.input.text?.clear()
                view.input.clearFocus()
            }
        }

        // Typed text is thrown away before the picker row opens, since a media comment carries no
        // text.
        view.btn_get_media.setOnClickListener {
            hideKeyboard(view)
            view.input.setText("")
            view.input.clearFocus()
            view.get_img.visibility = View.VISIBLE
            view.get_img_txv.visibility = View.VISIBLE
            view.get_video.visibility = View.VISIBLE
            view.get_video_txv.visibility = View.VISIBLE
        }
        // Exactly one image may be picked; the result comes to onActivityResult under
        // requestGetPics.
        view.get_img.setOnClickListener {
            ImagePicker.getInstance()
                    .setTitle("评论图片选择")
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setSingleType(true)
                    .setMaxCount(1)
                    .setImageLoader(GlideLoader())
                    .start(this, requestGetPics)
            // Set after start() returns, which is before the picker's result can arrive, so the
            // upload path sees type 1.
            commentType = 1
        }
        // The label under the icon forwards its tap to the icon.
        view.get_img_txv.setOnClickListener {
            view.get_img.performClick()
        }
        view.get_video.setOnClickListener {
            ImagePicker.getInstance()
                    .setTitle("评论视频选择")
                    .showCamera(true)
                    .showImage(false)
                    .showVideo(true)
                    .setSingleType(true)
                    .setMaxCount(1)
                    .setImageLoader(GlideLoader())
                    .start(this, requestGetVideos)
            // Same as images, but for one video under requestGetVideos.
            commentType = 2
        }
        view.get_video_txv.setOnClickListener {
            view.get_video.performClick()
        }
        // 按住录音，上滑超过 25 像素暂停，滑回继续，松开结束
        view.record_audio.setOnTouchListener { v, event ->
            when (event.action) {
                // Recording starts on press, and the press position is stored so later moves can
                // be measured against it.
                MotionEvent.ACTION_DOWN -> {
                    startRecord()
                    v.background = ContextCompat.getDrawable(context, R.drawable.button_board_black)
                    recordXY[0] = event.rawX
                    recordXY[1] = event.rawY
                    viewModel.startRecord()
                }
                MotionEvent.ACTION_UP -> {
                    // Releasing while paused, after sliding up, marks the take as cancelled, so
                    // the result listener does not upload the file.
                    commentType = if (currentState == RecordHelper.RecordState.RECORDING) 3 else -1
                    stopRecord()
                    v.background = ContextCompat.getDrawable(context, R.drawable.button_round_white)
                }
                MotionEvent.ACTION_CANCEL -> {
                    commentType = -1
                    stopRecord()
                    v.background = ContextCompat.getDrawable(context, R.drawable.button_round_white)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Upward motion makes rawY smaller: from 800 to 770 is 30 pixels, over 25, so
                    // a running recording pauses; moving back within 25 pixels resumes it.
                    if (recordXY[1] - event.rawY > 25F) {
                        if (currentState == RecordHelper.RecordState.RECORDING) {
                            pauseRecord()
                        }
                    } else {
                        if (currentState == RecordHelper.RecordState.PAUSE) {
                            resumeRecord()
                        }
                    }
                }
                else -> {
                }
            }
            // The listener always returns true so the button gets the whole gesture, including
            // MOVE and UP.
            true
        }


    }

    /**
     * Each of these wrappers does nothing while the recorder has not been set up yet.
     */
    private fun stopRecord() {
        recordManager?.stop()
    }

    private fun resumeRecord() {
        recordManager?.resume()
    }

    private fun pauseRecord() {
        recordManager?.pause()
    }

    private fun startRecord() {
        recordManager?.start()
    }

    /**
     * Sets up the shared recorder singleton for 44100 Hz, 16-bit PCM MP3 files in a voice folder
     * under the download directory, and routes its callbacks into this activity.
     */
    private fun initRecord() {
        RecordManager.getInstance().init(LywlApplication.instance, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().recordConfig.setSampleRate(44100))
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT))
        // Files go to the voice subfolder of the application's download directory.
        RecordManager.getInstance().changeRecordDir(LywlApplication.instance.downloadDirPath + "/voice")
        // When a file is finished, it is uploaded as audio only for a kept take (commentType 3);
        // cancelled takes are left on disk.
        RecordManager.getInstance().setRecordResultListener { result ->run {
            if (commentType == 3) {
                viewModel.showLoading()
                upLoader?.addTask(result.absolutePath, UploadSourceType.AUDIO, false)
            }
        } }
        // The state is copied into currentState for the touch listener and posted for the overlay;
        // postValue can be called from any thread.
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                currentState = state
                viewModel.recordState.postValue(state)
            }

            override fun onError(error: String) {
            }
        })
        // Volume levels are posted to the overlay's observer, which drives the level view.
        RecordManager.getInstance().setRecordSoundSizeListener { soundSize ->

            viewModel.voiceStrong.postValue(soundSize)
        }
        // Stored only after configuration, so the touch wrappers never drive a recorder that is
        // only partly set up.
        this.recordManager = RecordManager.getInstance()
    }

    /**
     * Stays null until voice mode is first entered.
     */
    private var recordManager: RecordManager? = null

    private val recordPermission = 1778
    /**
     * Updated only by the state listener; the touch listener reads it to decide whether to pause,
     * resume, or treat a release as kept.
     */
    private var currentState: RecordHelper.RecordState = RecordHelper.RecordState.IDLE
    /**
     * Null before the service connects and after it disconnects; addTask calls in the meantime are
     * skipped.
     */
    var upLoader: UploadService? = null
    /**
     * On connect, the binder gives the service instance and the upload listener is installed, so
     * finished uploads can come back as comment LiveData.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            upLoader = null
        }

        // A binder of another type would fail the cast; a null binder skips setup.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            (service as UploadService.UploaderBinder?)?.let {
                upLoader = it.service
                it.service.setUploadListener(ForumDetailContentActivityConnection1OnServiceConnected1(ForumDetailContentActivityConnection1(this@ForumDetailContentActivity)))
            }
        }
    }

    /**
     * 1 is text mode, 0 is voice mode; the reply version of showInputDialog forces text mode when
     * voice mode is left over.
     */
    private var typeInput = 1
    /**
     * 1 means a comment on the post and 2 a reply; it decides the send path, the hint and which
     * buttons are offered.
     */
    var from = 1
    /**
     * Releases the service binding and any audio player; the player is set to null so a late
     * callback does not reuse a released one.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindService(connection)
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * Maps an audio URL to the image whose background animation plays while that URL is heard.
     */
    var audiViewMap: ConcurrentHashMap<String, ImageView> = ConcurrentHashMap()
    /**
     * URL of the clip now playing or preparing; null when nothing is playing.
     */
    var displayUrl: String? = null
    var mediaPlayer: MediaPlayer? = null

    /**
     * Toggles playback: tapping the URL that is playing stops it, and tapping another URL stops
     * the current one and starts the new one.
     */
    internal fun playAudio(content: String, view: View) {
        // Any existing player is always stopped, released and cleared first, whichever URL was
        // tapped.
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            try {
                it.release()
            } catch (e: Exception) {

            }

            // The previous clip's animation is stopped by looking up its view through displayUrl
            // before that field changes.
            mediaPlayer = null
            displayUrl?.let { url ->
                audiViewMap[url]?.let {
                    (it.background as AnimationDrawable).stop()
                }
            }
            // Here the tapped URL differs from the one that was playing, so the new clip starts;
            // an equal URL falls to the else, which only clears the field and leaves playback
            // stopped.
            if (displayUrl != content) {
                displayUrl = content
                MediaPlayer().apply {
                    setDataSource(content)
                    setOnPreparedListener {
                        audiViewMap[content]?.let {
                            (it.background as AnimationDrawable).start()
                        }
                        it.start()
                    }
                    setOnCompletionListener {
                        it.stop()
                        it.release()
                        mediaPlayer = null
                        displayUrl = null
                        ((audiViewMap[content]?.background) as AnimationDrawable).stop()
                    }
                    // Set before prepareAsync() so that a later tap or onDestroy can stop and
                    // release this player.
                    mediaPlayer = this
                    try {
                        prepareAsync()
                    } catch (e: Exception) {
                        release()
                        mediaPlayer = null
                        displayUrl = null
                    }

                }

            } else {
                // Same URL tapped again: playback stays stopped, and the next tap on it starts it
                // fresh.
                displayUrl = null
            }
            return
        }
        // No player exists, so this path starts playback directly with the same prepare and
        // completion handling as the switch path.
        displayUrl = content
        MediaPlayer().apply {
            setDataSource(content)
            setOnPreparedListener {
                audiViewMap[content]?.let {
                    (it.background as AnimationDrawable).start()
                }
                it.start()
            }
            setOnCompletionListener {
                it.stop()
                it.release()
                mediaPlayer = null
                displayUrl = null

                ((audiViewMap[content]?.background) as AnimationDrawable).stop()
            }
            // Stored before preparing so that a tap or onDestroy during preparation can stop and
            // release it.
            mediaPlayer = this
            LogerUtils.e("displayUrl = $displayUrl")
            try {
                prepareAsync()
            } catch (e: Exception) {
                LogerUtils.e("e. === ${e.printStackTrace()}")
                release()
                mediaPlayer = null
                displayUrl = null
            }
        }
    }

    /**
     * Queues the resource for caching and hides save and orient at once, before the download
     * finishes.
     */
    fun startDownload(it: Entity1921.AppResourceListItem) {
        // The first argument selects the cache source kind for this resource item.
        val source = CacheSource.initCacheSource(2, it)
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(Visible.Gone)
        viewModel.showOrient.postValue(Visible.Gone)

    }

    /**
     * Dispatches the results of the whiteboard (1777), image picker and video picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An annotated image comes back as a URL and is posted directly as a type 2 comment; a
        // missing extra sends an empty URL.
        if (requestCode == 1777) {
            if (resultCode == Activity.RESULT_OK) {
                val url = data?.getStringExtra("url") ?: ""
                viewModel.postComment(url, viewModel.current?.id ?: Long.MAX_VALUE, 2)

            }
        } else if (requestCode == requestGetPics) {
            // Only the first selected path is used, matching the pickers' limit of one; the
            // comment is posted later, when the upload listener reports the finished upload.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selist = data.getStringArrayListExtra("selectItems")
                selist?.let {
                    upLoader?.addTask(it[0], UploadSourceType.IMAGE, false)
                }
            }
        } else if (requestCode == requestGetVideos) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selist = data.getStringArrayListExtra("selectItems")
                selist?.let {
                    upLoader?.addTask(it[0], UploadSourceType.VIDEO, false)

                }
            }
        }
    }
}
