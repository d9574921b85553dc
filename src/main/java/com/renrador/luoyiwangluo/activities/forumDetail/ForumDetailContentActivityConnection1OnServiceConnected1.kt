/*
 * Turns upload results into view-model updates for the activity behind the connection. Failures
 * close the loading and show the message, and finished uploads post the file's URL to the comment
 * stream matching the activity's commentType.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import com.renrador.luoyiwangluo.services.UploadService

class ForumDetailContentActivityConnection1OnServiceConnected1(
    private val connection: ForumDetailContentActivityConnection1
) : UploadService.UploadListener {
    override fun onProgress(path: String, percent: Int) {

    }

    override fun onFailed(path: String, message: String) {
        connection.activity.viewModel.dismissLoading()
        connection.activity.viewModel.showToast(message)
    }

    override fun onFinish(path: String, url: String, objectKey: String) {
        connection.activity.viewModel.dismissLoading()
        // Types 1, 2 and 3 post to the picture, video and audio comment streams. Each then sets
        // commentType to 6, which matches no branch, so a later finish posts nothing. For example,
        // commentType 2 with url "u" posts "u" to newVideoComment once.
        when(connection.activity.commentType){
            1->{
                connection.activity.viewModel.newPicComment.postValue(url)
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
