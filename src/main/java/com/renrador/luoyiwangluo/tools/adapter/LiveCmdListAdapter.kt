/*
 * Shows live-room command buttons in a RecyclerView. insertValue fills the rows from a map of
 * commands to counts, filters them by role through getList, gives each row a view type and redraws
 * the whole list. getItemViewType passes that type to onCreateViewHolder, which picks the
 * transparent-icon or full-image layout. onBindViewHolder then fills in the icon and, for likes, a
 * count. modifyItemCount updates counts in place, and each tap sends the row's command to the
 * OnClick callback.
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
import java.util.concurrent.ConcurrentHashMap

class LiveCmdListAdapter(private val context: Context, private val onClick:OnClick) : RecyclerView.Adapter<LiveCmdListAdapter.VH>()  {



    /**
     * Rows in display order, rebuilt as a whole by insertValue and changed in place by
     * modifyItemCount.
     */
    val items: ArrayList<ShowData> = arrayListOf()






    /**
     * 1:透明图标按钮
     * 其他:整图按钮(优惠券为2)
     */
    inner class ShowData(val cmd:CMDItem, var number:Int = 0, val type:Int)

    fun insertValue(types: ConcurrentHashMap<CMDListItem,Int>, isManager:Boolean){
        val temp = types.keys.toList()
        val list = getList(isManager, temp)
        //添加到列表
        items.clear()

        list.sort()


        for(i in list.indices){
            val item = list[i]
            // Falls back to 0 if the concurrent map no longer holds the key whose snapshot was
            // taken above.
            val number = types[item.cmdItem]?:0

            // Only COUPON gets view type 2, so it alone uses the full-image layout.
            val type = if(item.cmdItem == CMDListItem.COUPON){
                2
            } else {
                1
            }
            items.add(ShowData(item, number, type))

        }

        // Redraws the whole list, because rows may have been added, removed or reordered.
        notifyDataSetChanged()

    }

    /**
     * 修改数值
     */
    fun modifyItemCount(cmd:CMDItem, number:Int){
        for(item in items){
            // Every row whose command equals cmd is updated. A cmd that is not in the list changes
            // nothing.
            if(cmd == item.cmd){
                item.number = number
                notifyItemChanged(items.indexOf(item))
            }
        }
    }


    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        // viewType comes from getItemViewType: 1 inflates the transparent-icon layout, and any
        // other value inflates the full-image one.
        val viewHolder = when(viewType){
            1 -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_live_cmd_btn_alpha, parent, false))
            }
            else -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_live_cmd_btn_full, parent, false))
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {


        val item = items[position]
        when(holder.itemViewType){
            1 -> {

                // Both branches set visibility and tint because holders are recycled and would
                // otherwise keep the previous row's state.
                if(item.cmd.cmdItem == CMDListItem.LIKE){
                    holder.itemView.findViewById<AppCompatTextView>(R.id.count_number).visibility = View.VISIBLE
                    (holder.itemView.findViewById<AppCompatTextView>(R.id.count_number)).text = if(item.number < 10000){
                        "${item.number}"
                    } else{
                        // Counts of 10000 and above are shown in units of 万 with two decimals,
                        // e.g. 25000 gives 2.5, shown as "2.50万+".
                        val number = item.number / 10000f
                        String.format("%.2f万+",number)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.img_alpha).setColorFilter(context.getColor(R.color.read_dot_bg))
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.count_number).visibility = View.GONE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.img_alpha).setColorFilter(context.getColor(R.color.white))
                }

                Glide
                    .with(context)
                    .load(item.cmd.cmdItem.imgID)
                    .into(holder.itemView.findViewById(R.id.img_alpha))
            }
            else -> {
                Glide
                    .with(context)
                    .load(item.cmd.cmdItem.imgID)
                    .into(holder.itemView.findViewById(R.id.img_full))
            }
        }

        // The listener captures this row's ShowData, so a tap reports the command bound at that
        // moment.
        holder.itemView.setOnClickListener {
            onClick.onClick(item.cmd)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    interface OnClick{
        fun onClick(cmd:CMDItem)
    }
}
