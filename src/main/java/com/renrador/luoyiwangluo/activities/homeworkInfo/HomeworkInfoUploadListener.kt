/*
 * Turns upload callbacks into view-model updates for the homework screen. Both failure and finish
 * hide the loading indicator. On finish, the activity's commentType picks which comment LiveData
 * receives the uploaded URL.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import com.renrador.luoyiwangluo.services.UploadService

class HomeworkInfoUploadListener(private val connection: HomeworkInfoServiceConnection):UploadService.UploadListener {
    /**
     * Progress is ignored; the loading indicator stays until the upload fails or finishes.
     */
    override fun onProgress(path: String, percent: Int) {

    }

    /**
     * A failed upload dismisses loading and shows the failure message.
     */
    override fun onFailed(path: String, message: String) {
        connection.activity.viewModel.dismissLoading()
        connection.activity.viewModel.showToast(message)
    }

    override fun onFinish(path: String,url:String, objectKey: String) {
        connection.activity.viewModel.dismissLoading()
        // commentType 1, 2 and 3 post to the picture, video and audio comment LiveData. Any other
        // value only dismisses loading.
        when(connection.activity.commentType){
            1->{
                // postValue can be called from any thread, so the callback need not be on the main
                // thread.
                connection.activity.viewModel.newPicComment.postValue(url)
                // After a post, commentType is reset to 6, so a repeated onFinish posts nothing
                // until commentType is set to 1, 2 or 3 again.
                connection.activity.commentType = 6
            }
            2->{
                connection.activity.viewModel.newVideoComment.postValue(url)
                connection.activity.commentType = 6
            }
            3->{
                connection.activity.viewModel.newAudioComment.postValue(url)
                connection.activity.commentType = 6
            }
        }

    }

}
