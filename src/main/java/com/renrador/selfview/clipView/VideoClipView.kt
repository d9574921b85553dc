/*
 * Turns horizontal drags into a time selection over a timeline of length duration, with a start
 * handle, an end handle and a play cursor. onDraw maps startDuration, endDuration and playDuration
 * to x positions and stores the handle rectangles and cursor centre in fields. onTouchEvent
 * hit-tests against those stored rectangles on ACTION_DOWN, so touches depend on the last draw,
 * and maps drag x back to a time. Changes go to the registered VideoClipCallback, and invalidate()
 * triggers a redraw with the new values.
 */
package com.renrador.selfview.clipView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.renrador.selfview.R
import com.renrador.selfview.ViewTool
import kotlin.math.pow
import kotlin.math.sqrt

class VideoClipView : View {

    var startDuration = 0L

    /**
     * Starts equal to the default duration, so the initial selection covers the whole timeline.
     */
    var endDuration = 300_000L
    var playDuration = 0L

    private var videoClipCallback: VideoClipCallback? = null

    fun setVideoClipCallback(videoClipCallback: VideoClipCallback) {
        this.videoClipCallback = videoClipCallback
    }

    /**
     * Replaced in the constructor by the side_size attribute or its default.
     */
    var outBarSize = 16F
    var ballSize = 16F

    var duration = 300_000L

    val path: Path
    val ballPaint: Paint
    val linePaint: Paint

