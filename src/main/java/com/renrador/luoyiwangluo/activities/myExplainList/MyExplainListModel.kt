/*
 * Holds the explain list screen's top height and image visibility for binding, and reports a back
 * press by calling action with -1.
 */
package com.renrador.luoyiwangluo.activities.myExplainList

import android.view.View
import androidx.lifecycle.MutableLiveData

data class MyExplainListModel(
    val topHeight: MutableLiveData<Int> = MutableLiveData(),
    val showImages: MutableLiveData<Boolean> = MutableLiveData(),
    val action: (Int) -> (Unit)
) {
    fun onBackPressed(v: View) {
        action(-1)
    }

}
