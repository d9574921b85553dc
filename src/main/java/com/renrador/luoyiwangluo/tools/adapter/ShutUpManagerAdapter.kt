/*
 * Lists muted users as plain rows inflated from a layout, filling in name, mobile and a
 * Glide-loaded cover, and hiding the divider on the last row. initData replaces all rows, while
 * insertData clears only on page 1 and otherwise appends; both redraw everything. Tapping a row's
 * unlock button sends that row's user id, name and position to the callback.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3224

class ShutUpManagerAdapter(private val context: Context, val onItemClicked: OnItemClicked) :
    RecyclerView.Adapter<ShutUpManagerAdapter.VH>() {
    val items = arrayListOf<ShowData>()

    /**
     * A null name or mobile from the source becomes an empty string, and id holds the app user id.
     */
    class ShowData(val name: String, val id: Long, val moblie: String, val cover: String)

    interface OnItemClicked {
        fun onRequestUnLocked(id: Long, nickName: String, position: Int)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_manager_shut_up, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name).text =
            items[position].name
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_mobile).text =
            items[position].moblie
        Glide.with(context).load(items[position].cover)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_cover))
        holder.itemView.findViewById<AppCompatTextView>(R.id.btn_unlocked).setOnClickListener {
            onItemClicked.onRequestUnLocked(
                items[position].id,
                items[position].name,
                position
            )
        }
        // Only the last row hides its divider. Because every change redraws the whole list, a row
        // that stops being last gets its divider back.
        if (position == itemCount - 1) {
            holder.itemView.findViewById<View>(R.id.div).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.div).visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = items.size

    fun initData(userList: MutableList<Entity3224.ListItem>) {
        items.clear()
        userList.forEach {
            items.add(ShowData(it.appUserName ?: "", it.appUserId, it.mobile ?: "", it.appUserCover))
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun insertData(userList: MutableList<Entity3224.ListItem>, pageNo: Int, totalSize: Int) {
        // Any page other than 1 appends to the rows already shown.
        if (pageNo == 1) items.clear()
        userList.forEach {
            items.add(ShowData(it.appUserName ?: "", it.appUserId, it.mobile ?: "", it.appUserCover))
        }
        notifyDataSetChanged()
    }
}
