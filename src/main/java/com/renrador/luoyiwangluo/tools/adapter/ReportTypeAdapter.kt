/*
 * Shows a single-choice list of report types, where tapping a row marks it with a check image and
 * clears the previous mark. checkMap holds the checked state for each position and oldCheck the
 * chosen one. The selected property reads items at oldCheck and returns null until a row has been
 * tapped.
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
import com.renrador.luoyiwangluo.dataBeans.Entity3228
import java.util.concurrent.ConcurrentHashMap

class ReportTypeAdapter(private val context: Context) : RecyclerView.Adapter<ReportTypeAdapter.VH>() {

    val items = ArrayList<Entity3228.ListItem>()

    /**
     * Keyed by adapter position rather than by item, so the marks stay on the same positions if
     * items changes.
     */
    val checkMap = ConcurrentHashMap<Int, Boolean>()

    // Position of the currently selected item, -1 when nothing is selected
    var oldCheck = -1

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_violent, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.tips).text = item.showValue
        holder.itemView.findViewById<AppCompatImageView>(R.id.img_check).visibility =
            if (checkMap[position] == true) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing; on the first tap the false
            // written under key -1 is never read by any row.
            if (position != oldCheck) {
                checkMap[position] = true
                checkMap[oldCheck] = false
                oldCheck = position
                notifyDataSetChanged()
            }
        }

    }

    val selected: Entity3228.ListItem? get() {
        return if (oldCheck == -1) {
            null
        } else {
            items[oldCheck]
        }
    }
}
