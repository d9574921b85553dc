/*
 * Shows icons in cells one fifth of the list width, each with a caption and a tap callback.
 * Binding looks up a DownloadUrlSource record for the icon URL. A state-3 record whose file is
 * still on disk is shown from that local file, and one whose file is gone is reset. Any other
 * record has its download started, and an unknown URL gets a new record; in these cases the remote
 * URL is shown. Glide's memory and disk caches are turned off in every load.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ViewTarget
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.dataBeans.database.DownloadBean
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource_
import java.io.File

class IconAdapter(private val context: Context,private val onItemAction: OnItemAction):RecyclerView.Adapter<IconAdapter.VH>() {
    val datas: ArrayList<Entity1305.IconBean> = ArrayList<Entity1305.IconBean>()
    /**
     * Set from onAttachedToRecyclerView; it stays 0 if the list had no width yet at that moment.
     */
    var rcWidth = 0
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface OnItemAction{
        fun onItemClicked(bean: Entity1305.IconBean)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_icon,parent,false).also {
            val layoutParams = it.layoutParams
            // If the RecyclerView had not been measured when attached, its width is 0, so the
            // parent's measured width at creation time is used instead.
            layoutParams.width = (if (rcWidth > 0) rcWidth else parent.measuredWidth) / 5
            it.layoutParams = layoutParams
        })
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val bean = datas[position]

        val url = bean.content
        var target:ViewTarget<*,*>?=null
        var source :DownloadUrlSource?= null
        if(url!=null){
            // Looks up the stored download record for this URL; findUnique yields null when none
            // exists, which leads to the new-record branch below.
            source = DownloadUrlSource.box.query().equal(DownloadUrlSource_.url,url).build()
                .findUnique()
            if(source != null) {
                // State 3 is the only state for which a local file is looked for; every other
                // state goes to startDownload.
                if (source.state == 3) {
                    // use the downloaded copy if it is still on disk, otherwise reset the record
                    if(File(source.recordUrl + "/" + source.id + ".jk").exists()) {
                        target = Glide.with(context)
                            .load(source.recordUrl + "/" + source.id + ".jk")
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
                    }else{
                        // The DownloadBean children are removed before the source itself, and then
                        // initUrlSource sets up a fresh record for the same URL, whose prepared
                        // callback does nothing here.
                        source.beans.forEach {
                            DownloadBean.box.remove(it.id)
                        }
                        DownloadUrlSource.box.remove(source.id)
                        val newUrlSource = DownloadUrlSource().also { it.initUrlSource(url,object:DownloadUrlSource.OnPrepared{
                            override fun onPrepared() {
                            }
                        }) }
                        target = Glide.with(context)
                            .load(bean.content)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
                    }
                } else {
                    source.startDownload()
                    target = Glide.with(context)
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
                }
            }
            // target is set in every branch where a record was found, so this runs only when the
            // URL had no record yet.
            if (target==null){
                val newUrlSource = DownloadUrlSource().also { it.initUrlSource(url,object:DownloadUrlSource.OnPrepared{
                    override fun onPrepared() {
                    }
                }) }
                Glide.with(context)
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_icon))
            }
        }
        // A null note falls back to the fixed placeholder text.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_icon).text =
            bean.note ?: "????"


        holder.itemView.setOnClickListener {
            onItemAction.onItemClicked(bean)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The width is read once, on attach; later size changes never reach rcWidth.
        rcWidth = recyclerView.width
    }

}
