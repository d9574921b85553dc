/*
 * Lists Entity2517.UserListItem values from the public items list, showing each user's name and
 * photo, and passes a tapped row's item to the OnUndo callback. Callers fill items directly, and
 * nothing here calls a notify method, so the caller has to notify the adapter.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.tencent.qcloud.tim.uikit.component.CircleImageView

class UnDoUserAdapter(private val context: Context,private val onclick: OnUndo) : RecyclerView.Adapter<UnDoUserAdapter.VH>() {

    interface OnUndo {
        fun onclick(data: Entity2517.UserListItem)
    }

    val items = ArrayList<Entity2517.UserListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_undo_user, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val da = items[position]

        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = da.name
        Glide.with(context).load(da.photoUrl).into(holder.itemView.findViewById<CircleImageView>(R.id.icon))
        // The listener captures the bound item, and rebinding a recycled holder replaces it with
        // one for the new item.
        holder.itemView.setOnClickListener {
            onclick.onclick(da)
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

}
