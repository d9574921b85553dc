/*
 * Draws a circular progress ring with a state icon in its middle. init reads the ring color,
 * stroke size, icon color and three icon resources from XML attributes, and decodes each icon into
 * a bitmap with a source rect covering the whole image. Callers drive the view through refresh,
 * start, pause and stop, which set duration and state, and by assigning current. Each of those
 * calls, and each assignment to current, redraws. onDraw sweeps the arc clockwise from the top by
 * percent, which is nonzero only while state is 1 or 2, and picks the icon from state.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

class CircleProgressPercent : View {

    /**
     * Elapsed position, in the same units as duration. Assigning it redraws, while assigning
     * duration directly does not.
     */
    var current = 0L
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Divisor in percent. refresh and stop set it to 1 instead of leaving it at zero.
     */
    var duration = 1L
    var progressColor: Int = 0x0F0F00

    /**
     * The color is set again in init from progress_color, and strokeWidth is replaced by
     * progress_size.
     */
    val arcPaint = Paint().apply {
        isAntiAlias = true
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.STROKE
        color = progressColor
        strokeWidth = 5.0f
    }

    /**
     * -1 or 0 shows the stop icon, 1 the play icon and 2 the pause icon. Any other value draws
     * only the arc.
     */
    var state = 0

    val statePaint = Paint().apply {
        isAntiAlias = true
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
    }
    lateinit var playBitmap: Bitmap
    lateinit var playRectOrient: Rect
    lateinit var playRect: Rect

    lateinit var pauseBitmap: Bitmap
    lateinit var pauseRectOrient: Rect

    lateinit var stopBitmap: Bitmap
    lateinit var stopRectOrient: Rect

    /**
     * SRC_IN keeps each icon's alpha and paints it in state_color, so the icon images act as
     * masks.
     */
    lateinit var stateFileter: PorterDuffColorFilter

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
            attrs, R.styleable.CircleProgressPercent
        )
        progressColor = array.getColor(
            R.styleable.CircleProgressPercent_progress_color,
            0xFFFFFF00.toInt()
        )
        arcPaint.color = progressColor
        arcPaint.strokeWidth = array.getDimension(
            R.styleable.CircleProgressPercent_progress_size,
            5.0f
        )
        // Each of the three icon attributes falls back to R.drawable.play when absent.
        val playDraw = array.getResourceId(
            R.styleable.CircleProgressPercent_play_src,
            R.drawable.play
        )
        playBitmap = BitmapFactory.decodeResource(
            context.resources,
            playDraw
        )

        // The source rect spans the whole bitmap, so drawBitmap scales all of it into playRect.
        playRectOrient = Rect().apply {
            top = 0
            left = 0

            right = playBitmap.width
            bottom = playBitmap.height
        }

        val pauseDraw = array.getResourceId(
            R.styleable.CircleProgressPercent_pause_src,
            R.drawable.play
        )
        pauseBitmap = BitmapFactory.decodeResource(
            context.resources,
            pauseDraw
        )
        pauseRectOrient = Rect().apply {
            top = 0
            left = 0
            right = pauseBitmap.width
            bottom = pauseBitmap.height
        }

        val stopDraw = array.getResourceId(
            R.styleable.CircleProgressPercent_stop_src,
            R.drawable.play
        )
        stopBitmap = BitmapFactory.decodeResource(
            context.resources,
            stopDraw
        )
        stopRectOrient = Rect().apply {
            top = 0
            left = 0
            right = stopBitmap.width
            bottom = stopBitmap.height
        }

        // A single destination rect is shared by all three icons and recomputed on every draw.
        playRect = Rect()

        stateFileter = PorterDuffColorFilter(
            array.getColor(
                R.styleable.CircleProgressPercent_state_color,
                ContextCompat.getColor(context, R.color.black)
            ), PorterDuff.Mode.SRC_IN
        )

        // The TypedArray is recycled only after every attribute has been read from it.
        array.recycle()

    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The oval fills the padded area, and -90 starts the arc at twelve o'clock. Example: a
        // percent of 25 gives 360*25/100 = 90 degrees, a quarter ring.
        canvas.drawArc(
            (paddingStart + 0).toFloat(),
            (paddingTop + 0).toFloat(),
            (width - paddingEnd).toFloat(),
            (height - paddingBottom).toFloat(),
            -90f,
            (360 * percent).toFloat() / 100,
            false,
            arcPaint
        )
        when (state) {
            -1, 0 -> {
                // The inset is a quarter of the padded width and is applied on all four sides,
                // vertical ones included. Example: width 200, height 200 and no padding give an
                // inset of 50 and a rect from 50 to 150, the middle half.
                playRect.left = paddingStart + ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.right = width - paddingEnd -
                        ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.top = paddingTop + ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.bottom = height - paddingBottom -
                        ((width - paddingStart - paddingEnd) * 0.25).toInt()
                statePaint.colorFilter = stateFileter
                canvas.drawBitmap(stopBitmap, stopRectOrient, playRect, statePaint)
            }
            1 -> {
                playRect.left = paddingStart + ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.right = width - paddingEnd -
                        ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.top = paddingTop + ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.bottom = height - paddingBottom -
                        ((width - paddingStart - paddingEnd) * 0.25).toInt()
                statePaint.colorFilter = stateFileter
                canvas.drawBitmap(playBitmap, playRectOrient, playRect, statePaint)
            }
            2 -> {
                playRect.left = paddingStart + ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.right = width - paddingEnd -
                        ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.top = paddingTop + ((width - paddingStart - paddingEnd) * 0.25).toInt()
                playRect.bottom = height - paddingBottom -
                        ((width - paddingStart - paddingEnd) * 0.25).toInt()
                statePaint.colorFilter = stateFileter
                canvas.drawBitmap(pauseBitmap, pauseRectOrient, playRect, statePaint)
            }
        }
    }


    /**
     * Integer math truncates. Current 30 with duration 120 gives 25, and 119 with 120 gives 99. A
     * current above duration gives more than 100.
     */
    val percent: Int
        get() = when (state) {
            1, 2 -> (current * 100 / duration).toInt()

            else -> 0
        }

    /**
     * A nonzero duration restarts from 0. Zero sets duration to 1 and keeps current as is. state
     * is untouched, so start must still be called before progress shows.
     */
    fun refresh(duration: Long) {
        if (duration != 0L) {
            this.duration = duration
            this.current = 0L
        } else {
            this.duration = 1L
        }
        invalidate()

    }

    fun pause() {
        state = 2
        invalidate()
    }

    fun start() {
        state = 1
        invalidate()
    }

    /**
     * percent reads 0 while state is -1, whatever current holds, so the arc vanishes. current
     * itself is kept.
     */
    fun stop() {
        state = -1
        duration = 1L
        invalidate()
    }
}
