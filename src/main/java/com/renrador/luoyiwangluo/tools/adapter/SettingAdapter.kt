/*
 * Lists settings entries as rows, each with an icon from a resource id and a name. A tap passes
 * the row position and the whole items list to OnClick, so the caller decides what each entry
 * does. The owner fills items directly and has to notify the adapter itself after changing it.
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

class SettingAdapter(private val context: Context, private val onClick: OnClick) :
    RecyclerView.Adapter<SettingAdapter.VH>() {
    /**
     * Filled by the owner; getItemCount and onBindViewHolder read it directly.
     */
    val items = ArrayList<ShowData>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context)
                .inflate(R.layout.item_setting, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = items[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = data.name
        // img is an Int, so Glide loads it as a drawable resource id.
        Glide.with(context)
            .load(data.img)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))

        // Hands on the position captured at bind time together with the live list, and items stays
        // unchanged here.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClick.onClick(position, items)
            }
        })
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }


    interface OnClick {
        fun onClick(position: Int, items: ArrayList<ShowData>)
    }

    /**
     * Row data: img is a drawable resource id and name is the label shown beside it.
     */
    class ShowData(val type:Int,val img:Int,val name:String)

}
