/*
 * Draws a pill-shaped badge: a filled rounded rect whose ends are half circles, with text centered
 * on it. onMeasure sizes the view from the height spec alone and stores the shape in backRect and
 * radius, which onDraw then uses. For that reason, setting text asks for a new layout before the
 * redraw.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class CountView : View {
    var radius: Float = 0.0f

    private val backPaint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
        style = Paint.Style.FILL
    }
    /**
     * Assigning requests a measure, so the width and backRect follow the new text, and redraws.
     */
    var text: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * Text size is in pixels and is replaced in init by count_back_text_size.
     */
    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textSize = 8f
    }
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CountView, defStyle, 0
        )
        backPaint.color = array.getColor(R.styleable.CountView_count_back_color,-0x10000)
        textPaint.color = array.getColor(R.styleable.CountView_count_back_text_color, Color.WHITE)

        // getDimensionPixelSize converts the attribute to whole pixels. The fallback of 8 is
        // already in pixels.
        textPaint.textSize = array.getDimensionPixelSize(R.styleable.CountView_count_back_text_size, 8).toFloat()
        text = array.getString(R.styleable.CountView_count_back_text_text) ?: ""
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(backRect,radius,radius,backPaint)
        if(!TextUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length, textRect)
            // Bounds are relative to the baseline origin, so top is negative. Subtracting their
            // center from the view center centers the glyphs. Example: top -10 and bottom 0 give
            // -5, so the baseline sits 5px below the middle.
            val mFromTextY = (textRect.top + textRect.bottom) / 2
            val mFromTextX = (textRect.left + textRect.right) / 2
            // 绘制数字
            canvas.drawText(text, width / 2.0f - mFromTextX, height / 2.0f - mFromTextY, textPaint)
        }
    }

    // draw back rect
    var backRect = RectF()
    var textRect = Rect()
    /**
     * The width spec is ignored, and the measured width comes from the height and the text.
     * Example: height 20 with text bounds 14 wide measures 34x20, with radius 10.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        radius = height.toFloat() / 2f
        // Without text the view is a square of side height, drawn as a circle because the radius
        // is half that side.
        if (TextUtils.isEmpty(text)) {
            backRect.left = 0f
            backRect.top = 0f
            backRect.right = height.toFloat()
            backRect.bottom = height.toFloat()
            setMeasuredDimension(height, height)
        } else {
            // Bounds are taken from index 1, which skips the first character.
            textPaint.getTextBounds(text, 1, text.length, textRect)
            backRect.left = 0f
            backRect.top = 0f
            backRect.right = height.toFloat() + (textRect.width()).toFloat()
            backRect.bottom = height.toFloat()
            setMeasuredDimension(height + textRect.width(), height)
        }
    }
}
