/*
 * Bottom-row display entry of type -1, holding an observable loading flag and text.
 */
package com.renrador.luoyiwangluo.tools.extr

import androidx.lifecycle.MutableLiveData

data class BottomData(
    val showLoading: MutableLiveData<Boolean> = MutableLiveData(),
    val showText: MutableLiveData<String> = MutableLiveData()
) :
    ShowData(-1)
