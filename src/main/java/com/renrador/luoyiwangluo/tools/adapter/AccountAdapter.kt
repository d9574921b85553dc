/*
 * Shows a list of account entries from orientList, followed by a single footer row that reports
 * load-more progress. Callers fill orientList and then call format(), which rebuilds items as a
 * flat row list: type 1 rows point into orientList by index, and one final type -1 row is the
 * footer. startLoadMore, finishLoadMore and finishNoMore update isLoadingMore and loadingText,
 * then refresh only the last row, so they rely on format() having already added the footer.
 * Tapping an account row passes its entry and the tapped view to OnItemClicked.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2802

class AccountAdapter(
    private val context: Context,
    private val onClick: OnItemClicked
) :
    RecyclerView.Adapter<AccountAdapter.VH>() {

    /**
     * Source entries; edits here are not shown until format() rebuilds items.
     */
    val orientList = ArrayList<Entity2802.SonListItem>()
    /**
     * Backs getItemCount and getItemViewType; each element holds a row type and an index into
     * orientList.
     */
    val items = ArrayList<ShowData>()
    /**
     * Read only when the footer row is bound; decides whether the spinner is visible.
     */
    var isLoadingMore = false
    var loadingText = "加载中..."

    interface OnItemClicked {
        fun onClick(item: Entity2802.SonListItem, view: View)
    }

    fun format() {
        items.clear()
        orientList.forEach {
            // For example, three entries give rows (1,0), (1,1) and (1,2), then the footer
            // (-1,-1), so items.size is 4.
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        // trailing footer row for the load-more indicator
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        // items.size - 1 is the footer only after format() has run.
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        // Success restores the pull-up prompt and failure shows the failure text; both hide the
        // spinner.
        loadingText = if (isSuc) "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载全部内容"
        notifyItemChanged(items.size - 1)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    // type 1 is an account row, any other type is the loading footer
    class ShowData(val type: Int, val position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        var view: View
        /**
         * viewType comes from getItemViewType, so it is the row's ShowData.type.
         */
        return if (viewType == 1) {
            view =
                LayoutInflater.from(context).inflate(R.layout.item_user_list, parent, false)
            VH(view)
        } else {
            view =
                LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
            VH(view)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items[position].type != 1) {
            // The animated drawable is loaded through Glide only while loading; otherwise the
            // image view is hidden.
            if (isLoadingMore) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                    View.VISIBLE
                Glide.with(context).load(R.drawable.loading)
                    .into(holder.itemView.findViewById(R.id.image_loading))
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                    View.GONE
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
        } else {
            val item = orientList[items[position].position]
            Glide.with(context).load(item.photoUrl).into(holder.itemView.findViewById(R.id.icon_img))
            // The item_user_list layout also has a check mark, which AddMemberSelectedAdapter
            // tints; here it is always hidden.
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
            // Set again on every bind, so a recycled view reports the entry it currently shows.
            holder.itemView.setOnClickListener {
                onClick.onClick(item, it)
            }
        }
    }
}
