/*
 * A drawing-board screen: the user draws over a background bitmap with the doodle library, can add
 * a picked photo, reorder or delete items, undo and redo, save the result as a JPEG, and record
 * the screen through a bound service. Setup is a chain of steps. initViewModel registers
 * observers, and initView starts the permission check. Once all permissions are granted, a bitmap
 * is loaded, then the bm observer calls initDoodle, and the doodle's onReady calls initAllView to
 * build the bubble dialogs. Recording also runs in order: record button, capture consent,
 * onActivityResult, bindRecordService, onServiceConnected, startRecord. viewModel.itemList is
 * shared as the redo stack and as scratch space for layer moves, and viewModel.recordMode holds 0
 * (idle), 1 (recording) or 2 (paused).
 */
package com.renrador.luoyiwangluo.activities.minBorad

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.hzw.doodle.DoodleBitmap
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import cn.hzw.doodle.core.IDoodleItem
import cn.hzw.doodle.core.IDoodleSelectableItem

import com.lcw.library.imagepicker.ImagePicker
import com.renrador.generalutils.FileUtils
import com.renrador.generalutils.ScreenAdapterUtil
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivityMainBoradBinding
import com.renrador.luoyiwangluo.services.ScreenRecordService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.callback.ScaleAndMoveTouchGestureListener
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.DoodlePanSizeImageView
import com.renrador.selfview.VerticalSeekBar
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout

import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.UUID

/**
 * The fields below are shared by the view-model observers, the bubble dialogs and the BoradEvent
 * click handler. Most are nullable or lateinit because they exist only once the doodle view is
 * ready or the record service is bound.
 */
class MainBoradActivity : BaseActivity() {


    /**
     * Holds the result Intent from the screen-capture consent, stored in onActivityResult.
     * startRecord passes it with !!, so recording may only be set up after a RESULT_OK.
     */
    var intentData: Intent? = null
    /**
     * Set in prepareRecordService before the consent intent is launched. startRecord also
     * dereferences it with !!.
     */
    var mediaPjMa: MediaProjectionManager? = null

