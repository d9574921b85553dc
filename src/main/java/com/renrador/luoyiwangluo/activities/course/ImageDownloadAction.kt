package com.renrador.luoyiwangluo.activities.course

import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.mvvm.OnAction

/**
 * The off-Wi-Fi confirm dialog's action: only the positive button (1) starts the download.
 */
class ImageDownloadAction(
    private val item: Entity1921.AppResourceListItem,
    private val activity: CourseActivity
) : OnAction {
    override fun onAction(type: Int) {
        if (type == 1) activity.startDownload(item)
    }
}
