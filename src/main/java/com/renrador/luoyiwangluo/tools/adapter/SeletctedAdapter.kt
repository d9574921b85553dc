/*
 * Shows picked users as avatar chips, each with the first letter of the name and an image loaded
 * by Glide. Tapping a chip reports it through OnItemClick and then drops it. remove lets the owner
 * drop a chip by the position value stored in ShowItem rather than by its index in the list.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R

class SeletctedAdapter(private val context: Context, private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<SeletctedAdapter.VH>() {

    /**
     * position is a key supplied by the owner and used by remove; it does not depend on where the
     * item sits in data.
     */
    data class ShowItem(
        val icon: String,
        val name: String,
        val position: Int,
        val data: Any?
    )

    val data = ArrayList<ShowItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_selected_user, parent, false))
    }

    /**
     * An empty name makes substring throw, and the catch then leaves the initial blank.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        try {
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text =
                data[position].name.substring(0, 1)
        } catch (e: Exception) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text = ""

        }
        Glide.with(context)
            .load(data[position].icon)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
        // The listener hears about the item first; then the row at the bound position is removed
        // and the whole list is refreshed.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClick.onItemRemove(data[position])
                data.removeAt(position)
                notifyDataSetChanged()
            }
        })

    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClick {
        fun onItemRemove(data: ShowItem)
    }

    /**
     * Searches by ShowItem.position, not by list index. If several items share the value, the last
     * match is removed, and a value with no match leaves the list unchanged. For example, items
     * with positions [4, 9] and a call to remove(9) drop index 1.
     */
    fun remove(position: Int) {
        var findId = -1
        data.forEach {
            if (it.position == position) {
                findId = data.indexOf(it)
            }
        }
        if (findId >= 0) {
            data.removeAt(findId)
            notifyDataSetChanged()
        }
    }
}