    /**
     * Both shorter constructors delegate here, so the paints, the path and the attribute sizes are
     * set up once for every entry point.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        def: Int
    ) : super(context, attributeSet, def) {
        path = Path()
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        ballPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ballPaint.color = ContextCompat.getColor(context, R.color.white_alpha)
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = ContextCompat.getColor(context, R.color.black)
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.VideoClipView, def, 0)
        // When an attribute is absent, getDimension returns the fallback built from 24 via
        // ViewTool.dip2px, which overrides the 16F initial values.
        outBarSize = array.getDimension(R.styleable.VideoClipView_side_size, ViewTool.dip2px(context, 24F).toFloat())
        ballSize = array.getDimension(R.styleable.VideoClipView_ball_size, ViewTool.dip2px(context, 24F).toFloat())
        array.recycle()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action

        val pointF = PointF()
        pointF.x = event.x
        pointF.y = event.y
        var isHandle = false
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Tests the handles before the cursor, so a touch inside both the start handle and
                // the cursor ball picks the start handle; every rectangle holds zeros until the
                // first onDraw.
                if (pointF.isIn(startLeftTopPoint, startRightBottomPoint)) {
                    moveType = 0
                    isHandle = true
                } else if (pointF.isIn(endLeftTopPoint, endRightBottomPoint)) {
                    moveType = 2
                    isHandle = true
                } else if (pointF.isIn(PointF(cursorCenterPoint.x - ballSize * 0.5F, 0F), PointF(cursorCenterPoint.x + ballSize * 0.5F, ballSize))) {
                    moveType = 1
                    isHandle = true
                } else {
                    moveType = -1
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The timeline spans from width / 12 to width * 11 / 12
                if (pointF.x > width / 12F && pointF.x < width * 11 / 12F) {
                    when (moveType) {
                        0 -> {
                            if (pointF.x < endLeftTopPoint.x && pointF.x > width / 12F) {
                                // Inverts the onDraw mapping: with width 1200 and duration 300000,
                                // x = 600 gives 300000*12*(600-100)/12000 = 150000, the middle of
                                // the 100..1100 track.
                                var tempDuration = (duration * 12 * (pointF.x - width / 12F) / (width * 10)).toLong()
                                startDuration = tempDuration
                                // Dragging the start handle also moves the play cursor to it;
                                // onProgressChanged fires only when the value changed, and
                                // onSelectionChanged fires on every accepted move.
                                if (tempDuration != playDuration) {
                                    playDuration = tempDuration
                                    videoClipCallback?.onProgressChanged(playDuration)
                                }
                                videoClipCallback?.onSelectionChanged(startDuration, endDuration)
                                invalidate()
                            }
                        }
                        1 -> {
                            // The cursor is kept strictly between the inner edges of the two
                            // handles.
                            if (pointF.x > startRightBottomPoint.x && pointF.x < endLeftTopPoint.x) {
                                var tempDuration = (duration * 12 * (pointF.x - width / 12F) / (width * 10)).toLong()
                                playDuration = tempDuration
                                videoClipCallback?.onProgressChanged(playDuration)

                                invalidate()
                            }
                        }
                        2 -> {
                            if (pointF.x > startRightBottomPoint.x && pointF.x < width * 11 / 12) {
                                endDuration = (duration * 12 * (pointF.x - width / 12F) / (width * 10)).toLong()
                                // Moving the end handle sends the play cursor back to the
                                // selection start.
                                if (playDuration != startDuration) {
                                    playDuration = startDuration
                                    videoClipCallback?.onProgressChanged(playDuration)
                                }
                                videoClipCallback?.onSelectionChanged(startDuration, endDuration)
                                invalidate()
                            }
                        }
                    }
                    // Reports the move as consumed only while a drag is active; moves outside the
                    // track or with no drag return false.
                    if (moveType >= 0) {
                        isHandle = true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Ends any drag, so the next gesture must start with a new ACTION_DOWN hit test.
                moveType = -1
                isHandle = true
            }
            else -> return super.onTouchEvent(event)
        }
        return isHandle

    }

    // -1: nothing dragged, 0: start handle, 1: play cursor, 2: end handle
    var moveType = -1
    /**
     * These rectangles are written by onDraw and read by onTouchEvent for hit tests and drag
     * limits.
     */
    private val startLeftTopPoint = PointF()
    private val startRightBottomPoint = PointF()
    private val endLeftTopPoint = PointF()
    private val endRightBottomPoint = PointF()
    private val cursorCenterPoint = PointF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // The track runs from width/12 across 10/12 of the width; the start handle sits just left
        // of its time position, so its right edge marks startDuration.
        startLeftTopPoint.x = width * 10 / 12F * startDuration / duration + width / 12 - outBarSize
        startLeftTopPoint.y = ballSize
        startRightBottomPoint.x = width * 10 / 12F * startDuration / duration + width / 12
        startRightBottomPoint.y = height.toFloat()
        // Shades everything left of the selection, from x = 0 up to the start handle's right edge.
        canvas.drawRect(0F, ballSize, startRightBottomPoint.x, startRightBottomPoint.y, linePaint.apply {
            color = ContextCompat.getColor(context, R.color.alpha)
        })
        // Only the start handle's outer corners (top-left, bottom-left) get the outBarSize radius.
        path.addRoundRect(
            startLeftTopPoint.x,
            startLeftTopPoint.y,
            startRightBottomPoint.x,
            startRightBottomPoint.y,
            floatArrayOf(outBarSize, outBarSize, 0F, 0F, 0F, 0F, outBarSize, outBarSize),
            Path.Direction.CCW
        )
        // linePaint is shared and its colour is reassigned before each shape, so every draw call
        // sets the colour it needs.
        canvas.drawPath(path, linePaint.apply {
            color = ContextCompat.getColor(context, R.color.white_alpha)
        })
        // The grip is inset by a quarter of outBarSize horizontally and a quarter of the bar
        // height vertically.
        canvas.drawRoundRect(
            startLeftTopPoint.x + outBarSize * 0.25F,
            ballSize + (height - ballSize) * 0.25F,
            startRightBottomPoint.x - outBarSize * 0.25F,
            height - (height - ballSize) * 0.25F,
            outBarSize * 0.25F,
            outBarSize * 0.25F,
            linePaint.apply {
                color = ContextCompat.getColor(context, R.color.black)
            })

