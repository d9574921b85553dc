/*
 * Snaps StackLayoutManager to whole pages. When scrolling settles, it finds the page nearest the
 * offset and scrolls the remaining distance. On a fling it picks the current page, or the next one
 * for a positive velocity. Other layout managers get no snapping.
 */
package com.renrador.selfview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.roundToInt

/**
 * 配合StackLayoutManager，停止滚动时对齐到最近的一页，快速滑动时翻到下一页或上一页
 */
class StackSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val lm = layoutManager as? StackLayoutManager ?: return intArrayOf(0, 0)
        return intArrayOf(lm.distanceTo(lm.getPosition(targetView)), 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val lm = layoutManager as? StackLayoutManager ?: return null
        if (lm.width == 0 || lm.childCount == 0) return null
        // Example: offset 1600 and width 1000 give 1.6, which rounds to page 2.
        val nearest = (lm.offset.toFloat() / lm.width).roundToInt()
        // If the nearest page is not among the attached children and is not laid out, the result
        // is null and no snap happens.
        return (0 until lm.childCount).mapNotNull { lm.getChildAt(it) }.firstOrNull { lm.getPosition(it) == nearest }
            ?: lm.findViewByPosition(nearest)
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val lm = layoutManager as? StackLayoutManager ?: return RecyclerView.NO_POSITION
        if (lm.width == 0 || lm.itemCount == 0) return RecyclerView.NO_POSITION
        val current = lm.offset / lm.width
        // Current is floored, so with offset 1600 a positive velocity targets page 2 and any other
        // velocity targets page 1.
        return (if (velocityX > 0) current + 1 else current).coerceIn(0, lm.itemCount - 1)
    }
}
