package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.os.Bundle
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter
import com.renrador.mvvm.tools.SingleMutableLiveDate

/**
 * Wires up observers for each upload in a list of bundles. Each bundle carries the file's "uri"
 * and its "position" in the picture adapter. For each uri it makes sure there is one
 * `SingleMutableLiveDate` in `uploadMap` and one in `percent`, removing the activity's older
 * observers first so repeated lists do not stack them. It then observes both. A result "state" of
 * 1 passes the returned url to the adapter and, once the adapter's `needUpload` is empty, calls
 * `activity.checkIfNeedUpload`. A "state" of -1 dismisses loading and marks that position as
 * failed. Progress values go to `setProgress`.
 */
class UploadListObserver(private val activity: AskForLeaveCreateActivity) : Observer<List<Bundle>?> {
    override fun onChanged(it: List<Bundle>?) {
        it?.forEach { real ->
            //监听每个文件上传结果
            if (activity.viewModel.uploadMap[real.getString("uri") ?: ""] != null) {
                activity.viewModel.uploadMap[real.getString("uri") ?: ""]?.removeObservers(activity)
            } else {
                activity.viewModel.uploadMap[real.getString("uri") ?: ""] = SingleMutableLiveDate()
            }
            activity.viewModel.uploadMap[real.getString("uri") ?: ""]?.observe(activity, object : Observer<Bundle> {
                override fun onChanged(it: Bundle?) {
                    // A null bundle or a missing "state" reads as 0, which matches neither branch
                    // and is ignored.
                    when (it?.getInt("state") ?: 0) {
                        1 -> {
                            // Dropping the progress entry stops further progress for this uri from
                            // reaching the adapter.
                            activity.viewModel.percent[real.getString("uri") ?: ""]?.removeObservers(activity)
                            activity.viewModel.percent.remove(real.getString("uri") ?: "")
                            (activity.dataBinding.rcPic.adapter as ImageOrVideoAdapter).refreshUrl(real.getInt("position"),
                                it!!.getString("url") ?: "")
                            // The next step starts only after the adapter has no file left
                            // waiting.
                            if (((activity.dataBinding.rcPic).adapter as ImageOrVideoAdapter).needUpload.isEmpty()) {
                                activity.checkIfNeedUpload()
                            }
                        }
                        // 上传遇到了错误
                        -1 -> {
                            activity.viewModel.dismissLoading()
                            activity.viewModel.percent[real.getString("uri") ?: ""]?.removeObservers(activity)
                            activity.viewModel.percent.remove(real.getString("uri") ?: "")
                            (activity.dataBinding.rcPic.adapter as ImageOrVideoAdapter).setError(real.getInt("position"))
                        }
                    }
                }
            })

            //监听每个文件的进度
            if (activity.viewModel.percent[real.getString("uri") ?: ""] != null) {
                activity.viewModel.percent[real.getString("uri") ?: ""]?.removeObservers(activity)
            } else {
                activity.viewModel.percent[real.getString("uri") ?: ""] = SingleMutableLiveDate()
            }
            // The `!!` inside assumes progress is never posted as null.
            activity.viewModel.percent[real.getString("uri") ?: ""]?.observe(activity,
                object : Observer<Int> {
                    override fun onChanged(it: Int?) {
                        (activity.dataBinding.rcPic.adapter as ImageOrVideoAdapter).setProgress(it!!, real.getInt("position"))
                    }

                })
        }
    }
}
