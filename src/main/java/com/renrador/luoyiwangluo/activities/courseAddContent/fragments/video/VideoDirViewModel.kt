/*
 * Fetches the private banks of type 2 and posts successful lists to refresh with null entries
 * removed, or the message of any non-zero code to error.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments.video

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.activities.courseAddContent.fragments.DirViewModel

class VideoDirViewModel : DirViewModel() {
    fun getVideoBanks() {
        refresh.addSource(model.getPrivateDataBank(2), Observer {
            if (it.code == 0) {
                refresh.postValue(it.data?.list?.filterNotNull())
            } else {
                error.postValue(it.message)
            }
        })
    }
}
