/*
 * Shows system notices, followed by a footer row that reports load-more state. The caller fills
 * orientList and calls format, which rebuilds items as display rows that point back into
 * orientList by index, plus one trailing footer. startLoadMore, finishLoadMore and finishNoMore
 * only change the footer's text and spinner, then redraw that last row. Only notices of type 6
 * respond to taps.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2304
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 系统通知列表。调用方填充orientList后调用format()，最后一行为加载更多的提示
 */
class NoticeAdapter(
    private val context: Context,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<NoticeAdapter.VH>() {

    /**
     * Rows in items refer into this list by index, so after changing it the caller must call
     * format again.
     */
    val orientList = ArrayList<Entity2304.MessageListItem>()
    val items = ArrayList<ShowData>()
    var isLoadingMore = false
    var loadingText = "加载中..."

    interface OnItemClick {
        fun onItemClick(da: Entity2304.MessageListItem)
    }

    fun format() {
        items.clear()
        // Each notice gets a type-1 row holding its index. For three notices, items becomes rows
        // 0, 1 and 2, then the footer.
        orientList.forEachIndexed { index, _ -> items.add(ShowData(1, index)) }
        // The footer is added even when there are no notices and always comes last, so footer
        // updates target items.size - 1.
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        // Before the first format call there is no footer row, so there is nothing to refresh.
        if (items.isNotEmpty()) notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        loadingText = if (isSuc) "上滑加载更多" else "加载失败"
        if (items.isNotEmpty()) notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载全部内容"
        if (items.isNotEmpty()) notifyItemChanged(items.size - 1)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    // type 1 为通知，其他为底部加载提示
    class ShowData(val type: Int, val position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(if (viewType == 1) R.layout.item_notice_leave else R.layout.bottom_loading, parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * The row type doubles as the view type: 1 inflates the notice layout, and the footer's -1
     * inflates the loading layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items[position].type != 1) {
            val loading = holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)
            if (isLoadingMore) {
                loading.visibility = View.VISIBLE
                // The animated loading image is shown and loaded only while a load is in progress.
                Glide.with(context).load(R.drawable.loading).into(loading)
            } else {
                loading.visibility = View.GONE
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
        } else {
            val item = orientList[items[position].position]
            holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave_title).text = item.content
            // Rows of type 6 show an appeal prompt. Other types get an empty string, which clears
            // any text left from a recycled row.
            holder.itemView.findViewById<AppCompatTextView>(R.id.leave_user).text = if (item.type == 6) "点击查看并申诉" else ""
            // A missing creation time is formatted as time zero.
            holder.itemView.findViewById<AppCompatTextView>(R.id.create_time).text =
                SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(Date(item.createTime?.time ?: 0L))
            // The indicator is shown for every notice whose checked value is anything other than
            // 1.
            holder.itemView.findViewById<View>(R.id.checked).visibility = if (item.checked != 1) View.VISIBLE else View.GONE
            // 只有禁言通知可以申诉
            holder.itemView.setOnClickListener(if (item.type == 6) View.OnClickListener { onItemClick.onItemClick(item) } else null)
        }
    }
}
