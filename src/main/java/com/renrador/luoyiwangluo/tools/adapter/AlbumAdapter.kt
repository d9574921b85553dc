/*
 * Shows album photos from the public data list and loads each one with Glide. For every bound row
 * it first looks in the CacheImage ObjectBox store for a copy saved for the current user. If there
 * is none, it falls back to the remote URL, resized when the URL matches a marker. Taps and long
 * presses go to the AlbumClicked callback. Callers fill data themselves and must call a notify
 * method after changing it.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1613
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import java.io.File

class AlbumAdapter(private val context: Context, private val onClick: AlbumClicked) : RecyclerView.Adapter<AlbumAdapter.VH>() {

    interface AlbumClicked {
        fun onItemClicked(view: View, items: ArrayList<Entity1613.AppResourceListBean>, position: Int)

        fun onItemLongClicked(view: View, data: Entity1613.AppResourceListBean)
    }

    /**
     * Owned and edited by callers; the adapter never notifies on its own, so rows only refresh
     * after the caller calls a notify method.
     */
    val data = ArrayList<Entity1613.AppResourceListBean>()

    inner class VH(item: View) : RecyclerView.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_album_item, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, @SuppressLint("RecyclerView") position: Int) {
        var phUrl = data[position].photoUrl ?: ""
        // Matches on both the photo URL and the current user id; with no user, Long.MAX_VALUE is
        // used as the id. A hit is used only if its recorded file still exists on disk.
        val cache = CacheImage.box.query().equal(CacheImage_.url, phUrl).equal(CacheImage_.userId, AppHolder.currentUser?.userId ?: Long.MAX_VALUE).build().find()
        if (cache.isNotEmpty() && File(cache[0].resourceUrl.target.recordUri).exists()) {
            phUrl = cache[0].resourceUrl.target.recordUri
        } else if (phUrl.contains("wied-oss")) {
            phUrl = "${phUrl.split("?x-").first()}?x-oss-process=image/resize,m_mfit,h_360,w_360"
        }
        LogerUtils.e("showUrl = $phUrl")
        Glide.with(context).load(phUrl).into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_view))
        holder.itemView.setOnClickListener {
            // The whole list and the position captured at bind time are passed on, so the receiver
            // can page through all items.
            onClick.onItemClicked(it, data, position)
        }
        holder.itemView.setOnLongClickListener {
            onClick.onItemLongClicked(it, data[position])
            return@setOnLongClickListener true
        }
    }
}