    /**
     * Set only in onServiceConnected. While it is null, pause and restart calls in the handlers do
     * nothing.
     */
    var serviceRecord: ScreenRecordService? = null
    /**
     * Binding happens only after consent has been granted, so the connect callback can start the
     * recording task at once.
     */
    private val connectionRecord = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) = Unit

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            serviceRecord = (service as ScreenRecordService.ScreenRecordBinder).service
            startRecord()
        }

    }

    /**
     * Snapshot of recordMode taken when the exit or save dialog opens. Both dialogs pause
     * recording, and their dismiss listeners restart it only if this snapshot was 1.
     */
    var oldMode = 0


    var isLocation = true
    lateinit var viewModel: MainBoradViewModel
    lateinit var dataBinding: ActivityMainBoradBinding

    /**
     * Request code for runtime permissions, matched in onRequestPermissionsResult. The
     * screen-capture consent uses requestViPrCode, and the image picker uses the literal 1.
     */
    var requestCode = 1346
    var requestViPrCode = 1404

    /**
     * Starts at Int.MAX_VALUE and is overwritten with RESULT_OK only when consent is granted. That
     * value is then passed to setupNewTask as the capture result code.
     */
    var resultViPrCode = Int.MAX_VALUE

    /**
     * popWindow相关
     */
    var typeDialog: BubbleDialog? = null
    var sizeDialog: BubbleDialog? = null
    var colorDialog: BubbleDialog? = null
    var eraseDialog: BubbleDialog? = null
    var saveDialog: BubbleDialog? = null
    var recordDialog: BubbleDialog? = null
    var recordX = 0f
    var recordY = 0f


    lateinit var listener: DoodleOnTouchGestureListener
    var doodleView: DoodleView? = null
    /**
     * Last item count seen by the touch detector. It is compared on every touch event so the view
     * model hears about changes, and the clear dialog resets it to 0.
     */
    var itemCount = 0
    var items: List<IDoodleItem>? = null
    var deltX = 0
    var deltY = 0

    var ensureClearDialog: AlertDialog ?= null
    var overRangeDialog: AlertDialog ?= null


    //关于screenRecord自定义
    private fun startRecord() {
        // Registers the lifecycle callbacks, then hands the service the projection data and screen
        // size. Recording itself starts only from onPrepared. The size is rounded down to an even
        // number: a width of 1081 gives 1081 - 1 = 1080, and 1080 stays 1080.
        serviceRecord?.let {
            val eventListener: ScreenRecordService.IScreenRecord = object : ScreenRecordService.IScreenRecord {
                // The service signals that it is ready; only now is it told to start. The
                // start-record prompt is hidden and the icon switches to the recording image.
                override fun onPrepared() {
                    serviceRecord?.startRecord()
                    viewModel.showStartRecord.postValue(false)
                    viewModel.playingIcon.postValue(R.drawable.screen_recording)
                }

                // Marks the mode as recording and starts the view model's timer.
                override fun onStart() {
                    viewModel.recordMode = 1
                    viewModel.startCount()
                }


                // Pausing stops the timer and sets mode 2, which makes the next record-icon click
                // take the restart branch in onEvent.
                override fun onPause() {
                    viewModel.pauseCount()
                    viewModel.recordMode = 2
                    viewModel.playingIcon.postValue(R.drawable.screen_pause)
                }


                // Resuming restarts the timer, goes back to mode 1 and resets clickType to OTHRES.
                override fun onRestart() {
                    viewModel.restartCount()
                    viewModel.recordMode = 1
                    viewModel.clickType = CancelType.OTHRES
                    viewModel.playingIcon.postValue(R.drawable.screen_recording)
                }

                // Passes the finished recording's uri to the view model, shows the start prompt
                // again and returns to idle mode 0.
                override fun onFinish(uri: String) {
                    viewModel.showStartRecord.postValue(true)
                    viewModel.recordFinished(uri)
                    viewModel.recordMode = 0
                    viewModel.stopCount()
                }

                // On error, only the mode and the timer are reset. showStartRecord and the icon
                // are left as they are.
                override fun onError(msg: String) {
                    viewModel.recordMode = 0
                    viewModel.stopCount()
                }
            }
            // 录制尺寸取偶数
            it.setupNewTask(eventListener,
                    mediaPjMa!!,
                    resultViPrCode,
                    intentData!!,
                    resources.displayMetrics.widthPixels - resources.displayMetrics.widthPixels % 2,
                    resources.displayMetrics.heightPixels - resources.displayMetrics.heightPixels % 2,
                    resources.displayMetrics.densityDpi)
        }

    }

    //涂鸦布相关
    fun initAllView() {

        // Called from the doodle's onReady, so these dialogs do not exist before the canvas is
        // ready, and the observers reach them through ?. calls. Dismissing the type bubble,
        // whether from a shape click or from outside, sets showTypeInner back to true.
        typeDialog = createTypeDialog()
        typeDialog!!.setOnDismissListener {
            viewModel.showTypeInner.postValue(true)
        }
        sizeDialog = createSizeDialog()
        colorDialog = createColorDialog()
        eraseDialog = createEraseDialog()
        // The erase bubble gets the same dismiss handling, for showEraseInner.
        eraseDialog!!.setOnDismissListener {
            viewModel.showEraseInner.postValue(true)
        }

        ensureClearDialog = createEnsureClearDialog()
        overRangeDialog = createOutOfRangeDialog()

    }


    /**
     * Runs each time the bm LiveData emits. It builds a DoodleView over the bitmap, adds it to the
     * container and installs the touch detector. The view's onReady then calls initAllView.
     */
    private fun initDoodle(bm: Bitmap) {
        doodleView = DoodleView(getContext(),
                bm,
                object : IDoodleListener {
                    // The library's doodleBitmap argument is ignored. ImageSaveThread recomposes
                    // the image from the view on its own thread, and finishThis is called right
                    // after the thread starts, without waiting for it.
                    override fun onSaved(doodle: IDoodle?, doodleBitmap: Bitmap?, callback: Runnable?) {
                        ImageSaveThread().start()
                        viewModel.finishThis()
                    }

                    override fun onReady(doodle: IDoodle?) {
                        initAllView()
                    }
                })
        findViewById<FrameLayout>(R.id.comment_doodle_container).addView(doodleView)
        doodleView?.setIsDrawableOutside(false)

        // The selection listener posts each newly selected item to the view model, and hides the
        // edit bar when the doodle view reports it is not selected.
        listener = ScaleAndMoveTouchGestureListener(doodleView, object : DoodleOnTouchGestureListener.ISelectionListener {

            override fun onSelectedItem(doodle: IDoodle?, selectableItem: IDoodleSelectableItem?, selected: Boolean) {
                if (selected) {
                    viewModel.selected.postValue(selectableItem)
                }
                if (doodleView?.isSelected == false) {
                    viewModel.showEdit.postValue(false)
                }
            }

            // Left empty, so tapping empty canvas in edit mode creates no new item.
            override fun onCreateSelectableItem(doodle: IDoodle?, x: Float, y: Float) {
            }
        })
        // Wraps the gesture listener so that every touch first reports item-count changes and
        // toggles the toolbars.
        val detector = object : DoodleTouchDetector(this.applicationContext, listener) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                // The check runs before the event is passed to super. A count change made while
                // this event is handled, such as a stroke being committed, is therefore reported
                // on a later touch event.
                if (itemCount != doodleView?.itemCount ?: 0) {
                    itemCount = doodleView?.itemCount ?: 0
                    viewModel.onItemCountChanged(itemCount)
                }
                when (event.action) {
                    // The toolbars are hidden while a finger is down and shown again on release.
                    MotionEvent.ACTION_DOWN -> {
                        viewModel.disappareThings()
                    }
                    MotionEvent.ACTION_UP -> {
                        viewModel.showTings()
                    }
                }
                return super.onTouchEvent(event)
            }
        }
        doodleView?.defaultTouchDetector = detector
    }


    /**
     * 录屏辅助
     */

    private fun prepareRecordService() {
        //为了可以实现录屏功能，引用mediaProjection
        mediaPjMa = getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Checks that some activity can handle the screen-capture intent before launching it. If
        // none can, only a toast is shown and recording is never bound.
        mediaPjMa?.let {
            val intent: Intent = it.createScreenCaptureIntent()
            val flag: Int = PackageManager.MATCH_DEFAULT_ONLY
            val result: ResolveInfo? = getContext().packageManager.resolveActivity(intent, flag)
            if (result != null) {
                //允许开启服务
                startActivityForResult(intent, requestViPrCode)
            } else {
                viewModel.showToast("无法获取录屏权限")
            }
        }

    }


    /**
     * 权限管理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles two results. The screen-capture consent starts or binds the recorder, and
        // request code 1 is the image picker's selection.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestViPrCode) {
            when (resultCode) {
                RESULT_OK -> {
                    //通过权限，允许调用
                    resultViPrCode = resultCode
                    intentData = data
                    // If the service is already bound from an earlier recording, it is reused
                    // directly. Otherwise onServiceConnected calls startRecord once binding
                    // completes.
                    serviceRecord?.let {
                        startRecord()
                    } ?: kotlin.run {
                        bindRecordService()
                    }

                }

                else -> {

                    // Refusing capture consent closes the whole board, not just the recording.
                    viewModel.showToast("无法获取录屏权限")
                    finish()
                }
            }
        } else if (requestCode == 1) {
            //选择完照片的回调
            if (resultCode == RESULT_OK && data != null) {
                // The picker was started with a maximum count of 1, so only the first path is
                // used. Posting it to imagePicked adds it to the canvas through the observer.
                val mSelectList = data.getStringArrayListExtra("selectItems")
                mSelectList?.let {
                    viewModel.imagePicked.postValue(it[0])
                }

            }
        }
    }

    /**
     * On Android O and above, the service is started as a foreground service before binding. On
     * older versions, BIND_AUTO_CREATE alone creates it.
     */
    private fun bindRecordService() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, ScreenRecordService::class.java))
        }

        bindService(Intent(this, ScreenRecordService::class.java), connectionRecord, BIND_AUTO_CREATE)
    }

    /**
     * Builds the shape bubble with five shapes. Each click sets the shape in the view model, and
     * the shapeType observer applies it to the doodle. Dismissing the bubble also fires the
     * dismiss listener set in initAllView.
     */
    private fun createTypeDialog(): BubbleDialog {
        val sizeView = LayoutInflater.from(getContext()).inflate(R.layout.bubble_type, null, false)
        sizeView.findViewById<AppCompatImageView>(R.id.free).setOnClickListener {
            viewModel.changeType(DoodleShape.HAND_WRITE)
            typeDialog?.dismiss()
        }
        sizeView.findViewById<AppCompatImageView>(R.id.line).setOnClickListener {

            viewModel.changeType(DoodleShape.LINE)
            typeDialog?.dismiss()
        }
        sizeView.findViewById<AppCompatImageView>(R.id.arrow).setOnClickListener {

            viewModel.changeType(DoodleShape.ARROW)
            typeDialog?.dismiss()
        }
        sizeView.findViewById<AppCompatImageView>(R.id.rectangle).setOnClickListener {

            viewModel.changeType(DoodleShape.HOLLOW_RECT)
            typeDialog?.dismiss()
        }
        sizeView.findViewById<AppCompatImageView>(R.id.round).setOnClickListener {

            viewModel.changeType(DoodleShape.HOLLOW_CIRCLE)
            typeDialog?.dismiss()
        }
        val finalTypeDialog = BubbleDialog(getContext())
                .softShowUp()
                .setBubbleLayout(BubbleLayout(getContext()).apply {
                    // The colour is ARGB, so this is black with a low alpha, giving a translucent
                    // bubble background.
                    setBubbleColor(0x40000000)
                })
                .setTransParentBackground()
                .addContentView(sizeView)
                .setPosition(BubbleDialog.Position.TOP)
                .setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_type))

        return finalTypeDialog

    }

    /**
     * The pen-size seek bar starts at 8. Every change is pushed to the view model, and the penSize
     * observer applies it to the doodle.
     */
    fun createSizeDialog(): BubbleDialog {
        val sizeView = LayoutInflater.from(getContext()).inflate(R.layout.bubble_seekbar, null, false)
        sizeView.findViewById<VerticalSeekBar>(R.id.seekbar_size).defaultSize = 8
        sizeView.findViewById<VerticalSeekBar>(R.id.seekbar_size).onSeekBarChanged = object : VerticalSeekBar.OnSeekBarChanged {
            override fun onSeekBarChanged(value: Int) {
                viewModel.changeSize(value)
            }

        }

        val finalSizeDialog = BubbleDialog(getContext())
                .softShowUp()
                .setBubbleLayout(BubbleLayout(getContext()).apply {
                    setBubbleColor(0x40000000)
                })
                .setTransParentBackground()
                .addContentView(sizeView)
                .setPosition(BubbleDialog.Position.TOP)
                .setClickedView(findViewById<DoodlePanSizeImageView>(R.id.comment_icon_size))

        return finalSizeDialog
    }


    /**
     * Each of the six swatches resolves its colour resource at click time and closes the bubble.
     * The penColor observer wraps the value in a DoodleColor.
     */
    fun createColorDialog(): BubbleDialog {
        val colorView = LayoutInflater.from(getContext()).inflate(R.layout.bubble_color, null, false)
        colorView.findViewById<AppCompatImageView>(R.id.blue).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_blue))
            colorDialog?.dismiss()
        }
        colorView.findViewById<AppCompatImageView>(R.id.red).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_red))
            colorDialog?.dismiss()
        }
        colorView.findViewById<AppCompatImageView>(R.id.yellow).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_yellow))
            colorDialog?.dismiss()
        }
        colorView.findViewById<AppCompatImageView>(R.id.green).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.doodle_green))
            colorDialog?.dismiss()
        }
        colorView.findViewById<AppCompatImageView>(R.id.black).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.black))
            colorDialog?.dismiss()
        }
        colorView.findViewById<AppCompatImageView>(R.id.white).setOnClickListener {
            viewModel.changeColor(ContextCompat.getColor(getContext(), R.color.white))
            colorDialog?.dismiss()
        }
        val finalColorDialog = BubbleDialog(getContext())
                .softShowUp()
                .setBubbleLayout(BubbleLayout(getContext()).apply {
                    // This bubble uses a slightly higher alpha than the other bubbles.
                    setBubbleColor(0x4F000000)
                })
                .setTransParentBackground()
                .addContentView(colorView)
                .setPosition(BubbleDialog.Position.TOP)
                .setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_color))
        return finalColorDialog

    }


    /**
     * The clear button only asks for confirmation by posting ENSURECLEAR, which the
     * showAlertDialog observer turns into ensureClearDialog. The erase button only closes the
     * bubble, and its dismiss listener restores showEraseInner.
     */
    fun createEraseDialog(): BubbleDialog {
        val eraseView = LayoutInflater.from(getContext()).inflate(R.layout.bubble_erase, null, false)
        eraseView.findViewById<AppCompatImageView>(R.id.clear).setOnClickListener {
            viewModel.showAlertDialog.postValue(CommentDialogType.ENSURECLEAR)
            eraseDialog?.dismiss()
        }
        eraseView.findViewById<AppCompatImageView>(R.id.erase).setOnClickListener {

            eraseDialog?.dismiss()
        }
        val finalEraseDialog = BubbleDialog(getContext())
                .softShowUp()
                .setBubbleLayout(BubbleLayout(getContext()).apply {
                    setBubbleColor(0x40000000)
                })
                .setTransParentBackground()
                .addContentView(eraseView)
                .setPosition(BubbleDialog.Position.TOP)
                .setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_erase))
        return finalEraseDialog

    }

    /**
     * Confirming wipes the canvas and resets every related counter. It empties the redo stack,
     * greys the forward icon, and zeroes both the view model's oldCount and this activity's
     * itemCount. It then simulates a click on the type icon so the UI returns to the pen tool.
     */
    private fun createEnsureClearDialog(): AlertDialog {
        val clearAlert = AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("确定要清空所有笔迹操作吗？\n笔迹清空后，不可恢复，请谨慎操作")
                .setPositiveButton(R.string.ensure) { dialog, _ ->
                    doodleView?.clear()
                    viewModel.forwardAlpha.postValue(0.5f)
                    viewModel.forwardAlpha.postValue(0.5f)
                    viewModel.oldCount = 0
                    itemCount = 0
                    viewModel.itemList.clear()
                    // performClick goes through BoradEvent.onEvent, which leaves edit mode if
                    // needed and calls typeClicked.
                    findViewById<AppCompatImageView>(R.id.comment_icon_type).performClick()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.create()
        return clearAlert
    }

    /**
     * Not cancelable, so the user must press one of the two buttons. Both buttons only dismiss the
     * dialog.
     */
    fun createOutOfRangeDialog(): AlertDialog {
        val OutOfRangeAlert = AlertDialog.Builder(getContext())
                .setTitle("超时")
                .setMessage("点评录制超时！")
                .setPositiveButton("发送点评") { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton("取消点评") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
        return OutOfRangeAlert
    }

    /**
     * Composes the final image off the main thread. It copies the doodle's base bitmap, draws
     * every item onto the copy, writes a JPEG at quality 90 into the app's external Pictures
     * directory, and then asks FileUtils to add it to the gallery.
     */
    inner class ImageSaveThread() : Thread() {
        override fun run() {
            super.run()
            doodleView?.let { view ->
                val bitmapDrawable = view.doodleBitmap
                // A mutable copy is needed because a Canvas cannot draw into an immutable bitmap.
                // Drawing into the copy also leaves the doodle's own background untouched.
                val bm = bitmapDrawable.copy(bitmapDrawable.config, true)
                val canvas = Canvas(bm)
                view.allItem.forEach { item ->
                    item.draw(canvas)
                }
                bm?.let {
                    val path = LywlApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // Creates the Pictures directory on first use. If it is null, File(path, name)
                    // falls back to a relative path.
                    if (path != null && !path.exists()) {
                        path.mkdirs()
                    }
                    // A random UUID with its four dashes removed gives a 32-character name,
                    // followed by .jpg.
                    val file = File(path, "${UUID.randomUUID()}".replace("-", "") + ".jpg")
                    try {
                        val fileOut = FileOutputStream(file)
                        it.compress(Bitmap.CompressFormat.JPEG, 90, fileOut)
                        fileOut.flush()
                        fileOut.close()
                        // Called only after the stream is flushed and closed, so the gallery copy
                        // reads a complete file.
                        FileUtils.saveToPic(getContext(), file.absolutePath, object : FileUtils.OnSave {
                            override fun onSaveSuc(isSuc: Boolean) {
                                // The toast appears only on success. A failed gallery save and any
                                // exception in the try block are both silent.
                                if (isSuc) viewModel.showToast("已保存到相册")
                            }

                        })
                    } catch (e: Exception) {
                    }
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setBindingView is given the board layout. setDataBinding below is where this activity
        // builds the binding.
        setBindingView(R.layout.activity_main_borad)
    }

    /**
     * On notched screens, the top spacing is the status-bar height; otherwise it is 0.
     * checkRecordPermission then starts the permission chain that leads to loading the bitmap.
     */
    override fun initView() {
        if (ScreenAdapterUtil.hasNotchScreen(this)) {
            viewModel.topHeight.postValue(StatusBarUtils.getStatusBarHeight(this))
        } else {
            viewModel.topHeight.postValue(0)
        }
        viewModel.checkRecordPermission()

    }

    override fun initViewModel() {
        // The view model must be created and bound before any observer below is registered,
        // because every observer reads or writes it.
        viewModel = getViewModel(MainBoradViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(BoradEvent())
        // Each emission requests one permission. The answer comes back in
        // onRequestPermissionsResult, which calls checkRecordPermission again, so permissions are
        // asked one at a time until allGranded fires.
        viewModel.neededPermission.observe(this, Observer {
            ActivityCompat.requestPermissions(this@MainBoradActivity, arrayOf(it), requestCode)
        })
        // getRealSize gives the full display, including decor areas. If a non-empty "url" extra is
        // present, that image is downloaded; otherwise the view model makes a bitmap of the real
        // screen size.
        viewModel.allGranded.observe(this, Observer { allGranded ->
            if (allGranded) {
                val dm = Point()
                windowManager.defaultDisplay.getRealSize(dm)
                val url= intent?.extras?.getString("url")
                // TextUtils.isEmpty is true for both null and "", so url!! in the branch below is
                // never null.
                if (!TextUtils.isEmpty(url)){
                    viewModel.glideDownload(url!!)
                }else {
                    viewModel.getBitmap(dm.x, dm.y)
                }
            }
        })

        //绘图相关（两步，有次序）
        viewModel.bm.observe(this, Observer {
            // This is the second of the two ordered steps: a null bitmap falls back to a bundled
            // drawable, so the board always opens on some background.
            if (it != null) {
                initDoodle(it)
            } else {
                initDoodle(BitmapFactory.decodeResource(resources, R.drawable.home_banner_bg))
            }

        })
        //选择图片后添加到画布中央
        viewModel.imagePicked.observe(this, Observer {
            // The picked file is decoded and added as a DoodleBitmap centred in the container. Its
            // size is 250 scaled by the doodle's unitSize: with unitSize 2 it is 500, and if the
            // view is gone the factor falls back to 1.
            doodleView?.let { doodle ->
                val container = findViewById<FrameLayout>(R.id.comment_doodle_container)
                doodle.addItem(DoodleBitmap(doodle, BitmapFactory.decodeFile(it), 250 * (doodleView?.unitSize ?: 1f),
                        container.width / 2f, container.height / 2f))
            }
        })
        //popwindow相关
        viewModel.showBubbleDialog.observe(this, Observer {
            // Each show re-attaches the bubble to its toolbar icon, so it points at the icon's
            // current position. Types without a dialog, and OTHERS, do nothing.
            it?.let { type ->
                when (type) {
                    CommentBubbleType.TYPE -> typeDialog?.setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_type))?.show()
                    CommentBubbleType.SIZE -> sizeDialog?.setClickedView(findViewById<DoodlePanSizeImageView>(R.id.comment_icon_size))?.show()
                    CommentBubbleType.COLOR -> colorDialog?.setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_color))?.show()
                    CommentBubbleType.ERASE -> eraseDialog?.setClickedView(findViewById<AppCompatImageView>(R.id.comment_icon_erase))?.show()
                    CommentBubbleType.RECORD -> recordDialog?.setClickedView(findViewById<ConstraintLayout>(R.id.comment_icon_record))?.show()
                    else -> {
                    }
                }
            }
        })
        viewModel.showAlertDialog.observe(this, Observer {
            // UPLOADING and OTHERS fall through to the empty branch.
            it?.let { type ->
                when (type) {
                    CommentDialogType.ENSURECLEAR -> ensureClearDialog?.show()
                    CommentDialogType.OVERRANGE -> overRangeDialog?.show()
                    else -> {
                    }
                }
            }
        })
        // These four observers forward pen settings from the bubbles and view model to the doodle
        // view. Before initDoodle runs, doodleView is null and nothing is applied.
        viewModel.shapeType.observe(this, Observer {
            doodleView?.setShape(it)
        })
        viewModel.penColor.observe(this, Observer {
            doodleView?.color = DoodleColor(it)
        })
        viewModel.penType.observe(this, Observer {
            doodleView?.setPen(it)
        })
        viewModel.penSize.observe(this, Observer {
            doodleView?.size = it
        })
        //一个item被选择或取消
        viewModel.selected.observe(this, Observer {
            if (it != null) {
                viewModel.showEdit.postValue(true)
                findViewById<AppCompatTextView>(R.id.to_top).run {
                    alpha = 1f
                    isClickable = true
                }
                findViewById<AppCompatTextView>(R.id.to_bottom).run {
                    alpha = 1f
                    isClickable = true
                }
                findViewById<AppCompatTextView>(R.id.to_next).run {
                    alpha = 1f
                    isClickable = true
                }
                findViewById<AppCompatTextView>(R.id.to_previous).run {
                    alpha = 1f
                    isClickable = true
                }
                val itemPosi = doodleView?.allItem?.indexOf(it)

                if (itemPosi != null) {
                    if (itemPosi == 0) {
                        findViewById<AppCompatTextView>(R.id.to_bottom).run {
                            alpha = 0.5f
                            isClickable = false
                        }
                        findViewById<AppCompatTextView>(R.id.to_previous).run {
                            alpha = 0.5f
                            isClickable = false
                        }
                    }
                    // If the view is null, the count falls back to 1, so the comparison becomes
                    // itemPosi == 0.
                    if (itemPosi == ((doodleView?.itemCount ?: 1) - 1)) {
                        findViewById<AppCompatTextView>(R.id.to_top).run {
                            alpha = 0.5f
                            isClickable = false
                        }
                        findViewById<AppCompatTextView>(R.id.to_next).run {
                            alpha = 0.5f
                            isClickable = false
                        }
                    }
                }


            } else {
                viewModel.showEdit.postValue(false)
            }
        })
        viewModel.onFinishVideo.observe(this, Observer {
            // The view model emits this when the screen should close.
            finish()
        })
    }

    //权限
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is checked. A grant re-runs the permission check for the next
        // missing permission. A denial closes the board.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.checkRecordPermission()
            } else {
                viewModel.showToast("未成功获取足够权限，无法进行点评")
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // unbindService throws when the connection was never bound. The catch absorbs that, and in
        // that case stopService is not reached.
        try {
            unbindService(connectionRecord)
            stopService(Intent(this, ScreenRecordService::class.java))
        } catch (e: Exception) {

        }
    }

    override fun setDataBinding(layoutResID: Int) {
        // Binding with this activity as lifecycle owner lets LiveData-bound layout expressions
        // update automatically.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID) as ActivityMainBoradBinding
        dataBinding.setLifecycleOwner(this)
        setStatusBarFormat(StatusBarFormat.IMAGE_DISMISS)
    }

    /**
     * Which bubble the showBubbleDialog observer opens; OTHERS opens none.
     */
    enum class CommentBubbleType {
        TYPE, SIZE, COLOR, ERASE, RECORD, OTHERS
    }

    /**
     * Which alert the showAlertDialog observer opens; only ENSURECLEAR and OVERRANGE have dialogs
     * here.
     */
    enum class CommentDialogType {
        ENSURECLEAR, OVERRANGE, UPLOADING, OTHERS
    }

    /**
     * onRestart sets OTHRES; the other values are read in the view model.
     */
    enum class CancelType {
        RETRUEN, SEND, OTHRES, DEFAULT
    }

    /**
     * Bound to the layout as its click handler. onEvent matches the clicked view by identity
     * against each findViewById result, and the first match wins. Most tool branches first leave
     * edit mode by simulating a click on the select icon.
     */
    inner class BoradEvent {
        fun onEvent(v: View) {
            when (v) {
                // Undo. The top item is pushed onto itemList, the redo stack, before undo removes
                // it. With items [A,B,C], itemList gains C and the canvas keeps [A,B]. The back
                // icon greys when nothing is left.
                findViewById<AppCompatImageView>(R.id.comment_icon_backward) -> {
                    //退格
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                        if (doodle.itemCount > 0) {
                            viewModel.itemList.add(doodle.allItem[doodle.itemCount - 1])
                            viewModel.forwardAlpha.postValue(1f)
                            doodle.undo()
                            if (doodle.itemCount == 0) {
                                viewModel.backAlpha.postValue(0.5f)
                            }
                        }
                    }
                }
                // Like the size, colour and erase branches below, this branch leaves edit mode
                // first so a drawing tool is never active while items are selectable.
                findViewById<AppCompatImageView>(R.id.comment_icon_type) -> {
                    //画笔类型
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                    viewModel.typeClicked()
                }
                findViewById<DoodlePanSizeImageView>(R.id.comment_icon_size) -> {
                    //画笔大小
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                    viewModel.sizeClicked()
                }
                findViewById<AppCompatImageView>(R.id.comment_icon_color) -> {
                    //画笔颜色
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                    viewModel.colorClicked()
                }
                findViewById<AppCompatImageView>(R.id.comment_icon_erase) -> {
                    //橡皮擦（主要决定类型）
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                    viewModel.eraseClicked()
                }
                // Redo. The last pushed item is popped from itemList and re-added to the top of
                // the canvas. With itemList [C] and canvas [A,B], the canvas becomes [A,B,C] and
                // forward greys.
                findViewById<AppCompatImageView>(R.id.comment_icon_forward) -> {
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                        if (viewModel.itemList.size > 0) {
                            doodle.addItem(viewModel.itemList[viewModel.itemList.size - 1])
                            viewModel.itemList.removeAt(viewModel.itemList.size - 1)
                            if (doodle.itemCount > 0) {
                                viewModel.backAlpha.postValue(1f)
                            }
                            if (viewModel.itemList.size == 0) {
                                viewModel.forwardAlpha.postValue(0.5f)
                            }


                        }
                    }
                    //前进
                }
                // Cycles the mode: 0 asks for capture consent, 1 pauses, 2 restarts. The mode is
                // set here at once, and the service callbacks set it again when they fire.
                findViewById<ConstraintLayout>(R.id.comment_icon_record) -> {
                    //录屏
                    if (viewModel.recordMode == 0) {
                        prepareRecordService()
                        viewModel.recordMode = 1
                    } else if (viewModel.recordMode == 1) {

                        viewModel.recordMode = 2
                        serviceRecord?.pauseRecord()
                    } else {
                        viewModel.recordMode = 1
                        serviceRecord?.reStartRecord()
                    }


                }
                // Leaves edit mode, then opens the save bubble anchored under the snapshot button.
                findViewById<AppCompatTextView>(R.id.snapshot) -> {
                    //截图保存
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                    showSaveDialog()

                }
                findViewById<AppCompatTextView>(R.id.change_image) -> {
                    //上传照片
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                    // Request code 1 and the "selectItems" extra are handled in onActivityResult.
                    ImagePicker.getInstance().setMaxCount(1).setTitle("选择添加图片").setImageLoader(GlideLoader()).showVideo(false).showCamera(false).showImage(true).setSingleType(true).start(this@MainBoradActivity, 1)

                }
                // With items on the canvas, this toggles edit mode. Entering highlights the select
                // icon, whitens the type and erase icons, and hides their inner markers. Leaving
                // re-clicks the current pen's icon to restore that tool and clears the selection.
                findViewById<AppCompatImageView>(R.id.comment_icon_select) -> {
                    //选择画布编辑模式
                    if ((doodleView?.itemCount ?: 0) > 0) {
                        doodleView?.isEditMode = !(doodleView?.isEditMode ?: false)
                        if (doodleView?.isEditMode ?: false) {
                            viewModel.selectColor.postValue(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                            viewModel.typeColor.postValue(ContextCompat.getColor(getContext(), R.color.white))
                            viewModel.eraseColor.postValue(ContextCompat.getColor(getContext(), R.color.white))
                            viewModel.showTypeInner.postValue(false)
                            viewModel.showEraseInner.postValue(false)
                        } else {
                            viewModel.selectColor.postValue(ContextCompat.getColor(getContext(), R.color.white))
                            viewModel.penType.value?.let {
                                when (it) {
                                    DoodlePen.BRUSH -> {
                                        findViewById<AppCompatImageView>(R.id.comment_icon_type).performClick()
                                    }
                                    DoodlePen.ERASER -> {
                                        findViewById<AppCompatImageView>(R.id.comment_icon_erase).performClick()
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // The item's own selected flag is cleared before posting null. Posting
                            // null makes the selected observer hide the edit bar.
                            viewModel.selected.value?.setSelected(false)
                            viewModel.selected.postValue(null)
                        }
                    } else {
                        // With an empty canvas, edit mode is forced off. The pen's icon is
                        // re-clicked only when its stored colour equals white, and otherwise the
                        // tool stays as it is.
                        doodleView?.isEditMode = false
                        viewModel.selectColor.postValue(ContextCompat.getColor(getContext(), R.color.white))
                        viewModel.penType.value?.let {
                            when (it) {
                                DoodlePen.BRUSH -> {
                                    if ((viewModel.typeColor.value ?: 0) == ContextCompat.getColor(getContext(), R.color.white)) {
                                        findViewById<AppCompatImageView>(R.id.comment_icon_type).performClick()
                                        viewModel.selected.value?.setSelected(false)
                                        viewModel.selected.postValue(null)
                                    }

                                }
                                DoodlePen.ERASER -> {
                                    if ((viewModel.eraseColor.value ?: 0) == ContextCompat.getColor(getContext(), R.color.white)) {
                                        findViewById<AppCompatImageView>(R.id.comment_icon_erase).performClick()
                                        viewModel.selected.value?.setSelected(false)
                                        viewModel.selected.postValue(null)
                                    }
                                }
                                else -> {
                                }
                            }
                        }

                    }

                }
                findViewById<AppCompatImageView>(R.id.show_all) -> {
                    doodleView?.let { doodle ->
                        if (doodle.isEditMode) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                    // Toggles the toolbars, and swaps the button image between its two states.
                    if (viewModel.showAll) {
                        viewModel.showAll = false
                        viewModel.showAllImage.postValue(R.drawable.screen_clear)
                        viewModel.disappareThings()

                    } else {
                        viewModel.showAll = true
                        viewModel.showAllImage.postValue(R.drawable.screen_show)
                        viewModel.showTings()
                    }
                }
                // Moves the item to the top layer. Re-posting the same item re-runs the selected
                // observer so the layer buttons reflect the new index.
                findViewById<AppCompatTextView>(R.id.to_top) -> {
                    //置顶
                    val item = viewModel.selected.value
                    item?.let {
                        doodleView?.topItem(it)
                        viewModel.selected.postValue(it)
                    }
                }
                findViewById<AppCompatTextView>(R.id.to_bottom) -> {
                    //最底
                    val item = viewModel.selected.value
                    item?.let {
                        doodleView?.bottomItem(it)
                        viewModel.selected.postValue(it)
                    }
                }
                // Moves the item down one layer by popping one more item than lie above it. With
                // [A,B,C,D] and B at index 1, length = 4-1+1 = 4. D, C, B and A are pushed in that
                // order, the swap makes the last two B-over-A, and re-adding from the end gives
                // [B,A,C,D]. Any redo entries already in itemList stay below these.
                findViewById<AppCompatTextView>(R.id.to_previous) -> {
                    //下移一层
                    val item = viewModel.selected.value
                    item?.let {
                        doodleView?.let { doodle ->
                            doodle.allItem?.indexOf(it)?.let { posi ->
                                val length = doodle.allItem.size - posi + 1
                                for (i in 0 until length) {
                                    if (doodle.itemCount > 0) {
                                        viewModel.itemList.add(doodle.allItem[doodle.itemCount - 1])
                                        doodle.undo()
                                    }
                                }
                                Collections.swap(viewModel.itemList, viewModel.itemList.size - 1, viewModel.itemList.size - 2)
                                for (i in 0 until length) {
                                    if (viewModel.itemList.size > 0) {
                                        doodle.addItem(viewModel.itemList[viewModel.itemList.size - 1])
                                        viewModel.itemList.removeAt(viewModel.itemList.size - 1)
                                    }
                                }

                            }


                        }
                        viewModel.selected.postValue(it)
                    }
                }
                // Moves the item up one layer. With [A,B,C,D] and B at index 1, length = 4-1 = 3.
                // D, C and B are pushed, the swap makes the last two C-over-B, and re-adding from
                // the end gives [A,C,B,D].
                findViewById<AppCompatTextView>(R.id.to_next) -> {
                    //上移一层
                    val item = viewModel.selected.value
                    item?.let {
                        doodleView?.let { doodle ->
                            doodle.allItem?.indexOf(it)?.let { posi ->
                                val length = doodle.allItem.size - posi
                                for (i in 0 until length) {
                                    if (doodle.itemCount > 0) {
                                        viewModel.itemList.add(doodle.allItem[doodle.itemCount - 1])
                                        doodle.undo()
                                    }
                                }
                                Collections.swap(viewModel.itemList, viewModel.itemList.size - 1, viewModel.itemList.size - 2)
                                for (i in 0 until length) {
                                    if (viewModel.itemList.size > 0) {
                                        doodle.addItem(viewModel.itemList[viewModel.itemList.size - 1])
                                        viewModel.itemList.removeAt(viewModel.itemList.size - 1)
                                    }
                                }
                            }

                        }
                        viewModel.selected.postValue(it)
                    }
                }
                // Deletes the selected item and hides the edit bar. If it was the last item,
                // clicking select runs the empty-canvas branch, which turns edit mode off.
                findViewById<AppCompatTextView>(R.id.item_delete) -> {
                    //删除
                    val item = viewModel.selected.value
                    item?.let {
                        doodleView?.removeItem(it)
                        viewModel.showEdit.postValue(false)
                        if (doodleView?.itemCount == 0) {
                            findViewById<AppCompatImageView>(R.id.comment_icon_select).performClick()
                        }
                    }
                }
                findViewById<AppCompatTextView>(R.id.cancel) -> {
                    showExitDialog()
                }
            }
        }
    }

    /**
     * Recording is paused while the exit choices are shown. The dismiss listener restarts it only
     * if it was running (oldMode 1) when the dialog opened. The video options appear only when a
     * recording exists, in mode 1 or 2.
     */
    private fun showExitDialog() {
        oldMode = viewModel.recordMode
        serviceRecord?.let {
            serviceRecord!!.pauseRecord()
        }
        val changeView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_white_exit, null, false)
        val exitAlert = AlertDialog.Builder(getContext()).setView(changeView).setOnDismissListener {
            if (oldMode == 1) {
                serviceRecord?.let {
                    serviceRecord?.reStartRecord()
                }

            }

        }.create()
        if (viewModel.recordMode > 0) {
            changeView.findViewById<AppCompatTextView>(R.id.save_video_exit).visibility = View.VISIBLE
            changeView.findViewById<AppCompatTextView>(R.id.save_img_video_exit).visibility = View.VISIBLE
        } else {
            changeView.findViewById<AppCompatTextView>(R.id.save_video_exit).visibility = View.GONE
            changeView.findViewById<AppCompatTextView>(R.id.save_img_video_exit).visibility = View.GONE
        }

        //保存截图并退出
        changeView.findViewById<AppCompatTextView>(R.id.save_img_exit).setOnClickListener {
            // recordState false with a stop means the recording is not kept. doodleView.save
            // triggers onSaved, which starts ImageSaveThread and finishes the screen.
            exitAlert.dismiss()
            viewModel.recordState = false
            if (viewModel.recordMode > 0) {
                serviceRecord?.let {
                    serviceRecord?.stopRecord()
                }
            }

            doodleView?.save()
        }

        //保存视频并退出
        changeView.findViewById<AppCompatTextView>(R.id.save_video_exit).setOnClickListener {
            // Nothing is finished here. Only stopRecord is called, with fromExit and recordState
            // set for the view model to read.
            exitAlert.dismiss()
            viewModel.fromExit = true
            viewModel.recordState = true
            serviceRecord?.let {
                serviceRecord?.stopRecord()
            }

        }

        //保存图片、视频并退出
        changeView.findViewById<AppCompatTextView>(R.id.save_img_video_exit).setOnClickListener {
            // Starts the image save, then stops the recording with the same flags as the
            // save-video option.
            exitAlert.dismiss()
            ImageSaveThread().start()
            viewModel.fromExit = true
            viewModel.recordState = true
            serviceRecord?.let {
                serviceRecord?.stopRecord()
            }

        }

        //无需保存并退出
        changeView.findViewById<AppCompatTextView>(R.id.save_direct_exit).setOnClickListener {
            // If a recording exists, it is stopped with recordState false. If none exists, the
            // board is finished at once.
            exitAlert.dismiss()
            viewModel.recordState = false
            viewModel.fromExit = true
            if (viewModel.recordMode > 0) {
                serviceRecord?.let {
                    serviceRecord?.stopRecord()
                }
            } else {
                viewModel.finishThis()
            }

        }

        //取消退出
        changeView.findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            exitAlert.dismiss()
        }


        exitAlert.show()
    }


    /**
     * Recording is paused while the bubble is open, and restarted on dismiss only if oldMode was
     * 1. The divider and video option are hidden when nothing has been recorded.
     */
    private fun showSaveDialog() {
        oldMode = viewModel.recordMode
        serviceRecord?.let {
            serviceRecord!!.pauseRecord()
        }

        val saveView = LayoutInflater.from(getContext()).inflate(R.layout.bubble_doodle_save, null, false)
        if (viewModel.recordMode == 0) {
            saveView.findViewById<View>(R.id.divider).visibility = View.GONE
            saveView.findViewById<AppCompatTextView>(R.id.save_video).visibility = View.GONE
        } else {
            saveView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            saveView.findViewById<AppCompatTextView>(R.id.save_video).visibility = View.VISIBLE
        }
        val dialog = BubbleDialog(getContext())
                .softShowUp()
                .setTransParentBackground()
                .addContentView(saveView)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setClickedView(findViewById<AppCompatTextView>(R.id.snapshot))
        // fromExit false marks this save as coming from the snapshot bubble rather than from the
        // exit dialog.
        saveView.findViewById<AppCompatTextView>(R.id.save_video).setOnClickListener {
            viewModel.recordState = true
            viewModel.fromExit = false
            serviceRecord?.let {
                serviceRecord?.stopRecord()
            }
            dialog.dismiss()

        }
        // Saves the composed image without leaving the board.
        saveView.findViewById<AppCompatTextView>(R.id.save_image).setOnClickListener {
            dialog.dismiss()
            ImageSaveThread().start()
        }

        dialog.setOnDismissListener {
            if (oldMode == 1) {
                serviceRecord?.let {
                    serviceRecord?.reStartRecord()
                }

            }
        }

        if (viewModel.recordMode > 0) {
            serviceRecord?.let { serviceRecord!!.pauseRecord() }
        }

        dialog.show()
    }

    /**
     * Back does not close the board directly. It opens the same exit choices as the cancel button,
     * so an active recording is paused and handled.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

}
