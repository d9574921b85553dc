/*
 * Drives the homework detail screen from the view model's LiveData. initViewModel wires observers
 * that refill the job, the comment list and counts, and the chosen and deleted results; initView
 * shows a passed job or fetches one by id. Both depend on lateinit fields, so setDataBinding must
 * run before initViewModel, and initViewModel before initView. Text comments go straight to the
 * view model, while picture, video and voice files are first handed to upLoader, with commentType
 * recording which kind is in flight. Teacher changes are reported to the opener with RESULT_OK.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity3337
import com.renrador.luoyiwangluo.dataBeans.UserResourceListItem
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityHomeworkInfoBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.HomeworkCommentAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.OnInput
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.xujiaji.happybubble.BubbleDialog
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

/**
 * One submitted homework: its text and images, the comments on it (text, image, video, voice),
 * its score, and for teachers marking it excellent or deleting it. Opened with "id" (Long) or
 * "job" (Gson JSON of Entity2008.StudentCourseJobListItem).
 */
class HomeworkInfoActivity : BaseActivity() {
    /**
     * Public so the bubble click handlers and dialog actions can reach it through the activity. It
     * is set in initViewModel, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeworkInfoViewModel
    /**
     * Assigned only in setDataBinding; every view lookup in this class goes through it.
     */
    private lateinit var dataBinding: ActivityHomeworkInfoBinding
    /**
     * Never assigned in this class. Every addTask call uses ?., so while it is null a picked file
     * or finished recording is not uploaded.
     */
    var upLoader: UploadService? = null
    /** 1 picture, 2 video, 3 audio; 6 when no comment upload is pending. */
    var commentType = 6
    /**
     * Maps each image position to its inflated row. After setImages the keys run from 0 to the
     * image count minus one; for example, three images give keys 0, 1 and 2.
     */
    val viewMap: MutableMap<Int, View> = HashMap()
    /**
     * Lazy, so bindService in onCreate and unbindService in onDestroy get the same object, which
     * unbinding requires.
     */
    private val connection by lazy { HomeworkInfoServiceConnection(this) }
    /**
     * Set in initView; the commentGet observer uses it, so a comment result arriving before
     * initView would throw.
     */
    private lateinit var adapter: HomeworkCommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_homework_info)
        // BIND_AUTO_CREATE starts UploadService if it is not running, and the binding lasts until
        // onDestroy.
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun initView() {
        // The row click handler is empty, so tapping a comment does nothing on this screen.
        adapter = HomeworkCommentAdapter(getContext(), object : HomeworkCommentAdapter.OnClicked {
            override fun onClick(item: Entity3337.CommunicationItem, it: View) {}
        })
        dataBinding.rcList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        dataBinding.rcList.adapter = adapter
        // A passed job skips the request; the homework is fetched by id only when "job" is absent.
        val json = intent.extras?.getString("job")
        if (json != null) {
            setJob(GsonBuilder().create().fromJson(json, Entity2008.StudentCourseJobListItem::class.java))
        } else {
            // If both extras are missing, 0 is sent to getInfo. The answer comes back through
            // infoDetail.
            viewModel.getInfo(intent.extras?.getLong("id") ?: 0L)
        }
    }

    /**
     * Shared by both entry paths. pageNo is reset to 1 before getComment so that the commentGet
     * observer clears the previous job's comments instead of appending to them.
     */
    private fun setJob(job: Entity2008.StudentCourseJobListItem) {
        viewModel.job = job
        viewModel.name.postValue(job.name)
        viewModel.content.postValue(job.content)
        setImages(job.userResourceList ?: listOf())
        viewModel.getImagesInfo()
        viewModel.pageNo = 1
        viewModel.getComment()
    }

    /**
     * Rebuilds the image strip from scratch: old rows and viewMap entries are removed first, so a
     * refreshed job leaves no stale rows.
     */
    private fun setImages(images: List<UserResourceListItem>) {
        val linear = dataBinding.linearImg
        linear.removeAllViews()
        viewMap.clear()
        images.forEachIndexed { position, item ->
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_homework_info_image, linear, false)
            linear.addView(itemView)
            viewMap[position] = itemView
            // Each position gets a fresh single-shot LiveData in imgList. Its observer is tied to
            // this activity's lifecycle and is given the row's position, item and view.
            viewModel.imgList[position] = SingleMutableLiveDate<android.util.Size>().apply {
                observe(this@HomeworkInfoActivity, SetImagesSizeObserver<android.util.Size>(position, item, itemView, this@HomeworkInfoActivity))
            }
            itemView.setOnClickListener(SetImagesShowAllClick(images, position, itemView, this))
            itemView.findViewById<View>(R.id.btn_whiteboard).setOnClickListener(SetImagesWhiteboardClick(item, this))
        }
        // The strip is hidden when there are no images, and also when userResourceList was null,
        // since setJob passes an empty list in that case.
        viewModel.showImages.postValue(if (images.isEmpty()) Visible.Gone else Visible.Visible)
    }

    /**
     * Records the tapped image as currentImage, which scoring and the download button read later,
     * then opens a two-button save dialog whose answer InfoEventOnEventAction handles.
     */
    fun showAllImages(position: Int, list: ArrayList<UserResourceListItem>, itemView: View) {
        viewModel.currentImage = list[position]
        viewModel.showDialog(DialogType.TWO, "保存图片", "是否下载该图片？", InfoEventOnEventAction(list[position], this))
    }

    /**
     * If the application's downloadService is null, nothing is queued, but the save and orient
     * controls are hidden anyway.
     */
    fun startDownload(item: Entity1921.AppResourceListItem) {
        val source = CacheSource.initCacheSource(2, item)
        LywlApplication.instance.downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(Visible.Gone)
        viewModel.showOrient.postValue(Visible.Gone)
    }

    override fun initViewModel() {
        viewModel = getViewModel(HomeworkInfoViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = InfoEvent()
        viewModel.infoDetail.observe(this, Observer {
            // A null detail closes the screen; a non-null one goes through setJob just like a
            // passed job.
            if (it != null) setJob(it) else finish()
        })
        viewModel.commentGet.observe(this, Observer {
            // Page 1 replaces the list and later pages append to it. For example, after setJob
            // sets pageNo to 1, the first result clears the old comments before adding the new
            // ones.
            if (viewModel.pageNo == 1) adapter.orientList.clear()
            adapter.orientList.addAll(it?.communication ?: listOf())
            adapter.formatData()
            adapter.notifyDataSetChanged()
            // Both counters take the total from number, not from the size of communication, and
            // show 0 when the response or number is null.
            viewModel.countOfComments.postValue("${it?.number ?: 0}")
            viewModel.discussCount.postValue("${it?.number ?: 0}")
        })
        viewModel.sended.observe(this, Observer {
            // The loading spinner closes after every send; only a success reloads comments from
            // page 1, so the new comment appears.
            viewModel.dismissLoading()
            if (it == true) {
                viewModel.pageNo = 1
                viewModel.getComment()
            }
        })
        viewModel.showRecordingDialog.observe(this, Observer { if (it == true) showAudioRecord() })
        // Uploaded media arrive through these three LiveData and are sent as the matching kind of
        // comment.
        viewModel.newPicComment.observe(this, Observer { viewModel.sendImage(it) })
        viewModel.newVideoComment.observe(this, Observer { viewModel.sendVideo(it) })
        viewModel.newAudioComment.observe(this, Observer { viewModel.sendAudio(it) })
        viewModel.scored.observe(this, Observer {
            viewModel.showToast(if (it == true) "评分成功" else "评分失败")
        })
        // Keeps the local job's score in step, so later reads see the new value without a reload.
        viewModel.scoreNeedRefresh.observe(this, Observer { viewModel.job.score = it })
        viewModel.chosenRefresh.observe(this, Observer {
            if (it == true) {
                // Flips chosen between 0 and 1 (1 - 1 = 0, 1 - 0 = 1); the bubble's label reads
                // this value the next time it opens.
                viewModel.job.chosen = 1 - viewModel.job.chosen
                setResult(Activity.RESULT_OK)
            }
        })
        viewModel.deleted.observe(this, Observer {
            if (it == true) {
                // setResult comes before finish so that the opener receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * lifecycleOwner lets LiveData bound in the layout update with this activity's lifecycle.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Handles three kinds of result, each only on RESULT_OK; anything else only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The whiteboard returns the url of the marked-up picture, sent as a picture comment.
        if (requestCode == viewModel.needSendUrl && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("url")?.let { viewModel.sendImage(it) }
        } else if ((requestCode == requestGetPics || requestCode == requestGetVideos) && resultCode == Activity.RESULT_OK) {
            // The picker is limited to one item; the upload's finish posts it as commentType says.
            data?.getStringArrayListExtra("selectItems")?.firstOrNull()?.let {
                upLoader?.addTask(it, if (requestCode == requestGetPics) UploadSourceType.IMAGE else UploadSourceType.VIDEO, false)
            }
        }
    }

    var popupView: View? = null
    /**
     * Created on the first show and then reused, so typed text and the text or voice mode carry
     * over between openings.
     */
    private var mPopWindow: PopupWindow? = null
    /**
     * Separate request codes let onActivityResult tell a picture pick from a video pick.
     */
    private val requestGetPics = 1892
    private val requestGetVideos = 1992
    /**
     * Mirrors the recorder's last reported state; the touch handler reads it to decide on pause,
     * resume and whether a release uploads.
     */
    private var currentState = RecordHelper.RecordState.IDLE
    /**
     * Raw screen Y of the press; upward slides are measured from here.
     */
    private var recordY = 0F

    /** The comment input: text, or an image, video or voice comment uploaded first. */
    private fun showInputPopup() {
        if (mPopWindow == null) createInputPopup()
        mPopWindow?.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun createInputPopup() {
        val view = LayoutInflater.from(this).inflate(R.layout.popup_input_window, null, false)
        popupView = view
        // Focusable, so the EditText can take the keyboard; with ADJUST_RESIZE the popup sits
        // above the keyboard.
        mPopWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        val input = view.findViewById<AppCompatEditText>(R.id.input)
        input.addTextChangedListener(InputPopupTextWatcher(view))
        view.findViewById<View>(R.id.btn_get_media).setOnClickListener(InputPopupClearClick(view))
        view.findViewById<View>(R.id.btn_send_msg).setOnClickListener {
            // Blank input sends nothing, but the field is cleared either way. Sent text is
            // trimmed, so "  ok " goes out as "ok".
            if (!input.text.isNullOrBlank()) viewModel.sendText("${input.text}".trim())
            input.text?.clear()
        }
        view.findViewById<View>(R.id.get_img).setOnClickListener {
            ImagePicker.getInstance().setTitle("评论图片选择").showCamera(true).showImage(true).showVideo(false)
                .setSingleType(true).setMaxCount(1).setImageLoader(GlideLoader()).start(this, requestGetPics)
            // The picker answers through onActivityResult, so the type is set when it opens.
            commentType = 1
        }
        view.findViewById<View>(R.id.get_img_txv).setOnClickListener(InputPopupGetImgClick(view))
        view.findViewById<View>(R.id.get_video).setOnClickListener {
            ImagePicker.getInstance().setTitle("评论视频选择").showCamera(true).showImage(false).showVideo(true)
                .setSingleType(true).setMaxCount(1).setImageLoader(GlideLoader()).start(this, requestGetVideos)
            commentType = 2
        }
        view.findViewById<View>(R.id.get_video_txv).setOnClickListener(InputPopupGetVideoClick(view))
        val record = view.findViewById<View>(R.id.record_audio)
        view.findViewById<AppCompatImageView>(R.id.btn_select_type).setOnClickListener {
            // Switches between text and voice; voice needs the record permission first.
            if (record.visibility == View.VISIBLE) {
                (it as AppCompatImageView).setImageResource(R.drawable.input_audio)
                record.visibility = View.INVISIBLE
                input.visibility = View.VISIBLE
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // This tap only asks for permission; the mode stays text until a tap after the
                // permission has been granted.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1778)
            } else {
                // Runs on every switch to voice, so the recorder's listeners are registered again
                // each time.
                initRecord()
                (it as AppCompatImageView).setImageResource(R.drawable.input_key)
                input.visibility = View.INVISIBLE
                record.visibility = View.VISIBLE
            }
        }
        // Hold to record; sliding up more than 25 pixels pauses, sliding back resumes, releasing ends.
        record.setOnTouchListener { _, event ->
            when (event.action) {
                // The press position becomes the baseline for detecting a slide up.
                MotionEvent.ACTION_DOWN -> {
                    recordY = event.rawY
                    RecordManager.getInstance().start()
                    viewModel.startRecord()
                }
                // Only a take released while recording is uploaded.
                MotionEvent.ACTION_UP -> {
                    // commentType is set before stop() because the result listener reads it when
                    // the recording finishes.
                    commentType = if (currentState == RecordHelper.RecordState.RECORDING) 3 else 6
                    RecordManager.getInstance().stop()
                }
                MotionEvent.ACTION_CANCEL -> {
                    commentType = 6
                    RecordManager.getInstance().stop()
                }
                // For example, pressing at y=800 and moving to y=770 is 30 up, past 25, so
                // recording pauses; moving back to y=790, only 10 up, resumes it from PAUSE.
                MotionEvent.ACTION_MOVE -> if (recordY - event.rawY > 25F) {
                    if (currentState == RecordHelper.RecordState.RECORDING) RecordManager.getInstance().pause()
                } else if (currentState == RecordHelper.RecordState.PAUSE) RecordManager.getInstance().resume()
            }
            // Returning true keeps delivering the MOVE and UP events of this gesture to the record
            // view.
            true
        }
    }

    /**
     * Points the shared recorder at MP3 files in the app's voice folder and routes its callbacks
     * to this activity.
     */
    private fun initRecord() {
        RecordManager.getInstance().init(LywlApplication.instance, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        RecordManager.getInstance().changeRecordDir(LywlApplication.instance.downloadDirPath + "/voice")
        RecordManager.getInstance().setRecordResultListener { result ->
            if (commentType == 3) {
                // This spinner is closed by dismissLoading in the sended observer.
                viewModel.showLoading()
                upLoader?.addTask(result.absolutePath, UploadSourceType.AUDIO, false)
            }
        }
        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                // Written here and read by the touch handler; recordState also feeds the recording
                // dialog's observer.
                currentState = state
                viewModel.recordState.postValue(state)
            }

            override fun onError(error: String) {}
        })
        // Sound levels go to voiceStrong, which the dialog's percent observer shows.
        RecordManager.getInstance().setRecordSoundSizeListener { viewModel.voiceStrong.postValue(it) }
    }

    private fun showAudioRecord() {
        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_recording, null, false)
        // Not cancelable, so only a STOP state closes the dialog.
        val container = AlertDialog.Builder(this, R.style.NoBackGroundDialog).setView(dialog).setCancelable(false)
            .setOnDismissListener {
                // Each recording adds its own observers, so they go with the dialog.
                viewModel.recordState.removeObservers(this)
                viewModel.voiceStrong.removeObservers(this)
                viewModel.textCount.removeObservers(this)
                viewModel.recordingColor.removeObservers(this)
            }.create()
        viewModel.recordState.observe(this, Observer {
            when (it) {
                RecordHelper.RecordState.RECORDING -> viewModel.recording()
                RecordHelper.RecordState.PAUSE -> viewModel.pauseRecording()
                // Dismissing also runs the dismiss listener, which removes this observer and the
                // dialog's other observers.
                RecordHelper.RecordState.STOP -> {
                    container.dismiss()
                    viewModel.stopRecording()
                }
                else -> {}
            }
        })
        viewModel.textCount.observe(this, AudioRecordTimeObserver<String>(dialog))
        viewModel.recordingColor.observe(this, AudioRecordColorObserver<Int>(dialog))
        viewModel.voiceStrong.observe(this, AudioRecordPercentObserver<Int>(dialog))
        container.show()
    }

    override fun onDestroy() {
        unbindService(connection)
        super.onDestroy()
    }

    /**
     * Opens a bubble under the tapped view with the featured and delete choices.
     */
    private fun showMore(v: View) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_homework_info_more, null)
        val dialog = BubbleDialog(getContext()).softShowUp()
            .addContentView(view)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setTransParentBackground()
            .setClickedView(v)
        // The label follows the current chosen flag, 1 meaning already featured, so the same item
        // either cancels or sets the mark.
        view.findViewById<AppCompatTextView>(R.id.txv_great).text = if (viewModel.job.chosen == 1) "取消精选" else "设为精选"
        view.findViewById<View>(R.id.txv_great).setOnClickListener(BubbleGreatClick(this, dialog))
        view.findViewById<View>(R.id.txv_delete).setOnClickListener(BubbleDeleteClick(this, dialog))
        dialog.show()
    }

    /**
     * Bound to the layout as event. onEvent matches the tapped view by identity against the
     * binding's views, so any other view does nothing.
     */
    inner class InfoEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> finish()
                dataBinding.more -> showMore(v)
                dataBinding.input -> showInputPopup()
                dataBinding.dianping -> viewModel.showDialog(DialogType.TWO, "评论", "", input = object : OnInput {
                    override fun onAction(type: Int, input: String?) {
                        // A blank answer or the negative button sends nothing.
                        if (type == 1 && !input.isNullOrBlank()) viewModel.sendText(input.trim())
                    }
                }, userInput = true)
                dataBinding.pingfeng -> viewModel.showDialog(DialogType.TWO, "评分", "", input = object : OnInput {
                    override fun onAction(type: Int, input: String?) {
                        // The score goes to the image last opened, else to the first one (3342 takes the image's id).
                        val image = viewModel.currentImage ?: viewModel.job.userResourceList?.firstOrNull()
                        // For example, with images A, B and C and none opened, A's id and index 0
                        // are sent. If currentImage is not in the list, indexOf gives -1, which is
                        // raised to 0; with no list at all, the id and index are both 0.
                        if (type == 1 && !input.isNullOrBlank()) viewModel.doScore(input.trim(), image?.id ?: 0L, viewModel.job.userResourceList?.indexOf(image)?.coerceAtLeast(0) ?: 0)
                    }
                }, userInput = true)
                // Calls the save dialog's action directly with type 1, so the button downloads
                // without asking; nothing happens while currentImage is null.
                dataBinding.btnDownload -> viewModel.currentImage?.let { InfoEventOnEventAction(it, this@HomeworkInfoActivity).onAction(1) }
            }
        }
    }
}
