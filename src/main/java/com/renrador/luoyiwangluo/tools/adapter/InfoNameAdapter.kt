/*
 * Lists Entity2401 category names as a single-choice list. The row whose position equals
 * recordPosition gets a transparent background, and every other row gets colorBackground. Tapping
 * a row sets recordPosition, which rebinds the whole list so the highlight moves, and then passes
 * the tapped item to OnNameItemClicked. Callers fill data and notify the adapter themselves.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2401

class InfoNameAdapter(
    private val context: Context,
    private val onItemClick: OnNameItemClicked
) : RecyclerView.Adapter<InfoNameAdapter.VH>() {

    interface OnNameItemClicked {
        fun onNameItemClicked(bean: Entity2401.SchoolExaminationCategoryP.SchoolExaminationCategoryS)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Index of the selected row. It starts at 0, so the first row is highlighted before any tap.
     * Any assignment, even of the same value, triggers a full rebind.
     */
    var recordPosition = 0

        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val data = ArrayList<Entity2401.SchoolExaminationCategoryP.SchoolExaminationCategoryS>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(
                R.layout.item_name_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = data[position]
        holder.itemView.findViewById<AppCompatTextView>(
            R.id.name
        ).text = bean.name
        holder.itemView.setOnClickListener {
            recordPosition = position
            onItemClick.onNameItemClicked(bean)
        }
        // Both branches set a color, so a recycled view never keeps the previous row's background.
        if (position == recordPosition)
            holder.itemView.findViewById<AppCompatTextView>(R.id.name)
                .setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        else
            holder.itemView.findViewById<AppCompatTextView>(R.id.name)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
    }

}
