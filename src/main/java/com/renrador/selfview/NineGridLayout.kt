/*
 * Lays out a list of NineGridData entries as image tiles: a single item gets one large tile fitted
 * to the image's aspect ratio, four items make a 2×2 grid, and any other count fills rows of
 * three. onMeasure works out the tile size and the view size from the item count, then calls
 * refreshItem. refreshItem removes every child and rebuilds the image views, video overlays and
 * score badges, placing each one itself with layout(). Images load through Glide, and taps go to
 * the itemClicked listener with the tapped entry. setItemAll rebuilds the children at once, using
 * the tile size from the last measure pass.
 */
package com.renrador.selfview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class NineGridLayout constructor(
    context: Context,
    attributeSet: AttributeSet?,
    def: Int = 0
) : ViewGroup(context, attributeSet, def) {
    /**
     * Gap in pixels between tiles, read from the spacing attribute; it is also subtracted from
     * each tile's width when there is more than one item.
     */
    var spacing = 0f
    /**
     * The JVM getter is renamed so that the explicit getItems() below can exist without a
     * signature clash.
     */
    @get:JvmName("obtainItems")
    var items = arrayListOf<NineGridData>()
    fun getItems() = items
    var itemWidth = 0
    var itemHeight = 0
    /**
     * Horizontal dpi and the screen diagonal in inches; both are fixed in init and read by
     * onMeasure to decide whether to override the parent's width.
     */
    var dpi = 0f
    var mSize = 0f

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.NineGridLayout).also {
            spacing = it.getDimension(R.styleable.NineGridLayout_spacing, 0f)
            it.recycle()
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            dpi = resources.displayMetrics.xdpi
            // The diagonal in inches comes from the pixel width and height, both divided by xdpi.
            // Above 10 inches the diagonal is pinned to 10.1 and dpi is raised by the same ratio,
            // so a 12.12-inch result multiplies dpi by 12.12 / 10.1 = 1.2.
            mSize = sqrt(width.toDouble().pow(2.0) + height.toDouble().pow(2.0)).toFloat() / dpi
            if (mSize > 10) {
                dpi = dpi * mSize / 10.1f
                mSize = 10.1f
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    fun setItemAll(data: List<NineGridData>) {
        items.clear()
        items.addAll(data)
        refreshItem()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // From a diagonal of 7.6 upward, the width from the measure spec is ignored and replaced
        // by dpi × 1080 / 409.432, which equals 1080 at a dpi of 409.432.
        if (!(mSize < 7.6)) {
            widthSize = (dpi * 1080f / 409.432f).toInt()
        }
        // One item takes two thirds of the width; otherwise each tile is a third minus spacing, so
        // 900 px with spacing 10 gives 290.
        if (items.count() == 1) {
            itemWidth = widthSize * 2 / 3
        } else {
            itemWidth = widthSize / 3 - spacing.toInt()
        }
        itemHeight = itemWidth
        // A single item with a known image size is scaled to fit inside the square tile while
        // keeping its aspect ratio. A 400×200 image in a 600 tile gives scale min(1.5, 3) = 1.5
        // and a 600×300 tile; a zero dimension keeps the square.
        if (items.size == 1 && items[0].imgHeight != 0 && items[0].imgWidth != 0) {
            val cale: Float =
                (itemWidth.toFloat() / items[0].imgWidth.toFloat()).coerceAtMost(itemHeight.toFloat() / items[0].imgHeight.toFloat())
            itemHeight = (items[0].imgHeight * cale).toInt()
            itemWidth = (items[0].imgWidth * cale).toInt()
        }
        val width = when (items.size) {
            0 -> 0
            1 -> {
                itemWidth
            }
            4 -> {
                (2 * itemWidth + spacing).toInt()
            }
            else -> {
                // Two items give two columns and three or more give three, so two tiles of 290
                // with spacing 10 make the view 590 wide.
                val count = if (items.size >= 3) {
                    3
                } else {
                    items.size % 3
                }
                val unit = itemWidth * count + (count - 1) * spacing
                unit.toInt()
            }
        }
        val height = when (items.size) {
            0 -> 0
            1 -> {
                itemHeight
            }
            else -> {
                // The row count rounds up by threes: 4 items give 2 rows and 7 give 3, which also
                // matches the 2×2 layout used for four items.
                val n = ((items.size - 1) / 3) + 1
                (n * itemHeight + (n - 1) * spacing).toInt()
            }
        }
        setMeasuredDimension(width, height)
        // Children are rebuilt on every measure pass, because onLayout places nothing.
        refreshItem()
    }

    private fun refreshItem() {

        try {
            removeAllViews()
            for (i in 0 until items.size) {
                val iv = AppCompatImageView(context)
                iv.layoutParams = LayoutParams(itemWidth, itemHeight)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                when {
                    !TextUtils.isEmpty(items[i].url) -> {
                        Glide.with(context).load(items[i].url).into(iv)
                    }
                    else -> {
                        iv.setBackgroundColor(0xfff2f2f2.toInt())
                    }
                }

                // The column is the index mod 2 for four items and mod 3 otherwise, with a step of
                // tile size plus spacing, truncated. With 5 tiles of 290 and spacing 10, index 4
                // lands at left 300, top 300.
                val left: Int = if (items.size == 4) {
                    (i % 2) * (itemWidth.toFloat() + spacing).toInt()
                } else {
                    (i % 3) * (itemWidth.toFloat() + spacing).toInt()
                }
                val right: Int = left + itemWidth
                val top: Int = if (items.size == 4) {
                    (i / 2) * (itemHeight.toFloat() + spacing).toInt()
                } else {
                    (i / 3) * (itemHeight.toFloat() + spacing).toInt()
                }
                val bottom: Int = top + itemHeight
                iv.layout(left, top, right, bottom)
                addView(iv)
                // The listener is read at tap time, so an itemClicked set after the children are
                // built still receives taps.
                iv.setOnClickListener {
                    itemClicked?.onItemClicked(items[i], iv)
                }
                // The overlay is added after the image so it draws above it, with the same bounds.
                if (items[i].type == Type.Video) {
                    val playIv = ImageWithPlay(context)
                    playIv.layoutParams = LayoutParams(itemWidth, itemHeight)
                    playIv.layout(left, top, right, bottom)
                    addView(playIv)
                }
                val score = items[i].score
                if (score != null && !TextUtils.isEmpty(score)) {
                    val numView = AppCompatImageView(context)
                    numView.layoutParams = LayoutParams(100, 100)
                    // A numeric score is looked up in scoreMap by its value, falling back to
                    // charMap with the raw text. Text that fails toInt() goes to charMap
                    // lower-cased. With no match, the badge stays empty but is still added.
                    try {
                        val scoreItem = ScoreMap.scoreMap[score.toInt()]
                        if (scoreItem != null) {
                            numView.setImageResource(scoreItem)
                        } else {
                            ScoreMap.charMap[score]?.let {
                                numView.setImageResource(it)
                            }
                        }
                    } catch (e: Exception) {
                        // Not a number: look the score up by its lower-case text
                        ScoreMap.charMap[score.lowercase(Locale.getDefault())]
                            ?.let { numView.setImageResource(it) }
                    }
                    // The badge is a 40 dp square inset 4 px from the tile's top-right corner;
                    // these bounds replace the 100×100 layout params.
                    numView.layout(
                        right - 4 - ViewTool.dip2px(context, 40f),
                        top + 4,
                        right - 4,
                        ViewTool.dip2px(context, 40f) + top + 4
                    )
                    addView(numView)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Left empty because refreshItem already calls layout() on each child.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    interface OnItemClicked {
        fun onItemClicked(which: NineGridData, view: View)
    }


    /**
     * The JVM setter is renamed so that the explicit setItemClicked() below can exist without a
     * signature clash.
     */
    @set:JvmName("applyItemClicked")
    var itemClicked: OnItemClicked? = null
    fun setItemClicked(itemClicked: OnItemClicked?) { this.itemClicked = itemClicked }


    /**
     * Zero imgWidth or imgHeight keeps a single tile square, an empty url shows a grey
     * placeholder, and the whole entry, data included, is handed to the click listener.
     */
    data class NineGridData(
        val url: String,
        var imgWidth: Int,
        var imgHeight: Int,
        val type: Type,
        val score: String?,
        val data: Any
    )

    enum class Type {
        Image, Video, Other
    }

}
