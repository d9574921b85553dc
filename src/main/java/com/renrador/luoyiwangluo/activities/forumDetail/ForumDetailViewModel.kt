/*
 * Backs the forum post detail screen. It loads one post by postId, spreads its fields into
 * observable values the layout reads, builds the manage menus for the post and its comments, pages
 * through replies, collects scores, and passes admin and comment actions to ForumDetailModel. Each
 * request method adds the model's returned LiveData as a source of a mediator and posts either a
 * success flag or mapped data when the response arrives. For a single image or a video,
 * loadCurrent also asks the storage server for image info or a snapshot to learn the size before
 * filling picList. An inner RecordingThread advances a tick counter every 100 ms to drive the
 * recording timer and the closing blink, steered by the shared isRunning and isPause flags.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.dataBeans.Entity3205
import com.renrador.luoyiwangluo.dataBeans.EntityImage
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.ForumManagerItem
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.renrador.selfview.NineGridLayout
import com.zlw.main.recorderlib.recorder.RecordHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForumDetailViewModel() : BaseViewModel() {

    /**
     * Receives this view model. Every network action below goes through it and returns a LiveData
     * that the matching mediator attaches as a source.
     */
    private val model = ForumDetailModel(this)

    val topHeight = SingleMutableLiveDate<Int>()//状态栏的高度
    val showIcon = SingleMutableLiveDate<DataBinding.Visible>()//是否显示头像
    val showIconText = SingleMutableLiveDate<DataBinding.Visible>()//显示字母
    val showStatus = SingleMutableLiveDate<DataBinding.Visible>()//是否显示置顶状态
    val showPics = SingleMutableLiveDate<DataBinding.Visible>() //是否显示九宫格
    val showAcquire = SingleMutableLiveDate<DataBinding.Visible>()//是否显示评分
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()//是否显示图片信息图标
    val showSave = SingleMutableLiveDate<DataBinding.Visible>()//是否点赞
    val showScore = SingleMutableLiveDate<DataBinding.Visible>()//是否显示评分
    val showOrient = SingleMutableLiveDate<DataBinding.Visible>()//是否显示设备方向

    val nameText = SingleMutableLiveDate<String>()//用户名称首字母
    val name = SingleMutableLiveDate<String>()
    val status = SingleMutableLiveDate<Int>()//置顶状态图标
    val honorColor = SingleMutableLiveDate<Int>()//点赞
    val description = SingleMutableLiveDate<String>()
    val repliesCount = SingleMutableLiveDate<String>()
    val tips = SingleMutableLiveDate<String>()
    val date = SingleMutableLiveDate<String>()
    val likes = SingleMutableLiveDate<String>()
    val shareCount = SingleMutableLiveDate<String>()
    val scoreText = SingleMutableLiveDate<String>()
    val showShare = SingleMutableLiveDate<Boolean>()//是否显示分享
    val bubbleManagerList = SingleMutableLiveDate<ArrayList<ForumManagerItem>>()

    /**
     * Holds Long.MAX_VALUE until the screen assigns the real id. loadCurrent, getReply,
     * setBrilliantType, deletePost and setHorno all send whatever value is here.
     */
    var postId = Long.MAX_VALUE
    //评论列表
    val shouldGetReplies = SingleMutableLiveDate<Boolean>()
    //当前回复页
    var currentPage = 1
    var pageSize = 10
    /**
     * Set by getReply from pageTotal, or 0 when the response has no page data.
     */
    var totalPage = 0
    val orientMap = ConcurrentHashMap<Int, Boolean>()

    /**
     * Seeds every bound value before loadCurrent answers. The avatar image is Invisible (it keeps
     * its space) while the letter avatar shows, text fields are empty, the name has a default, and
     * the badges and panels are Gone.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showIcon.postValue(DataBinding.Visible.Invisible)
        showIconText.postValue(DataBinding.Visible.Visible)
        nameText.postValue("")
        name.postValue("默认用户")
        showStatus.postValue(DataBinding.Visible.Gone)
        showPics.postValue(DataBinding.Visible.Gone)
        showAcquire.postValue(DataBinding.Visible.Gone)
        description.postValue("")
        repliesCount.postValue("")
        tips.postValue("")
        date.postValue("")
        honorColor.postValue(R.color.color_normal_text)
        likes.postValue("")
        showImages.postValue(DataBinding.Visible.Gone)
        showSave.postValue(DataBinding.Visible.Gone)
        showScore.postValue(DataBinding.Visible.Gone)
        showOrient.postValue(DataBinding.Visible.Gone)
        scoreText.postValue("")
        shareCount.postValue("")
    }

    //region getCurrent数据
    val currentGet = SingleMediatorLiveData<Boolean>()// 请求当前数据
    val iconGet = SingleMutableLiveDate<String>()//头像链接文字
    val picList = SingleMutableLiveDate<ArrayList<NineGridLayout.NineGridData>>()//九宫格数据
    val addToBlack = SingleMediatorLiveData<Boolean>()//回调表示成功失败
    val addToElite = SingleMediatorLiveData<Boolean>()//回调表示成功失败
    val deleted = SingleMediatorLiveData<Boolean>()//回调表示成功失败
    val replyGet = SingleMediatorLiveData<ArrayList<Entity3203.PostComment>>()
    val scoreGet = SingleMediatorLiveData<ConcurrentHashMap<Long, String>>()
    val scoreMap = ConcurrentHashMap<Long, String>()
    val isScored = SingleMediatorLiveData<Boolean>()
    val submitScore = SingleMediatorLiveData<Boolean>()
    val commentReply = SingleMediatorLiveData<Boolean>() //评论回复
    var replyPost: Entity3203.PostComment? = null //点击某个评论，id保存在这里
    var current: Entity3201.ForumData? = null
    var currentImage: Entity1921.AppResourceListItem? = null


    fun loadCurrent() {
        // Posts true for code 0 and then fills the screen. On any other code it shows the server
        // message and calls finishThis, leaving current unchanged.
        currentGet.addSource(model.getCurrentPost(postId)) { response ->
            currentGet.postValue(response.code == 0)
            if (response.code == 0) {
                current = response.data
                response.data?.apply {
                    description.postValue(content?.text)
                    name.postValue(appUserName)
                    // When the cover is null this block is skipped and the init defaults stay. A
                    // non-empty cover swaps to the image avatar. An empty cover keeps the letter
                    // avatar.
                    appUserCover?.let {
                        if (!TextUtils.isEmpty(it)) {
                            showIcon.postValue(DataBinding.Visible.Visible);showIconText.postValue(DataBinding.Visible.Gone)
                            iconGet.postValue(it)
                        } else {
                            showIcon.postValue(DataBinding.Visible.Invisible)
                            showIconText.postValue(DataBinding.Visible.Visible)
                            if (!TextUtils.isEmpty(appUserName)) {
                                // Takes the first character of the name, so "Tom" gives "T". A
                                // fixed fallback character is used when the name is empty.
                                nameText.postValue(appUserName?.substring(0, 1))
                            } else {
                                nameText.postValue("用")
                            }
                        }
                    }
                    // 1 shows the brilliant badge and 2 the topping badge. Any other value hides
                    // the badge.
                    when (isElite) {
                        1 -> {
                            this@ForumDetailViewModel.status.postValue(R.drawable.brilliant)
                            showStatus.postValue(DataBinding.Visible.Visible)
                        }
                        2 -> {
                            this@ForumDetailViewModel.status.postValue(R.drawable.topping)
                            showStatus.postValue(DataBinding.Visible.Visible)
                        }
                        else -> {
                            showStatus.postValue(DataBinding.Visible.Gone)
                        }
                    }
                    showPics.postValue(DataBinding.Visible.Gone)
                    // Exactly one picture gets its real size from an extra request. Two or more
                    // are listed at once without measuring.
                    content?.picture.let { images ->
                        if (!images.isNullOrEmpty()) {
                            if (images.size == 1) {
                                // The photo URL itself is the service base. Everything after the
                                // first '?' is cut off and replaced by the info process parameter,
                                // so the body is image metadata as JSON. Failures are ignored, and
                                // picList then stays unset for this post.
                                RetrofitDownloadManager.getInstance().getService(Apis::class.java,
                                        images[0].photoUrl
                                                ?: "").getImageInfo("${images[0].photoUrl?.split("?")?.first()}?x-oss-process=image/info").enqueue(object : Callback<ResponseBody> {
                                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                                    }

                                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                        response.body()?.let {
                                            var info = it.string()
                                            info?.let {
                                                var image = GsonBuilder().create().fromJson(it, EntityImage::class.java)
                                                // Width is read from imageWidth, then
                                                // pixelXDimension, then "0"; height works the same
                                                // way. The strings are converted with toInt.
                                                var w = image.imageWidth?.value ?: (image.pixelXDimension?.value
                                                        ?: "0")
                                                var h = image.imageHeight?.value ?: (image.pixelYDimension?.value
                                                        ?: "0")
                                                // The displayed URL asks the server for a copy
                                                // resized to fit within 400 by 400, while the
                                                // measured original size is passed alongside.
                                                val url = "${images[0].photoUrl?.split("?")?.first()}?x-oss-process=image/resize,m_mfit,h_400,w_400"
                                                val nine = NineGridLayout.NineGridData(url, w.toInt(), h.toInt(), NineGridLayout.Type.Image, images[0].score, images[0])
                                                val ninelist = ArrayList<NineGridLayout.NineGridData>()
                                                ninelist.add(nine)
                                                picList.postValue(ninelist)

                                            }
                                        }
                                    }
                                })
                            } else {
                                // No info request is made here, so every entry carries width and
                                // height 0. The resize parameter is appended to the URL as stored.
                                val ninelist = ArrayList<NineGridLayout.NineGridData>()
                                for (i in images) {
                                    ninelist.add(NineGridLayout.NineGridData("${i.photoUrl}?x-oss-process=image/resize,m_mfit,h_400,w_400", 0, 0, NineGridLayout.Type.Image, i.score, i))
                                }
                                picList.postValue(ninelist)
                            }
                        }
                    }
                    // Runs only when the video URL is non-empty. Its result also posts to picList,
                    // as a single-item list.
                    if (content != null && content?.video != null && !TextUtils.isEmpty(content!!.video!!.photoUrl)) {
                        val i = content!!.video!!
                        // Uses the part of the URL before the first comma and asks for a JPEG
                        // frame at t_5000, with w_0 and h_0 in fast mode.
                        val url = "${i.photoUrl?.split(",")?.first()}?x-oss-process=video/snapshot,t_5000,f_jpg,w_0,h_0,m_fast"
                        RetrofitDownloadManager.getInstance().getService(Apis::class.java, i.photoUrl
                                ?: "").getImageInfo(url).enqueue(object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            }

                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                response.body()?.let {
                                    val stream = it.byteStream()
                                    stream?.let {
                                        // If the bytes do not decode to a bitmap, nothing is
                                        // posted.
                                        val bm = BitmapFactory.decodeStream(it) ?: return@let
                                        val w = bm.width
                                        val h = bm.height
                                        // The snapshot URL becomes the thumbnail, and the decoded
                                        // bitmap supplies the size, marked with the Video type.
                                        val nine = NineGridLayout.NineGridData(url, w, h, NineGridLayout.Type.Video, i.score, i)
                                        val ninelist = ArrayList<NineGridLayout.NineGridData>()
                                        ninelist.add(nine)
                                        picList.postValue(ninelist)
                                    }
                                }
                            }

                        })
                    }
                    // A count of 3 shows "(3)" and asks the screen to load replies. Zero clears
                    // the text and posts false.
                    if (replies > 0) {
                        repliesCount.postValue("(${replies.toString()})")
                        shouldGetReplies.postValue(true)
                    } else {
                        repliesCount.postValue("")
                        shouldGetReplies.postValue(false)
                    }
                    tips.postValue("#$blockName")
                    createTime?.let {
                        // Formats the creation time as year-month-day hour:minute:second, using
                        // the CHINA locale.
                        date.postValue(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(it.time)))
                    }

                    // isScore equal to 1 reveals the scoring panel; any other value hides it.
                    if (isScore == 1) {
                        showAcquire.postValue(DataBinding.Visible.Visible)
                    } else {
                        showAcquire.postValue(DataBinding.Visible.Gone)
                    }
                    // A liked post (isLike 1) tints the like control with the primary color;
                    // otherwise it reverts to the normal text color.
                    if (isLike == 1) {
                        honorColor.postValue(R.color.colorPrimary)
                    } else {
                        honorColor.postValue(R.color.color_normal_text)
                    }
                    if (likes > 0) {
                        this@ForumDetailViewModel.likes.postValue("(${likes.toString()})")
                    } else {
                        this@ForumDetailViewModel.likes.postValue("")
                    }

                    // Same "(n)" or empty rule as the reply and like counts.
                    shareCount.postValue(if (shared > 0) "(${shared.toString()})" else "")


                    // Menu by viewer. Own post as admin: topping, marvellous, delete. Own post as
                    // ordinary user: delete. Someone else's post as admin: topping, marvellous,
                    // silence, delete. Someone else's post as ordinary user: blacklist, report. A
                    // null current user never matches a sender and is treated as non-admin.
                    val senderId = appUserId

                    //add bubble
                    val bubbles = ArrayList<ForumManagerItem>()
                    //显示管理选项
                    if (AppHolder.currentUser?.userId == senderId) {//自己
                        if (AppHolder.currentUser?.ifForumAdmin == 1) {//管理员
                            // The labels flip with isElite. A value of 2 offers to cancel topping
                            // and 1 offers to cancel marvellous, so at most one item reads as a
                            // cancel.
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_add_topping, if (isElite != 2) "置顶" else "取消置顶", ForumManagerAdapter.ForumManagerType.TOPPING))
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_add_to_marvellous, if (isElite != 1) "加精" else "取消加精", ForumManagerAdapter.ForumManagerType.MARVELLOUS))
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_delete, "删除", ForumManagerAdapter.ForumManagerType.DELETE))
                        } else {//普通用户
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_delete, "删除", ForumManagerAdapter.ForumManagerType.DELETE))
                        }
                    } else {//其他用户
                        if (AppHolder.currentUser?.ifForumAdmin == 1) {//管理员
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_add_topping, if (isElite != 2) "置顶" else "取消置顶", ForumManagerAdapter.ForumManagerType.TOPPING))
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_add_to_marvellous, if (isElite != 1) "加精" else "取消加精", ForumManagerAdapter.ForumManagerType.MARVELLOUS))
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_set_selince, "禁言", ForumManagerAdapter.ForumManagerType.SELENCE))
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_delete, "删除", ForumManagerAdapter.ForumManagerType.DELETE))
                        } else {//普通用户
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_delete, "拉黑", ForumManagerAdapter.ForumManagerType.BLACKLIST))
                            bubbles.add(ForumManagerItem(R.drawable.icon_forum_report, "举报", ForumManagerAdapter.ForumManagerType.REPORT))
                        }
                    }
                    bubbleManagerList.postValue(bubbles)
                }
            } else {
                showToast(response.message)
                finishThis()
            }
        }
    }

    /**
     * Builds the same kind of menu for a comment, given its sender id. The author gets delete. An
     * admin gets silence and delete on others' comments. Anyone else gets only blacklist. There
     * are no topping or marvellous items here.
     */
    fun getBubbleList(it: Long): ArrayList<ForumManagerItem> {
        val senderId = it

        //add bubble
        val bubbles = ArrayList<ForumManagerItem>()
        //显示管理选项
        if (AppHolder.currentUser?.userId == senderId) {//自己
            bubbles.add(ForumManagerItem(R.drawable.icon_forum_delete, "删除", ForumManagerAdapter.ForumManagerType.DELETE))
        } else {//其他用户
            if (AppHolder.currentUser?.ifForumAdmin == 1) {//管理员
                bubbles.add(ForumManagerItem(R.drawable.icon_forum_set_selince, "禁言", ForumManagerAdapter.ForumManagerType.SELENCE))
                bubbles.add(ForumManagerItem(R.drawable.icon_forum_delete, "删除", ForumManagerAdapter.ForumManagerType.DELETE))
            } else {//普通用户
                bubbles.add(ForumManagerItem(R.drawable.icon_forum_delete, "拉黑", ForumManagerAdapter.ForumManagerType.BLACKLIST))
            }
        }
        return bubbles
    }

    /**
     * Posts true only for code 0, with no message either way.
     */
    fun doAddToBlackList(userId: Long) {
        addToBlack.addSource(model.doAddToBlackList(userId), Observer { response ->
            addToBlack.postValue(response.code == 0)
        })
    }

    /**
     * Sends the brilliant value with the current postId. The caller chooses the value that matches
     * the flipped menu label.
     */
    fun setBrilliantType(brilliant: Int) {
        addToElite.addSource(model.setBrilliantType(this.postId, brilliant)) { response ->
            addToElite.postValue(response.code == 0)
        }
    }

    fun deletePost() {
        deleted.addSource(model.deletePost(this.postId)) { response ->
            deleted.postValue(response.code == 0)
        }
    }

    /**
     * A day value of 0 is reported as permanent. The result is posted to commentReply, which
     * postComment, postReply and deleteReply also use, so one observer sees all of these outcomes.
     */
    fun silenceUser(userId: Long, day: Int) {
        commentReply.addSource(model.silence(userId, day)) { response ->
            if (response.code == 0) {
                showToast("用户禁言:${if (day == 0) "永久" else "$day 天"}成功")
            } else
                showToast("用户禁言失败: ${response.message}")
            commentReply.postValue(response.code == 0)
        }
    }

    /**
     * The caller moves currentPage before calling. On failure this posts null, shows the message
     * and steps currentPage back by one, so the same page can be asked for again.
     */
    fun getReply() {
        replyGet.addSource(model.getReply(currentPage, pageSize, postId)) { response ->
            if (response.code == 0) {
                val datas = ArrayList<Entity3203.PostComment>()
                response.data?.forumPostCommentList?.let { datas.addAll(it) }
                totalPage = response.data?.pageTotal ?: 0
                replyGet.postValue(datas)
            } else {
                replyGet.postValue(null)
                showToast(response.message)
                currentPage--
            }
        }
    }

    /**
     * Builds a map from item id to one text line of all its scores. Only code 0 posts a result. On
     * failure nothing is posted and no message is shown.
     */
    fun getScoreList(postId: Long) {
        scoreGet.addSource(model.getScoreList(postId)) { response ->
            if (response.code == 0) {
                val score = ConcurrentHashMap<Long, String>()
                response.data?.let {
                    for (id in it.keySet()) {
                        var content = ""
                        val idlong = id.toLong()
                        // Each key is parsed to a Long, and its value is read as a JSON array of
                        // score entries.
                        val scoreList = GsonBuilder().serializeNulls().create().fromJson(it.get(id), JsonArray::class.java)
                        scoreList?.let {
                            for (sc in it) {
                                val sb = GsonBuilder().create().fromJson(sc.toString(), Entity3205.ScoreBean::class.java)
                                // A score of a to e, in any case, counts as a grade. Anything else
                                // counts as a number and gets the points suffix.
                                val isNumberScore = !(sb.score.equals("a", true) || sb.score.equals("b", true) || sb.score.equals("c", true) || sb.score.equals("d", true) || sb.score.equals("e", true))
                                // Entries are joined with semicolons. For example, userA with 8
                                // and userB with B gives "userA:8分;userB:B;".
                                content += "${sb?.appUserName}:${sb?.score}${if (isNumberScore) "分" else ""};"
                            }
                        }
                        score[idlong] = content
                    }
                }
                scoreGet.postValue(score)
            }
        }
    }

    /**
     * Posts true only when the request succeeds and the data reports isScore 1. A failure
     * therefore reads as not yet scored.
     */
    fun getIsScored(id: Long) {
        isScored.addSource(model.getIsScored(id)) { response ->
            isScored.postValue(response.code == 0 && response.data?.isScore == 1)
        }
    }

    /**
     * Passes all four arguments through to the model unchanged and posts whether the code was 0.
     */
    fun doScore(score: String, id: Long, scoreType: Any, type: Int) {
        submitScore.addSource(model.doScore(score, id, scoreType, type)) { response ->
            submitScore.postValue(response.code == 0)
        }
    }

    fun postComment(content: String, postId: Long, type: Int) {
        commentReply.addSource(model.postComment(content, postId, type)) { response ->
            commentReply.postValue(response.code == 0)
        }
    }

    /**
     * Replies to the comment saved in replyPost. If none is set, the id and user id fall back to
     * Long.MAX_VALUE and the name falls back to an empty string.
     */
    fun postReply(trim: String) {
        commentReply.addSource(model.doReplay(trim, replyPost?.id
                ?: Long.MAX_VALUE, replyPost?.appUserName ?: "", replyPost?.appUserId
                ?: Long.MAX_VALUE)) { response ->
            commentReply.postValue(response.code == 0)
        }
    }

    //录音
    val recordState = SingleMutableLiveDate<RecordHelper.RecordState>()
    val showRecordingDialog = SingleMutableLiveDate<Boolean>()//是否显示录音话筒
    val voiceStrong = SingleMutableLiveDate<Int>()//音量大小
    val newPicComment = SingleMutableLiveDate<String>()
    val newVideoComment = SingleMutableLiveDate<String>()
    val newAudioComment = SingleMutableLiveDate<String>()


    var recordThread: RecordingThread? = null
    /**
     * Tick counter shared with RecordingThread. Each tick is about 100 ms, and it is set to -1
     * when the thread ends.
     */
    var count: Int = 0
    var isPause = false
    var isRunning = false
    /**
     * With 10 ticks a second, the thread's limit is 5 * 60 * 10 = 3000 ticks.
     */
    val MAX_MINUTES = 5    //最大分钟数
    /**
     * Pause time between ticks in milliseconds. It is halved while paused.
     */
    val SLEEP = 100L
    val textCount = SingleMutableLiveDate<String>()
    val recordingColor = SingleMutableLiveDate<Int>()

    /**
     * Resets the counter, flags, timer text and color. A new thread starts only when none is held,
     * so calling this again during a recording only restarts the count.
     */
    fun startRecord() {
        showRecordingDialog.postValue(true)
        count = 0
        isPause = false
        isRunning = true
        textCount.postValue("00'00\"")
        recordingColor.postValue(Color.WHITE)
        if (recordThread == null) {
            val thread = RecordingThread()
            thread.start()
            recordThread = thread
        }
    }

    /**
     * Clears the pause flag when the thread is alive and the count is under its bound, so the loop
     * continues counting.
     */
    fun recording() {
        recordThread?.let {
            if (it.isAlive && count < MAX_MINUTES * 60 * 1000)
                if (isPause)
                    isPause = false
        }
    }

    /**
     * The thread stops counting but stays alive, polling every 50 ms until the flag clears.
     */
    fun pauseRecording() {
        isPause = true
    }

    /**
     * Clears both flags so the loop exits, and interrupts any current sleep. Dropping the
     * reference lets the next startRecord create a fresh thread.
     */
    fun stopRecording() {
        isPause = false
        isRunning = false
        recordThread?.let { it.interrupt() }
        recordThread = null
    }

    //删除评论时置为true
    var isDeleteCommentReply = false

    //删除一条评论（type 1）
    fun deleteComment(id: Long) = deleteReply(id, 1)

    /**
     * deleteComment calls this with type 1. The outcome is shared on commentReply.
     */
    fun deleteReply(id: Long, type: Int) {
        commentReply.addSource(model.deleteReply(id, type)) { response ->
            commentReply.postValue(response.code == 0)
        }
    }

    val hor = SingleMediatorLiveData<Boolean>()
    /**
     * Sends the current postId with the given status and posts true only for code 0.
     */
    fun setHorno(status: Int) {
        hor.addSource(model.hor(this.postId, status)) { response ->
            hor.postValue(response.code == 0)
        }
    }

    /**
     * Counts time only. It reads the outer count, isPause and isRunning, and posts timer text and
     * color from its own thread.
     */
    inner class RecordingThread : Thread() {
        override fun run() {
            super.run()
            // Ends after 3000 ticks or as soon as isRunning is false.
            while (count < MAX_MINUTES * 60 * 10 && isRunning) {
                //if pause
                while (isPause) {
                    // Interrupts while paused are swallowed, so only clearing isPause lets the
                    // loop continue.
                    try {
                        Thread.sleep(SLEEP / 2)
                    } catch (e: Exception) {
                    }
                }
                count++
                //update ui
                if (count % 10 == 0) {
                    // Every 10 ticks the text is refreshed as minutes and seconds. For example,
                    // count 650 is 65 s, which shows 01'05".
                    textCount.postValue("${String.format("%02d", count / 10 / 60)}'${String.format("%02d", count / 10 % 60)}\"")
                }
                //last 30 seconds
                if ((MAX_MINUTES * 60 * 10 - count) < 3 * 100) {
                    // Applies when fewer than 300 ticks (30 s) remain. Every 5 ticks the color
                    // alternates: multiples of 10 turn red and the others turn white, so the timer
                    // blinks once a second.
                    if (count % 5 == 0) {
                        if (count % 10 == 0) {
                            recordingColor.postValue(Color.RED)
                        } else {
                            recordingColor.postValue(Color.WHITE)
                        }
                    }
                }


                try {
                    // stopRecording's interrupt lands here. The exception is swallowed, and the
                    // cleared isRunning ends the loop.
                    Thread.sleep(SLEEP)
                } catch (e: Exception) {
                }
            }
            // Marks the run as finished, whether it reached the limit or was stopped.
            count = -1
        }
    }
}
