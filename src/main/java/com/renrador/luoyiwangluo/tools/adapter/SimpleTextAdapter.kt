/*
 * Shows each string in `texts` as one text row.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R

class SimpleTextAdapter (private val context: Context) : RecyclerView.Adapter<SimpleTextAdapter.VH>() {
    inner class VH (itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The list is filled directly and this class sends no change notice, so the caller must notify
     * the adapter after editing it.
     */
    val texts = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_simple_text, parent, false))
    }

    override fun getItemCount(): Int {
        return texts.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = texts[position]
    }
}
