/*
 * Renders a timeline from items, one row per entry showing date, time and content text. Callers
 * fill items and call notify themselves. The adapter reads each entry's flags only to decide which
 * connector views at the row's top and bottom are visible.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R

class GrowthAdapter(private val context: Context) : RecyclerView.Adapter<GrowthAdapter.VH>() {
    val items = arrayListOf<ShowData>()
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_growth, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = items[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.date).text = data.date
        holder.itemView.findViewById<AppCompatTextView>(R.id.time).text = data.time
        // The top connector is hidden on the first entry and the bottom one on the last, so a
        // single entry with both flags shows neither.
        holder.itemView.findViewById<View>(R.id.growth_top).visibility = if (data.isFirst) View.GONE else View.VISIBLE
        holder.itemView.findViewById<View>(R.id.growth_bottom).visibility =
            if (data.isLast) View.GONE else View.VISIBLE
        holder.itemView.findViewById<AppCompatTextView>(R.id.content).text = data.context
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * isFirst and isLast are set by the caller, not taken from the row position, so they must
     * match each entry's place in items.
     */
    class ShowData(val date: String, val time: String, val isFirst: Boolean, val isLast: Boolean, val context: String)
}
