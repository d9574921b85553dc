/*
 * RecyclerView adapter that lists blacklisted users with name, mobile and cover image, plus an
 * unblock button per row. initData turns Entity4017.BlackListItem entries into non-null ShowData
 * rows, replaces the whole list and refreshes every row. Binding reads rows from items by
 * position. Unblock taps are passed to the OnItemClick callback with the row's id, nickname and
 * position.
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
import com.renrador.luoyiwangluo.dataBeans.Entity4017

class BlackListManageAdapter(
    private val context: Context,
    private val onItemClicked: OnItemClick
) : RecyclerView.Adapter<BlackListManageAdapter.VH>() {
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Backing list for binding and getItemCount. It is public, so any change made outside initData
     * also needs a notify call.
     */
    val items = ArrayList<ShowData>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            LayoutInflater.from(context)
                .inflate(R.layout.item_manager_shut_up, parent, false)
                .apply {
                    /**
                     * The label is set once when the row is inflated, so every recycled row keeps
                     * the unblock text.
                     */
                    findViewById<AppCompatTextView>(R.id.btn_unlocked).text =
                        "解除黑名单"
                }
        )

    override fun onBindViewHolder(holder: VH, position: Int) {
        //name
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name)
            .text = items[position].nickName
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_mobile)
            .text = items[position].moblie

        // If the cover was null, initData stores an empty string here.
        Glide.with(context).load(items[position].cover)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_cover))

        holder.itemView.findViewById<AppCompatTextView>(R.id.btn_unlocked)
            .apply {
                setOnClickListener {
                    // Uses the position captured at bind time, which matches items only while each
                    // change to the list is followed by a rebind.
                    onItemClicked.onRequestUnLocked(
                        items[position].id,
                        items[position].nickName,
                        position
                    )
                }
            }

        //分隔线
        if (position == itemCount - 1) {
            // Only the last row hides its divider; for 3 items that is position 2. The else branch
            // restores it, because a recycled view may still be GONE from an earlier bind.
            holder.itemView.findViewById<View>(R.id.div).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.div).visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int = items.size
    /**
     * Clears before adding, so repeated calls replace the list rather than append to it. Null
     * name, mobile or cover becomes "".
     */
    fun initData(userList: List<Entity4017.BlackListItem>) {
        items.clear()
        userList.forEach {
            items.add(
                ShowData(
                    id = it.id,
                    nickName = it.appUserName ?: "",
                    moblie = it.mobile ?: "",
                    cover = it.appUserCover ?: ""
                )
            )
        }
        // Rebinds every row, which also recomputes which row is last for the divider.
        notifyDataSetChanged()
    }

    data class ShowData(
        val id: Long,
        val nickName: String,
        val moblie: String,
        val cover: String
    )

    interface OnItemClick {
        /**
         * 请求解除黑名单
         * @param id 用户id
         * @param nickName 昵称
         * @param position 列表位置
         */
        fun onRequestUnLocked(id: Long, nickName: String, position: Int)
    }
}
