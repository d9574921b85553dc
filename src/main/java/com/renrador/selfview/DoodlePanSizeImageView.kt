/*
 * Draws a filled, anti-aliased circle centred over the image. Its diameter follows paintSize and
 * its fill follows paintColor. Both setters invalidate, so any change redraws, and paintColor also
 * copies the colour into paint. The three-argument constructor reads default_size and
 * default_color from XML and seeds both properties from them.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class DoodlePanSizeImageView : AppCompatImageView {
    var paintSize: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var paintColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }
    var paint: Paint = Paint().apply {
        isAntiAlias = true
    }
    var defaultSize: Int = 0
    var defaultColor:Int = 0
    constructor(context: Context, attributeSet: AttributeSet?, def:Int) : super(context, attributeSet, def){
        val ty = context.obtainStyledAttributes(attributeSet,R.styleable.DoodlePanSizeImageView)
        defaultSize = ty.getDimensionPixelSize(R.styleable.DoodlePanSizeImageView_default_size,ViewTool.dip2px(context,2f))
        defaultColor = ty.getColor(R.styleable.DoodlePanSizeImageView_default_color, ContextCompat.getColor(context,android.R.color.black))
        ty.recycle()
        // defaultSize is in pixels, so it goes through ViewTool.px2dip here, and onDraw converts
        // it back with ViewTool.dip2px. A size set from code must use that same unit.
        paintSize = ViewTool.px2dip(context,defaultSize)
        paintColor = defaultColor
    }
    constructor(context: Context, attributeSet: AttributeSet?) : this(context,attributeSet,0)
    constructor(context: Context) : this(context,null)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = ViewTool.dip2px(context,paintSize.toFloat())/ 2f
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
