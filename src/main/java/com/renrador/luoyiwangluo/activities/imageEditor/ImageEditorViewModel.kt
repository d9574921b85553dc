/*
 * Holds the observable UI state of a doodle image editor and loads the bitmap to be drawn on. init
 * sets each state field once, from the status-bar height and fixed defaults. getBitmap then fills
 * bm in one of three ways: from a web URL through Glide on a worker thread, from a local file
 * path, or from the paper drawable when the URL is null. PaintType ties each tool to the doodle
 * library's shape and pen and to its toolbar icon.
 */
package com.renrador.luoyiwangluo.activities.imageEditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Size
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

/**
 *
 * 涂鸦画笔
 *
 **/

class ImageEditorViewModel : BaseViewModel() {
    /**
     * Holds the status-bar height that init reads once from the application context.
     */
    val topHeight = SingleMutableLiveDate<Int>()

    val showAll = SingleMutableLiveDate<DataBinding.Visible>()

    // 通用状态，修改当前画笔的字体大小和颜色
    val showSizeAndColorSet = SingleMutableLiveDate<DataBinding.Visible>()

    // 选择颜色时，图层显示的名字和图标
    val showSelectedLayer = SingleMutableLiveDate<DataBinding.Visible>()

    // 显示的图标图标
    val showTypeImage = SingleMutableLiveDate<Int>()
    // 使用的画笔图标
    val paintTypeImage = SingleMutableLiveDate<Int>()


    // bottom状态
    val saveClickable = SingleMutableLiveDate<Boolean>()
    val backClickable = SingleMutableLiveDate<Boolean>()
    val forwardClickable = SingleMutableLiveDate<Boolean>()

    /**
     * Receives the bitmap from whichever path getBitmap takes. On the Glide path the value arrives
     * later, from a background thread.
     */
    val bm = SingleMutableLiveDate<Bitmap>()

    // 画笔类型
    enum class PaintType(
        val type: DoodleShape,
        val penType: DoodlePen,
        val image: Int,
        private val valueName: String
    ) {
        // Free, Eraser and Mosaic all use HAND_WRITE and differ only in pen, so the shape alone
        // cannot tell these tools apart.
        Free(
            DoodleShape.HAND_WRITE,
            DoodlePen.BRUSH,
            R.drawable.doodle_free,
            "自由曲线"
        ),
        Line(
            DoodleShape.LINE,
            DoodlePen.BRUSH,
            R.drawable.doodle_line,
            "直线"
        ),

        Arrow(
            DoodleShape.ARROW,
            DoodlePen.BRUSH,
            R.drawable.doodle_arrow,
            "箭头"
        ),

        Rect(
            DoodleShape.HOLLOW_RECT,
            DoodlePen.BRUSH,
            R.drawable.doodle_rectangle,
            "箭头"
        ),

        Circle(
            DoodleShape.HOLLOW_CIRCLE,
            DoodlePen.BRUSH,
            R.drawable.doodle_round,
            "圆环"
        ),

        Eraser(
            DoodleShape.HAND_WRITE,
            DoodlePen.ERASER,
            R.drawable.doodle_erase,
            "橡皮擦"
        ),

        Mosaic(
            DoodleShape.HAND_WRITE,
            DoodlePen.MOSAIC,
            R.drawable.doodle_ic_mosaic,
            "马赛克"
        )
    }

    // 颜色和对应字符串
    enum class DefaultColors(val color: Int, val valueString: String) {}

    /**
     * Start state: everything is shown except the selected-layer label, the free-hand icon is
     * active, and save, back and forward all start as not clickable.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showAll.postValue(DataBinding.Visible.Visible)
        showSizeAndColorSet.postValue(DataBinding.Visible.Visible)
        showSelectedLayer.postValue(DataBinding.Visible.Gone)
        showTypeImage.postValue(R.drawable.eye_open)
        paintTypeImage.postValue(R.drawable.doodle_free)
        saveClickable.postValue(false)
        backClickable.postValue(false)
        forwardClickable.postValue(false)
    }

    fun setPaint(type: PaintType) {

    }

    fun getBitmap(url: String?, size: Size) {
        url?.let {
            if (it.startsWith("http://") || it.startsWith("https://")) glideDownload(it)
            else {
                // BitmapFactory.decodeFile returns null for an unreadable file, and that null is
                // posted.
                bm.postValue(BitmapFactory.decodeFile(it))
            }
        } ?: run {
            LywlApplication.appContext.getDrawable(R.drawable.paper)?.let { drawable ->
                val bkBitmap =
                    Bitmap.createBitmap(size.width, size.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bkBitmap)
                // A drawable paints only inside its bounds, which start empty, so without this
                // call the paper would not appear.
                drawable.setBounds(0, 0, size.width, size.height)
                drawable.draw(canvas)
                bm.postValue(bkBitmap)
            } ?: run {
                bm.postValue(
                    Bitmap.createBitmap(size.width, size.height, Bitmap.Config.RGB_565)
                )
            }

        }
    }

    /**
     * Glide's future must not be waited on from the main thread, so the wait runs on a new plain
     * Thread. The requested size is not used on this path.
     */
    private fun glideDownload(url: String) {
        object : Thread() {
            override fun run() {
                super.run()
                val future: FutureTarget<Bitmap> =
                    Glide.with(LywlApplication.appContext)
                        .asBitmap()
                        .load(url)
                        .submit()
                try {
                    // get() blocks until Glide has loaded the bitmap. With no dimensions given to
                    // submit(), Glide keeps the image's original size. On failure the stack trace
                    // is printed and bm gets no new value.
                    bm.postValue(future.get())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()

    }
}
