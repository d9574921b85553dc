/*
 * Pairs the page-load progress (0–100) with whether the indicator is visible.
 */
package com.renrador.luoyiwangluo.activities.protocol

import androidx.lifecycle.MutableLiveData

data class WebViewModel(val progress:MutableLiveData<Int> = MutableLiveData(),val showProgress:MutableLiveData<Boolean> = MutableLiveData())
