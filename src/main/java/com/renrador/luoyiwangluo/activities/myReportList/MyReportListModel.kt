/*
 * Holds observable top height and image flag for the report list screen; a back press calls action
 * with -1.
 */
package com.renrador.luoyiwangluo.activities.myReportList

import android.view.View
import androidx.lifecycle.MutableLiveData

data class MyReportListModel(
    val topHeight: MutableLiveData<Int> = MutableLiveData(),
    val showImages: MutableLiveData<Boolean> = MutableLiveData(),
    val action: ((Int) -> Unit),
) {
    fun onBackPressed(v: View) {
        action.invoke(-1)
    }
}
