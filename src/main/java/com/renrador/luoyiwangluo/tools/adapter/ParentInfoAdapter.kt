/*
 * Shows a list of parents' names and mobile numbers. init replaces all rows from the given list
 * and refreshes the whole view. Each bind writes the two fields into the row's text views.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2029

class ParentInfoAdapter(
    private val context: Context
) : RecyclerView.Adapter<ParentInfoAdapter.VH>() {
    data class ShowData(
        val parentName: String,
        val parentMobile: String
    )

    val items = ArrayList<ShowData>()
    /**
     * Copies only name and mobile and turns null into an empty string, so the bound text is never
     * null. An empty list clears the display.
     */
    fun init(list: List<Entity2029.Parent>) {
        items.clear()
        list.forEach {
            items.add(
                ShowData(
                    it.name ?: "",
                    it.mobile ?: ""
                )
            )
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_parent_info, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = items[position]
        holder.itemView.apply {
            findViewById<AppCompatTextView>(R.id.name).text = data.parentName
            findViewById<AppCompatTextView>(R.id.mobile).text = data.parentMobile
        }
    }

    override fun getItemCount() = items.size

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

}
