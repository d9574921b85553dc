/*
 * Requests the private data bank with argument 1, posting the list to refresh when the code is 0,
 * or else the message to error.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments.courseware

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.activities.innerSource.fragments.InnerDirViewModel

class CoursewareDirViewModel : InnerDirViewModel(){

    fun getPrivateDataBank(){
        refresh.addSource(model.getPrivateDataBank(1), Observer {
            if(it.code == 0) refresh.postValue(it.data?.list) else error.postValue(it.message)
        })
    }
}
