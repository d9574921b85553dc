/*
 * Displays broadcasters in a RecyclerView with a name filter and a single selection. totalBean
 * holds every broadcaster with its selected flag. showData holds indices into totalBean for the
 * rows currently shown, so binding and clicks reach a bean through showData[position]. initData
 * fills both lists and clears the selection; search then rebuilds only showData. Clicks keep
 * lastSelected and lastItem in step with the flags and redraw every row.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2902

class DialogBroadcasterListAdapter(val context:Context):RecyclerView.Adapter<DialogBroadcasterListAdapter.VH>() {
    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView)
    /**
     * Indices into totalBean in display order; getItemCount returns its size.
     */
    private val showData=ArrayList<Int>()
    val totalBean=ArrayList<BroadcasterBean>()
    /**
     * Index into totalBean of the selected broadcaster, not a display position, or -1 when none is
     * selected; lastItem holds that broadcaster, or null.
     */
    var lastSelected=-1
    var lastItem:Entity2902.Broadcaster?=null
    /**
     * A null part shows every row; otherwise only names containing part, case-sensitive, are kept.
     * For names "Ann", "Bob" and "Anna", part "An" gives showData [0, 2]. Selection flags are left
     * as they were.
     */
    fun search(part:String?){
        showData.clear()
        if(part!=null){
            for (i in totalBean){
                if(i.data.name.contains(part))
                {
                    showData.add(totalBean.indexOf(i))
                }
            }
        }
        else{
            for (i in totalBean){
                showData.add(totalBean.indexOf(i))
            }
        }
        notifyDataSetChanged()
    }
    /**
     * Replaces all data, with every entry shown and unselected.
     */
    fun initData(totalData:List<Entity2902.Broadcaster>){
        showData.clear()
        totalBean.clear()
        lastSelected=-1
        lastItem=null
        totalData.forEach {
            totalBean.add(BroadcasterBean(it,false))
            showData.add(totalData.indexOf(it))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.user_name_only_card,parent,false))
    }

    override fun getItemCount(): Int {
        return showData.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text=totalBean[showData[position]].data.name.substring(0,1)
        // With a photoUrl, Glide loads it into img_icon and the letter is hidden; otherwise loaded
        // is null and the run block below handles it.
        val loaded = if(totalBean[showData[position]].data.photoUrl!=null)
        {
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).visibility=View.GONE
            val drawable:RequestBuilder<Drawable> = Glide.with(context).asDrawable().load(totalBean[showData[position]].data.photoUrl)

            //获取到drawable之后就可以直接通过into方法设置
            drawable.into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
        } else null
        // Without a photo, show the first letter of the name on a coloured background
        loaded ?: run {
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).visibility=View.VISIBLE
            // Clears any image left over in a reused view.
            holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon).setImageDrawable(null)
            holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon).setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary))
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name).text=totalBean[showData[position]].data.name
        // The check icon is tinted primary when selected and divider colour otherwise.
        if(totalBean[showData[position]].isSelected){
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setColorFilter(ContextCompat.getColor(context,R.color.colorPrimary))
        }
        else{
            holder.itemView.findViewById<AppCompatImageView>(R.id.check).setColorFilter(ContextCompat.getColor(context,R.color.colorDivider))
        }
        holder.itemView.setOnClickListener {
            // Clicking the selected row deselects it. Clicking another row clears the previous
            // bean through lastSelected and selects this one, so at most one bean is selected.
            if(totalBean[showData[position]].isSelected){
                totalBean[showData[position]].isSelected=false
                lastSelected=-1
                lastItem=null
            }
            else{
                if(lastSelected!=-1)
                totalBean[lastSelected].isSelected=false
                lastSelected=showData[position]
                totalBean[showData[position]].isSelected=true
                lastItem=totalBean[showData[position]].data
            }
            // A full refresh redraws both the newly selected row and the previously selected one.
            notifyDataSetChanged()
        }
    }
    data class BroadcasterBean(
        val data:Entity2902.Broadcaster,
            var isSelected:Boolean
    )
}
