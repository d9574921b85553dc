/*
 * Shows exam results as a list of rows followed by one load-more footer. Callers fill orientList
 * and call format, which rebuilds items as index entries into orientList plus a trailing footer
 * entry. getItemViewType and onCreateViewHolder then pick the row or footer layout from each
 * entry's type. startLoadMore, finishLoadMore and finishNoMore change only the footer state and
 * refresh just the last position, so format must have run first.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView

class GradeListAdapter(private val context: Context, private val onClick: OnClicked) :
    RecyclerView.Adapter<GradeListAdapter.VH>() {
    /**
     * Raw records. Rows read their data from here when bound, because items only points into this
     * list.
     */
    val orientList = arrayListOf<Entity2108.ListItem>()
    val items = arrayListOf<ShowData>()
    /**
     * Together with loadingText, this holds the footer's state and is read only when the footer is
     * bound.
     */
    var isLoadingMore = false
    var loadingText = "加载中..."

    /**
     * With three records, items becomes (1,0),(1,1),(1,2),(-1,-1), so getItemCount is 4 and the
     * footer sits at position 3.
     */
    fun format() {
        items.clear()
        orientList.forEach {
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        // Refreshes only the footer, which format always places last.
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        // Success and failure set different footer text. In both cases isLoadingMore is now false,
        // so the next bind hides the spinner.
        loadingText =
            if (isSuc)
                "上滑加载更多"
            else
                "加载失败"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Type 1 gets the result row layout. Every other type, including the footer's -1, gets the
        // loading footer layout.
        return when (viewType) {
            1 ->
                VH(
                    LayoutInflater.from(context).inflate(R.layout.item_rc_grade, parent, false)
                )
            else ->
                VH(
                    LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
                )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Footer branch: the spinner GIF is shown and loaded only while isLoadingMore is true, and
        // the text always follows loadingText.
        if (items[position].type != 1) {
            if (isLoadingMore) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                Glide.with(context).load(R.drawable.loading)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
        } else {
            // An entry's position indexes orientList, not items.
            val data = orientList[items[position].position]
            holder.itemView.findViewById<AppCompatTextView>(R.id.grade_title).text = data.examTitle
            holder.itemView.findViewById<AppCompatTextView>(R.id.teacher).text = "发布人:${data.sysUserName}"
            holder.itemView.findViewById<AppCompatTextView>(R.id.time).text = data.createTime
            // A local items list shadows the field here. A null scoreList passes an empty label
            // list to LabsView.
            data.scoreList.let { list ->
                val items = arrayListOf<LabItem>()
                list?.forEach {
                    items.add(LabItem(it, "${it.name}:${it.score}"))
                }
                holder.itemView.findViewById<LabsView>(R.id.grades).setValue(items)
            }
            // The listener is set again on each bind so a recycled row reports its current record.
            holder.itemView.setOnClickListener {
                onClick.onClick(data, it)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }


    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnClicked {
        fun onClick(data: Entity2108.ListItem, view: View)
    }

    /**
     * type is 1 for a record row and -1 for the footer. position is the orientList index for a
     * record row, or -1 for the footer.
     */
    class ShowData(val type: Int, val position: Int)
}
