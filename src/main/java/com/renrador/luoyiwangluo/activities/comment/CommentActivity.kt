/*
 * Lets the user draw over a picture while the screen is recorded, and then hands the recording
 * back to the caller or uploads it. initViewModel wires LiveData observers, and initView starts
 * the permission check; once allGranded is true, the extras pick a remote url or a local uri, and
 * the bitmap that arrives triggers the screen-capture request and builds the DoodleView. A
 * RESULT_OK from that request binds ScreenRecordService and UploadService, and the record
 * service's callbacks drive the timer and the recording icon. Toolbar clicks go through
 * CommentEvent into the view model, which posts showBubbleDialog or showAlertDialog values that
 * observers turn into the dialogs built in initAllView. A finished recording arrives through
 * needUpload and is either returned as a uri or queued for upload, and a successful upload
 * finishes the activity with the url.
 */
package com.renrador.luoyiwangluo.activities.comment

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import cn.hzw.doodle.core.IDoodleSelectableItem

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityCommentBinding
import com.renrador.luoyiwangluo.services.ScreenRecordService
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.CancelType
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.CommentBubbleType
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.CommentDialogType
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.CicleLoading
import com.renrador.selfview.DoodlePanSizeImageView
import com.renrador.selfview.VerticalSeekBar
import com.renrador.selfview.ViewTool
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

class CommentActivity : BaseActivity() {


    /**
     * Request code passed to requestPermissions for each single permission that neededPermission
     * asks for.
     */
    var requestCode: Int = 1346
    /**
     * Request code of the screen-capture intent; onActivityResult only acts on results carrying
     * this code.
     */
    var requestViPrCode = 1404
    /**
     * Starts at Int.MAX_VALUE and is replaced by the result code only when capture is granted; it
     * is then handed to the record service in setupNewTask.
     */
    var resultViPrCode = Int.MAX_VALUE

    /**
     * Offset between the finger and the record button's top-left corner, taken at ACTION_DOWN and
     * subtracted on every move so the button does not jump under the finger.
     */
    var deltX = 0
    var deltY = 0
    /**
     * Raw x at ACTION_DOWN; ACTION_MOVE compares against it to tell a tap from a drag.
     */
    var recordX = 0f
    var recordY = 0f

    /**
     * mediaPjMa and intentData must both be set before connectionRecord connects, because
     * onServiceConnected unwraps them with !!. prepareRecordService and onActivityResult set them
     * before bindRecordService runs.
     */
    var mediaPjMa: MediaProjectionManager? = null
    var intentData: Intent? = null


    lateinit var viewModel: CommentViewModel
    lateinit var dataBinding: ActivityCommentBinding


    /**
     * Stays null until the bitmap has loaded, so every use of it is null-safe and the pen
     * observers do nothing before then.
     */
    var doodleView: DoodleView? = null
    /**
     * The bubble dialogs are built in initAllView once the doodle is ready; recordDialog is
     * instead rebuilt on each tap of the record button.
     */
    var typeDialog: BubbleDialog? = null
    var sizeDialog: BubbleDialog? = null
    var colorDialog: BubbleDialog? = null
    var eraseDialog: BubbleDialog? = null
    var recordDialog: BubbleDialog? = null

    /**
     * Built in initAllView and shown from the showAlertDialog observer.
     */
    var ensureClearDialog: AlertDialog? = null
    var uploadingDialog: AlertDialog? = null
    var overRangeDialog: AlertDialog? = null


    /**
     * Last doodle item count seen by the touch detector; the view model is told only when it
     * differs, and a confirmed clear resets it to 0.
     */
    var itemCount = 0

    /**
     * Filled in by the service connections below and null until each service is bound.
     */
    var serviceRecord: ScreenRecordService? = null
    var serviceUploading: UploadService? = null

    /**
     * True while the current gesture on the record button still counts as a tap rather than a
     * drag.
     */
    var isLocation = true

