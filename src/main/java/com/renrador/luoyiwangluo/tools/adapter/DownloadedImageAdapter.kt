/*
 * Shows cached sources as a grid of image cells, or one full-width text row when there are none.
 * Callers fill orientList and call format(), which rebuilds items as row descriptors pointing back
 * into orientList and redraws everything. Selection state lives in the selection map, keyed by
 * orientList index; binding, the select-all helpers, getSelections and getSelectCount all read it.
 * In select mode, tapping a cell's select icon flips its entry and reports whether all are
 * selected, plus the count, to ItemClicked.isAllSelected. Otherwise a tap goes to onItemClicked.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import java.util.concurrent.ConcurrentHashMap

class DownloadedImageAdapter(private val context: Context, private val onClick: ItemClicked) : RecyclerView.Adapter<DownloadedImageAdapter.VH>() {
    /**
     * Read only while binding, so rows already on screen keep their old look until they are bound
     * again, for example through format().
     */
    var inSelectMode = false

    /**
     * Set by format(): true exactly when items holds only the placeholder row.
     */
    var showNone = false
    /**
     * Both items and selection refer to entries here by index, so call format() after changing
     * this list.
     */
    val orientList = arrayListOf<CacheSource>()

    /**
     * type 1 marks an image row whose position indexes orientList; type -1 with position -1 marks
     * the placeholder text row.
     */
    class ShowValue(val type: Int, val position: Int)

    val items = arrayListOf<ShowValue>()

    /**
     * format() overwrites this with a fixed message whenever orientList is empty.
     */
    var errorText = ""

    /**
     * Example: three sources give items (1,0), (1,1), (1,2); an empty list gives the single item
     * (-1,-1).
     */
    fun format() {
        items.clear()
        if (orientList.isEmpty()) {
            showNone = true
            errorText = "无已下载中的内容"
            items.add(ShowValue(-1, -1))
        } else {
            for (i in orientList) {
                // indexOf returns the index of the first equal element.
                items.add(ShowValue(1, orientList.indexOf(i)))
            }

            showNone = false
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * A missing key counts as unselected, because every read compares against true.
     */
    val selection = ConcurrentHashMap<Int, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            // Any other view type, in practice the -1 placeholder, gets the text layout.
            1 -> VH(LayoutInflater.from(context).inflate(R.layout.item_simple_img, parent, false))
            else -> VH(LayoutInflater.from(context).inflate(R.layout.item_simple_text, parent, false))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (
            items[position].type
        ) {
            1 -> {
                val item = orientList[items[position].position]

                when {
                    inSelectMode -> {
                        holder.itemView.setOnClickListener(null)
                        holder.itemView.findViewById<AppCompatImageView>(R.id.select).visibility = View.VISIBLE
                        // Both false and a missing entry show the empty circle.
                        if (selection[items[position].position] == true) {
                            holder.itemView.findViewById<AppCompatImageView>(R.id.select).setImageResource(R.drawable.img_check)
                            holder.itemView.findViewById<AppCompatImageView>(R.id.select).setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                        } else {
                            holder.itemView.findViewById<AppCompatImageView>(R.id.select).setImageResource(R.drawable.icon_cicle_text_color)
                            holder.itemView.findViewById<AppCompatImageView>(R.id.select).colorFilter = null
                        }
                        holder.itemView.findViewById<AppCompatImageView>(R.id.select).setOnClickListener {
                            // Flips the entry: missing or false becomes true, and true becomes
                            // false. The position here is the one captured when the row was bound.
                            selection[items[position].position] = selection[items[position].position] != true
                            notifyItemChanged(position)

                            // The scan stops at the first unselected index; with indices 0 and 2
                            // selected out of 3, it ends false at index 1.
                            var isAll = true
                            for (j in orientList) {
                                if (isAll && selection[orientList.indexOf(j)] == true) {
                                    continue
                                } else {
                                    isAll = false
                                    break
                                }
                            }
                            onClick.isAllSelected(isAll, getSelectCount())
                        }
                    }
                    else -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.select).visibility = View.GONE
                        // Passes the source and the tapped view to the listener.
                        holder.itemView.setOnClickListener {
                            onClick.onItemClicked(item, it)
                        }
                    }
                }
                // Only type 2 sources load an image. Other types clear the image view.
                when (item.type) {
                    2 -> {
                        // Type 2 sources must link a CacheImage whose resourceUrl links a
                        // CacheBean; otherwise these casts throw.
                        val img = item.image.target as CacheImage

                        Glide.with(context).load((img.resourceUrl.target as CacheBean).recordUri).into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
                    }
                    else -> {
                        // Clearing cancels any pending Glide load, so a recycled view cannot later
                        // receive an earlier row's image.
                        Glide.with(context).clear(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
                        holder.itemView.findViewById<AppCompatImageView>(R.id.item_img).setImageDrawable(null)
                    }
                }
            }
            else -> {
                // Only the placeholder row reaches this branch.
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = errorText
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).gravity = Gravity.CENTER
            }
        }
    }


    /**
     * Same scan as the select-icon handler; returns true when orientList is empty.
     */
    fun checkIsAllSelection(): Boolean {
        var isAll = true
        for (item in orientList) {
            if (isAll && selection[orientList.indexOf(item)] == true) {
                continue
            } else {
                isAll = false
                break
            }
        }
        return isAll
    }


    /**
     * Notifies the listener first and then calls format() so every row is bound again with the
     * checked icon.
     */
    fun selectAll() {
        for (i in orientList) {
            selection[orientList.indexOf(i)] = true
        }
        onClick.isAllSelected(true, getSelectCount())
        format()

    }

    /**
     * Stores false rather than removing keys, so the reported count is 0.
     */
    fun removeAllSelect() {
        for (i in orientList) {
            selection[orientList.indexOf(i)] = false
        }
        onClick.isAllSelected(false, getSelectCount())
        format()
    }

    /**
     * Returns the selected sources in orientList order.
     */
    fun getSelections(): ArrayList<CacheSource> {
        val list = arrayListOf<CacheSource>()
        orientList.forEach { item ->
            if (selection[orientList.indexOf(item)] == true) {
                list.add(item)
            }
        }
        return list
    }

    /**
     * Counts the orientList indices whose entry is true.
     */
    fun getSelectCount(): Int {
        var index = 0
        orientList.forEach { item ->
            if (selection[orientList.indexOf(item)] == true) {
                index += 1
            }
        }
        return index
    }

    override fun getItemCount(): Int {

        return items.size
    }

    /**
     * The cast requires a GridLayoutManager. The lookup reads items each time it is called, so it
     * follows later format() calls.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Non-image rows span the full grid width
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (items[position].type) {
                    1 -> 1
                    else -> 3
                }
            }
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives taps outside select mode and the all-selected state with the selected count.
     */
    interface ItemClicked {
        fun onItemClicked(item: CacheSource, v: View)

        fun isAllSelected(isAll: Boolean, select: Int)
    }
}
