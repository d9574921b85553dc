/*
 * Shows a paged list of leave requests in a RecyclerView, always followed by one footer row that
 * shows a loading spinner and a status text. The caller calls init first, then insertList for each
 * page it receives, in page order. Each server item is flattened into a NormalData row. Each later
 * page first drops the previous footer and then appends a new one. The footer's look comes from
 * isLoading and bottomText when it is bound. setTypes fills the label map used for the leave type
 * text. ShowData.type doubles as the view type: 0 is the footer and 1 is a leave row.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class MyLeaveListAdapter(private val context: Context, private val onItemClick: OnItemClicked) :
    RecyclerView.Adapter<MyLeaveListAdapter.VH>() {
    /**
     * Read only when the footer is bound, so a change shows only after the caller notifies the
     * adapter.
     */
    var isLoading = false
    /**
     * After init or insertList this list ends with exactly one Bottom, which later pages rely on
     * when they remove the last element.
     */
    val items = ArrayList<ShowData>()
    /**
     * Returned as-is by getItemViewType, so each subclass's constant picks the layout in
     * onCreateViewHolder.
     */
    open inner class ShowData(val type: Int)
    inner class Bottom : ShowData(0)
    /**
     * insertList turns nulls into "" or 0, and a 0 timestamp is shown as the epoch date; data
     * keeps the raw item for the detail callback.
     */
    inner class NormalData(
        val title: String,
        val name: String,
        val className: String,
        val createTime: Long,
        val startTime: Long,
        val endTime: Long,
        val leaveType: Int,
        val leaveReason: String,
        val leaveState: Int,
        val data: Any
    ) : ShowData(1)

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Maps a leave type code to its display label; a code with no entry shows empty text.
     */
    private val typeList = ConcurrentHashMap<Int, String>()
    /**
     * Page 1 replaces the whole list, and any other page is appended after the previous footer is
     * removed.
     */
    fun insertList(list: List<Entity2028.DataItem>?, pageNo: Int, totalPage: Int) {
        if (pageNo == 1) {
            items.clear()
        } else {
            // Expects the list to be non-empty and to end with the footer from init or an earlier
            // call.
            items.removeLast()
        }
        if (list != null) {
            for (item in list) {
                items.add(
                    NormalData(
                        item.title ?: "",
                        item.name ?: "",
                        item.className ?: "",
                        item.createTime?.time ?: 0,
                        item.startDate?.time ?: 0,
                        item.endDate?.time ?: 0,
                        item.type,
                        item.reason ?: "",
                        item.status, item
                    )
                )
                // This runs once per item, so an empty but non-null list leaves bottomText
                // unchanged. For example, pageNo 2 of totalPage 3 gives plusMore, and pageNo 3 of
                // 3 gives noMore.
                bottomText = if (totalPage <= pageNo) noMore else plusMore
            }
        } else {
            // With a null list, page 1 shows noModel, a page at or past totalPage shows noMore,
            // and any other page keeps the current text.
            if (pageNo == 1) {
                bottomText = noModel
            } else if (pageNo >= totalPage) {
                bottomText = noMore
            }
        }
        //列表末尾需要加入一个底部的数据视图
        items.add(Bottom())
        // Every row is rebound, because both the footer and the appended rows change.
        notifyDataSetChanged()
    }

    /**
     * Leaves only the footer with a loading text, which gives the next insertList a footer to
     * remove.
     */
    fun init() {
        items.clear()
        items.add(Bottom())
        bottomText = "正在加载"
        notifyDataSetChanged()
    }

    /**
     * View type 0 inflates the footer layout, and every other value inflates the leave row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            0 -> {
                //加载bottom
                VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
            }

            else -> {
                //其它类型，加载非Bottom
                VH(LayoutInflater.from(context).inflate(R.layout.item_my_leaves_list, parent, false))
            }
        }
    }

    val noMore = "已加载所有假条"
    val plusMore = "上拉加载更多"
    val noModel = "已加载所有假条"
    var bottomText = "上拉加载更多"
    override fun onBindViewHolder(holder: VH, position: Int) {
        // Among the shown classes only Bottom uses type 0, and NormalData uses type 1.
        if (items[position].type == 0) {
            //加载Loading和加载更多的Text
            holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)
                .visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            //显示加载内容
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = bottomText

        } else {
            val da = items[position] as NormalData
            // A new formatter is built on every bind and uses the device's default time zone.
            holder.itemView.findViewById<AppCompatTextView>(R.id.create_time).text =
                SimpleDateFormat(
                    "yyyy年MM月dd日 HH点mm分",
                    Locale.CHINA
                ).format(Date(da.createTime))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_title).text = da.title
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = da.name
            holder.itemView.findViewById<AppCompatTextView>(R.id.class_name).text = da.className
            holder.itemView.findViewById<AppCompatTextView>(R.id.time).text =
                "${SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(
                    Date(da.startTime)
                )} - ${SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(
                    Date(da.endTime)
                )}"
            holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = typeList[da.leaveType]
                ?: ""
            holder.itemView.findViewById<AppCompatTextView>(R.id.reason).text = da.leaveReason
            // Maps each status code to a badge: -2 cancelled, -1 refused, 0 awaiting review, 1
            // awaiting cancellation, and 2 or any unknown code complete.
            val rl = when (da.leaveState) {
                -2 -> R.drawable.leave_cancelled
                -1 -> R.drawable.leave_refused
                0 -> R.drawable.leave_to_be_reviewed
                1 -> R.drawable.leave_to_be_cancelled
                2 -> R.drawable.leave_complete
                else -> R.drawable.leave_complete
            }
            // Glide loads the drawable resource id into the status image.
            Glide.with(context).load(rl)
                .into(holder.itemView.findViewById(R.id.img_status))
            //设置点击事件
            holder.itemView.findViewById<AppCompatTextView>(R.id.btn_detail)
                .setOnClickListener { onItemClick.onNeedDetail(da.data) }
        }
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].type

    interface OnItemClicked {
        fun onNeedDetail(data: Any)
    }

    /**
     * Later entries with the same value overwrite earlier ones, and a null label is stored as "".
     * Rows already shown pick up the labels only when they are rebound.
     */
    fun setTypes(list: List<Entity2026.TypeItem>) {
        for (item in list) {
            typeList[item.value] = item.showValue ?: ""
        }
    }
}
