/*
 * Checks the reason field, the location text and the image path before submitting. It then
 * registers an AskForCancObserver on the image path's upload LiveData entry and queues the image
 * with the activity's uploader. Other code fills the location and image path into shared
 * Ref.ObjectRef holders, and this listener reads them only at click time, so a missing value ends
 * in a toast rather than an upload.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import com.renrador.luoyiwangluo.R
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.uploader.UploadSourceType
import kotlin.jvm.internal.Ref

class AskForCancClickListener(val activity:MyLeaveDetailActivity,
                              val layoutView:View,
                              val locations:Ref.ObjectRef<String>,
                              val imagePath:Ref.ObjectRef<String>,
                              val dialog:AlertDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        // The checks run in order and stop at the first failure, so each click shows at most one
        // toast.
        if (TextUtils.isEmpty(
                layoutView.findViewById<AppCompatEditText>(R.id.canc_reason).text.toString()
            )
        ) {
            activity.viewModel.showToast("销假理由不能为空")
            return
        } else if (TextUtils.isEmpty(locations.element)) {
            activity.viewModel.showToast("位置信息获取失败")
            return
        } else if (TextUtils.isEmpty(imagePath.element)) {
            activity.viewModel.showToast("图片信息不能为空！！")
            return
        } else {
            // An existing entry for this path is reused, but its old observers are removed first;
            // otherwise repeated clicks on the same image would stack observers that each call
            // askCanc.
            if (activity.viewModel.uploadMap[imagePath.element] != null) {
                activity.viewModel.uploadMap[imagePath.element]?.removeObservers(activity as LifecycleOwner)
            } else {
                activity.viewModel.uploadMap[imagePath.element] = SingleMutableLiveDate()
            }
            activity.viewModel.uploadMap[imagePath.element]?.observe(
                activity as LifecycleOwner,
                AskForCancObserver(
                    this
                )
            )
            // If the upload service has not connected yet, uploader is null and no upload is
            // queued.
            activity.uploader?.addTask(imagePath.element, UploadSourceType.IMAGE, false)

        }
    }
}
