/*
 * Shows images that are being uploaded or are already stored remotely. Each entry holds a local
 * `uri`, a remote `url`, or both. Progress comes from `percent`, which is keyed by the local uri.
 * A caller adds local paths with `insert`, reads pending uris from `getNeedUpload`, reports
 * progress through `setPercent`, and records each result with `setUploaded`. It then checks
 * `checkIfAllUploaded` and reads `getAllUrl`. `insertUrls` instead fills the list with url-only
 * entries for display.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images

import java.util.concurrent.ConcurrentHashMap

class SimpleImageNeedUpload(
    private val context: Context, private val  onClicked: OnItemClick, private val modifyAble: Boolean
) : RecyclerView.Adapter<SimpleImageNeedUpload.VH>() {
    /**
     * An entry from `insert` has only `uri` until `setUploaded` fills `url`. An entry from
     * `insertUrls` has only `url`.
     */
    data class ShowData (
        var uri: String?, var url: String?
    )
    val items = ArrayList<ShowData>()
    /**
     * Maps a local uri to a percentage from 0 to 100, where 100 means finished. Url-only entries
     * never get a key here.
     */
    val percent = ConcurrentHashMap<String, Int>()
    fun setPercent(uri: String, p: Int) {
        percent[uri] = p
        /**
         * Rebinds every row so the progress bar of the matching entry shows the new value.
         */
        notifyDataSetChanged()
    }
    interface OnItemClick {
        fun onRemoved()
        fun onImagesClicked(image: Images)
    }
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
    =
        VH(LayoutInflater.from(context).inflate(R.layout.item_simple_upload_img, null, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        // 根据当前模式设置X号的可见性
        if (modifyAble) {
            // 如果是修改模式，显示Item上的"X"号图标
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_delete).visibility = View.VISIBLE
        } else {
            // 如果是只读模式，隐藏"X"号图标
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_delete).visibility = View.GONE
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.item_delete).setOnClickListener {
            // Removes the entry at the position captured when the row was bound. The owner is then
            // told through `onRemoved`, and all rows are refreshed.
            items.removeAt(position)
            onClicked.onRemoved()
            notifyDataSetChanged()
        }

        holder.itemView.setOnClickListener {
            // Passes the url/uri pair of every entry plus the tapped position, so the viewer can
            // page through the whole set.
            onClicked.onImagesClicked(Images(
                list = items.map {
                    Images.ImageItem(it.url, it.uri)
                },
                position = position
            ))
        }

    // Prefers the local uri, so an uploaded local image still loads from the device. The same
    // value is the key for the progress lookup below.
    var uri = items[position].uri;
    if (uri == null) {
        uri = items[position].url
    }
    Glide.with(context)
        .load(uri)
        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img));

    // For example, 40 shows the bar at 40. Both 100 and a missing key hide it.
    val p = percent[uri]
    if (p != null) {
        if (p != 100) {
            holder.itemView.findViewById<ProgressBar>(R.id.item_progress).visibility = View.VISIBLE
            holder.itemView.findViewById<ProgressBar>(R.id.item_progress).progress = p
        } else {
            holder.itemView.findViewById<ProgressBar>(R.id.item_progress).visibility = View.GONE
        }
    } else {
        holder.itemView.findViewById<ProgressBar>(R.id.item_progress).visibility = View.GONE
    }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    fun insert(path: String) {
        items.add(ShowData(path, null))
        notifyDataSetChanged()
    }

    /**
     * paths：合并好的地址
     */
    fun insertUrls(paths: String) {
        // Replaces the whole list, so "a,b" becomes two url-only entries.
        items.clear()
        paths.split(",").forEach {
            items.add(ShowData(null, it))
        }
        notifyDataSetChanged()
    }
    fun getAllUrl(): ArrayList<String> {
        val all = ArrayList<String>()
        // Entries whose upload has not reported a url are left out.
        items.forEach {
            if (it.url != null) {
                all.add(it.url!!)
            }
        }
        return all
    }
    /**
     * Url-only entries are skipped. A local entry with no progress counts as 0, so one fresh
     * `insert` makes the result false. A list with no local entries returns true.
     */
    fun checkIfAllUploaded(): Boolean {
        var all = true
        items.forEach {
            if (it.uri != null) {
                val p = percent[it.uri] ?: 0
                if (p < 100) {
                    all = false
                }
            }
        }
        return all
    }

    /**
     * 标记已经上传
     */
    fun setUploaded(uri: String, url: String) {
        // Every entry with this uri gets the url. Progress is pinned to 100 only when some entry
        // matches.
        items.forEach {
           if (it.uri == uri) {
               it.url = url
               percent[uri] = 100
           }
        }
    }
    /**
     * Returns local uris with no progress or progress below 100, in list order.
     */
    fun getNeedUpload(): ArrayList<String> {
        val list = ArrayList<String>()
        items.forEach {
            if (it.uri != null) {
                val p = percent[it.uri]
                if (p == null) {
                    list.add(it.uri!!)
                } else {
                    if (p != 100) {
                        list.add(it.uri!!)
                    }
                }
            }
        }
        return list
    }
}
