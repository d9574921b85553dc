/*
 * Opens the simple photo viewer for one CancInfo photo. On click it asks the activity's view model
 * to switch activity and passes the image list as JSON under "images".
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.os.Bundle
import android.view.View
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images

class CancInfoPhotoClickListener(
    private val info: CancInfo,
    private val activity: MyLeaveDetailActivity,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel
            .changeActivity(
                ACTIVITIES.SimplePhotoViewer.activity, Bundle().apply {
                    // serializeNulls keeps null fields, such as a null info.url, in the JSON
                    // instead of dropping them. The list always holds exactly one item.
                    putString("images", GsonBuilder().serializeNulls().create().toJson(
                        Images(
                            list = ArrayList<Images.ImageItem>().apply {
                                add(Images.ImageItem(info.url))
                            }
                        )
                    ))
                }
            )
    }
}
