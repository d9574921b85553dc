/*
 * A Glide listener for a post's avatar that shows either the loaded image or a one-letter text
 * fallback.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import kotlinx.android.synthetic.main.item_forum_list.view.*

class ForumListAdapterIconListener
    (private val holder: ForumListAdapter.VH, private val forumData: Entity3201.ForumData
) : RequestListener<Drawable> {

    // On failure the image is hidden and the first character of the author name is shown instead.
    // An empty name makes substring throw, and the catch ignores it.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        holder.itemView.img_icon.visibility = View.GONE
        holder.itemView.txv_icon.visibility = View.VISIBLE
        try {
            holder.itemView.txv_icon.text = forumData.appUserName?.substring(0,1) ?:""
        }catch (e:Exception){
        }
        // Returning true tells Glide the event is handled, so Glide does not update the target
        // itself; that is why onResourceReady sets the drawable by hand.
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.itemView.img_icon.visibility = View.VISIBLE
        holder.itemView.txv_icon.visibility = View.GONE
        holder.itemView.img_icon.setImageDrawable(resource)
        return true
    }
}
