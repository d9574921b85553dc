/*
 * Draws a vertical slider and turns touches on it into an integer value between countMin and
 * countMax, with optional labels above and below the track. onMeasure works out the track's pixel
 * ends from the view height and the label heights, and places the thumb from defaultSize. Touch
 * events move currentPosition, whose setter turns the pixel into currentSelect and redraws.
 * currentSelect calls the listener only when the value changes. onDraw paints the labels, the two
 * parts of the track and the thumb from these shared fields.
 */
package com.renrador.selfview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

class VerticalSeekBar : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * Kotlin runs the init block before this body, so the paints already exist when the setters
     * below copy colours and sizes into them; each attribute falls back to the given default when
     * it is absent.
     */
    constructor(context: Context, attributeSet: AttributeSet?, def: Int) : super(context, attributeSet, def) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.VerticalSeekBar)
        setDefaultBarColor(array.getColor(R.styleable.VerticalSeekBar_seek_bar_color, 0xffbbbbbb.toInt()))
        setDefaultBarSelectedColor(array.getColor(R.styleable.VerticalSeekBar_seek_bar_color_selected, ContextCompat.getColor(context, android.R.color.white)))
        countMin = array.getInt(R.styleable.VerticalSeekBar_default_min, 0)
        countMax = array.getInt(R.styleable.VerticalSeekBar_default_max, 100)
        textTop = array.getString(R.styleable.VerticalSeekBar_seek_bar_top_text) ?: ""
        textBottom = array.getString(R.styleable.VerticalSeekBar_seek_bar_bottom_text) ?: ""
        setItemColor(array.getColor(R.styleable.VerticalSeekBar_seek_item_color, ContextCompat.getColor(context, android.R.color.white)))
        setSeekBarSize(array.getDimensionPixelSize(R.styleable.VerticalSeekBar_seek_bar_size, 5))
        setTextTopColor(array.getColor(R.styleable.VerticalSeekBar_seek_bar_text_top_color, ContextCompat.getColor(context, android.R.color.white)))
        setTextBottomColor(array.getColor(R.styleable.VerticalSeekBar_seek_bar_text_bottom_color, ContextCompat.getColor(context, android.R.color.white)))
        setTextSize(array.getDimensionPixelSize(R.styleable.VerticalSeekBar_seek_bar_text_size, 14))
        array.recycle()
    }

    /**
     * Receives the new value each time currentSelect changes.
     */
    interface OnSeekBarChanged {
        fun onSeekBarChanged(value: Int)
    }

    //画笔
    val textTopPaint: Paint
    val textBottomPaint: Paint
    val barPaint: Paint
    val barSelectedPaint: Paint
    val itemBallPaint: Paint

    /**
     * seekbar 未选中部分的颜色
     */
    private var defaultBarColor: Int = 0

    /**
     * seekbar 选中部分的颜色
     */
    private var defaultBarSelectedColor: Int = 0

    /**
     * textTopColor的颜色
     */
    private var textTopColor: Int = 0

    /**
     * textBottomColor的颜色
     */
    private var textBottomColor: Int = 0

    /**
     * item的颜色
     */
    private var itemColor: Int = 0

    /**
     * seekbar 的宽度
     */
    private var seekBarSize: Int = 0

    /**
     * textSize
     */
    private var textSize: Int = 0

    /**
     * Filled by getTextBounds in onMeasure, relative to the text baseline, and read by onDraw to
     * centre each label.
     */
    val textTopRect = Rect()
    val textBottomRect = Rect()
    val barPath = Rect()
    val barSelectPath = Rect()

    var countMin: Int = 0
    var countMax: Int = 0
    /**
     * startPosition is the y of the track's bottom end (the larger y) and endPosition is the y of
     * its top end; currentPosition lies between them.
     */
    var startPosition: Int = 0
    var endPosition: Int = 0
    var currentPosition: Int = 0
        set(param) {
            field = param
            // 根据滑块位置换算出选中的值
            currentSelect = ((startPosition - param).toLong() * (countMax - countMin) / (startPosition - endPosition)).toInt() + countMin
            invalidate()
        }
    var currentSelect: Int = 0//当前选中的项
        set(param) {
            // Setting the same value again does nothing, so repeated touches at one spot fire no
            // callback; the listener runs before the field is updated.
            if (field - param != 0) {
                onSeekBarChanged?.onSeekBarChanged(param)
                field = param
            }
        }

    //上下两端的文字
    var textTop: String = ""
    var textBottom: String = ""
    var itemHeight: Int = 0
    var defaultSize: Int = 0
        set(param) {
            // Clamped against countMin and countMax as they stand at assignment time, so set those
            // first.
            field = if (param > countMax) countMax else if (param < countMin) countMin else param
        }

    var onSeekBarChanged: OnSeekBarChanged? = null

    init {
        textTopPaint = Paint()
        textTopPaint.isAntiAlias = true
        textTopPaint.style = Paint.Style.FILL

        textBottomPaint = Paint()
        textBottomPaint.isAntiAlias = true
        textBottomPaint.style = Paint.Style.FILL

        barPaint = Paint()
        barPaint.isAntiAlias = true
        barPaint.style = Paint.Style.FILL

        barSelectedPaint = Paint()
        barSelectedPaint.isAntiAlias = true
        barSelectedPaint.style = Paint.Style.FILL

        itemBallPaint = Paint()
        itemBallPaint.isAntiAlias = true
        itemBallPaint.style = Paint.Style.FILL

        defaultBarColor = 0xffbbbbbb.toInt()
        defaultBarSelectedColor = 0xffffffff.toInt()
        textTopColor = 0xffffffff.toInt()
        textBottomColor = 0xffffffff.toInt()
        itemColor = 0xffffffff.toInt()

        seekBarSize = ViewTool.dip2px(context, 4f)

        textSize = ViewTool.dip2px(context, 14f)
    }

    fun setOnSeekBarChangedListener(onSeekBarChangedListener: OnSeekBarChanged) {
        this.onSeekBarChanged = onSeekBarChangedListener
    }

    override fun onDraw(canvas: Canvas) {

        //top items
        if (!TextUtils.isEmpty(textTop)) {
            // Midpoint of the text bounds relative to the baseline; subtracting it centres the
            // label on the x and y given to drawText.
            val height = (textTopRect.top + textTopRect.bottom) / 2
            val width = (textTopRect.left + textTopRect.right) / 2
            // Vertically centred in the space above the track's top end.
            canvas.drawText(textTop, this.width / 2f - width, (endPosition / 2f - height), textTopPaint)
        }
        //bottom items
        if (!TextUtils.isEmpty(textBottom)) {
            val height = (textBottomRect.top + textBottomRect.bottom) / 2
            val width = (textBottomRect.left + textBottomRect.right) / 2
            // Vertically centred between the track's bottom end and the bottom of the view.
            canvas.drawText(textBottom, this.width / 2f - width, ((startPosition + this.height) / 2f - height), textBottomPaint)
        }
        // The grey part runs from the top end down to the thumb and the selected part from the
        // thumb down to the bottom end, so the selected part grows as the value rises.
        barPath.left = (width / 2 - seekBarSize / 2)
        barPath.right = (barPath.left + seekBarSize)
        barPath.top = (endPosition)
        barPath.bottom = (currentPosition)
        canvas.drawRect(barPath, barPaint)
        //selected
        barSelectPath.left = (width / 2 - seekBarSize / 2)
        barSelectPath.right = (barSelectPath.left + seekBarSize)
        barSelectPath.top = (currentPosition)
        barSelectPath.bottom = (startPosition)
        canvas.drawRect(barSelectPath, barSelectedPaint)
        //滑块
        canvas.drawCircle(width / 2f, currentPosition.toFloat(), (seekBarSize + ViewTool.dip2px(context, 8f)) / 2f, itemBallPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A touch outside the track leaves the thumb where it is rather than clamping it;
            // returning true takes every gesture, which keeps MOVE and UP events coming.
            MotionEvent.ACTION_MOVE -> if (endPosition <= event.y.toInt() && startPosition >= event.y.toInt()) currentPosition = event.y.toInt()
            MotionEvent.ACTION_UP -> if (endPosition <= event.y.toInt() && startPosition >= event.y.toInt()) currentPosition = event.y.toInt()
            MotionEvent.ACTION_DOWN -> if (endPosition <= event.y.toInt() && startPosition >= event.y.toInt()) currentPosition = event.y.toInt()
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        itemHeight = height - ViewTool.dip2px(context, 16f)
        if (!TextUtils.isEmpty(textTop)) {
            textTopPaint.getTextBounds(textTop, 0, textTop.length, textTopRect)
        } else {
            textTopRect.setEmpty()
        }
        itemHeight -= textTopRect.height() + ViewTool.dip2px(context, 16f)

        if (!TextUtils.isEmpty(textBottom)) {
            textBottomPaint.getTextBounds(textBottom, 0, textBottom.length, textBottomRect)
        } else {
            textBottomRect.setEmpty()
        }
        itemHeight -= textBottomRect.height() + ViewTool.dip2px(context, 16f)

        //赋值
        startPosition = height - textBottomRect.height() - ViewTool.dip2px(context, 16f)
        endPosition = textTopRect.height() + ViewTool.dip2px(context, 16f)
        // Inverse of the currentPosition mapping; because it runs on every measure pass, the thumb
        // goes back to defaultSize then, and the setter this runs through updates currentSelect.
        currentPosition = startPosition - (defaultSize - countMin) * (startPosition - endPosition) / (countMax - countMin)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * These setters store the value and copy it into the matching paint; none calls invalidate, so
     * a change shows on the next draw.
     */
    fun setDefaultBarColor(defaultBarColor: Int) {
        this.defaultBarColor = defaultBarColor
        barPaint.color = defaultBarColor
    }

    fun getDefaultBarColor(): Int {
        return defaultBarColor
    }

    fun setDefaultBarSelectedColor(defaultBarSelectedColor: Int) {
        this.defaultBarSelectedColor = defaultBarSelectedColor
        barSelectedPaint.color = defaultBarSelectedColor
    }

    fun getDefaultBarSelectedColor(): Int {
        return defaultBarSelectedColor
    }

    fun setTextTopColor(textTopColor: Int) {
        this.textTopColor = textTopColor
        textTopPaint.color = textTopColor
    }

    fun getTextTopColor(): Int {
        return textTopColor
    }

    fun setTextBottomColor(textBottomColor: Int) {
        this.textBottomColor = textBottomColor
        textBottomPaint.color = textBottomColor
    }

    fun getTextBottomColor(): Int {
        return textBottomColor
    }

    fun setItemColor(itemColor: Int) {
        this.itemColor = itemColor
        itemBallPaint.color = itemColor
    }

    fun getItemColor(): Int {
        return itemColor
    }

    /**
     * Read only in onDraw for the track width and thumb radius, so no paint needs updating.
     */
    fun setSeekBarSize(seekBarSize: Int) {
        this.seekBarSize = seekBarSize
    }

    fun getSeekBarSize(): Int {
        return seekBarSize
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
        textTopPaint.textSize = textSize.toFloat()
        textBottomPaint.textSize = textSize.toFloat()
    }

    fun getTextSize(): Int {
        return textSize
    }
}
