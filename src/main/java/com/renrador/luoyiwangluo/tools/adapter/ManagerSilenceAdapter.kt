/*
 * Lists entries from items, each showing its text, its creation time as a formatted date and, when
 * it has pictures, a nested three-column grid of images. Callers fill items directly, and each
 * bind builds a fresh SimpleImageAdapter whose image taps are passed on to the OnItemClicked given
 * at construction.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3226

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ManagerSilenceAdapter(private val context: Context, private val onClick: OnItemClicked):RecyclerView.Adapter<ManagerSilenceAdapter.VH>() {
    /**
     * Callers fill this list directly; the adapter does not notify itself when it changes.
     */
    val items = ArrayList<Entity3226.ListItem>()
    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView)

    interface OnItemClicked{
        fun onImageClicked(position: Int, list: ArrayList<String>, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(context).inflate(R.layout.item_request,parent,false)
        return VH(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.text).text = items[position].content?.text
        // A missing createTime falls back to 0L, so the row shows the epoch instant formatted as
        // yyyy-MM-dd HH:mm:ss.
        holder.itemView.findViewById<AppCompatTextView>(R.id.date).text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(items[position].createTime?.time ?: 0L))
        // The grid is hidden first so that a recycled row from an entry with pictures does not
        // keep showing them.
        holder.itemView.findViewById<RecyclerView>(R.id.rc_images).visibility = View.GONE
        val content = items[position].content
        // The grid appears only when the picture list is non-null, non-empty and its first entry
        // is non-empty; for example [""] stays hidden.
        if (content?.picture != null && content.picture!!.isNotEmpty() && !TextUtils.isEmpty(content.picture!![0])){
            // A new three-column layout manager and adapter are attached on every bind, so no
            // image state carries over between rows.
            holder.itemView.findViewById<RecyclerView>(R.id.rc_images).layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            holder.itemView.findViewById<RecyclerView>(R.id.rc_images).adapter = SimpleImageAdapter(context, object : SimpleImageAdapter.OnImageClicked{
                override fun onImageClicked(position: Int, list: ArrayList<String>, view: View) {
                    // Image taps are forwarded unchanged: the tapped index, the picture list and
                    // the tapped view.
                    onClick.onImageClicked(position, list, view)
                }
            }).apply {
                showData.addAll(content.picture!!)
            }
            holder.itemView.findViewById<RecyclerView>(R.id.rc_images).visibility = View.VISIBLE
            holder.itemView.findViewById<RecyclerView>(R.id.rc_images).adapter?.notifyDataSetChanged()
        }
    }
}
