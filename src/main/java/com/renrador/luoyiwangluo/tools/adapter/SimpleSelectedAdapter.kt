/*
 * Builds a checkbox list from `orientList` and returns the checked group items. Callers fill
 * `orientList` and then call `format`. Each row keeps an index back into `orientList`, so
 * `getCheck` can turn the checked rows back into group items.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3001

/**
 * 根据 orientList 生成的多选框列表
 */
class SimpleSelectedAdapter(private val context: Context) : RecyclerView.Adapter<SimpleSelectedAdapter.VH>() {
    class ShowData (
        val position: Int, val name: String, var isSelected: Boolean
    )
    val orientList = ArrayList<Entity3001.ContentItem.GroupItem>()
    val items = ArrayList<ShowData>()
    inner class VH(itemView: View) :
        RecyclerView.ViewHolder(itemView)
    fun format() {
        items.clear()
        orientList.forEach {
            // `indexOf` returns the first equal element, so equal group items map to the same
            // index. Every row starts unchecked, and a null value gives an empty label.
            items.add(ShowData(orientList.indexOf(it), it.value?.name ?: "", false))
        }
        notifyDataSetChanged()
    }
    /**
     * Works only while `orientList` keeps the contents it had at `format`, because rows look items
     * up by their stored index.
     */
    fun getCheck(): ArrayList<Entity3001.ContentItem.GroupItem> {
        val select = ArrayList<Entity3001.ContentItem.GroupItem>()
        items.forEach {
            if (it.isSelected) {
                select.add(orientList[it.position])
            }
        }
        return select
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
    = VH(LayoutInflater.from(context).inflate(R.layout.simple_selected, parent, false))

    override fun getItemCount(): Int
    = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<CheckBox>(R.id.ck).text = items[position].name
        // The old listener is cleared first. Otherwise setting `isChecked` on a recycled view
        // would write into the row that view showed before.
        holder.itemView.findViewById<CheckBox>(R.id.ck).setOnCheckedChangeListener(null)
        holder.itemView.findViewById<CheckBox>(R.id.ck).isChecked = items[position].isSelected
        holder.itemView.findViewById<CheckBox>(R.id.ck).setOnCheckedChangeListener { _, isChecked ->
            items[position].isSelected = isChecked
        }
    }
}
