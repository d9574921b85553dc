/*
 * Flattens a contacts response into one list of header rows, member rows and an optional
 * unread-messages row. initData rebuilds the list in a fixed order: unread, class groups,
 * consultants, parents, then other groups. Any section whose list is null or empty is skipped.
 * Each member row keeps its source object in data. Taps on member rows, on the parent button and
 * on the unread row each go to their own callback, and headers ignore taps.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2911

/**
 * 通讯录：未读消息、班级群、咨询老师、家校通、其他群组，每组前有标题行
 * memberType：1班级群，2咨询老师，3家长，4其他群组；1、4的data为群，2为ClassGroupListItem，3为ParentListItem
 */
class RelationShipAdapter(private val context: Context, private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<RelationShipAdapter.VH>() {

    interface OnItemClick {
        fun onItemClick(data: ListData)
        fun onUnReadClicked()
        fun onParentMoreClicked(data: ListData)
    }

    /**
     * type：0标题，1成员，2未读消息
     */
    class ListData(
        val type: Int,
        val name: String = "",
        val icon: String = "",
        val memberType: Int = -1,
        val data: Any = Unit
    )

    val items = arrayListOf<ListData>()

    fun initData(data: Entity2911) {
        items.clear()
        /**
         * The unread row appears only when the count is positive. For example, 5 gives "未读消息(5)".
         */
        if (data.parentUnread > 0) items.add(ListData(2, "未读消息(${data.parentUnread})"))
        addGroup("班级群", 1, data.classGroupList)
        addGroup("咨询老师", 2, data.consultantList)
        /**
         * Parents are added inline instead of through addGroup because their items are a different
         * type. As with the other sections, a null or empty list adds no header.
         */
        data.parentList?.takeIf { it.isNotEmpty() }?.let { list ->
            items.add(ListData(0, "家校通"))
            list.forEach { items.add(ListData(1, it.name ?: "", it.photoUrl ?: "", 3, it)) }
        }
        addGroup("其他群组", 4, data.otherGroupList)
        notifyDataSetChanged()
    }

    /**
     * Adds a header, then one member row per item, turning null names and photo URLs into empty
     * strings. A null or empty list adds nothing, not even the header.
     */
    private fun addGroup(title: String, memberType: Int, list: List<Entity2911.ClassGroupListItem>?) {
        if (list.isNullOrEmpty()) return
        items.add(ListData(0, title))
        list.forEach { items.add(ListData(1, it.name ?: "", it.photoUrl ?: "", memberType, it)) }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The row type is also the view type: 1 uses the member layout, while 0 headers and the type-2
     * unread row share the title layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(if (viewType == 1) R.layout.item_dialog_user_selected else R.layout.item_relation_name, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        when (item.type) {
            1 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
                // The first character of the name is shown as a text avatar. An empty name shows
                // nothing.
                holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text = item.name.take(1)
                Glide.with(context).load(item.icon).into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                // 家长行右侧的按钮查看更多（绑定关系），其他行不显示
                val more = holder.itemView.findViewById<AppCompatImageView>(R.id.check)
                more.visibility = if (item.memberType == 3) View.VISIBLE else View.GONE
                // The listener is set on every member row, but the button is visible only on
                // parent rows.
                more.setOnClickListener { onItemClick.onParentMoreClicked(item) }
                holder.itemView.setOnClickListener { onItemClick.onItemClick(item) }
            }
            2 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
                holder.itemView.setOnClickListener { onItemClick.onUnReadClicked() }
            }
            else -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
                // Clearing the listener stops a recycled header from keeping a click handler from
                // an earlier row.
                holder.itemView.setOnClickListener(null)
            }
        }
    }
}
