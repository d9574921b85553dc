/*
 * Shows a media queue as a list of rows and highlights the entry that is currently playing, with
 * its elapsed time. Callers fill orientList with queue items and then call format with the current
 * media id. format rebuilds items as lightweight pointers into orientList and redraws the list.
 * Each bound row looks up its queue item through that pointer and sends taps back through
 * OnItemClick.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R

class PlayListAdapter(private val context: Context, private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<PlayListAdapter.VH>() {

    /**
     * Source queue, filled by the caller; rows only reflect it after format runs, because
     * getItemCount reads items rather than this list.
     */
    val orientList = ArrayList<MediaSessionCompat.QueueItem>()
    val items = ArrayList<ShowData>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebuilds the shown rows from [orientList], marking the item whose media id
     * equals [nowPlay] as playing with the given [duration].
     */
    fun format(nowPlay: String, duration: Long) {
        // Cleared first so that repeated calls replace the rows instead of appending a second copy
        // of the queue.
        items.clear()
        for (item in orientList) {
            if (item.description.mediaId == nowPlay) {
                items.add(ShowData(orientList.indexOf(item), true, duration))
            } else items.add(ShowData(orientList.indexOf(item)))
        }
        // Every row is redrawn because the playing flag may have moved from one row to another.
        notifyDataSetChanged()

    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        // Depends on orientList not shrinking after the last format call; otherwise the stored
        // index can fall outside the list.
        val queueItem: MediaSessionCompat.QueueItem = orientList[items[position].position]
        holder.itemView.findViewById<AppCompatImageView>(R.id.close).visibility = View.GONE
        // Both branches set every view they touch, because a recycled holder may still show the
        // playing icon or colour from an earlier row.
        if (items[position].playing) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.icon_playing).visibility =
                View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.duration).visibility =
                View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.duration).text =
                toAudioTime(items[position].duration)
            holder.itemView.findViewById<AppCompatTextView>(R.id.name)
                .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else if (!items[position].playing) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.icon_playing).visibility =
                View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.name)
                .setTextColor(ContextCompat.getColor(context, R.color.color_normal_text))
            holder.itemView.findViewById<AppCompatTextView>(R.id.duration).visibility = View.GONE
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text =
            queueItem.description.mediaId
        holder.itemView.findViewById<AppCompatImageView>(R.id.close).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The handler receives the queue item captured at bind time, not the adapter
                // position.
                onItemClick.onRemoveItem(queueItem)
            }
        })
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClick.onItemClicked(queueItem)
            }
        })
    }

    /** Formats a duration in milliseconds as mm:ss. */
    fun toAudioTime(duration: Long): String {
        // Minutes are not wrapped into hours: 125000 ms gives "02:05", and 3725000 ms gives
        // "62:05".
        return String.format(
            "%02d:%02d",
            (duration / 1000 / 60).toInt(),
            (duration / 1000 % 60).toInt()
        )
    }

    interface OnItemClick {
        fun onRemoveItem(item: MediaSessionCompat.QueueItem)
        fun onItemClicked(item: MediaSessionCompat.QueueItem)
    }

    /**
     * position is an index into orientList; duration is only shown when playing is true.
     */
    class ShowData(val position: Int, val playing: Boolean = false, val duration: Long = 0)
}
