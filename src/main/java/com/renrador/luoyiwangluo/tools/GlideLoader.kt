/*
 * Adapts Glide to the image picker's ImageLoader interface with two fixed option sets. Grid images
 * are center-cropped, decoded as RGB_565 and given a placeholder, while previews bypass the memory
 * cache and set only an error image. clearMemoryCache empties Glide's in-memory cache for the
 * application context.
 */
package com.renrador.luoyiwangluo.tools

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.lcw.library.imagepicker.utils.ImageLoader
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication

class GlideLoader : ImageLoader{
    // 配置图片加载选项，根据需求自行配置属性
    private val options: RequestOptions =
        RequestOptions()
            .centerCrop()
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.drawable.img)
            .error(R.drawable.img)

    /**
     * No crop or placeholder is set here, so the ImageView's own scale type decides how the
     * preview fits.
     */
    private val mpreOption: RequestOptions = RequestOptions()
        .skipMemoryCache(true)
        .error(R.drawable.img)

    override fun loadPreImage(imageView: ImageView, imagePath: String) {
        Glide.with(imageView.context)
            .load(imagePath)
            .apply(mpreOption)
            .into(imageView)
    }
    override fun loadImage(imageView: ImageView, imagePath: String) {
        Glide.with(imageView.context)
            .load(imagePath)
            .apply(options)
            .into(imageView)
    }
    override fun clearMemoryCache() {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(LywlApplication.appContext).clearMemory()
    }

}
