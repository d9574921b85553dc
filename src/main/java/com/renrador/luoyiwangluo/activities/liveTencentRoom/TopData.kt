/*
 * Holds observable top height and visibility values plus an optional back-press callback, so every
 * holder of one instance shares them.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * 用于共享上下位之间的信息
 */
data class TopData(val topHeight:MutableLiveData<Int> = MutableLiveData(),
                   val showTop:MutableLiveData<Boolean> = MutableLiveData(),
                   var action:Action?=null) {
    interface Action {
        fun onBackPressed(v:View)
    }
}
