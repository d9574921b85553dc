/*
 * Lists users from data through showData, a list of indices, and lets the user tick them with an
 * optional cap in maxChosen. search rebuilds showData from a name filter, binding maps each row
 * through showData back to data, and taps flip isSelected on the ChosenItem itself, so picks
 * survive later searches. A maxChosen of -1 means no limit; with a limit of 1 a new pick replaces
 * the one recorded in oldChosen, and any other limit shows a toast once it is reached.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R

class DialogUserListAdapter(private val context: Context) :RecyclerView.Adapter<DialogUserListAdapter.VH>() {
   val data = arrayListOf<ChosenItem>()
   /**
    * -1 means no cap on how many users can be ticked.
    */
   var maxChosen=-1
    /**
     * Index into data, not into showData, of the last picked item, used to untick it in
     * single-choice mode; -1 means none.
     */
    var oldChosen = -1
    // indices into data of the items currently shown
    val showData = arrayListOf<Int>()
    /**
     * Walks all of data rather than only the shown rows, so picks hidden by a search still count
     * against maxChosen.
     */
    fun getChosenItem():ArrayList<ChosenItem>{
        val chosen = arrayListOf<ChosenItem>()
        data.forEach {
            if(it.isSelected){
                chosen.add(it)
            }
        }
        return chosen
    }

    fun search(name:String){
        showData.clear()
        // An empty query shows every user and resets oldChosen to the last selected item in data.
        if(TextUtils.isEmpty(name)){
            data.forEach {
                if(it.isSelected)
                    // indexOf scans data for each item, so this loop takes time quadratic in the
                    // size of data.
                    oldChosen = data.indexOf(it)
                showData.add(data.indexOf(it))
            }
        }else{
            data.forEach {
                // Case-sensitive substring match; this branch leaves oldChosen untouched.
                if(it.name.contains(name)){
                    showData.add(data.indexOf(it))
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =  LayoutInflater.from(context).inflate(R.layout.item_user_card,parent,false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return showData.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val user = data[showData[position]]
        holder.itemView.apply {
            findViewById<AppCompatImageView>(R.id.check).setColorFilter(
                ContextCompat.getColor(
                    this@DialogUserListAdapter.context,
                    if (user.isSelected) R.color.colorPrimary else R.color.colorDivider
                )
            )
            findViewById<AppCompatTextView>(R.id.txv_name).text = user.name
            // Appends an image-processing query asking the storage service for a 120 by 120
            // resized image; this assumes url carries no query string of its own.
            Glide.with(this@DialogUserListAdapter.context).load("${user.url}?x-oss-process=image/resize,m_mfit,h_120,w_120").into(findViewById(R.id.img_icon))
        }
        holder.itemView.setOnClickListener {
            if(user.isSelected)
                user.isSelected = false
            else{
                if(maxChosen == -1 ) {
                    user.isSelected = true
                }
                else{
                    // Counts across all of data, e.g. with maxChosen 3 and two users already
                    // ticked, the third tap is accepted and the fourth is refused.
                    if(getChosenItem().size < maxChosen){
                        user.isSelected = true
                        oldChosen = showData[position]
                    }else{
                        // single choice: the new item replaces the old one
                        if(maxChosen == 1 ){
                            if(oldChosen != -1)
                            data[oldChosen].isSelected = false
                            user.isSelected = true
                            // Stores the data index rather than the row position, so it stays
                            // valid after search reorders showData.
                            oldChosen = showData[position]
                        }else {
                            Toast.makeText(
                                context,
                                "最大可以选择" + maxChosen + "个",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            // Redraws every row because a pick in single-choice mode can untick a user shown
            // elsewhere.
            notifyDataSetChanged()
        }
    }
    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView)

}
