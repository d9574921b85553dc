/*
 * Lists a fixed set of action entries, each an icon with a label, and reports the chosen entry
 * through OnItemClick. Callers add PlusBubbleType values to orientList and call format, which
 * builds items as index pointers into that list. format does not notify the adapter, so a caller
 * changing an attached adapter must signal the change itself.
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

class PlusBubbleAdapter(private val context: Context, val onClick: OnItemClick) :
    RecyclerView.Adapter<PlusBubbleAdapter.VH>() {
    val orientList = ArrayList<PlusBubbleType>()
    val items = ArrayList<ShowItem>()


    /**
     * Each entry gets its index in orientList and a fixed type of 1.
     */
    fun format() {
        items.clear()
        orientList.forEach {
            items.add(
                ShowItem(
                    1, orientList.indexOf(it)
                )
            )
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(context).inflate(R.layout.item_bubble_manager, null, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Resolves the row through its stored index, so orientList has to stay in step with the
        // last format call.
        val data = orientList[items[position].position]
        holder.itemView.findViewById<AppCompatImageView>(R.id.icon_item)
            .setImageResource(data.itemImage)
        holder.itemView.findViewById<AppCompatTextView>(R.id.tips_item).text = data.tips
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Passes the enum value itself to the handler, so the handler can switch on the
                // action.
                onClick.onItem(data)
            }
        })
        // Hide the divider under the last item
        if (position == itemCount - 1) {
            holder.itemView.findViewById<View>(R.id.view).visibility = View.GONE
        }
    }

    class ShowItem(val type: Int, val position: Int)

    /**
     * Each constant pairs a drawable resource with the label text shown beside it.
     */
    enum class PlusBubbleType(val itemImage: Int, val tips: String) {
        Send(R.drawable.sk_publish, "发帖"),
        Create(R.drawable.sk_create, "创建课件"),
        MakeLeave(R.drawable.ask_for_leave, "请假"),
        ManageLeave(R.drawable.sk_leave_manager, "请假管理"),
        WhiteBord(R.drawable.whiteboard, "白板")
    }

    interface OnItemClick {
        fun onItem(type: PlusBubbleType)
    }
}
