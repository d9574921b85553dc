/*
 * Full-screen image viewer fragment. It loads the url argument into a zoomable view, exits on a
 * tap or the back key, fades the background while dragging, and rotates the image in 90-degree
 * steps. The exit is reported through onExitListener with code 1 until one of the reloadImage
 * methods swaps in the full-size image; after that it reports 0. The host sets onExitListener and
 * supplies the url and uuid arguments.
 */
package com.renrador.luoyiwangluo.tools.popup

import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.tools.StatusBarUtils
import com.wanglu.photoviewerlibrary.photoview.OnViewDragListener
import com.wanglu.photoviewerlibrary.photoview.PhotoView
import java.io.File

/**
 * 聊天图片查看页，参数url为显示的图片，uuid为原图下载后的文件名
 * 退出时以退出码回调：0表示显示的是原图，1表示显示的是缩略图
 */
class PhotoChatsFragments : Fragment() {

    var onExitListener: OnImageExit? = null
    /**
     * Background alpha carried across drags and kept between 0 and 255.
     */
    private var intAlpha = 255
    private var isOriginal = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_phot_view_fragments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top spacer is sized to the status bar height so the content starts below it.
        view.findViewById<View>(R.id.top).layoutParams.height =
            StatusBarUtils.getStatusBarHeight(LywlApplication.appContext)
        val image = view.findViewById<PhotoView>(R.id.image)
        val background = view.findViewById<ConstraintLayout>(R.id.background)
        // load finds the image through view, which is already set here, because onViewCreated runs
        // after onCreateView returns.
        arguments?.getString("url")?.let { load(it) }
        // The background needs focus for its key listener to receive the back key.
        background.isFocusableInTouchMode = true
        background.requestFocus()
        background.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only key-up triggers the exit, but both down and up are consumed, so the back
                // press is not handled again elsewhere.
                if (event.action == KeyEvent.ACTION_UP) image.exit()
                true
            } else false
        }
        image.setOnViewDragListener(object : OnViewDragListener {
            override fun onDrag(dx: Float, dy: Float) {
                image.scrollBy((-dx).toInt(), (-dy).toInt())
                // 上下拖动时背景渐隐
                intAlpha = (intAlpha - (dy * 0.5f).toInt()).coerceIn(0, 255)
                // Example: a drag with dy 20 starting from 255 gives 255 - 10 = 245. A negative dy
                // raises the alpha again, up to 255.
                background.background?.alpha = intAlpha
            }
        })
        image.setOnClickListener { image.exit() }
        image.setExitListener(object : PhotoView.OnExitListener {
            override fun exit() {
                // The code reflects isOriginal at the moment of exit, so a reload that finishes
                // later does not change an exit already reported.
                onExitListener?.onExit(if (isOriginal) 0 else 1)
            }
        })
        view.findViewById<AppCompatImageView>(R.id.orientation).setOnClickListener {
            // Each tap adds 90 degrees. The rotation is not wrapped, so it keeps growing past 360.
            image.rotation = image.rotation + 90f
        }
    }

    private fun load(url: String) {
        // If the view is gone, the load is skipped.
        view?.findViewById<PhotoView>(R.id.image)?.let { Glide.with(this).load(url).into(it) }
    }

    /**
     * 原图下载完成后从本地文件重新加载
     */
    fun reloadImage() {
        // Uses the app's external pictures directory, or downloadDirPath when external storage is
        // unavailable.
        val dir = LywlApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
            ?: LywlApplication.instance.downloadDirPath
        // Without a uuid argument the method returns and nothing changes.
        val file = File(dir, arguments?.getString("uuid") ?: return)
        // If the downloaded file is not there yet, the thumbnail stays and exit still reports 1.
        if (file.exists()) {
            isOriginal = true
            load(file.absolutePath)
        }
    }

    /**
     * 以原图地址重新加载
     */
    fun reloadImage(url: String) {
        isOriginal = true
        load(url)
    }
}
