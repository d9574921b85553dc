/*
 * Shows a paged list of leave requests, followed by one loading footer row. Callers fill
 * orientList with the raw beans and then call format(), which rebuilds items as a flat index of
 * rows: one type-1 row per bean that points back into orientList, then a single footer row. The
 * footer's spinner and text come from isLoadingMore and loadingText. startLoadMore, finishLoadMore
 * and finishNoMore set these and then redraw only the last row. Taps on images inside a row are
 * passed on to the OnItemClicked given to the constructor.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2003

import java.text.SimpleDateFormat
import java.util.Locale

class SonLeaveAdapter(private val context: Context,
                      private val onLeave: OnItemClicked):RecyclerView.Adapter<SonLeaveAdapter.VH>() {

    /**
     * Holds only the inflated view, so child views are looked up with findViewById on every bind.
     */
    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView) {}

    /**
     * Source beans that callers append to. Rows in items refer to them by index, so call format()
     * after changing this list.
     */
    val orientList = ArrayList<Entity2003.LeaveListBean>()
    val items = ArrayList<ShowData>()

    @SuppressLint("NotifyDataSetChanged")
    fun format() {
        items.clear()
        orientList.forEach {
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    private var isLoadingMore:Boolean = false
    /**
     * Text shown in the footer. It is read at bind time, so set it before the footer is redrawn.
     */
    var loadingText:String = "加载中..."

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Type 1 gets the leave row layout. Every other type, which in practice is the -1 footer,
        // gets the loading layout.
        return if(viewType != 1) {
            VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
        }else {
            VH(LayoutInflater.from(context).inflate(R.layout.item_leave_list, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    fun isLoadingMore():Boolean {
        return isLoadingMore
    }

    /**
     * Changes the flag without redrawing the footer, unlike the three methods below.
     */
    fun setLoadingMore(isLoadingMore:Boolean) {
        this@SonLeaveAdapter.isLoadingMore = isLoadingMore
    }


    /**
     * Marks a load as in progress and redraws only the footer. This depends on format() having
     * run, so that the last row is the footer.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        notifyItemChanged(items.size - 1)
    }

    /**
     * On success the footer goes back to its idle prompt, and on failure it shows an error text.
     * In both cases the spinner is hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun finishLoadMore(isSuc:Boolean) {
        isLoadingMore = false
        loadingText = if(isSuc)
            "上滑加载更多"
        else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    /**
     * Final state once there are no more pages: the spinner is hidden and the footer shows a
     * completion text.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Footer row: the animated loading drawable is loaded only while isLoadingMore is true.
        // Otherwise the spinner is removed from the layout.
        if(getItemViewType(position) != 1) {
            if(isLoadingMore) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                Glide.with(context)
                    .load(R.drawable.loading)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
            }else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
        }else {
            // Leave row: the stored position maps the row back to its bean in orientList.
            val event = orientList[items[position].position]
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // A missing start or end date is parsed from the fixed 1900 fallback, so the
            // comparisons below treat it as long past.
            val startLongDate = sdf.parse(event.startDate ?: "1900-01-01 00:00:00")?.time ?: 0L
            val endLongDate = sdf.parse(event.endDate ?: "1900-01-01 00:00:00")?.time ?: 0L
            Glide.with(context)
                .load(event.leaveUser?.photoUrl)
                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
            holder.itemView.findViewById<AppCompatTextView>(R.id.reason).text = event.reason
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = event.leaveUser?.name
            val userResourceList = event.userResourceList
            // With photos, each bind builds a three-column grid and a new image adapter. There is
            // one item per photo, a null URL becomes an empty string, and taps go to
            // onLeave.onImage. Without photos the adapter is cleared, so a recycled row does not
            // keep the previous request's images.
            if(!userResourceList.isNullOrEmpty()) {
                holder.itemView.findViewById<RecyclerView>(R.id.rc_img).layoutManager =
                    GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                val adapter = ImageAdapter(context, userResourceList.size).apply {
                    for(dd in userResourceList) {
                        data.add(ImageViewUploaderAdapter.ItemData(dd.photoUrl ?: "",
                            101,
                            false))
                        onImageClicked = object : ImageAdapter.OnImageClicked {
                            override fun onImageClicked(it: View, position: Int,
                                                        data: ArrayList<ImageViewUploaderAdapter.ItemData>) {
                                onLeave.onImage(it, position, data)
                            }
                        }
                    }
                    format()
                }

                holder.itemView.findViewById<RecyclerView>(R.id.rc_img).adapter = adapter
            }else {
                holder.itemView.findViewById<RecyclerView>(R.id.rc_img).adapter = null
            }
            // The action controls and dividers are hidden on every bind, so no row shows them.
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.div).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.approval).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.refuse).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.rolling_off).visibility = View.GONE

            // Pending request: the icon is red if the leave has not started yet and green once the
            // start time has passed. For example, a start tomorrow gives red, and a start an hour
            // ago gives green.
            if(event.status == 0) {
//                未审核
                holder.itemView.findViewById<AppCompatImageView>(R.id.leave_status).setImageResource(
                    R.drawable.leave_unaudit)
                if(startLongDate > System.currentTimeMillis()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.leave_status).setColorFilter(
                        ContextCompat.getColor(context, R.color.leave_red))
                }else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.leave_status).setColorFilter(
                        ContextCompat.getColor(context, R.color.leave_green))
                }
            }else if(event.status == 1) {
                //审核通过
                if(endLongDate - System.currentTimeMillis() > 0) {
                    // Approved and the end time is still ahead: the approval icon is tinted green
                    // and the rolling_off text is green.
                    holder.itemView.findViewById<AppCompatImageView>(R.id.leave_status).setImageResource(
                        R.drawable.leave_approval)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.leave_status).setColorFilter(
                        ContextCompat.getColor(context, R.color.leave_green))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.rolling_off).setTextColor(
                        ContextCompat.getColor(context, R.color.leave_green))
                }else {
                    // Approved but already ended, including a missing end date: the overdue icon
                    // is red and the rolling_off text is gray.
                    holder.itemView.findViewById<AppCompatImageView>(R.id.leave_status).setImageResource(
                        R.drawable.leave_overdate)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.leave_status).setColorFilter(
                        ContextCompat.getColor(context, R.color.leave_red))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.rolling_off).setTextColor(
                        ContextCompat.getColor(context, R.color.leave_gray))
                }
            }
        }

    }

    /**
     * Lets a row pass an image tap in its nested grid, with the tapped position and the grid's
     * item list, to the adapter's owner.
     */
    interface OnItemClicked {
        fun onImage(view: View, position: Int, data:ArrayList<ImageViewUploaderAdapter.ItemData>)
    }

    /**
     * One display row. Type 1 is a leave request whose position indexes orientList; type -1 is the
     * footer, with position -1.
     */
    class ShowData(val type:Int, val position:Int) {}

}
