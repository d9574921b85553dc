/*
 * Lists members for multi-selection and filters them by name. init() fills data, and showData
 * holds the data indices of the rows currently shown, so row p displays data[showData[p]].
 * isSelected is keyed by data index, not row position, so selections survive search() filtering.
 * Every selection change reports the new selected count through OnItemChecked.onSelected. init()
 * must run before search or setSelection, since both read data and isSelected.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2720

import java.util.concurrent.ConcurrentHashMap

class AddMemberAdapter(
    private val context: Context,
    private val onChecked: OnItemChecked
) :
    RecyclerView.Adapter<AddMemberAdapter.VH>() {

    val showData = ArrayList<Int>()
    val data = ArrayList<Entity2720.MemberListItem>()
    /**
     * Keyed by data index; init() sets every index to false.
     */
    val isSelected = ConcurrentHashMap<Int, Boolean>()

    interface OnItemChecked {
        fun onSelected(size: Int)
    }

    /**
     * position is a data index, as stored in Selected.position, not a row position.
     */
    fun setSelection(position: Int, status: Boolean) {
        isSelected[position] = status
        onChecked.onSelected(getSelected().size)
        // Finds the visible row that shows this data index and refreshes it; if the member is
        // filtered out, no row is refreshed.
        showData.forEach {
            if (it == position) {
                notifyItemChanged(showData.indexOf(it))
            }
        }
    }

    data class Selected(
        val position: Int,
        val item: Entity2720.MemberListItem
    )

    /**
     * Walks data in order, so results are sorted by data index; only entries that are explicitly
     * true are counted.
     */
    fun getSelected(): ArrayList<Selected> {
        val selected = ArrayList<Selected>()
        data.forEach {
            if (isSelected[data.indexOf(it)] == true)
                selected.add(
                    Selected(
                        data.indexOf(it),
                        it
                    )
                )
        }
        return selected
    }

    fun init(items: Entity2720) {
        data.clear()
        // A null memberList leaves data empty, which gives an empty list.
        items.memberList?.let { data.addAll(it) }
        showData.clear()
        // Reseeded so flags from a previous member list do not carry over to the new indices.
        isSelected.clear()
        data.forEach {
            isSelected[data.indexOf(it)] = false
            showData.add(data.indexOf(it))
        }
        notifyDataSetChanged()
    }

    fun search(regex: String) {
        showData.clear()
        // A null or empty query shows every member again.
        if (TextUtils.isEmpty(regex)) {
            data.forEach {
                showData.add(data.indexOf(it))
            }
        } else {
            data.forEach {
                // Plain substring match, not a regular expression, and case is ignored; for
                // example, "an" matches "Annie".
                if (it.name.contains(regex, true)) {
                    showData.add(data.indexOf(it))
                }
            }
        }
        // Selection state is left untouched; only the visible rows change.
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_user_card, parent, false)
        )
    }

    override fun getItemCount(): Int = showData.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The background is reset on every bind, so a recycled card does not keep another color.
        holder.itemView.findViewById<CardView>(R.id.cd_background)
            .setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val item = data[showData[position]]
        val isSelect = isSelected[showData[position]] == true
        // Shows the first character of the name as the avatar label; a null or empty name throws,
        // and the exception is swallowed, so the label is not set.
        try {
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text =
                item.name!!.substring(0, 1)
        } catch (e: Exception) {
        }
        Glide.with(context).load(item.photoUrl).into(holder.itemView.findViewById(R.id.img_icon))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name).text = item.name
        holder.itemView.findViewById<AppCompatImageView>(R.id.check).setColorFilter(
            if (isSelect) ContextCompat.getColor(
                context,
                R.color.colorPrimary
            ) else ContextCompat.getColor(context, R.color.colorDivider)
        )
        holder.itemView.setOnClickListener {
            // Toggles from the isSelect value captured at bind time, then rebinds the row so the
            // tint matches the new state.
            isSelected[showData[position]] = !isSelect
            onChecked.onSelected(getSelected().size)
            notifyItemChanged(position)
        }
    }
}