    //region 初始化涂鸦分享
    private fun initDoodle(bm: Bitmap) {
        // The dialogs are only created after the doodle reports ready. The starting pen (brush,
        // free hand, red, size 8) is then set through the view model, whose observers apply it to
        // doodleView.
        val doodleView = DoodleView(getContext(), bm, object : IDoodleListener {
            override fun onReady(doodle: IDoodle?) {
                initAllView()
                //初始化画笔
                viewModel.penType.postValue(DoodlePen.BRUSH)
                viewModel.changeType(DoodleShape.HAND_WRITE)
                viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_red))
                viewModel.changeSize(8)
            }

            override fun onSaved(doodle: IDoodle?, doodleBitmap: Bitmap?, callback: Runnable?) {
            }
        })

        this.doodleView = doodleView
        // The doodle view fills the layout's doodle container.
        findViewById<FrameLayout>(R.id.comment_doodle_container).addView(doodleView)
        doodleView.setIsDrawableOutside(false)
        // Gesture listener that the touch detector passes events to; both selection callbacks are
        // left empty.
        val listener2 = DoodleOnTouchGestureListener(doodleView, object : DoodleOnTouchGestureListener.ISelectionListener {
            override fun onSelectedItem(doodle: IDoodle?, selectableItem: IDoodleSelectableItem?, selected: Boolean) {
            }

            override fun onCreateSelectableItem(doodle: IDoodle?, x: Float, y: Float) {
            }
        })
        // The item-count check runs before super handles the event. A stroke that ends on
        // ACTION_UP is therefore reported at the start of the next touch. ACTION_DOWN hides
        // surrounding UI through the view model, and ACTION_UP shows it again.
        doodleView.setDefaultTouchDetector(object : DoodleTouchDetector(applicationContext, listener2) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (itemCount != (doodleView?.itemCount ?: 0)) {
                    itemCount = doodleView?.itemCount ?: 0
                    viewModel.onItemCountChanged(itemCount)
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        viewModel.disappareThings()
                    }
                    MotionEvent.ACTION_UP -> {
                        viewModel.showTings()
                    }
                }
                return super.onTouchEvent(event)
            }
        })
    }

    //endregion


    private fun prepareRecordService() {
        // Called from the bm observer once the picture has loaded. If no activity can handle the
        // capture intent, the user is told and the activity finishes, because recording cannot
        // start without it.
        mediaPjMa = getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        if (mediaPjMa != null) {
            val captureIntent = mediaPjMa!!.createScreenCaptureIntent()
            //检测是否有可用Activity
            if (getContext().packageManager.resolveActivity(captureIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivityForResult(captureIntent, requestViPrCode)
            } else {
                viewModel.showToast("无法获取录屏权限")
                finish()
            }
        }
    }

    /**
     * Only RESULT_OK keeps the result code and data and binds the services. Any other result, such
     * as the user declining, shows a toast and finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestViPrCode) {
            if (resultCode == Activity.RESULT_OK) {
                resultViPrCode = resultCode
                intentData = data
                //绑定服务
                bindRecordService()
            } else {
                viewModel.showToast("无法获取录屏权限")
                finish()
            }
        }
    }

    /**
     * On API 26 and later the record service is first started as a foreground service and then
     * bound. BIND_AUTO_CREATE creates either service if it is not already running. onDestroy
     * undoes both bindings.
     */
    private fun bindRecordService() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.startForegroundService(Intent(this, ScreenRecordService::class.java))
        }
        bindService(Intent(this, ScreenRecordService::class.java), connectionRecord, Context.BIND_AUTO_CREATE)
        bindService(Intent(this, UploadService::class.java), connectionUploading, Context.BIND_AUTO_CREATE)
    }


    //region 事件处理
    inner class CommentEvent {
        fun onClicked(v: View) {
            when (v.id) {
                R.id.comment_icon_type -> {
                    viewModel.typeClicked()
                }

                R.id.comment_icon_size -> {
                    viewModel.sizeClicked()
                }

                R.id.comment_icon_color -> {
                    viewModel.colorClicked()
                }

                R.id.comment_icon_erase -> {
                    viewModel.eraseClicked()
                }

                // Undo first saves the topmost item into viewModel.itemList so that forward can
                // put it back. An alpha of 1.0 marks an arrow as active and 0.5 as dimmed. With 3
                // items, one undo leaves 2 items and itemList [c]; after the third undo the count
                // is 0 and back is dimmed.
                R.id.comment_icon_backward -> {
                    if (doodleView != null && doodleView!!.itemCount > 0) {
                        viewModel.itemList.add(doodleView!!.allItem[doodleView!!.itemCount - 1])
                        viewModel.forwardAlpha.postValue(1.0f)
                        doodleView!!.undo()
                        if(doodleView!!.itemCount == 0){
                            viewModel.backAlpha.postValue(0.5f)
                        }
                    }
                }

                // itemList works as a stack: its last entry is re-added to the doodle and removed.
                // With itemList [c, b], redo re-adds b and leaves [c]; forward is dimmed only when
                // the list becomes empty.
                R.id.comment_icon_forward -> {
                    if (doodleView != null && viewModel.itemList.size > 0) {
                        doodleView!!.addItem(viewModel.itemList[viewModel.itemList.size - 1])
                        viewModel.itemList.removeAt(viewModel.itemList.size - 1)
                        if (doodleView!!.itemCount > 0) {
                            viewModel.backAlpha.postValue(1.0f)
                        }
                        if(viewModel.itemList.size == 0){
                            viewModel.forwardAlpha.postValue(0.5f)
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region 初始化视图

    private fun createTypeDialog(): BubbleDialog {
        // Each shape icon sets the shape through the view model and closes the bubble; the dismiss
        // listener added in initAllView then posts showTypeInner.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bubble_type, null, false)
        view.findViewById<AppCompatImageView>(R.id.free).setOnClickListener {
            viewModel.changeType(DoodleShape.HAND_WRITE)
            typeDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.line).setOnClickListener {
            viewModel.changeType(DoodleShape.LINE)
            typeDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.arrow).setOnClickListener {
            viewModel.changeType(DoodleShape.ARROW)
            typeDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.rectangle).setOnClickListener {
            viewModel.changeType(DoodleShape.HOLLOW_RECT)
            typeDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.round).setOnClickListener {
            viewModel.changeType(DoodleShape.HOLLOW_CIRCLE)
            typeDialog?.dismiss()
        }
        // The bubble appears above the type icon on a transparent window background.
        return BubbleDialog(getContext()).softShowUp().setBubbleLayout(BubbleLayout(getContext()).apply {
            setBubbleColor(0x40000000.toInt())
        }).setTransParentBackground().addContentView(view).setPosition(BubbleDialog.Position.TOP).setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_type))
    }

    private fun createSizeDialog(): BubbleDialog {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bubble_seekbar, null, false)
        // The seek bar starts at 8 to match changeSize(8) in onReady, and every change is sent
        // straight to the view model.
        view.findViewById<VerticalSeekBar>(R.id.seekbar_size).defaultSize = 8
        view.findViewById<VerticalSeekBar>(R.id.seekbar_size).setOnSeekBarChangedListener(object : VerticalSeekBar.OnSeekBarChanged {
            override fun onSeekBarChanged(value: Int) {
                viewModel.changeSize(value)
            }
        })
        return BubbleDialog(getContext()).softShowUp().setBubbleLayout(BubbleLayout(getContext()).apply {
            setBubbleColor(0x40000000.toInt())
        }).setTransParentBackground().addContentView(view).setPosition(BubbleDialog.Position.TOP).setClickedView(findViewById<DoodlePanSizeImageView>(R.id.comment_icon_size))
    }

    /**
     * Six colour swatches; each resolves its colour resource, sends it to the view model and
     * closes the bubble.
     */
    fun createColorDialog(): BubbleDialog {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bubble_color, null, false)
        view.findViewById<AppCompatImageView>(R.id.blue).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_blue))
            colorDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.red).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_red))
            colorDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.yellow).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_yellow))
            colorDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.green).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_green))
            colorDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.black).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.black))
            colorDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.white).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.white))
            colorDialog?.dismiss()
        }
        return BubbleDialog(getContext()).softShowUp().setBubbleLayout(BubbleLayout(getContext()).apply {
            setBubbleColor(0x4f000000.toInt())
        }).setTransParentBackground().addContentView(view).setPosition(BubbleDialog.Position.TOP).setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_color))
    }

    /**
     * The clear icon does not clear at once: it posts ENSURECLEAR so the confirmation dialog
     * opens. The erase icon only closes the bubble.
     */
    fun createEraseDialog(): BubbleDialog {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bubble_erase, null, false)
        view.findViewById<AppCompatImageView>(R.id.clear).setOnClickListener {
            viewModel.showAlertDialog.postValue(CommentDialogType.ENSURECLEAR)
            eraseDialog?.dismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.erase).setOnClickListener {
            eraseDialog?.dismiss()
        }
        return BubbleDialog(getContext()).softShowUp().setBubbleLayout(BubbleLayout(getContext()).apply {
            setBubbleColor(0x40000000.toInt())
        }).setTransParentBackground().addContentView(view).setPosition(BubbleDialog.Position.TOP).setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_erase))
    }

    /**
     * On confirmation the doodle is cleared and all undo and redo state is reset: both arrows are
     * dimmed, oldCount and itemCount are set to 0, and itemList is emptied so that cleared strokes
     * cannot be redone.
     */
    private fun createEnsureClearDialog(): AlertDialog {
        return AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确定要清空所有笔迹操作吗？\n笔迹清空后，不可恢复，请谨慎操作").setPositiveButton(R.string.ensure) { di, _ ->
            doodleView?.clear()
            viewModel.forwardAlpha.postValue(0.5f)
            viewModel.backAlpha.postValue(0.5f)
            viewModel.oldCount = 0
            itemCount = 0
            viewModel.itemList.clear()
            (findViewById<FrameLayout>(R.id.comment_icon_record)).performClick()
            di.dismiss()
        }.setNegativeButton(R.string.cancel) { di, _ ->
            di.dismiss()
        }.create()
    }

    /**
     * Send and cancel each store the user's choice in viewModel.clickType and then stop the
     * recording through the service.
     */
    fun createRecordingDialog(): BubbleDialog {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bubble_record_control, null, false)
        view.findViewById<LinearLayout>(R.id.send).setOnClickListener {
            recordDialog?.dismiss()
            viewModel.clickType = CancelType.SEND
            serviceRecord?.stopRecord()
        }
        view.findViewById<LinearLayout>(R.id.cancel).setOnClickListener {
            recordDialog?.dismiss()
            viewModel.clickType = CancelType.RETRUEN
            serviceRecord?.stopRecord()
        }
        // The bubble opens below the record button when the button's top is more than 320 px above
        // the screen bottom, and above it otherwise. On a 1920 px screen, a button at y 1500 gets
        // BOTTOM and one at y 1700 gets TOP.
        val location = IntArray(2)
        findViewById<FrameLayout>(R.id.comment_icon_record).getLocationOnScreen(location)
        val isBottom = location[1] < resources.displayMetrics.heightPixels - 320
        return BubbleDialog(getContext()).softShowUp().setTransParentBackground().addContentView(view).setPosition(if (isBottom) BubbleDialog.Position.BOTTOM else BubbleDialog.Position.TOP).setClickedView(findViewById<FrameLayout>(R.id.comment_icon_record))
    }


    /**
     * Not cancelable, so the user has to choose between sending and discarding. It is posted as
     * OVERRANGE one second after the record bubble is dismissed with clickType OTHRES.
     */
    private fun createOutOfRangeDialog(): AlertDialog {
        return AlertDialog.Builder(getContext()).setTitle("超时").setMessage("点评录制超时！").setPositiveButton("发送点评") { dl, _ ->
            dl.dismiss()
            viewModel.clickType = CancelType.SEND
            serviceRecord?.stopRecord()
        }.setNegativeButton("取消点评") { dl, _ ->
            dl.dismiss()
            viewModel.clickType = CancelType.RETRUEN
            serviceRecord?.stopRecord()
        }.setCancelable(false).create()
    }

    /**
     * The ring follows viewModel.percent for the whole activity lifetime, and UploadService
     * progress feeds that value. The dialog cannot be cancelled; the upload listener closes it on
     * success or failure.
     */
    private fun createUpLoadingDialog(): AlertDialog {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_percent, null, false)
        viewModel.percent.observe(this, Observer {
            view.findViewById<CicleLoading>(R.id.cicle_percent).percent = it
        })
        return AlertDialog.Builder(getContext()).setView(view).setCancelable(false).create()
    }
    //endregion

    //region 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        // setDataBinding has to run before initViewModel, which writes to dataBinding, and
        // initViewModel before initView, which uses viewModel.
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_comment)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // The lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding.setLifecycleOwner(this)
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Starts the permission chain and makes the record button both draggable and tappable through
     * one touch listener that consumes every event.
     */
    override fun initView() {
        viewModel.checkRecordPermission()


        findViewById<FrameLayout>(R.id.comment_icon_record).setOnTouchListener { view, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLocation = true
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // For example, a touch at rawX 520 on a button whose left edge is at 500 gives
                    // deltX 20, and a later move to rawX 700 places the button's left edge at 680.
                    deltX = e.rawX.toInt() - location[0]
                    deltY = e.rawY.toInt() - location[1]
                    recordX = e.rawX
                    recordY = e.rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    // The gesture stays a tap only while the horizontal distance from the down
                    // point is at most 5 px; only x is compared here.
                    isLocation = Math.abs(recordX - e.rawX) <= 5
                    val location = IntArray(2)
                    findViewById<AppCompatImageView>(R.id.comment_icon_backward).getLocationOnScreen(location)
                    val x: Float
                    val y: Float
                    // x is kept between 0 and the screen width minus the button width, so the
                    // button stays fully on screen horizontally.
                    if (e.rawX - deltX <= 0) {
                        x = 0F
                    } else if (e.rawX - deltX > resources.displayMetrics.widthPixels - view.width) {
                        x = (resources.displayMetrics.widthPixels - view.width).toFloat()
                    } else {
                        x = e.rawX - deltX
                    }

                    // y cannot go above the status bar. If the top would come within 28 dp of the
                    // backward icon's top, the button is pinned so its bottom sits 4 dp above that
                    // icon.
                    if (e.rawY - deltY <= StatusBarUtils.getStatusBarHeight(getContext())) {
                        y = StatusBarUtils.getStatusBarHeight(getContext()).toFloat()
                    } else if (e.rawY - deltY > location[1] - ViewTool.dip2px(getContext(), 28.0F)) {
                        y = (location[1] - view.height - ViewTool.dip2px(getContext(), 4.0F)).toFloat()
                    } else {
                        y = e.rawY - deltY
                    }
                    // The target is a screen position, while translation is relative to the
                    // laid-out position, so the layout margins are subtracted.
                    view.translationX = x - (view.layoutParams as ConstraintLayout.LayoutParams).marginStart
                    view.translationY = y - (view.layoutParams as ConstraintLayout.LayoutParams).topMargin
                }

                MotionEvent.ACTION_UP -> {
                    // A tap rebuilds the record bubble so its position follows where the button
                    // now is. Its dismiss listener resets percent and then acts on clickType:
                    // OTHRES finishes the recording, stops the counter and shows the timeout
                    // dialog one second later, while RETRUEN discards the recording. clickType
                    // then returns to DEFAULT and the play icon is restored.
                    if (isLocation) {
                        recordDialog = null
                        recordDialog = createRecordingDialog()
                        viewModel.showBubbleDialog.postValue(CommentBubbleType.RECORD)
                        recordDialog?.setOnDismissListener {
                            dataBinding.commentViewModel!!.percent.postValue(0)
                            if (viewModel.clickType == CancelType.OTHRES) {
                                serviceRecord?.finishRecord()
                                viewModel.stopCount()
                                Handler().postDelayed({
                                    viewModel.showAlertDialog.postValue(CommentDialogType.OVERRANGE)
                                }, 1000)
                            } else if (viewModel.clickType == CancelType.RETRUEN) {
                                serviceRecord?.discardRecord(true)
                            }
                            viewModel.clickType = CancelType.DEFAULT
                            viewModel.playingIcon.postValue(R.drawable.screen_play)
                        }
                        // The service's onPause callback then pauses the counter and shows the
                        // pause icon.
                        serviceRecord?.pauseRecord()
                    }
                    // Reset so the next gesture starts out as a tap.
                    isLocation = true
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Until this runs, every dialog field is null, and posts to showBubbleDialog or
     * showAlertDialog open nothing.
     */
    fun initAllView() {
        typeDialog = createTypeDialog()
        typeDialog!!.setOnDismissListener {
            //控制type图标的显示和消失
            viewModel.showTypeInner.postValue(true)
        }
        sizeDialog = createSizeDialog()
        colorDialog = createColorDialog()
        eraseDialog = createEraseDialog()
        eraseDialog!!.setOnDismissListener {
            //控制图标的显示和消失
            viewModel.showEraseInner.postValue(true)
        }
        ensureClearDialog = createEnsureClearDialog()
        overRangeDialog = createOutOfRangeDialog()
        uploadingDialog = createUpLoadingDialog()
    }

    override fun initViewModel() {
        viewModel = getViewModel(CommentViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.commentViewModel = viewModel
        dataBinding.commentEvent = CommentEvent()
        // Each value is a single permission. A grant leads onRequestPermissionsResult to call
        // checkRecordPermission again, so permissions are requested one at a time until allGranded
        // becomes true.
        viewModel.neededPermission.observe(this, Observer {
            //申请权限
            ActivityCompat.requestPermissions(this@CommentActivity, arrayOf(it), requestCode)
        })

        viewModel.allGranded.observe(this, Observer<Boolean> {
            //所有权限都已获取
            if (it) {
                viewModel.showLoading()
                // With "white" true no picture is loaded here. Otherwise "url" is preferred over
                // "uri", and when neither is present the activity finishes; missing extras finish
                // it too.
                val data = intent.extras

                if (data != null) {
                    viewModel.isFromWhiteBorad = data.getBoolean("white", false)
                    if (!viewModel.isFromWhiteBorad) {
                        if (data.getString("url") != null) {
                            viewModel.getBitmap(data.getString("url")!!)
                        } else if (data.getString("uri") != null) {
                            viewModel.getLocalBitmap(data.getString("uri")!!)
                        } else {
                            viewModel.dismissLoading()
                            viewModel.showToast("未知图片地址！")
                            finish()
                        }
                    }
                } else {
                    viewModel.dismissLoading()
                    viewModel.showToast("参数错误！")
                    finish()
                }
            }
        })

        // Screen-capture permission is requested and the doodle is built as soon as the bitmap
        // arrives.
        viewModel.bm.observe(this, Observer<Bitmap> {
            viewModel.dismissLoading()
            prepareRecordService()
            initDoodle(it)
        })
        // A null value opens nothing; otherwise the matching prebuilt bubble is shown.
        viewModel.showBubbleDialog.observe(this, Observer<CommentBubbleType?> {
            if (it != null) {
                when (it) {
                    CommentBubbleType.TYPE -> {
                        typeDialog?.show()
                    }
                    CommentBubbleType.SIZE -> {
                        sizeDialog?.show()
                    }
                    CommentBubbleType.COLOR -> {
                        colorDialog?.show()
                    }

                    CommentBubbleType.ERASE -> {
                        eraseDialog?.show()
                    }

                    CommentBubbleType.RECORD -> {
                        recordDialog?.show()
                    }
                    else -> {

                    }
                }
            }
        })

        viewModel.showAlertDialog.observe(this, Observer<CommentDialogType?> {
            if (it != null) {
                when (it) {
                    CommentDialogType.ENSURECLEAR -> {
                        ensureClearDialog?.show()
                    }

                    CommentDialogType.OVERRANGE -> {
                        overRangeDialog?.show()
                    }

                    CommentDialogType.UPLOADING -> {
                        uploadingDialog?.show()
                        // The progress dialog is sized to 140 dp square after show().
                        uploadingDialog?.window?.setLayout(ViewTool.dip2px(getContext(), 140F), ViewTool.dip2px(getContext(), 140F))
                    }

                    else -> {

                    }
                }
            }
        })

        // The pen observers forward each setting to doodleView. penColor and penSize must never be
        // posted as null, because their values are unwrapped with !!.
        viewModel.shapeType.observe(this, Observer<DoodleShape?> {
            doodleView?.shape = it
        })
        viewModel.penColor.observe(this, Observer<Int> {
            doodleView?.setColor(DoodleColor(it!!))
        })
        viewModel.penType.observe(this, Observer<DoodlePen?> {
            doodleView?.pen = it
        })
        viewModel.penSize.observe(this, Observer<Float?> {
            doodleView?.size = it!!
        })

        // Only an Int extra "from" equal to 1 matches; then the local uri is returned to the
        // caller without uploading. Otherwise the file is queued as a video upload and the
        // progress dialog is shown.
        viewModel.needUpload.observe(this, Observer<String?> {
            if (intent.extras?.get("from") == 1) {
                val result = Intent().apply {
                    putExtra("uri", it)
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            } else {
                serviceUploading?.addTask(it!!, UploadSourceType.VIDEO, false)
                viewModel.showAlertDialog.postValue(CommentDialogType.UPLOADING)
            }
        })

        // A successful upload returns the remote url to the caller and closes the activity.
        viewModel.onFinishSuc.observe(this, Observer<String?> {
            val result = Intent().apply {
                putExtra("url", it)
            }
            setResult(Activity.RESULT_OK, result)
            finish()
        })

        // A failure only shows the message, so the activity stays open.
        viewModel.onFinishFailed.observe(this, Observer<String?> {
            viewModel.showToast(it!!)
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCode) {
            // A grant restarts the check for the next missing permission, and a denial ends the
            // activity.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.checkRecordPermission()
            } else {
                viewModel.showToast("未成功获取足够权限，无法进行点评")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The unbind and stop calls are wrapped because unbindService throws for a connection that
        // was never bound, for example when capture was declined before bindRecordService ran.
        // UploadService is only unbound, not stopped.
        try {
            unbindService(connectionRecord)
            unbindService(connectionUploading)
            stopService(Intent(this, ScreenRecordService::class.java))
        } catch (e: Exception) {

        }

    }
    //endregion


    //region 各种监听

    private val connectionRecord = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        // Stores the service and registers its callbacks together with the projection manager, the
        // capture result and the screen size rounded down to even numbers, so 1081 x 2341 becomes
        // 1080 x 2340. The service's onPrepared starts recording; onStart, onPause, onRestart and
        // onFinish drive the view model's counter, the icon and clickType.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            serviceRecord = (service as ScreenRecordService.ScreenRecordBinder).service
            serviceRecord?.let {
                it.setupNewTask(object : ScreenRecordService.IScreenRecord {
                    override fun onPause() {
                        viewModel.pauseCount()
                        viewModel.playingIcon.postValue(R.drawable.screen_pause)
                    }

                    override fun onStart() {
                        viewModel.startCount()
                    }

                    override fun onRestart() {
                        viewModel.restartCount()
                        // After a restart clickType becomes OTHRES, which the record bubble's
                        // dismiss listener treats as a timeout.
                        viewModel.clickType = CancelType.OTHRES
                        viewModel.playingIcon.postValue(R.drawable.screen_recording)
                    }

                    override fun onPrepared() {
                        serviceRecord?.startRecord()
                        viewModel.playingIcon.postValue(R.drawable.screen_recording)
                    }

                    override fun onFinish(uri: String) {
                        // The finished file is handed to the view model, which leads to
                        // needUpload.
                        viewModel.recordFinished(uri)
                        viewModel.stopCount()
                    }

                    override fun onError(msg: String) {

                    }
                }, mediaPjMa!!, resultViPrCode, intentData!!, resources.displayMetrics.widthPixels - resources.displayMetrics.widthPixels % 2, resources.displayMetrics.heightPixels - resources.displayMetrics.heightPixels % 2, resources.displayMetrics.densityDpi)
            }
        }
    }


    private val connectionUploading = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {

        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Upload results close the progress dialog and report to viewModel.onFinish: a failure
            // passes a fixed message with false, and a success passes the url with true.
            serviceUploading = (service as UploadService.UploaderBinder).service
            serviceUploading?.setUploadListener(object : UploadService.UploadListener {
                override fun onFailed(path: String, message: String) {
                    uploadingDialog?.dismiss()
                    viewModel.onFinish("发送失败",false)
                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    uploadingDialog?.dismiss()
                    viewModel.onFinish(url,true)
                }

                override fun onProgress(path: String, percent: Int) {
                    // Progress reaches the dialog's ring through the percent LiveData.
                    viewModel.percent.postValue(percent)
                }

            })
        }
    }
    //endregion
}
