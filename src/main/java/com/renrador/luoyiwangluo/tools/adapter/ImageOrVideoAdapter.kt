/*
 * Shows upload tiles for either several images or a single video, followed by an add tile while
 * there is room. An add tile is a ShowData with neither url nor uri, and an entry with a uri but
 * no url is still waiting for upload. needUpload hands those positions out, and refreshUrl,
 * setProgress and setError record results by position. initAdapter must run first so that
 * addImages has a trailing add tile to drop. Taps go to OnImageOrVideoNeed: the first add tile
 * asks for either kind of media, later add tiles ask for more images, and filled tiles open a
 * preview, delete or retry.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images
import java.util.concurrent.ConcurrentHashMap

class ImageOrVideoAdapter(
    private val context: Context,
    private val max: Int,
    private val onClick: OnImageOrVideoNeed,
) : RecyclerView.Adapter<ImageOrVideoAdapter.VH>() {

    /**
     * Display order; positions double as keys for refreshUrl, setProgress, setError and
     * needUpload, so removing an entry shifts every later key.
     */
    val items = arrayListOf<ShowData>()

    /**
     * When true, delete never restores an add tile and tapping a tile goes to onVideoClicked.
     */
    var isVideo = false
    fun initAdapter() {
        items.clear()
        items.add(ShowData(null, null))
        notifyDataSetChanged()
    }

    /**
     * Drops the last entry, expected to be the add tile, then appends one entry per bundle. A
     * bundle that already has a url starts at progress 100, otherwise at 0. Example: max 9, one
     * add tile, 3 bundles gives 3 entries, then an add tile, so 4 tiles.
     */
    fun addImages(imageMaps: MutableList<Bundle>) {
        items.removeLast()
        LogerUtils.e("已经到这个位置了, imageMaps.size = ${imageMaps.size}")
        imageMaps.forEachIndexed { _, bundle ->
            val data = ShowData(bundle.getString("url"), bundle.getString("uri"), if (bundle.getString("url") == null) 0 else 100)
            items.add(data)
        }
        // With an empty imageMaps and only the add tile present, items is empty here and isVideo
        // keeps its old value.
        if (items.isNotEmpty()) {
            isVideo = false
        }
        LogerUtils.e("已经到这个位置了, items.size = ${items.size}")

        // No add tile once the images reach max.
        if (items.size < max) {
            items.add(ShowData(null, null))
        }
        notifyDataSetChanged()
    }

    fun refreshUrl(position: Int, url: String) {
        items[position].url = url
        notifyItemChanged(position)
    }

    fun addVideo(video: Bundle) {
        // A video replaces everything and gets no add tile.
        items.clear()
        items.add(ShowData(video.getString("url"), video.getString("uri"), if (video.getString("url") == null) 0 else 100))
        if (items.isNotEmpty()) {
            isVideo = true
            notifyDataSetChanged()
        }

    }

    /**
     * Only entries with a url are reported, and before removal. An emptied list, or an image list
     * that drops below max, gets its add tile back.
     */
    fun delete(position: Int) {
        items[position].url?.let {
            onClick.onNeedDelete(it)
        }
        items.removeAt(position)
        if (items.isEmpty()) {
            initAdapter()
        } else {
            val last = items.last()
            // A trailing url or uri means no add tile is present yet, so none is doubled. Example:
            // max 3, three images and no add tile, delete one; that leaves 2 entries, so an add
            // tile is appended.
            if (!isVideo && items.size < max && (last.url != null || last.uri != null)) {
                items.add(ShowData(null, null))
            }
            notifyDataSetChanged()
        }
    }

    fun setProgress(p: Int, position: Int) {
        items[position].progress = p
        notifyItemChanged(position)
    }

    fun setError(position: Int) {
        items[position].isError = true
        notifyItemChanged(position)
    }

    /**
     * Urls of uploaded entries in display order; add tiles and pending entries are skipped.
     */
    val uploaded: ArrayList<String> get() {
        val list = arrayListOf<String>()
        list.clear()
        items.forEach {
            if (it.url != null) {
                list.add(it.url!!)
            }
        }
        return list
    }

    /**
     * ShowData is not a data class, so indexOf compares by identity and yields the entry's own
     * position even when two entries share a uri.
     */
    val needUpload: ConcurrentHashMap<Int, String> get() {
        val hashMap = ConcurrentHashMap<Int, String>()
        hashMap.clear()
        items.forEach {
            if (it.uri != null && it.url == null) {
                hashMap[items.indexOf(it)] = it.uri!!
            }
        }
        return hashMap
    }

    inner class ShowData(var url: String?, var uri: String?, var progress: Int = 0, var isError: Boolean = false)
    interface OnImageOrVideoNeed {
        fun onBoth(view: View)
        fun onMoreImage(view: View, last: Int)
        fun onVideoClicked(uri: String, url: String)
        fun onImagesClicked(images: Images)
        fun onReupload(position: Int, uri: String)
        fun onNeedDelete(url: String)

    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        LayoutInflater.from(context).inflate(R.layout.item_upload_img_video, parent, false)
    )

    /**
     * The uri is shown before the url; an empty string marks an add tile. Listeners capture this
     * bind's position, and delete calls notifyDataSetChanged so tiles are rebound with current
     * positions.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        val uri = item.uri ?: item.url ?: ""
        holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).isVisible = item.isError
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(context).load(uri).into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_img))
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).isGone = true
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).isVisible = true
            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).isVisible = true
            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress =
                item.progress
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setOnClickListener {
                this.delete(position)
            }

            holder.itemView.setOnClickListener {
                if (isVideo) {
                    onClick.onVideoClicked(item.uri ?: "", item.url ?: "")
                } else {
                    // Add tiles are filtered out; they only sit at the end in image mode, so
                    // position still matches the filtered list.
                    onClick.onImagesClicked(Images(
                        list = items
                            .filter { it.url != null || it.uri != null }
                            .map { Images.ImageItem(it.url, it.uri) }.toMutableList(),
                        position = position
                    ))
                }

            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_error).setOnClickListener {
                // Hands back the local uri so the caller can restart the upload for this position.
                onClick.onReupload(
                    position,
                    item.uri!!
                )
            }
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_img).setImageDrawable(null)
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).isGone = false
            // Only the first tile, where either kind of media can still be chosen, gets the longer
            // label.
            holder.itemView.findViewById<AppCompatTextView>(R.id.input_img).text = if (position == 0) {
                "添加图片\n或视频"
            } else {
                "添加图片"
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).isGone = true
            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).isGone = true
            holder.itemView.setOnClickListener {
                if (position == 0) {
                    onClick.onBoth(it)
                } else {
                    // max - position is the number of free slots; for example, max 9 with the add
                    // tile at position 4 asks for up to 5 images.
                    onClick.onMoreImage(
                        it,
                        this.max - position
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
