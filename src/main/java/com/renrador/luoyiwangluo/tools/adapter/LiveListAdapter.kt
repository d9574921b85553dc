/*
 * A RecyclerView adapter that shows a paged list of broadcasts, drawn as large cards or compact
 * rows, with a footer row that reports loading state. Each row is a ShowData whose type (0 footer,
 * 1 card, 2 compact row) drives both getItemViewType and the branch taken in onBindViewHolder.
 * initList resets the list to a lone footer. insertData then either replaces the list (page 1) or
 * swaps the footer for the new rows and appends a fresh footer, so the footer always stays last.
 * changeToType switches every non-footer row between the two layouts in place.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveListAdapter(
    private val context: Context,
    private val isManager: Boolean,
    var currentType: Int,
    private val onClick: OnClick,
) : RecyclerView.Adapter<LiveListAdapter.VH>() {
    /**
     * Once initList has run, the last element is always a BottomData footer. startLoading and the
     * null branch of insertData refresh the last index on that basis.
     */
    val items = arrayListOf<ShowData>()
    val noMore = "已加载所有直播"
    val plusMore = "上拉加载更多"
    val noModel = "已加载所有直播"
    val loading = "加载中..."
    /**
     * isLoadingMore and loadingText are plain state read whenever the footer is bound. A change
     * shows only after the footer position is notified.
     */
    var isLoadingMore = false
    var loadingText = loading

    /**
     * Both callbacks receive the original broadcast object kept in Normal.data, together with the
     * view that was clicked.
     */
    interface OnClick {
        fun onItemClicked(data: Any, view: View)
        fun onMoreClicked(data: Any, view: View)
    }

    /**
     * Holds no cached views, so every bind looks its views up with findViewById.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Copies the display fields out of one broadcast and keeps the whole broadcast in data for the
     * click callbacks.
     */
    inner class Normal(
        val title: String? = null,
        val broadcaster: String? = null,
        val cover: String? = null,
        val broadcastType: Int = -1,
        val startTime: Long = 0L,
        val status: Int = 0,
        val recharge: Boolean = false,
        type: Int,
        val data: Any
    ) : ShowData(type)

    inner class BottomData : ShowData(0)

    /**
     * type is a var so that changeToType can move a row between layouts without rebuilding it.
     */
    abstract class ShowData(var type: Int)

    /**
     * Any viewType other than 0 or 2 inflates the large card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        0 -> VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
        2 -> VH(LayoutInflater.from(context).inflate(R.layout.item_live_list_samll, parent, false))
        else -> VH(LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("NAME_SHADOWING")
    override fun onBindViewHolder(holder: VH, position: Int) {
        // There is no else branch, so a row whose type is not 0, 1 or 2 is left unbound.
        when (items[position].type) {
            0 -> {
                // The spinner is reloaded through Glide on each bind while loading and hidden
                // otherwise. The text always comes from loadingText.
                if (isLoadingMore) {
                    Glide.with(context)
                        .load(R.drawable.loading)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
                }

                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
            }

            1 -> {
                val data = items[position] as Normal
                // A null or failed cover URL falls back to img_gone.
                Glide.with(context)
                    .load(data.cover)
                    .error(R.drawable.img_gone)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.live_cover))
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_title).text = data.title
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_broadcaster).text =
                    if (TextUtils.isEmpty(data.broadcaster)) "未设置主播" else data.broadcaster
                holder.itemView.findViewById<AppCompatImageView>(R.id.live_manager).visibility =
                    if (isManager) View.VISIBLE else View.GONE
                // Only status 0 shows a start time. A future startTime is formatted as a date; a
                // time now or past shows the "start time reached" text instead. Other statuses
                // clear the text and hide the view.
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_start_time).text =
                    if (data.status == 0) {
                        if (data.startTime > System.currentTimeMillis()) {
                            SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.CHINA)
                                .format(Date(data.startTime))
                        } else "已到开播时间"
                    } else ""
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_start_time).visibility =
                    if (data.status == 0) View.VISIBLE else View.GONE
                // Status 3 gets the translucent black badge, and every other status gets the red
                // one.
                holder.itemView.findViewById<ConstraintLayout>(R.id.live_container_status)
                    .setBackgroundResource(
                        when (data.status) {
                            3 -> R.drawable.alert_left_alpha_black
                            else -> R.drawable.alert_left_red
                        }
                    )
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_status).text = when (data.status) {
                    0 -> "预告"
                    1 -> "直播中"
                    2 -> "暂停"
                    3 -> "回放"
                    else -> "回放"
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.live_free).visibility =
                    if (data.recharge) View.VISIBLE else View.GONE
                // Listeners are reassigned on every bind, so a recycled view always reports the
                // row it currently shows.
                holder.itemView.findViewById<AppCompatImageView>(R.id.live_manager).setOnClickListener {
                    onClick.onMoreClicked(data.data, it)
                }
                holder.itemView.setOnClickListener {
                    onClick.onItemClicked(data.data, it)
                }
            }

            2 -> {
                val data = items[position] as Normal
                Glide.with(context)
                    .load(data.cover)
                    .error(R.drawable.img_gone)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.live_small_cover))
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_small_name).text =
                    if (TextUtils.isEmpty(data.broadcaster)) "未设置主播" else data.broadcaster
                holder.itemView.findViewById<AppCompatImageView>(R.id.live_small_more).visibility =
                    if (isManager) View.VISIBLE else View.GONE
                // For status 0 the start time is folded into the status text. For example, a
                // future startTime gives the preview label, two spaces, then a date such as
                // "2024-05-01 20:00".
                val status = when (data.status) {
                    0 -> "预告  ${
                        if (data.startTime > System.currentTimeMillis()) {
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                                .format(Date(data.startTime))
                        } else {
                            "已到开播时间"
                        }
                    }"

                    1 -> "直播中"
                    2 -> "暂停"
                    3 -> "回放"
                    else -> "回放"
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_small_title).text = data.title
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_small_status).movementMethod =
                    LinkMovementMethod.getInstance()
                holder.itemView.findViewById<AppCompatTextView>(R.id.live_small_status).text = if (data.recharge) {
                    // The span covers index 0 to 1 only, so just the "¥" is coloured. For example,
                    // status "直播中" becomes "¥ 直播中" with the first character tinted.
                    val ssbFree = SpannableStringBuilder("¥ $status")
                    ssbFree.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.read_dot_bg)),
                        0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    ssbFree
                } else {
                    status
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.live_small_more).setOnClickListener {
                    onClick.onMoreClicked(data.data, it)
                }
                holder.itemView.setOnClickListener {
                    onClick.onItemClicked(data.data, it)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Footer rows (type 0) keep their type. Any value other than 1 or 2 leaves rows that
     * onBindViewHolder does not fill.
     */
    fun changeToType(type: Int) {
        this@LiveListAdapter.currentType = type
        items.forEach {
            if (it.type != 0) it.type = this@LiveListAdapter.currentType
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initList() {
        items.clear()
        items.add(BottomData())
        // The fresh footer starts in the loading state, so the spinner shows while the first page
        // is requested.
        isLoadingMore = true
        loadingText = loading
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun startLoading() {
        isLoadingMore = true
        loadingText = loading
        // Refreshes only the footer, which initList must already have placed at the end.
        notifyItemChanged(items.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun insertData(datas: Entity4014?) {
        if (datas != null) {
            val page = datas.pageNo
            val totalPage = datas.totalPage
            val count = datas.totalCount
            isLoadingMore = false
            // Worked cases: page 3 of 3 with 25 items gives noMore; page 1 of 1 with 0 items gives
            // noModel; page 1 of 3 gives plusMore. Because the check is >=, a totalPage of 0 also
            // counts as the end.
            loadingText = if (page >= totalPage) {
                if (count <= 0) {
                    noModel
                } else {
                    noMore
                }
            } else {
                plusMore
            }
            // Page 1 replaces everything. Later pages drop the trailing footer so new rows go
            // before the footer re-added below; removeLast throws if the list is empty.
            if (datas.pageNo == 1) {
                items.clear()
            } else {
                items.removeLast()
            }
            datas.broadcasts?.forEach {
                items.add(
                    Normal(
                        title = it.title,
                        broadcaster = it.broadcasterName,
                        cover = it.coverUrl,
                        broadcastType = it.type,
                        startTime = it.broadcastTime?.time ?: 0,
                        status = it.status,
                        recharge = it.type == 3,
                        type = currentType,
                        data = it
                    )
                )
            }
            // Re-adding the footer keeps it as the last element for the next startLoading or
            // insertData call.
            items.add(BottomData())
            notifyDataSetChanged()
        } else {
            // With no response the rows stay as they are, and only the footer text resets.
            // isLoadingMore is left unchanged, so a spinner started by startLoading keeps showing.
            loadingText = plusMore
            notifyItemChanged(items.lastIndex)
        }
    }

    fun loadError() {

    }
}
