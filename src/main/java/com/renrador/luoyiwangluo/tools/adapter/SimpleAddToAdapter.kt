/*
 * Shows a checkable list of courses and tracks which ones the user ticks. refreshData replaces
 * orientList, clears the selection and calls format, which maps each adapter row one-to-one onto
 * an orientList index. A tap flips the selected flag for that index and rebinds the row, and
 * selectedCourses later collects the ticked courses.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2520
import java.util.concurrent.ConcurrentHashMap

class SimpleAddToAdapter(private val context: Context) :
    RecyclerView.Adapter<SimpleAddToAdapter.VH>() {

    val orientList = ArrayList<Entity2520.CourseListItem>()
    val items = ArrayList<ShowData>()
    /**
     * Keyed by orientList index, not adapter position. A missing key means unselected, the same as
     * false.
     */
    val selected = ConcurrentHashMap<Int, Boolean>()

    @SuppressLint("NotifyDataSetChanged")
    fun format() {
        items.clear()
        // indexOf finds the first equal course, so duplicate courses would share one index and one
        // check state.
        orientList.forEach {
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        notifyDataSetChanged()
    }

    class ShowData(val type: Int, val position: Int)

    /** 用新的课程列表替换当前列表，并清空已选 */
    fun refreshData(list: ArrayList<Entity2520.CourseListItem>) {
        orientList.clear()
        orientList.addAll(list)
        /**
         * Cleared because its keys are indexes into the old list and would otherwise tick
         * unrelated courses.
         */
        selected.clear()
        format()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_add_to_course, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = orientList[items[position].position]
        // Only an explicit true shows the tinted check. A null or false value shows the plain
        // circle with its tint removed.
        if (selected[items[position].position] == true) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.check)
                .setImageResource(R.drawable.img_check)
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setColorFilter(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.check)
                .setImageResource(R.drawable.icon_cicle_text_color)
            holder.itemView.findViewById<AppCompatImageView>(R.id.check)
                .setColorFilter(null)
        }
        // position is captured at bind time. notifyItemChanged rebinds the row so the icon
        // reflects the new flag.
        holder.itemView.setOnClickListener {
            when (selected[items[position].position]) {
                true -> {
                    selected[items[position].position] = false
                    notifyItemChanged(position)
                }
                else -> {
                    selected[items[position].position] = true
                    notifyItemChanged(position)
                }
            }
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name

        holder.itemView.findViewById<AppCompatTextView>(R.id.from).text =
            "来自:${item.className}"
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Named selectedCourses so its getter does not clash with the one generated for the selected
     * property.
     */
    val selectedCourses: ArrayList<Entity2520.CourseListItem> get() {
        val list = ArrayList<Entity2520.CourseListItem>()
        /**
         * Iterates the map's keys in hash order, not tap order, and skips keys that were set back
         * to false.
         */
        selected.keys.forEach { t ->
            if (selected[t] == true) {
                list.add(orientList[t])
            }
        }
        return list
    }
}
