/*
 * Draws a capsule whose fill rises from the bottom in proportion to percent, with a lower
 * half-circle arc around it, a vertical stem below the arc and a horizontal base line, all stroked
 * with one outline paint. The constructor reads line size and both colors from attributes. The
 * percent and lineSize setters trigger a redraw. onDraw recomputes every rectangle and path from
 * the current width, height and lineSize on each pass.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class AudioRecordingView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(context, attributeSet, def) {

        context.obtainStyledAttributes(attributeSet, R.styleable.AudioRecordingView).apply {
            // Kotlin runs the property initializers before this constructor body, so the paints
            // already exist when these setters update them.
            lineSize = getDimension(R.styleable.AudioRecordingView_line_size, ViewTool.dip2px(context, 8f).toFloat())
            outLineColor = getColor(R.styleable.AudioRecordingView_main_color, Color.WHITE)
            innerColor = getColor(R.styleable.AudioRecordingView_fill_color, Color.WHITE)
            recycle()
        }
    }

    var outLineColor: Int = Color.WHITE
        set(value) {
            field = value
            outLinePaint.color = value
        }

    var innerColor: Int = Color.WHITE
        set(value) {
            field = value
            fillPaint.color = value
        }
    val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    val outLinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    var percent: Int = 50
        set(value) {
            field = value
            invalidate()
        }

    var lineSize: Float = -1f
        set(value) {
            field = value
            // The outline stroke is half the line size; for example, lineSize 20 gives a 10px
            // stroke.
            outLinePaint.strokeWidth = value / 2
            invalidate()
        }

    val maskPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    val maskRectF = RectF()

    val pathBottom = Path()
    val pathVertical = Path()
    val pathOuter = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // Derive the line size from the width when no attribute set it
        if (lineSize==-1f){
            lineSize = size / 20f
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    var maskXfermode: PorterDuffXfermode? = PorterDuffXfermode(PorterDuff.Mode.SRC)
    val innerRoundRect = RectF()
    val outerOval = RectF()
    var outRaduis = 0f
    var innerRaduis = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The outer radius keeps half a line inside the width; for example, width 200 and lineSize
        // 20 give outRaduis 90 and innerRaduis 45.
        outRaduis = width / 2f - lineSize / 2
        innerRaduis = outRaduis / 2

        innerRoundRect.apply {
            // With width 200, height 300 and lineSize 20, the capsule spans x 55..145 and y
            // 10..195, ending innerRaduis below the vertical center.
            left = width / 2f - innerRaduis
            right = left + innerRaduis * 2
            top = (lineSize / 2)
            bottom = height / 2f + innerRaduis
        }
        outerOval.apply {
            left = width / 2f - outRaduis
            right = left + outRaduis * 2
            // The oval is centered vertically; with the same numbers it spans y 60..240.
            top = height / 2f - outRaduis
            bottom = top + outRaduis * 2
        }

        // Drawing into a layer bounded by the capsule lets the SRC mask replace pixels only there;
        // restore then composites the result back.
        canvas.saveLayer(innerRoundRect, fillPaint)
        canvas.drawRoundRect(innerRoundRect, innerRaduis, innerRaduis, fillPaint)

        // Clear the upper part of the filled shape so only the percent level stays filled
        maskRectF.left = innerRoundRect.left
        maskRectF.right = innerRoundRect.right
        maskRectF.top = innerRoundRect.top
        // For percent 40 and capsule height 185, the mask bottom is 195 - 74 = 121, so the lower
        // 40% stays filled; percent 0 clears it all and 100 clears nothing.
        maskRectF.bottom =
            innerRoundRect.bottom - percent * innerRoundRect.height() / 100

        maskPaint.xfermode = maskXfermode
        canvas.drawRect(maskRectF, maskPaint.apply {
            color = Color.TRANSPARENT
        })
        // Resetting the xfermode keeps later draws with this paint from replacing pixels.
        maskPaint.xfermode = null

        canvas.restore()

        pathBottom.apply {
            reset()
            // The base spans the middle three fifths of the width, inset half a line from the
            // bottom edge.
            moveTo(width / 5f, height - lineSize / 2)
            lineTo(width - width / 5f, height - lineSize / 2)
        }
        canvas.drawPath(pathBottom, outLinePaint)
        pathVertical.apply {
            reset()
            moveTo(width / 2f, height - lineSize / 2)
            // The stem runs from the base up to the lowest point of the outer arc, height/2 +
            // outRaduis.
            lineTo(width / 2f, (height / 2f + (width / 2f - lineSize / 2)))
        }
        canvas.drawPath(pathVertical, outLinePaint)

        pathOuter.apply {
            reset()
            moveTo(lineSize / 2, height / 2f)
            // Sweeping 0° to 180° draws the lower half of the oval.
            addArc(outerOval, 0f, 180f)
        }
        canvas.drawPath(pathOuter, outLinePaint)

        // The capsule outline is drawn last, so it sits on top of the cleared fill.
        canvas.drawRoundRect(innerRoundRect, innerRaduis, innerRaduis, outLinePaint)
    }
}
