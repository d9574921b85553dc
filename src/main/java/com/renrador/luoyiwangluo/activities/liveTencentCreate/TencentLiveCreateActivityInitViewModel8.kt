/*
 * When a new image key arrives, connects that key's progress and completion LiveData to the
 * activity's adapter, then queues the image upload.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renrador.network.uploader.UploadSourceType

class TencentLiveCreateActivityInitViewModel8(
        val activity: TencentLiveCreateActivity
) : Observer<String> {

    override fun onChanged(it: String) {
        // A reused key drops its old observers first so updates are not delivered twice; a new key
        // gets a fresh LiveData.
        if (activity.viewModel.percent[it] != null) {
            activity.viewModel.percent[it]?.removeObservers(activity)
        } else {
            activity.viewModel.percent[it] = MutableLiveData()
        }
        activity.viewModel.percent[it]?.observe(activity, TencentLiveCreateActivityInitViewModel82(this, it))
        if (activity.viewModel.uploadFinished[it] != null) {
            activity.viewModel.uploadFinished[it]?.removeObservers(activity)
        } else {
            activity.viewModel.uploadFinished[it] = MutableLiveData()
        }
        activity.viewModel.uploadFinished[it]?.observe(activity, TencentLiveCreateActivityInitViewModel84(this, it))
        // The observers are attached before the task is queued; nothing is queued when
        // uploadService is null.
        activity.uploadService?.addTask(it, UploadSourceType.IMAGE, false)
    }
}
