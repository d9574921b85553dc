/*
 * Shows a reorderable list of dictionary entries, each row with rename and delete buttons. The
 * entries stay in orientationItems, and items holds only indices into it, so dragging changes
 * items while the source list keeps its loaded order. Callers fill orientationItems, call format,
 * pass drag moves to itemMove and read the final order back with getOrderedList. Rename and delete
 * taps go out through OnItem.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3402
import java.util.Collections

class OpenClassTypeAdapter(
    private val context: Context,
    val onClick: OnItem
) : RecyclerView.Adapter<OpenClassTypeAdapter.VH>() {
    val orientationItems = ArrayList<Entity3402.CommonDictionaryListItem>()
    /**
     * Display order: each ShowItem's position is an index into orientationItems, and format always
     * sets type to 1.
     */
    val items = ArrayList<ShowItem>()
    var isEditable = false

    fun format() {
        items.clear()
        // indexOf returns the first equal entry, so an entry equal to an earlier one maps to that
        // earlier index.
        orientationItems.forEach {
            items.add(
                ShowItem(
                    orientationItems.indexOf(it),
                    1
                )
            )
        }
        notifyDataSetChanged()
    }

    class ShowItem(
        val position: Int,
        val type: Int
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_type_move_delete, parent, false))
    }

    /**
     * Moves one row by swapping neighbours one step at a time, so the rows between shift by one.
     * For example, moving 0 to 2 on [A,B,C] gives [B,A,C] and then [B,C,A]. Equal positions change
     * nothing.
     */
    fun itemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else if (fromPosition > toPosition) {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text =
            orientationItems[items[position].position].showValue
        // A long press sets isEditable and rebinds every row. Returning true consumes the press.
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).setOnLongClickListener {
            isEditable = true
            notifyDataSetChanged()
            return@setOnLongClickListener true
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.rename).setOnClickListener {
            // Reads the live position because itemMove only notifies a move and does not rebind,
            // so the bind-time position can be stale. NO_POSITION means the row is no longer in
            // the data.
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            onClick.onRename(orientationItems[items[current].position])
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.delete).setOnClickListener {
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            onClick.onDelete(orientationItems[items[current].position])
        }
    }

    /**
     * Builds the entries in the current display order without changing orientationItems.
     */
    fun getOrderedList(): ArrayList<Entity3402.CommonDictionaryListItem> {
        val result = ArrayList<Entity3402.CommonDictionaryListItem>()
        items.forEach {
            result.add(orientationItems[it.position])
        }
        return result
    }

    interface OnItem {
        fun onChanged()
        fun onRename(item: Entity3402.CommonDictionaryListItem)
        fun onDelete(item: Entity3402.CommonDictionaryListItem)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
