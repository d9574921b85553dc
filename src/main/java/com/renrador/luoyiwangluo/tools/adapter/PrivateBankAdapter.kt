/*
 * Shows a flat list of items as a two-level, collapsible RecyclerView list, linking each child to
 * its parent through fatherNodeId. initData splits the items into root entries and per-parent
 * child lists, then formatData flattens every root, plus the children of each open root, into
 * showList. showList alone drives the item count, the view types and the binding. Selection is
 * stored by orientList index in `selected`, and oldPosition remembers the last choice; initData
 * must run before binding because every stored position indexes orientList.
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
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import java.util.concurrent.ConcurrentHashMap

class PrivateBankAdapter(private val context: Context, private val onClick: OnClick) :
    RecyclerView.Adapter<PrivateBankAdapter.VH>() {
    /**
     * Index into orientList of the selected item; it starts at 0, so the first deselect always
     * clears index 0.
     */
    var oldPosition = 0
    val orientList = ArrayList<Entity1907.ListItem>()
    /**
     * Keyed by orientList index; a highlighted background is drawn only where the value is true.
     */
    val selected = ConcurrentHashMap<Int, Boolean>()
    val primaryList = ArrayList<PrimaryItem>()
    /**
     * Keys are parent ids, but formatData only reads the keys that match a root's id, so deeper
     * descendants are grouped here and never shown.
     */
    val secondItemMap =
        ConcurrentHashMap<Long, ArrayList<SecondItem>>()//key-fathernode id
    val thridItemMap =
        ConcurrentHashMap<Long, ArrayList<SecondItem>>()//key-fathernode id
    val showList = ArrayList<ShowItem>()

    fun initData(list: List<Entity1907.ListItem>) {
        orientList.clear()
        orientList.addAll(list)

        selected.clear()
        primaryList.clear()
        secondItemMap.clear()
        list.forEach {
            // indexOf returns the first equal element, so entries that compare equal all share the
            // first one's index.
            selected[list.indexOf(it)] = false
            if (it.fatherNodeId == 0L) {//根节点
                primaryList.add(PrimaryItem(list.indexOf(it), false))
            } else {
                if (secondItemMap[it.fatherNodeId] == null) secondItemMap[it.fatherNodeId] =
                    ArrayList()
                secondItemMap[it.fatherNodeId]?.add(SecondItem(list.indexOf(it)))
            }
        }
        // A root is marked expandable when its id was used as some item's fatherNodeId, e.g. a
        // root with id 5 and a child with fatherNodeId 5.
        primaryList.forEach {
            if (secondItemMap[orientList[it.position].id] != null) it.hasChild = true
        }

        formatData()

        performPrimaryClicked()

    }

    /**
     * Example: open root A with children B and C, then root D, gives showList A, B, C, D with
     * types 1, 2, 2, 1.
     */
    fun formatData() {
        showList.clear()
        primaryList.forEach {
            showList.add(it)
            if (it.hasChild&&it.isOpen) {
                val xx = secondItemMap[orientList[it.position].id]
                xx?.let { it1 -> showList.addAll(it1) }
            }
        }
        notifyDataSetChanged()
    }

    fun interface OnClick {
        //选择子项的回调
        fun onItemClicked(data: Entity1907.ListItem)
    }

    /**
     * position is an index into orientList, not an adapter position; type doubles as the
     * RecyclerView view type.
     */
    open class ShowItem(val position: Int, val type: Int) //type:1 :一级标题，2:二级标题（是一级标题的子项）

    /**
     * isOpen defaults to true, so every root with children starts expanded.
     */
    class PrimaryItem(
        position: Int,
        var hasChild: Boolean,
        var isOpen: Boolean = true
    ) :
        ShowItem(position, 1)

    class SecondItem(position: Int) : ShowItem(position, 2)

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        /**
         * Only type 1 gets the primary layout; any other value gets the second-level layout.
         */
        return if (viewType == 1) {
            VH(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_primary_title, parent, false)
            )
        } else {
            VH(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_second_title, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return showList[position].type
    }

    override fun getItemCount(): Int = showList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val type = showList[position].type
        if (type == 1) {
            // The cast holds because only PrimaryItem is built with type 1.
            val da = showList[position] as PrimaryItem
            holder.itemView.findViewById<AppCompatTextView>(R.id.title)
                .setBackgroundColor(
                    if (this.selected[da.position] == true) ContextCompat.getColor(
                        context, R.color.colorBackground
                    ) else ContextCompat.getColor(context, R.color.white)
                )
            holder.itemView.findViewById<AppCompatTextView>(R.id.title).text =
                orientList[da.position].name
            if (da.hasChild) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.img_open_close).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.img_open_close).rotation =
                    if (da.isOpen) 90f else 0f
                // Set again on every bind because views are recycled; toggling rebuilds showList,
                // which collapses or expands the children under this row.
                holder.itemView.setOnClickListener {
                    da.isOpen = !da.isOpen
                    formatData()
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.img_open_close).visibility =
                    View.GONE
                holder.itemView.setOnClickListener {
                    // Clearing the old index before setting the new one keeps at most one entry
                    // true; the full refresh redraws both rows.
                    selected[oldPosition] = false
                    selected[da.position] = true
                    oldPosition = da.position
                    onClick.onItemClicked(orientList[da.position])
                    notifyDataSetChanged()
                }

            }
        } else {
            val da = showList[position] as SecondItem
            holder.itemView.findViewById<AppCompatTextView>(R.id.title)
                .setBackgroundColor(
                    if (this.selected[da.position] == true) ContextCompat.getColor(
                        context, R.color.colorBackground
                    ) else ContextCompat.getColor(context, R.color.white)
                )
            holder.itemView.findViewById<AppCompatTextView>(R.id.title).text =
                orientList[da.position].name

            holder.itemView.setOnClickListener {
                selected[oldPosition] = false
                selected[da.position] = true
                oldPosition = da.position
                onClick.onItemClicked(orientList[da.position])
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Picks a default selection: the first child of the first root when that root has children,
     * otherwise the root itself. Example: the first root has children at indices 3 and 4, so index
     * 3 is selected and reported.
     */
    fun performPrimaryClicked() {
        if (primaryList.size > 0) {
            if (primaryList[0].hasChild) {
                val xx = secondItemMap[orientList[primaryList[0].position].id]
                var sp: Int = 0
                if (xx != null) {
                    sp = xx[0].position//默认选中第一项
                }
                selected[oldPosition] = false
                selected[sp] = true
                oldPosition = sp
                onClick.onItemClicked(orientList[sp])
            } else {
                selected[oldPosition] = false
                selected[primaryList[0].position] = true
                oldPosition = primaryList[0].position
                onClick.onItemClicked(orientList[oldPosition])
            }
        }
        // Runs even when there are no roots, so an empty list still refreshes the view.
        notifyDataSetChanged()
    }
}
