/*
 * Shows photo thumbnails from resource beans, each row loading a resized image with Glide and
 * reporting taps. initShowData replaces the rows and addShowData appends to them, and both redraw
 * the whole list. The click callback receives the tapped position together with the whole item
 * list.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1501

class ShowRoomAdapter(private val context: Context, private val onClick: OnItemClicked) :
    RecyclerView.Adapter<ShowRoomAdapter.VH>() {

    val items = ArrayList<ShowData>()

    /**
     * Pairs the photo address, empty when the bean has none, with the original bean so a click
     * handler can get back to it.
     */
    inner class ShowData(val url: String, val data: Any)

    fun initShowData(list: List<Entity1501.AppResourceCategoryListBean.AppResourceListBean>) {
        // An empty list returns before clearing, so the rows already shown stay.
        if (list.isEmpty()) return
        items.clear()
        list.forEach {
            items.add(ShowData(it.photoUrl ?: "", it))
        }
        notifyDataSetChanged()
    }

    fun addShowData(list: List<Entity1501.AppResourceCategoryListBean.AppResourceListBean>) {
        if (list.isEmpty()) return
        list.forEach {
            items.add(ShowData(it.photoUrl ?: "", it))
        }
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClicked {
        fun onClicked(position: Int, items: ArrayList<ShowData>, it: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_album_item, parent, false))
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Drops any existing query before adding the OSS resize parameters, so "a.jpg?v=1" loads
        // as "a.jpg?x-oss-process=image/resize,m_mfit,h_320,w_320".
        val split = items[position].url.split("?").first()
        Glide.with(context).load("$split?x-oss-process=image/resize,m_mfit,h_320,w_320")
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_view))
        holder.itemView.setOnClickListener {
            onClick.onClicked(position, items, it)
        }
    }


}
