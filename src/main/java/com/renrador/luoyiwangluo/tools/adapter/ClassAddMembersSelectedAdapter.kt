/*
 * Lists the chosen members, each with an avatar, a name and a masked phone number, under a grey
 * check tint. format replaces the whole list. Tapping a row reports its id through RemoveListener
 * and then deletes that row locally.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import kotlinx.android.synthetic.main.item_user_list_tel.view.*

class ClassAddMembersSelectedAdapter(
    private val context: Context,
    private val removeListener: RemoveListener
) :
    RecyclerView.Adapter<ClassAddMembersSelectedAdapter.VH>() {

    val items = ArrayList<Entity2720.MemberListItem>()

    interface RemoveListener {
        fun onRemoved(id: Long)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Clearing first means the view shows only the latest list passed in, and an empty list
    // empties it.
    fun format(list: List<Entity2720.MemberListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v =
            LayoutInflater.from(context).inflate(R.layout.item_user_list_tel, parent, false)
        return VH(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }



    override fun onBindViewHolder(holder: VH, position: Int) {
        val  data=  items[position]
        Glide.with(context)
            .load(data.photoUrl)
            .into(holder.itemView.icon_img)
        holder.itemView.icon_name.text = try {
            data.name!!.substring(0, 1)
        } catch (e: Exception) {
            ""
        }
        holder.itemView.name.text = data.name
        holder.itemView.tel.text = try {
            // Same masking as the picker cards; short or null numbers are shown unchanged.
            data.mobile!!.replaceRange(3, 7, "****").toString()
        } catch (e: Exception) {
            data.mobile
        }
        holder.itemView.check.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.colorDivider
            )
        )
        holder.itemView.setOnClickListener {
            // The listener gets the id before the row is removed, and rebinding every row gives
            // each click listener its shifted position.
            removeListener.onRemoved(data.id)
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }


}
