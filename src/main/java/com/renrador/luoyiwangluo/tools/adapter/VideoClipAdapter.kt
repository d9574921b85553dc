/*
 * Shows a strip of video frames, one image for every step milliseconds, each a tenth of the list
 * width wide. For a 2-minute video, step is 12000 ms and size is 10. For a 10-minute video, step
 * is capped at 30000 ms and size becomes 20, so the strip scrolls past the ten visible frames.
 * Each row decodes its frame from the local file with Glide.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * 剪辑视频的帧条：列表宽度内显示10帧，覆盖最多5分钟，每帧代表step毫秒
 * @param duration 视频总时长（毫秒）
 * @param listWidth 列表宽度（像素）
 */
class VideoClipAdapter(
    private val context: Context,
    private val videoPath: String,
    val duration: Long,
    listWidth: Int
) : RecyclerView.Adapter<VideoClipAdapter.VH>() {

    //每帧代表的毫秒数
    val step: Long = (minOf(duration, 5 * 60 * 1000L) / 10).coerceAtLeast(1)

    //帧数
    val size: Int = ((duration + step - 1) / step).toInt().coerceAtLeast(1)

    private val itemWidth = (listWidth / 10).coerceAtLeast(1)

    inner class VH(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(AppCompatImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun getItemCount(): Int = size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // frameOf takes microseconds, so the millisecond offset is multiplied by 1000.
        Glide.with(context).load(File(videoPath))
            .apply(RequestOptions.frameOf(position * step * 1000))
            .into(holder.image)
    }
}
