/*
 * Download callback for a chat image. When the download finishes, it opens the whiteboard activity
 * on the saved file; on failure it shows a retry toast through the activity's view model.
 */
package com.renrador.luoyiwangluo.activities.chats

import android.os.Bundle
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem

class ChatsEventDownloadCallback(internal val event: ChatsActivity.ChatsEvent, private val imagePath: String) : V2TIMDownloadCallback{
    override fun onSuccess() {
        // Runs only after the file has been written to imagePath, so the whiteboard gets a local
        // path under "uri" with from set to 1.
        event.activity.viewModel.changeActivity(
            ACTIVITIES.WHITEBORAD.activity,
            Bundle().apply {
                putString("uri", imagePath)
                putInt("from", 1)
            },
            false,
            event.activity.viewModel.whiteBoardRequest
        )
    }

    /**
     * The error code and description are dropped; the user sees only the fixed message.
     */
    override fun onError(code: Int, desc: String?) {
        event.activity.viewModel.showToast("获取当前图片失败，请重试！！")
    }

    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {

    }

}
