/*
 * Holds a top height value and turns each click handler into a call of action with a code: -1, 1
 * or 2.
 */
package com.renrador.luoyiwangluo.activities.myReport

import android.view.View
import androidx.lifecycle.MutableLiveData

data class MyReportAndExplainModel(
    val topHeight : MutableLiveData<Int> = MutableLiveData(),
    val action : (Int) -> Unit) {
    fun onBackPressed(v : View){
        action(-1)
    }
    fun toReport(v : View){
        action(1)
    }
    fun toExplain(v : View){
        action(2)
    }
}
