/*
 * Click listener whose only effect is closing the AlertDialog it was built with, whichever view
 * was clicked.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View
import androidx.appcompat.app.AlertDialog

class CancInfoDialogDismissListener(
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
