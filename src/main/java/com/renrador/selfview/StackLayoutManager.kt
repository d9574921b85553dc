/*
 * Lays out a horizontal pager with at most two attached items. The current page slides left by the
 * scroll within the page, while the next item (or the previous one, on the last page) sits still
 * beneath it. A single pixel offset, clamped to 0 through (itemCount-1)*width, is the only state.
 * Layout, scrolling and smooth scrolling all derive positions from it, and fill rebuilds the
 * children after each change. StackSnapHelper reads the offset and distanceTo to settle on a page.
 */
package com.renrador.selfview

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 层叠的横向banner：当前项在上层，下一项（最后一项时为上一项）在其下层
 * 因此布局后第1个子View（下标1）是当前项；duration为平滑滚动一页的时间（秒）
 */
class StackLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Renaming the property setter avoids a JVM signature clash with the explicit setDuration
     * below; both only assign.
     */
    @set:JvmName("applyDuration")
    var duration: Float = 0.3f

    fun setDuration(duration: Float) {
        this.duration = duration
    }

    //已滚动的距离，一页为一个宽度
    internal var offset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun canScrollHorizontally() = true

    /**
     * Example: 5 items with width 1000 give 4000; an empty adapter gives 0.
     */
    private fun maxOffset() = (itemCount - 1).coerceAtLeast(0) * width

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Clamping here covers an adapter that shrank or a width that changed since the last
        // layout.
        offset = offset.coerceIn(0, maxOffset())
        fill(recycler)
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        // All children are scrapped and re-added on every fill, so the under item is added first
        // and drawn below the current item.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || width == 0) return
        // Example: width 1000 and offset 2300 give current 2 at left -300, with item 3 beneath.
        val current = offset / width
        // On the last page the previous item lies beneath; with one item this gives -1, which is
        // skipped.
        val under = if (current + 1 < itemCount) current + 1 else current - 1
        if (under >= 0) layoutItem(recycler, under, 0)
        layoutItem(recycler, current, -(offset % width))
    }

    private fun layoutItem(recycler: RecyclerView.Recycler, position: Int, left: Int) {
        val view = recycler.getViewForPosition(position)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        layoutDecoratedWithMargins(view, left, 0, left + width, height)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: offset 3900, maximum 4000 and dx 300 give 4000 with 100 consumed; returning
        // less than dx tells RecyclerView an edge was hit.
        val newOffset = (offset + dx).coerceIn(0, maxOffset())
        val consumed = newOffset - offset
        offset = newOffset
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        // The offset is not clamped here; the requested layout clamps it in onLayoutChildren.
        offset = position * width
        requestLayout()
    }

    //到达某一项还需滚动的距离
    internal fun distanceTo(position: Int) = position * width - offset

    /**
     * Only the direction matters to the scroller; before the first measure there is no width, so
     * null is returned.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        if (width == 0) null else PointF(Integer.signum(distanceTo(targetPosition)).toFloat(), 0f)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // The scroll time is fixed in milliseconds regardless of distance, so 0.3 gives 300.
            override fun calculateTimeForScrolling(dx: Int): Int = (duration * 1000).toInt()
            // The scroller applies the negation of this value, so the scroll lands exactly on the
            // target page's offset whatever snapPreference says.
            override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int = -distanceTo(getPosition(view))
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
