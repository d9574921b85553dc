/*
 * Completes the popup image download. On success it reloads the current page of the image pager,
 * sets that index in both view model maps, hides the save control and saves the file to the
 * picture store. On error it removes any partial file. The index is read from the view model when
 * the download ends, so it must still point at the page that started it.
 */
package com.renrador.luoyiwangluo.activities.chats

import com.renrador.generalutils.FileUtils
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoChatsFragments
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import java.io.File

class ImagePopDownloadCallback(private val listener: ImagePopClickListener) : V2TIMDownloadCallback {

    override fun onSuccess() {
        // The pager adapter's entry at currentImage must be a PhotoChatsFragments, or the cast
        // throws.
        listener.activity.viewModel.dismissLoading()
        (listener.activity.dataBinding.vpImg
            .adapter as PagerAdapter).data[listener.activity.viewModel.currentImage]
            .apply {
                (this as PhotoChatsFragments).reloadImage()
            }

        // Both maps get true under the same currentImage index.
        listener.activity.viewModel
            .orientMap[listener.activity.viewModel.currentImage] = true
        listener.activity.viewModel
            .orientDownloadedMap[listener.activity.viewModel.currentImage] = true
        // The save control is hidden because this download has already saved the picture.
        listener.activity.viewModel.showSave.postValue(DataBinding.Visible.Gone)

        // Copies the file now at imagePath to the picture store through FileUtils, using the
        // activity context.
        FileUtils.saveToPic(
            context = listener.activity.context,
            bmPath = listener.imagePath
        )
    }

    override fun onError(code: Int, desc: String?) {
        listener.activity.viewModel.dismissLoading()
        // Deleting any partial file means a retry starts from scratch; a failed delete is ignored.
        if (File(listener.imagePath).exists()) {
            try {
                File(listener.imagePath).delete()
            } catch (e: Exception) {
            }
        }
    }

    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {

    }

}
