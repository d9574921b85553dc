/*
 * Routes UploadService callbacks into the activity's view model once the service binder arrives.
 * On connection it installs an upload listener and stores the service on the activity, so uploads
 * started through activity.uploadService report back here. Each callback compares the path with
 * viewModel.coverPath. The cover upload updates cover progress, the loading flag and the cover
 * URLs directly. Any other path updates its own LiveData, which it looks up by path in the percent
 * and uploadFinished maps. Values go out through postValue, which can be called from any thread.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.database.UploadedImages
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.DataBinding

class TencentLiveCreateConnection(private val activity: TencentLiveCreateActivity) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {}
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Binders of any other type are ignored, and activity.uploadService is then left unset.
        if(service is UploadService.UploaderBinder){
            service.service.apply {
                setUploadListener(object : UploadService.UploadListener{
                    override fun onProgress(path: String, percent: Int) {
                        // Every cover progress event also adds the current non-empty infoGet cover
                        // URL to needRemoveImage.
                        if (path == activity.viewModel.coverPath) {
                            activity.viewModel.infoGet.value?.coverUrl?.let { u ->
                                if (!TextUtils.isEmpty(u))
                                    activity.viewModel.needRemoveImage.add(u)
                            }
                            activity.viewModel.coverProgress.postValue(percent)
                        } else {
                            // A path with no entry in percent is skipped by the safe call.
                            activity.viewModel.percent[path]?.postValue(percent)
                        }
                    }

                    override fun onFinish(path: String, url: String, objectKey: String) {
                        UploadedImages.getUploadFile(
                            "wied-oss",
                            objectKey,
                            url
                        )
                        if (path == activity.viewModel.coverPath) {
                            activity.viewModel.showImageLoading.postValue(DataBinding.Visible.Gone)
                            // coverRecordUrl keeps the last successful cover URL, and onFailed
                            // falls back to it.
                            activity.viewModel.coverRecordUrl = url
                            activity.viewModel.coverUrl = url

                        } else {
                            activity.viewModel.uploadFinished[path]?.postValue(url)
                        }

                    }

                    override fun onFailed(path: String, message: String) {
                        if (path == activity.viewModel.coverPath) {
                            // When the cover upload fails, the cover URL reverts to the last
                            // successful upload and the image view reloads it. If no upload ever
                            // succeeded, showPicWant is made visible and showExchange is set to
                            // Gone.
                            activity.viewModel.coverUrl = activity.viewModel.coverRecordUrl
                            Glide.with(activity.context)
                                .load(activity.viewModel.coverRecordUrl)
                                .into(activity.findViewById<AppCompatImageView>(R.id.img_cover))
                            if (activity.viewModel.coverRecordUrl == null) {
                                activity.viewModel.showPicWant.postValue(DataBinding.Visible.Visible)
                                activity.viewModel.showExchange.postValue(DataBinding.Visible.Gone)
                            }
                        } else {
                            // Null is posted in place of a URL, so observers of this path can tell
                            // failure from success.
                            activity.viewModel.uploadFinished[path]?.postValue(null)
                        }

                    }

                })
                activity.uploadService = this
            }
        }
    }
}
