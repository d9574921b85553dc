/*
 * Shows a paged list of teachers in a RecyclerView, followed by one footer row, and lets the user
 * select up to three of them. insertData takes each page from EntityBroadcaster and rebuilds the
 * rows. A first page resets the list. A later page drops the old footer, appends the teachers and
 * adds the footer back. Each row's ShowData.type picks the layout: 1 for a teacher, 0 for the
 * footer. context must be assigned before any row is created. Selections are kept in selectedId
 * and reported through OnClicked.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.tencent.qcloud.tim.uikit.component.CircleImageView

class SelectBroadcasterAdapter(
    private val onClick: OnClicked
) : RecyclerView.Adapter<SelectBroadcasterAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Rows in display order; after init and after each insertData call the last entry is a type-0
     * footer.
     */
    private val items = arrayListOf<ShowData>()
    val noMore = "已加载所有教师"
    val noModel = "已加载所有教师"
    val loading = "加载中..."
    val plusMore = "上拉加载更多"

    /**
     * Starting with just the footer shows the loading indicator before the first page arrives,
     * since isLoading starts true.
     */
    init {
        items.clear()
        items.add(ShowData(0, id = 0L))
    }

    /**
     * Footer label, switched among the strings above by isLoading and insertData.
     */
    var bottomText = loading

    /**
     * Setting true resets the footer label and redraws the last position, which is the footer;
     * setting false only stores the flag, and insertData's full refresh redraws.
     */
    var isLoading: Boolean = true
        set(value) {
            if (value) {
                bottomText = loading
                notifyItemChanged(itemCount - 1)
            }
            field = value
        }

    /**
     * Example: pageNo 2, pageTotal 3, five teachers. The footer is removed, five rows are
     * appended, bottomText becomes plusMore because 3 > 2, and the footer is re-added. A first
     * page with a null or empty list leaves only the footer, labelled noModel.
     */
    fun insertData(data: EntityBroadcaster) {
        data.let {
            if (data.pageNo <= 1) {
                items.clear()
            } else {
                // Later pages drop the trailing footer so that new teachers land before it.
                items.removeLast()
            }

            isLoading = false
            val list = data.teacherList
            if (data.pageNo <= 1 && (list.isNullOrEmpty())) {
                bottomText = noModel
            } else {
                list?.forEach {
                    items.add(ShowData(1, it.photoUrl, it.name, getRoleText(it.roleIds), it.id, it))
                }
                bottomText = if (data.pageTotal > it.pageNo)
                    plusMore
                else
                    noMore
            }
            items.add(ShowData(0, id = 0L))
            notifyDataSetChanged()
        }
    }


    /**
     * Only an exact match on a single listed id yields a label; null or any other string yields
     * null.
     */
    private fun getRoleText(roleIds: String?): String? {
        return when (roleIds) {
            "3" -> "超级管理员"
            "10" -> "校长"
            "11" -> "教学主管"
            "12" -> "招生主管"
            "13" -> "专业老师"
            "14" -> "行政主管"
            "15" -> "后勤主管"
            "16" -> "后勤老师"
            "17" -> "文化课老师"
            "18" -> "行政老师"
            else -> {
                null
            }
        }
    }


    /**
     * Used for inflation, colors and Glide, so it must be set before the RecyclerView asks for
     * rows.
     */
    lateinit var context: Context

    /**
     * viewType 1 gets the teacher layout; any other value gets the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_broadcaster, parent, false))
            }
            else -> {
                VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
            }
        }
    }

    /**
     * Ids of the chosen teachers; the click handler keeps this at three or fewer.
     */
    var selectedId = arrayListOf<Long>()

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val item = items[position]
                Glide.with(context).load(item.photoUrl)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.icon_cover))
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name).text = item.name
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_role).text = item.role

                // Selected rows tint the state icon with the primary color and others with the
                // divider color; every click rebinds all rows.
                if (selectedId.contains(item.id)) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.state)
                        .setColorFilter(context.getColor(R.color.colorPrimary))
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.state)
                        .setColorFilter(context.getColor(R.color.colorDivider))
                }

                // A tap on a selected row deselects it and reports false. With three already
                // chosen, a new pick is refused through onCanNotAddMore. Otherwise the row is
                // added and reported true.
                holder.itemView.setOnClickListener {
                    if (selectedId.contains(item.id)) {
                        selectedId.remove(item.id)
                        // insertData sets data only on teacher rows, which are the only rows bound
                        // here.
                        onClick.onSelected(false, item.data!! as EntityBroadcaster.Teacher)
                    } else if (selectedId.size >= 3) {
                        onClick.onCanNotAddMore()
                    } else {
                        selectedId.add(item.id)
                        onClick.onSelected(true, item.data!! as EntityBroadcaster.Teacher)
                    }
                    notifyDataSetChanged()
                }
            }
            else -> {
                //最后一行是没有数据的 loading
                if (isLoading) {
                    // The animated loading image shows only while loading; the label below is
                    // refreshed either way.
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)
                        .setVisibility(View.VISIBLE)
                    Glide.with(context).load(R.drawable.loading)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)
                        .setVisibility(View.GONE)
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = bottomText
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Footer rows use type 0 and id 0; teacher rows carry the source Teacher in data.
     */
    data class ShowData(
        val type: Int,
        val photoUrl: String? = null,
        val name: String? = null,
        val role: String? = null,
        val id: Long,
        var data : Any? = null
    )

    interface OnClicked {
        fun onSelected(isSelected: Boolean, data: EntityBroadcaster.Teacher)
        fun onCanNotAddMore()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // In a grid, teacher rows take one span each and the footer takes three, so it fills a
        // three-column row; other layout managers are left unchanged.
        if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (items[position].type != 1) {
                            3
                        } else {
                            1
                        }
                    }
                }
        }
    }
}
