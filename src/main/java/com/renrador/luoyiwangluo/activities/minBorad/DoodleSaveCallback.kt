/*
 * Toasts through the activity's view model once the doodle image is saved; a failed save shows
 * nothing.
 */
package com.renrador.luoyiwangluo.activities.minBorad

import com.renrador.generalutils.FileUtils

/**
 * 涂鸦图片写入相册后提示
 */
internal class DoodleSaveCallback(private val listener: MainBoradActivityInitDoodleListener) :
    FileUtils.OnSave {
    override fun onSaveSuc(isSuc: Boolean) {
        if (isSuc) listener.activity.viewModel.showToast("已保存到相册")
    }
}
