/*
 * Shows a mixed list of folders, then resources, then one footer row that reports paging status.
 * Callers fill orientDirList and orientSourceList, then call format(), which builds items from
 * them; each row's type becomes its view type. The footer methods change isLoadingMore and
 * loadingText and redraw only the last row, so they rely on format() having added the footer.
 * Clicks on rows and on the more icon go to the OnClick callbacks, and changing folders is left to
 * the listener.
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
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceCategoryListItem
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem

/**
 * 文件夹和文件资源列表适配器
 */
class DirSourceAdapter(private val context: Context, private val onClick: OnClick) :
    RecyclerView.Adapter<DirSourceAdapter.VH>() {

    /**
     * Folders always come before resources in the rows format() builds.
     */
    val orientDirList = java.util.ArrayList<AppResourceCategoryListItem>()
    val orientSourceList = java.util.ArrayList<AppResourceListItem>()
    /**
     * The footer row stores -1 because it reads from neither list.
     */
    var items = java.util.ArrayList<ShowData>()

    /**
     * Both fields are read only when the footer row is bound.
     */
    var isLoadingMore = false
    var loadingText = "加载中..."


    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * position is an index into the list that type selects, not an adapter position.
     */
    inner class ShowData(val position: Int, val type: Int)


    interface OnClick {
        fun onDirClick(dir: AppResourceCategoryListItem)

        fun onMoreClick(resource: AppResourceListItem, view: View)

        fun onResourceClick(resource: AppResourceListItem, it: View)
    }

    /**
     * Builds a new list on every read from resources of type 5, the type labelled as audio below,
     * in orientSourceList order.
     */
    val audios: ArrayList<AppResourceListItem> get() {
        val temp = ArrayList<AppResourceListItem>()
        orientSourceList.forEach {
            if(it.type == 5 ){
                temp.add(it)
            }
        }
        return temp
    }

    /**
     * Same as audios but for type 1, the type labelled as images below.
     */
    val images: ArrayList<AppResourceListItem> get() {
        val temp = ArrayList<AppResourceListItem>()
        orientSourceList.forEach {
            if(it.type == 1 ){
                temp.add(it)
            }
        }
        return temp
    }

    /**
     * With 2 folders and 3 resources this gives 6 rows: rows 0–1 point to folders 0 and 1, rows
     * 2–4 to resources 0–2, and row 5 is the footer.
     */
    fun format() {
        items.clear()
        orientDirList.forEach {
            items.add(ShowData(orientDirList.indexOf(it), TYPE_DIR))
        }
        orientSourceList.forEach {
            items.add(ShowData(orientSourceList.indexOf(it), TYPE_SOURCE))
        }
        items.add(ShowData(-1, TYPE_BOTTOM))
        notifyDataSetChanged()
    }


    /**
     * After format() the footer is always the last row, so only that row is redrawn.
     */
    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        notifyItemChanged(items.size - 1)
    }

    /**
     * The spinner is hidden either way, and the text tells a successful page apart from a failed
     * one.
     */
    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        loadingText = if (isSuc) {
            "上滑加载更多"
        } else {
            "加载失败"
        }
        notifyItemChanged(items.size - 1)
    }

    /**
     * This method and finishNoMore differ only in the text they show.
     */
    fun finishNo() {
        isLoadingMore = false
        loadingText = "没有更多内容"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }


    /**
     * Folders and resources share one row layout and are told apart in onBindViewHolder; any other
     * type, here TYPE_BOTTOM, gets the loading footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            TYPE_DIR -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_resource_dirs, parent, false))
            }
            TYPE_SOURCE -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_resource_dirs, parent, false))
            }
            else -> {
                VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            TYPE_DIR -> {
                val item = orientDirList[items[position].position]

                // The folder drawable shows while the cover image loads.
                Glide.with(context)
                    .load(item.coverUrl)
                    .placeholder(R.drawable.dir)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.cover))
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
                holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "文件夹"
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setImageResource(R.drawable.arrow_right)

                // Folder rows only report the click and do not change either list.
                holder.itemView.setOnClickListener {
                    onClick.onDirClick(item)
                }
            }

            TYPE_SOURCE -> {
                val item = orientSourceList[items[position].position]

                Glide.with(context)
                    .load(item.coverUrl)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.cover))
                // Clears the cover's color filter and padding so the resource image is drawn
                // unaltered.
                holder.itemView.findViewById<AppCompatImageView>(R.id.cover).colorFilter = null
                holder.itemView.findViewById<AppCompatImageView>(R.id.cover).setPadding(0, 0, 0, 0)
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name

                // Turns the numeric type into a label; types not listed fall back to the last
                // label.
                holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = when (item.type) {
                    8 -> "PPT"
                    1 -> "图片"
                    9 -> "PDF"
                    6 -> "WORD"
                    7 -> "EXCEL"
                    2 -> "视频"
                    5 -> "音频"
                    4 -> "课件"
                    3 -> "电子书"
                    else -> ".txt"
                }

                // Type 4 also shows a page count, so pageNo 12 gives "12P | " followed by the size
                // text.
                if (item.type != 4) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(item.fileSize)
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = "${item.pageNo}P | ${SizeUtils.getSize(item.fileSize)}"
                }
                //图标
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setImageResource(R.drawable.double_more)
                // A tap on the row and a tap on the more icon go to different callbacks, and each
                // passes the tapped view.
                holder.itemView.setOnClickListener {
                    onClick.onResourceClick(item,it)
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
                    onClick.onMoreClick(item, it)
                }
            }

            else -> {
                // While loading, the animated loading drawable is shown through Glide; otherwise
                // the image is removed from layout and only the text is left.
                if (isLoadingMore) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                    Glide.with(context)
                        .load(R.drawable.loading)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
            }
        }
    }


    /**
     * The type stored in items is used directly as the view type that onCreateViewHolder switches
     * on.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    companion object {
        private const val TYPE_DIR = 1
        private const val TYPE_SOURCE = 2
        private const val TYPE_BOTTOM = -1
    }


}
