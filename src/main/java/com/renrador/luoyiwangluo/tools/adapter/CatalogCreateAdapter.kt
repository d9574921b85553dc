/*
 * Keeps an ordered list of course page images for a RecyclerView, each paired with a progress
 * percent, and tracks one selected row. Callers fill it with initAdapter, then grow or change it
 * with addAfter and replace. Selection changes go through select, which keeps the selected map and
 * oldSelect in step and redraws the old and new rows. Binding reads that state to show the add
 * button only on the selected row and to tell the listener whether that row is the last one.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.CourseWareLocal.CourseItem
import com.renrador.selfview.ImageWithProgressView
import java.util.concurrent.ConcurrentHashMap

class CatalogCreateAdapter(
    private val context: Context,
    private val onClick: OnItemClick,
) :
    RecyclerView.Adapter<CatalogCreateAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    val items = ArrayList<CatalogItem>()
    /**
     * Keyed by row index; a missing key counts as not selected, since binding tests for true.
     */
    private val selected = ConcurrentHashMap<Int, Boolean>()
    /**
     * Index of the currently selected row, which select marks false before moving on; starts at 0.
     */
    @JvmField var oldSelect = 0

    interface OnItemClick {
        fun onItemClicked(position: Int, view: View)
        fun onDeleteClicked(position: Int, view: View)
        fun onAddMoreClicked(position: Int, view: View)
        fun onEndSelected(isEnd: Boolean)
    }

    /**
     * Each course item is wrapped with the default percent of 100, so pages loaded this way show
     * as complete.
     */
    fun initAdapter(urls: ArrayList<CourseItem>) {
        items.clear()
        urls.forEach {
            items.add(CatalogItem(item = it))
        }
        notifyDataSetChanged()
        select(0)
    }

    /**
     * Starts with one empty placeholder page at percent 0; selected[0] is written directly because
     * select(0) changes nothing while oldSelect is already 0.
     */
    fun initAdapter() {
        items.clear()
        items.add(CatalogItem(item = CourseItem(), percent = 0))
        selected[0] = true
        notifyDataSetChanged()
        select(0)
    }

    /**
     * Points the page at a new local file and drops its url and file key, so binding takes the
     * local branch and shows the percent that is reset to 0 below. No notify is sent, so the row
     * shows this only once it is redrawn.
     */
    fun replace(position: Int, local: String) {
        items[position].item.apply {
            localFile = local
            url = null
            originalFileKey = null
            recountSize()
        }
        items[position].percent = 0
    }

    /**
     * Inserts the new pages, each at percent 100, and selects the first of them. Example: with 3
     * pages and position 1, target is 2, so the pages go in at index 2 onward and row 2 is
     * selected.
     */
    fun addAfter(position: Int, images: List<CourseItem>) {
        // A single empty placeholder page is replaced instead of appended to
        val target = if (itemCount == 1 && TextUtils.isEmpty(items[position].item.localFile) && TextUtils.isEmpty(items[position].item.url)) {
            items.clear()
            position
        } else {
            position + 1
        }
        val list = ArrayList<CatalogItem>()
        images.forEach { list.add(CatalogItem(it, 100)) }
        items.addAll(target, list)
        notifyDataSetChanged()
        select(target)
    }

    fun getOldSelect(): Int {
        return oldSelect
    }

    fun setOldSelect(oldSelect: Int) {
        this.oldSelect = oldSelect
    }



    fun getSelected(): ConcurrentHashMap<Int, Boolean> {
        return selected
    }


    /**
     * Does nothing when position is already selected; otherwise it clears the old key, sets the
     * new one and redraws both rows so their add buttons swap.
     */
    fun select(position: Int) {
        if (oldSelect != position) {
            selected[oldSelect] = false
            selected[position] = true
            notifyItemChanged(oldSelect)
            oldSelect = position
            notifyItemChanged(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_catalog_create, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {

        val item = items[position].item

        // Both views are made visible first because a recycled holder may still carry the GONE
        // state set by the branch with no source.
        with(holder.itemView) {
            findViewById<ImageWithProgressView>(R.id.image_catalog).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.count).visibility = View.VISIBLE
        }
        if (item.localFile != null) {
            Glide.with(context)
                .load(item.localFile)
                .into(holder.itemView.findViewById<ImageWithProgressView>(R.id.image_catalog))
            // Local pages show their stored percent, while remote pages below are always drawn at
            // 100.
            holder.itemView.findViewById<ImageWithProgressView>(R.id.image_catalog)
                .current = items[position].percent
            holder.itemView.findViewById<AppCompatTextView>(R.id.count).text = (position + 1).toString()
        } else {
            holder.itemView.findViewById<ImageWithProgressView>(R.id.image_catalog).current = 100
            // OSS images are loaded as a resized thumbnail
            val url = if (item.url?.contains("wied-oss") == true) {
                // Example: a url ending in "?x-oss-process=image/quality" keeps only the part
                // before "?x-" and gains the 360 by 360 resize suffix.
                item.url!!.let {
                    it.split("?x-").first() + "?x-oss-process=image/resize,m_lfit,h_360,w_360"
                }
            } else {
                item.url
            }
            if (url != null) {
                Glide.with(context)
                    .load(url)
                    .into(holder.itemView.findViewById<ImageWithProgressView>(R.id.image_catalog))
                holder.itemView.findViewById<AppCompatTextView>(R.id.count).text = (position + 1).toString()
            } else {
                // With neither a local file nor a url, as for the placeholder page, the image and
                // its number are hidden.
                with(holder.itemView) {
                    findViewById<ImageWithProgressView>(R.id.image_catalog).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.count).visibility = View.GONE
                }
            }
        }
        // Reports whether the selected row is last each time it is bound; with 4 rows, binding
        // selected row 3 passes true.
        if (selected[position] == true) {
            onClick.onEndSelected(position == itemCount - 1)
            holder.itemView.findViewById<AppCompatImageView>(R.id.add_after).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.add_after).visibility = View.GONE
        }
        // The position is captured at bind time; addAfter rebinds every row, so the captured
        // values are refreshed after insertions.
        holder.itemView.findViewById<ImageWithProgressView>(R.id.image_catalog).setOnClickListener {
            select(position)
            onClick.onItemClicked(position, it)
        }
        holder.itemView.findViewById<AppCompatImageView>(R.id.add_after).setOnClickListener {
            onClick.onAddMoreClicked(position, it)
        }

    }

    /**
     * The percent defaults to 100 and is 0 only for a new placeholder or a replaced page.
     */
    data class CatalogItem(
        val item: CourseItem,
        var percent: Int = 100
    )



    interface OnClick {
        fun onClick(position: Int)
    }

}
