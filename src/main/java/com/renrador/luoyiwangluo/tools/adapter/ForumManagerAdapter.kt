/*
 * Renders a caller-supplied list of ForumManagerItem as icon-and-text rows and reports the tapped
 * row's ForumManagerType to one listener. The adapter keeps a reference to the list it is given.
 * Every row is shown the same way, except that the last row has its divider view hidden.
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
import java.util.ArrayList

class ForumManagerAdapter(private val context: Context,
                          private val dataList: ArrayList<ForumManagerItem>,
                          private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ForumManagerAdapter.Holder>() {

    /**
     * These are only passed back to the listener, and the adapter gives them no behavior of its
     * own.
     */
    enum class ForumManagerType {
        BLACKLIST,
        TOPPING,
        MARVELLOUS,
        DELETE,
        REPORT,
        SELENCE
    }

    interface OnItemClickListener {
        fun onItemClicked( type: ForumManagerType)
    }

    /**
     * Both views are looked up once when the holder is created and then reused on each bind.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemIcon: AppCompatImageView = itemView.findViewById(com.renrador.www.yinglanghuashi.R.id.icon_item)
        var itemTips: AppCompatTextView = itemView.findViewById(com.renrador.www.yinglanghuashi.R.id.tips_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bubble_manager, null, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Items are read by position at both bind time and tap time, so the list should change only
     * together with a notify call.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemIcon.setImageResource(dataList[position].itemImage)
        holder.itemTips.text = dataList[position].tips
        holder.itemView.setOnClickListener() {
            onItemClickListener.onItemClicked(dataList[position].type)
        }
        // Hide the divider below the last entry
        if (position == dataList.size -1){
            holder.itemView.findViewById<View>(com.renrador.www.yinglanghuashi.R.id.view).visibility = View.INVISIBLE
        }
    }
}
