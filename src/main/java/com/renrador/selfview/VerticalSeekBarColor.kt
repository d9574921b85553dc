/*
 * Holds a change listener like the vertical slider's, but draws nothing and ignores touch
 * contents. It reads its styled attributes and recycles them unused, and onMeasure only defers to
 * the View default.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class VerticalSeekBarColor: View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(context, attributeSet, def) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.VerticalSeekBarColor)
        array.recycle()
    }

    interface OnSeekBarChanged {
        fun onSeekBarChanged(value: Int)
    }


    /**
     * Stored only; nothing in this class invokes it.
     */
    var onSeekBarChanged: OnSeekBarChanged? = null

    fun setOnSeekBarChangedListener(onSeekBarChangedListener: OnSeekBarChanged) {
        this.onSeekBarChanged = onSeekBarChangedListener
    }

    override fun onDraw(canvas: Canvas) {
    }

    /**
     * Returns true for every event, so the view takes all touches even though it does nothing with
     * them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
