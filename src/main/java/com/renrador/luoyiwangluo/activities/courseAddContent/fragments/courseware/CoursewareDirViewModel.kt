/*
 * Loads the private bank into refresh as a null-free list when the response code is 0; any other
 * code posts the response message to error.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments.courseware

import com.renrador.luoyiwangluo.activities.courseAddContent.fragments.DirViewModel

class CoursewareDirViewModel() : DirViewModel() {
    fun getPrivateDataBank() {
        refresh.addSource(model.getPrivateDataBank(1)) {
            if (it.code == 0) {
                refresh.postValue(it.data?.list?.filterNotNull())
            } else {
                error.postValue(it.message)
            }
        }
    }
}
