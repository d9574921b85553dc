/*
 * An adapter that shows one row per call-name record. Each row gets the teacher's photo and name,
 * the date and five attendance counts. When a record has a non-empty callNameList, the row also
 * shows a horizontal list of photos and a count label. The public data list is filled by the
 * caller, who must notify the adapter after changing it. Tapping a row hands that row's record to
 * the OnItem callback.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2506.CallNameTotalInfoListItem

class CallingTeacher(private val context: Context, private val onItem: OnItem) : RecyclerView.Adapter<CallingTeacher.VH>() {
    interface OnItem {
        fun onItemClicked(data: CallNameTotalInfoListItem)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    val data = ArrayList<CallNameTotalInfoListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_calling_teacher, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        // Views are recycled, so the optional views are hidden first on every bind. Without this,
        // a record with no callNameList could still show the photo list left over from a previous
        // record.
        holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
        holder.itemView.findViewById<RecyclerView>(R.id.rc_explain).visibility = View.GONE
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_explain).visibility = View.GONE
        if (item.callNameList.isNullOrEmpty().not()) {
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            holder.itemView.findViewById<RecyclerView>(R.id.rc_explain).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_explain).visibility = View.VISIBLE
            item.callNameList?.let {
                holder.itemView.findViewById<RecyclerView>(R.id.rc_explain).layoutManager=LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // A fresh NameIconAdapter is made on every bind and filled with one photo per
                // entry. For example, three entries give three photos and the label "3个人申诉".
                holder.itemView.findViewById<RecyclerView>(R.id.rc_explain).adapter = NameIconAdapter(context)
                (holder.itemView.findViewById<RecyclerView>(R.id.rc_explain).adapter as NameIconAdapter).data.clear()
                item.callNameList?.let {
                    it.forEach {item->
                        (holder.itemView.findViewById<RecyclerView>(R.id.rc_explain).adapter as NameIconAdapter).data.add(item.photo)
                    }
                }
                (holder.itemView.findViewById<RecyclerView>(R.id.rc_explain).adapter as NameIconAdapter).notifyDataSetChanged()
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_explain).text="${it.size}个人申诉"
            }
        }
        // teacher can be null, and then null is passed to load and to the name text.
        Glide.with(context).load(item.teacher?.photoUrl)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_t_name).text = item.teacher?.name
        holder.itemView.findViewById<AppCompatTextView>(R.id.date).text = item.callDate

        holder.itemView.findViewById<AppCompatTextView>(R.id.in_school).text = "到校：${item.arriveCount}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.in_late).text = "迟到：${item.lateCount}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.in_leave).text = "请假：${item.leaveCount}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.in_none).text = "旷课：${item.escapeCount}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.in_early).text = "早退：${item.earlyCount}"

        // The listener is set again on every bind and captures the current item, so a recycled row
        // reports the record it now shows.
        holder.itemView.setOnClickListener {
            onItem.onItemClicked(item)
        }
    }

}
