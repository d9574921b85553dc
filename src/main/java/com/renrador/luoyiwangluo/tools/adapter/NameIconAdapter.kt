/*
 * Shows at most three images in a row of icons, each loaded by Glide from a string in data. The
 * caller fills data and notifies the adapter; onAttachedToRecyclerView only delegates to the base
 * class.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R

class NameIconAdapter(private val context: Context) :
    RecyclerView.Adapter<NameIconAdapter.VH>() {
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    val data = ArrayList<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(
            LayoutInflater.from(context)
                .inflate(R.layout.item_icon_rc, parent, false)
        )

    /**
     * Caps the count at three, so five strings give three rows and two strings give two.
     */
    override fun getItemCount() = if (data.size < 3) data.size else 3
    override fun onBindViewHolder(holder: VH, position: Int) {
        Glide.with(context).load(data[position])
            .into(holder.itemView.findViewById(R.id.icon))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
