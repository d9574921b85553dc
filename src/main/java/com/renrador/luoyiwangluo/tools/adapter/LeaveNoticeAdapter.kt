/*
 * Feeds a RecyclerView with paged notice messages followed by one footer row that shows a loading
 * spinner and a status text. The caller calls init first, then insertList once per loaded page.
 * Each insertList call drops the old footer, appends the page's messages as NormalData rows and
 * adds a new footer. The footer reads the shared isLoading and bottomText fields when it binds.
 * Tapping a message row passes its message to the OnItemClicked callback.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2315
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LeaveNoticeAdapter(private val context: Context, private val onClick: OnItemClicked) :
    RecyclerView.Adapter<LeaveNoticeAdapter.VH>() {

    /**
     * Read only when the footer binds, and nothing in this class sets it, so the caller must
     * toggle it.
     */
    var isLoading = false
    val noMore = "已加载所有点名信息"
    val plusMore = "上拉加载更多"
    val noModel = "已加载所有点名信息"
    /**
     * Footer status text, which init and insertList overwrite.
     */
    var bottomText = plusMore

    /**
     * After init or insertList, the last element is always a Bottom footer.
     */
    val items = ArrayList<ShowData>()

    fun init() {
        items.clear()
        items.add(Bottom())
        bottomText = "正在加载"
        notifyDataSetChanged()
    }

    /**
     * Page 1 replaces everything. Later pages drop the trailing footer first, so items must not be
     * empty then or removeLast throws.
     */
    fun insertList(list: List<Entity2315.Message>?, pageNo: Int, totalPage: Int) {
        //  移除加载条目
        if (pageNo == 1) items.clear()
        else items.removeLast()

        // A null list adds no rows. Page 1 gets noModel, a page at or past totalPage gets noMore,
        // and any other page keeps the previous bottomText.
        if (list == null) {
            if (pageNo == 1) bottomText = noModel
            else if (pageNo >= totalPage) bottomText = noMore
        } else {
            for (message in list) {
                val type = message.type
                val createTime = message.createTime
                // A missing createTime becomes 0, which binds as the epoch instant.
                val time = createTime?.time ?: 0L
                // Type 1 puts a labelled userName in content and leaveTitle in the leaveTitle
                // slot. Types 2 and 3 keep the message content and put a differently labelled
                // userName in the leaveTitle slot. Other types are skipped.
                when (type) {
                    1 -> items.add(
                        NormalData(
                            message.title,
                            "请假人:${message.userName}",
                            time,
                            message.checked,
                            message.leaveTitle,
                            message
                        )
                    )
                    2 -> items.add(
                        NormalData(
                            message.title,
                            message.content,
                            time,
                            message.checked,
                            "点名老师:${message.userName}",
                            message
                        )
                    )
                    3 -> items.add(
                        NormalData(
                            message.title,
                            message.content,
                            time,
                            message.checked,
                            "申诉人:${message.userName}",
                            message
                        )
                    )
                    else -> {}
                }
                // This is set inside the loop, so an empty non-null list leaves bottomText
                // unchanged. For example, pageNo 2 of totalPage 3 gives plusMore, and pageNo 3 of
                // 3 gives noMore.
                bottomText = if (totalPage <= pageNo) noMore else plusMore
            }
        }
        //  添加加载条目
        items.add(Bottom())

        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 0 for the footer and 1 for message rows; the create and bind branches switch on
     * these values.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view: View
        return when (viewType) {
            0 -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
                VH(view)
            }
            else -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.item_notice_leave, parent, false)
                VH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            val imgLoading: AppCompatImageView = holder.itemView.findViewById(R.id.image_loading)
            imgLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            val txvLoading: AppCompatTextView = holder.itemView.findViewById(R.id.txv_loading)
            txvLoading.text = bottomText
        } else {
            val normalData = items[position] as NormalData
            val time: AppCompatTextView = holder.itemView.findViewById(R.id.create_time)
            time.text = SimpleDateFormat(
                "yyyy年MM月dd日 HH:mm",
                Locale.CHINA
            ).format(Date(normalData.createTime))
            val title: AppCompatTextView = holder.itemView.findViewById(R.id.title)
            title.text = normalData.title
            val leaveTitle: AppCompatTextView = holder.itemView.findViewById(R.id.leave_title)
            leaveTitle.text = normalData.leaveTitle
            val content: AppCompatTextView = holder.itemView.findViewById(R.id.leave_user)
            content.text = normalData.content
            val checked: CircleImageView = holder.itemView.findViewById(R.id.checked)
            // The marker shows for any checked value other than 1.
            checked.visibility = if (normalData.checked != 1) View.VISIBLE else View.GONE
            // The listener is replaced on each bind, so a recycled view reports the message it
            // currently shows.
            holder.itemView.setOnClickListener {
                onClick.onNeedDetail(normalData.data as Entity2315.Message)
            }
        }
    }


    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    open inner class ShowData(val type: Int)

    inner class Bottom : ShowData(0)

    inner class NormalData(
        val title: String?,
        val content: String?,
        val createTime: Long,
        val checked: Int,
        val leaveTitle: String?,
        val data: Any
    ) : ShowData(1)

    interface OnItemClicked {
        fun onNeedDetail(data: Entity2315.Message)
    }

}
