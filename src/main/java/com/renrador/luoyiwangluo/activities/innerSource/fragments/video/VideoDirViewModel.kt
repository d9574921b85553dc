/*
 * Fetches the video directory list by calling getPrivateDataBank with argument 2, then forwards
 * either the returned list or the error message.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments.video

import com.renrador.luoyiwangluo.activities.innerSource.fragments.InnerDirViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2706

class VideoDirViewModel : InnerDirViewModel() {
    fun getVideoBanks() {
        // Each call adds a new source to refresh. Code 0 posts the list, or null if data is
        // missing; any other code posts the message to error.
        refresh.addSource(model.getPrivateDataBank(2)) {
            if (it.code == 0) {
                refresh.postValue(it.data?.list)
            } else {
                error.postValue(it.message)
            }
        }
    }

    fun addToShelf(item: Entity2706.AppResourceListItem) {
    }
}
