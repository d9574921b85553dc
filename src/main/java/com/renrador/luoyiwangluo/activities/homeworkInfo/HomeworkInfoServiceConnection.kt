/*
 * Receives the UploadService binding and stores the bound service on the activity as upLoader. It
 * then registers a HomeworkInfoUploadListener, so upload results flow back to the activity.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.renrador.luoyiwangluo.services.UploadService

class HomeworkInfoServiceConnection(val activity: HomeworkInfoActivity): ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName) {

    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The cast expects an UploadService.UploaderBinder; any other binder throws
        // ClassCastException.
        activity.upLoader = (service as UploadService.UploaderBinder).service
        activity.upLoader?.setUploadListener(HomeworkInfoUploadListener(this))
    }

}
