/*
 * Drives a RecyclerView of muted users followed by one loading footer. Callers fill orientList and
 * then call format, which rebuilds items as a flat index: type 1 rows point back into orientList
 * by position, and a final type -1 entry stands for the footer. startLoadMore, finishLoadMore and
 * finishNoMore change the footer's state and redraw only the last row, so format must have run
 * first. Taps on a row's two buttons go to the OnItemDataClicked listener along with that row's
 * entry.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.tencent.qcloud.tim.uikit.component.CircleImageView

class SilenceAdapter(
    private val context: Context, private val onClick: OnItemDataClicked
) : RecyclerView.Adapter<SilenceAdapter.VH>() {

    val orientList = ArrayList<Entity3224.ListItem>()
    val items = ArrayList<ShowData>()
    /**
     * Read only when the footer is bound: true shows the animated loading image, and false hides
     * it.
     */
    var isLoadingMore = false
    var loadingText = "加载中..."

    @SuppressLint("NotifyDataSetChanged")
    fun format() {
        items.clear()
        orientList.forEach {
            // indexOf returns the first equal element, so two equal entries in orientList would
            // both map to the earlier index.
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        // The footer is always the last entry, which is why the load-more methods notify
        // items.size - 1.
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        loadingText = if (isSuc)
            "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    class ShowData(val type: Int, val position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        /**
         * viewType comes from getItemViewType, which returns the ShowData type: 1 gets a user row,
         * and every other value, here -1, gets the footer layout.
         */
        return when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_rc_silence, parent, false)
                VH(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
                VH(view)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            1 -> {
                val da = orientList[items[position].position]
                Glide.with(context).load(
                    da.appUserCover.split("?").first() + "?x-oss-process=image/resize,m_mfit,h_320,w_320"
                ).into(holder.itemView.findViewById<CircleImageView>(R.id.user_icon))
                holder.itemView.findViewById<AppCompatTextView>(R.id.user_name).text = da.appUserName
                // A null deadTime counts as 0, which makes from negative, so the status text is
                // left empty.
                holder.itemView.findViewById<AppCompatTextView>(R.id.status).text = ""
                val from = (da.deadTime?.time ?: 0L) - System.currentTimeMillis()
                if (from > 0) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.status).text =
                        (from / 1000).let {
                            // More than 31 days left counts as a permanent mute
                            if (it > 2678400) {
                                return@let "永久禁言"
                            }
                            val fromSecond = it
                            // Only the largest non-zero unit is shown: 90061 s gives fromHourLong
                            // 25 and daySecond 1, so the text says 1 day, while 3725 s gives
                            // hourSecond 1 and says 1 hour.
                            val fromHourLong = fromSecond / 3600
                            val daySecond = fromHourLong / 24
                            val hourSecond = fromHourLong % 24
                            val minuteSecond = (fromSecond / 60) % 60
                            val second = fromSecond % 60
                            if (daySecond > 0) return@let "还有${daySecond}天解除禁言"
                            if (hourSecond > 0) return@let "还有${hourSecond}小时解除禁言"
                            if (minuteSecond > 0) return@let "还有${minuteSecond}分钟解除禁言"
                            return@let "还有${second}秒解除禁言"
                        }
                }
                // Listeners are reset on every bind and capture this row's entry, so a recycled
                // view never reports a previous row.
                holder.itemView.findViewById<AppCompatTextView>(R.id.voir_review).setOnClickListener {
                    onClick.onVoirReview(da)
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.relieve).setOnClickListener {
                    onClick.onRelieve(da)
                }
            }
            else -> {
                if (isLoadingMore) {
                    val img = holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)
                    img.visibility = View.VISIBLE
                    Glide.with(context).load(R.drawable.loading)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
                } else {
                    val img = holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)
                    img.visibility = View.GONE
                }
                // The footer text comes from loadingText as set by the load-more methods, for
                // example the failure text after finishLoadMore(false).
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Both callbacks receive the orientList entry bound to the row whose button was tapped.
     */
    interface OnItemDataClicked {
        fun onVoirReview(da: Entity3224.ListItem)
        fun onRelieve(da: Entity3224.ListItem)
    }
}
