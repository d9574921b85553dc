/*
 * Shows the emoji list held by FaceManager as a grid, reading that list again on every bind and
 * count, so the adapter keeps no copy of it. Tapping a cell passes the emoji's filter and icon
 * bitmap to OnClick.onSelected.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

class EmojiListAdapter(
        private val context: Context,
        private val onEmojiClicked: OnClick
) : RecyclerView.Adapter<EmojiListAdapter.VH>() {
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.emoji_s, parent, false))
    }
    
    override fun onBindViewHolder(holder: VH, position: Int) {
        // position indexes the same list whose size getItemCount returns, and each element is cast
        // to Emoji.
        val image = FaceManager.getEmojiList()[position] as Emoji
        Glide.with(context).load(image.icon).into(holder.itemView.findViewById<AppCompatImageView>(R.id.emoji_icon))
        
        holder.itemView.setOnClickListener {
            onEmojiClicked.onSelected(image.filter, image.icon)
            
        }
        
        
    }
    
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Read fresh on each call, so changes to FaceManager's list show up after a notify.
     */
    override fun getItemCount(): Int {
        return FaceManager.getEmojiList().size
    }
    
    /**
     * Receives the chosen emoji's filter string and icon bitmap.
     */
    interface OnClick {
        fun onSelected(filter: String, bm: Bitmap)
    }
}
