/*
 * Shows picked image URIs in a RecyclerView, plus a trailing add tile, and tracks each image's
 * upload progress, error state and returned URL. Callers fill items and call format, which
 * rebuilds the position map showData and resets the pending count. Upload code then reports per
 * URI through setPercent, setError and uploaded, and uploaded fires onUploadFinish when the count
 * reaches zero. In itemsPercent, 101 means done and -1 means failed.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import java.util.concurrent.ConcurrentHashMap

class ImageNeedUploadAdapter(private val context: Context, var max: Int,private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<ImageNeedUploadAdapter.VH>() {
    val items = ArrayList<String>()
    /**
     * Maps each adapter position to an index in items, with -1 for the add tile; for example 2
     * items with max 3 give [0, 1, -1].
     */
    val showData = ArrayList<Int>()
    /**
     * Counts down in uploaded and is reset to items.size by format, so format has to run before
     * uploads are reported.
     */
    var needUploaded = 0
    /**
     * Local URI to uploaded URL; getNeedUpload treats a URI with no entry or an empty URL as still
     * pending.
     */
    val itemsUpload = ConcurrentHashMap<String, String>()
    /**
     * Per-URI progress read by onBindViewHolder; a missing entry shows as 0 with the bar visible.
     */
    val itemsPercent = ConcurrentHashMap<String , Int>()
    var inputText: CharSequence = context.getText(R.string.add_img)
    var removedListener: Removed? = null
    fun setError(uri: String) {
        itemsPercent[uri] = -1
        // Converts the URI to its index in items, then that index to its adapter position in
        // showData.
        notifyItemChanged(showData.indexOf(items.indexOf(uri)))
    }

    fun setPercent(uri: String, percent: Int) {
        itemsPercent[uri] = percent
        notifyItemChanged(showData.indexOf(items.indexOf(uri)))
    }

    fun uploaded(uri: String, url: String) {
        needUploaded--
        itemsUpload[uri] = url
        // Only the call that brings the count exactly to zero triggers the finish callback.
        if (needUploaded == 0) {
            onItemClick.onUploadFinish()
        }
    }

    fun getNeedUpload(): ArrayList<String> {
        val temp = ArrayList<String>()
        items.forEach {
            // isEmpty is true both for a missing key (null) and for an empty URL.
            if (TextUtils.isEmpty(itemsUpload[it])) {
                temp.add(it)
            }
        }
        return temp
    }

    // Read as properties by some screens
    @get:JvmName("needUploadList") val needUpload: ArrayList<String> get() = getNeedUpload()
    /**
     * The JvmName renames these getters so they don't share a JVM signature with the getNeedUpload
     * and getUploaded functions.
     */
    @get:JvmName("uploadedList") val uploaded: ArrayList<String> get() = getUploaded()

    fun getUploaded() : ArrayList<String>{
        val temp = ArrayList<String>()
        // Order follows the map's iteration, not the order of items.
        itemsUpload.forEach {
            temp.add(it.value)
        }
        return temp
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_upload_img, parent, false))
    }

    override fun getItemCount(): Int {
        return showData.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (showData[position] != -1) {
            val s = items[showData[position]]
            Glide.with(context).load(s).into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_img).visibility = View.VISIBLE //显示具体的图片
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).visibility = View.GONE //不显示文本
            // Any value but 101, including no entry, keeps the progress bar and remove button
            // shown.
            if (itemsPercent[s] != 101) {
                holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).visibility = //显示进度条
                    View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.VISIBLE //显示移除按钮
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.GONE
                holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).visibility = //隐藏进度条
                    View.GONE
            }
            if (itemsPercent[s] != -1) {//判断是否有错误，没有错误就更新进度，有就显示错误标识
                holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).visibility = View.GONE
                holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = itemsPercent[s] ?: 0
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setOnClickListener {//移除按钮设置
                // The mapping is dropped first because it looks the URI up by index, and that
                // index points elsewhere after removeAt.
                itemsUpload.remove(items[showData[position]])
                items.removeAt(showData[position])
                if(items.isEmpty()){
                    removedListener?.onRemovedAll()
                }
                // Rebuilds showData and rebinds every row, so the positions captured by the click
                // listeners are refreshed.
                format()
            }

            holder.itemView.setOnClickListener { onItemClick.onItemClicked(it, position) }
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_img).visibility =
                View.INVISIBLE //隐藏具体图标，通过显示下面的文本来占位
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.GONE //隐藏移除按钮
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).visibility = View.VISIBLE //显示文本
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).text =
                if (items.size == 0) "$inputText\n(最多$max 张)" else "$inputText\n(还可以添加${max - items.size}张)"

            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).visibility = //进度条移除
                View.GONE
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).visibility = View.GONE   //错误标识移除
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).setOnClickListener {
                // The remaining capacity is passed so the caller can limit how many images it
                // picks.
                val i = max - items.size
                onItemClick.onImageNeed( i,it)
            }
        }
    }

    fun format() {
        showData.clear()
        needUploaded = items.size
        // indexOf returns the first match, so a URI added twice maps both positions to its first
        // index.
        items.forEach { showData.add(items.indexOf(it)) }
        // The add tile is left out once items reaches max, so 2 items with max 2 give [0, 1].
        if (items.size < max) showData.add(-1)
        notifyDataSetChanged()
    }

    interface OnItemClick {
        fun onItemClicked(view: View, position: Int)
        fun onImageNeed(need: Int,v:View)
        fun onUploadFinish()
    }

    /**
     * Called only when the remove button empties items.
     */
    fun interface Removed{
        fun onRemovedAll()
    }
}
