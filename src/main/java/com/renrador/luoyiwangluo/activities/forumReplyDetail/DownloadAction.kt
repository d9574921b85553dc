package com.renrador.luoyiwangluo.activities.forumReplyDetail

import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.mvvm.OnAction

class DownloadAction(private val data: Entity3203.PostComment, private val activity: ForumReplyDetailActivity) : OnAction {
    override fun onAction(type: Int) {
        // The positive button ("下载") starts the download off Wi-Fi.
        if (type == 1) activity.startDownload(data)
    }
}
