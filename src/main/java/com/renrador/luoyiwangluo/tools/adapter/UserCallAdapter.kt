/*
 * Shows a roll-call list in a RecyclerView: each row has a user's photo and name and five status
 * buttons, and the status chosen for each user id is kept in statusMap. Ids in leaveUsers are
 * fixed at status 5, and their buttons are dimmed and have no listeners. The expected order is to
 * fill the list returned by getData(), call setLeaveUser, then call init() to seed statusMap,
 * because init reads leaveUsers when it picks each starting value. A tap writes the new status,
 * asks checkIfSameStatus whether every non-leave user now shares it (reported through OnClick),
 * and redraws that row.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.Entity2732
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class UserCallAdapter(
    private val context: Context,
    private val onClick: OnClick
) : RecyclerView.Adapter<UserCallAdapter.VH>() {

    /**
     * Rows in display order. There is no setter, so rows are added through the list that getData()
     * returns, and the caller must notify the adapter after changing it.
     */
    private val data = arrayListOf<Entity2517.UserListItem>()

    /**
     * Status codes as drawn by onBindViewHolder: 0 means not yet set, then 1 arrive, 2 late, 3
     * escape, 4 early and 5 leave. An id with no entry reads as null, matches no branch, and
     * leaves all five buttons grey.
     */
    private val statusMap = ConcurrentHashMap<Long, Int>() // 记录ID以及签到状态

    /**
     * Replaced as a whole by setLeaveUser. Membership here overrides whatever statusMap holds when
     * a row is drawn.
     */
    private val leaveUsers = arrayListOf<Long>() // 这次点名请假的学生ID

    /**
     * Sets a starting value for every current row, for example ids 7 and 8 with leave [8] give
     * {7:0, 8:5}. Entries for ids no longer in data are not removed, and the adapter is not
     * notified.
     */
    fun init() {
        this.data.forEach {
            if (!leaveUsers.contains(it.id)) {
                statusMap[it.id] = 0
            } else {
                statusMap[it.id] = 5
            }
        }
    }

    /**
     * Walks the map's entries, not data, so any stale ids get the new status too. Leave entries
     * keep 5, and no OnClick callback is fired here.
     */
    fun setAllStatus(status: Int) { // 一次性把所有人的都修改
        statusMap.entries.forEach {
            if (!leaveUsers.contains(it.key)) {
                it.setValue(status)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Leave ids are skipped, so an empty map or a map holding only leave users reports true.
     * Example: {7:1, 8:5, 9:2} with leave [8] and status 1 gives false, because 9 holds 2.
     */
    fun checkIfSameStatus(status: Int) { // 检查其他人是否是同一种状态
        var check = true
        statusMap.forEach {
            if (status != it.value && !leaveUsers.contains(it.key)) {
                check = false
            }
        }

        onClick.checkOutSame(status, check)
    }

    /**
     * Host callback. It receives the status just chosen and whether all non-leave users now hold
     * it.
     */
    interface OnClick {
        fun checkOutSame(status: Int, isSame: Boolean) // 是否全部都相同状态
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(
                context
            ).inflate(R.layout.item_call_user_status, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every button is first reset to grey, clickable and fully opaque, because a recycled row view
     * may still show another user's highlight or dimming.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]

        Glide.with(context).load(item.photoUrl).into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
        holder.itemView.findViewById<AppCompatTextView>(R.id.arrive)
            .setBackgroundResource(R.drawable.button_board_black)
        holder.itemView.findViewById<AppCompatTextView>(R.id.arrive).isClickable = true
        holder.itemView.findViewById<AppCompatTextView>(R.id.arrive).alpha = 1F
        holder.itemView.findViewById<AppCompatTextView>(R.id.arrive)
            .setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        holder.itemView.findViewById<AppCompatTextView>(R.id.leave)
            .setBackgroundResource(R.drawable.button_board_black)
        holder.itemView.findViewById<AppCompatTextView>(R.id.leave).isClickable = true
        holder.itemView.findViewById<AppCompatTextView>(R.id.leave).alpha = 1F
        holder.itemView.findViewById<AppCompatTextView>(R.id.leave)
            .setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        holder.itemView.findViewById<AppCompatTextView>(R.id.late)
            .setBackgroundResource(R.drawable.button_board_black)
        holder.itemView.findViewById<AppCompatTextView>(R.id.late).isClickable = true
        holder.itemView.findViewById<AppCompatTextView>(R.id.late).alpha = 1F
        holder.itemView.findViewById<AppCompatTextView>(R.id.late)
            .setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        holder.itemView.findViewById<AppCompatTextView>(R.id.early)
            .setBackgroundResource(R.drawable.button_board_black)
        holder.itemView.findViewById<AppCompatTextView>(R.id.early).isClickable = true
        holder.itemView.findViewById<AppCompatTextView>(R.id.early).alpha = 1F
        holder.itemView.findViewById<AppCompatTextView>(R.id.early)
            .setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        holder.itemView.findViewById<AppCompatTextView>(R.id.escape)
            .setBackgroundResource(R.drawable.button_board_black)
        holder.itemView.findViewById<AppCompatTextView>(R.id.escape).isClickable = true
        holder.itemView.findViewById<AppCompatTextView>(R.id.escape).alpha = 1F
        holder.itemView.findViewById<AppCompatTextView>(R.id.escape)
            .setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))

        // Non-leave rows highlight only the button that matches the stored status and get fresh
        // click listeners.
        if (!leaveUsers.contains(item.id)) {
            when (statusMap[item.id]) {
                1 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.arrive)
                        .setBackgroundResource(R.drawable.button_round_color_primary)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.arrive)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                2 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.late)
                        .setBackgroundResource(R.drawable.button_round_color_primary)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.late)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                3 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.escape)
                        .setBackgroundResource(R.drawable.button_round_color_primary)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.escape)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                4 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.early)
                        .setBackgroundResource(R.drawable.button_round_color_primary)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.early)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                5 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.leave)
                        .setBackgroundResource(R.drawable.button_round_color_primary)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.leave)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }

            // Each listener follows the same order: store the status, run the same-status check so
            // the host can update before redraw, then rebind only this row by its bind-time
            // position.
            holder.itemView.findViewById<AppCompatTextView>(R.id.arrive).setOnClickListener {
                statusMap[item.id] = 1
                checkIfSameStatus(1)

                notifyItemChanged(position)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.late).setOnClickListener {
                statusMap[item.id] = 2
                checkIfSameStatus(2)

                notifyItemChanged(position)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.escape).setOnClickListener {
                statusMap[item.id] = 3
                checkIfSameStatus(3)

                notifyItemChanged(position)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.early).setOnClickListener {
                statusMap[item.id] = 4
                checkIfSameStatus(4)

                notifyItemChanged(position)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave).setOnClickListener {
                statusMap[item.id] = 5
                checkIfSameStatus(5)

                notifyItemChanged(position)
            }
        } else {
            // Leave rows are dimmed to half opacity and their listeners are removed, so a recycled
            // view cannot keep a previous row's handler.
            holder.itemView.findViewById<AppCompatTextView>(R.id.arrive).isClickable = false
            holder.itemView.findViewById<AppCompatTextView>(R.id.arrive).alpha = 0.5F
            holder.itemView.findViewById<AppCompatTextView>(R.id.late).isClickable = false
            holder.itemView.findViewById<AppCompatTextView>(R.id.late).alpha = 0.5F
            holder.itemView.findViewById<AppCompatTextView>(R.id.escape).isClickable = false
            holder.itemView.findViewById<AppCompatTextView>(R.id.escape).alpha = 0.5F
            holder.itemView.findViewById<AppCompatTextView>(R.id.early).isClickable = false
            holder.itemView.findViewById<AppCompatTextView>(R.id.early).alpha = 0.5F
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave).isClickable = false
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave).alpha = 0.5F

            holder.itemView.findViewById<AppCompatTextView>(R.id.arrive).setOnClickListener(null)
            holder.itemView.findViewById<AppCompatTextView>(R.id.late).setOnClickListener(null)
            holder.itemView.findViewById<AppCompatTextView>(R.id.escape).setOnClickListener(null)
            holder.itemView.findViewById<AppCompatTextView>(R.id.early).setOnClickListener(null)
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave).setOnClickListener(null)

            // The leave button is highlighted whatever statusMap holds for this id.
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave)
                .setBackgroundResource(R.drawable.button_round_color_primary)
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Plain holder with no cached views, so onBindViewHolder looks up each view by id on every
     * bind.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change the rows
     * directly.
     */
    fun getData(): ArrayList<Entity2517.UserListItem> {
        return data
    }

    /**
     * Returns the live list, not a copy. Adding ids here has the same effect as setLeaveUser,
     * minus the clear.
     */
    fun getLeaveUsers(): ArrayList<Long> {
        return leaveUsers
    }

    /**
     * Live map, read to collect the results. Writes made through it are not redrawn until the
     * adapter is notified.
     */
    fun getStatusMap(): ConcurrentHashMap<Long, Int> {
        return statusMap
    }

    /**
     * A null list just clears the leave set. statusMap is not touched and no redraw happens, so
     * call init() afterwards to move new leave users to 5. A duplicate id is stored twice, which
     * has no effect on the contains checks.
     */
    fun setLeaveUser(list: List<Entity2732.UserIdItem>?) {
        leaveUsers.clear()
        list?.forEach {
            leaveUsers.add(it.id)
        }
    }
}
