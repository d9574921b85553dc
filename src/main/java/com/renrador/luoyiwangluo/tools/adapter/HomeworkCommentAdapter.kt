/*
 * Displays CommunicationItem entries as text, image, video-thumbnail or audio rows, followed by
 * one footer row. Callers fill orientList and then call formatData, which rebuilds items as a
 * parallel list of type and source index plus the footer. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read items, and binding reaches back into orientList through the stored
 * index. Audio rows get their clip length from a short-lived MediaPlayer. A tap on any row except
 * the footer goes to the OnClicked callback with the item and the tapped view.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3337.CommunicationItem
import com.tencent.qcloud.tim.uikit.component.CircleImageView

class HomeworkCommentAdapter(
    private val context: Context,
    private val onCLick: OnClicked
) :
    RecyclerView.Adapter<HomeworkCommentAdapter.VH>() {
    val orientList = ArrayList<CommunicationItem>()
    val items = ArrayList<ShowData>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * type is the CommunicationItem type and also serves as the view type; position is the index
     * into orientList, or -1 for the footer.
     */
    inner class ShowData(val type: Int, val position: Int)

    /**
     * Must run after each change to orientList, because items is rebuilt only here. With an empty
     * orientList, items holds just the footer, so the list always shows at least the loading row.
     */
    fun formatData() {
        items.clear()
        orientList.forEach { e ->
            items.add(ShowData(e.type, orientList.indexOf(e)))
        }
        // trailing footer entry
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    /**
     * Types 1 and 2 share the image layout; every other type, including the footer's -1, gets the
     * loading layout, and onBindViewHolder binds nothing for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        when (viewType) {
            0 -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_rc_text, parent, false))
            }
            1, 2 -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_rc_img, parent, false))
            }
            3 -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_rc_audio, parent, false))
            }
            else -> {
                VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
            }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            0 -> {
                val item = orientList[items[position].position]
                holder.itemView.findViewById<AppCompatTextView>(R.id.name_t).text =
                    item.fromUserName
                Glide.with(context).load(item.fromUserPhotoUrl)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.text_icon))
                holder.itemView.findViewById<AppCompatTextView>(R.id.content).text = item.content
                holder.itemView.findViewById<AppCompatTextView>(R.id.time).text = item.createTime
            }
            1, 2 -> {
                // Both video views are hidden first and shown again only for type 2, so image rows
                // (type 1) never show the play overlay.
                holder.itemView.findViewById<View>(R.id.video_overly).visibility = View.GONE
                holder.itemView.findViewById<AppCompatImageView>(R.id.video_player).visibility =
                    View.GONE
                val item = orientList[items[position].position]
                Glide.with(context).load(item.fromUserPhotoUrl)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.img_icon))
                holder.itemView.findViewById<AppCompatTextView>(R.id.name_i).text =
                    item.fromUserName
                holder.itemView.findViewById<AppCompatTextView>(R.id.time_i).text = item.createTime
                // For image and video rows, content is treated as an image URL and loaded by
                // Glide.
                Glide.with(context).load(item.content)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.content_i))
                if (items[position].type == 2) {
                    holder.itemView.findViewById<View>(R.id.video_overly).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.video_player).visibility =
                        View.VISIBLE
                }
            }
            3 -> {
                val item = orientList[items[position].position]
                Glide.with(context).load(item.fromUserPhotoUrl)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.audio_icon))
                // A new player per bind, prepared in the background only to read the clip length
                // and then released.
                val player = MediaPlayer()
                try {
                    player.apply {
                        setDataSource(item.content)
                        setOnPreparedListener {
                            // Milliseconds to whole seconds, shown as minutes'seconds" with no zero
                            // padding, e.g. 125000 ms gives 125 and "2'5"". A row rebound meanwhile
                            // keeps its own text.
                            val i = (this.duration.div(1000))
                            if (holder.adapterPosition == position)
                                holder.itemView.findViewById<AppCompatTextView>(R.id.duration).text =
                                    "${i / 60}'${(i % 60)}\""
                            release()
                        }
                        // When the source cannot be read, the duration text is left as it was.
                        setOnErrorListener { _, _, _ ->
                            release()
                            true
                        }
                        prepareAsync()
                    }
                } catch (e: java.lang.Exception) {
                    player.release()
                }
                // Time and name are set at once, without waiting for the asynchronous duration.
                holder.itemView.findViewById<AppCompatTextView>(R.id.time_a).text = item.createTime
                holder.itemView.findViewById<AppCompatTextView>(R.id.name_a).text = item.fromUserName
            }
        }
        holder.itemView.setOnClickListener {
            // The condition holds for every type except -1, so only the footer ignores taps.
            if (items[position].type != -1 || items[position].type == 0) {
                onCLick.onClick(orientList[items[position].position], it)
            }
        }
    }

    /**
     * Returns the stored type unchanged, so the values must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    public interface OnClicked {
        fun onClick(item: CommunicationItem, it: View)
    }
}
