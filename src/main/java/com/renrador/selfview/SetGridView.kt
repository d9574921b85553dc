/*
 * Draws a grid of square cells over the view. widthCount sets the cell side, and the number of
 * rows follows from the height. Each line is a white stroke followed by a stroke in R.color.alpha
 * one pixel below it or to its right.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class SetGridView : View {


    private var gridWidth = 0f
    var widthCount = 1
    var heightCount = 1

    private val colorPaint:Paint
    private val alphaPaint:Paint

    constructor(context: Context) : super(context){
        colorPaint = Paint().apply {
            this.color = ContextCompat.getColor(context,R.color.white)
        }
        alphaPaint = Paint().apply {
            this.color = ContextCompat.getColor(context, R.color.alpha)
        }
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        colorPaint = Paint().apply {
            this.color = ContextCompat.getColor(context,R.color.white)
        }
        alphaPaint = Paint().apply {
            this.color = ContextCompat.getColor(context, R.color.alpha)
        }
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        colorPaint = Paint().apply {
            this.color = ContextCompat.getColor(context,R.color.white)
        }
        alphaPaint = Paint().apply {
            this.color = ContextCompat.getColor(context, R.color.alpha)
        }
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (widthCount==1) return
        gridWidth = width.toFloat() / widthCount
        // heightCount is overwritten on every draw: width 300, widthCount 3 and height 250 give
        // 100-pixel cells and horizontal lines at y 100 and 200.
        heightCount = (height/gridWidth).toInt()

        // Starts at 1, so no line sits on the left edge; widthCount 3 gives lines at one and two
        // cell widths.
        for (i in 1 until widthCount){
            canvas.drawLine(gridWidth * i,0f,gridWidth*i+1,height.toFloat(),colorPaint)
            canvas.drawLine(gridWidth*i+1,0f,gridWidth*i+2,height.toFloat(),alphaPaint)
        }

        // The range is inclusive, so when the height is an exact multiple of the cell side the
        // last line lands on the bottom edge.
        for (i in 1..heightCount){
            canvas.drawLine(0f,gridWidth*i,width.toFloat(),gridWidth*i+1,colorPaint)
            canvas.drawLine(0f,gridWidth*i+1,width.toFloat(),gridWidth*i+2,alphaPaint)
        }

    }
}
