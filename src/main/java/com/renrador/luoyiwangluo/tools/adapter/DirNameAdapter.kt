/*
 * Shows a breadcrumb path of categories, beginning with a root entry built from the constructor's
 * rootId and rootName. The path lives in orientList, and format() rebuilds the row list from it
 * and redraws everything. New levels appear only after they are added to orientList and format()
 * is called. Tapping an entry first reports it through OnClick, then cuts the path back to that
 * entry and calls format() again.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceCategoryListItem

class DirNameAdapter(private val context: Context, private val rootName: String, private val rootId: Long, private val onClick: OnClick) :
    RecyclerView.Adapter<DirNameAdapter.VH>() {

    /**
     * The path holds the root as its only entry at first, so a fresh adapter shows one row once
     * format() runs.
     */
    val orientList = java.util.ArrayList<AppResourceCategoryListItem>().apply {
        clear()
        this.add(AppResourceCategoryListItem().also {
            it.id = rootId
            it.name = rootName
        })
    }
    /**
     * Each row stores an index into orientList, not the category itself.
     */
    val items = java.util.ArrayList<ShowItem>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ShowItem(val position: Int, val type: Int)


    interface OnClick {
        fun onClick(data: AppResourceCategoryListItem)
    }

    /**
     * Makes one row per path entry, in path order, then refreshes the whole list.
     */
    fun format() {
        items.clear()
        orientList.forEach {
            items.add(ShowItem(orientList.indexOf(it), TYPE_DATA))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.simple_text_end, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Only the last row, the current level, gets the normal text color, and earlier rows get
        // the lighter one; with three entries, row 2 is normal and rows 0 and 1 are light.
        if (position == itemCount - 1)
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).setTextColor(ContextCompat.getColor(context, R.color.color_normal_text))
        else
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).setTextColor(ContextCompat.getColor(context, R.color.color_little_text))
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = orientList[items[position].position].name
        holder.itemView.setOnClickListener {
            // The callback runs before truncation, so at that moment it still sees the full path
            // in orientList.
            onClick.onClick(orientList[items[position].position])
            // Keep the path only up to the clicked level
            val tempList = java.util.ArrayList<AppResourceCategoryListItem>()
            // Keeps rows 0 through the clicked one; with a path of four entries, clicking row 1
            // leaves the root and row 1 and drops rows 2 and 3.
            if (position >= 0) {
                for (i in 0..position) {
                    tempList.add(i, orientList[items[i].position])
                }
            }
            orientList.clear()
            orientList.addAll(tempList)
            format()
        }
    }

    companion object {
        private const val TYPE_DATA = 1
    }
}
