/*
 * Download callback for the dianping flow. After the image is saved to imagePath, it opens the
 * whiteboard with the same bundle that the cached-file path uses; on error it shows a retry toast.
 */
package com.renrador.luoyiwangluo.activities.chats

import android.os.Bundle
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem

class DianpingDownloadCallback(private val listener: ChatsSelfDefineListener, private val imagePath: String): V2TIMDownloadCallback{
    override fun onSuccess() {
        // The "uri" and "from" values must match the cached-file branch so the whiteboard behaves
        // the same either way.
        listener.activity.viewModel.changeActivity(
            ACTIVITIES.WHITEBORAD.activity,
            Bundle().apply {
                putString("uri", imagePath)
                putInt("from", 1)
            },
            false,
            listener.activity.viewModel.whiteBoardRequest
        )
    }

    /**
     * Only a fixed message is shown; the error code and description are not used.
     */
    override fun onError(code: Int, desc: String?) {
        listener.activity.viewModel.showToast("获取当前图片失败，请重试！！")
    }

    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {

    }

}
