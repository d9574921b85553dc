/*
 * Shows a paged list of Entity2920.ListItem entries followed by one footer row that reports the
 * loading state. addDatas appends a page and keeps the footer as the last element of items.
 * setStatus changes the shared showText and rebinds only that last row. onBindViewHolder picks its
 * branch from each ShowItem's type, and tapping an entry passes its original ListItem to
 * OnItemClick.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2920

class UnCheckListAdapter(private val context: Context, private val onClick: OnItemClick) : RecyclerView.Adapter<UnCheckListAdapter.VH>() {

    interface OnItemClick {
        fun onItemClicked(data: Any)
    }

    /**
     * noMore and none hold the same text, so codes -1 and -2 look identical in the footer.
     */
    private val loading = "加载中..."
    private val noMore = "已加载所有消息"
    private val none = "已加载所有消息"
    private val error = "加载失败"
    private val hasMore = "上拉加载更多"
    /**
     * One value is shared by the single footer row; only setStatus changes it.
     */
    var showText: String = loading

    data class ShowItem(
        val name: String,
        val icon: String,
        val status: String,
        val isParent: Boolean,
        val data: Any?,
        val type: Int // 1:有效项, 0:底部状态项
    )

    /**
     * After any addDatas call the last element is the type 0 footer, and setStatus relies on that
     * position.
     */
    val items = ArrayList<ShowItem>()

    fun addDatas(datas: List<Entity2920.ListItem>) {
        /**
         * Drops the old footer so the new page goes before it; e.g. 3 entries plus footer, then 2
         * more, gives 5 entries plus footer, size 6.
         */
        if (items.isNotEmpty()) {
            items.removeAt(items.lastIndex)
        }
        datas.forEach {
            items.add(ShowItem(
                name = it.name,
                icon = it.photoUrl ?: "",
                status = it.type,
                isParent = it.parentStatus == 1,
                data = it,
                type = 1
            ))
        }
        items.add(ShowItem("", "", "", false, null, 0))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any type other than 1, here the 0 footer, gets the loading layout.
        return if (viewType != 1) {
            val v = LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
            VH(v)
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.item_uncheck, parent, false)
            VH(v)
        }
    }

    /**
     * Unknown codes fall back to the loading text; only the last row is rebound.
     */
    fun setStatus(type: Int) {
        showText = when (type) {
            -1 -> noMore
            0 -> loading
            -2 -> none
            -3 -> error
            1 -> hasMore
            else -> loading
        }
        notifyItemChanged(itemCount - 1)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val currentItem = items[position]
        if (currentItem.type != 1) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = showText
            // Kotlin == compares string content, so the animated image shows only while the text
            // is the loading text.
            if (showText == loading) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                Glide.with(context).load(R.drawable.loading).into(holder.itemView.findViewById(R.id.image_loading))
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
            }
        } else {
            // The first character serves as avatar placeholder text; an empty name makes substring
            // throw, which gives an empty string.
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text = try {
                currentItem.name.substring(0, 1)
            } catch (e: Exception) {
                ""
            }
            
            Glide.with(context).load(currentItem.icon).into(holder.itemView.findViewById(R.id.img_icon))
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = "${currentItem.name}(${currentItem.status})"
            
            // isParent comes from parentStatus == 1 and selects the highlight colour and one
            // status text; any other value gets the normal colour and the other text.
            if (currentItem.isParent) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.status).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.read_dot_bg))
                    text = "等待对方验证"
                }
            } else {
                holder.itemView.findViewById<AppCompatTextView>(R.id.status).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.color_normal_text))
                    text = "待确认关系"
                }
            }
            
            // Footer rows get no listener and carry null data, so only entries reach the callback.
            holder.itemView.setOnClickListener {
                currentItem.data?.let { it1 -> onClick.onItemClicked(it1) }
            }
        }
    }

    /**
     * The value is 1 for entries and 0 for the footer, which matches the branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
