/*
 * Registers tracking for each new upload task Bundle. For the task's "uri" key it makes sure the
 * view model holds a state LiveData in uploadMap and a progress LiveData in percent. It then
 * attaches new UploadStateObserver and UploadProgressObserver instances bound to the activity's
 * lifecycle. Those observers reach the activity and the view back through this object.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renrador.mvvm.tools.SingleMutableLiveDate

class UploadListObserver(
    val activity: MyLeaveDetailActivity,
    val view: View
) : Observer<List<Bundle>?> {
    /**
     * If an entry already exists for the URI, its old observers are removed so a resent task is
     * not observed twice. removeObservers returns Unit, so the elvis branch creates an entry only
     * when the lookup returned null. Tasks without a "uri" all share one key.
     */
    override fun onChanged(value: List<Bundle>?) {
        //有新的上传任务
        value?.forEach { real ->
            activity.viewModel.uploadMap[real.getString("uri") ?: ""]?.removeObservers(activity)
            ?: activity.viewModel.uploadMap.set(real.getString("uri") ?: "",
                SingleMutableLiveDate())
            activity.viewModel.uploadMap[real.getString("uri") ?: ""]?.observe(activity,
                UploadStateObserver(real, this))
            // The same replace-or-create step, applied to the progress LiveData.
            activity.viewModel.percent[real.getString("uri") ?: ""]?.removeObservers(activity)
            //进度监听
            ?: activity.viewModel.percent.set(real.getString("uri") ?: "", SingleMutableLiveDate())
            activity.viewModel.percent[real.getString("uri") ?: ""]?.observe(activity,
                UploadProgressObserver(real, this))
        }
    }
}
