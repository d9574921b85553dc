/*
 * Shows a single-choice list of sections, or one placeholder row when there are none. Each
 * ShowData has type 0 for the placeholder or 1 for a section, and getItemViewType returns that
 * type so creation and binding pick the matching layout. init or insertData fills items. Taps
 * toggle the id kept in selected, which binding reads to tint each check mark. context must be
 * assigned before the first row is created.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntitySections

class SectionAdapter : RecyclerView.Adapter<SectionAdapter.VH>() {
    lateinit var context: Context
    val items = ArrayList<ShowData>()
    /**
     * Id of the chosen section; 0 means nothing is chosen.
     */
    var selected: Long = 0

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    data class ShowData(
        val type: Int,
        val showName: String? = null,
        val id: Long = 0,
        val data: Any? = null
    )

    fun init() {
        items.clear()
        /**
         * This placeholder binds with the spinner hidden and the same fixed message as the empty
         * case.
         */
        items.add(ShowData(0))
        notifyDataSetChanged()
    }

    fun insertData(datas: EntitySections) {
        items.clear()
        val list = ArrayList<EntitySections.Section>()
        datas.list?.forEach {
            list.add(it)
        }
        // sort uses the natural ordering of Section, so the display order is whatever its
        // comparison defines.
        list.sort()
        list.forEach {
            items.add(ShowData(1, it.showValue, it.id, it))
        }
        // A null or empty section list falls back to the placeholder row.
        if (items.isEmpty()) items.add(ShowData(0))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        when (viewType) {
            //loading item
            0 -> VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
            //data item
            else -> VH(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_section_selectable, parent, false)
            )
        }

    override fun getItemViewType(position: Int): Int = items[position].type
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text =
                    "您的直播未设置栏目"
            }
            else -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.section_name).text =
                    items[position].showName
                if (items[position].id == selected)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.checked)
                        .setColorFilter(context.getColor(R.color.colorPrimary))
                else
                    holder.itemView.findViewById<AppCompatImageView>(R.id.checked)
                        .setColorFilter(context.getColor(R.color.colorDivider))
                holder.itemView.setOnClickListener {
                    // Tapping the chosen row clears selected to 0, and tapping another row moves
                    // the choice there. For example, with selected at 5, tapping id 7 gives 7, and
                    // tapping 7 again gives 0.
                    selected =
                        if (items[position].id == selected) 0 else items[position].id
                    // A full refresh is used so the previously checked row is retinted as well.
                    notifyDataSetChanged()
                }
                //底部分割线
                if (position == itemCount - 1)
                    // The last row has no divider below it.
                    holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
                else
                    holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            }
        }
    }
}
