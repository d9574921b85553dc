/*
 * Holds the drawing-board screen's state in observable SingleMutableLiveDate fields and turns
 * toolbar clicks into pen, shape, color, size and panel-visibility values. A tool counts as
 * selected when its color equals R.color.colorPrimary, and showTings, typeClicked and eraseClicked
 * all branch on that comparison. A recording timer runs on CountThread, which is controlled by
 * startCount, pauseCount, restartCount and stopCount through the shared isRunning and isPause
 * flags; recordFinished closes the recording. Background images reach bm either from getBitmap or
 * from a Glide download on its own thread, and checkRecordPermission walks permissions through the
 * model.
 */
package com.renrador.luoyiwangluo.activities.minBorad

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.core.IDoodleItem
import cn.hzw.doodle.core.IDoodleSelectableItem

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.ViewTool

import java.io.File
import java.util.ArrayList

class MainBoradViewModel : BaseViewModel() {

    //model
    private val model: MainBoradModel = MainBoradModel(this)

    //权限进行连接
    val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Receives the first permission whose model check returns a value; allGranded is posted true
     * only when no check does.
     */
    val neededPermission = SingleMutableLiveDate<String>()
    val allGranded = SingleMutableLiveDate<Boolean>()

    //背景图片
    val bm = SingleMutableLiveDate<Bitmap>()


    /*********************************画板数据**********************************/

    val outOfRange = SingleMutableLiveDate<Boolean>() //是否超出边距

    val percent = SingleMutableLiveDate<Int>()//画板大小

    /* UI */
    //避免遮挡上方控件
    val topHeight = SingleMutableLiveDate<Int>()//顶部高度

    //可视化前置控件
    val visableIt = SingleMutableLiveDate<Boolean>()//可视化

    //点击后是否展示
    val showTypeInner = SingleMutableLiveDate<Boolean>()
    /**
     * Whenever one of showTypeInner and showEraseInner is posted true, the other is posted false
     * in the same call, so both sub-panels never open together.
     */
    val showEraseInner = SingleMutableLiveDate<Boolean>()

    //控制返回是否可以点击以及图像的变换
    val backAlpha = SingleMutableLiveDate<Float>()
    /**
     * backAlpha follows whether the board holds items and forwardAlpha whether itemList does;
     * onItemCountChanged sets each to 0.5F when empty and 1F otherwise.
     */
    val forwardAlpha = SingleMutableLiveDate<Float>()

    //选项的颜色
    val typeColor = SingleMutableLiveDate<Int>()

    //选项的图片
    val typeImage = SingleMutableLiveDate<Int>()

    /**
     * colorColor holds the chosen pen color for the UI, while penColor carries the same value to
     * the board; changeColor posts both.
     */
    val colorColor = SingleMutableLiveDate<Int>()

    val eraseColor = SingleMutableLiveDate<Int>()

    val selectColor = SingleMutableLiveDate<Int>()


    //控制播放图标
    val playingIcon = SingleMutableLiveDate<Int>()

    //录制时间
    val timesRecording = SingleMutableLiveDate<String>()

    //画笔大小数据
    val paintSize = SingleMutableLiveDate<Int>()

    //时间颜色字体
    val textTimeColor = SingleMutableLiveDate<Int>()

    //显示和隐藏图标变
    val showAllImage = SingleMutableLiveDate<Int>()


    //可编辑
    val showEdit = SingleMutableLiveDate<Boolean>()
    var selected = SingleMutableLiveDate<IDoodleSelectableItem>()

    //文件多个
    var recorded = ArrayList<String>()

    //控制开始录制
    val showStartRecord = SingleMutableLiveDate<Boolean>()

    /**
     * onItemCountChanged empties itemList whenever the item count grows, and its size decides
     * forwardAlpha.
     */
    val itemList = ArrayList<IDoodleItem>()

    /**
     * isPause starts true; while it is set the thread's inner loop polls it every pauseDida ms and
     * counts no time.
     */
    var isPause: Boolean = true
    /**
     * runDida is one timer tick in milliseconds, so 1000 / runDida = 20 ticks make a second.
     */
    val runDida: Long = 50
    val pauseDida: Long = 50
    var oldCount: Int = 0
    /**
     * maxTimes is measured in ticks, not milliseconds: 600 * (1000 / 50) = 12000 ticks of 50 ms,
     * which is 600 seconds.
     */
    val maxTimes: Long //最多录制10分钟视频
        get() = 600 * (1000 / runDida)

