/*
 * Toasts through the activity's view model once the recorded video is saved; a failed save shows
 * nothing.
 */
package com.renrador.luoyiwangluo.activities.minBorad

import com.renrador.generalutils.FileUtils

/**
 * 录屏视频写入相册后提示
 */
internal class RecordSaveCallback(private val observer: MainBoradActivityRecordObserver<*>) :
    FileUtils.OnSave {
    override fun onSaveSuc(isSuc: Boolean) {
        if (isSuc) observer.activity.viewModel.showToast("已保存到相册")
    }
}
