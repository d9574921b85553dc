/*
 * Holds one Boolean LiveData, isChecked, which has no value until one is posted.
 */
package com.renrador.luoyiwangluo.activities.protocol

import androidx.lifecycle.MutableLiveData

data class ProtocalModel(val isChecked:MutableLiveData<Boolean> = MutableLiveData())
