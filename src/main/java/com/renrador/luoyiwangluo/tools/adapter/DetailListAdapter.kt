/*
 * Lists course files as rows showing a cover, name, size and type label, and reports taps back
 * through OnDetail. The caller fills datas directly and must notify the adapter itself.
 * onBindViewHolder then reads one entry per row, shows or hides labels, and wires two click
 * listeners. A row tap goes to onItem, but only for entries whose status is not 0. The more icon
 * is shown only while showMore is true, and tapping it calls onMore with the icon view and the
 * entry.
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
import com.renrador.luoyiwangluo.dataBeans.Entity1916

class DetailListAdapter(private val context: Context, var showMore: Boolean,private val onDetail: OnDetail) : RecyclerView.Adapter<DetailListAdapter.VH>() {
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Public and changed by the caller; nothing in this adapter calls a notify method when it
     * changes.
     */
    val datas = arrayListOf<Entity1916>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_course_list_detail, parent, false)
        return VH(view)
    }


    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = datas[position]
        // Status 0 marks an entry that shows the status label and cannot be tapped.
        if (data.status == 0) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.status).visibility = View.VISIBLE
            holder.itemView.isClickable = false
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.status).visibility = View.GONE
            holder.itemView.isClickable = true
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.more).apply {
            isClickable = true
        }

        Glide.with(context).load(data.coverUrl).into(holder.itemView.findViewById<AppCompatImageView>(R.id.cover))
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).apply {
            text = data.name
        }
        // Builds a readable size with 1024-based units, and megabytes keep one truncated decimal.
        // For example, 1572864 bytes gives 1 plus 524288*10/1048576 = 5, so "1.5M", while 2048
        // gives "2K" and 500 gives "500B".
        val size = if (data.fileSize < 1024) {
            "${data.fileSize}B"
        } else if (data.fileSize < 1024 * 1024) {
            "${data.fileSize / 1024}K"
        } else {
            "${data.fileSize / (1024 * 1024)}.${data.fileSize % (1024 * 1024) * 10 / (1024 * 1024)}M"
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.size).apply {
            text =
                    if (data.type == 4)
                        data.pageNo.toString() + "P|" + size
                    else
                        size
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.type).apply {
            // Visibility is reset first because a recycled row may have had the label hidden by
            // the else branch.
            visibility = View.VISIBLE
            // Codes 1 to 10 map to fixed labels (image, video, e-book, courseware, audio, Word,
            // Excel, PPT, PDF, txt); any other code hides the label.
            when (data.type) {
                1 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "图片"
                }
                2 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "视频"
                }
                3 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "电子书"
                }
                4 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "课件"
                }
                5 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "音频"
                }
                6 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "WORD"
                }
                7 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "EXCEL"
                }
                8 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "PPT"
                }
                9 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "PDF"
                }
                10 -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = ".txt"
                }
                else -> holder.itemView.findViewById<AppCompatTextView>(R.id.type).visibility = View.GONE
            }
        }

        // showMore is read at bind time, so changing it only affects rows bound afterwards.
        if (showMore)
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.VISIBLE
        else
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.GONE

        holder.itemView.setOnClickListener {
            onDetail.onItem(data)
        }
        // This must come after setOnClickListener, which makes the view clickable again and would
        // otherwise undo the status 0 check made above.
        holder.itemView.isClickable = data.status != 0
        // The icon's own listener consumes its taps, so they reach onMore rather than the row's
        // onItem.
        holder.itemView.findViewById<AppCompatImageView>(R.id.more).apply {
            setOnClickListener {
                onDetail.onMore(it,data)
            }
        }
    }

    /**
     * Both methods receive the entry that was bound to the tapped row.
     */
    interface OnDetail {
        fun onItem(item: Entity1916)
        fun onMore(view: View,item: Entity1916)
    }
}
