/*
 * Lists one row per score entry in items, showing its name and score. When the entry has photos,
 * the row also shows a three-column grid of its images. Each bind builds a new SimpleImageAdapter
 * for the row's nested RecyclerView, and image taps are passed up to the OnItemClicked given at
 * construction. Callers fill items and call the notify methods themselves.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2108

class GradeDetailAdapter(private val context: Context, private val onItemClick: OnItemClicked) :
    RecyclerView.Adapter<GradeDetailAdapter.VH>() {
    val items = arrayListOf<Entity2108.ListItem.ScoreListItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_grade_detail, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = items[position]
        // Name and score are joined with a colon, for example name "Math" and score 90 give
        // "Math:90".
        holder.itemView.findViewById<AppCompatTextView>(R.id.score).text = "${data.name}:${data.score}"
        // The grid is hidden first so a recycled row that showed photos for an earlier entry does
        // not keep them when this entry has none.
        holder.itemView.findViewById<RecyclerView>(R.id.rc_images).visibility = View.GONE
        if (!TextUtils.isEmpty(data.photoUrl)) {
            // photoUrl holds comma-separated URLs, so "a,b" gives two images. split never returns
            // an empty list, so any non-empty photoUrl leads to the grid being shown.
            val imageList = data.photoUrl.split(",")
            if (imageList.isNotEmpty()) {
                holder.itemView.findViewById<RecyclerView>(R.id.rc_images).layoutManager =
                    GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                // A new adapter is attached on every bind and filled through apply before the
                // notify below. Its callback hands the tapped index, the row's URL list and the
                // tapped view up to onItemClick unchanged.
                holder.itemView.findViewById<RecyclerView>(R.id.rc_images).adapter =
                    SimpleImageAdapter(
                        context,
                        object : SimpleImageAdapter.OnImageClicked {
                            override fun onImageClicked(
                                position: Int,
                                list: ArrayList<String>,
                                view: View
                            ) {
                                onItemClick.onImageClicked(position, list, view)
                            }
                        }).apply { showData.addAll(imageList) }
                holder.itemView.findViewById<RecyclerView>(R.id.rc_images).adapter?.notifyDataSetChanged()
                holder.itemView.findViewById<RecyclerView>(R.id.rc_images).visibility = View.VISIBLE
            }
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Implemented by the owner to react to a tap on one of a row's images. The list holds only
     * that row's images.
     */
    interface OnItemClicked {
        fun onImageClicked(position: Int, list: ArrayList<String>, view: View)
    }
}
