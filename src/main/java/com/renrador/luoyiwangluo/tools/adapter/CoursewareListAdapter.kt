/*
 * A RecyclerView adapter that shows courseware rows with one footer row at the end that reports
 * load-more status. Callers fill orientList and call format(), which copies it into items and
 * appends the shared bottom footer. startLoadMore, finishLoadMore and finishNoMore then change the
 * footer's text and spinner in place. Each item's showType picks its layout: 0 gives the footer,
 * any other value gives the item row. Row and "more" taps go to OnItemClicked, while check taps
 * flip an item's selection flag, which getSelection collects.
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

class CoursewareListAdapter(
    private val context: Context,
    private val isSelectable: Boolean,
    var showMore: Boolean,
    private val onClick: OnItemClicked
) : RecyclerView.Adapter<CoursewareListAdapter.VH>() {

    /**
     * items is what the list shows, while orientList holds only the content rows and is the source
     * that format() rebuilds from.
     */
    val items = ArrayList<ShowItem>()
    val orientList = ArrayList<ShowItem>()
    /**
     * This one footer instance has showType 0 and is reused, so the load-more methods change its
     * description and notify items.size - 1, which relies on format() having put it last.
     */
    val bottom = ShowItem("", "", "加载中...", "", "", false, 0, "")
    /**
     * The footer binding reads this flag to decide whether the spinner is shown.
     */
    var isLoadingMore: Boolean = false

    class ShowItem(
        val name: String,
        val cover: String,
        var description: String,
        val size: String,
        val type: String,
        var selection: Boolean,
        val showType: Int,
        val data: Any
    )

    /**
     * The order of steps keeps the footer last: for example, 3 rows in orientList give items a
     * size of 4, with the footer at index 3.
     */
    fun format() {
        items.clear()
        items.addAll(orientList)
        items.add(bottom)
        notifyDataSetChanged()
    }

    fun startLoadMore() {
        isLoadingMore = true
        bottom.description = "加载中..."
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        bottom.description = if (isSuc) "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    /**
     * The scan also covers the footer, which is left out because it is built with selection false.
     */
    fun getSelection(): ArrayList<ShowItem> {
        val list = ArrayList<ShowItem>()
        for (i in items) {
            if (i.selection) {
                list.add(i)
            }
        }
        return list
    }

    fun finishNoMore() {
        isLoadingMore = false
        bottom.description = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Type 0 gets the footer layout and every other type gets the item layout.
        return if (viewType == 0) {
            VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
        } else {
            VH(LayoutInflater.from(context).inflate(R.layout.item_dir_detail, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val showItem = items[position]
        when (holder.itemViewType) {
            0 -> {
                // The animated loading drawable is loaded only while loading, and otherwise the
                // image is hidden.
                if (isLoadingMore) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                        View.VISIBLE
                    Glide.with(context).load(R.drawable.loading)
                        .into(holder.itemView.findViewById(R.id.image_loading))
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                        View.GONE
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text =
                    showItem.description
            }
            1 -> {
                holder.itemView.findViewById<View>(R.id.cover_shadow).visibility =
                    if (isSelectable) View.VISIBLE else View.GONE

                holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility =
                    if (isSelectable) View.VISIBLE else View.GONE

                Glide.with(context).load(showItem.cover)
                    .into(holder.itemView.findViewById(R.id.cover))
                holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = showItem.name
                holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = showItem.size
                holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = showItem.type
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility =
                    if (showMore) View.VISIBLE else View.GONE

                // These listeners capture position and showItem at bind time and are set again
                // each time the row is bound.
                holder.itemView.setOnClickListener {
                    onClick.onItemClick(it, position, showItem.data)
                }

                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
                    onClick.onMoreClicked(it, position, showItem.data)
                }

                holder.itemView.findViewById<AppCompatImageView>(R.id.check).setOnClickListener {
                    // This changes the item itself, so getSelection sees it, and then it rebinds
                    // only this row.
                    showItem.selection = !showItem.selection
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the item's data rather than from its position.
        return items[position].showType
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClicked {
        fun onItemClick(view: View, position: Int, data: Any)
        fun onMoreClicked(view: View, position: Int, data: Any)
    }
}
