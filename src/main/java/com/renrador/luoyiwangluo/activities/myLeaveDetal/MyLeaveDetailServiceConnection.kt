/*
 * When the upload service binds, stores its uploader on the activity and attaches an upload
 * listener that routes results back into the activity's view model.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.renrador.luoyiwangluo.services.UploadService

class MyLeaveDetailServiceConnection(val activity:MyLeaveDetailActivity):ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName?) {

    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        activity.uploader = (service as UploadService.UploaderBinder).service
        activity.uploader?.setUploadListener(MyLeaveDetailUploadListener(this))
    }
}
