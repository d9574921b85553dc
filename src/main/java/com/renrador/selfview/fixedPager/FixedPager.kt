/*
 * A ViewPager that catches IllegalArgumentException from touch handling and returns false instead
 * of letting it propagate.
 */
package com.renrador.selfview.fixedPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 放置可缩放图片的ViewPager，忽略多指缩放时的pointerIndex越界异常
 */
class FixedPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    /**
     * Returning false here leaves the event to the children, such as a zoomable image.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
