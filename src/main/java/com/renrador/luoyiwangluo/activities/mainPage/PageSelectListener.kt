/*
 * Each time the image viewer settles on a page, asks the observer's activity whether that picture
 * is already downloaded. The scroll and scroll-state callbacks do nothing.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import androidx.viewpager.widget.ViewPager
import com.renrador.luoyiwangluo.dataBeans.Entity3201

/**
 * 图片查看器翻页：检查当前图片是否已下载，决定保存与原图按钮
 */
internal class PageSelectListener(
    private val observer: MainPageActivityInitViewModel2,
    private val list: ArrayList<Entity3201.ForumData.Content.PictureBean>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        observer.activity.checkIsDownloaded(position, list)
    }
}
