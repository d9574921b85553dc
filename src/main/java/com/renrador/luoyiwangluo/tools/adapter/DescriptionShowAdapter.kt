/*
 * Shows a description made of text and image entries as one vertical list. insert sorts the
 * incoming entries, turns each into a text or image row, and redraws everything. getItemViewType
 * passes each row's type code to onCreateViewHolder, which picks the text or image layout, and
 * onBindViewHolder fills it in. Image rows are sized from viewWith, which the caller must set
 * before rows are bound. Their padding depends on whether a text row sits directly before or after
 * them.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo

class DescriptionShowAdapter(private val context: Context) : RecyclerView.Adapter<DescriptionShowAdapter.VH>() {
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The type code doubles as the RecyclerView view type: 1 for text and 2 for image, matching
     * the branches in onCreateViewHolder and onBindViewHolder.
     */
    open class ShowData(val type: Int)
    /**
     * height is measured against a 1080-wide reference and is scaled to viewWith when the row is
     * bound.
     */
    inner class ImageItem(val url: String?, val height: Int = 200) : ShowData(2)
    inner class TextItem(val content: String?) : ShowData(1)
    val items = arrayListOf<ShowData>()
    /**
     * Target width in pixels for every image row; while it stays 0, images are laid out with zero
     * width and height.
     */
    var viewWith = 0


    /**
     * Replaces the whole content rather than appending; an empty list leaves the adapter empty but
     * still triggers a redraw.
     */
    fun insert(list: List<EntityBroadcastInfo.DescriptionInfo>) {
        items.clear()
        if (list.isNotEmpty()) {
            // Sorts a copy so the caller's list keeps its order; the order comes from the entries'
            // own comparison.
            val old = arrayListOf<EntityBroadcastInfo.DescriptionInfo>()
            old.addAll(list)
            old.sort()

            for (i in old.indices) {
                // Any type other than 1 becomes an image row, with the entry's content used as the
                // image URL.
                if (old[i].type == 1)
                    items.add(TextItem(old[i].content))
                else
                    items.add(ImageItem(old[i].content, old[i].high))
            }
        }
        // A full refresh is needed because each image's padding depends on its neighbours, so
        // changing one entry can change how other rows are drawn.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.description_text, parent, false)
                VH(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.description_image, parent, false)
                VH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        when (holder.itemViewType) {
            1 -> {
                val data = items[position] as TextItem
                holder.itemView.findViewById<AppCompatTextView>(R.id.description_text).apply {
                    this.text = data.content
                }
            }
            else -> {
                val data = items[position] as ImageItem
                // A text row above takes precedence over one below: the image gets top padding,
                // and its height grows by the same margin so the picture itself is not squeezed.
                if (position - 1 >= 0 && items[position - 1] is TextItem) {



                    holder.itemView.findViewById<AppCompatImageView>(R.id.description_image).apply {
                        setPadding(0, context.resources.getDimension(R.dimen.margin_half).toInt(), 0, 0)
                        layoutParams.apply {
                            this.width = viewWith
                            // Example: viewWith 540 and height 400 give 540*400/1080 = 200 px,
                            // plus the half margin.
                            this.height = viewWith * data.height / 1080 + context.resources.getDimension(R.dimen.margin_half).toInt()
                        }
                    }


                } else if (position + 1 < items.size && items[position + 1] is TextItem) {



                    holder.itemView.findViewById<AppCompatImageView>(R.id.description_image).apply {
                        setPadding(0, 0, 0, context.resources.getDimension(R.dimen.margin_half).toInt())
                        layoutParams.apply {
                            this.width = viewWith
                            this.height = viewWith * data.height / 1080 + context.resources.getDimension(R.dimen.margin_half).toInt()
                        }
                    }

                } else {

                    // With no text neighbour, padding is reset because the view may be recycled
                    // from a padded row.
                    holder.itemView.findViewById<AppCompatImageView>(R.id.description_image).apply {
                        setPadding(0, 0, 0, 0)
                        layoutParams.apply {
                            this.width = viewWith
                            this.height = viewWith * data.height / 1080
                        }
                    }
                }
                Glide.with(context).load(data.url).into(holder.itemView.findViewById<AppCompatImageView>(R.id.description_image))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

}
