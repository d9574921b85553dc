package com.renrador.luoyiwangluo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * What a person sees of a screen on Robolectric's default screen (320 x 470 dp): [look] fails when a
 * shown view lies outside the screen where nothing scrolls it into view, when the screen's main content
 * (a list with rows, a pager, a fragment's container, a web view, a player's surface) has no height, or
 * when a tapped control shows no word (nor picture) or has no size. It also writes the screen's
 * screenshot to target/screens/<name>.png.
 */
object ScreenCheck {

    fun look(activity: Activity, name: String = activity.javaClass.simpleName) {
        nextFrame()
        val root = activity.window.decorView
        val faults = faults(root)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.filter { it.isVisible }.forEach { f ->
                val container = f.view?.parent as? View ?: return@forEach
                if (container.isShown && (container.height == 0 || container.width == 0)) faults += "fragment ${f.javaClass.simpleName}'s container has no size"
            }
        }
        report(root, name, faults)
    }

    /** A dialog's or popup's own window, from its root view. */
    fun look(root: View, name: String) {
        nextFrame()
        report(root, name, faults(root))
    }

    /** Lets the next frame lay out what changed, as a phone shows it. */
    private fun nextFrame() {
        TestSupport.waitFor(what = "idle") { true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun report(root: View, name: String, faults: List<String>) {
        screenshot(root, File("target/screens/$name.png"))
        assertTrue("$name:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    fun faults(root: View): MutableList<String> {
        val metrics = root.resources.displayMetrics
        val width = minOf(root.width, metrics.widthPixels)
        val height = minOf(root.height, metrics.heightPixels)
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        val faults = ArrayList<String>()
        fun walk(view: View, freeX: Boolean, freeY: Boolean) {
            if (!view.isShown) return
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val left = at[0] - origin[0]
            val top = at[1] - origin[1]
            val where = "${describe(view)} at ($left, $top) ${view.width} x ${view.height}"
            if (view.width > 0 && view.height > 0) {
                // The topmost view that lies outside is named, not each of its children.
                if (!freeY && (top < 0 || top + view.height > height + 1)) { faults += "$where: outside the screen's height $height"; return }
                if (!freeX && (left < 0 || left + view.width > width + 1)) { faults += "$where: outside the screen's width $width"; return }
            }
            // Robolectric measures a web view but leaves its frame at 0 x 0: its measure counts.
            val sized = if (view is WebView) view.measuredWidth > 0 && view.measuredHeight > 0 else view.width > 0 && view.height > 0
            if (isContent(view) && !sized) faults += "$where: main content without size"
            if (isControl(view)) {
                if (view.width == 0 || view.height == 0) faults += "$where: control without size"
                else if (!showsSomething(view)) faults += "$where: control shows no word"
            }
            if (view is ViewGroup) {
                // Pagers, the platform's own too (a date picker's months), scroll sideways.
                val scrollsX = view is HorizontalScrollView || generateSequence<Class<*>>(view.javaClass) { it.superclass }.any { it.simpleName == "ViewPager" } ||
                    (view is RecyclerView && view.layoutManager?.canScrollHorizontally() == true)
                val scrollsY = view is ScrollView || view is NestedScrollView || view is AbsListView || view is WebView ||
                    (view is RecyclerView && view.layoutManager?.canScrollVertically() == true)
                for (i in 0 until view.childCount) walk(view.getChildAt(i), freeX || scrollsX, freeY || scrollsY)
            }
        }
        walk(root, false, false)
        return faults
    }

    private fun isContent(view: View) = when (view) {
        is RecyclerView -> (view.adapter?.itemCount ?: 0) > 0
        is ViewPager -> (view.adapter?.count ?: 0) > 0
        is WebView, is SurfaceView, is TextureView -> true
        else -> false
    }

    private fun isControl(view: View) = view.hasOnClickListeners() || view is CompoundButton

    private fun showsSomething(view: View): Boolean = when (view) {
        is CompoundButton -> view.text.isNotBlank() || view.buttonDrawable != null
        is TextView -> view.text.isNotBlank() || !view.hint.isNullOrBlank() || view.compoundDrawables.any { it != null }
        is ImageView, is SurfaceView, is TextureView -> true // a picture or a video, often one the network sends
        is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.any { it.isShown && it.width > 0 && it.height > 0 && showsSomething(it) }
        else -> view.background != null || drawsItself(view)
    }

    /** A view class of its own that draws (its onDraw) shows what it draws, as the mini player's play / pause ring. */
    private fun drawsItself(view: View) = generateSequence<Class<*>>(view.javaClass) { it.superclass }
        .takeWhile { it != View::class.java }.any { c -> c.declaredMethods.any { it.name == "onDraw" } }

    private fun describe(view: View): String {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        return view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + ((view.tag as? String)?.let { " [$it]" } ?: "")
    }

    private fun screenshot(root: View, file: File) {
        file.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
