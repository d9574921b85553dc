/*
 * Draws a disc of fixed radius at the view centre and scales the play drawable over it. The source
 * rect bmRect is set once in the constructor to the whole bitmap. The destination rect bmDesRect
 * is recomputed in every onDraw from the current width and height, so the icon stays centred after
 * a resize.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ImageWithPlay : View {
    private val play: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.play)
    private val bmRect = Rect()
    private val bmDesRect = Rect()
    private var bmWidth = ViewTool.dip2px(context,12f)
    private var paintRect = Paint().apply {
        isAntiAlias = true
        color = 0x6f000000
        style = Paint.Style.FILL
    }
    private var paintBm = Paint().apply {
        isAntiAlias = true
        color = 0xCFFFFFFF.toInt()
        style = Paint.Style.FILL
    }
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(context, attributeSet, def){
                bmRect.left = 0
                bmRect.right = play.width
                bmRect.bottom = play.height
                bmRect.top = 0
            }
            constructor(context: Context, attributeSet: AttributeSet?) : this(
                context,
                attributeSet,
                0
            )
    constructor(context: Context) : this(context,null)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = ViewTool.dip2px(context,28f).toFloat()
        canvas.drawCircle(cx, cy, radius, paintRect)
        // The destination is a square of side 2*bmWidth around the centre, shifted 4 pixels right.
        // For example, width 200 with bmWidth 36 gives left 68 and right 140.
        bmDesRect.left = width/2-bmWidth+4
        bmDesRect.right = width/2+bmWidth+4
        bmDesRect.top = height/2-bmWidth
        bmDesRect.bottom = height/2+bmWidth
        canvas.drawBitmap(play,bmRect,bmDesRect,paintBm)
    }
}
