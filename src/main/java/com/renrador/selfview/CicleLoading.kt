/*
 * Draws a circular progress indicator: a full background ring, a second arc that grows clockwise
 * from the top in proportion to percent, and the text "percent %" centered inside. onMeasure sets
 * the ring's bounds and stroke width, and onDraw only reads them, so a measure pass must come
 * before drawing. Colors come from attributes, with color resources as fallbacks.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.min

class CicleLoading : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Property initializers run before this body, so the three paints are already created
        // here.
        context.obtainStyledAttributes(attributeSet, R.styleable.CicleLoading).apply {
            getColor(
                R.styleable.CicleLoading_back_color,
                ContextCompat.getColor(context, R.color.ba_back_color)
            ).let {
                backPaint.color = it
            }
            getColor(
                R.styleable.CicleLoading_percent_color,
                ContextCompat.getColor(context, R.color.design_default_color_primary)
            ).let {
                percentPaint.color = it
            }
            getColor(
                R.styleable.CicleLoading_text_color,
                ContextCompat.getColor(context, android.R.color.widget_edittext_dark)
            ).let {
                percentTextPaint.color = it
            }

            recycle()
        }
    }

    var percent: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var strokeSize = 0
    var backPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    var percentPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    var percentTextPaint = Paint().apply {
        isAntiAlias = true
        // Text size is 12dp, converted to pixels by ViewTool.
        textSize = ViewTool.dip2px(context, 12f).toFloat()
        style = Paint.Style.FILL
    }
    var orientRect = RectF()
    var radius = 0
    fun getPercentText() = "$percent %"
    val textRect = Rect()

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
        canvas.drawArc(orientRect, 0f, 360f, false, backPaint)
        // Each percent is 3.6°; for example, 25 sweeps 90° clockwise from the top to the right
        // side.
        canvas.drawArc(orientRect, -90f, 3.6f * percent, false, percentPaint)

        // Center the text on the circle using its measured bounds
        percentTextPaint.getTextBounds(getPercentText(), 0, getPercentText().length, textRect)
        // The text bounds are relative to the start and baseline, so subtracting their midpoint
        // moves the text's center onto radius/2. For example, bounds top -30 and bottom 0 give
        // offY -15, which puts the baseline 15px below center.
        val offX = (textRect.left + textRect.right) / 2
        val offY = (textRect.top + textRect.bottom) / 2
        canvas.drawText(
            getPercentText(),
            radius / 2f - offX,
            radius / 2f - offY,
            percentTextPaint
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // radius holds the smaller spec size and is used as the side of the square the ring fills;
        // for example, 300 by 200 gives 200.
        radius =
            min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))

        // Integer division: 200 gives a 10px stroke, and anything under 20 gives 0.
        strokeSize = radius / 20
        orientRect.apply {
            // Insetting the box by a full stroke width leaves half a stroke of margin, because the
            // stroke is centered on the arc.
            left = strokeSize.toFloat()
            right = (radius - strokeSize).toFloat()
            top = strokeSize.toFloat()
            bottom = radius.toFloat() - strokeSize
        }
        backPaint.strokeWidth = strokeSize.toFloat()
        percentPaint.strokeWidth = strokeSize.toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
