/*
 * Connects the activity to the upload service: on connection it stores the service as the
 * activity's upLoader and registers a listener that routes upload results back.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.renrador.luoyiwangluo.services.UploadService

class ForumDetailContentActivityConnection1(
    val activity: ForumDetailContentActivity
) : ServiceConnection {
    override fun onServiceDisconnected(name: ComponentName) {

    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The cast assumes the bound service returns an UploadService.UploaderBinder; any other
        // binder type throws ClassCastException here.
        activity.upLoader = (service as UploadService.UploaderBinder).service
        activity.upLoader?.setUploadListener(ForumDetailContentActivityConnection1OnServiceConnected1(this))
    }
}
