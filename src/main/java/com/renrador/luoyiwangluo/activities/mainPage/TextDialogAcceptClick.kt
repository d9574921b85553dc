/*
 * On accept, writes true under SP_TEXT through LywlSpOperator first, then closes the first-run
 * agreement dialog.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.app.Dialog
import android.view.View
import com.renrador.generalutils.LywlSpOperator

/**
 * 首次进入的隐私协议弹窗：同意后记住，不再弹出
 */
class TextDialogAcceptClick(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        LywlSpOperator.getInstance().write("SP_TEXT", "SP_TEXT", true)
        dialog.dismiss()
    }
}
