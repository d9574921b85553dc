/*
 * Shows report entries in a RecyclerView, with a clickable title row first when not in review mode
 * and a loading footer last. Callers fill orientList and then call format(), which rebuilds items
 * as an index layer over orientList. onBindViewHolder follows that index back to each entry.
 * startLoadMore, finishLoadMore and finishNoMore update the footer by rebinding only the last row,
 * so format() has to have run first. Taps are passed to the OnItemDataClicked given to the
 * constructor, and isReview decides whether a row shows the handling result or a review button.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReportListAdapter(private val context: Context, private val isReview: Boolean, private val onClick: OnItemDataClicked) :
    RecyclerView.Adapter<ReportListAdapter.VH>() {

    /**
     * Row descriptor: type picks the layout and the bind branch, and position indexes orientList
     * for report rows; the header and footer carry -2 and -1, which are never used as indices.
     */
    class ShowData(val type: Int, val position: Int)

    /**
     * Changes to this list are not shown until format() rebuilds items from it.
     */
    val orientList = ArrayList<Entity3230.SchoolTipListItem>()
    val items = ArrayList<ShowData>()

    var isLoadingMore = false
    var loadingText = "加载中..."

    // Row types: 0 = title header (not shown in review mode), 1 = report entry, -1 = loading footer
    fun format() {
        items.clear()
        if (!isReview) {
            items.add(ShowData(0, -2))
        }
        // Each entry's index comes from indexOf, which returns the first equal element, so two
        // equal entries both map to the earlier index; three distinct entries get 0, 1 and 2.
        orientList.forEach {
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        // The footer is always last, which is why the load-more methods refresh items.size - 1.
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        // Only the footer row is rebound, so the report rows are not redrawn.
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        // The spinner is hidden in both cases; success shows the pull-up-for-more text and failure
        // shows the failure text.
        loadingText = if (isSuc) "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * viewType comes from getItemViewType, so 0 and 1 get the title and report layouts, and any
     * other value, which is -1 in practice, gets the loading footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_rc_title, parent, false)
                VH(view)
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_rc_report, parent, false)
                VH(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
                VH(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            0 -> {
                holder.itemView.setOnClickListener {
                    onClick.checkDo()
                }
            }
            1 -> {
                // Resolves the row back to its entry, which holds only while orientList still
                // matches what format() indexed.
                val da = orientList[items[position].position]
                holder.itemView.findViewById<AppCompatTextView>(R.id.user_name).text = da.appUserName
                // A null createTime falls back to epoch 0, shown in the device time zone, for
                // example 1970年01月01日 08:00:00 at UTC+8.
                holder.itemView.findViewById<AppCompatTextView>(R.id.date).text =
                    SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(Date(da.createTime?.time ?: 0L))
                holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = da.violationContent
                holder.itemView.findViewById<AppCompatTextView>(R.id.content).text = da.content?.text

                // Hidden first because holders are recycled; it is shown again only if at least
                // one non-empty picture string is added below.
                holder.itemView.findViewById<RecyclerView>(R.id.rc_imgs).visibility = View.GONE
                da.content?.let {
                    it.picture?.let {
                        holder.itemView.findViewById<RecyclerView>(R.id.rc_imgs).layoutManager =
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        // A new SimpleImageAdapter is attached on every bind, so pictures from an
                        // entry bound earlier to this holder are not added to the same adapter.
                        holder.itemView.findViewById<RecyclerView>(R.id.rc_imgs).adapter =
                            SimpleImageAdapter(context, object : SimpleImageAdapter.OnImageClicked {
                                override fun onImageClicked(position: Int, list: ArrayList<String>, view: View) {
                                    onClick.onImageClick(position, list, view)
                                }
                            })
                        if (!it.isNullOrEmpty()) {
                            it.forEach {
                                // Null or empty strings are skipped, so for pictures "a", "" and
                                // "b" two images are added and the grid becomes visible.
                                if (!TextUtils.isEmpty(it)) {
                                    (holder.itemView.findViewById<RecyclerView>(R.id.rc_imgs).adapter as SimpleImageAdapter).showData.add(it)
                                }
                            }
                            if ((holder.itemView.findViewById<RecyclerView>(R.id.rc_imgs).adapter as SimpleImageAdapter).showData.size > 0) {
                                holder.itemView.findViewById<RecyclerView>(R.id.rc_imgs).visibility = View.VISIBLE
                                holder.itemView.findViewById<RecyclerView>(R.id.rc_imgs).adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // Review mode shows who handled the report, when, the verdict and the reply, and
                // hides the review button; otherwise only the review button shows.
                if (isReview) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.do_container).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.btn_review).visibility = View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.do_user_name).text = da.sysUserName
                    holder.itemView.findViewById<AppCompatTextView>(R.id.do_date).text = SimpleDateFormat(
                        "yyyy年MM月dd日 HH:mm:ss",
                        Locale.CHINA
                    ).format(Date(da.updateTime?.time ?: 0L))
                    // Only status 1 counts as upheld; any other value, null included, shows the
                    // not-upheld text.
                    holder.itemView.findViewById<AppCompatTextView>(R.id.do_type).text =
                        if (da.status == 1) "举报属实" else "举报不属实"
                    holder.itemView.findViewById<AppCompatTextView>(R.id.do_content).text = da.reply
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.do_container).visibility = View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.btn_review).visibility = View.VISIBLE
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.btn_view_forum).setOnClickListener {
                    onClick.onGoTo(da)
                }
                // The listener is set in both modes, though the button is hidden in review mode.
                holder.itemView.findViewById<AppCompatTextView>(R.id.btn_review).setOnClickListener {
                    onClick.onReview(da)
                }
            }
            else -> {
                // Glide loads the animated loading drawable into the spinner only while a load is
                // in progress.
                if (isLoadingMore) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                    Glide.with(context).load(R.drawable.loading)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }


    /**
     * onGoTo and onReview receive the tapped entry, onImageClick is relayed from the picture grid,
     * and checkDo fires when the title row is tapped.
     */
    interface OnItemDataClicked {
        fun onGoTo(da: Entity3230.SchoolTipListItem)
        fun onReview(da: Entity3230.SchoolTipListItem)
        fun onImageClick(position: Int, list: ArrayList<String>, view: View)
        fun checkDo()
    }
}