    /**
     * A null alpha counts as 1F here, so an unposted value is treated as already enabled.
     */
    fun onItemCountChanged(itemCount: Int) {
        // Posts 1F only when there are items and the alpha is not already 1F, and 0.5F only when
        // there are none and it is 1F; repeated calls in the same state post nothing. Example: at
        // 0.5F a count going from 0 to 1 posts 1F, and a later call with 2 posts nothing.
        if (!(itemCount > 0 && backAlpha.value ?: 1F != 1F)) {
            if (itemCount == 0 && backAlpha.value ?: 1F == 1F)
                backAlpha.postValue(0.5F)
        } else {
            backAlpha.postValue(1F)
        }
        // A rise, such as oldCount 3 and itemCount 4, clears itemList. An equal or lower count
        // leaves it alone, so forwardAlpha below drops to 0.5F only after a new item appears.
        if (itemCount - oldCount > 0) {
            itemList.clear()
        }
        oldCount = itemCount
        if (!(itemList.size > 0 && forwardAlpha.value ?: 1F != 1F)) {
            if (itemList.size == 0 && forwardAlpha.value ?: 1F == 1F)
                forwardAlpha.postValue(0.5F)
        } else {
            forwardAlpha.postValue(1F)
        }
    }

    var recordMode: Int = 0

    var runingTimes = 0L

    var recordState = false

    var fromExit = false


    /************************************ 二级菜单*************************************/

    var showAll = true //根据已选择展示内容

