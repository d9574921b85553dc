/*
 * Lists consultants as tappable rows: initView copies each consultant of an Entity2911 into
 * ShowData, onBindViewHolder draws a row from it, and taps go to the OnItemClick given to the
 * constructor. A row shows the name, its first character as a text icon, and the photo loaded by
 * Glide.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2911

class AskForQuestionAdapter(private val context: Context, private val onClick: OnItemClick) :
    RecyclerView.Adapter<AskForQuestionAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Null name and url have already become "" here, and data keeps the whole consultant object
     * for the click handler.
     */
    inner class ShowData(val name: String, val url: String, val data: Any)

    interface OnItemClick {
        fun onItemClick(data: ShowData)
    }

    val showData = arrayListOf<ShowData>()

    /**
     * Replaces the whole list; a null consultantList leaves it empty.
     */
    fun initView(orient: Entity2911) {
        showData.clear()
        orient.consultantList?.forEach {
            showData.add(ShowData(it.name ?: "", it.photoUrl ?: "", it))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(context).inflate(R.layout.item_user_list, parent, false))

    override fun getItemCount() = showData.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val da = showData[position]
        // substring(0, 1) throws on an empty name, so the catch leaves the icon text blank
        // instead.
        try {
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text =
                da.name.substring(0, 1)
        } catch (e: Exception) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text =
                ""
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text =
            da.name
        Glide.with(context)
            .load(da.url)
            .into(holder.itemView.findViewById(R.id.icon_img))
        // The shared row layout has a check mark that this list never uses, so it is hidden on
        // each bind.
        holder.itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.GONE
        holder.itemView.setOnClickListener {
            onClick.onItemClick(da)
        }

    }

}
