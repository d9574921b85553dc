/*
 * Shows a list of entries, each with an image that Glide loads from a URL plus three text fields,
 * and reports taps back through a callback. Callers fill items directly, and the adapter never
 * notifies on its own, so a notify call must follow any change to the list.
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

class HomeMainClassAdapter(private val context: Context,private val onClick: OnClick):
    RecyclerView.Adapter<HomeMainClassAdapter.VH>() {

    val items = ArrayList<ShowData>()
    inner class VH(itemView:View):RecyclerView.ViewHolder(itemView)
    /**
     * Binding shows icon, name, pop and type; data is never displayed and only reaches the caller,
     * with the rest of the entry, when the row is tapped.
     */
    class ShowData(val icon:String,val name: String,val pop:String,val data:Any,val type:String)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.class_item,parent,false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.pop).text = items[position].pop
        holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = items[position].type
        Glide.with(context).load(items[position].icon).into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = items[position].name
        holder.itemView.setOnClickListener {
            onClick.onClick(items[position])
        }
    }


    interface OnClick{
        fun onClick(da:ShowData)
    }

}
