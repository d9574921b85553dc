/*
 * Dialog action that, for type 1, starts a download of the resource's photo wrapped as a new app
 * resource item. Other types are ignored.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.UserResourceListItem
import com.renrador.mvvm.OnAction
import java.util.UUID

class InfoEventOnEventAction(private val resource: UserResourceListItem, private val activity: HomeworkInfoActivity):OnAction {
    override fun onAction(type: Int) {
        if(type==1){
            activity.startDownload(Entity1921.AppResourceListItem().apply {
                this.type = 1
                pageNo = 1
                fileSize = 0L
                // The UUID with its dashes removed gives each download a unique name: 作业_ followed
                // by 32 hex characters.
                name = "作业_" + UUID.randomUUID().toString().replace("-", "")
                resourceUrl = resource.photoUrl
                coverUrl = resource.photoUrl
            })
        }
    }

}
