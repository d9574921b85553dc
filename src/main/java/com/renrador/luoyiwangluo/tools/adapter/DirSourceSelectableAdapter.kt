/*
 * Shows a folder list and a resource list as one scrolling list of rows, followed by a load-more
 * footer row. Callers fill orientDirList, orientSourceList and alreadIn, then call format to
 * rebuild items. The load-more methods redraw only the last row, so they rely on format having
 * added the footer. Each row's selection lives in ShowData.isSelected; it changes on a cover tap
 * or through refreshSelect and is reported through OnClick. Resources whose id is in alreadIn
 * always show as selected and cannot be toggled.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.selfview.ViewTool

import kotlinx.android.synthetic.main.bottom_loading.view.*
import kotlinx.android.synthetic.main.item_resource_dirs.view.*
import kotlinx.android.synthetic.main.item_selectable_resource_dirs.view.*

import java.util.ArrayList

class DirSourceSelectableAdapter(private val context: Context, private val onClick: OnClick) :
    RecyclerView.Adapter<DirSourceSelectableAdapter.VH>() {
    /**
     * Rows of type 1 and 2 hold an index into this list or orientSourceList, so a change to either
     * list needs a new format call before the next bind.
     */
    val orientDirList = ArrayList<Entity1921.AppResourceCategoryListItem>()
    val orientSourceList = ArrayList<Entity1921.AppResourceListItem>()
    var isLoadingMore = false
    var items: ArrayList<ShowData> =
        ArrayList()
    /**
     * Ids in this list are shown selected with the divider background, and cover taps on them are
     * ignored.
     */
    val alreadIn = ArrayList<Long>()
    var loadingText = "加载中..."

    /**
     * Builds a new list of the resources with type 5, the type labelled as audio in
     * onBindViewHolder.
     */
    fun getAudios(): ArrayList<Entity1921.AppResourceListItem> {
        val audios =
            ArrayList<Entity1921.AppResourceListItem>()
        for (i in orientSourceList) {
            if (i.type == 5) {
                audios.add(i)
            }
        }
        return audios
    }

    /**
     * Every row with a matching id is updated. Folder and footer rows carry the default id
     * Long.MAX_VALUE, so they never match a real id. ShowData is not a data class, so indexOf
     * compares by reference and finds this exact row.
     */
    fun refreshSelect(id: Long, isSelected: Boolean) {
        for (i in items) {
            if (i.id == id) {
                i.isSelected = isSelected
                notifyItemChanged(items.indexOf(i))
            }
        }
    }

    /**
     * Rows are added in a fixed order: folders, then resources, then the footer. With 2 folders
     * and 3 resources, items has 6 rows: 0–1 type 1, 2–4 type 2 and 5 the footer. A resource
     * starts selected if its id is in alreadIn or in selected.
     */
    fun format(selected: ArrayList<Long>) {
        items.clear()
        for (i in orientDirList) {
            items.add(
                ShowData(
                    position = orientDirList.indexOf(i),
                    type = 1
                )
            )
        }
        for (i in orientSourceList) {
            items.add(
                ShowData(
                    position = orientSourceList.indexOf(i),
                    type = 2,
                    id = i.id,
                    isSelected = alreadIn.contains(i.id) || selected.contains(i.id)
                )
            )
        }
        // Trailing footer item showing the load-more state
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    /**
     * Redraws only the footer, which format places at items.size - 1.
     */
    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        notifyItemChanged(items.size - 1)
    }

    /**
     * On success the footer text invites another upward swipe; on failure it shows the failure
     * text.
     */
    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        loadingText = if (isSuc) "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    interface OnClick {
        fun onDirClick(dir: Entity1921.AppResourceCategoryListItem)
        fun onResourceClick(resource: Entity1921.AppResourceListItem)
        fun onSelectClicked(resource: Entity1921.AppResourceListItem, isSelected: Boolean)
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * For folder and resource rows, position is the index into the list that matches type. The
     * footer uses -1 for both position and type.
     */
    class ShowData(val position: Int, val type: Int, val id: Long = 9223372036854775807L, var isSelected: Boolean = false)

    /**
     * Type 1 gets the folder layout, type 2 the selectable resource layout, and any other type,
     * such as the footer's -1, the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        1 -> VH(
            LayoutInflater.from(context).inflate(R.layout.item_resource_dirs, parent, false)
        )
        2 -> VH(
            LayoutInflater.from(context)
                .inflate(R.layout.item_selectable_resource_dirs, parent, false)
        )
        else -> VH(
            LayoutInflater.from(context)
                .inflate(R.layout.bottom_loading, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            1 -> {
                val dirListItem = orientDirList[items[position].position]
                holder.itemView.cover.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.itemView.cover.setPadding(ViewTool.dip2px(context, 12f))
                Glide.with(context).load(R.drawable.dir).into(holder.itemView.cover)
                holder.itemView.name.text = dirListItem.name
                holder.itemView.type.text = "文件夹"
                holder.itemView.more.setImageResource(R.drawable.arrow_right)
                holder.itemView.setOnClickListener {
                    onClick.onDirClick(dirListItem)
                }
            }
            2 -> {
                val sourceListItem = orientSourceList[items[position].position]
                // Clears the tint and padding and then loads the resource's own cover URL.
                holder.itemView.cover_f.colorFilter = null
                holder.itemView.cover_f.setPadding(0)
                Glide.with(context).load(sourceListItem.coverUrl).into(holder.itemView.cover_f)
                holder.itemView.name_f.text = sourceListItem.name
                // Maps the numeric resource type to a label; any type outside 1–9 is labelled
                // ".txt".
                holder.itemView.type_f.text = when(sourceListItem.type) {
                    1-> "图片"
                    2-> "视频"
                    3-> "电子书"
                    4-> "课件"
                    5-> "音频"
                    6-> "WORD"
                    7-> "EXCEL"
                    8-> "PPT"
                    9-> "PDF"
                    else -> {".txt"}
                }

                if (items[position].isSelected) {
                    holder.itemView.select_f.setBackgroundResource(R.drawable.round_primary)
                    holder.itemView.select_f.setImageResource(R.drawable.allright)
                    holder.itemView.select_f.setColorFilter(ContextCompat.getColor(context, R.color.white))

                    // Resources in alreadIn keep the check mark but get the divider background
                    // instead of the primary one.
                    if (alreadIn.contains(items[position].id)) {
                        holder.itemView.select_f.setBackgroundResource(R.drawable.round_color_divider)
                    }
                } else {
                    holder.itemView.select_f.setBackgroundResource(R.color.transparent)
                    holder.itemView.select_f.setImageResource(R.drawable.cicyle_white)
                    holder.itemView.select_f.colorFilter = null
                }

                // The listener uses the position from this bind. Tapping the cover flips the
                // selection, reports it, and redraws the row.
                holder.itemView.cover_f.setOnClickListener {
                    if (!alreadIn.contains(items[position].id)) {
                        items[position].isSelected = !items[position].isSelected
                        onClick.onSelectClicked(sourceListItem, items[position].isSelected)
                        notifyItemChanged(position)
                    }
                }
                // Tapping anywhere on the row except the cover opens the resource instead of
                // changing its selection.
                holder.itemView.setOnClickListener {
                    onClick.onResourceClick(sourceListItem)
                }
            }
            else -> {
                // Shows the loading animation only while a load is running; the text always comes
                // from the last load-more call.
                if (isLoadingMore) {
                    holder.itemView.image_loading.visibility = View.VISIBLE
                    Glide.with(context).load(R.drawable.loading)
                        .into(holder.itemView.image_loading)
                } else {
                    holder.itemView.image_loading.visibility = View.GONE
                }
                holder.itemView.txv_loading.text = loadingText
            }
        }
    }
}
