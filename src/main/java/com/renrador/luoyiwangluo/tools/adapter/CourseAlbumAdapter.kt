/*
 * Shows album photos with Glide and reports taps and long presses to an AlbumClicked callback; the
 * data list is filled from outside. On each bind it searches the CacheImage store for a copy saved
 * for the current user. If that copy's file still exists, its local path is used. Otherwise the
 * remote URL is loaded, and for matching hosts it is first shrunk with a resize query.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2708Item
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import java.io.File

class CourseAlbumAdapter(private val context: Context, private val onClick: AlbumClicked)
    : RecyclerView.Adapter<CourseAlbumAdapter.VH>(){
    val data = ArrayList<Entity2708Item>()
    inner class VH(itemView: View): RecyclerView.ViewHolder(itemView)
    interface AlbumClicked{
        fun onItemClicked(it: View, s: ArrayList<Entity2708Item>, position: Int)
        fun onItemLongClicked(view: View, s: Entity2708Item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_album_item,parent,false)
        return VH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        var url = data[position].photoUrl
        // Matches on both url and userId; with no current user, the lookup uses Long.MAX_VALUE as
        // the userId.
        val find1 = CacheImage.box.query().equal(CacheImage_.url,url)
                .equal(CacheImage_.userId,AppHolder.currentUser?.userId?:Long.MAX_VALUE).build().find()
        // Prefer the locally cached file when it still exists
        if (find1.isNotEmpty() && File(find1[0].resourceUrl.target.recordUri).exists()){
            url = find1[0].resourceUrl.target.recordUri
        }else{
            // Only URLs containing "wied-oss" are rewritten: everything from the first "?x-" is
            // dropped and a 360x360 resize query is added, so "p.jpg?x-oss-process=a" becomes
            // "p.jpg?x-oss-process=image/resize,m_mfit,h_360,w_360".
            if (url.contains("wied-oss"))
                url = url.split("?x-").first()+"?x-oss-process=image/resize,m_mfit,h_360,w_360"
        }
        Glide.with(context).load(url)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_view))
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View?) {
                // Passes the whole data list plus the bound position, not a single item.
                onClick.onItemClicked(it!!,data,position)
            }
        })
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(it: View?): Boolean {
                onClick.onItemLongClicked(it!!,data[position])
                // Returning true consumes the long press, so no click is also delivered.
                return true
            }
        })
    }


}
