/*
 * Shows a paged list of members as selectable cards followed by one footer row that reports load
 * status, and tracks picked members by id. addDatas appends each loaded page and keeps the footer
 * at the end. setStatus changes the footer text and rebinds only the last row. Tapping a card
 * toggles its id in the selected map and reports the new count through OnSelectedMemberChanged,
 * and removeSelection does the same for removals made elsewhere.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import kotlinx.android.synthetic.main.bottom_loading.view.*
import kotlinx.android.synthetic.main.item_user_card.view.*
import java.util.concurrent.ConcurrentHashMap

class ClassAddMembersAdapter(private val context: Context,private val  onSelectedMemberChanged: OnSelectedMemberChanged) :
    RecyclerView.Adapter<ClassAddMembersAdapter.VH>() {
    /**
     * Type 1 rows carry a member, and the type 0 row with null data is the footer; after the first
     * addDatas call the footer is always the last entry.
     */
    val items = ArrayList<ClassAddMembersAdapter.ShowItem>()
    /**
     * Keyed by member id, so selecting the same member twice keeps one entry; the map is never
     * cleared when pages load, so selections persist.
     */
    val selected = ConcurrentHashMap<Long, Entity2720.MemberListItem>()
    private val loading = "加载中..."
    private val noMore = "已加载所有人员"
    private val none =  "已加载所有人员"
    private val error = "加载失败"
    private val hasMore = "上拉加载更多"
    var showText = loading
    inner class ShowItem(val type: Int, val data: Entity2720.MemberListItem?)
    interface OnSelectedMemberChanged{
        fun onMemberChanged(count : Int)
    }
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Drops the old footer before appending so no footer is left mid-list; on the first call the
     * list is empty and nothing is removed.
     */
    fun addDatas(datas: List<Entity2720.MemberListItem>) {
        if (items.isNotEmpty())
            items.removeAt(items.lastIndex)
        datas.forEach {
            items.add(ShowItem(1, it))
        }
        items.add(ShowItem(0, null))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val vh: VH
        if (viewType != 1) {
            val view0 =
                LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
            vh = VH(view0)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_user_card, parent, false)
            vh = VH(view)
        }
        return vh
    }


    /**
     * -1 and -2 both show the all-loaded text, -3 shows the error text and 1 shows the
     * pull-for-more hint; any other value, such as 0, shows the loading text, the only one that
     * makes the spinner visible.
     */
    fun setStatus(type: Int) {
        showText = when (type) {
            -1 -> noMore
            -2 -> none
            -3 -> error
            1 -> hasMore
            else -> loading
        }
        notifyItemChanged(itemCount - 1)
    }
    fun getSelectedMembers()  :    ArrayList<Entity2720.MemberListItem>{
        val list =  ArrayList<Entity2720.MemberListItem>()
        // The order follows the map's iteration rather than the order of taps, and a key removed
        // in the meantime is skipped by the null check.
        selected.keys.forEach {
            selected[it]?.let { it1 -> list.add(it1) }
        }
        return  list
    }
    fun removeSelection(id : Long){
        selected.remove(id)
        onSelectedMemberChanged.onMemberChanged(selected.keys.size)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items[position].type == 1) {
            holder.itemView.cd_background.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            val da = items[position].data!!
            // The click listener captures this bind-time state; notifyItemChanged rebinds the row,
            // so the next tap sees the updated state.
            val isSelected: Boolean = selected[da.id] != null
            holder.itemView.icon_name.text = try {
                // A null or empty name throws, and the placeholder falls back to an empty string.
                da.name!!.substring(0, 1)
            } catch (e: Exception) {
                ""
            }
            holder.itemView.txv_tel.visibility = View.VISIBLE
            holder.itemView.txv_tel.text = try {
                // Masks the middle four digits, so 12345678901 becomes 123****8901; a null value
                // or one shorter than 7 characters throws, and the raw value is shown instead.
                da.mobile!!.replaceRange(3, 7, "****").toString()
            } catch (e: Exception) {
                da.mobile
            }
            Glide.with(context)
                .load(da.photoUrl)
                .into(holder.itemView.img_icon)
            holder.itemView.txv_name.text = da.name
            holder.itemView.check.setColorFilter(if(isSelected)  ContextCompat.getColor(context,
                R.color.colorPrimary) else ContextCompat.getColor(context,R.color.colorDivider))
            holder.itemView.setOnClickListener {
                if (isSelected) {
                    selected.remove(da.id)
                } else {
                    selected[da.id] = da
                }
                onSelectedMemberChanged.onMemberChanged(selected.keys.size)
                notifyItemChanged(position)
            }
        } else {
            holder.itemView.txv_loading.text = showText
            if (showText == loading) {
                holder.itemView.image_loading.visibility = View.VISIBLE
                Glide.with(context).load(R.drawable.loading)
                    .into(holder.itemView.image_loading)
            } else {
                holder.itemView.image_loading.visibility = View.GONE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * 底部加载行占满整行
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager) {
            val lym = recyclerView.layoutManager as GridLayoutManager
            lym.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Cards take one span and the footer takes 3, so on a 3-column grid the footer
                    // fills a whole row.
                    val type = items[position].type
                    return when (type) {
                        1 -> 1
                        else -> 3
                    }
                }
            }
        }
    }

}
