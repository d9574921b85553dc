/*
 * Edits a list of sections. Each section row can be tapped to select it or removed with its icon,
 * and a trailing add row inserts a new placeholder section before itself. Removing a section with
 * a nonzero id records that id in deleteIds, while added rows carry id 0 and are never recorded.
 * Both init overloads clear earlier edits and end the list with the add row.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntitySections

/**
 * 编辑直播栏目：栏目行（type 1）可删除，最后一行（type 2）添加新栏目
 * 删除的已有栏目id记录在deleteIds
 */
class SectionEditAdapter(private val context: Context, private val onClicked: OnClicked) :
    RecyclerView.Adapter<SectionEditAdapter.VH>() {

    /**
     * onItemClick的type：0删除，1添加，2选中
     */
    interface OnClicked {
        /**
         * All callbacks have empty defaults, so an implementer overrides only the ones it needs.
         */
        fun onBaseClick(item: Item, position: Int) {}
        fun onItemClick(type: Int, item: Item, position: Int) {}
        fun needScrollToEnd(last: Int) {}
    }

    class Item(val type: Int, var showName: String? = null, val id: Long = 0)

    val items = arrayListOf<Item>()
    val deleteIds = linkedSetOf<Long>()

    fun init() {
        items.clear()
        deleteIds.clear()
        items.add(Item(2, "添加栏目"))
        notifyDataSetChanged()
    }

    fun init(sections: EntitySections) {
        items.clear()
        deleteIds.clear()
        // Sections are sorted by their natural order before display. A null list leaves only the
        // add row.
        sections.list?.sorted()?.forEach { items.add(Item(1, it.showValue, it.id)) }
        items.add(Item(2, "添加栏目"))
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(if (viewType == 1) R.layout.item_section_selectable else R.layout.bottom_loading, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        if (item.type == 1) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.section_name).text = item.showName
            holder.itemView.setOnClickListener {
                // adapterPosition is read at click time, so it reflects removals made since the
                // row was bound.
                onClicked.onBaseClick(item, holder.adapterPosition)
                onClicked.onItemClick(2, item, holder.adapterPosition)
            }
            // 右侧图标删除该栏目
            holder.itemView.findViewById<AppCompatImageView>(R.id.checked).setOnClickListener {
                // The index is found at click time because earlier removals shift positions. -1
                // means the row is already gone, for example after a repeated tap.
                val index = items.indexOf(item)
                if (index < 0) return@setOnClickListener
                // Rows with id 0 were added here, so removing them records nothing.
                if (item.id != 0L) deleteIds.add(item.id)
                items.removeAt(index)
                notifyItemRemoved(index)
                onClicked.onItemClick(0, item, index)
            }
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = item.showName
            holder.itemView.setOnClickListener {
                // Example: with sections A and B, the list is A, B, add. The new row goes in at
                // index 2, which moves the add row to index 3.
                val added = Item(1, "新栏目")
                val index = items.size - 1
                items.add(index, added)
                notifyItemInserted(index)
                onClicked.onItemClick(1, added, index)
                // Passes the add row's new position so the caller can scroll it into view.
                onClicked.needScrollToEnd(items.size - 1)
            }
        }
    }
}
