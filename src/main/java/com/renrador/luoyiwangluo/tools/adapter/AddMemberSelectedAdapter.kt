/*
 * Shows members already picked, as Selected entries, and lets the user untick or retick them.
 * initData copies the list and marks every row as ticked; isSelected here is keyed by row position
 * in datas. A tap flips that row's flag and reports the member's AddMemberAdapter data index
 * (Selected.position) with the new value through OnChecked. A listener can then pass these to
 * AddMemberAdapter.setSelection.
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

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R

import java.util.concurrent.ConcurrentHashMap

class AddMemberSelectedAdapter(
    private val context: Context,
    private val onChecked: OnChecked
) :
    RecyclerView.Adapter<AddMemberSelectedAdapter.VH>() {
    val datas = ArrayList<AddMemberAdapter.Selected>()
    /**
     * Row position to ticked state; every row starts as true after initData.
     */
    val isSelected = ConcurrentHashMap<Int, Boolean>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface OnChecked {
        fun onchecked(position: Int, value: Boolean)
    }

    fun initData(list: List<AddMemberAdapter.Selected>) {
        datas.clear()
        isSelected.clear()
        datas.addAll(list)
        datas.forEach {
            isSelected[datas.indexOf(it)] = true
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_user_list, parent, false)
        )
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = datas[position].item
        Glide.with(context).load(item.photoUrl).into(holder.itemView.findViewById(R.id.icon_img))
        // Requires a non-null, non-empty name; the first character is used as the avatar label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text =
            item.name!!.substring(0, 1)
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
        holder.itemView.findViewById<AppCompatImageView>(R.id.check).setColorFilter(
            if (isSelected[position] == true) ContextCompat.getColor(
                context,
                R.color.colorPrimary
            ) else ContextCompat.getColor(context, R.color.colorDivider)
        )
        holder.itemView.setOnClickListener {
            // A missing key counts as false, so toggling it gives true.
            isSelected[position] = !(isSelected[position] == true)
            // Reports Selected.position, the index into AddMemberAdapter.data, not this row's
            // position.
            onChecked.onchecked(datas[position].position, isSelected[position] == true)
            notifyItemChanged(position)
        }
    }
}
