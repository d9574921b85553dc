/*
 * Draws a pill-shaped track in the default color, with a shorter pill in the fill color on top
 * that marks the scroll position. setView sizes the band from the view's current width, so it must
 * run after layout and before refreshView. refreshView then moves the band and redraws.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class ScrollerIndicator: View{

    /**
     * The constructor replaces both colors with values from the ScrollerIndicator styleable,
     * falling back to black and white.
     */
    var fill: Int = -1
    var default: Int = -1
    var start: Float = 0.0f
    var bandWidth: Float = 0.0f
    var count = 1
    var range = 1


    val paint: Paint
    val rectback :RectF
    val rectFront  :RectF

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,0)

    constructor(context: Context, attrs: AttributeSet?,defstyleAttr:Int): this(context,attrs,defstyleAttr,0)

    constructor(context: Context, attrs: AttributeSet?,defstyleAttr:Int,defstyleRes:Int): super(context,attrs,defstyleAttr,defstyleRes){
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = default
        rectback = RectF()
        rectback.left = 0f
        rectback.top = 0f
        rectFront = RectF()
        rectFront.left = 0f
        rectFront.top = 0f
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ScrollerIndicator
        )
        fill = array.getColor(
            R.styleable.ScrollerIndicator_s_indicator_fill,
            ContextCompat.getColor(context, android.R.color.black)
        )
        default = array.getColor(
            R.styleable.ScrollerIndicator_s_indicator_default,
            ContextCompat.getColor(context, android.R.color.white)
        )
        array.recycle()
    }


    fun setView(range: Int,count:Int){
        // With more than five items the band spans five of them, so width 300 and count 10 give
        // 150; otherwise it fills the track.
        bandWidth = if (count>5) width.toFloat() * 5 / count else width.toFloat()
        this.range = range
    }

    fun refreshView(p: Int){
        // Spreads p over the free space: width 300, band 150, range 20 and p 5 give a start of
        // 37.5. A full-width band stays at 0.
        start = if (bandWidth<width) (width - bandWidth) * p / range else 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        rectback.right = width.toFloat()
        rectback.bottom = height.toFloat()
        // The corner radius is half the height, so both ends are fully rounded.
        canvas.drawRoundRect(rectback,height* 0.5f,height * 0.5f, paint.apply {
            color = default
        })

        rectFront.left = start
        rectFront.top = 0f
        rectFront.right = start + bandWidth
        rectFront.bottom = height.toFloat()

        canvas.drawRoundRect(rectFront,height * 0.5f,height * 0.5f, paint.apply {
            color = fill
        })
    }


}
