/*
 * Shows a list of image sources loaded with Glide. `init` replaces the whole list and refreshes
 * it. A tap reports the row position, the full source list and the row's image view to the
 * `OnImageClicked` owner.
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

class SimpleImageOrVideoAdapter(private val context: Context, private val onImageClick: OnImageClicked) : RecyclerView.Adapter<SimpleImageOrVideoAdapter.VH> () {
    /**
     * This same list object, not a copy, is what the click callback receives.
     */
    val showData = ArrayList<String>()
    fun init(data: List<String>) {
        showData.clear()
        showData.addAll(data)
        notifyDataSetChanged()
    }

    interface OnImageClicked{
        fun onImageClicked(position: Int, images: ArrayList<String>, imageView: View)
    }
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_simple_img, parent, false))
    }

    override fun getItemCount(): Int {
        return showData.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        Glide.with(context)
            .load(showData[position])
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img));
        holder.itemView.setOnClickListener {
            // The image view is passed along with the data, so the receiver can work with the
            // exact view that was tapped.
            onImageClick.onImageClicked(position, showData, holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
        }
    }
}
