/*
 * Shows one zoomable picture in a pager page and turns drags, taps and the back key into a dismiss
 * gesture. onViewCreated reads the url argument and loads a locally cached copy for the current
 * user when its file exists, otherwise a remote copy, then wires the PhotoView listeners. Dragging
 * scrolls the image and lowers intAlpha, which fades the background and, above 176, also shrinks
 * the image; lifting the finger resets intAlpha. Taps and a released back key call PhotoView.exit,
 * whose exit callback forwards to onExitListener. url is lateinit, so it is set only when the url
 * argument is present.
 */
package com.renrador.luoyiwangluo.tools.popup

import android.graphics.RectF
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.mvvm.tools.StatusBarUtils
import com.wanglu.photoviewerlibrary.photoview.OnMatrixChangedListener
import com.wanglu.photoviewerlibrary.photoview.OnViewDragListener
import com.wanglu.photoviewerlibrary.photoview.PhotoView

import java.io.File

class PhotoViewFragments : Fragment() {

    lateinit var url: String
    /**
     * The generated setter is renamed so it does not clash on the JVM with the explicit
     * setOnExitListener below, which has the same signature.
     */
    @set:JvmName("applyOnExitListener")
    var onExitListener: OnImageExit? = null
    fun setOnExitListener(onExitListener: OnImageExit?) { this.onExitListener = onExitListener }
    /**
     * Background alpha in the range 0..255, shared by the drag and finger-up listeners.
     */
    var intAlpha = 255
    /**
     * True when the picture came from the local cache file rather than the network.
     */
    var isDownloaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_phot_view_fragments, container, false)
    }

    /**
     * Cutting at the first "?x-" turns, for example, "a.jpg?x-oss-process=x" into "a.jpg"; this
     * needs url set and the view created.
     */
    fun showOrient() {
        // Load the original image without the processing parameters
        Glide.with(context!!)
            .load(url.split("?x-").first())
            .into(requireView().findViewById<PhotoView>(R.id.image))
    }

    /**
     * Puts the picture this page shows into image, for the exit transition.
     */
    fun fillImage(image: android.widget.ImageView) {
        // Both lookups are null-safe, so before the view exists, or with no drawable, the target
        // is given null.
        image.setImageDrawable(view?.findViewById<PhotoView>(R.id.image)?.drawable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Sizes the top spacer to the status bar height.
        requireView().findViewById<View>(R.id.top).layoutParams.height =
            StatusBarUtils.getStatusBarHeight(LywlApplication.appContext)

        arguments?.getString("url")?.let { s ->
            url = s
            // Looks up cached images that match both the url and the current user; with no user,
            // Long.MAX_VALUE is used as the id.
            val list = CacheImage.box.query().equal(CacheImage_.url, url)
                .and()
                .equal(CacheImage_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE)
                .build().find()
            // A cache row is not enough on its own: the file it records must still exist on disk.
            if (!list.isNullOrEmpty() && File(list[0].resourceUrl.target.recordUri).exists()) {
               isDownloaded = true
                Glide.with(context!!)
                    .load(list[0].resourceUrl.target.recordUri)
                    .into(requireView().findViewById<PhotoView>(R.id.image))
            } else {
                isDownloaded = false
                // For urls containing "wied-oss", the part before "?x-" gets a fixed resize query
                // with h_1024 and w_768; other urls load unchanged.
                Glide.with(context!!)
                    .load(if (url.contains("wied-oss")) "${url.split("?x-").first()}?x-oss-process=image/resize,m_mfit,h_1024,w_768" else url)
                    .thumbnail()
                    .into(requireView().findViewById<PhotoView>(R.id.image))
            }
        }
        // Without a size argument the size defaults to 100 by 100.
        val intArray = arguments?.getIntArray("size") ?: intArrayOf(100, 100)
        requireView().findViewById<PhotoView>(R.id.image).setImgSize(intArray)
        // imageSize is the same array handed to setImgSize, not a copy, so the listener below
        // writes into it.
        val imageSize = intArray
        requireView().findViewById<PhotoView>(R.id.image)
            .setOnMatrixChangeListener(object : OnMatrixChangedListener {
                override fun onMatrixChanged(rect: RectF?) {
                    val drawable = requireView().findViewById<PhotoView>(R.id.image)?.drawable
                        ?: return
                    // Keeps the stored height and derives the width from the drawable's aspect
                    // ratio with integer division: an 800x600 drawable and a height of 100 give a
                    // width of 133.
                    imageSize[0] = drawable.intrinsicWidth * imageSize[1] / drawable.intrinsicHeight
                }

            })

        // Falls back to 0,0 when no location argument is given.
        val location = arguments?.getIntArray("location") ?: intArrayOf(0, 0)
        requireView().findViewById<PhotoView>(R.id.image)
            .setExitLocation(location)//设置退出位置

        requireView().findViewById<PhotoView>(R.id.image)
            .setRootView(requireView().findViewById(R.id.background))
        requireView().findViewById<PhotoView>(R.id.image).setOnViewFingerUpListener(object : PhotoView.OnViewFingerUpL {
            override fun up() {
                // Resets the value so the next drag fades from fully opaque again.
                intAlpha = 255
            }

        })
        requireView().findViewById<ConstraintLayout>(R.id.background).apply {
            // The background must be focusable and hold focus to receive the back key in onKey.
            isFocusableInTouchMode = true
            background.alpha = intAlpha
            requestFocus()
        }
        requireView().findViewById<ConstraintLayout>(R.id.background).setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                var handled = false
                // Both the down and up events of back are consumed, so the default back handling
                // does not run, but exit runs only on release, once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) {
                        requireView().findViewById<PhotoView>(R.id.image).exit()
                    }
                    handled = true
                }
                return handled
            }
        })
        requireView().findViewById<PhotoView>(R.id.image)
            .setOnViewDragListener(object : OnViewDragListener {
                override fun onDrag(dx: Float, dy: Float) {
                    requireView().findViewById<PhotoView>(R.id.image)
                        .scrollBy((-dx).toInt(), (-dy).toInt())
                    // Fade the background as the image is dragged vertically
                    intAlpha -= (dy * 0.5f).toInt()
                    // The line above subtracts half of dy, so a 20-pixel downward drag takes 10
                    // off and dragging up adds to it; the result is then clamped to 0..255.
                    if (intAlpha < 0) {
                        intAlpha = 0
                    } else if (intAlpha > 255) {
                        intAlpha = 255
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.background).background.alpha =
                        intAlpha
                    // The scale follows alpha only above 176; for example, 204 gives 0.8. At or
                    // below 176 the scale is left where it was.
                    if (intAlpha > 176) {
                        requireView().findViewById<PhotoView>(R.id.image).attacher.scale =
                            intAlpha.toFloat() / 255
                    }


                }

            })
        requireView().findViewById<PhotoView>(R.id.image).setOnClickListener(object :
            View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<PhotoView>(R.id.image).exit()

                }
            })
        requireView().findViewById<PhotoView>(R.id.image)
            .setExitListener(object : PhotoView.OnExitListener {
                override fun exit() {
                    // The path from a tap or the back key ends here and hands dismissal to whoever
                    // set onExitListener.
                    onExitListener?.onExit()
                }

            })
        requireView().findViewById<AppCompatImageView>(R.id.orientation).setOnClickListener {

            // Adds 90 degrees per tap with no wrap, so four taps give 360.
            requireView().findViewById<PhotoView>(R.id.image).rotation =
                requireView().findViewById<PhotoView>(R.id.image).rotation + 90f

        }
    }

}
