/*
 * Lays out a set of text labels as wrapping rows of chips and tracks which are selected, either
 * one at a time or as a toggled set. setValue creates one TextView per LabItem plus a matching
 * ViewItem in viewItemList, at the same index as the child. onMeasure computes each ViewItem's
 * frame from that list, and onLayout places the children from the stored frames, so children must
 * only come from setValue. Clicks go to the selected setter in single mode or to the multiClicked
 * setter in multi mode; both recolour chips, but only the single-mode path notifies onItem.
 */
package com.renrador.selfview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

class LabsView  @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle:Int = 0): ViewGroup(context, attributeSet, defStyle) {
    var lines = 0
    /**
     * Colour fields hold resource ids, not resolved colours. They are passed to
     * setBackgroundResource or resolved with ContextCompat.getColor at each recolour, so a new
     * value affects only chips created or recoloured afterwards.
     */
    var labsBackgroundNormal = R.color.white
    var labsBackgroundSelected = R.color.design_default_color_error
    var textColorDefault = R.color.black
    var textColorSelect = R.color.white
    /**
     * The gap in pixels before each chip and between rows. The styled default of
     * ViewTool.dip2px(context, 4F) replaces this initial value.
     */
    var spacing: Float = 18F

    init {
        // Each colour attribute falls back to the same resource as its field initialiser.
        val obtainStyledAttributes = context.obtainStyledAttributes(
            attributeSet,
            com.renrador.selfview.R.styleable.LabsView
        )
        labsBackgroundNormal = obtainStyledAttributes.getResourceId(R.styleable.LabsView_labDefaultBackground, R.color.white)
        labsBackgroundSelected = obtainStyledAttributes.getResourceId(R.styleable.LabsView_labSelectBackground, R.color.design_default_color_error)
        textColorDefault = obtainStyledAttributes.getResourceId(R.styleable.LabsView_labsDefaultColor, R.color.black)
        textColorSelect = obtainStyledAttributes.getResourceId(R.styleable.LabsView_labsSelectColor, R.color.white)
        spacing = obtainStyledAttributes.getDimension(R.styleable.LabsView_labsSpacing, ViewTool.dip2px(context, 4F).toFloat())
        obtainStyledAttributes.recycle()
    }

    /**
     * Data of the single-mode selection. Because selected starts at 0, this throws
     * IndexOutOfBoundsException when no labels are set.
     */
    val seletedItem: Any?
        get() = viewItemList[selected].data

    /**
     * Restores normal colours on every chip in multiSelection, then empties it; the single-mode
     * selection is left unchanged.
     */
    fun cleanSelect() {
        multiSelection.forEach {
            val viewItem = viewItemList[it].view
            viewItem.setBackgroundResource(labsBackgroundNormal)
            viewItem.setTextColor(ContextCompat.getColor(viewItem.context, textColorDefault))
        }
        multiSelection.clear()
    }

    /**
     * Data comes out in the order chips were selected, since multiSelection only appends and
     * removes.
     */
    fun getAllSelected(): ArrayList<Any?> {
        val arrayList = arrayListOf<Any?>()
        multiSelection.forEach {
            arrayList.add(viewItemList[it].data)
        }
        return arrayList
    }
    /**
     * Finds the last selected chip whose text equals name and clicks it, so the change goes
     * through the click listener; in multi mode that toggles it off. Nothing happens when no
     * selected chip matches.
     */
    fun removeSelectByName(name: String) {
        var index = -1
        multiSelection.forEach {
            if (viewItemList[it].view.text.toString() == name) {
                index = it
            }
        }
        if (index != -1) {
            viewItemList[index].view.performClick()
        }
    }

