/*
 * Shows banner images, preferring a locally stored copy recorded in the DownloadUrlSource box over
 * the network url. Each bind looks up the record for the banner's photoUrl: a record with state 3
 * loads its local file, any other record restarts its download while the network url is shown, and
 * a missing record is created and started once prepared. The color helpers read the same record
 * and file to pick a Palette vibrant color for a neighbouring banner, wrapping around both ends of
 * datas, and fall back to colorPrimary whenever anything is missing.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource_
import java.io.File

class BannerAdapter(private val context: Context, private val onItemAction: OnItemAction) :
    RecyclerView.Adapter<BannerAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemAction {
        fun onItemClicked(data: Entity1305.BannerBean)
    }

    val datas = arrayListOf<Entity1305.BannerBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(
            LayoutInflater.from(context).inflate(
                R.layout.item_banner,
                parent,
                false
            )
        )

    override fun getItemCount() = datas.size

    override fun onBindViewHolder(holder: VH, position: Int) {

        // Each banner must have a non-null photoUrl, since it is asserted with !! here and below.
        val bean = datas[position]

        //查询当前图片是否下载
        val source = DownloadUrlSource.box.query().equal(
            DownloadUrlSource_.url,
            bean.photoUrl!!
        ).build().findUnique()


        // apply returns the record itself, so the run branch below only runs when no record was
        // found.
        source?.apply {
            if (state == 3) {
                // The local path is recordUrl, a slash, then the record id with a .jk suffix, the
                // same path getBitmapColor reads. Glide's memory and disk caches are skipped here
                // and below, so each bind loads the image anew.
                Glide.with(context)
                    .load(
                        recordUrl.plus("/").plus(id).plus(".jk")
                    )
                    .skipMemoryCache(true)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
                    .into(
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_banner)
                    )
            } else {
                // startDownload is called on every bind of a record whose state isn't 3, while the
                // network image fills the slot meanwhile.
                startDownload()
                Glide.with(context)
                    .load(
                        bean.photoUrl!!
                    )
                    .skipMemoryCache(true)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
                    .into(
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_banner)
                    )
            }
        } ?: run {
            // Not yet recorded: register the url, then show it straight from the network
            DownloadUrlSource().apply {
                // The download starts only from the onPrepared callback, after initUrlSource has
                // prepared the new record.
                initUrlSource(
                    bean.photoUrl!!,
                    object : DownloadUrlSource.OnPrepared {
                        override fun onPrepared() {
                            startDownload()
                        }
                    }
                )
            }
            Glide.with(context)
                .load(bean.photoUrl!!)
                .skipMemoryCache(true)
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                )
                .into(
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_banner)
                )

        }
        holder.itemView.setOnClickListener {
            onItemAction.onItemClicked(bean)
        }
    }

    /**
     * Wraps around: with three banners, position 0 reads the color of position 2.
     */
    fun getPreviousBitmapColor(position: Int): Int {
        return if (position == 0) {
            getBitmapColor(datas.size - 1)
        } else {
            getBitmapColor(position - 1)
        }
    }

    /**
     * Wraps around: with three banners, position 2 reads the color of position 0.
     */
    fun getNextBitmapColor(position: Int): Int {
        return if (position == datas.size - 1) {
            getBitmapColor(0)
        } else {
            getBitmapColor(position + 1)
        }
    }

    /**
     * Unlike onBindViewHolder it ignores state and only needs the local file to exist; the file is
     * decoded in full on each call, and a bitmap without a vibrant swatch yields colorPrimary.
     */
    fun getBitmapColor(position: Int): Int {
        // An out-of-range position gives colorPrimary, as do a null url, no record, no file or an
        // undecodable file; with empty datas, getPreviousBitmapColor(0) asks for -1 and lands
        // here.
        return if (position < datas.size
            &&
            position >= 0
        ) {
            val photoUrl = datas[position].photoUrl
            if (photoUrl != null) {
                val source = DownloadUrlSource.box.query().equal(
                    DownloadUrlSource_.url,
                    photoUrl
                ).build().findUnique()
                if (source != null) {
                    val file = File(source.recordUrl.plus("/").plus(source.id).plus(".jk"))
                    if (file.exists()) {
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        if (bitmap != null) {
                           Palette.from(bitmap)
                               .generate()
                               .getVibrantColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        } else {
                            return ContextCompat.getColor(context, R.color.colorPrimary)
                        }
                    } else {
                        return ContextCompat.getColor(context, R.color.colorPrimary)
                    }
                } else {
                    return ContextCompat.getColor(context, R.color.colorPrimary)
                }
            } else {
                return ContextCompat.getColor(context, R.color.colorPrimary)
            }
        } else {
            ContextCompat.getColor(context, R.color.colorPrimary)
        }
    }


}
