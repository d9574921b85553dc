/*
 * Lists schools in a RecyclerView and marks the one whose code matches the signed-in user's
 * schoolId. format replaces the backing list and redraws it. On that matching row, binding shows
 * the "current" label and turns off clicks. Every other row hands taps to the MySchoolEvent
 * callback, together with its arrow view and school.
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
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1203

class SchoolListAdapter(private val context: Context, private val event: MySchoolEvent) :
    RecyclerView.Adapter<SchoolListAdapter.VH>() {
    val items = ArrayList<ShowItem>()
    fun format(list: List<Entity1203.SchoolBean>) {
        items.clear()
        list.forEach {
            // The current flag is worked out once here, so a later change to the user's schoolId
            // shows only after format runs again.
            items.add(ShowItem(it, it.code == AppHolder.currentUser?.schoolId))
        }
        notifyDataSetChanged()
    }

    inner class ShowItem(val name: Entity1203.SchoolBean, val isCurrent: Boolean)
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface MySchoolEvent {
        fun onMoreClicked(view: View, data: Entity1203.SchoolBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(R.layout.item_school_list, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = items[position].name.name ?: ""
        holder.itemView.findViewById<AppCompatTextView>(R.id.current).run {
            if (items[position].isCurrent) {
                // The current school's row takes no taps and shows the label instead.
                holder.itemView.isClickable = false
                visibility = View.VISIBLE
            } else {
                holder.itemView.isClickable = true
                holder.itemView.setOnClickListener {
                    // The arrow image, not the whole row, is the view handed to the callback.
                    event.onMoreClicked(holder.itemView.findViewById<AppCompatImageView>(R.id.arrow),items[position].name)
                }
                visibility = View.GONE
            }
        }
    }
}
