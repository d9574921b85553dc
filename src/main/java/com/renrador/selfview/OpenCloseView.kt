/*
 * Draws a chevron from two stroked lines that meet at the view's center: it points down when
 * isOpen is true and up when it is false, in openColor or closeColor. onMeasure sets the arm size
 * from the measure specs before onDraw uses it, and setting isOpen triggers a redraw. Stroke size,
 * start state and both colors come from XML attributes, with white and black as the color
 * defaults.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class OpenCloseView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    View(context, attributeSet, defStyleAttr) {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)

    lateinit var paint: Paint
    /**
     * The stroke width is half this value. The setter touches paint, so paint must be assigned
     * before this is set, which init does.
     */
    var boundSize = 8
        set(value) {
            field = value
            paint.strokeWidth = value.toFloat() / 2f
        }
    var isOpen = false
        set(value) {
            field = value
            invalidate()
        }
    var lineSize = 0
    var openColor: Int = Color.WHITE
    var closeColor: Int = Color.WHITE

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 8f
        // With the default of 8 the stroke becomes 4, replacing the 8f set just above.
        context.obtainStyledAttributes(attributeSet, R.styleable.OpenCloseView).also {
            boundSize =
                it.getDimension(R.styleable.OpenCloseView_open_close_line_size, 8f).toInt()
            isOpen = it.getBoolean(R.styleable.OpenCloseView_open_close_status, false)
            openColor = it.getColor(
                R.styleable.OpenCloseView_color_open,
                context.resources.getColor(R.color.white)
            )
            closeColor = it.getColor(
                R.styleable.OpenCloseView_color_close,
                context.resources.getColor(R.color.black)
            )
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When open, each arm runs from lineSize left or right of center and half lineSize above
        // it, down to a point half lineSize below center. The closed branch swaps the vertical
        // ends, so the chevron points up.
        if (isOpen) {
            paint.color = openColor
            canvas.drawLine(
                width / 2f - lineSize,
                height / 2f - lineSize / 2f,
                width / 2f,
                height / 2f + lineSize / 2f,
                paint
            )
            canvas.drawLine(
                width / 2f + lineSize,
                height / 2f - lineSize / 2f,
                width / 2f,
                height / 2f + lineSize / 2f,
                paint
            )
        } else {
            paint.color = closeColor
            canvas.drawLine(
                width / 2f - lineSize,
                height / 2f + lineSize / 2f,
                width / 2f,
                height / 2f - lineSize / 2f,
                paint
            )
            canvas.drawLine(
                width / 2f + lineSize,
                height / 2f + lineSize / 2f,
                width / 2f,
                height / 2f - lineSize / 2f,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The arm length is the smaller of half the width and the full height, so the chevron fits
        // the view: a 100×30 spec gives 30, and a 100×80 spec gives 50.
        lineSize = if (MeasureSpec.getSize(widthMeasureSpec) / 2 > MeasureSpec.getSize(
                heightMeasureSpec
            )
        ) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            MeasureSpec.getSize(widthMeasureSpec) / 2
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
