/*
 * Handles the chat message layout's custom actions. For a dianping action, it takes the message's
 * first image and opens the whiteboard at once if the file is already in the TUIKit download
 * directory. Otherwise it downloads the image and lets DianpingDownloadCallback open the
 * whiteboard when the download is done. The forward action passes the message to the activity's
 * transfer dialog.
 */
package com.renrador.luoyiwangluo.activities.chats

import android.os.Bundle
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import java.io.File

class ChatsSelfDefineListener(internal val activity: ChatsActivity) : MessageLayout.OnSelfDefine{
    override fun onDianping(msg: MessageInfo) {
        LogerUtils.e("点评: msg = ${msg.dataPath}")
        msg.timMessage.let {
            it.imageElem.let {
                // Only the first entry of the image list is used; an empty list throws here.
                val image = it.imageList[0]
                // The path is the download directory plus the image uuid, so the same image always
                // maps to the same file and a later tap skips the download.
                val imagePath =
                    TUIKitConstants.IMAGE_DOWNLOAD_DIR + image.uuid
                // Open the whiteboard with the cached image, downloading it first if missing
                with(File(imagePath)){
                    if (exists()){
                        activity.viewModel.changeActivity(
                            ACTIVITIES.WHITEBORAD.activity,
                            Bundle().apply {
                                putString("uri", imagePath)
                                putInt("from", 1)
                            },
                            false,
                            activity.viewModel.whiteBoardRequest
                        )
                    }else{
                        // The callback gets this listener so it can reach the activity once the
                        // download ends.
                        image.downloadImage(imagePath, DianpingDownloadCallback(this@ChatsSelfDefineListener, imagePath))
                    }
                }

            }
        }
    }

    override fun onToOthers(msg: MessageInfo) {
        LogerUtils.e("转发， msg = ${msg.msgType}")
        // Building and showing the dialog is left to the activity; this listener only passes the
        // message.
        activity.createAndShowTransDialog(msg = msg)
    }

}
