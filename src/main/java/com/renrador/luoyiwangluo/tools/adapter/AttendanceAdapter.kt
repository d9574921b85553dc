/*
 * Shows attendance records followed by one footer row that reports load-more progress. format
 * rebuilds items from orientList as one type 1 entry per record holding its index, then a single
 * type -1 footer. getItemViewType returns that type, so onCreateViewHolder picks the record or
 * loading layout and onBindViewHolder reads either orientList or the footer state. The load-more
 * methods change isLoadingMore and loadingText and redraw only the last row, so format must have
 * run first to put the footer there.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2002

class AttendanceAdapter(private val context: Context) :
    RecyclerView.Adapter<AttendanceAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * type is 1 for a record row and -1 for the footer; position indexes orientList for records
     * and is -1 for the footer.
     */
    class ShowData(val type: Int, val position: Int)

    val orientList = arrayListOf<Entity2002.CallNameListItem>()
    val items = arrayListOf<ShowData>()
    var isLoadingMore = false
    var loadingText = "加载中..."

    fun format() {
        items.clear()
        orientList.forEach {
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        // The footer is always appended last, so items.size - 1 is its position; with three
        // records items holds four entries and the footer sits at 3.
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    //开始刷新控制
    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        // Before format has run, items is empty and this index is -1.
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        // Success shows the pull-up prompt and failure the failure text; either way the spinner is
        // hidden on the next bind.
        loadingText = if (isSuc) "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        // Final footer state: spinner hidden and the all-loaded text shown.
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        when (viewType) {
            1 -> {
                VH(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_rc_attendance,
                        parent,
                        false
                    )
                )
            }
            else -> {
                VH(
                    LayoutInflater.from(context).inflate(
                        R.layout.bottom_loading,
                        parent,
                        false
                    )
                )
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            1 -> {
                val item = orientList[items[position].position]
                holder.itemView.findViewById<AppCompatTextView>(R.id.date).text = item.callDate
                holder.itemView.findViewById<AppCompatTextView>(R.id.status).text =
                    when (item.status) {
                        1 -> "到校"
                        2 -> "迟到"
                        3 -> "旷课"
                        4 -> "早退"
                        5 -> "请假"
                        else -> "到校"
                    }
            }
            else -> {
                // The spinner is only shown and animated while a load runs; the else branch hides
                // it again because a reused footer view may still be showing it.
                if (isLoadingMore) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                        View.VISIBLE
                    Glide.with(context)
                        .load(R.drawable.loading)
                        .into(
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)
                        )
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                        View.GONE
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text =
                    loadingText
            }
        }

    }

    override fun getItemViewType(position: Int) = items[position].type


}
