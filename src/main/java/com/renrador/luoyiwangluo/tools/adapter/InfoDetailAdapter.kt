/*
 * Shows a list of Entity2402.SchoolExaminationInfo entries, one inflated row per item, with each
 * row's detail text taken from the item's titile. Callers fill datas and notify the adapter
 * themselves, and tapping a row passes that row's item to the OnItemClick callback.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2402

class InfoDetailAdapter(
    private val context: Context,
    private val onClick: OnItemClick
) : RecyclerView.Adapter<InfoDetailAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClick {
        fun onItemClick(bean: Entity2402.SchoolExaminationInfo)
    }

    /**
     * Backing list for getItemCount and onBindViewHolder. Nothing here changes it, so whoever
     * changes it must also call a notify method.
     */
    val datas = ArrayList<Entity2402.SchoolExaminationInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(
                R.layout.item_info_detail_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = datas[position]
        holder.itemView.setOnClickListener {
            onClick.onItemClick(bean)
        }
        holder.itemView.findViewById<AppCompatTextView>(
            R.id.detail
        ).text = bean.titile
    }

}
