/*
 * Shows a list of teachers in a RecyclerView, each row with a photo loaded by Glide, a name and a
 * description. format replaces the whole list from a list of Bundles and refreshes every row, and
 * onBindViewHolder then fills each row from the items list by position.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R

class TeacherSimpleList(private val context: Context) :
    RecyclerView.Adapter<TeacherSimpleList.VH>() {

    inner class ShowData(val name: String, val photoUrl: String, val description: String)

    val items = arrayListOf<ShowData>()

    /**
     * Missing keys become empty strings, so every ShowData field is non-null. Old items are
     * cleared first, so an empty input leaves an empty list.
     */
    fun format(bundle: ArrayList<Bundle>) {
        items.clear()
        for (item in bundle) {
            val name = item.getString("name", "")
            val p = item.getString("photoUrl", "")
            val d = item.getString("description", "")
            items.add(ShowData(name, p, d))
        }
        /**
         * A full refresh also rebinds the previous last row, so its divider shows again when rows
         * are added after it.
         */
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_teacher_list, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        Glide.with(context).load(items[position].photoUrl)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_user))
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name).text = items[position].name
        // An empty description shows a fixed placeholder text instead of a blank line.
        if (TextUtils.isEmpty(items[position].description)) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.description).text = "此用户暂时没有简介"
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.description).text =
                items[position].description
        }
        // Only the last row hides its bottom divider. With 3 items, position 2 hides it while
        // positions 0 and 1 show it. Both branches set visibility because recycled views keep
        // their earlier state.
        if (position == itemCount - 1) {
            holder.itemView.findViewById<View>(R.id.bottom_div).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.bottom_div).visibility = View.VISIBLE
        }
    }
}
