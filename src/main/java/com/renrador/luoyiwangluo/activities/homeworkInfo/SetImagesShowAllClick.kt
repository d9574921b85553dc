/*
 * Opens the full image viewer at the tapped position. It passes the activity an ArrayList copy of
 * the images together with the tapped item view.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import com.renrador.luoyiwangluo.dataBeans.UserResourceListItem
import java.util.ArrayList

class SetImagesShowAllClick(private val images: List<UserResourceListItem>, private val position:Int, private val itemView:View, private val activity: HomeworkInfoActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // The copy hands showAllImages its own mutable ArrayList, apart from the list this
        // listener holds.
        val list = ArrayList<UserResourceListItem>()
        list.addAll(images)
        activity.showAllImages(position, list, itemView)
    }

}
