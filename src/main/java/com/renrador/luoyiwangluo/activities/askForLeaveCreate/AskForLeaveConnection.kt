/*
 * Hooks the activity up to the bound upload service, turning its per-path upload callbacks into
 * LiveData posts on the view model keyed by local file path; paths missing from those maps are
 * dropped.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.renrador.luoyiwangluo.services.UploadService

internal class AskForLeaveConnection(private val activity: AskForLeaveCreateActivity): ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The binder must be an UploadService.UploaderBinder; a null or different binder makes
        // this cast throw.
        activity.uploader = (service as UploadService.UploaderBinder).service
        activity.uploader?.uploadListener = object : UploadService.UploadListener{
            override fun onProgress(path: String, percent: Int) {
                // postValue lets the service report from a background thread.
                activity.viewModel.percent[path]?.postValue(percent)
            }

            override fun onFinish(path: String, url: String, objectKey: String) {
                val bun = Bundle()
                bun.putString("url", url)
                bun.putString("objectKey", objectKey)
                bun.putInt("state", 1 )
                activity.viewModel.uploadMap[path]?.postValue(bun)
            }

            override fun onFailed(path: String, message: String) {
                val bun = Bundle()
                bun.putString("url", "")
                // state -1 marks failure and 1 success; the failure Bundle carries an empty url
                // and no objectKey.
                bun.putInt("state", -1 )
                activity.viewModel.uploadMap[path]?.postValue(bun)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }
}
