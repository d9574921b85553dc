/*
 * Shows a list of ShowItem rows, each with a cover thumbnail, name, type, size, a check mark and
 * an optional more button. Callers fill the public data list and notify the adapter themselves.
 * Selection lives in each ShowItem's checked flag: a tap on the cover flips it and reports it
 * through OnClick.onItemSelected, and refreshSelect sets it from outside by id. Ids in alreadyIn
 * are drawn with their own checked background and ignore cover taps, while selected and audios
 * build new lists from data on every read.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import java.util.ArrayList

class FileContentAdapter(private val context: Context, private val onClick: OnClick) : RecyclerView.Adapter<FileContentAdapter.VH>() {
    /**
     * While null, taps on a row's more button do nothing.
     */
    var onMoreClick: OnMoreClick? = null
    /**
     * Read during binding, so a change shows only on rows bound afterwards; binding only ever sets
     * the more button to VISIBLE.
     */
    var isShowMore = false
    /**
     * When false, binding sets the check mark to GONE; binding never sets it back to visible.
     */
    var isShowSelected = true
    val data = ArrayList<ShowItem>()
    /**
     * Collects the data payloads, not the ShowItems, of every checked item in list order; it is
     * empty when nothing is checked.
     */
    val selected: ArrayList<Any>
        get() {
            val list = ArrayList<Any>()
            data.map {
                if (it.checked) list.add(it.data)
            }
            return list
        }
    /**
     * Collects the payloads of items whose type is exactly "音频", in list order.
     */
    val audios: ArrayList<Any>
        get() {
            val list = ArrayList<Any>()
            data.map {
                if (it.type == "音频") list.add(it.data)
            }
            return list
        }
    /**
     * Items whose id is listed here are locked: cover taps leave their checked flag unchanged, and
     * when checked they get the round_color_divider background.
     */
    val alreadyIn = ArrayList<Long>()

    inner class VH(item: View) : RecyclerView.ViewHolder(item)

    interface OnMoreClick {
        fun onMoreClick(data: Any,v:View)
    }

    interface OnClick {
        fun onItemClicked(v:View, position: Int, data: Any)
        fun onItemSelected(v:View, position: Int, selected: Boolean, data: Any)
    }

    /**
     * Every item with a matching id is updated and redrawn, and an unknown id changes nothing.
     * indexOf compares data-class equality, so it returns the position of the first equal item.
     */
    fun refreshSelect(id: Long, selected: Boolean) {
        data.filter { it.id == id }.map {
            it.checked = selected
            notifyItemChanged(data.indexOf(it))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = LayoutInflater.from(context).inflate(R.layout.item_dir_detail, parent, false)
        return VH(item)
    }

    override fun getItemCount() = data.size

    /**
     * The click listeners capture i and da at bind time and are replaced on each rebind.
     */
    override fun onBindViewHolder(holder: VH, i: Int) {
        val da = data[i]
        // Strip any query and request a 320x320 thumbnail from the image service
        Glide.with(context).load("${da.cover.split("?").first()}?x-oss-process=image/resize,m_mfit,h_320,w_320").into(holder.itemView.findViewById<AppCompatImageView>(R.id.cover))
        var title = holder.itemView.findViewById<AppCompatTextView>(R.id.title)
        title.text = da.name
        var type = holder.itemView.findViewById<AppCompatTextView>(R.id.type)
        type.text = da.type
        var size = holder.itemView.findViewById<AppCompatTextView>(R.id.size)
        size.text = da.size

        // Checked rows get a white tick on a primary round background, and locked ids then
        // override that background. Unchecked rows clear the background and the tint.
        if (da.checked) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setBackgroundResource(R.drawable.round_primary)
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setImageResource(R.drawable.allright)
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setColorFilter(ContextCompat.getColor(context, R.color.white))
            if(alreadyIn.contains(da.id)){
                holder.itemView.findViewById<AppCompatImageView>(R.id.check).setBackgroundResource(R.drawable.round_color_divider)
            }
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setBackgroundResource(R.color.transparent)
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setImageResource(R.drawable.cicyle_white)
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).colorFilter = null
        }

        // Flips the checked flag, tells the listener the new state, then redraws the row so the
        // check mark matches.
        holder.itemView.findViewById<AppCompatImageView>(R.id.cover).setOnClickListener {
            if(!alreadyIn.contains(da.id)){
                da.checked = !da.checked
                onClick.onItemSelected(it,i, da.checked, da.data)
                notifyItemChanged(i)
            }
        }

        holder.itemView.setOnClickListener {
            onClick.onItemClicked(it,i, da.data)
        }

        if (!isShowSelected) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.GONE
        }

        if (isShowMore) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.VISIBLE
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
            onMoreClick?.onMoreClick(da.data,it)
        }

    }

    /**
     * As a data class, equality and indexOf compare every field, including the mutable checked,
     * type, size and id.
     */
    data class ShowItem(val data: Any, val cover: String, val name: String, var type: String, var size: String, var id: Long, var checked: Boolean = false)
}
