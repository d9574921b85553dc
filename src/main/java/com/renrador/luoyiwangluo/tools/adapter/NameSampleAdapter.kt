/*
 * Lists schools by name in single-text rows. A tap on a row passes that row's SchoolBean to the
 * OnClicked callback. The caller fills items and notifies the adapter.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1203

class NameSampleAdapter(
    private val context: Context,
    private val onClick: NameSampleAdapter.OnClicked
) :
    RecyclerView.Adapter<NameSampleAdapter.VH>() {
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    val items = ArrayList<Entity1203.SchoolBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(
            LayoutInflater.from(context)
                .inflate(R.layout.item_simple_text, parent, false)
        )

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text =
            items[position].name
        // The click handler reads items at the position captured when the row was bound, not at
        // the time of the tap.
        holder.itemView.setOnClickListener { onClick.onItemClicked(items[position]) }
    }

    interface OnClicked {
        fun onItemClicked(school: Entity1203.SchoolBean)
    }
}
