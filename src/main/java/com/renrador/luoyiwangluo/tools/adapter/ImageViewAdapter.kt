/*
 * Shows a vertical list of images that Glide loads from the strings in data, each as a full-width
 * ImageView. Callers fill data and send their own change notifications.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class ImageViewAdapter(private val context: Context) : RecyclerView.Adapter<ImageViewAdapter.VH>() {
    val data = arrayListOf<String>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_START
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each image takes the full width and
            // its own height.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
        }
    )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        Glide.with(context).load(data[position]).into((holder.itemView as ImageView))
    }
}
