/*
 * Shows suggestions as rows with a cover image and a name, one row per entry in items, all using
 * the same layout. Tapping a row passes that entry's opaque data object to the OnItemClicked given
 * to the constructor, and the caller decides what it means. Callers change items directly and must
 * notify the adapter themselves.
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

class SuggestAdapter(private val context: Context, private val onClick:OnItemClicked):RecyclerView.Adapter<SuggestAdapter.VH>() {

    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView) {
    }

    val items = ArrayList<ShowItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_suggest, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        Glide.with(context).load(items[position].cover).into(holder.itemView.findViewById<AppCompatImageView>(R.id.cover))
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = items[position].name
        // The listener looks up items when it is clicked, using the position captured at bind
        // time.
        holder.itemView.setOnClickListener {
            onClick.onItemClicked(items[position].data)
        }
    }

    interface OnItemClicked {
        fun onItemClicked(data:Any)
    }

    class ShowItem(val name:String, val cover:String, val data:Any) {}

}
