/*
 * Shows reply comments in a RecyclerView, with one footer row after them that reports load-more
 * status. Callers fill orientData and then call format(), which rebuilds items so that each reply
 * becomes a type-1 row holding its index and a type -1 footer comes last. getItemViewType and
 * onCreateViewHolder choose the layout from that type. The footer's spinner and text come from
 * isLoadingMore and loadingText, which startLoadMore, finishLoadMore and finishNoMore set before
 * refreshing the last row. Taps on a reply's more or reply icon go to the OnItemClicked callback
 * along with that reply's data.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3204
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReplyAdapter(
    private val context: Context,
    private val onClick: OnItemClicked
) :
    RecyclerView.Adapter<ReplyAdapter.VH>() {

    /**
     * Raw reply entries; edits here only appear on screen after format() rebuilds items.
     */
    val orientData: ArrayList<Entity3204.CommentDetailListItem> = ArrayList()
    val items: ArrayList<ShowData> = ArrayList()
    private var isLoadingMore = false
    private var loadingText: String = "加载中..."

    fun format() {
        items.clear()
        for (i in orientData) {
            // The stored index points back into orientData, and onBindViewHolder uses it to fetch
            // the reply.
            items.add(ShowData(1, orientData.indexOf(i)))
        }
        // The footer is always appended last, so the load-more methods can refresh it at
        // items.size - 1; with no replies, items holds only this footer.
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    fun isLoadingMore(): Boolean {
        return isLoadingMore
    }

    fun setLoadingMore(loadingMore: Boolean) {
        isLoadingMore = loadingMore
    }

    fun getLoadingText(): String {
        return loadingText
    }

    fun setLoadingText(loadingText: String) {
        this.loadingText = loadingText
    }

    /**
     * Only the footer row is rebound, because the spinner and text live there alone.
     */
    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        // A successful load goes back to the pull-up prompt, while a failed one shows the failure
        // text.
        loadingText = if (isSuc) {
            "上滑加载更多"
        } else {
            "加载失败"
        }
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    /**
     * viewType 1 inflates the reply layout, and every other value, including the footer's -1,
     * inflates the loading footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_reply, parent, false)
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
        if (items[position].type != 1) {
            if (isLoadingMore) {
                // 正在加载动画
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                    View.VISIBLE
                Glide.with(context).load(R.drawable.loading)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                    View.GONE
            }
            // 设置文字
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text =
                loadingText

        } else {
            // Indexes orientData through the saved position, so orientData must not shrink after
            // format() unless format() is called again.
            val da = orientData[items[position].position]
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).text =
                da.appUserName
            holder.itemView.findViewById<AppCompatTextView>(R.id.content).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(makeText(da), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(makeText(da))
                }
            holder.itemView.findViewById<AppCompatTextView>(R.id.time).text =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
                    Date(da.createTime?.time ?: 0)
                )

            // 更多按钮
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    onClick.onMoreClick(da, v)
                }
            })
            // 回复按钮
            holder.itemView.findViewById<AppCompatImageView>(R.id.discuss).setOnClickListener(
                object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        onClick.onReplyClick(da, v)
                    }
                })
        }
    }

    interface OnItemClicked {
        fun onMoreClick(data: Entity3204.CommentDetailListItem, view: View)
        fun onReplyClick(data: Entity3204.CommentDetailListItem, view: View)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    private fun makeText(da: Entity3204.CommentDetailListItem): String {
        // getColor returns an ARGB int, so for example 0xFF3F51B5 becomes "ff3f51b5".
        var colorStr = Integer.toHexString(
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        // Keeping the last six hex characters drops alpha, which turns "ff3f51b5" into "3f51b5"
        // for the HTML font tag.
        colorStr = colorStr.substring(colorStr.length - 6, colorStr.length)
        val text = "<font color='#${colorStr}'>"
        // With no replyUserName the content is shown alone; otherwise it gets a "回复" prefix, the
        // name in the primary color and a colon.
        return if (TextUtils.isEmpty(da.replyUserName)) da.content else "回复${text}${da.replyUserName}: </font>${da.content}"
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * type is 1 for a reply and -1 for the footer; position is the orientData index, or -1 for the
     * footer.
     */
    class ShowData(val type: Int, val position: Int)
}
