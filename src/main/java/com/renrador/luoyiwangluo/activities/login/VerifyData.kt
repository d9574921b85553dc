/*
 * Holds the verification dialog's message and input as LiveData and passes each button press to
 * action: 1 for verify, -1 for cancel.
 */
package com.renrador.luoyiwangluo.activities.login

import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * 验证dialog
 */
data class VerifyData(
    val message: MutableLiveData<String> = MutableLiveData(),
    val input: MutableLiveData<String> = MutableLiveData(),
    val action: (Int) -> Unit
) {
    fun onVerify(v: View) {
        action(1)
    }

    fun onCancel(v: View) {
        action(-1)
    }
}