    /**
     * Acts only while showAll is true, and a null color counts as colorPrimary. The type panel
     * wins: if typeColor and eraseColor were both colorPrimary, only the type panel opens.
     * showEdit is true only when selectColor equals colorPrimary.
     */
    fun showTings() {
        if (showAll) {
            visableIt.postValue(true)
            if (typeColor.value ?: ContextCompat.getColor(
                    LywlApplication.appContext,
                    R.color.colorPrimary
                ) ==
                ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary)
            ) {
                showTypeInner.postValue(true)
                showEraseInner.postValue(false)
            } else if (eraseColor.value ?: ContextCompat.getColor(
                    LywlApplication.appContext,
                    R.color.colorPrimary
                ) ==
                ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary)
            ) {
                showTypeInner.postValue(false)
                showEraseInner.postValue(true)
            } else {
                showTypeInner.postValue(false)
                showEraseInner.postValue(false)
            }
            if (selectColor.value ?: ContextCompat.getColor(
                    LywlApplication.appContext,
                    R.color.colorPrimary
                ) !=
                ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary)
            ) {
                showEdit.postValue(false)
            } else
                showEdit.postValue(true)
        }
    }

    /**
     * 当点击画板的时候
     *
     */
    fun disappareThings() {
        // Hides the front controls and every sub-panel but leaves the tool colors unchanged, so
        // showTings can reopen the same panel later.
        visableIt.postValue(false)
        showTypeInner.postValue(false)
        showEraseInner.postValue(false)
        showEdit.postValue(false)
    }

    /**
     * Posts the shape to the board and picks the matching toolbar icon; any other shape, including
     * HAND_WRITE, uses doodle_free.
     */
    fun changeType(shapeType: DoodleShape) {
        this.shapeType.postValue(shapeType)
        typeImage.postValue(
            when (shapeType) {
                DoodleShape.LINE -> R.drawable.doodle_line
                DoodleShape.ARROW -> R.drawable.doodle_arrow
                DoodleShape.HOLLOW_RECT -> R.drawable.doodle_rectangle
                DoodleShape.HOLLOW_CIRCLE -> R.drawable.doodle_round
                else -> {
                    R.drawable.doodle_free
                }
            }
        )
    }

    fun changePen(penType: DoodlePen) {
        this.penType.postValue(penType)
    }

    /**
     * paintSize keeps the raw value for the UI, while penSize gets it multiplied by
     * ViewTool.dip2px of 1F. If that call returns 3F, a value of 5 becomes 15F.
     */
    fun changeSize(value: Int) {
        paintSize.postValue(value)
        penSize.postValue(
            value.toFloat() * ViewTool.dip2px(
                LywlApplication.appContext,
                1F
            )
        )
    }

    fun changeColor(color: Int) {
        colorColor.postValue(color)
        penColor.postValue(color)
    }

    /**
     * The pen becomes BRUSH in both cases. If the type tool is not yet selected, the first click
     * colors it colorPrimary, whitens the eraser and opens its sub-panel. A click while it is
     * already selected closes the sub-panel and requests the TYPE bubble dialog instead.
     */
    fun typeClicked() {
        changePen(DoodlePen.BRUSH)
        if (typeColor.value ?: ContextCompat.getColor(
                LywlApplication.appContext,
                R.color.colorPrimary
            ) !=
            ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary)
        ) {
            typeColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary))
            eraseColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.white))
            showTypeInner.postValue(true)
            showEraseInner.postValue(false)
        } else {
            showTypeInner.postValue(false)
            showBubbleDialog.postValue(MainBoradActivity.CommentBubbleType.TYPE)
        }
    }

    fun sizeClicked() {
        showBubbleDialog.postValue(MainBoradActivity.CommentBubbleType.SIZE)
    }

    fun colorClicked() {
        showBubbleDialog.postValue(MainBoradActivity.CommentBubbleType.COLOR)
    }

    /**
     * Mirrors typeClicked for the eraser, first forcing the HAND_WRITE shape and the ERASER pen.
     */
    fun eraseClicked() {
        changeType(DoodleShape.HAND_WRITE)
        changePen(DoodlePen.ERASER)
        if (eraseColor.value ?: ContextCompat.getColor(
                LywlApplication.appContext,
                R.color.colorPrimary
            ) !=
            ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary)
        ) {
            eraseColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary))
            showEraseInner.postValue(true)
            typeColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.white))
            showTypeInner.postValue(false)
        } else {
            showEraseInner.postValue(false)
            showBubbleDialog.postValue(MainBoradActivity.CommentBubbleType.ERASE)
        }
    }

    /**
     * 检测权限
     *
     */
    fun checkRecordPermission() {
        // Stops at the first permission, in array order, whose check returns non-null, so each
        // call reports at most one missing permission.
        for (i in permissions) {
            model.checkRecordPermission(i)?.let {
                neededPermission.postValue(it)
                return
            }
        }
        // Reached only when every check returned null.
        allGranded.postValue(true)
    }


    /**
     * 获取内容
     *
     * @param width
     * @param height
     */
    fun getBitmap(width: Int, height: Int) {
        // Draws the paper drawable stretched to width × height into an RGB_565 bitmap.
        // Bitmap.createBitmap throws for a width or height of zero or less, so callers must pass a
        // measured size. Without the drawable, a blank 1024 × 1024 bitmap is posted.
        val mDrawable: Drawable? = LywlApplication.appContext.getDrawable(R.drawable.paper)
        if (mDrawable != null) {
            val bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bm)
            mDrawable.setBounds(0, 0, width, height)
            mDrawable.draw(canvas)
            this.bm.postValue(bm)
        } else
            this.bm.postValue(Bitmap.createBitmap(1024, 1024, Bitmap.Config.RGB_565))
    }

    /**
     * Runs on a new thread because Glide's submit().get() blocks until the load finishes. Any
     * exception during the load posts null to bm instead of a bitmap.
     */
    fun glideDownload(url: String) {
        object : Thread() {
            override fun run() {
                super.run()
                val target = Glide.with(LywlApplication.appContext)
                    .asBitmap()
                    .load(url)
                    .submit()
                val bm = try {
                    target.get()
                } catch (e: Exception) {
                    null
                }
                this@MainBoradViewModel.bm.postValue(bm)
            }
        }.start()

    }

    /**
     * Counts recording ticks while isRunning is true, sleeping runDida per counted tick, so
     * runingTimes rises by 20 for each running second.
     */
    inner class CountThread() : Thread() {

        override fun run() {
            super.run()
            while (isRunning) {
                // stopCount also clears isPause, so a paused thread leaves this wait, finishes one
                // more tick and then exits at the outer check.
                while (isPause) {
                    sleep(pauseDida)
                }
                sleep(runDida)
                runingTimes++
                //每20次计数刷新一次显示的时间
                if (runingTimes % 20L == 0L)
                    // Refreshes the text once per second as minutes' and seconds". For example,
                    // 1500 ticks gives 1500 / 1200 = 1 minute and 1500 / 20 % 60 = 15 seconds,
                    // shown as 1'15", while 400 ticks shows only 20".
                    timesRecording.postValue("${if (runingTimes / (1000 / runDida * 60) > 0) "${runingTimes / (1000 / runDida * 60)}'" else ""}${runingTimes / (1000 / runDida) % 60}\"")
                //最后一分钟时间文字红白闪烁
                if (runingTimes > maxTimes - (1000 / runDida * 60) && runingTimes % 10L == 0L) {
                    // Applies in the last minute, past 12000 - 1200 = 10800 ticks, where the color
                    // changes every 10 ticks (half a second). Multiples of 20 turn red and the
                    // rest white, so the text blinks once per second.
                    if ((runingTimes % 20L == 0L)) {
                        textTimeColor.postValue(
                            ContextCompat.getColor(
                                LywlApplication.appContext,
                                R.color.doodle_red
                            )
                        )
                    } else
                        textTimeColor.postValue(
                            ContextCompat.getColor(
                                LywlApplication.appContext,
                                R.color.white
                            )
                        )
                }
                // At exactly 12000 ticks this requests the OVERRANGE dialog and ends the thread;
                // runingTimes keeps that value until recordFinished resets it.
                if (runingTimes == maxTimes) {
                    showAlertDialog.postValue(MainBoradActivity.CommentDialogType.OVERRANGE)
                    break
                }
            }
        }
    }

    var countThread: CountThread? = null
    var isRunning = false

    /**
     * The flags are set before start so the thread counts at once rather than waiting in the pause
     * loop.
     */
    fun startCount() {
        isRunning = true
        isPause = false
        countThread?.start() ?: CountThread().also {
            countThread = it
            it.start()
        }
    }

    /**
     * Dropping the reference makes the next startCount create a fresh thread. runingTimes is not
     * reset here; recordFinished does that.
     */
    fun stopCount() {
        isRunning = false
        isPause = false
        countThread = null
    }

    /**
     * Keeps isRunning true so the thread stays alive and only waits; restartCount clears isPause
     * and counting resumes from the same runingTimes.
     */
    fun pauseCount() {
        isRunning = true
        isPause = true
    }

    fun restartCount() {
        isRunning = true
        isPause = false
    }

    var clickType = MainBoradActivity.CancelType.OTHRES

    val imagePicked = SingleMutableLiveDate<String>()

    val showBubbleDialog = SingleMutableLiveDate<MainBoradActivity.CommentBubbleType>()

    val showAlertDialog = SingleMutableLiveDate<MainBoradActivity.CommentDialogType>()

    /**
     * These four carry tool settings to the board and are set through changeType, changeColor,
     * changePen and changeSize.
     */
    val shapeType = SingleMutableLiveDate<DoodleShape>()
    val penColor = SingleMutableLiveDate<Int>()
    val penType = SingleMutableLiveDate<DoodlePen>()
    val penSize = SingleMutableLiveDate<Float>()

    /**
     * Resets the tick count. It posts uri only when recordState is set and the file exists;
     * otherwise it deletes any file at uri and posts null.
     */
    fun recordFinished(uri: String) {
        runingTimes = 0L
        if (recordState && File(uri).exists())
            onFinishVideo.postValue(uri)
        else {
            if (File(uri).exists())
                File(uri).delete()
            onFinishVideo.postValue(null)
        }
    }

    /**
     * Posts the starting state: the type tool selected in colorPrimary with its sub-panel open,
     * the free-hand icon, a red pen color, both arrows dimmed to 0.5F and the timer at 0" in
     * white.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))

        visableIt.postValue(true)
        showTypeInner.postValue(true)
        showEraseInner.postValue(false)
        backAlpha.postValue(0.5F)
        forwardAlpha.postValue(0.5F)

        typeColor.postValue(
            ContextCompat.getColor(
                LywlApplication.appContext,
                R.color.colorPrimary
            )
        )
        typeImage.postValue(R.drawable.doodle_free)
        colorColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.doodle_red))
        eraseColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.white))
        selectColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.white))
        playingIcon.postValue(R.drawable.screen_recording)
        timesRecording.postValue("0\"")

        textTimeColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.white))
        showAllImage.postValue(R.drawable.screen_show)

        showEdit.postValue(false)
        showStartRecord.postValue(true)
    }


    /**
     * recordFinished posts either the saved file path or null here.
     */
    val onFinishVideo = SingleMutableLiveDate<String>()
    val onFinishImage = SingleMutableLiveDate<Bitmap>()
    val onFinishFailed = SingleMutableLiveDate<String>()
}
