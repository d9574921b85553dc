/*
 * Shows a row of removable chips, one per ShowItem in the public items list, which callers fill
 * and notify. A tap on a chip's close icon only reports the chip's current position and payload
 * through OnRemove. The adapter never removes anything itself, so the receiver must update items
 * and notify. Chip styling is applied once per created view, and binding only sets the title and
 * the listener.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import java.util.ArrayList

class ForumSelectedAdapter(private val context: Context, private val onItemRemove: OnRemove) : RecyclerView.Adapter<ForumSelectedAdapter.VH>() {

    /**
     * name is the chip text, and data is handed back unchanged on removal.
     */
    class ShowItem(val name:String, val data:Any)

    val items = ArrayList<ShowItem>()

    inner class VH(mView: View) : RecyclerView.ViewHolder(mView) {

    }

    interface OnRemove{
        fun onItemRemoved(positions: Int,data:Any)
    }

    /**
     * Recycled views keep this restyling, so it is not repeated in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = LayoutInflater.from(context).inflate(R.layout.tab_user_selected, parent, false)
        item.setBackgroundResource(R.drawable.input_borad_primary)
        item.findViewById<AppCompatTextView>(R.id.txv_title).background = null
        item.findViewById<AppCompatTextView>(R.id.txv_title).setTextColor(ContextCompat.getColor(item.context, R.color.colorPrimary))
        item.findViewById<AppCompatImageView>(R.id.close).setColorFilter(ContextCompat.getColor(item.context, R.color.colorPrimary))
        return VH(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_title).text = items[position].name
        // The position is read at tap time, so it follows notified changes to items.
        holder.itemView.findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            val current = holder.adapterPosition
            // This skips taps on a view that no longer has a position, or whose position is past
            // the end of items.
            if (current != RecyclerView.NO_POSITION && current < items.size) {
                onItemRemove.onItemRemoved(current,items[current].data)
            }
        }
    }
}
