/*
 * Covers the image below a line set by current, read as a percentage, and shows a centred
 * percentage label while current is below 100. Every constructor calls init, which reads the
 * surface colour, text size and starting value from XML. The current setter invalidates, so
 * updates redraw. The label is drawn twice with one shared paint, so style and colour are set
 * before each pass.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class ImageWithProgressView : AppCompatImageView {

    private var surfaceColor = 0
    private val surfacePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context,R.color.white)
        strokeWidth = 2f
        textSize = 64f
        style = Paint.Style.FILL
        setShadowLayer(12f, 2f, 2f, 0)
    }
    var current = 50
    set(value) {
        field = value
        invalidate()
    }

    constructor(context: Context) : super(context){
        init(null, 0)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
                init(attrs, 0)
            }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
                init(attrs, defStyle)
            }
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageWithProgressView, defStyle, 0
        )
        surfaceColor = a.getColor(R.styleable.ImageWithProgressView_color_surface, ContextCompat.getColor(context,R.color.alpha))
        textPaint.textSize = a.getDimension(
            R.styleable.ImageWithProgressView_text_size,
            64f
        )
        current = a.getInt(R.styleable.ImageWithProgressView_current,50)
        a.recycle()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle runs from top to the bottom edge, so a larger current covers a smaller
        // strip. For example, current 30 on a 200 px view gives top 60 and fills rows 60 to 200,
        // while current 100 gives an empty rectangle.
        val top = current.toFloat() * height /100f
        surfacePaint.color = surfaceColor
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), surfacePaint)
        if (current < 100){
            val text = "$current %"
            val tw = textPaint.measureText(text)
            // The width of one CJK glyph stands in for the text height when centring vertically.
            val th = textPaint.measureText("测")
            textPaint.apply {
                style = Paint.Style.FILL
                color = ContextCompat.getColor(context,R.color.white)
            }
            canvas.drawText(text, width*0.5f - tw*0.5f, height*0.5f + th*0.5f, textPaint)
            val px = width*0.5f - tw*0.5f
            val py = height*0.5f + th*0.5f
            textPaint.apply {
                style = Paint.Style.STROKE
                color = ContextCompat.getColor(context,R.color.alpha)
            }
            canvas.drawText(text, px, py, textPaint)
        }
    }
}
