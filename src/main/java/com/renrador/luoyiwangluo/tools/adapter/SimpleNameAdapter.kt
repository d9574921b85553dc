/*
 * Shows class names from `EntityClassAlreadyIn.SchoolClass` and reports the id of a tapped row.
 * `format` copies each class into a name and id pair, then refreshes the list.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityClassAlreadyIn

class SimpleNameAdapter (private val context: Context, private val onClick: OnItemClick):
    RecyclerView.Adapter<SimpleNameAdapter.VH>() {
    data class ShowData (
        val name: String, val id: Long
    )
    val items = ArrayList<ShowData>()
    inner class VH (itemView: View) : RecyclerView.ViewHolder (itemView)
    interface OnItemClick {
        fun onItemClicked(id: Long)
    }
    fun format(data: List<EntityClassAlreadyIn.SchoolClass>) {
        items.clear()
        data.forEach {
            // A null name falls back to a fixed label, so every row has text. The id is copied
            // unchanged.
            items.add(ShowData(it.name ?: "未知班级", it.id))
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(R.layout.item_name_bord, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_name).text = items[position].name
        holder.itemView.setOnClickListener {
            // The id is read when the tap happens, using the position captured at bind time.
            onClick.onItemClicked(items[position].id)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
