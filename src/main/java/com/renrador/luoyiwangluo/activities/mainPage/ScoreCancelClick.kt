/*
 * Dismisses the rating dialog on click, storing nothing and starting nothing.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * 评分框的取消：只关闭弹窗
 */
class ScoreCancelClick(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
