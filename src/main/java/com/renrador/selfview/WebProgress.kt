/*
 * Draws a flat progress bar as a filled rectangle whose width is the progress percentage of the
 * view's width. show resets the progress to zero and makes the view visible. setProgress clamps
 * its value to 0 through 100 and redraws, while hide only changes visibility.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 网页加载进度条，进度0到100
 */
class WebProgress : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var progress = 0

    //颜色，如"#FFFFFFFF"
    fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        paint.color = Color.parseColor(color)
        invalidate()
    }

    fun show() {
        progress = 0
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 720 at progress 50 fills 360 pixels.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
