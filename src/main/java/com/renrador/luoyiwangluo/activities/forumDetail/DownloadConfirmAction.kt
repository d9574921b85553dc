package com.renrador.luoyiwangluo.activities.forumDetail

import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.mvvm.OnAction

class DownloadConfirmAction(private val item: Entity1921.AppResourceListItem, private val activity: ForumDetailContentActivity) : OnAction {
    override fun onAction(type: Int) {
        // The positive button ("下载") starts the download off Wi-Fi.
        if (type == 1) activity.startDownload(item)
    }
}