        // The end handle sits just right of its time position, so its left edge marks endDuration.
        endLeftTopPoint.x = width * 10 / 12F * endDuration / duration + width / 12
        endLeftTopPoint.y = ballSize
        endRightBottomPoint.x = width * 10 / 12F * endDuration / duration + outBarSize + width / 12
        endRightBottomPoint.y = height.toFloat()
        canvas.drawRect(endLeftTopPoint.x, endLeftTopPoint.y, width.toFloat(), height.toFloat(), linePaint.apply {
            color = ContextCompat.getColor(context, R.color.alpha)
        })

        // The shared path still holds the start handle's shape, so it is cleared before the end
        // handle is added.
        path.reset()
        path.addRoundRect(
            endLeftTopPoint.x,
            endLeftTopPoint.y,
            endRightBottomPoint.x,
            endRightBottomPoint.y,
            floatArrayOf(0F, 0F, outBarSize, outBarSize, outBarSize, outBarSize, 0F, 0F),
            Path.Direction.CCW
        )
        canvas.drawPath(path, linePaint.apply {
            color = ContextCompat.getColor(context, R.color.white_alpha)
        })

        canvas.drawRoundRect(
            endLeftTopPoint.x + outBarSize * 0.25F,
            ballSize + (height - ballSize) * 0.25F,
            endRightBottomPoint.x - outBarSize * 0.25F,
            height - (height - ballSize) * 0.25F,
            outBarSize * 0.25F,
            outBarSize * 0.25F,
            linePaint.apply {
                color = ContextCompat.getColor(context, R.color.black)
            })

        // Top and bottom border lines join the inner edges of the handles; the bottom one sits at
        // height - 1 to stay inside the view.
        canvas.drawLine(startRightBottomPoint.x, ballSize, endLeftTopPoint.x, ballSize, linePaint.apply {
            color = ContextCompat.getColor(context, R.color.black)
        })
        canvas.drawLine(startRightBottomPoint.x, height - 1F, endLeftTopPoint.x, height - 1F, linePaint.apply {
            color = ContextCompat.getColor(context, R.color.black)
        })

        // The cursor line starts at the ball's centre, and the ball sits in the ballSize strip
        // above the bar.
        cursorCenterPoint.x = width * 10 / 12F * playDuration / duration + width / 12
        cursorCenterPoint.y = ballSize * 0.5F
        canvas.drawLine(cursorCenterPoint.x, cursorCenterPoint.y, cursorCenterPoint.x, height.toFloat(), linePaint.apply {
            color = ContextCompat.getColor(context, R.color.white_alpha)
        })
        canvas.drawCircle(cursorCenterPoint.x, cursorCenterPoint.y, ballSize * 0.35F, ballPaint)

    }

    /**
     * Receives time values in the same units as duration.
     */
    interface VideoClipCallback {
        fun onSelectionChanged(startDuration: Long, endDuration: Long)

        fun onProgressChanged(playDuration: Long)
    }

}

/**
 * Both bounds are inclusive, so a point on a rectangle edge counts as inside.
 */
fun PointF.isIn(leftTop: PointF, rightBottom: PointF): Boolean {
    return x >= leftTop.x && y >= leftTop.y && x <= rightBottom.x && y <= rightBottom.y
}

/**
 * Signed difference: positive when this point lies right of the argument.
 */
fun PointF.distanceX(orientPointF: PointF): Float {
    return x - orientPointF.x
}

fun PointF.distanceY(orientPointF: PointF): Float {
    return y - orientPointF.y
}

/**
 * Straight-line Euclidean distance between the two points.
 */
fun PointF.distance(orientPointF: PointF): Float {
    return sqrt((x - orientPointF.x).pow(2) + (y - orientPointF.y).pow(2))
}

fun PointF.getString(): String {
    return "point.x = ${this.x} point.y = ${this.y}"
}
