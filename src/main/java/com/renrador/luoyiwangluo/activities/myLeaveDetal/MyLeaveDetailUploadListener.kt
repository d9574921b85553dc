/*
 * Relays uploader callbacks into the view model's per-path LiveData maps through postValue, so
 * results may arrive from any thread. A path with no map entry is dropped.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import androidx.core.os.bundleOf
import com.renrador.luoyiwangluo.services.UploadService

class MyLeaveDetailUploadListener(private val connection: MyLeaveDetailServiceConnection) :
    UploadService.UploadListener {
    override fun onProgress(path: String, percent: Int) {
        connection.activity.viewModel.percent[path]?.postValue(percent)
    }

    override fun onFinish(path: String, url: String, objectKey: String) {
        // The state codes 1 here and -1 below are the values AskForCancObserver switches on.
        connection.activity.viewModel.uploadMap[path]?.postValue(bundleOf("url" to url, "objectKey" to objectKey,"state" to 1))
    }

    override fun onFailed(path: String, message: String) {
        connection.activity.viewModel.uploadMap[path]?.postValue(bundleOf("url" to "","state" to -1))
    }
}
