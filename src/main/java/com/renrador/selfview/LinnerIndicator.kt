/*
 * Draws a horizontal row of count filled circles: the one at index selected uses fill and the rest
 * use default. With distance 0 the dots spread evenly across the view's width. With a non-zero
 * distance each dot takes a slot distance + radius wide, and onMeasure sizes the width to count
 * slots. The radius follows the height and is recomputed in onMeasure and onDraw; the count and
 * selected setters trigger a relayout or a redraw.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

class LinnerIndicator(
        context: Context,
        attrs: AttributeSet?,
        defstyleAttr: Int,
        defstyleRes: Int
    ) : View(context, attrs, defstyleAttr, defstyleRes) {

    constructor(context: Context, attrs: AttributeSet?, defstyleRes: Int) : this(
        context,
        attrs,
        defstyleRes,
        0
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Set to (height - 8) / 2 in onMeasure and onDraw.
     */
    var radius = 0F
    @get:JvmName("obtainCount") @set:JvmName("applyCount")
    var count = 0
        set(value) {
            field = value
            // This sets the size at once with the current radius, and requestLayout then asks for
            // a full measure. In init, count is read while distance is still 0, so this branch is
            // skipped there.
            if (distance != 0F) {
                setMeasuredDimension((value * (distance + radius)).toInt(), height)
            }
            requestLayout()
            invalidate()
        }
    /**
     * There is no range check: an index outside 0 until count leaves every dot in the default
     * colour.
     */
    @set:JvmName("applySelected")
    var selected = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * fill and default hold resolved ARGB colours. Their setters don't invalidate, so a change
     * shows at the next redraw.
     */
    @set:JvmName("applyFill")
    var fill = Color.WHITE
    @set:JvmName("applyDefault")
    var default = Color.WHITE
    fun getCount() = count
    fun setCount(count: Int) { this.count = count }
    fun setSelected(selected: Int) { this.selected = selected }
    fun setFill(fill: Int) { this.fill = fill }
    fun setDefault(default: Int) { this.default = default }
    val paint = Paint()

    var distance = 0F

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = default
        // The styled fill defaults to black and default to white, replacing the property
        // initialisers.
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.LinnerIndicator)
        count = obtainStyledAttributes.getInt(R.styleable.LinnerIndicator_count, 0)
        distance = obtainStyledAttributes.getDimension(R.styleable.LinnerIndicator_distance, 0F)
        fill = obtainStyledAttributes.getColor(
            R.styleable.LinnerIndicator_indicator_fill,
            ContextCompat.getColor(context, android.R.color.black)
        )
        default = obtainStyledAttributes.getColor(
            R.styleable.LinnerIndicator_indicator_default,
            ContextCompat.getColor(context, android.R.color.white)
        )
        obtainStyledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Leaves 4 px above and below each dot; a height of 28 gives radius 10.
        radius = (height - 8) / 2f
        (0 until count).forEach {
            if (distance == 0F) {
                // width / count is integer division before halving. For example, width 100 and
                // count 3 give 33 / 2F = 16.5, so the centres are 16.5, 49.5 and 82.5. With count
                // 0 the loop is empty and never divides.
                val cx = width / count / 2F * (2 * it + 1)
                val cy = height / 2f
                val r = radius
                paint.apply {
                    if (it == selected) {
                        color = fill
                    } else {
                        color = default
                    }
                }
                canvas.drawCircle(cx, cy, r, paint)
            } else {
                // Each dot is centred in its slot; distance 20 and radius 10 give centres at 15,
                // 45 and 75.
                val cx = 0.5f * (distance + radius) * (2 * it + 1)
                val cy = 0.5f * height
                val r = radius
                paint.apply {
                    color = if (it == selected) fill else default
                }
                canvas.drawCircle(cx, cy, r, paint)
            }
        }
    }

    /**
     * With distance set, the height is the spec size whatever its mode; otherwise the default View
     * measurement applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        if (distance != 0F) {
            // radius follows the height as in onDraw, so the width fits the dots before the first
            // draw too.
            radius = (heightSpecSize - 8) / 2f
            setMeasuredDimension(
                (count * (distance + radius)).toInt(),
                heightSpecSize
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }
}
