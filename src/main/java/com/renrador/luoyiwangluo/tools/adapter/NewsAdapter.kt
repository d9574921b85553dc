/*
 * Shows news rows with a title, an author, an optional creation date and a Glide-loaded thumbnail.
 * The caller fills beans and notifies the adapter. A tap hands the item's picture URL, photo URL
 * and title to the OnNewsClicked callback.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2301
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsAdapter(
    private val context: Context,
    private val onItemClicked: NewsAdapter.OnNewsClicked
) :
    RecyclerView.Adapter<NewsAdapter.VH>() {
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    val beans = ArrayList<Entity2301.NewsBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(
            LayoutInflater.from(context)
                .inflate(R.layout.item_news_list, parent, false)
        )

    override fun getItemCount() = beans.size
    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = beans[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text =
            data.title
        holder.itemView.findViewById<AppCompatTextView>(R.id.author).text =
            data.authorName
        // The date text is set only when createTime is present; otherwise this view is left as it
        // was.
        data.createTime?.let {
            holder.itemView.findViewById<AppCompatTextView>(R.id.date).text =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA
                ).format(Date(it.time))
        }
        // The thumbnail comes from photoUrl, while pictureUrl is only passed on when the row is
        // tapped.
        Glide.with(context).load(data.photoUrl)
            .into(holder.itemView.findViewById(R.id.thumb_news))
        // The arguments go in this order: pictureUrl as url, photoUrl as thumbUrl and title as
        // description.
        holder.itemView.setOnClickListener {
            onItemClicked.onNewsClicked(
                data.pictureUrl,
                data.photoUrl,
                data.title
            )
        }
    }

    interface OnNewsClicked {
        fun onNewsClicked(url: String, thumbUrl: String, description: String)
    }
}
