/*
 * Fills a bar behind the text, starting at the left edge and as wide as progress percent of the
 * view width, in selectedBackGroundColor with its left corners rounded by roundRadius. Setting
 * progress triggers a redraw, and the text is drawn on top of the bar.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ProgressTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Property initializers run before this body, so the values read here replace their
        // declared defaults.
        context.obtainStyledAttributes(attributeSet, R.styleable.ProgressTextView).also {
            progress = it.getInt(R.styleable.ProgressTextView_progress_progress, 0)
            defaultBackGroundColor = it.getColor(
                R.styleable.ProgressTextView_progress_default_color,
                context.getColor(R.color.white)
            )
            selectedBackGroundColor = it.getColor(
                R.styleable.ProgressTextView_progress_selected_color,
                context.getColor(R.color.color_p)
            )
            roundRadius = it.getDimension(R.styleable.ProgressTextView_progress_corner_radius, 0f)
            it.recycle()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    private val percentPoint = PointF()
    val p: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    val path = Path().apply {
        reset()
        fillType = Path.FillType.EVEN_ODD
    }
    var defaultBackGroundColor: Int = 0
    var selectedBackGroundColor: Int = 0
    var roundRadius: Float = 0f

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The fill width is width × progress / 100, so 200 px at progress 30 gives 60. Progress is
        // not clamped to 0..100.
        percentPoint.x = width * progress / 100f
        // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the left
        // corners are rounded.
        path.addRoundRect(
            0f,
            0f,
            percentPoint.x,
            measuredHeight.toFloat(),
            floatArrayOf(
                roundRadius,
                roundRadius,
                0f,
                0f,
                0f,
                0f,
                roundRadius,
                roundRadius
            ),
            Path.Direction.CCW
        )

        p.color = selectedBackGroundColor
        canvas.drawPath(path, p)

        // Called after the bar is filled so the text draws over it.
        super.onDraw(canvas)
    }

}
