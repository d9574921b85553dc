/*
 * Opens the whiteboard activity with the item's photo URL under the "url" key. It passes false and
 * the view model's needSendUrl through to changeActivity.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.UserResourceListItem

class SetImagesWhiteboardClick(private val item: UserResourceListItem, private val activity: HomeworkInfoActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.changeActivity(ACTIVITIES.WHITEBORAD.activity, Bundle().apply {
            putString("url", item.photoUrl)
        }, false, activity.viewModel.needSendUrl)
    }

}
