/*
 * A floating layout that the user drags by rewriting its WindowManager layout params. setWm and
 * setWmParams must be called first; without them touches are still consumed but the window never
 * moves. Intercepting records the down point and the window's start position. Once a move passes
 * the touch slop, the gesture is taken from the children and onTouchEvent shifts the window by the
 * finger's raw displacement.
 */
package com.renrador.selfview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * 悬浮的音频小窗，可拖动；移动超过系统滑动距离才拦截触摸，子控件的点击不受影响
 */
class SmallViewWindow : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var wm: WindowManager? = null
    private var wmParams: WindowManager.LayoutParams? = null
    /**
     * The distance in pixels a finger must travel before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startX = 0
    private var startY = 0

    fun setWm(wm: WindowManager) {
        this.wm = wm
    }

    fun setWmParams(params: WindowManager.LayoutParams) {
        wmParams = params
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                // Both handlers record the start point. When a child takes the down event, only
                // this method sees it, and later intercepted moves reach onTouchEvent without a
                // new down event.
                startX = wmParams?.x ?: 0
                startY = wmParams?.y ?: 0
            }
            // Raw screen coordinates are used because the window moves under the finger. Example:
            // with a slop of 16, a 20-pixel move steals the gesture from the child.
            MotionEvent.ACTION_MOVE -> return abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = wmParams?.x ?: 0
                startY = wmParams?.y ?: 0
            }
            MotionEvent.ACTION_MOVE -> wmParams?.let {
                // Example: window x of 100 and a finger moving from rawX 50 to 80 give a new x of
                // 130.
                it.x = startX + (event.rawX - downX).toInt()
                it.y = startY + (event.rawY - downY).toInt()
                // The update is skipped while the view is not attached, though the params still
                // change.
                if (isAttachedToWindow) wm?.updateViewLayout(this, it)
            }
        }
        // Returning true keeps the rest of the gesture coming here.
        return true
    }
}
