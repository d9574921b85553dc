/*
 * Handles the download confirmation: type 1 starts downloading the held picture through the
 * activity. Every other type does nothing.
 */
package com.renrador.luoyiwangluo.activities.mainPage.actions

import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.mvvm.OnAction

/**
 * 非Wi-Fi下载确认：只有“下载”(type 1) 把当前图片加入缓存列表
 */
class DownloadConfirmAction(
    private val item: Entity3201.ForumData.Content.PictureBean,
    private val activity: MainPageActivity
) : OnAction {
    override fun onAction(type: Int) {
        when (type) {
            1 -> activity.startDownload(item)
        }
    }
}
