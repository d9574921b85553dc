/*
 * Shows a short toast, and throws if LywlSpOperator.setContext has not yet run, because appContext
 * is then unset.
 */
package com.renrador.generalutils

import android.widget.Toast

/**
 * 提示，使用LywlSpOperator中设置的应用context
 */
object ToastUtils {
    fun makeShowShort(msg: String) {
        Toast.makeText(LywlSpOperator.instance.appContext, msg, Toast.LENGTH_SHORT).show()
    }
}