    /**
     * Drops the old views, frames and multi-selection. selected keeps its index, but the new chip
     * at that index starts unhighlighted.
     */
    fun setValue(datas: List<LabItem>) {
        lines = 0
        removeAllViews()
        viewItemList.clear()
        multiSelection.clear()
        datas.forEach { labs ->
            val textView = TextView(context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.layoutParams = layoutParams
            textView.setBackgroundResource(labsBackgroundNormal)
            textView.setTextColor(ContextCompat.getColor(textView.context, textColorDefault))

            val dp4 = ViewTool.dip2px(textView.context, 4F)
            textView.setPadding(
                ViewTool.dip2px(textView.context, 8F),
                dp4,
                ViewTool.dip2px(textView.context, 8F),
                dp4
            )
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = labs.lab
            // The frame starts zeroed and is filled in by onMeasure.
            viewItemList.add(ViewItem(labs.data, textView, 0, 0, 0, 0))
            textView.setOnClickListener {
                // indexOf returns the first equal entry, so equal LabItems resolve to the same
                // index.
                if (!multiSelect) {
                    selected = datas.indexOf(labs)
                } else {
                    multiClicked = datas.indexOf(labs)
                }
            }
            addView(textView)
        }
    }
    @set:JvmName("applySelected")
    var selected = 0
        set(value) {
            // Only the previous index is guarded, because setValue may have shrunk the list. The
            // new index is not checked and throws outside viewItemList. Assigning the same index
            // again re-highlights that chip and calls onItem again.
            if (field < viewItemList.size) {
                val viewItem = viewItemList[field].view
                viewItem.setBackgroundResource(labsBackgroundNormal)
                viewItem.setTextColor(ContextCompat.getColor(viewItem.context, textColorDefault))
            }
            field = value
            val viewItem = viewItemList[value].view
            viewItem.setBackgroundResource(labsBackgroundSelected)
            viewItem.setTextColor(ContextCompat.getColor(viewItem.context, textColorSelect))
            onItem?.onItemClicked(viewItemList[value].data)
            invalidate()
        }
    var multiSelect = false
    val multiSelection = arrayListOf<Int>()
    /**
     * Toggles the chip at value: if present it is removed and gets normal colours, otherwise it is
     * highlighted and appended. onItem is not called.
     */
    var multiClicked = 0
        set(value) {
            field = value
            if (multiSelection.contains(value)) {
                val viewItem = viewItemList[field].view
                viewItem.setBackgroundResource(labsBackgroundNormal)
                viewItem.setTextColor(ContextCompat.getColor(viewItem.context, textColorDefault))
                // The filtered copy replaces the contents, so multiSelection stays the same list
                // instance.
                multiSelection.filterNot { it == value }.apply {
                    multiSelection.clear()
                    multiSelection.addAll(this)
                }
            } else {
                val viewItem = viewItemList[field].view
                viewItem.setBackgroundResource(labsBackgroundSelected)
                viewItem.setTextColor(ContextCompat.getColor(viewItem.context, textColorSelect))
                multiSelection.add(field)
            }
            invalidate()
        }
    val viewItemList = arrayListOf<ViewItem>()

    @set:JvmName("applyOnItem")
    var onItem: OnItemClick? = null
    /**
     * The JvmName annotations rename the property setters so these Java-style setters don't clash
     * with them.
     */
    fun setSelected(selected: Int) { this.selected = selected }
    fun setOnItem(onItem: OnItemClick?) { this.onItem = onItem }

    interface OnItemClick {
        fun onItemClicked(data: Any?)
    }

    /**
     * Flows children left to right: each sits spacing after the previous right edge. A new row
     * starts at l = spacing when the running right edge plus the child's width exceeds the width;
     * spacing is not part of that test. For example, with width 300, spacing 12 and 100-wide
     * chips, r is 112, then 224, then 324 > 300 moves the third chip to row 1 at l = 12.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewGroupWidth = MeasureSpec.getSize(widthMeasureSpec)
        var width = 0
        var height = 0
        lines = 0
        (0 until childCount).forEach {
            val view = getChildAt(it)
            // measureChild gets the parent's specs, so a chip can measure wider than the row.
            measureChild(view, widthMeasureSpec, heightMeasureSpec)
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            // start a new row when the child no longer fits
            if ((width + measuredWidth) > viewGroupWidth) {
                lines++
                viewItemList[it].apply {
                    l = spacing.toInt()
                    // A chip that starts a row is capped to end at viewGroupWidth - 2 * spacing.
                    r = (l + measuredWidth).coerceAtMost((viewGroupWidth - spacing.toInt() * 2))
                    // The row top uses this child's own height, so rows line up only when all
                    // chips share one height.
                    t = lines * (measuredHeight + spacing.toInt())
                    b = t + measuredHeight
                    width = r
                    height = b
                }
            } else {
                viewItemList[it].apply {
                    l = width + spacing.toInt()
                    r = l + measuredWidth
                    t = lines * (measuredHeight + spacing.toInt())
                    b = t + measuredHeight
                    width = r
                    height = b
                }
            }
        }
        // The height is the bottom of the last child, not the largest bottom.
        setMeasuredDimension(viewGroupWidth, height)
    }

    /**
     * Ignores the given bounds and places each child at the frame from onMeasure, relying on
     * viewItemList and the children sharing indices.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        viewItemList.forEach {
            it.view.layout(it.l, it.t, it.r, it.b)
        }
    }

    /**
     * Pairs a chip's data and view with its frame in the group's coordinates.
     */
    inner class ViewItem(val data: Any, val view: TextView, var l: Int, var t: Int, var r: Int, var b: Int)

}
