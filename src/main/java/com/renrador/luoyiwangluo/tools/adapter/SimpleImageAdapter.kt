/*
 * Shows images from the URL strings in showData, which callers fill and then notify the adapter
 * about themselves. Each tap goes to the OnImageClicked listener with the tapped position, the
 * whole showData list and the image view.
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

class SimpleImageAdapter(
    private val context: Context, private val onImageClick: OnImageClicked
) : RecyclerView.Adapter<SimpleImageAdapter.VH>() {

    val showData = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_simple_img, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return showData.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        Glide.with(context)
            .load(showData[position].split("?").first() + "?x-oss-process=image/resize,m_mfit,h_320,w_320")
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
        holder.itemView.setOnClickListener {
            // Passes the showData list itself, so the listener sees any later changes to it.
            // position is the value captured at this bind.
            onImageClick.onImageClicked(
                position, showData, holder.itemView.findViewById<AppCompatImageView>(R.id.item_img)
            )
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnImageClicked {
        fun onImageClicked(position: Int, list: ArrayList<String>, view: View)
    }
}
