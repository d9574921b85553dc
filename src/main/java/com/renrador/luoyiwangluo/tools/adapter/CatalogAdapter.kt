/*
 * An adapter that shows a list of image URLs as thumbnails, each with a "position/total" counter.
 * At most one card is drawn at 1.1x scale, the one whose entry in the selected map is true. select
 * keeps that map and oldSelect in step and redraws only the two rows it touches. A tap first
 * selects the row and then reports its position to OnClick.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import java.util.concurrent.ConcurrentHashMap

class CatalogAdapter(
    private val context: Context,
    private val onClick: OnClick
) : RecyclerView.Adapter<CatalogAdapter.VH>() {
    interface OnClick {
        fun onClick(position: Int)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    val data = ArrayList<String>()
    /**
     * Maps a position to whether it is selected. A position that is missing from the map counts as
     * not selected.
     */
    val selected = ConcurrentHashMap<Int, Boolean>()
    var oldSelect = 0

    /**
     * Does nothing when position equals oldSelect. Otherwise it clears the old flag, sets the new
     * one and calls notifyItemChanged on both rows so each redraws at the right scale.
     */
    fun select(position: Int) {
        if (position != oldSelect) {
            selected[oldSelect] = false
            selected[position] = true
            notifyItemChanged(oldSelect)
            oldSelect = position
            notifyItemChanged(oldSelect)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_catalog_list, null, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val url = data[position]
        var url2 = url
        // The query is cut at "?x-" and the resize parameter is appended. For example,
        // "a.jpg?x-oss-process=foo" becomes "a.jpg?x-oss-process=image/resize,m_lfit,h_360,w_360".
        // Any other URL is loaded as is.
        if (url.contains("wied-oss")) {
            // Request a scaled-down thumbnail from the image service
            url2 = url.split("?x-").first() + "?x-oss-process=image/resize,m_lfit,h_360,w_360"
        }
        Glide.with(context).load(url2)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_view))
        if (selected[position] == true) {
            holder.itemView.findViewById<CardView>(R.id.cd_view).scaleX = 1.1f
            holder.itemView.findViewById<CardView>(R.id.cd_view).scaleY = 1.1f
        } else {
            holder.itemView.findViewById<CardView>(R.id.cd_view).scaleX = 1.0f
            holder.itemView.findViewById<CardView>(R.id.cd_view).scaleY = 1.0f
        }
        // The counter is 1-based, so position 0 in a list of 5 shows "1/5".
        holder.itemView.findViewById<AppCompatTextView>(R.id.count).text =
            (position + 1).toString() + "/" + data.size
        // The click handler uses the position captured when the row was bound.
        holder.itemView.setOnClickListener {
            select(position)
            onClick.onClick(position)
        }
    }
}
