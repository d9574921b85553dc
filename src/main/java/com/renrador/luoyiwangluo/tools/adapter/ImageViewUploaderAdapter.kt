/*
 * Shows images while they upload and hides each one once its progress reaches 100. data holds
 * every item, and showData holds the indices still visible, so adapter positions map to data
 * through showData. initShow must run after data is filled, or nothing is shown. When no items are
 * left, onFinish is called instead of a refresh.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R

class ImageViewUploaderAdapter(private val context: Context, private val onFinish: OnFinish) : RecyclerView.Adapter<ImageViewUploaderAdapter.VH>() {
    val data = arrayListOf<ItemData>()

    // Indices into data of the items still shown (not finished uploading)
    val showData = arrayListOf<Int>()

    fun initShow() {
        data.forEach { showData.add(data.indexOf(it)) }

    }

    /**
     * Rebuilds showData from scratch on every call. Example: for three items, when the second uri
     * reaches 100, showData becomes [0, 2] and that tile disappears.
     */
    fun setProgress(uri: String, process: Int) {
        showData.clear()
        data.forEach {
            if (it.uri == uri) {
                it.process = process
            }
            if (it.process != 100) {
                showData.add(data.indexOf(it))
            }
        }
        // Every item has reached 100, so the list is handed back through onFinish, which also runs
        // again on any later call.
        if (showData.isEmpty()) {
            onFinish.onFinish()
        } else {
            notifyDataSetChanged()
        }
    }

    data class ItemData(val uri: String, var process: Int = 0, var isError: Boolean = false, var url: String = "")
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnFinish {
        fun onFinish()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        LayoutInflater.from(context).inflate(R.layout.item_upload_img, parent, false)
    )

    override fun getItemCount(): Int = showData.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = data[showData[position]]
        Glide.with(context).load(data.uri).into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
        // A negative process marks a failed upload
        if (data.process < 0) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).isVisible = true
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).isVisible = false
            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = data.process
        }
    }
}
