/*
 * A RecyclerView adapter that shows picked images with their upload state, followed by an "add
 * image" tile while fewer than max images are held. Callers add uris with inputImage, report
 * progress with updata and finish each image with setUrl. Each of these calls ends in format,
 * which rebuilds dataShow and refreshes the whole list. The process field drives each tile: 100
 * means uploaded, -1 shows the error icon, and 101 hides the progress bar and the check icon.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R

/**
 * max caps how many images are held before the add tile disappears; onClick is asked for the
 * remaining room.
 */
class ImageAdapter(private val context: Context, private val max: Int, private val onClick: OnImageNeed? = null) : RecyclerView.Adapter<ImageAdapter.VH>() {
    /**
     * Raised only in setUrl; nothing shown here lowers it when an item is removed.
     */
    var uploadedCount = 0
    val data = arrayListOf<ImageViewUploaderAdapter.ItemData>()
    /**
     * Each list position maps to an index into data, or to -1 for the add tile.
     */
    val dataShow = arrayListOf<Int>()
    var onFinish: OnAllUpload? = null
    fun inputImage(uri: String) {
        data.add(ImageViewUploaderAdapter.ItemData(uri))
        format()
    }

    /**
     * Every item whose uri equals path is updated, so duplicate uris all move together.
     */
    fun updata(path: String, process: Int) {
        data.forEach {
            if (it.uri == path)
                it.process = process
        }
        format()
    }

    fun setUrl(path: String, url: String) {
        data.forEach {
            if (it.uri == path) {
                it.process = 100
                it.url = url
            }
        }
        // The count is raised once this item's process and url are set, so onFinish sees every
        // url. It fires when the count equals data.size at the moment of the call.
        if (++uploadedCount == data.size)
            onFinish?.onFinish()
        format()
    }

    // Rebuilds the shown positions; -1 marks the trailing "add image" slot while below max
    fun format() {
        dataShow.clear()
        data.forEach {
            // For example, 3 images with max 5 give [0, 1, 2, -1], while 3 images with max 3 give
            // [0, 1, 2].
            dataShow.add(data.indexOf(it))
        }
        if (data.size < max) {
            dataShow.add(-1)
        }
        notifyDataSetChanged()
    }

    /**
     * Only finished items contribute, and their urls keep the order of data.
     */
    val upload: ArrayList<String> get() {
        val result = arrayListOf<String>()
        data.forEach {
            if (it.process == 100)
                result.add(it.url)
        }
        return result
    }

    /**
     * Counts items by their current process, so unlike uploadedCount it drops when an item is
     * removed.
     */
    fun getUploaded(): Int {
        return data.filter {
            it.process == 100
        }.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_upload_img, parent, false))
    }

    override fun getItemCount(): Int {
        return dataShow.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (dataShow[position] != -1) {
            val dataItem = data[dataShow[position]]
            Glide.with(context).load(dataItem.uri).into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_img).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).visibility = View.GONE
            // Any process value other than 101, including -1 and 100, shows the progress bar and
            // the check icon.
            if (dataItem.process == 101) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.GONE
                holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.VISIBLE
            }
            if (dataItem.process == -1) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).visibility = View.GONE
                // The progress bar only takes the process value when it is not -1.
                holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = dataItem.process
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setOnClickListener {
                // The index is read from dataShow at click time, and format then rebinds every
                // position, so later tiles shift down.
                data.removeAt(dataShow[position])
                format()
            }
            holder.itemView.setOnClickListener {
                // Passes the adapter position, which equals the data index for image tiles,
                // together with the live data list.
                onImageClicked?.onImageClicked(it, position, data)
            }
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_img).visibility = View.INVISIBLE
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).visibility = View.VISIBLE
            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).visibility = View.GONE
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).setOnClickListener {
                // Asks for the free room, for example max 9 with 4 images gives 5.
                onClick?.onImageNeed(max - data.size)
            }
        }
    }

    /**
     * Holds no view references, so onBindViewHolder looks up each child view on every bind.
     */
    inner class VH(v: View) : RecyclerView.ViewHolder(v) {
    }

    interface OnImageNeed {
        fun onImageNeed(size: Int)
    }

    interface OnImageClicked {
        fun onImageClicked(view: View, position: Int, data: java.util.ArrayList<ImageViewUploaderAdapter.ItemData>)
    }

    interface OnAllUpload {
        fun onFinish()
    }

    /**
     * Assigned by the caller; it is invoked only when an image tile is clicked, not the add tile.
     */
    var onImageClicked: OnImageClicked? = null
}
