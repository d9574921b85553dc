/*
 * Lays out a grid of score icons, seven per row and three rows, and reports which one the user
 * taps. onMeasure splits the bounds into cells. onLayout then calls refreshLayout, which drops all
 * children, adds a hidden selection frame and places each icon by calling layout on it directly. A
 * tap moves the frame around that icon and passes a score to mOnScoreClicked, while removeSelsect
 * hides the frame and sends onScoreRemoved. type and page pick which icons are built, so
 * refreshLayout must run again after either one changes.
 */
package com.renrador.selfview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class ScoreImageView: ViewGroup {

    var type = ScoreLayoutType.NUMBER
    /**
     * In NUMBER mode this picks the block of 21 scores: page 0 shows 100 down to 80, and page 1
     * shows 79 down to 59.
     */
    var page: Int = 0
    var itemWidth: Int = 0
    var itemHeight: Int = 0
    /**
     * Side of the selection frame: the smaller of itemWidth and itemHeight, set in onMeasure.
     */
    var itemSize: Int = 0
    var selectedImageView: AppCompatImageView ?=null
    /**
     * Side of each number icon, from ViewTool.dip2px with 32f; the frame reaches (itemSize -
     * requiredWidth) / 2 beyond an icon on each side.
     */
    var requiredWidth: Int = ViewTool.dip2px(context,32f)

    var mOnScoreClicked: OnScoreClicked?=null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)


    fun removeSelsect(){
        selectedImageView?.visibility = View.INVISIBLE
        mOnScoreClicked?.onScoreRemoved()
    }

    fun refreshLayout(){
        removeAllViews()
        // The frame is added first, so the icons are drawn over it.
        selectedImageView = AppCompatImageView(context)
        selectedImageView?.layoutParams = LayoutParams(itemSize,itemSize)
        selectedImageView?.setImageResource(R.drawable.outer_liner)
        selectedImageView?.visibility = View.INVISIBLE
        addView(selectedImageView)

        when(type){
            ScoreLayoutType.NUMBER -> {
                // each page shows up to 21 scores, counting down from 100
                for (i in 0 until 21){
                    // Stops once the score would fall below 0: on page 4 the scores run from 16
                    // down to 0, and i = 17 breaks out, leaving 17 icons.
                    if (100-page*21-i<0) break
                    val imageView = AppCompatImageView(context)
                    imageView.layoutParams = LayoutParams(requiredWidth,requiredWidth)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // A score with no entry in ScoreMap.scoreMap makes the !! throw.
                    imageView.setImageResource(ScoreMap.scoreMap[100 - page * 21 - i]!!)

                    // Centres the icon in its cell: i = 8 is column 1, row 1, so itemWidth 100 and
                    // requiredWidth 80 give left = 100 + 10 = 110.
                    val left = (i % 7) * itemWidth + (itemWidth - requiredWidth) / 2
                    val top = (i / 7) * itemHeight+ (itemHeight - requiredWidth) / 2
                    imageView.layout(left,top, left + requiredWidth,top+requiredWidth)
                    imageView.setOnClickListener(object: OnClickListener{
                        override fun onClick(v: View?) {
                            selectedImageView?.visibility = View.VISIBLE
                            // Widens the tapped icon's bounds by the same margin on every side, so
                            // the frame is about itemSize square and centred on the icon.
                            selectedImageView?.layout(
                                v!!.left - (itemSize - requiredWidth) / 2,
                                v.top - (itemSize - requiredWidth) / 2,
                                v.right + (itemSize - requiredWidth) / 2,
                                v.bottom + (itemSize - requiredWidth) / 2
                            )
                            mOnScoreClicked?.onScoreClicked(100 - page * 21 - i)
                        }

                    })
                    addView(imageView)
                }
            }
            ScoreLayoutType.CHAR -> {
                // The letter icons a to e use the same cell formula, so all five fall in the first
                // row.
                for (i in 0 until 5){
                    val key = when(i){
                        0 -> "a"
                        1 -> "b"
                        2 -> "c"
                        3 -> "d"
                        4 -> "e"
                        else ->""
                    }
                    val imageView = AppCompatImageView(context)
                    imageView.layoutParams = LayoutParams(
                        itemWidth,
                        itemHeight
                    )
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.setImageResource(ScoreMap.charMap[key]!!)

                    val left = (i % 7) * itemWidth + (itemWidth - requiredWidth) / 2
                    val top = (i / 7) * itemHeight+ (itemHeight - requiredWidth) / 2
                    imageView.layout(left,top, left + requiredWidth,top+requiredWidth)

                    imageView.setOnClickListener(object: OnClickListener{
                        override fun onClick(v: View?) {
                            selectedImageView?.visibility = View.VISIBLE
                            selectedImageView?.layout(
                                v!!.left - (itemSize - requiredWidth) / 2,
                                v.top - (itemSize - requiredWidth) / 2,
                                v.right + (itemSize - requiredWidth) / 2,
                                v.bottom + (itemSize - requiredWidth) / 2
                            )
                            // letter grades are reported as 100 + the letter's char code
                            mOnScoreClicked?.onScoreClicked(100 + i+ "a".toCharArray()[0].code)
                        }

                    })

                    addView(imageView)
                }
            }
        }



    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val requiredWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val requiredHeightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Uses the spec sizes in every measure mode: a 700 x 300 area gives 100 x 100 cells and
        // itemSize 100.
        itemWidth = requiredWidthSize / 7
        itemHeight = requiredHeightSize / 3
        itemSize = min(itemWidth,itemHeight)


        setMeasuredDimension(
            requiredWidthSize,
            requiredHeightSize
        )
    }

    /**
     * Children are recreated when the bounds change or none exist yet; a shown frame is hidden
     * again and the listener is told.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (changed || childCount == 0) {
            // Read before refreshLayout, which replaces the frame with a new hidden one.
            val wasSelected = selectedImageView?.visibility == View.VISIBLE
            refreshLayout()
            if (wasSelected) mOnScoreClicked?.onScoreRemoved()
        }
    }





    /**
     * onScoreClicked gets a number score or a letter value; onScoreRemoved comes from
     * removeSelsect or from a rebuild that cleared a shown frame.
     */
    interface OnScoreClicked{
        fun onScoreRemoved()
        fun onScoreClicked(score:Int)
    }

}
